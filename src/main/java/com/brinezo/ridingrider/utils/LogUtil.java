/*
 * Wraps android.util.Log so each call is dropped when the static DEBUG flag is false; the flag is
 * public and mutable, so any code can turn logging off or on at runtime.
 */
package com.brinezo.ridingrider.utils;

import android.util.Log;

/**
 * 自定义日志打印工具
 */
public class LogUtil {

    // Debug开关
    public static boolean DEBUG = true;

    // d
    public static void d(String tag, String content) {
        if (DEBUG) {
            Log.d(tag, content);
        }
    }

    // e
    public static void e(String tag, String content) {
        if (DEBUG) {
            Log.e(tag, content);
        }
    }

    // e
    public static void e(String tag, Exception e) {
        if (DEBUG && e != null) {
            // Only the message is logged, not the stack trace; String.valueOf turns a null message
            // into the text "null".
            Log.e(tag, String.valueOf(e.getMessage()));
        }
    }

    // i
    public static void i(String tag, String content) {
        if (DEBUG) {
            Log.i(tag, content);
        }
    }

    // w
    public static void w(String tag, String content) {
        if (DEBUG) {
            Log.w(tag, content);
        }
    }
}
