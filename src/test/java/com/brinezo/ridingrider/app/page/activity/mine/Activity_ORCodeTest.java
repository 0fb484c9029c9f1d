/*
 * Checks the recommendation code screen opened from the Mine tab. It shows the rider's code, and
 * its QR image decodes to the server's share registration URL with that code. Sharing through the
 * WeChat icon in the share dialog ends in the share-failed toast.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.king.zxing.util.CodeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My recommendation code and its QR code, and sharing them. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ORCodeTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    @Test
    public void showsTheCodeAndItsQrCodeAndShares() throws Exception {
        Screens.rider(server.server, "13800000001");
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.ibt_orCode).performClick();
        Activity code = next(main);
        await(() -> text(code, R.id.tvMyRecCode).equals("R000001"));
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) code.findViewById(R.id.ivORCode)).getDrawable();
        // The QR image is decoded back with the same library, so the whole encoded URL is checked,
        // not just that an image exists.
        assertEquals(BuildConfig.SERVER_URL + "share/register?userCode=R000001", CodeUtils.parseQRCode(qr.getBitmap()));

        // The share control is only tapped after it has become visible.
        await(() -> code.findViewById(R.id.ibtShare).isShown());
        code.findViewById(R.id.btnShare).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWeChat).performClick();
        await(() -> "分享失败".equals(Screens.toast()));
    }
}
