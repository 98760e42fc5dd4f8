/*
 * Builds the pinyin form of a string one char at a time, in capitals, without tones and with ü
 * written as v; for example, "你好1" becomes "NIHAO1".
 */
package com.yu.remote.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转大写拼音，其他字符原样保留
 */
public class PinYinUtils {

    public static String getPinyin(String string) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : string.toCharArray()) {
            String[] pinyins = null;
            try {
                // The result is null for characters without a reading and has several entries for
                // characters with more than one.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // After this exception pinyins stays null, so the character is kept unchanged.
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                // Only the first reading is used, so a character with several readings always maps
                // to the same one.
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
