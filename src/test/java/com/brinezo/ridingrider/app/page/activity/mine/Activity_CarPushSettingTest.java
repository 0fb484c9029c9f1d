/*
 * Tests that the push switches are loaded from and saved to the test server. The state of the
 * switches is read as a string of 1s and 0s, one character per switch in SWITCHES order. After
 * each round the screen is finished and reopened from the same detail activity, so the values it
 * shows must have come back from the server. The trace also pins the rules for the all switch: a
 * tap on it sets every switch to its new state, and turning on the four others one by one leaves
 * all five on.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which alarms the bike pushes — all of them, or each of speed, shake, move and battery. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CarPushSettingTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    private static final int[] SWITCHES = {R.id.switchButtonAll, R.id.switchButtonSpeed, R.id.switchButtonShake,
            R.id.switchButtonMove, R.id.switchButtonBetty};

    /**
     * Position 0 is the all switch. For example "00101" reads all off, speed off, shake on, move
     * off, battery on.
     */
    private static String switches(Activity push) {
        StringBuilder on = new StringBuilder();
        for (int id : SWITCHES) on.append(((CompoundButton) push.findViewById(id)).isChecked() ? '1' : '0');
        return on.toString();
    }

    private Activity open(Activity detail) throws Exception {
        detail.findViewById(R.id.ll_pushSetting).performClick();
        Activity push = next(detail);
        // Waits until the switches are on screen, then idles so that the values fetched from the
        // server are applied before the caller reads them.
        await(() -> push.findViewById(R.id.switchButtonAll).isShown());
        idle(100);
        return push;
    }

    /** Taps a switch and lets its save reach the bike before the next tap. */
    private static void tap(Activity push, int id) throws InterruptedException {
        push.findViewById(id).performClick();
        idle(300);
    }

    @Test
    public void theSwitchesAreReadFromAndKeptByTheBike() throws Exception {
        Screens.rider(server.server, "13800000028");
        Screens.bike(server.server);
        Activity detail = MainPages.carDetail(MainPages.main());
        Activity push = open(detail);
        assertEquals("11111", switches(push));

        tap(push, R.id.switchButtonSpeed);
        tap(push, R.id.switchButtonMove);
        // Starting from "11111", turning off speed and move also turns off the all switch, which
        // gives "00101".
        assertEquals("00101", switches(push));
        push.finish();
        push = open(detail);
        assertEquals("00101", switches(push));

        tap(push, R.id.switchButtonAll);
        assertEquals("11111", switches(push));
        // A second tap on the all switch turns every switch off.
        tap(push, R.id.switchButtonAll);
        assertEquals("00000", switches(push));
        push.finish();
        push = open(detail);
        assertEquals("00000", switches(push));
        for (int i = 1; i < SWITCHES.length; i++) {
            tap(push, SWITCHES[i]);
        }
        assertEquals("11111", switches(push));
        push.finish();
        assertEquals("11111", switches(open(detail)));
    }
}
