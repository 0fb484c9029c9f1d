package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.MainPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider's bikes, the default one, and a bike's detail. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CarsManageListTest {

    @Rule
    public Screens.Server server = new Screens.Server();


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
        await(() -> texts(list.getWindow().getDecorView()).contains(second));
        assertTrue(texts(list.getWindow().getDecorView()).contains("我的电动车0001"));
        assertTrue(radio(list, 0).isChecked());

        radio(list, 1).performClick();
        await(() -> !radio(list, 0).isChecked());
        assertTrue(radio(list, 1).isChecked());
        list.finish();
        Activity again = MainPages.cars(main);
        await(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildCount() == 2);
        assertFalse(radio(again, 0).isChecked());
        assertTrue(radio(again, 1).isChecked());

        ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.cardViewRoot).performClick();
        Activity detail = next(again);
        assertEquals(Activity_CarDetail.class, detail.getClass());
        await(() -> texts(detail.getWindow().getDecorView()).contains(second));
    }
}
