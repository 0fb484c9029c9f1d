/*
 * Checks that the distribute screen, opened directly with no bike selected, refuses to give km. It
 * shows the choose-a-bike toast and leaves the remaining 100.0 km unchanged.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Giving bonus km needs a bike to give them to. */
@RunWith(RobolectricTestRunner.class)
public class Activity_KiloDistributionTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void withNoBikeChosenNothingIsGiven() throws Exception {
        Riders.referrer(server.server, "13800000001");
        Activity distribute = Screens.launch(Activity_KiloDistribution.class, new Intent());
        await(() -> text(distribute, R.id.tvKiloNum).equals("100.0"));
        ((EditText) distribute.findViewById(R.id.etKiloNum)).setText("30");
        distribute.findViewById(R.id.btnConfirm).performClick();
        // No state change is awaited here, so a fixed idle gives the click time to show its toast
        // before the checks run.
        idle(300);
        assertEquals("请选择要分配的车辆", Screens.toast());
        assertEquals("100.0", text(distribute, R.id.tvKiloNum));
    }
}
