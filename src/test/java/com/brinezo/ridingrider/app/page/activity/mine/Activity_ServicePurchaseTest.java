/*
 * Drives the service-package purchase flow against the test server. A rider is set up, the
 * my-service menu of Activity_BlocksList is launched, and its first entry opens the purchase
 * screen. Clicking the commit button of the second package must open Activity_InstallPointList
 * with that package's goods id and price as extras.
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

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service packages from the server; choosing one opens the installation points. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ServicePurchaseTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Server from
     * this rule.
     */
    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void packagesAreListedAndOneIsChosen() throws Exception {
        Screens.rider(server.server, "13800000261");
        Activity menu = launch(Activity_BlocksList.class, new Intent().putExtra("type", Activity_BlocksList.BLOCK_MYSERVICE));
        System.out.println("DBG app " + (com.blankj.utilcode.util.Utils.getApp() == org.robolectric.RuntimeEnvironment.getApplication()) + " top " + com.blankj.utilcode.util.ActivityUtils.getTopActivity() + " menu " + menu);
        RecyclerView entries = menu.findViewById(R.id.recyclerView);
        // Waits until both menu rows are laid out, since getChildAt(0) returns null before the
        // list has bound its rows.
        await(() -> entries.getChildCount() == 2);
        entries.getChildAt(0).performClick();
        Activity purchase = next(menu);

        RecyclerView list = purchase.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        // containsAll ignores order, so only the presence of both package names and prices is
        // checked, not the order of the rows.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("智能防盗安装服务", "¥ 199.0", "安心骑行套餐", "¥ 299.0")));
        list.getChildAt(1).findViewById(R.id.btnCommit).performClick();
        Activity points = next(purchase);
        assertEquals(Activity_InstallPointList.class, points.getClass());
        // Row 1 is the 299.0 package, so goods id 1002 and price 299.0 must be forwarded. The zero
        // delta demands an exact double match.
        assertEquals("1002", points.getIntent().getStringExtra("goodsId"));
        assertEquals(299.0, points.getIntent().getDoubleExtra("price", 0), 0);
    }
}
