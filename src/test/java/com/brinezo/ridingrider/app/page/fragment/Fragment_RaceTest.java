/*
 * Exercises the race tab: each test opens it through RaceScreens.raceTab, waits until the expected
 * strings appear among the view's texts, then clicks an entry and checks which activity comes
 * next. One test fills a tab online, switches offline and opens a second tab, which must still
 * show the race and the bike. Another test runs first with no rider and then with a rider who has
 * no bike.
 */
package com.brinezo.ridingrider.app.page.fragment;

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
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;
import com.brinezo.ridingrider.app.page.activity.race.Activity_AdvanceRaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceCategory;
import com.brinezo.ridingrider.app.page.activity.race.RaceScreens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.youth.banner.Banner;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The race tab: its control, marquee, banner and bike from the server, offline from the cache, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_RaceTest {

    /**
     * A fresh server for each test; server.server.races controls what the race data reports.
     */
    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void showsTheServersRaceAndOpensSignUpForTheBike() throws Exception {
        Screens.rider(server.server, "13800000801");
        String imei = Screens.bike(server.server);
        // The car update goes through the app's own repository, and blockingFirst waits for its
        // first answer, so the change is on the server before the tab opens.
        new Repository_Common(new APIServiceCreator()).updateCarInfo(imei, null, null, "1").blockingFirst();

        Fragment_Race tab = RaceScreens.raceTab();
        View view = tab.getView();
        // The bike is labelled with the IMEI from index 11 on; for a 15-character IMEI that is its
        // last four characters. Advance sign-up was not set, so only the daily sign-up entry
        // shows.
        await(() -> texts(view).containsAll(Arrays.asList("每日赛报名", "参加比赛即可获得抽奖机会，好礼等你拿", "我的电动车" + imei.substring(11))));
        assertFalse(texts(view).contains("提前报名"));
        // the bike's banner: its brand's picture
        Banner<?, ?> banner = view.findViewById(R.id.banner);
        await(() -> banner.getRealCount() == 1);
        assertTrue(banner.isShown());

        // Sign-up passes the bike's IMEI to the category screen under the cycFacilityId extra.
        view.findViewById(R.id.ll_signUp).performClick();
        Activity signUp = next(tab.getActivity());
        assertEquals(Activity_RaceCategory.class, signUp.getClass());
        assertEquals(imei, signUp.getIntent().getStringExtra("cycFacilityId"));
    }

    @Test
    public void offlineShowsTheCachedRaceAndBike() throws Exception {
        Screens.rider(server.server, "13800000802");
        String imei = Screens.bike(server.server);
        // Advance sign-up is set on the server before the online tab loads. The wait on that tab
        // lets its load finish before Screens.offline is called.
        server.server.races.setAdvanceSignUp(true);
        View online = RaceScreens.raceTab().getView();
        await(() -> texts(online).contains("我的电动车" + imei.substring(11)));

        Screens.offline();
        Fragment_Race tab = RaceScreens.raceTab();
        View view = tab.getView();
        // The second tab, opened offline, is expected to show what the online tab loaded, with
        // advance sign-up in place of the daily entry.
        await(() -> texts(view).containsAll(Arrays.asList("提前报名", "参加比赛即可获得抽奖机会，好礼等你拿", "我的电动车" + imei.substring(11))));
        assertFalse(texts(view).contains("每日赛报名"));
        view.findViewById(R.id.ll_advanceSignUp).performClick();
        assertEquals(Activity_AdvanceRaceCategory.class, next(tab.getActivity()).getClass());
    }

    @Test
    public void entriesLeadToLoginOrToServicePurchase() throws Exception {
        // No rider is seeded yet, so viewing the rank leads to login.
        Fragment_Race tab = RaceScreens.raceTab();
        await(() -> texts(tab.getView()).contains("参加比赛即可获得抽奖机会，好礼等你拿"));
        tab.getView().findViewById(R.id.ll_viewRank).performClick();
        assertEquals(Activity_Login.class, next(tab.getActivity()).getClass());

        // A rider without a bike is then seeded and a new tab opened, and sign-up now leads to
        // service purchase.
        Screens.rider(server.server, "13800000803");
        Fragment_Race noBike = RaceScreens.raceTab();
        await(() -> texts(noBike.getView()).contains("参加比赛即可获得抽奖机会，好礼等你拿"));
        noBike.getView().findViewById(R.id.ll_signUp).performClick();
        assertEquals(Activity_ServicePurchase.class, next(noBike.getActivity()).getClass());
    }
}
