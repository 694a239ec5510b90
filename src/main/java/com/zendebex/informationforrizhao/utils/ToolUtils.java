/*
 * Holds the directory where attachments are saved, computed once from the external storage root.
 */
package com.zendebex.informationforrizhao.utils;

import android.os.Environment;

public class ToolUtils {

    /** 附件保存目录, under external storage. */
    public static final String ATTACHMENT_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/informationforrizhao/attachment";
}
