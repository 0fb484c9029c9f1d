/*
 * Tests the bike list screen against the test server. The first test registers two bikes and
 * checks that the first one is the default. It makes the second the default with its radio button
 * and reopens the list to confirm the server kept that choice, then taps the second card to open
 * that bike's detail. The second test registers ten bikes and gives only the first a photo through
 * the repository. It then scrolls and checks that no row bound to another adapter position shows
 * the first row's drawable instance.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.MainPages;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider's bikes, the default one, and a bike's detail. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CarsManageListTest {

    @Rule
    public Screens.Server server = new Screens.Server();


    /**
     * The row is a child index among the views attached now, not an adapter position. After
     * scrolling, child 0 may belong to any bike.
     */
    private static Drawable photo(RecyclerView rows, int row) {
        return ((ImageView) rows.getChildAt(row).findViewById(R.id.ivCarPhoto)).getDrawable();
    }

    /**
     * This also indexes attached children. With two bikes both rows are on screen, so child 1 is
     * the second bike.
     */
    private static RadioButton radio(Activity list, int row) {
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.radioButtonDefault);
    }

    @Test
    public void theBikesAreListedTheRadioMakesTheDefaultAndATapOpensTheDetail() throws Exception {
        Screens.rider(server.server, "13800000020");
        Screens.bike(server.server);
        String second = Screens.bike(server.server);
        Activity_MainPage main = MainPages.main();
        Activity list = MainPages.cars(main);
        // The list loads asynchronously; once the second bike's id appears, both rows are bound.
        await(() -> texts(list.getWindow().getDecorView()).contains(second));
        assertTrue(texts(list.getWindow().getDecorView()).contains("我的电动车0001"));
        assertTrue(radio(list, 0).isChecked());

        radio(list, 1).performClick();
        await(() -> !radio(list, 0).isChecked());
        assertTrue(radio(list, 1).isChecked());
        list.finish();
        Activity again = MainPages.cars(main);
        // The reopened list loads again from the server, so this waits for both rows before their
        // radios are read.
        await(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildCount() == 2);
        assertFalse(radio(again, 0).isChecked());
        assertTrue(radio(again, 1).isChecked());

        ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.cardViewRoot).performClick();
        Activity detail = next(again);
        assertEquals(Activity_CarDetail.class, detail.getClass());
        await(() -> texts(detail.getWindow().getDecorView()).contains(second));
    }

    @Test
    public void aRecycledRowOfABikeWithoutPhotoDoesNotKeepAnotherBikesPhoto() throws Exception {
        Screens.rider(server.server, "13800000021");
        String first = Screens.bike(server.server);
        for (int i = 0; i < 9; i++) Screens.bike(server.server);
        File photo = File.createTempFile("bike", ".png");
        Files.write(photo.toPath(), Activity_ModifyCarInfoTest.PHOTO);
        // The photo is uploaded outside the UI and blockingFirst waits for the reply, so the
        // server has it before the list is opened.
        new Repository_Common(new APIServiceCreator()).updateCarInfo(first, null, Collections.singletonList(photo), null).blockingFirst();
        RecyclerView rows = MainPages.cars(MainPages.main()).findViewById(R.id.recyclerView);
        // Waits until row 0 has a drawable that was not created from the default car icon, which
        // is the uploaded photo.
        await(() -> rows.getChildCount() > 0 && photo(rows, 0) != null && shadowOf(photo(rows, 0)).getCreatedFromResId() != R.drawable.icon_car_default);
        // This drawable instance is kept so the loop below can compare by reference.
        Drawable shown = photo(rows, 0);

        // Scrolling down hands row 0's view to a later bike, none of which has a photo.
        for (int step = 0; step < 40; step++) {
            rows.scrollBy(0, 50);
            for (int row = 0; row < rows.getChildCount(); row++) {
                // A view bound to any position other than 0 must not hold that same drawable.
                // Forty steps of 50 px make 2000 px of scroll requests, so views that leave the
                // top are bound again to bikes further down.
                assertFalse(rows.getChildAdapterPosition(rows.getChildAt(row)) != 0 && photo(rows, row) == shown);
            }
        }
    }
}
