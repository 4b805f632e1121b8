package com.calbedor.library.widget.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Told when an MFWebView starts and finishes loading a page.
 */
public interface MFWebViewStatusListener {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);
}
