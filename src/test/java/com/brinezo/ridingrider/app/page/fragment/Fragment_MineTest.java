/*
 * Drives the main page's Mine tab against the per-test server. Each test seeds a rider on the
 * server (with a referrer or a bike for some), opens the tab through the launcher with mineTab,
 * then clicks views and checks the texts shown or the activity class each click opens. In every
 * test the seeding comes before mineTab, and the only state the tests share is the server rule.
 */
package com.brinezo.ridingrider.app.page.fragment;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.opens;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AboutApp;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardBind;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_BlocksList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarsManageList;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_FeedBack;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallConfirmation;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Message;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyInfo;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_MyProfit;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ORCode;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_Setting;
import com.brinezo.ridingrider.app.page.activity.mine.Riders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab of the main page. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_MineTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own Server. The
     * tests reach its backing state through server.server.
     */
    @Rule
    public Screens.Server server = new Screens.Server();

    /** The main page, reached from the launcher by a logged-in rider, with the Mine tab chosen. */
    public static Activity mineTab() throws Exception {
        // Starts from the splash screen with an empty intent, and the screen that next yields is
        // used as the main page from here on.
        Activity main = next(Screens.launch(Activity_Splash.class, new Intent()));
        // The tab is chosen by clicking its bottom navigation item, as a user would.
        main.findViewById(R.id.navigation_mine).performClick();
        // The method returns only once the nickname has text, so callers never read the tab before
        // the rider's data is shown. Every test therefore calls it after seeding a rider.
        await(() -> ((TextView) main.findViewById(R.id.tvNickName)).length() > 0);
        return main;
    }

    @Test
    public void showsTheRiderAndRevealsProfitAndDistance() throws Exception {
        Riders.referrer(server.server, "13800000001");
        Activity main = mineTab();
        assertEquals("骑友0001", text(main, R.id.tvNickName));
        // Money and distance both start masked as six asterisks, even though the rider has values
        // on the server.
        assertEquals("******", text(main, R.id.tvIncome));
        assertEquals("******", text(main, R.id.tvKm));

        // Revealing needs a click on each icon, and the single await requires both values
        // together.
        main.findViewById(R.id.ivMoney).performClick();
        main.findViewById(R.id.ivDistance).performClick();
        await(() -> text(main, R.id.tvIncome).equals("20.0") && text(main, R.id.tvKm).equals("100.0"));
        // A second click on the money icon masks the income again, which shows the icon toggles
        // rather than only reveals.
        main.findViewById(R.id.ivMoney).performClick();
        await(() -> text(main, R.id.tvIncome).equals("******"));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // With both a rider and a bike seeded, every entry opens its own screen. Compare the
        // no-bike test below, where four of these entries open service purchase instead.
        Screens.rider(server.server, "13800000001");
        Screens.bike(server.server);
        Activity main = mineTab();
        // The result of opens is compared with activity class names, and the same main page is
        // clicked for every entry.
        assertEquals(Activity_Message.class.getName(), opens(main, R.id.ibt_message));
        assertEquals(Activity_ORCode.class.getName(), opens(main, R.id.ibt_orCode));
        // Two different views, the QR button and the distribute row, lead to the same screen.
        // Likewise, three rows below all lead to Activity_BlocksList.
        assertEquals(Activity_ORCode.class.getName(), opens(main, R.id.ll_distribute));
        assertEquals(Activity_Setting.class.getName(), opens(main, R.id.ibt_setting));
        assertEquals(Activity_ModifyInfo.class.getName(), opens(main, R.id.tvNickName));
        assertEquals(Activity_MyProfit.class.getName(), opens(main, R.id.rl_myProfit));
        assertEquals(Activity_BlocksList.class.getName(), opens(main, R.id.rl_myKilometre));
        assertEquals(Activity_CarsManageList.class.getName(), opens(main, R.id.ll_carManagement));
        assertEquals(Activity_BlocksList.class.getName(), opens(main, R.id.ll_myService));
        assertEquals(Activity_BlocksList.class.getName(), opens(main, R.id.ll_myInsurance));
        assertEquals(Activity_BankCardBind.class.getName(), opens(main, R.id.ll_accountBind));
        assertEquals(Activity_InstallConfirmation.class.getName(), opens(main, R.id.ll_installationConfirmation));
        assertEquals(Activity_AddressManager.class.getName(), opens(main, R.id.ll_addressManager));
        assertEquals(Activity_FeedBack.class.getName(), opens(main, R.id.ll_feedBack));
        assertEquals(Activity_AboutApp.class.getName(), opens(main, R.id.ll_aboutApp));
    }

    @Test
    public void entriesThatNeedABikeOpenServicePurchaseWithoutOne() throws Exception {
        // Only a rider is seeded and no bike, so the four bike-dependent entries all open service
        // purchase.
        Screens.rider(server.server, "13800000001");
        Activity main = mineTab();
        assertEquals(Activity_ServicePurchase.class.getName(), opens(main, R.id.rl_myKilometre));
        assertEquals(Activity_ServicePurchase.class.getName(), opens(main, R.id.ll_carManagement));
        assertEquals(Activity_ServicePurchase.class.getName(), opens(main, R.id.ll_myService));
        assertEquals(Activity_ServicePurchase.class.getName(), opens(main, R.id.ll_myInsurance));
    }

    @Test
    public void afterLogoutEntriesOpenLogin() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity main = mineTab();
        // Logs out through the settings screen and its confirm dialog, leaving main alive
        // underneath so it can be checked afterwards.
        main.findViewById(R.id.ibt_setting).performClick();
        Activity setting = next(main);
        setting.findViewById(R.id.btnLogOut).performClick();
        // idle(100) runs before ShadowDialog.getLatestDialog, which returns the dialog shown most
        // recently, so the logout confirmation is the dialog that gets clicked.
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity_Login.class, next(setting).getClass());

        // Back on the same main page, the tab now shows the login prompt and keeps the income
        // masked.
        assertTrue(main.findViewById(R.id.tvToLogin).isShown());
        assertEquals("******", text(main, R.id.tvIncome));
        String login = Activity_Login.class.getName();
        // Every entry checked here, even the money icon, opens login. Only About App still opens
        // its own screen without a session.
        assertEquals(login, opens(main, R.id.tvToLogin));
        assertEquals(login, opens(main, R.id.ivMoney));
        assertEquals(login, opens(main, R.id.ibt_message));
        assertEquals(login, opens(main, R.id.rl_myKilometre));
        assertEquals(login, opens(main, R.id.ll_addressManager));
        assertEquals(Activity_AboutApp.class.getName(), opens(main, R.id.ll_aboutApp));
    }
}
