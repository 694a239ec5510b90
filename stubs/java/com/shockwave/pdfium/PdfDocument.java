/*
 * Stand-in for pdfium's PdfDocument (com.shockwave.pdfium): pdfium is a native renderer that
 * cannot load on the JVM. Here a document only holds the page count that PdfiumCore read.
 */
package com.shockwave.pdfium;

public class PdfDocument {

    final int pageCount;

    PdfDocument(int pageCount) {
        this.pageCount = pageCount;
    }
}
