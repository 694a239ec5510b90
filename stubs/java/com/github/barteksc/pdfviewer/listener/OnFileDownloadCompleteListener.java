/*
 * Stand-in for the PDF viewer library's OnFileDownloadCompleteListener (com.github.barteksc.pdfviewer,
 * a variant with fromUrl/loadFromUrl): that build is not served by the registry here.
 */
package com.github.barteksc.pdfviewer.listener;

import java.io.File;

public interface OnFileDownloadCompleteListener {

    /** Called on the main thread with the downloaded file, before it is opened. */
    void onDownloadComplete(File file);
}
