/*
 * Stand-in for the Baidu (百度) ad SDK's AdSettings: global ad settings.
 */
package com.baidu.mobads;

public class AdSettings {
    public static void setSupportHttps(boolean support) {
        // the stand-in makes no requests
    }
}
