// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: only the
// members this app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
