/*
 * Runs the launcher screen under Robolectric. splash() launches it and idles 1200 ms so its
 * delayed routing has run before dialogs or the next activity are read. On a first launch the
 * agreement dialog shows; agreeing triggers a permission request, and the returned result leads to
 * the guide and then login. Later launches skip both and open either the main page or login,
 * depending on stored user info. Disagreeing is caught as a process exit through a temporary
 * security manager.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import java.security.Permission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, the first-launch agreement, the guide. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private Activity splash() throws InterruptedException {
        Activity splash = Screens.launch(Activity_Splash.class, new Intent());
        // Without this idle the next activity or dialog may not exist yet when the caller looks.
        idle(1200);
        return splash;
    }

    @Test
    public void firstLaunchAgreesThenGuidesToLogin() throws Exception {
        Activity splash = splash();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btnDialogAggrementAgree).performClick();
        idle(100);

        // The agreement click must have requested at least one permission.
        assertTrue(shadowOf(splash).getLastRequestedPermission().requestedPermissions.length > 0);
        // Empty arrays stand for a result with nothing granted; the splash must still move on to
        // the guide.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        Activity guide = next(splash);
        assertEquals(Activity_Guide.class, guide.getClass());
        guide.findViewById(R.id.btn_guide_complete).performClick();
        assertEquals(Activity_Login.class, next(guide).getClass());

        // the agreement and the guide come once
        splash();
        // Only the second relaunch's next screen is checked, and it must be login with no
        // agreement or guide shown on the way.
        assertEquals(Activity_Login.class, next(splash()).getClass());
    }

    @Test
    public void disagreeEndsTheApp() throws Exception {
        splash();
        // The previous manager is restored in finally so later tests run without the exit trap.
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so System.exit turns into a SecurityException carrying the status
        // instead of ending the JVM; the empty checkPermission lets every other check pass,
        // including the restore.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAggrementDisAgree).performClick();
            fail("the app did not end");
        } catch (SecurityException expected) {
            // "exit 0" shows exit was called with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void laterLaunchOpensMainWithATokenAndLoginWithout() throws Exception {
        Screens.rider(server.server, "13800000101");
        // The test relies on rider leaving stored user info, which sends the splash to the main
        // page.
        assertEquals(Activity_MainPage.class, next(splash()).getClass());

        UserInfoUtil.clearUserInfo();
        // With user info cleared, the same launch goes to login.
        assertEquals(Activity_Login.class, next(splash()).getClass());
    }
}
