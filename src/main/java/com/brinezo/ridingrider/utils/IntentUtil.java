/*
 * Builds an explicit Intent for the given Activity class, lets the caller's operation add extras
 * to it, and then starts it from the given context.
 */
package com.brinezo.ridingrider.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 带参数启动Activity
 */
public class IntentUtil {

    public static void startActivityWithOperation(Context context, Class<?> clazz, IntentOperation operation) {
        Intent intent = new Intent(context, clazz);
        operation.operate(intent);
        context.startActivity(intent);
    }

    // 给Intent添加参数
    public abstract static class IntentOperation {
        public abstract void operate(Intent intent);
    }
}
