package com.zendebex.informationforrizhao.utils;

public class FileUtils {

    /**
     * 字符串转数组: the entries of a '|'-separated list (an article's new_name or old_name); the
     * empty end after a trailing '|' is left out.
     */
    public static String[] convertStrToArray(String str) {
        // The pipe is escaped because split takes a regex. Trailing empty strings are dropped, so
        // "a|b|" gives ["a","b"], while "" gives [""].
        return str.split("\\|");
    }
}
