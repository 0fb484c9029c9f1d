/*
 * Robolectric tests of the recharge screen, opened from the first group row's recharge button.
 * pay() installs the chosen pay app's package, taps an amount and picks that app in the amount
 * chooser. The tests then read orders back from the server, mark one paid and resume the screen,
 * enter a fractional custom amount, or cut the network. The race-groups activity behind the screen
 * is kept so that the paid test can see its list reloaded.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.chinaums.pppay.unify.UnifyPayPlugin;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Race points: an amount, the pay chooser, the order on the server, the payment's outcome. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RechargeTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Set by recharge(), and null until that runs.
     */
    private Activity raceGroups;

    @Before
    public void riderWithABike() {
        Screens.rider(server.server, "13800000831");
        // No points are bought here, so the recharge screen starts at 0.
        Screens.bike(server.server);
    }

    /** The race groups, and the recharge screen opened from the first group's row. */
    private Activity recharge() throws Exception {
        raceGroups = RaceScreens.open(R.id.ll_signUp);
        row(raceGroups, 0).findViewById(R.id.btnRecharge).performClick();
        return next(raceGroups);
    }

    /** Taps an amount's button and pays with the chosen app, installed on the phone. */
    private static void pay(Activity recharge, int amount, int app, String appPackage) throws InterruptedException {
        // Registers a package of this name with Robolectric's package manager, so the chosen pay
        // app counts as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = appPackage;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = appPackage;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        int shown = ShadowDialog.getShownDialogs().size();
        recharge.findViewById(amount).performClick();
        await(() -> ShadowDialog.getShownDialogs().size() > shown);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Only the two fixed buttons fit this check: btnBuy50 expects 50, and any other id expects
        // 20, so a custom amount cannot use this helper.
        assertTrue(texts(chooser.getWindow().getDecorView()).contains("支付金额为" + (amount == R.id.btnBuy50 ? 50 : 20) + "元"));
        chooser.findViewById(app).performClick();
        chooser.findViewById(R.id.btnConfirm).performClick();
    }

    private static List<OrderInfo> unpaidOrders() {
        // Page 1, ten rows, of the current user's orders with status "0"; both order tests expect
        // exactly one.
        return new Repository_Common(new APIServiceCreator()).getOrderList(1, 10, UserInfoUtil.getId(), "0").blockingFirst().getData().getData();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrderIsReportedAndAddsNoPoints() throws Exception {
        Activity recharge = recharge();
        assertEquals("0", text(recharge, R.id.tvPoint));
        pay(recharge, R.id.btnBuy20, R.id.radioButtonCloud, "com.unionpay");

        // The payment is cancelled, yet the order made for it stays on the server at 20, and the
        // points stay at 0.
        await(() -> "支付取消".equals(Screens.toast()));
        List<OrderInfo> orders = unpaidOrders();
        assertEquals(1, orders.size());
        // A delta of 0 is given because the amount is compared as a floating-point value.
        assertEquals(20, orders.get(0).getAmount(), 0);
        assertEquals("0", text(recharge, R.id.tvPoint));
    }

    @Test
    public void aPaidOrderAddsThePointsAndReloadsTheRaceList() throws Exception {
        Activity recharge = recharge();
        RecyclerView groups = raceGroups.findViewById(R.id.recyclerView);
        // Compared by identity later, since a reload sets a new adapter.
        RecyclerView.Adapter<?> shownBefore = groups.getAdapter();
        int shown = ShadowDialog.getShownDialogs().size();
        pay(recharge, R.id.btnBuy50, R.id.radioButtonWeChat, "com.tencent.mm");
        // the order is made while the waiting dialog shows
        await(() -> ShadowDialog.getShownDialogs().size() > shown + 1 && !ShadowDialog.getLatestDialog().isShowing());
        // The wait above needed a dialog beyond shown + 1, which is the chooser, and needed the
        // latest dialog closed again; only then is the order read.
        assertEquals(1, unpaidOrders().size());

        // the rider pays in WeChat and comes back to the screen
        UnifyPayPlugin.paid = true;
        // The paid flag and the server's paid order are both in place before the pause and resume.
        server.server.orders.pay(unpaidOrders().get(0).getId());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(recharge);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(recharge);

        await(() -> "50".equals(text(recharge, R.id.tvPoint)));
        assertTrue((Screens.shownDialog("充值成功") != null));
        await(() -> groups.getAdapter() != shownBefore);
        View group = row(raceGroups, 0);
        group.findViewById(R.id.btnNormal).performClick();
        // The group row shows the 50 new points once its normal level is tapped.
        assertEquals("50", ((TextView) group.findViewById(R.id.tvLeftOverNum)).getText().toString());
    }

    @Test
    public void aCustomAmountMustBeAWholeNumber() throws Exception {
        Activity recharge = recharge();
        EditText amount = recharge.findViewById(R.id.etMoney);
        int shown = ShadowDialog.getShownDialogs().size();
        // 2.5 is refused with a toast, and no chooser opens.
        amount.setText("2.5");
        recharge.findViewById(R.id.btnBuyCustom).performClick();
        await(() -> "请填写充值点数".equals(Screens.toast()));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        amount.setText("30");
        recharge.findViewById(R.id.btnBuyCustom).performClick();
        await(() -> (Screens.shownDialog("支付金额为30元") != null));
        // cancel closes the chooser even with an app ticked that the phone lacks
        Dialog chooser = Screens.shownDialog("支付金额为30元");
        chooser.findViewById(R.id.radioButtonAlipay).performClick();
        chooser.findViewById(R.id.btnCancel).performClick();
        assertFalse(chooser.isShowing());
    }

    @Test
    public void withoutNetworkTheScreenSaysSo() throws Exception {
        Activity recharge = recharge();
        // The network is cut after the screen has loaded, so only the payment meets it.
        Screens.offline();
        pay(recharge, R.id.btnBuy20, R.id.radioButtonWeChat, "com.tencent.mm");

        String noNetwork = recharge.getString(R.string.callback_no_network);
        await(() -> texts(recharge.getWindow().getDecorView()).contains(noNetwork));
        assertEquals("当前网络不畅,请检查您的网络设置", Screens.toast());
        // The amount buttons are hidden once the no-network text shows.
        assertFalse(recharge.findViewById(R.id.btnBuy20).isShown());
    }
}
