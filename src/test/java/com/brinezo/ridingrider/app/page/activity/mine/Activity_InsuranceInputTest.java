/*
 * Checks the insurance input screen in two cases: a rider fills every field, picks a date and a
 * paid order, and commits; or the screen opens offline and a half-filled form is committed. The
 * first test gets to the screen through the My Insurance menu and then reads the stored policy
 * back through the repository, so it shows what the server kept and not just what the screen
 * displays. The two private helpers find a date picker inside a dialog and fill a text field by
 * view id.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.InsuranceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The rider enters the insurance data of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class Activity_InsuranceInputTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Searches the view tree depth first and returns the first DatePicker it meets, or null if the
     * tree has none. The loop condition also checks instanceof ViewGroup, so a plain leaf view
     * ends the search without a cast.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fails with a ClassCastException if the id belongs to a view that is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void everyFieldIsKeptByTheServer() throws Exception {
        int uid = Screens.rider(server.server, "13800000631").getUid();
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // Submitting an order for 299 and then paying it on the server creates the order that the
        // picker later lists as ¥299.0.
        server.server.orders.pay(common.submitInstallOrder("2", "1002", 1, 299, 299, 3).blockingFirst().getData().getMerOrderId());
        Activity menu = launch(Activity_BlocksList.class, new Intent().putExtra("type", Activity_BlocksList.BLOCK_MYINSURANCE));
        RecyclerView entries = menu.findViewById(R.id.recyclerView);
        // The My Insurance menu has exactly two rows. Row 0 opens this input screen, and row 1
        // opens the policy list.
        await(() -> entries.getChildCount() == 2);
        entries.getChildAt(0).performClick();
        Activity input = next(menu);
        Screens.idle(100);

        type(input, R.id.etUserName, "张三");
        type(input, R.id.etCertificatesType, "身份证");
        type(input, R.id.etCertificatesNumber, "110101199001011234");
        type(input, R.id.etPhone, "13800000631");
        type(input, R.id.etLicenseNumber, "京A12345");
        type(input, R.id.etFrameNumber, "LFV2A21K0E3000001");
        type(input, R.id.etEngineNumber, "EN-778899");
        input.findViewById(R.id.radioButtonInstall).performClick();
        input.findViewById(R.id.tvProductionDate).performClick();
        Screens.idle(40);
        // The date dialog is a DialogFragment registered under the tag "tag". Its AlertDialog is
        // taken from it so that the picker and the positive button can be reached.
        AlertDialog date = (AlertDialog) ((DialogFragment) ((FragmentActivity) input).getSupportFragmentManager().findFragmentByTag("tag")).getDialog();
        // DatePicker months count from zero, so month 4 shows as 05 in the expected text.
        datePicker(date.getWindow().getDecorView()).updateDate(2020, 4, 6);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.idle(40);
        assertEquals("2020-05-06 00:00:00", ((TextView) input.findViewById(R.id.tvProductionDate)).getText().toString());

        input.findViewById(R.id.tvOrderSelect).performClick();
        Screens.idle(40);
        Dialog select = ShadowDialog.getLatestDialog();
        String order = texts(select.findViewById(R.id.lvDialogSelect)).get(0);
        // The two spaces after the amount separate it from the rest of the row text. Only the
        // prefix is checked, and the whole row is then compared with the field once it is
        // confirmed.
        assertTrue(order.startsWith("¥299.0  "));
        select.findViewById(R.id.btnDialogSelectConfirm).performClick();
        assertEquals(order, ((TextView) input.findViewById(R.id.tvOrderSelect)).getText().toString());

        input.findViewById(R.id.btnCommit).performClick();
        Screens.idle(40);
        // Committing first shows a confirmation dialog. Only its confirm button sends the data,
        // and it finishes the screen on success.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogInsuranceConfirm).performClick();
        await(input::isFinishing);
        assertEquals("提交保险信息成功", toast());

        List<InsuranceInfo> kept = common.getInsuranceList(uid, 1, 10).blockingFirst().getData().getData();
        assertEquals(1, kept.size());
        InsuranceInfo info = kept.get(0);
        // The trailing "1" is the burglar-alarm value that the install radio button set.
        assertEquals("张三 身份证 110101199001011234 13800000631 京A12345 LFV2A21K0E3000001 EN-778899 2020-05-06 00:00:00 1",
                String.join(" ", info.getInsuranceUsername(), info.getCertificatesType(), info.getCertificatesNumber(), info.getPhone(),
                        info.getCarNumber(), info.getFrameNumber(), info.getEngineNumber(), info.getProductionDate(), info.getBurglarAlarm()));
    }

    @Test
    public void withoutNetworkOrWithEmptyFieldsNothingIsSent() throws Exception {
        Screens.rider(server.server, "13800000632");
        Screens.offline();
        Activity input = launch(Activity_InsuranceInput.class, new Intent());
        Screens.idle(40);
        assertEquals("当前网络不畅,请检查您的网络设置", toast());

        type(input, R.id.etUserName, "张三");
        input.findViewById(R.id.btnCommit).performClick();
        Screens.idle(40);
        assertEquals("请完善信息", toast());
        assertFalse(input.isFinishing());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
