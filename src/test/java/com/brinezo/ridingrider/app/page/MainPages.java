package com.brinezo.ridingrider.app.page;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.launch;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;
import com.brinezo.ridingrider.app.repository.db.DaoManager;

import ridingserver.RidingServer;

/** Test helpers of the main page and the car jobs. */
public final class MainPages {

    /** The app's start leads the logged-in rider to the main page. */
    public static Activity_MainPage main() throws Exception {
        return (Activity_MainPage) next(launch(Activity_Splash.class, new Intent()));
    }

    /** A new rider, logged in, reaches the main page from the app's start. */
    public static Activity_MainPage open(RidingServer server, String phone) throws Exception {
        Screens.rider(server, phone);
        return main();
    }

    /** Mine tab → 车辆管理, once the home tab has kept the rider's bikes. */
    public static Activity cars(Activity_MainPage main) throws Exception {
        await(() -> !DaoManager.getInstance().getDaoSession(main).getDB_EquipmentDao().loadAll().isEmpty());
        main.findViewById(R.id.ll_carManagement).performClick();
        return next(main);
    }

    /** The rider's first bike's detail, loaded, from the main page through the car list. */
    public static Activity carDetail(Activity_MainPage main) throws Exception {
        Activity list = cars(main);
        RecyclerView bikes = list.findViewById(R.id.recyclerView);
        await(() -> bikes.getChildCount() > 0);
        bikes.getChildAt(0).findViewById(R.id.cardViewRoot).performClick();
        Activity detail = next(list);
        await(() -> !Screens.texts(detail.findViewById(R.id.tvCarID)).isEmpty());
        return detail;
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
