/*
 * String helpers: a null-or-blank test, and thousands-separator formatting of numeric text that
 * falls back to an empty string.
 */
package com.taltalix.luckyus.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class StringUtil {
    /**
     * @param str
     * @return true  空或者null
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.trim().length() == 0)
            return true;
        else
            return false;
    }

    //数字 转 千分位
    public static String num2thousand(String num) {
        if (isEmpty(num))
            return "";
        NumberFormat rst = NumberFormat.getInstance();
        try {
            // E.g. "1234567.89" prints as "1,234,568" in an English locale, since the pattern
            // keeps no decimals and rounds half-even. Parsing stops at the first non-numeric
            // character, so "12abc" gives "12".
            return new DecimalFormat("#,###").format(rst.parse(num));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the text has no leading number, after the stack trace is printed.
        return "";
    }


}
