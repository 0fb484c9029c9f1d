/*
 * Checks the mileage, service and insurance menus on the mine tab. A rider with one bike starts
 * from the splash screen. The test waits until the bike is in the local database, then opens each
 * menu in turn. It checks that the menu shows exactly two rows with the expected texts, and that
 * each row starts its own screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.page.activity.race.Activity_MyBills;
import com.brinezo.ridingrider.app.repository.db.DaoManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The mileage, service and insurance menus of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class Activity_BlocksListTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void theThreeMenusOpenTheirScreens() throws Exception {
        Screens.rider(server.server, "13800000311");
        Screens.bike(server.server);
        // Starting from the splash runs the real startup path; the test relies on the logged-in
        // rider landing on the main page.
        Activity main = next(launch(Activity_Splash.class, new Intent()));
        // The menus are opened only after the equipment table in the local database has at least
        // one row.
        await(() -> !DaoManager.getInstance().getDaoSession(main).getDB_EquipmentDao().loadAll().isEmpty());
        main.findViewById(R.id.navigation_mine).performClick();

        // entries and expected run in parallel: each expected item holds the window texts, then
        // the screen classes for row 0 and row 1.
        int[] entries = {R.id.rl_myKilometre, R.id.ll_myService, R.id.ll_myInsurance};
        List<List<Object>> expected = Arrays.asList(
                Arrays.asList(Arrays.asList("<", "我的公里", "公里明细", "公里分配"), Activity_KiloDetail.class, Activity_KiloDistribution.class),
                Arrays.asList(Arrays.asList("<", "我的服务", "服务购买", "我的账单"), Activity_ServicePurchase.class, Activity_MyBills.class),
                Arrays.asList(Arrays.asList("<", "我的保险", "保险录入", "保单列表"), Activity_InsuranceInput.class, Activity_InsuranceList.class));
        for (int i = 0; i < 3; i++) {
            main.findViewById(entries[i]).performClick();
            Activity menu = next(main);
            RecyclerView list = menu.findViewById(R.id.recyclerView);
            // Each menu fills its list asynchronously and must end with exactly two rows.
            await(() -> list.getChildCount() == 2);
            // The comparison covers every text in the window, in order, including the "<" text.
            assertEquals(expected.get(i).get(0), Screens.texts(menu.getWindow().getDecorView()));
            for (int j = 0; j < 2; j++) {
                list.getChildAt(j).performClick();
                // The menu stays open, so next returns the screen each row started in turn.
                assertEquals(expected.get(i).get(j + 1), next(menu).getClass());
            }
        }
    }
}
