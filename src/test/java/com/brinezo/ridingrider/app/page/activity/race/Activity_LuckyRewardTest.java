package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The prize wheel: the draw on the server, the prize; a draw refused for want of an address. */
@RunWith(RobolectricTestRunner.class)
public class Activity_LuckyRewardTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private Activity draws;

    /** A rider whose bike raced this week (with a delivery address or not), on the wheel of the weekly draw. */
    private Activity wheel(boolean address) throws Exception {
        RaceScreens.racer(server.server, "13800000871", 1, 11, 5);
        if (address) {
            new Repository_Common(new APIServiceCreator()).addAddress("骑友", "13800000871", "北京市东城区王府井大街1号", "1").blockingFirst();
        }
        draws = RaceScreens.open(R.id.ll_reward);
        RaceScreens.row(draws, 0).findViewById(R.id.llRoot).performClick();
        return next(draws);
    }

    /** Taps the wheel's GO and confirms the car that draws. */
    private static void spin(Activity wheel) {
        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("车辆我的电动车0001将要参与抽奖?", texts(confirm.getWindow().getDecorView()).get(0));
        confirm.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void drawsAPrizeAndShowsIt() throws Exception {
        Activity wheel = wheel(true);
        assertTrue(wheel.findViewById(R.id.llWheelSurfView).isShown());
        spin(wheel);

        // the wheel turns until it stops on a slot
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return (Screens.shownDialog("恭喜您抽中") != null) || (Screens.shownDialog("恭喜您抽中奖金") != null);
        });
        List<String> prize = (Screens.shownDialog("恭喜您抽中") != null) ? Screens.texts(Screens.shownDialog("恭喜您抽中").getWindow().getDecorView()) : Screens.texts(Screens.shownDialog("恭喜您抽中奖金").getWindow().getDecorView());
        assertTrue(prize.toString(), prize.contains("骑行头盔") || prize.contains("手机支架") || prize.contains("元"));
        assertTrue(wheel.findViewById(R.id.llWheelSurfViewNo).isShown());
        // the draw list reloads: this week's draw is used
        await(() -> rowTexts(draws, 0).contains("每周幸运抽奖") && !rowTexts(draws, 0).contains("可抽奖"));
    }

    @Test
    public void withoutAnAddressTheDrawOpensTheAddressesAndOnlyThen() throws Exception {
        Activity wheel = wheel(false);
        spin(wheel);
        await(() -> "请先添加收货地址".equals(Screens.toast()));
        assertEquals(Activity_AddressManager.class, next(wheel).getClass());

        // a draw that fails for another reason (no server) only says so
        server.server.stop();
        spin(wheel);
        await(() -> !"请先添加收货地址".equals(Screens.toast()));
        Screens.idle(200);
        assertNull(shadowOf(wheel.getApplication()).getNextStartedActivity());
        assertFalse(wheel.isFinishing());
    }
}
