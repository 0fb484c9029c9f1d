/*
 * Implements the push SDK's MobPushReceiver callbacks. Four of the five callbacks only write an
 * error-level log line, and opening a notification does nothing. Custom and notification messages
 * are turned into JSON with Gson so the whole message object appears in the log. Tag and alias
 * callbacks log only their own name and ignore the values and codes they receive.
 */
package com.brinezo.ridingrider.app.receiver;

import android.content.Context;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.brinezo.ridingrider.utils.LogUtil;

public class MyMobPushReceiver implements MobPushReceiver {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private String TAG = getClass().getSimpleName();
    private Context context;

    public MyMobPushReceiver(Context context) {
        this.context = context;
    }

    /**
     * 自定义消息
     */
    public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {

        // A new Gson instance is created for each message received, only to serialize it for this
        // log line.
        LogUtil.e(TAG, "onCustomMessageReceive  " + new Gson().toJson(mobPushCustomMessage));
    }

    /**
     * 通知消息
     *
     * @param context
     * @param mobPushNotifyMessage
     */
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        LogUtil.e(TAG, "onNotifyMessageReceive  " + new Gson().toJson(mobPushNotifyMessage));
    }

    /**
     * 打开通知
     */
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

    }

    /**
     * 标签设置
     */
    public void onTagsCallback(Context context, String[] strings, int i, int i1) {
        LogUtil.e(TAG, "onTagsCallback");
    }

    /**
     * 别名设置
     */
    public void onAliasCallback(Context context, String s, int i, int i1) {
        LogUtil.e(TAG, "onAliasCallback");
    }
}
