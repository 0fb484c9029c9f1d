/*
 * Returns a signature that is the lowercase MD5 hex of the app key, the app secret and the current
 * Unix time in whole seconds, joined by commas.
 */
package com.brinezo.ridingrider.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;

public class SignUtil {

    // 签名：MD5(key,secret,秒级时间戳)，小写
    public static String getSign() {

        String md5 = EncryptUtils.encryptMD5ToString("YOUR_APP_KEY" + "," + "YOUR_APP_SECRET" + "," + TimeUtils.getNowMills() / 1000);
        return md5.toLowerCase();
    }

}
