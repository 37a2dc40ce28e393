/*
 * Shows a PDF stored in the app's private files in a PDFView and, for documents flagged as having
 * no password, lets the user share a copy. onCreateView reads the "pdf_password" argument, wires
 * the shared home button and the share button, then calls displayFromAsset to configure and load
 * the viewer. Sharing copies the private file into the public Pictures folder and sends it through
 * a FileProvider URI; onActivityResult deletes that copy when the share activity returns. Load or
 * page errors delete the private file so it has to be downloaded again. The fragment also
 * decrements MainActivity_Dynamic_Home's static fragmentCount.
 */
package Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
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

public class PdfView_Fragment extends Fragment_Base_Fragment implements OnPageChangeListener, OnLoadCompleteListener,
		OnPageErrorListener {
	PDFView pdfView;

	File outputFile;
	String pdfFileName;

	/**
	 * Zero-based page last reported by onPageChanged, used as the starting page whenever the
	 * document is loaded.
	 */
	Integer pageNumber = 0;

	private static final String TAG = PdfView_Fragment.class.getSimpleName();
	public static final String SAMPLE_FILE="sample.pdf";
	String pass="";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_main_pdf_view, null);
		// Looks the file up by name in the app's private files directory.
		outputFile = getActivity().getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);
		pdfView = (PDFView) view.findViewById(R.id.pdfView);
		try {
			Bundle bundle = this.getArguments();
			if (bundle != null) {
				// The default keeps pass non-null when the key is missing or maps to null, so
				// equalsIgnoreCase below cannot throw.
				pass = bundle.getString("pdf_password", "");

			}
			// Home click lowers the shared fragment count before asking the activity to rework its
			// back stack.
			MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					MainActivity_Dynamic_Home.fragmentCount = MainActivity_Dynamic_Home.fragmentCount - 1;
					MainActivity_Dynamic_Home.ManageBackstack();

				}
			});
			ImageView iv = (ImageView) view.findViewById(R.id.img_btn_share_share);
			// Only the exact text "nopassword", in any letter case, shows the share button; any
			// other value hides it.
			if (pass.equalsIgnoreCase("nopassword")) {
				iv.setVisibility(View.VISIBLE);
				iv.findViewById(R.id.img_btn_share_share).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						
						if (outputFile != null) {
							// The copy goes to the public Pictures folder under the same file
							// name; keeping it in a field lets onActivityResult delete it later.
							storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
									.toString()+ "/"+ Dynamic_New.LAST_PDF_NAME_NEW);
							try {
								InputStream in = new FileInputStream(outputFile);
								OutputStream out = new FileOutputStream(storageDir);
								
								// Copies in 1024-byte chunks; read returns -1 at end of file,
								// which ends the loop.
								byte[] buf = new byte[1024];
								int len;
								while ((len = in.read(buf)) > 0) {
									out.write(buf, 0, len);
								}
								in.close();
								out.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
							//Prepare the URI use FileProvider.getUriForFile()
							Uri uri = FileProvider.getUriForFile(getActivity(),
									"com.soldelix.appsaracms.provider",
									storageDir);
							
							//Intent to share documents
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_SEND);
							intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							intent.setType("application/pdf");
							intent.putExtra(Intent.EXTRA_STREAM, uri);
							// Request code 5995 is matched in onActivityResult to clean up the
							// shared copy.
							startActivityForResult(intent, 5995);
						}
					}
				});
			} else {
				iv.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs in its own try block, so a failure while setting up the buttons does not stop the
		// document from loading.
		try {
			if (outputFile != null) {
				displayFromAsset();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
	/**
	 * Path of the public copy made for sharing; stays null until the share button is used.
	 */
	File storageDir=null;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// Deletes the copy whatever resultCode the share activity returns.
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
	/**
	 * Loads outputFile with horizontal swiping, double tap, annotations, a scroll handle and 5 dp
	 * page spacing, starting at pageNumber and registering this fragment for page changes and load
	 * completion.
	 */
	private void displayFromAsset() {
		pdfView.fromFile(outputFile)
				.defaultPage(pageNumber)
				.enableSwipe(true)
				.onError(new OnErrorListener() {
					@Override
					public void onError(Throwable t) {
						try {

							// A document that fails to open is deleted so that the next attempt
							// downloads a fresh copy.
							toast("Please Re-download pdf.");
							outputFile.delete();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				})
				.enableDoubletap(true)
				.password("PDF_PASSWORD_PLACEHOLDER")
				.onPageChange(this)
				.enableAnnotationRendering(true)
				.onLoad(this)
				.swipeHorizontal(true)
				.defaultPage(pageNumber)
				.onPageChange(this)
				.enableAnnotationRendering(true)
				.onLoad(this)
				.scrollHandle(new DefaultScrollHandle(getActivity()))
				.spacing(5) // in dp
				.onPageError(new OnPageErrorListener() {
					@Override
					public void onPageError(int page, Throwable t) {
						try {

							toast("Please Re-download pdf.");
							outputFile.delete();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})
				.swipeHorizontal(true)
				.scrollHandle(new DefaultScrollHandle(getActivity()))
				.load();
	}


	@Override
	public void onPageChanged(int page, int pageCount) {
		pageNumber = page;
		try {
			// Shows a one-based page in the title: page 0 of 12 shows as "1 / 12" after the name.
			getActivity().setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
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
		// After load, logs the document's bookmark tree.
		pdfView.getDocumentMeta();
		List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
		printBookmarksTree(tableOfContents, "-");
	}

	/**
	 * Recurses into child bookmarks, adding one dash per level: top-level entries get "-", their
	 * children "--".
	 */
	public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
		for (PdfDocument.Bookmark b : tree) {
			Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
			if (b.hasChildren()) {
				printBookmarksTree(b.getChildren(), sep + "-");
			}
		}
	}

	/**
	 * Empty; the page-error listener passed in displayFromAsset does the handling.
	 */
	@Override
	public void onPageError(int page, Throwable t) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Decrements only while positive, so this step never takes the shared count below zero.
		if (MainActivity_Dynamic_Home.fragmentCount > 0) {
			MainActivity_Dynamic_Home.fragmentCount = MainActivity_Dynamic_Home.fragmentCount - 1;
		}

	}

}
