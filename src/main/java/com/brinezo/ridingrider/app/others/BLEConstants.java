/*
 * Holds the Bluetooth LE service and characteristic UUID strings and the command strings as static
 * final constants, which the compiler inlines into any code that uses them.
 */
package com.brinezo.ridingrider.app.others;

public class BLEConstants {
    public static final String serviceUUID = "ee900000-5eaf-f013-e8f9-acb1eedcca6d";
    public static final String characterUUID = "ee900002-5eaf-f013-e8f9-acb1eedcca6d";

    public static final String commandStartUp = "eeee01010000";
    public static final String commandLock = "eeee01010001";
    public static final String commandUnLock = "eeee01010002";
    public static final String commandSearchCar = "eeee01010003";
}
