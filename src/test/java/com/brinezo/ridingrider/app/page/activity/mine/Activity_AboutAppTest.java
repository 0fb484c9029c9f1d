/*
 * Opens the about screen from the mine tab after the test server publishes version 1.0.4. It then
 * checks the new-version label, that confirming the update dialog enqueues exactly one download
 * for the apk path under BuildConfig.SERVER_URL, and that both agreement buttons open the web view
 * screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.opens;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** About the app. */
@RunWith(RobolectricTestRunner.class)
public class Activity_AboutAppTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void aNewVersionIsDownloadedAndTheAgreementsOpen() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity main = Fragment_MineTest.mineTab();
        // Published before the about screen opens, so the label it awaits can reflect the new
        // version.
        server.server.content.publishVersion("1.0.4");
        main.findViewById(R.id.ll_aboutApp).performClick();
        Activity about = next(main);
        await(() -> text(about, R.id.tvNewVersion).equals("发现新版本"));

        about.findViewById(R.id.ll_update).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // ShadowDownloadManager records enqueued requests, so a count of 1 means exactly one
        // download was started.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The expected URL is SERVER_URL + "annex/app/ridingrider-" + version + ".apk"; with 1.0.4
        // that ends in ridingrider-1.0.4.apk.
        assertEquals(BuildConfig.SERVER_URL + "annex/app/ridingrider-1.0.4.apk",
                shadowOf(downloads.getRequest(0)).getUri().toString());

        // Compared with the class name, so opens must yield the started activity's name as a
        // string.
        assertEquals(Activity_WebView.class.getName(), opens(about, R.id.btnUserAgreement));
        assertEquals(Activity_WebView.class.getName(), opens(about, R.id.btnPrivacyAgreement));
    }
}
