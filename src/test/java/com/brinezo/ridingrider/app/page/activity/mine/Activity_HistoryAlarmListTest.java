/*
 * Tests the alarm history list with its paging. Twelve alarms are added to one bike. The first
 * load shows 10, loading more shows 12, and a refresh after a thirteenth alarm shows 10 again with
 * the newest one first. Counts come from the RecyclerView's adapter, so they count loaded items,
 * not rows on screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's alarms, a page at a time, with pull to refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class Activity_HistoryAlarmListTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    private static int shown(Activity history) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter();
        // No adapter yet counts as 0, so waits can poll before the list is set up.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void alarmsComeInPagesAndRefresh() throws Exception {
        Screens.rider(server.server, "13800000030");
        String imei = Screens.bike(server.server);
        for (int i = 1; i <= 12; i++) {
            // Odd i adds one kind of alarm and even i the other. The twelfth alarm is even, and as
            // the newest it is expected in the first row.
            server.server.devices.alarm(imei, i % 2 == 0 ? "震动报警" : "超速报警");
        }
        Activity detail = MainPages.carDetail(MainPages.main());
        detail.findViewById(R.id.ll_historyAlarm).performClick();
        Activity history = next(detail);
        await(() -> shown(history) == 10);
        assertEquals("震动报警", texts(history.findViewById(R.id.recyclerView)).get(0));

        SmartRefreshLayout refresh = history.findViewById(R.id.smartRefreshLayout);
        // autoLoadMore plays the layout's load-more animation. Idling the main looper 500 ms on
        // each poll lets the animation finish and the load run.
        refresh.autoLoadMore();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shown(history) == 12;
        });

        server.server.devices.alarm(imei, "断电报警");
        // A refresh replaces the list with the first page: 10 of the 13 alarms, with the new one
        // first.
        refresh.autoRefresh();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shown(history) == 10 && texts(history.findViewById(R.id.recyclerView)).get(0).equals("断电报警");
        });
    }
}
