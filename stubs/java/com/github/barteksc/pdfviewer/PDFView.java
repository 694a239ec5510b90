/*
 * Stand-in for the PDF viewer library's PDFView (com.github.barteksc.pdfviewer, a variant with
 * fromUrl/loadFromUrl/onFileDownload, whose source.UrlSource is in src/main): that build is not
 * served by the registry here, and its renderer (pdfium) cannot load on the JVM. This view
 * downloads the address, opens it through UrlSource and reports to the listeners; it draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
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

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUrl(String url) {
        return new Configurator(url);
    }

    public class Configurator {

        private final String url;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnFileDownloadCompleteListener onFileDownloadCompleteListener;

        private Configurator(String url) {
            this.url = url;
        }

        /** Swiping is a drawing matter, and nothing is drawn here. */
        public Configurator enableSwipe(boolean enableSwipe) {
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

        /** The page direction is a drawing matter, and nothing is drawn here. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /** Antialiasing is a drawing matter, and nothing is drawn here. */
        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator onFileDownload(OnFileDownloadCompleteListener onFileDownloadCompleteListener) {
            this.onFileDownloadCompleteListener = onFileDownloadCompleteListener;
            return this;
        }

        /**
         * Downloads the address on a worker thread into PDFViewCache/ under the name that UrlSource
         * looks for and reports the file, opens it through UrlSource, then reports the page count
         * and the default page; reports run on the main thread. A failure is logged and stops there.
         */
        public void loadFromUrl() {
            final Handler main = new Handler(Looper.getMainLooper());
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
                        PdfiumCore core = new PdfiumCore(getContext());
                        PdfDocument document = new UrlSource(url).createDocument(getContext(), core, null);
                        final int pages = core.getPageCount(document);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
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
