/*
 * A Robolectric test of the race-record list's paging. A bike signs up once a day for eleven days
 * on the server's clock. The first page must hold ten rows, with the total of eleven shown
 * separately, and pulling up at the end of the list must load the eleventh row.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's race records, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RaceRecordListTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void pagesTheRecords() throws Exception {
        String phone = "13800000851";
        Screens.rider(server.server, phone);
        String imei = Screens.bike(server.server);
        RaceScreens.points(server.server, imei, 20);
        // the bike races on eleven days
        for (int day = 0; day < 11; day++) {
            if (day > 0) {
                // One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, moved on before each
                // sign-up after the first.
                server.server.passTime(24 * 60 * 60 * 1000L);
                // After each jump in time, the rider logs in again and the returned user info is
                // saved before that day's sign-up.
                UserInfoUtil.saveUserInfo(new Repository_User(new APIServiceCreator()).login(phone, Screens.PASSWORD).blockingFirst().getData());
            }
            new Repository_Common(new APIServiceCreator()).signUp(imei, 11).blockingFirst();
        }

        Activity records = RaceScreens.open(R.id.ll_record);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("11", ((TextView) records.findViewById(R.id.tvRaceNum)).getText().toString());
        assertEquals(imei, ((TextView) records.findViewById(R.id.tvCarID)).getText().toString());
        // Row 0 is dated ten days ahead, from the last of the eleven sign-ups, so the newest
        // record comes first.
        assertEquals(Arrays.asList("【普通赛区】", "第1名", "2人以上赛道", LocalDate.now().plusDays(10).toString()), rowTexts(records, 0));

        // the rider scrolls to the end and pulls the list up
        list.scrollToPosition(9);
        await(() -> !list.canScrollVertically(1));
        SmartRefreshLayout layout = records.findViewById(R.id.smartRefreshLayout);
        // The drag starts 10 px above the layout's bottom and makes ten moves of 40 px, 10 ms
        // apart. It lifts at 110 ms, 400 px above the start.
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, y - 400, 0));
        await(() -> {
            // Each check first runs the main looper 100 ms ahead, so that the pull's animation and
            // the load it starts can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        });
        // Row 10, the eleventh, is the oldest record and is dated today; index 3 is where row 0's
        // date appears.
        assertEquals(LocalDate.now().toString(), texts(RaceScreens.row(records, 10)).get(3));
    }
}
