/*
 * Checks the mileage detail screen and giving bonus kilometres to a bike. The shared kiloDetail
 * setup makes a referrer rider with 100 bonus km and a bike that rides 12.5 km. It then waits
 * until the bike is stored in the local database, opens the kilometre block from the Mine tab, and
 * taps its first row. One test checks the totals and both histories, and the other gives km from
 * the detail screen's distribute button.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.row;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.rows;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.brinezo.ridingrider.app.repository.db.DaoManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mileage detail and giving bonus km to a bike, reached from the Mine tab's kilometres. */
@RunWith(RobolectricTestRunner.class)
public class Activity_KiloDetailTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /** The mileage detail of a rider with 100 bonus km and a bike that rode 12.5 km. */
    Activity kiloDetail() throws Exception {
        Riders.referrer(server.server, "13800000001");
        server.server.devices.ride(Screens.bike(server.server), 12.5, 30);
        Activity main = Fragment_MineTest.mineTab();
        // The kilometre screens need the bike in the local device table, so the test waits for the
        // DAO count before it taps.
        await(() -> DaoManager.getInstance().getDaoSession(main).getDB_EquipmentDao().count() > 0);
        main.findViewById(R.id.rl_myKilometre).performClick();
        Activity blocks = next(main);
        await(() -> rows(blocks, R.id.recyclerView).length() > 0);
        row(blocks, R.id.recyclerView, 0, R.id.llRoot).performClick();
        return next(blocks);
    }

    @Test
    public void showsTotalRiddenAndBonusKilometresAndTheBonusHistory() throws Exception {
        Activity detail = kiloDetail();
        // The total is ridden plus bonus: 12.5 + 100.0 = 112.5.
        await(() -> text(detail, R.id.tvKiloTotal).equals("112.5"));
        assertEquals("12.5", text(detail, R.id.tvKiloCycling));
        assertEquals("100.0", text(detail, R.id.tvKiloDistribute));
        assertTrue(rows(detail, R.id.recylerCycle).contains("骑行12.5km"));
        // The bonus row shows the time the bonus came and the km.
        assertTrue(rows(detail, R.id.recylerDistribute),
                rows(detail, R.id.recylerDistribute).matches("\\[推荐安装设备 — \\S+, \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d, 奖励100.0km]\n"));
    }

    @Test
    public void bonusKilometresAreGivenToABike() throws Exception {
        Activity detail = kiloDetail();
        // Any total text means the detail has loaded, so the distribute button starts from loaded
        // data.
        await(() -> text(detail, R.id.tvKiloTotal).length() > 0);
        detail.findViewById(R.id.btnToDistribute).performClick();
        Activity distribute = next(detail);
        await(() -> text(distribute, R.id.tvKiloNum).equals("100.0"));
        // A number too long to give asks for the km again.
        ((EditText) distribute.findViewById(R.id.etKiloNum)).setText("99999999999");
        distribute.findViewById(R.id.btnConfirm).performClick();
        await(() -> "请输入要分配的里程".equals(Screens.toast()));
        // The failed try leaves the remaining bonus at 100.0.
        assertEquals("100.0", text(distribute, R.id.tvKiloNum));
        // Spaces around the number are dropped.
        ((EditText) distribute.findViewById(R.id.etKiloNum)).setText(" 30 ");
        distribute.findViewById(R.id.btnConfirm).performClick();
        // Giving 30 of the 100 km leaves 70.0, and the bike's row then shows the 30.
        await(() -> text(distribute, R.id.tvKiloNum).equals("70.0"));
        assertEquals("分配成功", Screens.toast());
        assertTrue(rows(distribute, R.id.recyclerView).contains("30"));
    }
}
