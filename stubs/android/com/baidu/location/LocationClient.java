// Stand-in for the Baidu Location SDK (com.baidu.location, not served by any registry): a plain
// stand-in for Baidu's location service, which is not rebuilt.
// start() answers the listeners on the main thread with the newest of the last-known locations
// that Android's LocationManager holds (GPS, network, passive provider), in plain coordinates (see
// CoordinateConverter); with none known it answers TypeCriteriaException. With a scan span of
// 1000 ms or more it answers again every span until stop(). The stand-in knows no districts: when
// an address is asked for, every fix in China lies in district 110101 (北京市 北京市 东城区), and a
// fix outside China has no address (no province, city, district or adcode).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    private BDLocation currentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        for (String provider : PROVIDERS) {
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (fix == null || known.getTime() > fix.getTime())) {
                    fix = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or no such provider: nothing known from it.
            }
        }
        BDLocation location = new BDLocation();
        if (fix == null) {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        location.locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        location.coorType = option.coorType;
        if (option.isNeedAddress && inChina(fix)) {
            location.province = "北京市";
            location.city = "北京市";
            location.district = "东城区";
            location.adCode = "110101";
        }
        return location;
    }

    /** A rough box around China. */
    private static boolean inChina(Location fix) {
        return fix.getLatitude() >= 18 && fix.getLatitude() <= 54 && fix.getLongitude() >= 73 && fix.getLongitude() <= 135;
    }
}
