/*
 * A Robolectric test that signs three riders up for the same area and race, each riding a
 * different distance. It then opens the last rider's newest race record and checks its details and
 * the race's top three.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One race record in detail, with its race's top three. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RaceRecordDetalTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void showsTheRaceAndItsTopThree() throws Exception {
        // racer leaves the app logged in as the rider it sets up, so after these three calls the
        // record belongs to the third rider, who rode 3 km; hence the "3.0 km" and the "3" below.
        RaceScreens.racer(server.server, "13800000861", 1, 12, 8);
        RaceScreens.racer(server.server, "13800000862", 1, 12, 5);
        RaceScreens.racer(server.server, "13800000863", 1, 12, 3);

        Activity records = RaceScreens.open(R.id.ll_record);
        RaceScreens.row(records, 0).findViewById(R.id.llRoot).performClick();
        Activity detail = next(records);
        await(() -> texts(detail.findViewById(R.id.llRoot)).contains("高级赛区2人以上赛道TOP3"));
        List<String> seen = texts(detail.findViewById(R.id.llRoot));
        assertTrue(seen.containsAll(Arrays.asList("【高级赛区】2人以上赛道", LocalDate.now().toString(), "5点骑行数", "3.0 km", "3")));
        // Everything after the TOP3 heading must be exactly the three places in order, at 8, 5 and
        // 3 km.
        assertEquals(Arrays.asList("第一名", "骑友0861", "8.0km", "第二名", "骑友0862", "5.0km", "第三名", "骑友0863", "3.0km"),
                seen.subList(seen.indexOf("高级赛区2人以上赛道TOP3") + 1, seen.size()));
    }
}
