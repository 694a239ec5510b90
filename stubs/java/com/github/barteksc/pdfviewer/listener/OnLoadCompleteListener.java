/*
 * Stand-in for the PDF viewer library's OnLoadCompleteListener (com.github.barteksc.pdfviewer, a
 * variant with fromUrl/loadFromUrl): that build is not served by the registry here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    /** Called on the main thread once the document is open, with its page count. */
    void loadComplete(int nbPages);
}
