/*
 * Stand-in for pdfium's PdfiumCore (com.shockwave.pdfium): pdfium is a native renderer that cannot
 * load on the JVM. This one reads the page count with PDFBox and draws nothing.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole file behind fd (closing its descriptor) and keeps its page count. The viewer
     * opens documents without a password (null), so password is not used.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor());
             PDDocument document = PDDocument.load(in)) {
            return new PdfDocument(document.getNumberOfPages());
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }
}
