/*
 * Stand-in for the PDF viewer library's OnPageChangeListener (com.github.barteksc.pdfviewer, a
 * variant with fromUrl/loadFromUrl): that build is not served by the registry here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /** Called on the main thread with the shown page (from 0) and the page count. */
    void onPageChanged(int page, int pageCount);
}
