/*
 * Builds an ACTION_VIEW intent that hands a local file to another app, choosing the MIME type from
 * the file name's extension.
 */
package com.zendebex.informationforrizhao.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Locale;

public class Util {

    /**
     * 打开文件: an ACTION_VIEW intent, in a new task, for the file at path with the MIME type of
     * its extension; the wildcard type when the extension is none of these.
     */
    public static Intent getIntent(String path) {
        // Takes the text after the last dot, lower-cased with Locale.ROOT so no locale-specific
        // case rules apply. For example, "a/report.PDF" gives "pdf". With no dot, lastIndexOf
        // returns -1, so the whole path is taken and falls through to the wildcard type.
        String end = path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        String type;
        switch (end) {
            case "pdf":
                type = "application/pdf";
                break;
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "xls":
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "txt":
                type = "text/plain";
                break;
            case "jpg":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "png":
                type = "image/png";
                break;
            case "gif":
                type = "image/gif";
                break;
            case "bmp":
                type = "image/bmp";
                break;
            // Any unlisted extension, or none, lets the system offer every app that accepts a
            // generic file.
            default:
                type = "*/*";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The data is a file-scheme Uri for the path, paired with the chosen type.
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        return intent;
    }
}
