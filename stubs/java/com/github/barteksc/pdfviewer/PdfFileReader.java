// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: the file
// reading behind PDFView.Configurator.load(). Where the library hands the file to pdfium, this
// hands it to Apache PDFBox 2.0.x and copies page count, outline and document information into
// pdfium-android's PdfDocument.Bookmark and PdfDocument.Meta (which have no setters, so their
// package-private fields are set by reflection).
package com.github.barteksc.pdfviewer;

import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class PdfFileReader {

    final int pageCount;
    final List<PdfDocument.Bookmark> tableOfContents;
    final PdfDocument.Meta meta;

    private PdfFileReader(int pageCount, List<PdfDocument.Bookmark> tableOfContents, PdfDocument.Meta meta) {
        this.pageCount = pageCount;
        this.tableOfContents = tableOfContents;
        this.meta = meta;
    }

    /** Reads the whole file; a wrong password ends in PDFBox's InvalidPasswordException. */
    static PdfFileReader read(File file, String password) throws IOException, ReflectiveOperationException {
        PDDocument document = PDDocument.load(file, password == null ? "" : password);
        try {
            List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
            PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(document, outline, tableOfContents);
            }
            return new PdfFileReader(document.getNumberOfPages(), tableOfContents, readMeta(document));
        } finally {
            document.close();
        }
    }

    /** A bookmark whose destination is no page of the document gets page index -1. */
    private static void addBookmarks(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> into)
            throws IOException, ReflectiveOperationException {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            PDPage page = item.findDestinationPage(document);
            set(bookmark, "title", item.getTitle());
            set(bookmark, "pageIdx", (long) (page == null ? -1 : document.getPages().indexOf(page)));
            addBookmarks(document, item, bookmark.getChildren());
            into.add(bookmark);
        }
    }

    /** The dates are kept as the file writes them (for example "D:20240131120000Z"), as pdfium does. */
    private static PdfDocument.Meta readMeta(PDDocument document) throws ReflectiveOperationException {
        PDDocumentInformation info = document.getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        set(meta, "title", info.getTitle());
        set(meta, "author", info.getAuthor());
        set(meta, "subject", info.getSubject());
        set(meta, "keywords", info.getKeywords());
        set(meta, "creator", info.getCreator());
        set(meta, "producer", info.getProducer());
        set(meta, "creationDate", info.getCustomMetadataValue("CreationDate"));
        set(meta, "modDate", info.getCustomMetadataValue("ModDate"));
        return meta;
    }

    private static void set(Object target, String fieldName, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(target, value);
    }
}
