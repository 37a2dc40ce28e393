/*
 * Feeds a grid with square cells built from a list of image file paths. The cell side is a third
 * of the device width read from shared preferences. The entry "AddImage" shows an add icon, and
 * any other entry is decoded from disk at one eighth scale. The two decode helpers size a bitmap
 * to a requested width and height in two passes, but getView does not call them.
 */
package LorsaTo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldelix.appsaracms.R;

import java.util.ArrayList;

import utility.SharePrefranc;

@SuppressLint({ "ViewHolder", "InflateParams" })
public class ImageAdapter extends BaseAdapter {
	Context mContext;
	private Activity activity;
	LayoutInflater mInflater;
	// Static, so all instances share one list and each constructor replaces it.
	static ArrayList<String> imageList= new ArrayList<String>();
	private String deleteBtnstatus;
	private String type = "";

	public class getitemutils {
		RelativeLayout rel_image;
		ImageView imageView;
	}

	public ImageAdapter(Context mContext, ArrayList<String> imageList1) {
		this.mContext = mContext;
		this.activity = (Activity) mContext;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageList = imageList1;
	}

	@Override
	public int getCount() {
		try {
			return imageList.size();
		} catch (Exception ex) {
			// A null list makes size() throw, so the grid then shows no cells.
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A fresh view and holder are inflated on every call and the recycled view passed in is
		// ignored, so no state carries over from another position.
		getitemutils holder = new getitemutils();
		view = mInflater.inflate(R.layout.image_grid_list_item, null);
		holder.imageView = (ImageView) view.findViewById(R.id.imageView1);
		 holder.rel_image = (RelativeLayout)
		 view.findViewById(R.id.rel_image);
		 int devices_width=SharePrefranc.getDevicesWidthFromPref(mContext);
		 // Integer division: a stored width of 1080 gives cells of 360 pixels a side.
		 holder.rel_image.getLayoutParams().width=devices_width/3;
		 holder.rel_image.getLayoutParams().height=devices_width/3;

		if(imageList.get(position).equals("AddImage"))
		{
			holder.imageView.setImageResource(R.mipmap.icon_addimage);
			
		}
		
		else
		{
			
			System.out.println("DDDDDDDDDDD:" + String.valueOf(imageList.get(position)));
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Each side is decoded at 1/8 size, so a 4000×3000 photo becomes 500×375. decodeFile
			// returns null for an unreadable path, which leaves the image empty.
			options.inSampleSize = 8;
			Bitmap bm=BitmapFactory.decodeFile(imageList.get(position),options);
			holder.imageView.setImageBitmap(bm);
			
			
		}

		return view;
	}

	public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth,
			int reqHeight)

	{

		Bitmap bm = null;

		// First decode with inJustDecodeBounds=true to check dimensions

		final BitmapFactory.Options options = new BitmapFactory.Options();

		// Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the
		// sample size can be chosen before the real decode.
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize

		options.inSampleSize = calculateInSampleSize(options, reqWidth,

		reqHeight);

		// Decode bitmap with inSampleSize set

		options.inJustDecodeBounds = false;

		bm = BitmapFactory.decodeFile(path, options);

		return bm;

	}

	public int calculateInSampleSize(

	BitmapFactory.Options options, int reqWidth, int reqHeight)

	{

		// Raw height and width of image

		final int height = options.outHeight;

		final int width = options.outWidth;

		int inSampleSize = 1;

		// The ratio of the shorter side is used: a 4000×3000 image asked for 400×300 gives
		// round(3000/300) = 10. An image within both limits keeps 1.
		if (height > reqHeight || width > reqWidth)

		{

			if (width > height)

			{

				inSampleSize = Math.round((float) height / (float) reqHeight);

			}

			else

			{

				inSampleSize = Math.round((float) width / (float) reqWidth);

			}

		}

		return inSampleSize;

	}
}
