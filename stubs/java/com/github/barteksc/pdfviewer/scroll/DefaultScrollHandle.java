// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: only the
// members this app calls.
// The stand-in viewer draws no pages, so the handle has nothing to show.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
