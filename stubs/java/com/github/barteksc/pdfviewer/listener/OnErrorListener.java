// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: only the
// members this app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
