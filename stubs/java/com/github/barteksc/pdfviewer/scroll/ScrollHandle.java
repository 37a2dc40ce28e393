// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: only the
// members this app calls.
// The stand-in viewer draws no pages, so there is nothing for a scroll handle to do.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
