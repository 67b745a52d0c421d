/*
 * Builds an abbreviation from a string: each char above code 128 becomes the first letter of its
 * first lowercase pinyin reading. Chars at or below 128 are copied unchanged.
 */
package com.landevan.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinInitials {
    /**
     * 获得首字母
     * @param str 传入要获得首字母的字符串
     * @return 首字母
     */
    public static String toInitials(String str) {
        StringBuffer pyname = new StringBuffer();
        char[] nameChar = str.toCharArray();
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < nameChar.length; i++) {
            // Treats any char above 128 as a possible Chinese character. One without a reading
            // (ret null) adds nothing to the output.
            if (nameChar[i] > 128) {
                try {
                    String[] ret = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], outputFormat);
                    if (ret != null)
                        pyname.append(ret[0].charAt(0));
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A format error is printed and that char is skipped, so the method itself
                    // never throws it.
                    e.printStackTrace();
                }
            } else {
                pyname.append(nameChar[i]);
            }

        }

        String s = pyname.toString();
        s = s.replaceAll("", "").trim();
        return s;
    }
}
