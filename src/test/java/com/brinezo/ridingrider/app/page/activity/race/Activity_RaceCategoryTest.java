/*
 * Robolectric tests of the race-groups screen, opened from the race tab's sign-up entry. Before
 * each test, the Screens.Server rule's server is seeded with a logged-in rider, one bike and 20
 * race points for that bike. The signUp helper picks a level in a group row, taps that row's
 * sign-up button and requires exactly one new dialog. The tests then confirm the dialog and read
 * the row back, reload the list through a posted event, tap a blank level button, or share.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.row;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.utils.EventBusUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Race groups: a level chosen per group, the sign-up dialog, sharing. */
@RunWith(RobolectricTestRunner.class)
public class Activity_RaceCategoryTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * The bike set up before each test, kept so that a test can buy more points for the same bike
     * later.
     */
    private String imei;

    @Before
    public void riderWithPoints() {
        Screens.rider(server.server, "13800000811");
        imei = Screens.bike(server.server);
        // Twenty points: the sign-ups below take the row's count from 20 to 15 at the high level
        // and to 18 at the normal level.
        RaceScreens.points(server.server, imei, 20);
    }

    /** Chooses a level of a group and taps its sign-up button; returns the dialog it opens. */
    static Dialog signUp(Activity screen, int position, int level) throws InterruptedException {
        View row = row(screen, position);
        // The level is tapped first because the dialog's group label names the chosen level.
        row.findViewById(level).performClick();
        // Counting the shown dialogs before the tap lets the wait notice a new one, and lets the
        // assert fail if one tap opens two.
        int shown = ShadowDialog.getShownDialogs().size();
        row.findViewById(R.id.btnSignUp).performClick();
        await(() -> ShadowDialog.getShownDialogs().size() > shown);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void signsUpForTheChosenLevelAndListsIt() throws Exception {
        Activity screen = RaceScreens.open(R.id.ll_signUp);
        Dialog dialog = signUp(screen, 0, R.id.btnHigh);
        assertEquals("2人以上赛道高级赛区", text(dialog, R.id.tvDialogRaceSignUpGroup));
        dialog.findViewById(R.id.btnDialogRaceSignUpConfirm).performClick();

        // The row is read only once it shows its new status.
        await(() -> "报名成功".equals(Screens.toast()));
        await(() -> rowTexts(screen, 0).contains("组队中"));
        assertTrue(rowTexts(screen, 0).contains("15"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneTapOpensOneDialogAfterReloads() throws Exception {
        Activity screen = RaceScreens.open(R.id.ll_signUp);
        signUp(screen, 0, R.id.btnNormal).findViewById(R.id.btnDialogRaceSignUpConfirm).performClick();
        await(() -> rowTexts(screen, 0).contains("组队中"));
        // points bought three times, each reloading the list
        for (int i = 1; i <= 3; i++) {
            RaceScreens.points(server.server, imei, 1);
            EventBusUtil.post(new Event<>(1005));
            // After the normal-level sign-up the row shows 18, so the three one-point purchases
            // should show 19, 20 and 21 in turn.
            String left = String.valueOf(18 + i);
            await(() -> rowTexts(screen, 0).contains(left));
        }
        // signUp asserts that the tap raised the shown-dialog count by exactly one, which is this
        // test's check after the three reloads.
        assertEquals("5人以上赛道精英赛区", text(signUp(screen, 1, R.id.btnGreat), R.id.tvDialogRaceSignUpGroup));
    }

    @Test
    public void aGroupWithTwoAreasStillOpensItsSignUp() throws Exception {
        // Seeds the group at row 2 with only two areas, leaving its third level button blank.
        server.server.races.openTwoAreaGroup();
        Activity screen = RaceScreens.open(R.id.ll_signUp);
        // the third level's button is blank and does nothing
        row(screen, 2).findViewById(R.id.btnGreat).performClick();
        assertEquals("10人以上赛道高级赛区", text(signUp(screen, 2, R.id.btnHigh), R.id.tvDialogRaceSignUpGroup));
    }

    @Test
    public void sharesThroughTheShareDialog() throws Exception {
        Activity screen = RaceScreens.open(R.id.ll_signUp);
        await(() -> screen.findViewById(R.id.ibtShare).isShown());
        screen.findViewById(R.id.ibtShare).performClick();
        // The null check covers the case where no dialog has been shown yet.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ivWeChat).performClick();
        await(() -> "分享失败".equals(Screens.toast()));
        assertFalse(share.isShowing());
    }
}
