// Stand-in for the MobPush client SDK (not served by any registry): push is a remote service that
// is not rebuilt here. It keeps the push state the app asks about and sets (stopped or not, the
// receivers added, this device's registration id) and nothing more; no message ever arrives.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MobPush {

    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static String registrationId;
    private static boolean stopped;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /**
     * Answers on the main thread with an id made once per process.
     */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(registrationId);
            }
        });
    }

    public static void clearLocalNotifications() {
    }

    public static boolean isPushStopped() {
        return stopped;
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }
}
