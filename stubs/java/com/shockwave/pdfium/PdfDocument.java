/*
 * Stand-in for pdfium's PdfDocument (com.shockwave.pdfium): pdfium is a native renderer that
 * cannot load on the JVM. Here a document holds the file's bytes and the page count that
 * PdfiumCore read; PdfiumCore renders its pages from the bytes.
 */
package com.shockwave.pdfium;

public class PdfDocument {

    final byte[] bytes;
    final int pageCount;

    PdfDocument(byte[] bytes, int pageCount) {
        this.bytes = bytes;
        this.pageCount = pageCount;
    }
}
