/*
 * Holds the first-start preference key, the ad app and slot ids used by the ad helpers and
 * activities, the server base address and the ad page built on it, and the date string that
 * Tool.isDatePass compares against. AD_JRTT_OFF is the only non-final field, so code can change it
 * at run time.
 */
package com.yu.remote.ad.util;

/**
 * 常量：存储键、广告位id（广告SDK为替身，见README）与服务器地址
 */
public class Constants {
    //第一次启动（用户协议）
    public static final String IS_FIRST_START = "is_first_start";
    //开关接口返回1时开启今日头条开屏广告
    public static boolean AD_JRTT_OFF = false;

    public static final String Baidu_COOPEN_ID = "baidu_coopen";
    public static final String PANGOLIN_APP_ID = "pangolin_app";
    public static final String PANGOLIN_COOPEN_ID = "pangolin_coopen";
    public static final String PANGOLIN_BANNER_ID = "pangolin_banner";
    public static final String PANGOLIN_INFO_ID = "pangolin_info";
    public static final String GDT_APP_ID = "gdt_app";
    public static final String GDT_SPLASH_ID = "gdt_splash";
    public static final String GDT_REWARD_ID = "gdt_reward";

    //新闻与开关服务器（本机）
    public static final String BASE_URL = "http://localhost:8765/";
    //推啊广告页
    public static final String TUIA_URL = BASE_URL + "tuia.html";
    //过了这一天才显示悬浮广告
    public static final String PASS_DATE = "2020-06-01";
}
