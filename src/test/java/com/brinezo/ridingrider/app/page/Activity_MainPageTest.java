/*
 * Exercises the main page reached through MainPages.open, which signs up a rider and follows the
 * app from the splash. Tab checks click the bottom navigation and read which fragment is resumed.
 * Update checks either publish a version on the server or not, and then look for the prompt. The
 * back check times the presses and intercepts the process exit.
 */
package com.brinezo.ridingrider.app.page;

import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Home;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Mine;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Race;

import java.io.InputStream;
import java.net.URL;
import java.security.Permission;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main page, its tabs, leaving it and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MainPageTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    /** The tab the pager shows: the one fragment it keeps resumed. */
    private static Class<?> shownTab(Activity_MainPage main) {
        // Scans every fragment the manager holds and returns the first resumed one. It returns
        // null if none is resumed.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isResumed()) return tab.getClass();
        }
        return null;
    }

    @Test
    public void tabsSwitchAndANewVersionIsDownloadedFromTheServer() throws Exception {
        // Publishing 1.0.4 makes the server report that version. The expected download URL below
        // is built from the same number.
        server.server.content.publishVersion("1.0.4");
        Activity_MainPage main = MainPages.open(server.server, "13800000010");
        ViewPager pager = main.findViewById(R.id.view_pager);

        assertEquals(Fragment_Home.class, shownTab(main));
        main.findViewById(R.id.navigation_race).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Fragment_Race.class, shownTab(main));
        main.findViewById(R.id.navigation_mine).performClick();
        assertEquals(Fragment_Mine.class, shownTab(main));
        main.findViewById(R.id.navigation_home).performClick();
        assertEquals(Fragment_Home.class, shownTab(main));

        // Waits up to 10 s for the prompt, since the version check runs in the background.
        Screens.dialog("发现新版本，是否立即更新？").findViewById(R.id.btnConfirm).performClick();

        // Robolectric's DownloadManager records enqueued requests. The first row is the download
        // the confirm button started.
        Cursor download = ((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        String url = download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI));
        assertEquals(BuildConfig.SERVER_URL + "annex/app/ridingrider-1.0.4.apk", url);
        // Fetches the file from the server replacement. The "\A" delimiter reads the whole stream
        // as one token, which must contain the version.
        try (InputStream apk = new URL(url).openStream()) {
            assertTrue(new Scanner(apk, "UTF-8").useDelimiter("\\A").next().contains("1.0.4"));
        }
    }

    @Test
    public void theAppsOwnVersionOffersNoUpdate() throws Exception {
        MainPages.open(server.server, "13800000010");
        // Gives the version check a second to answer before asserting that no prompt appeared.
        idle(1000);
        assertNull(Screens.shownDialog("发现新版本，是否立即更新？"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        Activity_MainPage main = MainPages.open(server.server, "13800000010");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", toast());
        // Waiting 2.1 s lets the two-second window lapse. The second press then counts as a first
        // press again, shows the toast and does not finish.
        Thread.sleep(2100);
        // Clears the previous toast, so toast() can only see one shown by the next press.
        ShadowToast.reset();
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());

        // The app ends its process on leaving; the test only notes the attempt.
        boolean[] exited = new boolean[1];
        // Allows every permission except exit. An exit is recorded and refused with an exception,
        // so the test's JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit");
            }
        });
        try {
            // This third press comes within two seconds of the second, so the page leaves.
            main.dispatchKeyEvent(back);
        } catch (SecurityException expected) {
        } finally {
            // Restores the default manager even if the press throws something other than the
            // expected exception.
            System.setSecurityManager(null);
        }
        assertTrue(exited[0]);
        assertTrue(main.isFinishing());
    }
}
