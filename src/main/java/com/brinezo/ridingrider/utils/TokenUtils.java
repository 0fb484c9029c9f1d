/*
 * Stores the access and refresh tokens in the default MMKV instance under two fixed keys. hasToken
 * looks only at the access token and treats an empty value as absent. clearToken removes both keys
 * together, so neither token outlives the other.
 */
package com.brinezo.ridingrider.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * 用户token的保存与读取
 */
public class TokenUtils {

    private static final String TOKEN = "com.brinezo.ridingrider.token";
    private static final String REFRESH_TOKEN = "com.brinezo.ridingrider.refreshToken";

    public static boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return MMKV.defaultMMKV().decodeString(TOKEN);
    }

    public static void setToken(String token) {
        MMKV.defaultMMKV().encode(TOKEN, token);
    }

    public static String getRefreshToken() {
        return MMKV.defaultMMKV().decodeString(REFRESH_TOKEN);
    }

    public static void setResreshToken(String refreshToken) {
        MMKV.defaultMMKV().encode(REFRESH_TOKEN, refreshToken);
    }

    public static void clearToken() {
        MMKV.defaultMMKV().remove(TOKEN);
        MMKV.defaultMMKV().remove(REFRESH_TOKEN);
    }
}
