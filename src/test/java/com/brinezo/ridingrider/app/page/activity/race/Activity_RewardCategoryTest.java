/*
 * A Robolectric test of the lucky-draw list for a bike with one race. The weekly draw, which needs
 * one race, is open, while the monthly draw, which needs five, is not. The monthly wheel screen
 * shows its rule, its pool and the no-wheel panel.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lucky draws, open to the bike once it raced enough in their period. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RewardCategoryTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void listsTheDrawsAndOpensTheirWheels() throws Exception {
        // One race in area 11 at 5 km, meeting the weekly rule and falling four races short of the
        // monthly one.
        RaceScreens.racer(server.server, "13800000881", 1, 11, 5);
        Activity draws = RaceScreens.open(R.id.ll_reward);
        await(() -> rowTexts(draws, 1).contains("每月幸运抽奖"));
        assertTrue(rowTexts(draws, 0).containsAll(Arrays.asList("每周幸运抽奖", "可抽奖", "每周参与1次比赛即可获得抽奖机会")));
        assertTrue(rowTexts(draws, 1).contains("每月参与5次比赛即可获得抽奖机会"));
        assertFalse(rowTexts(draws, 1).contains("可抽奖"));

        RaceScreens.row(draws, 1).findViewById(R.id.llRoot).performClick();
        Activity monthly = next(draws);
        assertEquals("每月参与5次比赛即可获得抽奖机会", texts(monthly.findViewById(R.id.tvRules)).get(0));
        assertEquals("当前奖池共有奖金2000.0元", texts(monthly.findViewById(R.id.tvTotalMoney)).get(0));
        // The no-wheel panel shows instead of the wheel, matching the missing draw label on row 1.
        assertTrue(monthly.findViewById(R.id.llWheelSurfViewNo).isShown());
        assertFalse(monthly.findViewById(R.id.llWheelSurfView).isShown());
    }
}
