/*
 * Formats a double with at most the given number of fraction digits and no grouping separators,
 * then strips trailing zeros from the fraction; for example, 3.14159 with 2 gives "3.14". The
 * boxed overload returns a fallback for null.
 */
package com.zendebex.informationforrizhao.utils;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * 将double类型的数据转换为String类型的数据
     *
     * @param value          要转换的double类型数据
     * @param maxFractionNum 保留最大小数点位数
     * @return 转换后的String
     */
    public static String double2String(double value, int maxFractionNum) {
        String displyValue;
        NumberFormat numOutputFormat = NumberFormat.getNumberInstance();
        numOutputFormat.setMaximumFractionDigits(maxFractionNum);
        numOutputFormat.setGroupingUsed(false);
        displyValue = numOutputFormat.format(value);
        // Only '.' is looked for, so in a locale whose decimal separator is a comma the
        // trailing-zero trim is skipped.
        if (displyValue.contains(".")) {
            String[] numSplited = displyValue.split("\\.");
            String zs = numSplited[0];
            String xs = numSplited[1];
            // 去掉小数部分末尾的0
            for (int i = xs.length(); i > 0; i--) {
                if (!xs.substring(i - 1, i).equals("0")) {
                    return zs + "." + xs.substring(0, i);
                }
            }
            // Every fraction digit was zero, so only the integer part is returned.
            return zs;
        }
        return displyValue;
    }

    public static String double2String(Double value, int maxFractionNum, String defaultValue) {
        // value is unboxed only after the null check, so null never reaches the primitive
        // overload.
        return (null == value ? defaultValue : double2String(value.doubleValue(), maxFractionNum));
    }
}
