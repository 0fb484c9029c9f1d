/*
 * Format checks. isPhone rejects null and needs the whole string to match, so a 10-digit
 * "1380000000" fails.
 */
package com.brinezo.ridingrider.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class PatternUtils {

    // 手机号：1开头的11位数字
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("1\\d{10}", phone);
    }
}
