/*
 * Opens a PDF for a URL only from a copy already cached in the PDFViewCache folder on external
 * storage, and downloads nothing. It returns null when no cached file exists. Each call overwrites
 * the file field with the path it resolved.
 */
package com.github.barteksc.pdfviewer.source;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class UrlSource implements DocumentSource {

    private String url;
    private File file;

    public UrlSource(String url) {
        this.url = url;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        // Local folder.
        String cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDFViewCache/";
        //returns the index within this string of the rightmost occurrence of the specified substring
        int index = url.lastIndexOf("/");
        String name = url.substring(index);
        file = new File(cacheDirPath, name);
        // check file is exist.
        if (file.exists()) {
            // The file is opened read-only, and the password goes straight to Pdfium.
            return core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
        }else {
            return null;
        }
    }

}
