/*
 * Feeds a grid with square cells for a list of image file paths, each with a delete button. The
 * entry "AddImage" shows an add icon with its delete button hidden, and any other entry is decoded
 * from disk at one eighth scale. Tapping delete removes the file, fires an item click on the
 * enclosing GridView, drops the path from the shared static list and refreshes the grid. The two
 * decode helpers are not called from getView.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.soldelix.appsaracms.R;

import java.io.File;
import java.util.ArrayList;

import utility.SharePrefranc;

@SuppressLint({ "ViewHolder", "InflateParams" })
public class ImageAdapter_ extends BaseAdapter {
	Context mContext;
	private Activity activity;
	LayoutInflater mInflater;
	// Static and replaced by each constructor, so a deletion here changes the list that every
	// instance sees.
	static ArrayList<String> imageList= new ArrayList<String>();
	private String deleteBtnstatus;
	private String type = "";
	
	public class getitemutils {
		RelativeLayout rel_image;
		ImageView imageView,img_delete;
	}

	public ImageAdapter_(Context mContext,ArrayList<String> imageList1) {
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
	public View getView(final int position, View view, final ViewGroup parent) {
		getitemutils holder = new getitemutils();
		view = mInflater.inflate(R.layout.image_grid_list_item_, null);
		holder.imageView = (ImageView) view.findViewById(R.id.imageView1);
		holder.img_delete = (ImageView) view.findViewById(R.id.img_delete);
		 holder.rel_image = (RelativeLayout)view.findViewById(R.id.rel_image);
		 int devices_width=SharePrefranc.getDevicesWidthFromPref(mContext);
		 holder.rel_image.getLayoutParams().width=devices_width/3;
		 holder.rel_image.getLayoutParams().height=devices_width/3;

		if(imageList.get(position).equals("AddImage"))
		{
			// INVISIBLE keeps the button's space in the layout. Because every call inflates a new
			// view, other cells never inherit this hidden state.
			holder.img_delete.setVisibility(View.INVISIBLE);
			holder.imageView.setImageResource(R.mipmap.icon_addimage);
			
		}
		
		else
		{
			
			System.out.println("DDDDDDDDDDD:" + String.valueOf(imageList.get(position)));
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 8;
			Bitmap bm=BitmapFactory.decodeFile(imageList.get(position),options);
			holder.imageView.setImageBitmap(bm);
			
			
		}
		holder.img_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// position is the one captured when this view was built. notifyDataSetChanged
				// after a removal rebuilds every cell, so later taps get current positions.
				File file = new File(imageList.get(position));;
				System.out.println("****" + file.getAbsolutePath());
				// A path with no file on disk does nothing: there is no message and no removal.
				if (file.exists()) {
					if (file.delete()) {
						((GridView) parent).performItemClick(v, position, 0);

						Toast.makeText(mContext, "Image deleted successfully", Toast.LENGTH_SHORT).show();
						System.out.println("File is deleted");
						// remove(int) drops the entry by index and shifts later paths down by one.
						imageList.remove(position);
						notifyDataSetChanged();
					} else {
						System.out.println("File is not deleted");
						Toast.makeText(mContext, "File is not deleted", Toast.LENGTH_SHORT).show();

					}

				}

				
				
			}
		});
		

		return view;
	}

	public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth,
			int reqHeight)

	{

		Bitmap bm = null;

		// First decode with inJustDecodeBounds=true to check dimensions

		final BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;

		// This pass only reads the image bounds into options; the second decode below uses the
		// sample size computed from them.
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

		if (height > reqHeight || width > reqWidth)

		{

			if (width > height)

			{

				// For a portrait 1000×2000 image asked for 250×500, the else branch gives
				// round(1000/250) = 4. BitmapFactory may round the final factor down to a power of
				// two.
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
