package com.yu.remote.util;

/**
 * 各类遥控器的品牌列表
 */
public class Brands {
    //空调
    public static final String[] AIRS = {"格力", "美的", "海尔", "奥克斯", "志高", "海信", "TCL", "大金",
            "三菱", "松下", "格兰仕", "科龙", "春兰", "LG", "日立"};
    //电视
    public static final String[] MOVIES = {"海信", "创维", "TCL", "康佳", "小米", "索尼", "三星", "夏普",
            "LG", "飞利浦", "海尔"};
    //音响
    public static final String[] SOUNDS = {"漫步者", "惠威", "飞利浦", "索尼", "雅马哈", "天龙", "JBL",
            "BOSE", "哈曼卡顿", "先锋"};
    //风扇
    public static final String[] FANS = {"美的", "艾美特", "格力", "先锋", "海尔", "奥克斯", "志高",
            "荣事达", "戴森", "骆驼"};
    //机顶盒
    public static final String[] STBS = {"华为", "中兴", "创维", "九联", "天猫魔盒", "小米", "海信",
            "烽火", "当贝", "泰捷"};
    //热水器
    public static final String[] HOTWATERS = {"海尔", "美的", "史密斯", "万和", "万家乐", "阿里斯顿",
            "林内", "樱花", "方太", "前锋"};
}
