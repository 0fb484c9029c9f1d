/*
 * Tests the daily ranking screen. Three racers ride different distances in the same race, and then
 * the screen's top-five list and its pool, history and star panels are read. Each panel has its
 * own scope buttons, which are switched to city and then country. The awaits let each panel reload
 * before its texts are checked. Finally the nearby ranking must list all three bikes with their
 * ranks and distances.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily ranking and the reward panels by area, city, province and country; the nearby ranking. */
@RunWith(RobolectricTestRunner.class)
public class Activity_DailyRankingTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Collects all texts under the view with that id, so a panel is checked as a flat list of
     * strings.
     */
    private static List<String> panel(Activity screen, int id) {
        return texts(screen.findViewById(id));
    }

    @Test
    public void ranksTheDayAndSwitchesThePanelsScope() throws Exception {
        // riders in Shanghai and in another district of Beijing ride farther in the same race
        RaceScreens.racer(server.server, "13800000841", 4, 11, 8);
        RaceScreens.racer(server.server, "13800000842", 3, 11, 6);
        // The last arguments 8, 6 and 5 match the 8.0, 6.0 and 5.0 km rows asserted below.
        RaceScreens.racer(server.server, "13800000843", 1, 11, 5);

        Activity ranking = RaceScreens.open(R.id.ll_viewRank);
        // The four panels load separately, so the wait holds until each has content before any is
        // read.
        await(() -> panel(ranking, R.id.recyclerViewStar).contains("年排名") && !panel(ranking, R.id.recyclerViewTop5).isEmpty()
                && !panel(ranking, R.id.recyclerViewPool).isEmpty() && !panel(ranking, R.id.recyclerViewHistory).isEmpty());
        // The top block shows the zone, rank 3 and 5.0 km, the same as the third row of the top
        // five.
        assertTrue(texts(ranking.findViewById(R.id.llTop)).containsAll(Arrays.asList("您所属赛区: 普通赛区 2人以上赛道", "3", "5.0 km")));
        // Top five is ordered by distance, largest first, as rank, bike name and distance triples.
        assertEquals(Arrays.asList("1", "我的电动车0001", "8.0km", "2", "我的电动车0002", "6.0km", "3", "我的电动车0003", "5.0km"),
                panel(ranking, R.id.recyclerViewTop5));
        // in its district the bike rides alone
        assertTrue(panel(ranking, R.id.recyclerViewPool).contains("¥ 1.0"));
        assertTrue(panel(ranking, R.id.recyclerViewHistory).contains("第1名"));
        // In the first scope the star panel leaves out the 6.0 km rider.
        assertFalse(panel(ranking, R.id.recyclerViewStar).contains("6.0km"));

        // All three panels are switched to city before any result is awaited.
        ranking.findViewById(R.id.btnPoolCity).performClick();
        ranking.findViewById(R.id.btnHistoryProvince).performClick();
        ranking.findViewById(R.id.btnStarCity).performClick();
        // Widening to city raises the pool to ¥ 2.0 and the history rank to second, and brings 6.0
        // km into the star panel but not 8.0 km.
        await(() -> panel(ranking, R.id.recyclerViewPool).contains("¥ 2.0"));
        await(() -> panel(ranking, R.id.recyclerViewHistory).contains("第2名"));
        await(() -> panel(ranking, R.id.recyclerViewStar).contains("6.0km"));
        assertFalse(panel(ranking, R.id.recyclerViewStar).contains("8.0km"));

        ranking.findViewById(R.id.btnPoolCountry).performClick();
        ranking.findViewById(R.id.btnHistoryCountry).performClick();
        ranking.findViewById(R.id.btnStarCountry).performClick();
        // In country scope the pool is ¥ 3.0, the rank is third and 8.0 km appears.
        await(() -> panel(ranking, R.id.recyclerViewPool).contains("¥ 3.0"));
        await(() -> panel(ranking, R.id.recyclerViewHistory).contains("第3名"));
        await(() -> panel(ranking, R.id.recyclerViewStar).contains("8.0km"));

        ranking.findViewById(R.id.btnNearbyRanking).performClick();
        Activity nearby = next(ranking);
        View list = nearby.findViewById(R.id.recyclerView);
        // Nine texts are three rows of rank, bike name and distance.
        await(() -> texts(list).size() == 9);
        assertEquals(Arrays.asList("第1名", "我的电动车0001", "8.0km", "第2名", "我的电动车0002", "6.0km", "第3名", "我的电动车0003", "5.0km"), texts(list));
    }
}
