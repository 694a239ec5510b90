/*
 * Stand-in for pdfium's PdfiumCore (com.shockwave.pdfium): pdfium is a native renderer that cannot
 * load on the JVM. This one reads and renders documents with PDFBox.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    /**
     * pdfium's constructor reads the screen density from context; this one ignores it.
     */
    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole file behind fd (closing its descriptor) and keeps it with its page count.
     * The viewer opens documents without a password (null), so password is not used.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes;
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            bytes = in.readAllBytes();
        }
        try (PDDocument document = PDDocument.load(bytes)) {
            return new PdfDocument(bytes, document.getNumberOfPages());
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    /** Renders page pageIndex (from 0) of document, scaled to width pixels wide. */
    public Bitmap renderPageBitmap(PdfDocument document, int pageIndex, int width) throws IOException {
        try (PDDocument pdf = PDDocument.load(document.bytes)) {
            float scale = width / pdf.getPage(pageIndex).getMediaBox().getWidth();
            BufferedImage image = new PDFRenderer(pdf).renderImage(pageIndex, scale);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        }
    }
}
