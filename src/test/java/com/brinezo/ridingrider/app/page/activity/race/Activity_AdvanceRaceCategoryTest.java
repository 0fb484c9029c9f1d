/*
 * Covers advance sign-up for a race. A rider whose bike has race points opens the advance sign-up
 * screen, and its first row states a deadline built from today's date. Signing up on row 2 with
 * the normal button shows the group in the dialog. After confirming, the toast appears and the row
 * switches to its team-forming state with the places left.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.row;
import static com.brinezo.ridingrider.app.page.activity.race.RaceScreens.rowTexts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Advance sign-up: the deadline from the race control's date, a level chosen, the sign-up kept. */
@RunWith(RobolectricTestRunner.class)
public class Activity_AdvanceRaceCategoryTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void signsUpInAdvanceBeforeTheDeadline() throws Exception {
        Screens.rider(server.server, "13800000821");
        // Gives the new bike 20 race points before the screen opens.
        RaceScreens.points(server.server, Screens.bike(server.server), 20);
        // Turns on advance sign-up in the test server before the screen loads its rows.
        server.server.races.setAdvanceSignUp(true);

        Activity screen = RaceScreens.open(R.id.ll_advanceSignUp);
        LocalDate today = LocalDate.now();
        // Month and day are padded to two digits, so 7 March gives 03月07日. LocalDate.now is read
        // here just as the screen reads it, so both use the same day.
        assertEquals(String.format("报名截止到%02d月%02d日,次日进行比赛。比赛时间根据参赛人数决定。", today.getMonthValue(), today.getDayOfMonth()),
                texts(row(screen, 0)).get(0));
        Dialog dialog = Activity_RaceCategoryTest.signUp(screen, 2, R.id.btnNormal);
        assertEquals("5人以上赛道普通赛区", Activity_RaceCategoryTest.text(dialog, R.id.tvDialogRaceSignUpGroup));
        dialog.findViewById(R.id.btnDialogRaceSignUpConfirm).performClick();

        await(() -> "报名成功".equals(Screens.toast()));
        await(() -> rowTexts(screen, 2).contains("组队中"));
        // Row 2 must show 18 places left after this sign-up.
        assertEquals("18", ((android.widget.TextView) row(screen, 2).findViewById(R.id.tvLeftOverNum)).getText().toString());
    }
}
