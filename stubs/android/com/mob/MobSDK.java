// Stand-in for MobSDK (com.mob, not served by any registry): Mob's services are not rebuilt, so
// there is nothing to set up or to tell of the user's privacy grant.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    /**
     * The app passes no callback (null).
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
