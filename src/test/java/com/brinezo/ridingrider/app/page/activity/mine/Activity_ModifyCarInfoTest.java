/*
 * Checks changing a bike's photo. The test goes from the car list to the bike's detail and then to
 * its edit screen, and returns a picture as the result of the picker library's screen. It then
 * checks that the server stored the same bytes, that the edit screen's portrait changed, and that
 * the car list reloaded with a photo. The helpers modify and startedForResult are static so other
 * tests can reach the edit screen and the started picker in the same way.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A bike's photo, name and brand. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ModifyCarInfoTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    /**
     * Fixed bytes written as the picked file, later compared byte for byte with what the server
     * serves.
     */
    static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Car list → detail → its header: the bike's edit screen, loaded. */
    static Activity modify(Activity list) throws Exception {
        // Each step waits for the bike's name text, so the next tap acts on a screen that has
        // loaded its data.
        await(() -> texts(list.getWindow().getDecorView()).contains("我的电动车0001"));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.cardViewRoot).performClick();
        Activity detail = next(list);
        await(() -> texts(detail.getWindow().getDecorView()).contains("我的电动车0001"));
        detail.findViewById(R.id.rlCarBaseData).performClick();
        Activity modify = next(detail);
        await(() -> texts(modify.getWindow().getDecorView()).contains("我的电动车0001"));
        return modify;
    }

    /**
     * Reads the whole response from the URL one byte at a time until read returns -1.
     */
    private static byte[] read(String url) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            for (int b; (b = in.read()) >= 0; ) bytes.write(b);
        }
        return bytes.toByteArray();
    }

    @Test
    public void aNewPhotoIsUploadedShownAndTheListsReload() throws Exception {
        Screens.rider(server.server, "13800000023");
        String imei = Screens.bike(server.server);
        Activity list = MainPages.cars(MainPages.main());
        Activity modify = modify(list);
        ImageView portrait = modify.findViewById(R.id.ivCarPortrait);

        modify.findViewById(R.id.ll_changeCarPortrait).performClick();
        ShadowActivity.IntentForResult picker = startedForResult(modify, PictureSelectorActivity.class);
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        File photo = new File(modify.getCacheDir(), "bike.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The picker's result carries only a compress path. That is the file the edit screen is
        // expected to upload.
        shadowOf(modify).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // Polls the server's car info until the upload appears in the picture list, then fetches
        // the file by its stored name.
        await(() -> !common.getCarInfo(imei).blockingFirst().getData().getPicList().isEmpty());
        String name = common.getCarInfo(imei).blockingFirst().getData().getPicList().get(0).getFileName();
        assertArrayEquals(PHOTO, read(BuildConfig.SERVER_URL + "annex/" + name));
        // The portrait starts as the default car icon, so any other source resource means the new
        // picture was applied.
        await(() -> shadowOf(portrait.getDrawable()).getCreatedFromResId() != R.drawable.icon_car_default);
        // 车辆列表收到 Event 6000 后重新加载，显示新照片
        await(() -> ((ImageView) ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.ivCarPhoto)).getDrawable() != null);
    }

    /** The screen of that class the activity started for a result (others it started are passed over). */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> screen) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it found. Each call to
        // getNextStartedActivityForResult takes one started intent off the queue, so intents for
        // other classes are dropped while the loop waits for the wanted class.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(screen.getName()));
        return started[0];
    }
}
