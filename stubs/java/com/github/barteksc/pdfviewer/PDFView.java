// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: only the
// members this app calls. The page renderer is not rebuilt: the page area is a plain placeholder,
// one solid blue-grey fill (PLACEHOLDER). load() really
// reads the file (through Apache PDFBox, see PdfFileReader) on a background thread and then, from
// the main thread's queue, calls onLoad(pageCount) and onPageChange(defaultPage, pageCount), or
// onError(throwable) when the file cannot be read. Swipe, double tap, annotation rendering,
// spacing and the scroll handle only concern drawing and change nothing here; no page is
// rendered, so no page error is ever reported.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();
    private static final int PLACEHOLDER = 0xFFB0BEC5;

    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
    private PdfDocument.Meta documentMeta;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setBackgroundColor(PLACEHOLDER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The loaded document's information; null until a load has completed. */
    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }

    /** The loaded document's outline; empty until a load has completed. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private String password;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        public void load() {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final PdfFileReader document = PdfFileReader.read(file, password);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loaded(document);
                            }
                        });
                    } catch (final Exception e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (onErrorListener != null) {
                                    onErrorListener.onError(e);
                                } else {
                                    Log.e(TAG, "load pdf error", e);
                                }
                            }
                        });
                    }
                }
            }, "pdf-load").start();
        }

        private void loaded(PdfFileReader document) {
            tableOfContents = document.tableOfContents;
            documentMeta = document.meta;
            int page = Math.max(0, Math.min(defaultPage, document.pageCount - 1));
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(document.pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, document.pageCount);
            }
        }
    }
}
