/*
 * Checks that a view intent with the push URI resolves to the scheme screen, and that launching
 * that screen with a bike's equipment id forwards to that bike's alarm history with the id passed
 * on as the "id" extra.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_HistoryAlarmList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push notification's tap opens the alarm history of the bike it names. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SchemeTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void aNotificationTapOpensTheBikesAlarms() throws Exception {
        Screens.rider(server.server, "13800000601");
        String imei = Screens.bike(server.server);
        Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse("ridingrider://com.brinezo.ridingrider/push"))
                .putExtra("equipmentId", imei);
        // resolveActivity reads the manifest's intent filters; with no match it returns null and
        // the next line throws NullPointerException.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tap, 0);
        assertEquals(Activity_Scheme.class.getName(), target.activityInfo.name);

        // The same intent, carrying the equipmentId extra, is launched so the forward can be
        // checked.
        Activity scheme = Screens.launch(Activity_Scheme.class, tap);
        Activity alarms = next(scheme);
        assertEquals(Activity_HistoryAlarmList.class, alarms.getClass());
        // The extra is renamed on the way: equipmentId in, id out.
        assertEquals(imei, alarms.getIntent().getStringExtra("id"));
    }
}
