// Stand-in for the MobPush client SDK (not served by any registry): reads the payload of the
// intent a push notification opens. The stand-in takes the intent's extras as that payload: one
// JSON object of them (values as text), or an empty array when there are none.
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || extras.isEmpty()) {
            return array;
        }
        JSONObject object = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                object.put(key, String.valueOf(extras.get(key)));
            }
        } catch (JSONException e) {
            return array;
        }
        array.put(object);
        return array;
    }
}
