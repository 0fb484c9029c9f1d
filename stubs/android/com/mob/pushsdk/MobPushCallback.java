// Stand-in for the MobPush client SDK (not served by any registry): the answer to an asynchronous
// MobPush query.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
