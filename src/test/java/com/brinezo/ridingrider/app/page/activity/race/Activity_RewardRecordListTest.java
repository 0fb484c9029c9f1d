/*
 * A Robolectric test that takes the weekly draw for a racing bike through the repository. It then
 * opens the draw records from the draw list and finds that draw in the first row.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.RewardGetInfo;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The draw records. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RewardRecordListTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void listsTheDraws() throws Exception {
        String imei = RaceScreens.racer(server.server, "13800000891", 1, 11, 5);
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // An address is saved for the user before the draw is taken.
        common.addAddress("骑友", "13800000891", "北京市东城区王府井大街1号", "1").blockingFirst();
        RewardGetInfo prize = common.reward(imei, UserInfoUtil.getId(), "1").blockingFirst().getData();

        Activity draws = RaceScreens.open(R.id.ll_reward);
        draws.findViewById(R.id.btnRecords).performClick();
        Activity records = next(draws);
        await(() -> rowTexts(records, 0).contains("周抽奖"));
        // The expected text follows the prize: bonus type "2" shows the prize name, and any other
        // type shows the cash text built from the bonus amount.
        assertTrue(rowTexts(records, 0).contains("2".equals(prize.getBonusType()) ? prize.getBonusName() : "现金" + prize.getBonus() + "元"));
    }
}
