/*
 * Keeps the logged-in user's profile in static fields backed by MMKV's default store, so reads are
 * plain field returns. Each setter writes both the field and the store. initUserInfo reloads the
 * fields from disk and must run after process start before the getters are used; until then they
 * return null. saveUserInfo stores a login response field by field and hands its tokens to
 * TokenUtils, and clearUserInfo handles logout.
 */
package com.brinezo.ridingrider.utils;

import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.tencent.mmkv.MMKV;

public class UserInfoUtil {

    //骑者编码	cycUserCode
    //用户头像	fileName
    //用户ID uid
    //昵称	userName

    private static final String USER_ID = "com.brinezo.ridingrider.userid";
    /**
     * The MMKV keys are prefixed with the package name so they stay distinct from other keys in
     * the default store.
     */
    private static final String USER_PHONE = "com.brinezo.ridingrider.phone";
    private static final String USER_NICKNAME = "com.brinezo.ridingrider.nickName";
    private static final String USER_Photo = "com.brinezo.ridingrider.photo";
    private static final String USER_Code = "com.brinezo.ridingrider.code";

    /**
     * In-memory copies of the stored values; each stays null until initUserInfo or its setter
     * runs.
     */
    private static String id;
    private static String code;
    private static String nickName;
    private static String photo;
    private static String phone;

    /**
     * A key with no stored value decodes to null, so after a fresh install or clearUserInfo the
     * matching getters return null.
     */
    public static void initUserInfo() {
        id = MMKV.defaultMMKV().decodeString(USER_ID);
        nickName = MMKV.defaultMMKV().decodeString(USER_NICKNAME);
        phone = MMKV.defaultMMKV().decodeString(USER_PHONE);
        photo = MMKV.defaultMMKV().decodeString(USER_Photo);
        code = MMKV.defaultMMKV().decodeString(USER_Code);
    }

    public static String getCode() {
        return code;
    }

    /**
     * The cache is updated before persisting, so getCode reflects the new value immediately. The
     * other setters follow the same order.
     */
    public static void setCode(String code) {
        UserInfoUtil.code = code;
        MMKV.defaultMMKV().encode(USER_Code, code);
    }

    public static String getPhoto() {
        return photo;
    }

    public static void setPhoto(String photo) {
        UserInfoUtil.photo = photo;
        MMKV.defaultMMKV().encode(USER_Photo, photo);
    }

    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        UserInfoUtil.id = id;
        MMKV.defaultMMKV().encode(USER_ID, UserInfoUtil.id);
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        UserInfoUtil.nickName = nickName;
        MMKV.defaultMMKV().encode(USER_NICKNAME, UserInfoUtil.nickName);
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        UserInfoUtil.phone = phone;
        MMKV.defaultMMKV().encode(USER_PHONE, UserInfoUtil.phone);
    }

    /**
     * Removes the id, nickname, photo and code entries, clears the token through TokenUtils, and
     * nulls the same four cached fields.
     */
    public static void clearUserInfo() {
        MMKV.defaultMMKV().remove(USER_ID);
        MMKV.defaultMMKV().remove(USER_NICKNAME);
        MMKV.defaultMMKV().remove(USER_Photo);
        MMKV.defaultMMKV().remove(USER_Code);
        TokenUtils.clearToken();
        id = code = nickName = photo = null;

    }

    /**
     * Copies fields from the server's user object; uid is turned into a string with String.valueOf
     * because the cache holds strings only.
     */
    public static void saveUserInfo(UserInfo data) {
        setId(String.valueOf(data.getUid()));//用户ID
        setNickName(data.getUserName());//昵称
        setPhone(data.getMobilNo());//手机号
        setPhoto(data.getFileName());//用户头像
        setCode(data.getCycUserCode());//骑者编码

        // Tokens are replaced only when the response carries a token object; otherwise the token
        // already held by TokenUtils stays in place.
        if (data.getUserToken() != null) {
            TokenUtils.setToken(data.getUserToken().getAccessToken());
            TokenUtils.setResreshToken(data.getUserToken().getRefreshToken());
        }

    }
}
