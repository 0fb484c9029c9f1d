// Stand-in for the MobPush client SDK (not served by any registry): push is a remote service that
// is not rebuilt here. It keeps the push state the app asks about and nothing more.
package com.mob.pushsdk;

public class MobPush {

    private static boolean stopped;

    public static void clearLocalNotifications() {
    }

    public static boolean isPushStopped() {
        return stopped;
    }

    public static void stopPush() {
        stopped = true;
    }
}
