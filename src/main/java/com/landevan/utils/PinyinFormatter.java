/*
 * Converts a string to full Hanyu Pinyin by mapping each char through pinyin4j. Output is in
 * uppercase without tone marks, and ü is written as "u:". Chars that pinyin4j gives no reading for
 * are copied unchanged. For a char with several readings, only the first is used.
 */
package com.landevan.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinFormatter {
    /**
     * 转成全拼
     *
     * @throws BadHanyuPinyinOutputFormatCombination
     */
    public static String toFullPinyin(String str) throws BadHanyuPinyinOutputFormatCombination {
        // Concatenated with +=, so a string of n chars builds n intermediate strings.
        String pyname = "";

        char[] nameChar = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = buildFormat();

        for (int i = 0; i < nameChar.length; i++) {
            String[] ret = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
            // A null or empty array means the char is not a Chinese character, such as a digit or
            // Latin letter, so it is kept as is.
            if (ret != null && ret.length > 0) {
                pyname += ret[0];
            } else {
                pyname += nameChar[i];
            }

        }

        return pyname;
    }

    /**
     * A new format object is built on every call.
     */
    private static HanyuPinyinOutputFormat buildFormat() {

        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_U_AND_COLON);

        return defaultFormat;
    }

}
