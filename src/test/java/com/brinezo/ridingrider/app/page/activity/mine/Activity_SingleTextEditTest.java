/*
 * Tests the single-line edit screen in its two uses: renaming a bike reached from the modify-car
 * screen, and changing the nickname when launched with UPDATE_USER. Each test types into etText
 * and presses btConfirm. It then checks what goes back to the caller and what the server or the
 * other screens show. The bike test uses the MainPages and Activity_ModifyCarInfoTest helpers to
 * walk from the main page to the edit screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.MainPages;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One line of text — the bike's name or the rider's nickname. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SingleTextEditTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    @Test
    public void aNewBikeNameIsSavedShownAndTheListsReload() throws Exception {
        Screens.rider(server.server, "13800000025");
        // Gives the rider a bike, so the car list and the modify screen have one to show.
        Screens.bike(server.server);
        Activity_MainPage main = MainPages.main();
        Activity list = MainPages.cars(main);
        Activity modify = Activity_ModifyCarInfoTest.modify(list);

        modify.findViewById(R.id.ll_carName).performClick();
        Activity edit = next(modify);
        // The title shows which use the screen was opened for.
        assertTrue(texts(edit.getWindow().getDecorView()).contains("修改车辆名称"));
        ((EditText) edit.findViewById(R.id.etText)).setText("小蓝");
        edit.findViewById(R.id.btConfirm).performClick();
        await(edit::isFinishing);
        // Passes the finished edit screen's result to the modify screen so it can update its name
        // field.
        MainPages.returnResult(edit, modify);

        // The new name must show on the modify screen at once. The car list and the main page's
        // car spinner reload later, so they are polled.
        assertEquals("小蓝", texts(modify.findViewById(R.id.tvCarName)).get(0));
        await(() -> texts(list.getWindow().getDecorView()).contains("小蓝"));
        await(() -> texts(main.findViewById(R.id.spinnerCarSelect)).contains("小蓝"));
    }

    @Test
    public void anEmptyTextIsRefusedAndANewNicknameIsSaved() throws Exception {
        // The uid is kept to read the nickname back from the server at the end.
        int uid = Screens.rider(server.server, "13800000026").getUid();
        Activity edit = launch(Activity_SingleTextEdit.class, new Intent().putExtra("type", Activity_SingleTextEdit.UPDATE_USER));
        assertTrue(texts(edit.getWindow().getDecorView()).contains("修改昵称"));
        EditText text = edit.findViewById(R.id.etText);
        // Whitespace alone counts as empty: the toast appears and the screen stays open.
        text.setText("  ");
        edit.findViewById(R.id.btConfirm).performClick();
        // Runs the click's handling for 300 ms so the toast exists before it is read.
        idle(300);
        assertEquals("昵称不能为空", toast());
        assertFalse(edit.isFinishing());

        text.setText("阿骑");
        edit.findViewById(R.id.btConfirm).performClick();
        await(edit::isFinishing);
        // On success the screen finishes with result code 2001 and returns the text under the
        // "text" extra.
        assertEquals(2001, shadowOf(edit).getResultCode());
        assertEquals("阿骑", shadowOf(edit).getResultIntent().getStringExtra("text"));
        // Fetching the user record from the server confirms the nickname was saved, not only
        // returned.
        assertEquals("阿骑", new Repository_User(new APIServiceCreator()).getUserInfo(String.valueOf(uid)).blockingFirst().getData().getUserName());
    }
}
