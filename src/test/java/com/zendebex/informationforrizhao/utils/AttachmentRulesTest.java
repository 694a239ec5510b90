/*
 * Checks the attachment helpers with no screen involved: the refusals in
 * OtherPdfUtils.openAttachment, the splitting in FileUtils.convertStrToArray and the type
 * Util.getIntent sets. The refusal test uses the Application as its context and checks that no
 * dialog or activity follows either call.
 */
package com.zendebex.informationforrizhao.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The rules the attachment jobs rest on: the name check, the list split and the viewer intent. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentRulesTest {

    @Test
    public void archivesAndNamesOutsideTheFolderAreRefusedBeforeAnyDownload() {
        Application app = RuntimeEnvironment.getApplication();
        // An archive name gets the archive toast. A name containing .. gets the failure toast.
        // Neither may show a dialog or start anything.
        OtherPdfUtils.openAttachment(app, "http://portal.example/files/a.rar", "报表.rar");
        assertEquals("压缩文件无法打开！", ShadowToast.getTextOfLatestToast());
        OtherPdfUtils.openAttachment(app, "http://portal.example/files/a.pdf", "../a.pdf");
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void listsSplitOnBarsWithoutTheEmptyEnd() {
        // The trailing bar must not leave an empty last element.
        assertArrayEquals(new String[]{"http://a/1.doc", "http://a/2.xls"},
                FileUtils.convertStrToArray("http://a/1.doc|http://a/2.xls|"));
    }

    @Test
    public void viewerIntentCarriesTheTypeOfTheExtension() {
        Intent intent = Util.getIntent("/sdcard/附件/年报.DOCX");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(Uri.fromFile(new File("/sdcard/附件/年报.DOCX")), intent.getData());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", intent.getType());
        assertEquals("image/jpeg", Util.getIntent("/x/a.jpg").getType());
        assertEquals("*/*", Util.getIntent("/x/a.7z").getType());
    }
}
