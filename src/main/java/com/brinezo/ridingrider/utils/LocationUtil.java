/*
 * Reports whether the device's location services are switched on. It answers false when the system
 * gives no LocationManager, and otherwise defers to LocationManagerCompat.
 */
package com.brinezo.ridingrider.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/**
 * 位置服务开关
 */
public class LocationUtil {

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
