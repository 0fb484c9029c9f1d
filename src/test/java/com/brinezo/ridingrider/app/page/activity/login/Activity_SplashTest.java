package com.brinezo.ridingrider.app.page.activity.login;

import static com.brinezo.ridingrider.Screens.idle;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brinezo.ridingrider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1, J67: the launcher screen and the first-launch agreement. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest {

    @Test
    public void firstLaunchShowsTheAgreement() throws Exception {
        Robolectric.buildActivity(Activity_Splash.class).setup();
        idle(1500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btnDialogAggrementAgree).isShown());
        assertTrue(dialog.findViewById(R.id.btnDialogAggrementDisAgree).isShown());
    }
}
