/*
 * Checks that a bike's brand is chosen once. From the car info editor, the test opens the brand
 * list and picks an entry. It confirms the warning dialog, then checks that the editor shows the
 * brand and an image and that the server stores it. A later click on the brand row starts no
 * screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.MainPages;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's brand, chosen once. */
@RunWith(RobolectricTestRunner.class)
public class Activity_BrandListTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    @Test
    public void aBrandIsChosenOnceAfterAWarningAndKept() throws Exception {
        Screens.rider(server.server, "13800000024");
        String imei = Screens.bike(server.server);
        // The editor is reached from the main page's car list through the helper shared with
        // Activity_ModifyCarInfoTest.
        Activity modify = Activity_ModifyCarInfoTest.modify(MainPages.cars(MainPages.main()));

        modify.findViewById(R.id.ll_carBrand).performClick();
        Activity brands = next(modify);
        await(() -> texts(brands.getWindow().getDecorView()).contains("爱玛"));
        ((RecyclerView) brands.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.llRoot).performClick();
        // The warning dialog is found by its title text, which names the picked brand.
        Dialog warning = Screens.dialog("您选择的品牌是爱玛");
        assertTrue(texts(warning.getWindow().getDecorView()).contains("品牌一旦选择将无法更改"));
        warning.findViewById(R.id.btnConfirm).performClick();
        // After the confirm, control goes back to the editor through MainPages.returnResult before
        // its labels are checked.
        MainPages.returnResult(brands, modify);

        await(() -> texts(modify.findViewById(R.id.tvCarBrand)).contains("爱玛"));
        assertNotNull(((ImageView) modify.findViewById(R.id.ivCarPortrait)).getDrawable());
        // The brand is read back from the server through the repository, so the choice must have
        // been saved, not only shown.
        assertEquals("爱玛", new Repository_Common(new APIServiceCreator()).getCarInfo(imei).blockingFirst().getData().getBrandName());
        modify.findViewById(R.id.ll_carBrand).performClick();
        idle(100);
        // No new activity starts, so the brand row no longer opens the list once a brand is set.
        assertNull(shadowOf(modify).getNextStartedActivity());
    }
}
