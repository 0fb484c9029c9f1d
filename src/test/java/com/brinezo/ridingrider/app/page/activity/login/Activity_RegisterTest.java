/*
 * Walks the sign-up and forgotten-password flows against the test server. Both reach a code
 * screen, read the issued code back from the server's account store with codeOf, set a password
 * and land on login with the phone prefilled. codeAndPassword holds that shared tail and returns
 * the login screen. logsIn then checks the new password through the user repository without the
 * UI. One test shows that a malformed phone never makes the server issue a code.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register, the SMS code and the password; the forgotten password on the same path. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RegisterTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * The id must belong to an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From the code screen: the code the server issued, then the password; returns Login. */
    private Activity codeAndPassword(Activity verification, String phone, String password) throws Exception {
        // Only typing the code moves on to the password screen; no button is clicked on the code
        // screen.
        type(verification, R.id.verEditText, server.server.accounts.codeOf(phone));
        Activity setting = next(verification);
        type(setting, R.id.editText_password, password);
        setting.findViewById(R.id.bt_sure).performClick();
        // The confirmation dialog appears asynchronously, so the test waits until it is showing
        // before clicking its positive button, which leads to login.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity login = next(setting);
        assertEquals(Activity_Login.class, login.getClass());
        assertEquals(phone, ((EditText) login.findViewById(R.id.editText_login_signName)).getText().toString());
        return login;
    }

    private boolean logsIn(String phone, String password) {
        // blockingFirst waits on the calling thread for the first emission, so the result is known
        // before the assertion runs.
        return new Repository_User(new APIServiceCreator()).login(phone, password).blockingFirst().isSuccess();
    }

    @Test
    public void signUpWithTheCodeTheServerSent() throws Exception {
        Activity register = Screens.launch(Activity_Register.class, new Intent());
        type(register, R.id.editText_login_signName, "13800000301");
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.bt_loginin).performClick();
        Activity verification = next(register);
        // The first code is kept so the resend can be shown to issue a different one.
        String first = server.server.accounts.codeOf("13800000301");

        // The main looper clock is moved 61 seconds ahead before resend is clicked; the test
        // relies on the button accepting the click after that much time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verification.findViewById(R.id.bt_resend).performClick();
        // The resend counts as done only when the server holds a code different from the first.
        await(() -> !first.equals(server.server.accounts.codeOf("13800000301")));

        codeAndPassword(verification, "13800000301", "first-pass");
        assertTrue(logsIn("13800000301", "first-pass"));
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAnyRequest() throws Exception {
        Activity register = Screens.launch(Activity_Register.class, new Intent());
        type(register, R.id.editText_login_signName, "12345");
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.bt_loginin).performClick();
        await(() -> "请输入正确的手机号".equals(Screens.toast()));
        // A null code for the malformed phone shows that no code request reached the server.
        assertNull(server.server.accounts.codeOf("12345"));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        // An existing rider who is logged out, so the reset path starts from the phone screen.
        Screens.rider(server.server, "13800000302");
        UserInfoUtil.clearUserInfo();
        Activity inputPhone = Screens.launch(Activity_InputPhone.class, new Intent());
        type(inputPhone, R.id.editText_phone, "13800000302");
        inputPhone.findViewById(R.id.bt_verifyMobilePhoneNumber).performClick();

        codeAndPassword(next(inputPhone), "13800000302", "second-pass");
        assertTrue(logsIn("13800000302", "second-pass"));
        // assertNotEquals(true, …) passes when logsIn returns false, so the old password must no
        // longer work after the reset.
        assertNotEquals(true, logsIn("13800000302", Screens.PASSWORD));
    }
}
