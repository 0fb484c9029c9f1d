/*
 * Tests the rider's bill list. The test server gets nine paid package orders, one paid recharge
 * and one unpaid package order, and the bills screen is opened from the second entry of the
 * my-service menu. The first page must hold ten items, newest first. Clicking the recharge row
 * starts nothing, while a package row opens the installation point detail with its shop id.
 * swipeUp simulates a finger drag so the refresh layout loads the next page.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BlocksList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointDetail;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider's paid orders, page by page; an order with a shop opens its installation point. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MyBillsTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /** A finger drawn up over the view. */
    public static void swipeUp(View view) {
        // All events share the down time t and advance 10 ms per step, so they form one continuous
        // gesture.
        long t = SystemClock.uptimeMillis();
        // Starts at 80% of the height. Ten moves of 6% each end at 20%, so a 1000 px view is
        // dragged from y 800 to 200.
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * view.getHeight() * 0.06f, 0));
        }
        // UP lands where the last move ended, at y minus 60% of the height, so the release adds no
        // jump.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - view.getHeight() * 0.6f, 0));
    }

    @Test
    public void ordersArePagedAndAnOrderWithAShopOpensItsPoint() throws Exception {
        Screens.rider(server.server, "13800000301");
        String imei = Screens.bike(server.server);
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // Each submitted order's merchant id is passed to the server's orders.pay. The last
        // argument 3 is the shop id asserted on the detail screen below.
        for (int i = 0; i < 9; i++) {
            server.server.orders.pay(common.submitInstallOrder("3", "1002", 1, 299, 299, 3).blockingFirst().getData().getMerOrderId());
        }
        // The recharge is paid after the packages, so it is the newest paid order and fills the
        // first row.
        server.server.orders.pay(common.recharge(imei, 20, 20, 1, "3").blockingFirst().getData().getMerOrderId());
        // This order is submitted but never paid.
        common.submitInstallOrder("3", "1002", 1, 299, 299, 3).blockingFirst();

        Activity menu = launch(Activity_BlocksList.class, new Intent().putExtra("type", Activity_BlocksList.BLOCK_MYSERVICE));
        RecyclerView entries = menu.findViewById(R.id.recyclerView);
        await(() -> entries.getChildCount() == 2);
        entries.getChildAt(1).performClick();
        Activity bills = next(menu);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getChildCount() > 1);
        // The first page holds ten items.
        assertEquals(10, list.getAdapter().getItemCount());
        // Newest first, the unpaid order left out: the race points (no shop), then the packages.
        assertEquals("2001", Screens.texts(list.getChildAt(0)).get(0));
        // The second row is a 299.0 package.
        assertTrue(Screens.texts(list.getChildAt(1)).contains("¥ 299.0"));

        list.getChildAt(0).performClick();
        // A short idle lets any start request post before checking that none was made.
        Screens.idle(40);
        assertNull(shadowOf(bills.getApplication()).getNextStartedActivity());
        list.getChildAt(1).performClick();
        Activity point = next(bills);
        assertEquals(Activity_InstallPointDetail.class, point.getClass());
        // The shop id given when submitting the orders must reach the detail screen as carShopId.
        assertEquals(3, point.getIntent().getIntExtra("carShopId", 0));

        // Back on the list, a swipe up at its end loads the next page.
        list.scrollToPosition(9);
        // Lets the scroll settle so the list sits at its end when the swipe starts.
        Screens.idle(40);
        swipeUp(bills.findViewById(R.id.smartRefreshLayout));
        // The adapter grows to 11 items once the next page arrives.
        await(() -> list.getAdapter().getItemCount() == 11);
    }
}
