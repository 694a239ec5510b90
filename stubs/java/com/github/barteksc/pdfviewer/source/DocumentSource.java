/*
 * Stand-in for the PDF viewer library's DocumentSource (com.github.barteksc.pdfviewer, a variant
 * with fromUrl/loadFromUrl, whose UrlSource is in src/main): that build is not served by the
 * registry here.
 */
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {

    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
