/*
 * Exercises the bank card list and the add-card screen against the test server. One card is seeded
 * through Repository_Common. A second is added through the UI, and the list is read back with rows
 * and row. The tests check order, the default radio button, unbinding after a confirm dialog, and
 * that both screens show their network message and stay open when offline.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.row;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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

/** Bank cards and adding one. */
@RunWith(RobolectricTestRunner.class)
public class Activity_BankCardBindTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    static void fill(Activity add, String name, String number) {
        ((EditText) add.findViewById(R.id.etUserName)).setText(name);
        ((EditText) add.findViewById(R.id.etCardNumber)).setText(number);
    }

    @Test
    public void cardsAreAddedMadeDefaultAndUnbound() throws Exception {
        Screens.rider(server.server, "13800000001");
        // blockingFirst makes the seeded card exist before the list loads.
        new Repository_Common(new APIServiceCreator()).addCard("张三", "6222000000000001").blockingFirst();
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.ll_accountBind).performClick();
        Activity cards = next(main);
        await(() -> rows(cards, R.id.recyclerView).equals("[张三, 6222000000000001, 默认]\n"));

        cards.findViewById(R.id.btnAddBankCard).performClick();
        Activity add = next(cards);
        fill(add, "张三", "6222000000000002");
        add.findViewById(R.id.btnAdd).performClick();
        await(add::isFinishing);
        assertEquals("添加成功", Screens.toast());
        // The new card is listed first, and its radio button starts unchecked even though both
        // rows show the same label text.
        await(() -> rows(cards, R.id.recyclerView).equals("[张三, 6222000000000002, 默认]\n[张三, 6222000000000001, 默认]\n"));
        assertFalse(((RadioButton) row(cards, R.id.recyclerView, 0, R.id.radioButtonDefault)).isChecked());

        // Clicking row 0 checks it and unchecks row 1 without reordering, as the later expected
        // list keeps the new card.
        row(cards, R.id.recyclerView, 0, R.id.radioButtonDefault).performClick();
        await(() -> ((RadioButton) row(cards, R.id.recyclerView, 0, R.id.radioButtonDefault)).isChecked()
                && !((RadioButton) row(cards, R.id.recyclerView, 1, R.id.radioButtonDefault)).isChecked());

        // Row 1 is the seeded card; unbinding it needs the dialog's confirm.
        row(cards, R.id.recyclerView, 1, R.id.ivDelete).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await(() -> rows(cards, R.id.recyclerView).equals("[张三, 6222000000000002, 默认]\n"));
    }

    @Test
    public void withoutNetworkNeitherScreenCrashes() throws Exception {
        Screens.rider(server.server, "13800000001");
        Screens.offline();
        Activity cards = Screens.launch(Activity_BankCardBind.class, new Intent());
        // The list screen shows its offline message inside its views rather than as a toast, with
        // different wording from the add screen's toast.
        await(() -> Screens.texts(cards.getWindow().getDecorView()).contains("网络不可用，请检查网络设置"));

        Activity add = Screens.launch(Activity_BankCardAdd.class, new Intent());
        // Earlier toasts are cleared so the toast awaited below comes from this click.
        ShadowToast.reset();
        fill(add, "张三", "6222000000000002");
        add.findViewById(R.id.btnAdd).performClick();
        await(() -> "当前网络不畅,请检查您的网络设置".equals(Screens.toast()));
        assertFalse(add.isFinishing());
    }
}
