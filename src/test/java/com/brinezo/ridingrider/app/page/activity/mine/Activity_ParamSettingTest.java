/*
 * Checks that a bike's parameter screen, opened from its car detail, loads and shows its switch
 * with the 自动锁车 label first, and that no toast appears.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's parameters load from it (its switch does nothing yet). */
@RunWith(RobolectricTestRunner.class)
public class Activity_ParamSettingTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    @Test
    public void theParametersLoad() throws Exception {
        Screens.rider(server.server, "13800000029");
        Screens.bike(server.server);
        Activity detail = MainPages.carDetail(MainPages.main());
        detail.findViewById(R.id.ll_paramSetting).performClick();
        Activity param = next(detail);
        // 加载失败时会换成出错页并提示
        idle(500);
        // A visible switch, the expected first label and no toast together show the load
        // succeeded.
        assertTrue(param.findViewById(R.id.switchLock).isShown());
        assertEquals("自动锁车", Screens.texts(param.findViewById(R.id.llRoot)).get(0));
        assertNull(toast());
    }
}
