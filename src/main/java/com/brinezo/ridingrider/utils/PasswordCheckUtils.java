/*
 * Static checks on a password string: a minimum length of six, whether any character is a digit,
 * and whether every character is an ASCII digit.
 */
package com.brinezo.ridingrider.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 密码规则检查工具类
 */
public class PasswordCheckUtils {

    //至少6位
    public static boolean checkPassword(String passwordStr) {
        return passwordStr.length() >= 6;
    }

    //是否包含数字
    public static boolean isContainsNum(String str) {
        int i, len;
        len = str.length();

        for (i = 0; i < len; i++) {
            // Character.isDigit accepts Unicode digits, not just 0-9, and returns on the first one
            // found.
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    //是否为纯数字
    public static boolean isNumeric(String str) {
        // The * quantifier allows zero characters, so matches() returns true for an empty string.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

}
