/*
 * Pager adapter that shows one image per page, loading each URL of a string array with Glide. The
 * array is also kept in a static field, which points at the array given to the most recently built
 * instance.
 */
package LorsaTo;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

public class StartPage_images_Adapter extends PagerAdapter {

    public static String IMAGESs[];
    private String images[];
    String strArr[];

    String resultp;
    private LayoutInflater inflater;
    private Context context;

    public StartPage_images_Adapter(Context context, String IMAGES[]) {
        // The newly allocated array is replaced two lines down by the caller's array. A null
        // argument throws here because of .length.
        IMAGESs = new String[IMAGES.length];
        this.context = context;
        this.IMAGESs = IMAGES;
        this.images = IMAGES;
        strArr = new String[IMAGESs.length];
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per array entry; an empty array gives no pages.
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_start_page, view, false);
        // resultp holds only the URL of the page most recently instantiated.
        resultp = images[position];
        final ImageView imageView = (ImageView) imageLayout
                .findViewById(R.id.image_single_start);
        Glide.with(context).load(resultp).into(imageView);

        // Inserted at index 0, and the same view is returned as the page key that destroyItem and
        // isViewFromObject compare against.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
