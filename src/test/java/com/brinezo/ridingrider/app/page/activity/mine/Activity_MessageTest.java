/*
 * Checks that system messages are paged ten at a time, with load-more, a retry after a network
 * failure, and pull-to-refresh. The list is read through the shared items helper, and each gesture
 * is a drag on a given row.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.brinezo.ridingrider.app.repository.bean.MessageInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** System messages, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MessageTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /**
     * Returns the items of the messages screen's list. It can be null before the first load, which
     * is why the awaits check for null first.
     */
    static List<MessageInfo> shown(Activity messages) {
        return Riders.items(messages);
    }

    @Test
    public void messagesArePagedWithRefreshAndLoadMore() throws Exception {
        // A welcome message and, for each of five bikes, "paid" and "installed": eleven messages.
        Screens.rider(server.server, "13800000001");
        for (int i = 0; i < 5; i++) {
            Screens.bike(server.server);
        }
        // Opening the Mine tab and its message button makes the first request, which shows ten of
        // the eleven messages.
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.ibt_message).performClick();
        Activity messages = next(main);
        await(() -> shown(messages) != null && shown(messages).size() == 10);

        // without network, loading more keeps the first page and can be tried again
        ConnectivityManager connectivity = (ConnectivityManager) messages.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live NetworkInfo is saved before going offline so it can be put back later to
        // restore the connection.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Screens.offline();
        // A drag of -400 on row 9 pulls up past the end of the list, which asks for the next page.
        Riders.drag(messages, 9, -400);
        await(() -> "当前网络不畅,请检查您的网络设置".equals(Screens.toast()));
        assertTrue(messages.findViewById(R.id.recyclerView).isShown());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Running the main looper for a second lets the failed load settle before the retry.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Riders.drag(messages, 9, -400);
        await(() -> shown(messages).size() == 11);
        // The welcome message is the oldest one, so it comes last, at index 10, on the second
        // page.
        assertEquals("欢迎加入骑行，您的骑者编码是R000001", shown(messages).get(10).getMsgContent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // A drag of +400 on row 0 pulls down to refresh, which reloads only the first page of ten.
        Riders.drag(messages, 0, 400);
        await(() -> shown(messages).size() == 10);
    }
}
