// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, native pdfium; not served): called when the page on screen changes (0-based page).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
