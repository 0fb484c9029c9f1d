package com.brinezo.ridingrider.app.page.activity.race;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.Activity_MainPage;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Race;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import java.util.ArrayList;
import java.util.List;

import ridingserver.RidingServer;

/** Helpers for the race jobs' tests: the main page's race tab, its entries, race points, list rows. */
public final class RaceScreens {

    /** The main page (as the splash opens it for a logged-in rider), switched to its race tab. */
    public static Fragment_Race raceTab() {
        Activity main = Screens.launch(Activity_MainPage.class, new Intent());
        main.findViewById(R.id.navigation_race).performClick();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment_Race) return (Fragment_Race) fragment;
        }
        throw new AssertionError("no race tab");
    }

    /** The race tab once the rider's bike is listed and chosen, with one of its entries opened. */
    public static Activity open(int entry) throws Exception {
        Fragment_Race tab = raceTab();
        Spinner bikes = tab.getView().findViewById(R.id.spinnerCarSelect);
        await(() -> bikes.getSelectedView() != null);
        tab.getView().findViewById(entry).performClick();
        return next(tab.getActivity());
    }

    /** Race points bought the way the recharge screen buys them: a points order that the provider reports paid. */
    public static void points(RidingServer server, String imei, int count) {
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        server.orders.pay(common.recharge(imei, count, count, 1.0, "1").blockingFirst().getData().getMerOrderId());
    }

    /**
     * A rider (now the app's user) whose bike, fitted at an installation point, is signed up for
     * today's race in an area and has ridden that many km. Returns the bike's IMEI.
     */
    public static String racer(RidingServer server, String phone, int installPoint, int area, double km) {
        Screens.rider(server, phone);
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        String order = common.submitInstallOrder(String.valueOf(installPoint), "1001", 1, 199, 199, 1).blockingFirst().getData().getMerOrderId();
        server.orders.pay(order);
        String imei = server.orders.install(order);
        common.installConfirm(order, imei).blockingFirst();
        points(server, imei, 20);
        common.signUp(imei, area).blockingFirst();
        server.devices.ride(imei, km, 30);
        return imei;
    }

    /** The view of a list row, once it is laid out. */
    public static View row(Activity screen, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a list row shows now (none while it is not laid out). */
    public static List<String> rowTexts(Activity screen, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
        return holder == null ? new ArrayList<>() : Screens.texts(holder.itemView);
    }
}
