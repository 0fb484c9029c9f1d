/*
 * Tests the feedback screen against the test server. A filled form is sent, the screen finishes
 * with a thanks toast, and the server's feedback list then holds one entry of phone and text. A
 * text made only of spaces is refused with a toast, the screen stays open, and the server receives
 * nothing.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback. */
@RunWith(RobolectricTestRunner.class)
public class Activity_FeedBackTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.ll_feedBack).performClick();
        Activity feedback = next(main);
        ((EditText) feedback.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) feedback.findViewById(R.id.etText)).setText("刹车提示音太小");
        feedback.findViewById(R.id.btConfirm).performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", Screens.toast());
        // Each entry is read back as the phone, a colon and a space, then the text; the list must
        // hold this one entry only.
        assertEquals(Collections.singletonList("13800000001: 刹车提示音太小"), server.server.content.feedback());
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity feedback = Screens.launch(Activity_FeedBack.class, new Intent());
        ((EditText) feedback.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) feedback.findViewById(R.id.etText)).setText("  ");
        feedback.findViewById(R.id.btConfirm).performClick();
        // A refusal does not finish the screen, so there is nothing to wait on and a fixed idle
        // lets the check run.
        idle(300);
        assertEquals("请完善信息", Screens.toast());
        assertFalse(feedback.isFinishing());
        // An empty list shows that the blank text never reached the server.
        assertEquals(Collections.emptyList(), server.server.content.feedback());
    }
}
