/*
 * Checks the rider's policy list and one policy's detail. The test creates eleven policies
 * directly through the repository, paying an order and filling in insurance for each one. It then
 * opens the list from the My Insurance menu, expects a first page of ten rows, opens the top row,
 * and loads the eleventh with a swipe up.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.race.Activity_MyBillsTest;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The rider's policies page by page, and one policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class Activity_InsuranceListTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void policiesArePagedAndOneOpensWithTheHotline() throws Exception {
        String uid = String.valueOf(Screens.rider(server.server, "13800000641").getUid());
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // In each round, the order just paid is read back as row 0 of the insurance order list,
        // and that id is what the policy is attached to. Owner names run from 车主1 to 车主11, and
        // each certificate number ends in i % 10.
        for (int i = 1; i <= 11; i++) {
            String order = common.submitInstallOrder("1", "1001", 1, 199, 199, 3).blockingFirst().getData().getMerOrderId();
            server.server.orders.pay(order);
            String id = common.getInsuranceOrderList(uid).blockingFirst().getData().get(0).getId();
            common.insuranceInput(uid, "车主" + i, "身份证", "11010119900101123" + (i % 10), "13800000641", "京A0000" + i,
                    "LFV" + i, "EN" + i, "2020-05-06 00:00:00", "1", id).blockingFirst();
        }

        Activity menu = launch(Activity_BlocksList.class, new Intent().putExtra("type", Activity_BlocksList.BLOCK_MYINSURANCE));
        RecyclerView entries = menu.findViewById(R.id.recyclerView);
        await(() -> entries.getChildCount() == 2);
        entries.getChildAt(1).performClick();
        Activity policies = next(menu);
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getChildCount() > 1);
        // Eleven policies exist, but the first page holds ten.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("电动车盗抢险", texts(list.getChildAt(0)).get(0));

        list.getChildAt(0).performClick();
        Activity detail = next(policies);
        assertEquals("尊敬的用户（13800000641），您的车辆保险已生效，如有疑问请拨打客服热线 400-000-0000。",
                ((TextView) detail.findViewById(R.id.tvSeven)).getText().toString());
        // The top row is the policy entered last: owner 车主11, and a certificate number ending in
        // 11 % 10 = 1.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("车主11", "身份证", "110101199001011231", "13800000641")));

        // The list is scrolled to its last row first, so the swipe up on the refresh layout loads
        // more instead of refreshing.
        list.scrollToPosition(9);
        Screens.idle(40);
        Activity_MyBillsTest.swipeUp(policies.findViewById(R.id.smartRefreshLayout));
        await(() -> list.getAdapter().getItemCount() == 11);
    }
}
