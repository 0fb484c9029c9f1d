/*
 * Exercises the delivery address list and the add-address screen against the test server.
 * Addresses are seeded through Repository_Common or added through the UI with the area picker
 * dialog. The list is read back with rows, whose expected strings show one bracketed line per
 * recycler row, and with row, which fetches one view inside a row. Tests check order and the
 * default radio button after changes, refusal of an incomplete form, and that both screens stay
 * open with a network toast when offline.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.row;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.rows;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses, and adding one with the area picker. */
@RunWith(RobolectricTestRunner.class)
public class Activity_AddressManagerTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Reaches the manager through the mine tab, so it is the activity that tab actually starts.
     */
    static Activity addressManager() throws Exception {
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.ll_addressManager).performClick();
        return next(main);
    }

    /**
     * Fills only the name, phone and street fields; the area is set through the picker or left
     * empty.
     */
    static void fill(Activity add, String name, String phone, String street) {
        ((EditText) add.findViewById(R.id.etUserName)).setText(name);
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) add.findViewById(R.id.etAddress)).setText(street);
    }

    @Test
    public void addressesAreListedOneMadeDefaultOneDeleted() throws Exception {
        Screens.rider(server.server, "13800000001");
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // blockingFirst makes each add finish before the screen opens; the address seeded with "1"
        // is the one whose radio button is checked.
        common.addAddress("张三", "13800000002", "北京市东城区一号", "1").blockingFirst();
        common.addAddress("李四", "13800000003", "北京市西城区二号", "0").blockingFirst();
        Activity manager = addressManager();
        // Both rows carry the same trailing label, so which address is default is read from the
        // radio buttons, not from the text.
        await(() -> rows(manager, R.id.recyclerView).equals(
                "[张三, 13800000002, 北京市东城区一号, 默认地址]\n[李四, 13800000003, 北京市西城区二号, 默认地址]\n"));
        assertTrue(((RadioButton) row(manager, R.id.recyclerView, 0, R.id.radioButtonDefault)).isChecked());

        // Making the second address default reorders the list, with the new default moving to row
        // 0.
        row(manager, R.id.recyclerView, 1, R.id.radioButtonDefault).performClick();
        await(() -> rows(manager, R.id.recyclerView).startsWith("[李四"));
        assertTrue(((RadioButton) row(manager, R.id.recyclerView, 0, R.id.radioButtonDefault)).isChecked());
        assertFalse(((RadioButton) row(manager, R.id.recyclerView, 1, R.id.radioButtonDefault)).isChecked());

        // After the reorder, row 1 holds the former default; deleting it needs the dialog's
        // confirm.
        row(manager, R.id.recyclerView, 1, R.id.ivDelete).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await(() -> rows(manager, R.id.recyclerView).equals("[李四, 13800000003, 北京市西城区二号, 默认地址]\n"));
    }

    @Test
    public void anAddressIsAddedWithItsAreaAndListed() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity manager = addressManager();
        manager.findViewById(R.id.btnAddAddress).performClick();
        Activity add = next(manager);
        fill(add, "张三", "13800000002", "建国路1号");
        add.findViewById(R.id.tvAreaSelect).performClick();
        idle(100);
        ListView districts = ShadowDialog.getLatestDialog().findViewById(R.id.lvDialogAddressDistrict);
        // Picks list position 2 with id 2; the area text asserted below is the result of this
        // choice.
        districts.performItemClick(null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAddressConfirm).performClick();
        // The area label joins the picked levels with no separator, and the listed address later
        // appends the street directly after it.
        assertEquals("北京市北京市朝阳区", text(add, R.id.tvAreaSelect));
        add.findViewById(R.id.radioButtonDefaulted).performClick();
        add.findViewById(R.id.btnAdd).performClick();
        // The add screen finishes only after a successful save, so waiting on isFinishing waits
        // for the request.
        await(add::isFinishing);
        assertEquals("添加地址成功", Screens.toast());
        await(() -> rows(manager, R.id.recyclerView).equals("[张三, 13800000002, 北京市北京市朝阳区建国路1号, 默认地址]\n"));
    }

    @Test
    public void anAddressWithoutAreaIsRefused() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity add = Screens.launch(Activity_AddressAdd.class, new Intent());
        // Earlier toasts are cleared so the toast read below belongs to this click.
        ShadowToast.reset();
        fill(add, "张三", "13800000002", "建国路1号");
        add.findViewById(R.id.btnAdd).performClick();
        // A fixed idle is used because the check is that the refusal appears and the screen stays
        // open.
        idle(300);
        assertEquals("请完善信息", Screens.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void withoutNetworkNeitherScreenCrashes() throws Exception {
        Screens.rider(server.server, "13800000001");
        // Going offline before launch makes the manager's first load fail.
        Screens.offline();
        Activity manager = Screens.launch(Activity_AddressManager.class, new Intent());
        await(() -> "当前网络不畅,请检查您的网络设置".equals(Screens.toast()));
        // The failed load leaves a retry text in the screen's view tree.
        assertTrue(Screens.texts(manager.getWindow().getDecorView()).contains("点击重试"));

        Activity add = Screens.launch(Activity_AddressAdd.class, new Intent());
        ShadowToast.reset();
        fill(add, "张三", "13800000002", "建国路1号");
        add.findViewById(R.id.tvAreaSelect).performClick();
        idle(100);
        // Confirming the picker as it opens sets an area, so the form passes the area check and
        // the click reaches the network, which produces the network toast rather than the
        // incomplete-form one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAddressConfirm).performClick();
        add.findViewById(R.id.btnAdd).performClick();
        await(() -> "当前网络不畅,请检查您的网络设置".equals(Screens.toast()));
        assertFalse(add.isFinishing());
    }
}
