/*
 * Drives the account-and-password login screen under Robolectric against the test server from the
 * Server rule. setUp registers a rider, wipes stored user info, stops push and opens the screen
 * with that phone as an extra. logIn types a password and clicks the login button. Each test then
 * checks where control goes through next, which toast shows, and the stored token, phone and push
 * state. The Events subscriber collects the codes of bus events posted while the login runs.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.mob.pushsdk.MobPush;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login with an account and password, its links and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class Activity_LoginTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private Activity login;

    public static class Events {
        /**
         * Codes are kept in arrival order and duplicates stay, so contains only asks whether a
         * code was posted at least once.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            codes.add(event.getCode());
        }
    }

    @Before
    public void setUp() {
        Screens.rider(server.server, "13800000201");
        // Clearing after the rider is set up makes each test start logged out, so a later
        // hasToken() proves the login click stored the token.
        UserInfoUtil.clearUserInfo();
        // Push is stopped first so that assertFalse(isPushStopped()) after a successful login
        // shows the login turned it back on.
        MobPush.stopPush();
        // The "phone" extra is what prefills the sign-name field, as the first assertion of the
        // success test checks.
        login = Screens.launch(Activity_Login.class, new Intent().putExtra("phone", "13800000201"));
    }

    private void logIn(String password) {
        ((EditText) login.findViewById(R.id.editText_login_password)).setText(password);
        login.findViewById(R.id.bt_loginin).performClick();
    }

    @Test
    public void loginKeepsTheRiderAndOpensTheMainPage() throws Exception {
        Events events = new Events();
        // Registered before the click so that events posted during the login are caught.
        EventBusUtil.register(events);
        assertEquals("13800000201", ((EditText) login.findViewById(R.id.editText_login_signName)).getText().toString());

        logIn(Screens.PASSWORD);
        assertEquals(Activity_MainPage.class, next(login).getClass());
        assertTrue(TokenUtils.hasToken());
        assertEquals("13800000201", UserInfoUtil.getPhone());
        assertFalse(MobPush.isPushStopped());
        // The successful login must post an event whose code is 1000.
        assertTrue(events.codes.contains(1000));
        EventBusUtil.unregister(events);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        logIn("");
        // await polls until the condition holds, so the toast may appear after a delay.
        await(() -> "请输入密码".equals(Screens.toast()));

        logIn("wrong-password");
        await(() -> "账号或密码错误".equals(Screens.toast()));
        // After a wrong password no token is stored and the screen stays open for another try.
        assertFalse(TokenUtils.hasToken());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void linksEyeAndThirdPartySignIn() throws Exception {
        EditText password = login.findViewById(R.id.editText_login_password);
        login.findViewById(R.id.imageView_login_passwordVisible).performClick();
        // A short idle lets the toggle's view update run before the input type is read.
        Screens.idle(50);
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so class and flag bits
        // in the input type do not affect the comparison.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);

        login.findViewById(R.id.imageView_signIn_signInByThirdPart_wechat).performClick();
        // The third-party button only answers with a toast containing "not available".
        await(() -> Screens.toast() != null && Screens.toast().contains("not available"));

        login.findViewById(R.id.textview_register).performClick();
        // next returns the activity the login screen started last; the screen stays open, so the
        // following link can still be clicked.
        assertEquals(Activity_Register.class, next(login).getClass());
        login.findViewById(R.id.textview_forgetPassword).performClick();
        assertEquals(Activity_InputPhone.class, next(login).getClass());
    }
}
