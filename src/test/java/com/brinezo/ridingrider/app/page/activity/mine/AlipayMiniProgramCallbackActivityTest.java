/*
 * Checks the activity that receives the return from the Alipay mini program. A browsable VIEW
 * intent on the qmfpppay scheme must resolve to it through the manifest. Once set up, it must hand
 * the intent's URI to UnifyPayPlugin and finish at once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.chinaums.pppay.unify.UnifyPayPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Alipay mini program's return to the app. */
@RunWith(RobolectricTestRunner.class)
public class AlipayMiniProgramCallbackActivityTest {

    @Test
    public void theReturnIsHandedToThePayPluginAndThePageCloses() throws Exception {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("qmfpppay://pay?errCode=0000"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity consults the manifest's intent filters, so this fails if the scheme or
        // the BROWSABLE category stops matching.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertEquals(AlipayMiniProgramCallbackActivity.class.getName(), target.activityInfo.name);

        Activity callback = Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class, back).setup().get();
        assertTrue(callback.isFinishing());
        // The plugin's static alipayReturn must hold the same URI the intent carried.
        assertEquals(back.getData(), UnifyPayPlugin.alipayReturn);
    }
}
