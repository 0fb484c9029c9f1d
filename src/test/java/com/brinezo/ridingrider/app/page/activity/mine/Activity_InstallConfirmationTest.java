/*
 * Tests confirming an installation from start to end against the test server. An install order is
 * submitted through the repository, then paid and marked installed on the server, which returns
 * the device id. The app starts from the splash screen and the confirmation list is reached
 * through the Mine tab. Confirming asks in a dialog, then shows a success dialog, disables the
 * row's button and posts one event on the app's event bus. Reopening the list shows the empty
 * text, so the server has stored the confirmation.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rider confirms that the shop fitted the module. */
@RunWith(RobolectricTestRunner.class)
public class Activity_InstallConfirmationTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /** Hears the app's events. */
    public static class Events {
        /**
         * Codes in the order they arrive; the test expects exactly one, 6000, during the
         * confirmation.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(Event event) {
            codes.add(event.getCode());
        }
    }

    /** The dialog on screen that shows the text. */
    @Test
    public void confirmingAnInstallationKeepsItOnTheServer() throws Exception {
        Screens.rider(server.server, "13800000291");
        // Only the merchant order id from the reply is used, as the key the server's pay and
        // install calls take.
        String order = new Repository_Common(new APIServiceCreator()).submitInstallOrder("1", "1001", 1, 199, 199, 1).blockingFirst().getData().getMerOrderId();
        server.server.orders.pay(order);
        String imei = server.server.orders.install(order);
        Events events = new Events();
        // Registered before the app starts so no event from the flow is missed, and unregistered
        // after the check.
        EventBusUtil.register(events);

        Activity main = next(launch(Activity_Splash.class, new Intent()));
        main.findViewById(R.id.navigation_mine).performClick();
        main.findViewById(R.id.ll_installationConfirmation).performClick();
        Activity confirmation = next(main);
        RecyclerView list = confirmation.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 1);
        assertEquals("设备" + imei + "已安装完毕,请确认", texts(list).get(0));

        Button confirm = list.getChildAt(0).findViewById(R.id.btnConfirm);
        confirm.performClick();
        // Lets the question dialog show, so getLatestDialog returns it.
        Screens.idle(40);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("确认设备" + imei + "已安装完毕?", "取消", "确定"), texts(ask.getWindow().getDecorView()));
        // The dialog's confirm button has the same id, btnConfirm, as the row's button, so it is
        // looked up in the dialog.
        ask.findViewById(R.id.btnConfirm).performClick();
        await(() -> Screens.shownDialog("确认安装成功!") != null);
        assertEquals(Arrays.asList("确认安装成功!", "请在车辆管理查看您的设备", "确定"), texts(Screens.shownDialog("确认安装成功!").getWindow().getDecorView()));
        assertEquals("已确认", confirm.getText().toString());
        assertFalse(confirm.isEnabled());
        assertEquals(Arrays.asList(6000), events.codes);
        EventBusUtil.unregister(events);

        // The server keeps it: nothing is left to confirm.
        Activity again = launch(Activity_InstallConfirmation.class, new Intent());
        await(() -> texts(again.getWindow().getDecorView()).contains("暂无数据"));
    }
}
