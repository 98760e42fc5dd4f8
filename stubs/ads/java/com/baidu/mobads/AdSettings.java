/*
 * Stand-in for the Baidu (百度) ad SDK's AdSettings: global ad settings.
 */
package com.baidu.mobads;

public class AdSettings {
    static boolean supportHttps = true;

    public static void setSupportHttps(boolean support) {
        supportHttps = support;
    }
}
