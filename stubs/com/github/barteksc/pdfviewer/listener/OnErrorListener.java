// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, native pdfium; not served): called when the document can't be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
