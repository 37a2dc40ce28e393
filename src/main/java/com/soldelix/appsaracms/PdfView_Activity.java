/*
 * Shows a PDF that an earlier screen saved in app-private storage under
 * Dynamic_New.LAST_PDF_NAME_NEW, using PDFView with horizontal swiping and a scroll handle. The
 * window is always marked secure. When the pdf_password extra equals "nopassword" in any case, a
 * share button copies the file into the public Pictures directory and sends it by ACTION_SEND
 * through a FileProvider URI. That copy is deleted when the share returns or the activity is
 * destroyed. A load error or page error deletes the private file and asks the user to download it
 * again.
 */
package com.soldelix.appsaracms;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;


public class PdfView_Activity extends Activity implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {
    private static final String TAG = PdfView_Activity.class.getSimpleName();
    public static final String SAMPLE_FILE = "sample.pdf";

    PDFView pdfView;
    /**
     * The page opened when loading starts; onPageChanged keeps it current.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    File outputFile;

    /**
     * The public copy made for sharing; it is null until the share button is tapped, and
     * onActivityResult and onDestroy delete it through this field.
     */
    File storageDir = null;


    /**
     * Stays "" if the intent has no extras, because the resulting exception below is caught.
     */
    String pass = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_pdf_view);

        try {
            // Unlike the code screen, this is not governed by a preference: screenshots are always
            // blocked here.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();

        if (intent != null) {
            try {

                // The two-argument getString returns "" when the key is missing.
                pass = intent.getExtras().getString("pdf_password", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            String strAppColor = "#000000";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // AppColor is expected as "#RRGGBB"; dropping the "#" and prefixing "E6" adds
                // alpha, so "#1A2B3C" becomes "#E61A2B3C", about 90% opaque. Below API 21
                // strAppColor stays "#000000" and the header is black; a parse failure is caught
                // and leaves the header uncoloured.
                strAppColor = ApplicationPreferences.getValue("AppColor", this);
                window.setStatusBarColor(Color.parseColor("#E6" + strAppColor.substring(1)));
            }

            // set Active header.
            LinearLayout li = (LinearLayout) findViewById(R.id.lin_actionbar);
            li.setBackgroundColor(Color.parseColor(strAppColor));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // getFileStreamPath always returns a File, even when no such file exists, so a missing PDF
        // shows up later through the error listener, not through the null checks.
        outputFile = getApplicationContext().getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);


        pdfView = (PDFView) findViewById(R.id.pdfView);

        ImageView img_share = (ImageView) findViewById(R.id.img_btn_share_share);


        if (pass.equalsIgnoreCase("nopassword")) {
            img_share.setVisibility(View.VISIBLE);

            // img_share's own id matches, so this lookup returns img_share itself.
            img_share.findViewById(R.id.img_btn_share_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (outputFile != null) {

                        // The copy keeps the private file's name and overwrites any file of that
                        // name in Pictures.
                        storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + Dynamic_New.LAST_PDF_NAME_NEW);

                        try {
                            InputStream in = new FileInputStream(outputFile);
                            OutputStream out = new FileOutputStream(storageDir);

                            // Copy the bits from input stream to output stream
                            byte[] buf = new byte[1024];
                            int len;
                            // read returns -1 at end of stream, so the file is copied in 1024-byte
                            // chunks until then.
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                            in.close();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        // The authority must match a FileProvider declared for the app; otherwise
                        // getUriForFile throws IllegalArgumentException.
                        Uri photo = FileProvider.getUriForFile(PdfView_Activity.this, "com.soldelix.appsaracms.provider", storageDir);
                        Intent galleryIntent = new Intent();
                        galleryIntent.setAction(Intent.ACTION_SEND);
                        //temp permission for receiving app to read this file
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        galleryIntent.setType("application/pdf");
                        galleryIntent.putExtra(Intent.EXTRA_STREAM, photo);
                        // Request code 5995 lets onActivityResult recognise the return from the
                        // share chooser and delete the public copy.
                        startActivityForResult(galleryIntent, 5995);


                    }


                }

            });
        } else {
            img_share.setVisibility(View.GONE);
        }

        try {
            if (outputFile != null) {
                displayFromAsset();
            }
        } catch (Exception e) {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5995) {

            try {
                if (storageDir != null) {
                    storageDir.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void displayFromAsset() {
        // Loads the private file at pageNumber with this activity as the page-change and load
        // listener.
        pdfView.fromFile(outputFile)
                .defaultPage(pageNumber)
                .enableSwipe(true)

                .enableDoubletap(true)
                .password("PDF_PASSWORD_PLACEHOLDER")
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        try {
                            Toast.makeText(PdfView_Activity.this, "Please Re-download pdf.", Toast.LENGTH_SHORT).show();
                            // Deleting the private file means the PDF must be downloaded again
                            // before it can be shown, as the toast asks.
                            outputFile.delete();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .swipeHorizontal(true)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(5) // in dp
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        try {
                            Toast.makeText(PdfView_Activity.this, "Please Re-download pdf.", Toast.LENGTH_SHORT).show();

                            outputFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .swipeHorizontal(true)
                .scrollHandle(new DefaultScrollHandle(this))

                .load();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // Pages are 0-based, and the title shows them 1-based, so page 0 of 12 reads "<name> 1 /
        // 12".
        pageNumber = page;
        try {
            setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected View initViewerContentView(Context context) {
        pdfView = new PDFView(context, null);
        return pdfView;
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // Logs the whole table of contents once the document has loaded.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }


    /**
     * Walks the bookmarks depth-first, adding one dash per level, so a top entry logs as "- Intro,
     * p 0" and its child as "-- Part, p 2".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // When sharing was never used, storageDir is null, and the resulting
            // NullPointerException is caught here.
            storageDir.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
