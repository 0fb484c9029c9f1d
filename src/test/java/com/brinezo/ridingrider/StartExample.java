/*
 * Each step acts on the current activity by clicking or typing. next() then waits for the Intent
 * the app started and launches that activity, and show() lets it settle and prints it. The server
 * rule supplies the verification code for the phone number.
 */
package com.brinezo.ridingrider;

import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example (README, "Start"): boots the app from its launcher under Robolectric with the
 * server replacement running, walks a new rider through sign-up and login, and prints each screen
 * it reaches with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Rule
    public Screens.Server server = new Screens.Server();

    static Activity show(Activity activity) throws InterruptedException {
        // Waits 300 ms so the new screen's requests and layout finish before its text is read.
        idle(300);
        System.out.println("[start] screen " + activity.getClass().getSimpleName() + ": "
                + Screens.texts(activity.getWindow().getDecorView()));
        return activity;
    }

    static Dialog show(Dialog dialog) {
        System.out.println("[start] dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
        return dialog;
    }

    @Test
    public void start() throws Exception {
        Activity splash = show(Robolectric.buildActivity(Activity_Splash.class).setup().get());
        // Gives the splash time to show its agreement dialog, which the next line reads as the
        // latest dialog.
        idle(1500);
        show(ShadowDialog.getLatestDialog()).findViewById(R.id.btnDialogAggrementAgree).performClick();
        idle(100);
        // Robolectric shows no permission prompt, so the splash's last request is answered here
        // with empty arrays.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, new String[0], new int[0]);

        Activity guide = show(next(splash));
        guide.findViewById(R.id.btn_guide_complete).performClick();
        Activity login = show(next(guide));
        login.findViewById(R.id.textview_register).performClick();
        Activity register = show(next(login));
        ((EditText) register.findViewById(R.id.editText_login_signName)).setText("13800000009");
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.bt_loginin).performClick();
        Activity verification = show(next(register));
        ((EditText) verification.findViewById(R.id.verEditText)).setText(server.server.accounts.codeOf("13800000009"));
        Activity password = show(next(verification));
        ((EditText) password.findViewById(R.id.editText_password)).setText("secret123");
        password.findViewById(R.id.bt_sure).performClick();
        idle(1000);
        ((AlertDialog) show(ShadowDialog.getLatestDialog())).getButton(Dialog.BUTTON_POSITIVE).performClick();

        Activity loginAgain = show(next(password));
        ((EditText) loginAgain.findViewById(R.id.editText_login_password)).setText("secret123");
        loginAgain.findViewById(R.id.bt_loginin).performClick();
        // The screen reached after login is printed but not checked.
        show(next(loginAgain));
    }
}
