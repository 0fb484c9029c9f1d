/*
 * Checks the profile screen reached from the Mine tab's nickname. A picture returned from the
 * gallery becomes the stored avatar, and a nickname entered on the single-text edit screen shows
 * both on the profile and on the Mine tab. Results between screens are handed back by hand with
 * receiveResult, first as the gallery's picture and then as the edit screen's recorded result code
 * and intent.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile screen, reached from the Mine tab's nickname. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ModifyInfoTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void newAvatarAndNicknameAreKeptAndRefreshTheTab() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.tvNickName).performClick();
        Activity profile = next(main);

        // The gallery is PictureSelector's own screen; it hands back the chosen, compressed picture.
        profile.findViewById(R.id.ll_changeHeadPortrait).performClick();
        Intent[] gallery = new Intent[1];
        // Waits for the first started activity and only checks that its class is in the picker
        // library's package.
        await(() -> (gallery[0] = shadowOf(profile).getNextStartedActivity()) != null);
        assertTrue(gallery[0].getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File picture = new File(profile.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 4×4 PNG so the file can be decoded as an image. The media entry marks
            // it as compressed and gives the same path for the original and the compressed copy.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(profile).receiveResult(gallery[0], Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The stored photo value is the file name, not the full path.
        await(() -> "avatar.png".equals(UserInfoUtil.getPhoto()));

        profile.findViewById(R.id.ll_nickName).performClick();
        Activity edit = next(profile);
        ((EditText) edit.findViewById(R.id.etText)).setText("风一样的骑手");
        edit.findViewById(R.id.btConfirm).performClick();
        await(edit::isFinishing);
        // The edit screen's result is delivered to the profile only here, after the edit screen
        // has finished. The profile nickname is checked right away, while the Mine tab is awaited
        // because it updates separately.
        shadowOf(profile).receiveResult(new Intent(profile, Activity_SingleTextEdit.class),
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("风一样的骑手", text(profile, R.id.tvNickName));
        await(() -> text(main, R.id.tvNickName).equals("风一样的骑手"));
    }
}
