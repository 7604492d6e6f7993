/*
 * Holds one mutable app-wide static string, which stays empty until something assigns it.
 */
package com.zaltarix.logogame.common;

public class Configuration {

    public static String LevelEnable = "";
}
