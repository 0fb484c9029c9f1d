/*
 * Exercises the settings screen: logout, password change and account deletion, all against the
 * test server. setUp logs in a fixed phone number, launches the splash screen and keeps the screen
 * it starts as main. setting() opens the settings screen from main, so each test starts there.
 * logsIn calls the user repository directly, which checks the server's state rather than the UI.
 * After each flow the tests read the app's state through TokenUtils, UserInfoUtil, MobPush and
 * MMKV.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.mob.pushsdk.MobPush;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings and logout, change password, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SettingTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * The same number serves the rider set up here, the logsIn checks and the SMS code lookup, so
     * they must agree.
     */
    private static final String PHONE = "13800000401";

    private Activity main;

    @Before
    public void setUp() throws Exception {
        Screens.rider(server.server, PHONE);
        main = next(Screens.launch(Activity_Splash.class, new Intent()));
    }

    private Activity setting() throws Exception {
        main.findViewById(R.id.ibt_setting).performClick();
        return next(main);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private boolean logsIn(String password) {
        // blockingFirst waits for the first login response, so this returns only after the server
        // has answered. The tests expect false for a password that is no longer valid.
        return new Repository_User(new APIServiceCreator()).login(PHONE, password).blockingFirst().isSuccess();
    }

    @Test
    public void logoutClearsTheRiderAndShowsLoggedOutTabs() throws Exception {
        Activity setting = setting();
        setting.findViewById(R.id.btnLogOut).performClick();
        // The dialog may appear only after the click is processed. The wait checks that a dialog
        // exists and that it carries btnConfirm before clicking it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();

        assertEquals(Activity_Login.class, next(setting).getClass());
        // Logout must remove the token and the stored user id, and stop push.
        assertFalse(TokenUtils.hasToken());
        assertNull(UserInfoUtil.getId());
        assertTrue(MobPush.isPushStopped());
        // The main page left behind must switch to its logged-out text, which may happen later,
        // hence the polling.
        await(() -> Screens.texts(main.getWindow().getDecorView()).contains("您还未登录"));
    }

    @Test
    public void changePasswordNeedsTwoEqualNewOnes() throws Exception {
        Activity setting = setting();
        setting.findViewById(R.id.ll_changePsd).performClick();
        Activity change = next(setting);
        // The change-password screen fills in the logged-in phone number by itself.
        assertEquals(PHONE, ((EditText) change.findViewById(R.id.editText_passwordSetting_phoneNum)).getText().toString());
        type(change, R.id.editText_passwordSetting_password, Screens.PASSWORD);
        type(change, R.id.editText_passwordSetting_newpassword, "new-secret");
        type(change, R.id.editText_passwordSetting_confirm, "other-secret");
        change.findViewById(R.id.button_chonfirmChange).performClick();
        // A mismatched confirmation must produce this toast. Only the matching pair below lets the
        // screen finish.
        await(() -> "两次输入的新密码不一致".equals(Screens.toast()));

        type(change, R.id.editText_passwordSetting_confirm, "new-secret");
        change.findViewById(R.id.button_chonfirmChange).performClick();
        await(change::isFinishing);
        // The new password logs in and the old one fails, which proves the server's stored
        // password changed.
        assertTrue(logsIn("new-secret"));
        assertFalse(logsIn(Screens.PASSWORD));
    }

    @Test
    public void deleteAccountWithTheSmsCode() throws Exception {
        Activity setting = setting();
        setting.findViewById(R.id.ll_cancellation).performClick();
        Activity terms = next(setting);
        // The terms text loads asynchronously, so the wait holds until it mentions cancellation
        // before pressing next.
        await(() -> Screens.texts(terms.findViewById(R.id.tvDes)).toString().contains("注销"));
        terms.findViewById(R.id.btNext).performClick();
        Activity sms = next(terms);
        // The SMS code is read from the test server's accounts for this phone.
        type(sms, R.id.verEditText, server.server.accounts.codeOf(PHONE));
        sms.findViewById(R.id.btCancellation).performClick();

        assertEquals(Activity_Splash.class, next(sms).getClass());
        assertFalse(TokenUtils.hasToken());
        // decodeBool defaults to true, so this passes whether the first-launch flag was reset to
        // true or removed.
        assertTrue(MMKV.defaultMMKV().decodeBool("com.brinezo.ridingrider.appfirstin", true));
        // The deleted account can no longer log in with its password.
        assertFalse(logsIn(Screens.PASSWORD));
    }
}
