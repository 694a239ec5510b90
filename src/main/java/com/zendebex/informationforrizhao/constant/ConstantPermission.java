/*
 * Lists the permission names requested before an update download.
 */
package com.zendebex.informationforrizhao.constant;

/**
 * 更新下载所需权限
 */
public class ConstantPermission {
    public static final String[] PERMISSIONS = new String[]{
            "android.permission.INTERNET",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
}
