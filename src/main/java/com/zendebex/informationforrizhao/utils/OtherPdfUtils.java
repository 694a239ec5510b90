/*
 * Opens an attachment kept under ToolUtils.ATTACHMENT_PATH and downloads it first when no file of
 * that name exists there. openAttachment refuses names containing .zip or .rar, and names that
 * resolve outside the attachment directory. It opens an existing file with the intent from
 * Util.getIntent and otherwise hands off to downloadFile. downloadFile repeats the directory
 * check, shows a horizontal progress dialog, saves the response under the same name, then opens it
 * the same way; a failed download deletes the file and dismisses the dialog.
 */
package com.zendebex.informationforrizhao.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class OtherPdfUtils {
    /**
     * Both the save location passed to FileCallBack and the open path are built from this
     * directory plus name, so they always point at the same file.
     */
    static String pdfpath = ToolUtils.ATTACHMENT_PATH;

    public static void openAttachment(final Context context, final String url, final String name) {
        // contains is used rather than endsWith, so a name such as a.zip.pdf is refused as well.
        if (name.contains(".zip") || name.contains(".rar")) {
            Toast.makeText(context, "压缩文件无法打开！", Toast.LENGTH_SHORT).show();

            return;
        }
        // A refused name shows the generic failure toast and never touches the disk.
        if (!isInsideAttachmentDir(name)) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        String filepth = pdfpath + "/" + name;
        // Only existence is checked; a download that fails removes its partial file.
        if (fileIsExists(filepth)) {
            KLog.d("-----文件存在");
            try {
                Log.e("打开附件", filepth);
                Intent intent = Util.getIntent(filepth);
                context.startActivity(intent);
            } catch (Exception e) {
                // Any exception from building or starting the intent, such as no installed app for
                // the type, ends up here.
                Toast.makeText(context, "无法打开 请下载WPS！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else {
            downloadFile(context, url, name);
        }
    }


    /**
     * This method is public and can be called without openAttachment, so it checks the name again;
     * the dialog is dismissed on both success and error.
     */
    public static void downloadFile(final Context context, final String url, final String name) {
        KLog.d(url + "---------" + name);
        if (!isInsideAttachmentDir(name)) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载" + name);
        pd.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(pdfpath, name) {
                    @Override
                    public void inProgress(float progress, long total) {
                        // progress is a fraction; for example 0.374 becomes 37 on the dialog's
                        // default 0 to 100 scale.
                        int progressNum = (int) (progress * 100);
                        KLog.d("--------", "---" + progressNum);
                        pd.setProgress(progressNum);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // What was written before the failure is not kept, so a later tap
                        // downloads the file again.
                        new File(pdfpath, name).delete();
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(File file) {
                        KLog.d("-----下载结束");
                        // Direct callers skip openAttachment's archive check, so an archive is
                        // still saved but is not opened.
                        if (name.contains(".zip") || name.contains(".rar")) {
                            Toast.makeText(context, "压缩文件无法打开！", Toast.LENGTH_SHORT).show();

                        } else {
                            try {
                                String path = pdfpath + "/" + name;
                                Log.e("打开附件", path);
                                Intent intent = Util.getIntent(path);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(context, "无法打开 请下载WPS!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                        pd.dismiss();
                    }
                });
    }

    /**
     * Returns true only when name, resolved against the canonical attachment directory, stays
     * inside it. For example, ../x.pdf resolves into the parent directory and fails the prefix
     * test. The separator is appended so that a sibling directory whose name merely begins with
     * the base name does not match.
     */
    private static boolean isInsideAttachmentDir(String name) {
        if (name == null) {
            return false;
        }
        try {
            File base = new File(pdfpath).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            String basePath = base.getPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return target.getPath().startsWith(basePath);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    /**
     * Returns true if the path exists, whether as a file or a directory; any exception, including
     * a null path, counts as absent.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
