/*
 * Tests the installation point list: which district is listed, choosing a point, placing an order
 * and paying. riderAt logs in a rider and fakes a location fix through the shadow LocationManager.
 * At 39.91, 116.41 the district has two points, and at 0, 0 no district is found.
 * choosePointAndPay marks the chosen pay app as installed, taps the first row, checks the tips
 * dialog, picks the pay method and confirms, then waits for the waiting dialog to close. orders
 * reads the rider's orders of one status straight from the server using the uid that riderAt
 * stores, so riderAt has to be called first.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.chinaums.pppay.unify.UnifyPayPlugin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Installation points of a district, the order and its payment. */
@RunWith(RobolectricTestRunner.class)
public class Activity_InstallPointListTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Set by riderAt and read by orders(). Tests that log in with Screens.rider directly leave it
     * null.
     */
    private String uid;

    /** A logged-in rider whose phone has location on, permission given and a fix at the point. */
    private void riderAt(double latitude, double longitude) {
        uid = String.valueOf(Screens.rider(server.server, "13800000271").getUid());
        Application app = RuntimeEnvironment.getApplication();
        // Permission, the location switch, the GPS provider and a last known fix are all set, so
        // the screen can locate the rider without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static Intent order() {
        // Extras for launching the list directly without the purchase screen; the goods id and
        // price match what the first test expects of its order.
        return new Intent().putExtra("goodsId", "1001").putExtra("price", 199.0);
    }

    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for an exact number of attached rows, so a list that loads more rows than expected
        // times out instead of passing.
        await(() -> list.getChildCount() == count);
        return list;
    }

    /** Chooses the first point and pays with the given pay app, installed for the test. */
    private static void choosePointAndPay(RecyclerView list, String payApp, int radio) throws InterruptedException {
        // Registering the package makes the pay app appear installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(payApp);
        list.getChildAt(0).findViewById(R.id.btnChoose).performClick();
        // Lets the tips dialog show, so getLatestDialog returns it.
        Screens.idle(40);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("您选择的是王府井安装点,", "支付完成即可去安装点安装!", "微信支付", "支付宝", "云闪付", "取消", "支付"),
                texts(tips.getWindow().getDecorView()));
        tips.findViewById(radio).performClick();
        tips.findViewById(R.id.btnConfirm).performClick();
        Screens.idle(40);
        // The order is placed while the waiting view shows; the pay app is opened once it closes.
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The waiting dialog is captured right after confirm. Once it closes, the order has been
        // placed.
        await(() -> !waiting.isShowing());
    }

    private List<OrderInfo> orders(String status) {
        // The first page of up to 10 orders with the given status, fetched with blockingFirst.
        return new Repository_Common(new APIServiceCreator()).getOrderList(1, 10, uid, status).blockingFirst().getData().getData();
    }

    @Test
    public void locatedDistrictsPointsAreListedAndAnUnpaidOrderIsKept() throws Exception {
        riderAt(39.91, 116.41);
        Activity purchase = launch(Activity_ServicePurchase.class, new Intent());
        // The purchase screen lists two packages; the first one's commit button opens the point
        // list.
        RecyclerView packages = rows(purchase, 2);
        packages.getChildAt(0).findViewById(R.id.btnCommit).performClick();
        Activity activity = next(purchase);

        RecyclerView list = rows(activity, 2);
        assertEquals("东城区", ((TextView) activity.findViewById(R.id.tvAreaName)).getText().toString());
        assertTrue(texts(list).containsAll(Arrays.asList("王府井", "东直门")));
        choosePointAndPay(list, "com.unionpay", R.id.radioButtonCloud);
        // The flow ends with the cancel toast, while the order placed before payment is kept with
        // status "0".
        await(() -> "支付取消".equals(toast()));

        List<OrderInfo> unpaid = orders("0");
        assertEquals(1, unpaid.size());
        assertEquals("1001", unpaid.get(0).getGoodsId());
        assertEquals(1, unpaid.get(0).getCarShopId());
        // The order records the first point's shop id, 1, and the price 199.0.
        assertEquals(199.0, unpaid.get(0).getAmount(), 0);
    }

    @Test
    public void aPaidOrderShowsThePaidDialog() throws Exception {
        riderAt(39.91, 116.41);
        UnifyPayPlugin.paid = true;
        // The screen is built through a controller so the test can pause and resume it around the
        // payment made on the server.
        ActivityController<Activity_InstallPointList> controller = Robolectric.buildActivity(Activity_InstallPointList.class, order()).setup();
        RecyclerView list = rows(controller.get(), 2);
        choosePointAndPay(list, "com.tencent.mm", R.id.radioButtonWeChat);
        // WeChat is left and the provider tells the server; back in the app the screen asks the server.
        controller.pause();
        // The order is marked paid on the server while the screen is paused, so the screen can
        // only learn of it through its check on resume.
        server.server.orders.pay(orders("0").get(0).getId());
        controller.resume();

        // Of the dialogs shown, the paid dialog is the one with a tvTwo view, so waiting for it
        // tells it apart from the earlier ones.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo) != null);
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("支付完成,请在线下完成安装。", "祝您骑行愉快!", "确定"), texts(paid.getWindow().getDecorView()));
        // After payment the first point's choose button is disabled.
        assertFalse(list.getChildAt(0).findViewById(R.id.btnChoose).isEnabled());
    }

    @Test
    public void aDistrictChosenByHandListsItsPoints() throws Exception {
        Screens.rider(server.server, "13800000272");
        Activity activity = launch(Activity_InstallPointList.class, order());
        // Location permission refused: the default district is shown.
        activity.onRequestPermissionsResult(Activity_InstallPointList.PERMISSIONS_LOCATION_CODE,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertTrue(texts(rows(activity, 2)).contains("王府井"));

        activity.findViewById(R.id.ll_location).performClick();
        Screens.idle(40);
        Dialog address = ShadowDialog.getLatestDialog();
        ListView districts = address.findViewById(R.id.lvDialogAddressDistrict);
        // Picks the district at list position 2, which is expected to have a single point.
        districts.performItemClick(null, 2, 0);
        address.findViewById(R.id.btnDialogAddressConfirm).performClick();
        RecyclerView list = rows(activity, 1);
        await(() -> texts(list).contains("三里屯"));
        assertEquals("朝阳区", ((TextView) activity.findViewById(R.id.tvAreaName)).getText().toString());
    }

    @Test
    public void backFromLocationSettingsWithLocationStillOffListsTheDefaultDistrict() throws Exception {
        Screens.rider(server.server, "13800000273");
        Application app = RuntimeEnvironment.getApplication();
        // Location is off, so the screen shows its dialog offering to open settings.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        Activity activity = launch(Activity_InstallPointList.class, order());
        Screens.idle(40);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogLocationOpen).performClick();
        // The settings screen was started for a result, and that intent is kept so its result can
        // be delivered below.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Settings hands back an intent without extras.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, new Intent());
        // A cancelled result with no extras still leads to the default district and its two
        // points.
        assertTrue(texts(rows(activity, 2)).contains("王府井"));
    }

    @Test
    public void noDistrictFoundDismissesTheWaitingView() throws Exception {
        riderAt(0, 0);
        Activity activity = launch(Activity_InstallPointList.class, order());
        // With a fix at 0, 0 no district is found, and the list shows the empty text.
        await(() -> texts(activity.getWindow().getDecorView()).contains("暂无数据"));
        // The latest dialog is the waiting view, which must have closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
