/*
 * Checks that the alarm siren switch on the car detail's alarm screen starts off, and that a
 * change made there is read back on a fresh screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's alarm siren switch. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CarAlarmSettingTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    @Test
    public void theSirenSwitchIsReadFromAndKeptByTheBike() throws Exception {
        Screens.rider(server.server, "13800000027");
        Screens.bike(server.server);
        Activity detail = MainPages.carDetail(MainPages.main());
        detail.findViewById(R.id.ll_alarmSetting).performClick();
        Activity alarm = next(detail);
        CompoundButton siren = alarm.findViewById(R.id.switchButtonOpen);
        // The switch is read only once it is shown; it must start off.
        await(siren::isShown);
        assertFalse(siren.isChecked());

        siren.performClick();
        // Idling gives the change time to be sent before the screen is closed.
        idle(500);
        alarm.finish();
        detail.findViewById(R.id.ll_alarmSetting).performClick();
        Activity again = next(detail);
        CompoundButton reread = again.findViewById(R.id.switchButtonOpen);
        // A new alarm screen must load the switch as on, so the state comes from the bike and not
        // from the closed screen.
        await(reread::isChecked);
        assertTrue(reread.isShown());
    }
}
