/*
 * Checks the My Profit screen and its record list. A referrer rider with eleven referrals has
 * 220.0 in total and 220.0 that can be cashed out. The records show ten per page, and dragging
 * past the end loads the eleventh.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.rows;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My profit and its records. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MyProfitTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void showsTheProfitAndItsRecordsTenAPage() throws Exception {
        // Eleven referrals at 20.0 each make the 220.0 expected below.
        Riders.referrer(server.server, "13800000001", 11);
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.rl_myProfit).performClick();
        Activity profit = next(main);
        await(() -> text(profit, R.id.tvMoney).equals("220.0"));
        assertEquals("账号: 13800000001", text(profit, R.id.tvID));

        profit.findViewById(R.id.ll_profitRecords).performClick();
        Activity records = next(profit);
        await(() -> Riders.items(records) != null && Riders.items(records).size() == 10);
        assertEquals("220.0", text(records, R.id.tvTotalMoney));
        assertEquals("220.0", text(records, R.id.tvCanCashOutMoney));
        assertTrue(rows(records, R.id.recyclerView),
                rows(records, R.id.recyclerView).startsWith("[分销, 推荐安装设备"));
        assertTrue(rows(records, R.id.recyclerView), rows(records, R.id.recyclerView).contains(", +20.0]"));

        // A drag of -400 on row 9 pulls past the end to load the second page. Idling the looper
        // afterwards lets the load-more animation finish.
        Riders.drag(records, 9, -400);
        await(() -> Riders.items(records).size() == 11);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
