/*
 * Tests the installation point detail screen for shop id 2 from the test server. Three photos
 * load, and the point's number, address and phone appear. Tapping the second photo starts the
 * picture library's external preview activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An installation point's number, address, phone and photos. */
@RunWith(RobolectricTestRunner.class)
public class Activity_InstallPointDetailTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void detailShowsThePointAndATappedPhotoOpensThePreview() throws Exception {
        Screens.rider(server.server, "13800000281");
        // carShopId is passed as an int extra.
        Activity detail = launch(Activity_InstallPointDetail.class, new Intent().putExtra("carShopId", 2));
        RecyclerView photos = detail.findViewById(R.id.recyclerview);
        await(() -> photos.getChildCount() == 3);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("BJ-DC-002", "北京市东城区东直门内大街8号", "010-65000002")));

        photos.getChildAt(1).findViewById(R.id.ivPicture).performClick();
        Intent[] preview = new Intent[1];
        // The preview is started through the application, so the application's shadow is polled.
        // The one-element array lets the lambda keep the intent it found.
        await(() -> (preview[0] = shadowOf(detail.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview[0].getComponent().getClassName());
    }
}
