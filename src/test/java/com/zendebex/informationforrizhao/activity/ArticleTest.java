/*
 * Drives the article screens under Robolectric. The first test opens PDFActivity by id with no
 * permissions held, so it goes through the PermissionsActivity handshake. The other tests grant
 * storage permissions up front, then check PDF paging, attachment download and opening, a
 * cut-short download and text articles, plus PDFTwoActivity and DzqkDetailsActivity. Each test
 * starts from portal(), which keeps the Application and calls TestHost.startPortal. Loading that
 * finishes later is awaited through TestHost.waitFor, and its true result is asserted. Screens are
 * built by open(), which puts one string extra on the launch intent, and are read back with
 * text().
 */
package com.zendebex.informationforrizhao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.TestHost;
import com.zendebex.informationforrizhao.utils.OtherPdfUtils;
import com.zendebex.informationforrizhao.utils.ToolUtils;
import com.zendebex.informationforrizhao.utils.permission.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** An article (PDF, attachments or text), its permission screen, PDFTwo and DzqkDetails. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * Granted on the shadow Application so PermissionsActivity finds nothing to ask for and
     * finishes at once, as the second half of the first test checks.
     */
    private static final String[] STORAGE = {Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Used for the intents built in open() and for granting permissions through its shadow.
     */
    private Application app;

    @Before
    public void portal() {
        app = RuntimeEnvironment.getApplication();
        TestHost.startPortal();
    }

    /**
     * setup() drives the activity through create, start and resume before returning, so its views
     * exist and can be read at once. The intent carries exactly one string extra.
     */
    private <T extends Activity> T open(Class<T> type, String key, String value) {
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra(key, value)).setup().get();
    }

    /**
     * The cast is unchecked, so the id must name a TextView or one of its subclasses, or a
     * ClassCastException fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void permissionScreenComesFirstRefusingClosesGrantingLoads() throws Exception {
        // No permissions are granted yet, so the article must ask for them before it shows
        // anything.
        PDFActivity refused = open(PDFActivity.class, "id", "1004");
        // The request must come as a startActivityForResult. Its intent is reused to build the
        // permission screen exactly as the article launched it.
        ShadowActivity.IntentForResult ask = shadowOf(refused).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), ask.intent.getComponent().getClassName());
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, ask.intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // All three permissions must be asked for in a single request.
        assertEquals(3, asked.requestedPermissions.length);
        // Refusing only the middle permission, while the two others come back as 0
        // (PERMISSION_GRANTED), must still make the screen finish.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{0, PackageManager.PERMISSION_DENIED, 0});
        assertTrue(screen.isFinishing());
        // The shadow hands the screen's result code back to the article, and the article must then
        // close too.
        shadowOf(refused).receiveResult(ask.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(refused.isFinishing());

        PDFActivity granted = open(PDFActivity.class, "id", "1016");
        ask = shadowOf(granted).getNextStartedActivityForResult();
        // Granting before the screen is built means it finds every permission already held and
        // finishes without asking.
        shadowOf(app).grantPermissions(STORAGE);
        screen = Robolectric.buildActivity(PermissionsActivity.class, ask.intent).setup().get();
        assertTrue(screen.isFinishing());
        shadowOf(granted).receiveResult(ask.intent, shadowOf(screen).getResultCode(), null);
        // This uses a different id than the refused case, so the title proves the right article
        // loaded after a granted result, and the screen must stay open.
        assertTrue(TestHost.waitFor(() -> text(granted, R.id.title).equals("《日照统计月报》2019年第3期")));
        assertFalse(granted.isFinishing());
    }

    @Test
    public void pdfArticleShowsItsFirstPageOfItsPageCountAndAFlingTurnsThePage() throws Exception {
        // Granted up front so the article skips the permission screen and loads directly.
        shadowOf(app).grantPermissions(STORAGE);
        PDFActivity a = open(PDFActivity.class, "id", "1004");
        // The counter reads current/total, so 1/3 means the PDF rendered and reports three pages.
        assertTrue(TestHost.waitFor(() -> text(a, R.id.text).equals("1/3")));
        assertEquals("2019年3月日照统计简报", text(a, R.id.title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.frame_pdfview).getVisibility());
        // Whichever dialog was shown last must be closed by the time the first page is up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View pdf = a.findViewById(R.id.pdfView);
        // A synthetic swipe: down at x=600, a move to 350, then up at 100 within 40 ms, all at
        // y=400. That is a 500-pixel leftward drag the view must take as a turn to page 2.
        long t = SystemClock.uptimeMillis();
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 400, 0));
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 350, 400, 0));
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(TestHost.waitFor(() -> text(a, R.id.text).equals("2/3")));
    }

    @Test
    public void attachmentsAreListedDownloadedWithProgressOpenedAndArchivesRefused() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        final PDFActivity a = open(PDFActivity.class, "id", "1007");
        final ListView files = a.findViewById(R.id.file_list);
        // Id 1007 must yield exactly two attachments.
        assertTrue(TestHost.waitFor(() -> files.getCount() == 2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fujian_ll2).getVisibility());
        // Passing a null convertView makes the adapter build a fresh row, so the name and icon
        // come from its own binding.
        View row = files.getAdapter().getView(0, null, files);
        assertEquals("2018年统计公报附表.doc", ((TextView) row.findViewById(R.id.mail_details_file)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.mail_details_file_img)).getDrawable() != null);

        // Clicking the first row must start a download behind a ProgressDialog whose message is a
        // prefix followed by the file name.
        shadowOf(files).performItemClick(0);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在下载2018年统计公报附表.doc", shadowOf(progress).getMessage().toString());
        // The viewer intent only appears once the download ends, so its arrival marks the file as
        // stored.
        assertTrue(TestHost.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        // The file is expected under ToolUtils.ATTACHMENT_PATH, keeping the attachment's own name.
        File stored = new File(ToolUtils.ATTACHMENT_PATH, "2018年统计公报附表.doc");
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // A .doc file maps to application/msword, and the data is a file URI of the stored copy.
        assertEquals("application/msword", viewer.getType());
        assertEquals(Uri.fromFile(stored), viewer.getData());
        assertTrue(stored.length() > 0);
        // On completion the dialog must read 100 and be dismissed.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());

        // A second click on the same row must open the stored copy straight away. The URI matches,
        // and the latest dialog is still the same ProgressDialog instance, so no new download
        // started.
        shadowOf(files).performItemClick(0);
        assertEquals(Uri.fromFile(stored), shadowOf(a).getNextStartedActivity().getData());
        assertTrue(ShadowDialog.getLatestDialog() == progress);

        // The second attachment is an archive, so it must be refused with a toast and start
        // nothing.
        shadowOf(files).performItemClick(1);
        assertEquals("压缩文件无法打开！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aDownloadCutShortKeepsNoPartialFileToOpenLater() throws Exception {
        // The handler declares a length of 1000 bytes but writes only 10 and closes, so the
        // transfer ends early.
        TestHost.serve(exchange -> {
            exchange.sendResponseHeaders(200, 1000);
            exchange.getResponseBody().write(new byte[10]);
            exchange.close();
        });
        // A bare Activity hosts the call, so no article screen takes part.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        OtherPdfUtils.openAttachment(a, "http://portal.example/files/cut.doc", "cut.doc");
        // The failure toast must appear, and no file of that name may remain, so a later click
        // cannot open the truncated bytes.
        assertTrue(TestHost.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(new File(ToolUtils.ATTACHMENT_PATH, "cut.doc").exists());
    }

    @Test
    public void textArticleShowsInTheWebView() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Id 1016 is a text article. Its body must reach the WebView through loadDataWithBaseURL
        // while the PDF frame stays gone.
        PDFActivity a = open(PDFActivity.class, "id", "1016");
        WebView web = a.findViewById(R.id.text_cont);
        assertTrue(TestHost.waitFor(() -> web.getVisibility() == View.VISIBLE));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("本期刊载全市及各区县3月份"));
        assertEquals(View.GONE, a.findViewById(R.id.frame_pdfview).getVisibility());
    }

    @Test
    public void pdfTwoAndDetailsOpen() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // PDFTwoActivity takes the PDF address directly through pdf_url instead of an id. It must
        // show the same three-page counter under its fixed header title.
        PDFTwoActivity pdf = open(PDFTwoActivity.class, "pdf_url", "http://news.example/files/jb201903.pdf");
        assertTrue(TestHost.waitFor(() -> text(pdf, R.id.text).equals("1/3")));
        assertEquals("附件内容", text(pdf, R.id.header_title));

        // The same id as the attachment test must list the same two files here and show the
        // article's title.
        DzqkDetailsActivity details = open(DzqkDetailsActivity.class, "id", "1007");
        ListView files = details.findViewById(R.id.file_list);
        assertTrue(TestHost.waitFor(() -> files.getCount() == 2));
        assertEquals("2018年日照市国民经济和社会发展统计公报附表", text(details, R.id.title));
        assertEquals(View.VISIBLE, details.findViewById(R.id.fujian_ll2).getVisibility());
    }
}
