/*
 * Stand-in for the PDF viewer library's PDFView (com.github.barteksc.pdfviewer, a variant with
 * fromUrl/loadFromUrl/onFileDownload, whose source.UrlSource is in src/main): that build is not
 * served by the registry here, and its renderer (pdfium) cannot load on the JVM. This view
 * downloads the address, opens it through UrlSource, shows one page at a time fitted to its width
 * on a white ground (rendered by the pdfium stand-in) and reports to the listeners; with swiping
 * on, a fling across the page direction moves to the next or previous page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.source.UrlSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final GestureDetector gestures;
    private Configurator shown;
    private PdfiumCore core;
    private PdfDocument document;
    private int pageCount;
    private int page;
    private Bitmap bitmap;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (document == null || !shown.enableSwipe) {
                    return false;
                }
                float along = shown.swipeHorizontal ? velocityX : velocityY;
                float across = shown.swipeHorizontal ? velocityY : velocityX;
                int next = along < 0 ? page + 1 : page - 1;
                if (Math.abs(along) <= Math.abs(across) || next < 0 || next >= pageCount) {
                    return false;
                }
                showPage(next);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            // The page is scaled to the view's width with no zoom or scroll, so a page taller than
            // the view is cut off at its bottom, where the library lets the reader zoom and
            // scroll.
            int height = getWidth() * bitmap.getHeight() / bitmap.getWidth();
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    private Bitmap render(PdfiumCore core, PdfDocument document, int page) throws IOException {
        return core.renderPageBitmap(document, page, getResources().getDisplayMetrics().widthPixels);
    }

    /** Renders page on a worker thread, then shows it and reports it on the main thread. */
    private void showPage(final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap rendered = render(core, document, page);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            PDFView.this.page = page;
                            bitmap = rendered;
                            invalidate();
                            shown.onPageChangeListener.onPageChanged(page, pageCount);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "cannot render page " + page, e);
                }
            }
        }).start();
    }

    public Configurator fromUrl(String url) {
        return new Configurator(url);
    }

    public class Configurator {

        private final String url;
        private int defaultPage;
        /**
         * This starts false, so a fling turns no page unless enableSwipe(true) is called; the
         * library's Configurator starts with swiping on.
         */
        private boolean enableSwipe;
        private boolean swipeHorizontal;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnFileDownloadCompleteListener onFileDownloadCompleteListener;

        private Configurator(String url) {
            this.url = url;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Pages are rendered antialiased in any case. */
        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator onFileDownload(OnFileDownloadCompleteListener onFileDownloadCompleteListener) {
            this.onFileDownloadCompleteListener = onFileDownloadCompleteListener;
            return this;
        }

        /**
         * Downloads the address on a worker thread into PDFViewCache/ under the name that UrlSource
         * looks for and reports the file, opens it through UrlSource and renders the default page,
         * then shows it and reports the page count and the page; reports run on the main thread. A
         * failure is logged and stops there.
         */
        public void loadFromUrl() {
            // All three listeners are called on the main thread without a null check, so
            // onFileDownload, onLoad and onPageChange must all be set before this call, or the
            // posted report throws; the library skips a listener that was not set.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File file = download();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                onFileDownloadCompleteListener.onDownloadComplete(file);
                            }
                        });
                        final PdfiumCore opener = new PdfiumCore(getContext());
                        final PdfDocument opened = new UrlSource(url).createDocument(getContext(), opener, null);
                        final int pages = opener.getPageCount(opened);
                        final Bitmap rendered = render(opener, opened, defaultPage);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                shown = Configurator.this;
                                core = opener;
                                document = opened;
                                pageCount = pages;
                                page = defaultPage;
                                bitmap = rendered;
                                invalidate();
                                onLoadCompleteListener.loadComplete(pages);
                                onPageChangeListener.onPageChanged(defaultPage, pages);
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "cannot load " + url, e);
                    }
                }
            }).start();
        }

        private File download() throws IOException {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDFViewCache/");
            File file = new File(dir, url.substring(url.lastIndexOf("/")));
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return file;
        }
    }
}
