/*
 * Robolectric tests for the bike detail screen, run against the server that the Screens.Server
 * rule provides. One test registers a rider and a bike and reaches the detail from the main page.
 * It checks the bike's id and name, then taps the four entries in turn and checks which screen
 * opens and the id extra that screen gets. The other test opens the detail for an id the server
 * never registered and waits for the not-found toast. It then checks that tapping every entry
 * neither reports an error through RxJava nor starts an activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bike's detail and its four entries. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CarDetailTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    /**
     * The order here matters: the first test pairs ENTRIES[i] with screens[i], so adding or moving
     * an id needs the same change in that array.
     */
    private static final int[] ENTRIES = {R.id.ll_alarmSetting, R.id.ll_pushSetting, R.id.ll_historyAlarm, R.id.ll_paramSetting};

    @Test
    public void theDetailShowsTheBikeAndItsEntriesOpenItsSettingsAndAlarms() throws Exception {
        Screens.rider(server.server, "13800000021");
        String imei = Screens.bike(server.server);
        Activity detail = MainPages.carDetail(MainPages.main());
        assertTrue(texts(detail.getWindow().getDecorView()).contains(imei));
        assertEquals("我的电动车0001", texts(detail.findViewById(R.id.tvCarName)).get(0));

        Class<?>[] screens = {Activity_CarAlarmSetting.class, Activity_CarPushSetting.class,
                Activity_HistoryAlarmList.class, Activity_ParamSetting.class};
        for (int i = 0; i < ENTRIES.length; i++) {
            detail.findViewById(ENTRIES[i]).performClick();
            Activity entry = next(detail);
            assertEquals(screens[i], entry.getClass());
            // Each entry screen must get the bike's id under the extra key "id", the same key the
            // second test uses to launch the detail directly.
            assertEquals(imei, entry.getIntent().getStringExtra("id"));
        }
    }

    @Test
    public void withoutALoadedBikeTheEntriesOpenNothing() throws Exception {
        Screens.rider(server.server, "13800000022");
        // No bike was registered with this id, so the detail has no loaded bike behind its
        // entries.
        Activity detail = launch(Activity_CarDetail.class, new Intent().putExtra("id", "860000000000000"));
        await(() -> "车辆不存在".equals(toast()));
        // 点击里的崩溃在测试中只被 RxJava 打印，这里收集起来
        List<Throwable> crashes = new ArrayList<>();
        // The handler is installed before the clicks and reset in finally, so a failing assertion
        // cannot leave this collecting handler in place for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            for (int entry : ENTRIES) {
                detail.findViewById(entry).performClick();
            }
            // Gives asynchronous work started by the clicks time to run and reach the handler
            // before it is removed.
            idle(100);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
        // Null means no entry started any screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
