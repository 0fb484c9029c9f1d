package com.brinezo.ridingrider.utils;

/**
 * 蓝牙广播数据转十六进制字符串
 */
public class ScanRecordUtil {

    /**
     * Upper-case hex, two digits a byte, no separators; "" for no record. Fragment_Home looks for
     * the car id in this text as it is, so an id with hex letters must be upper-case to match.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
