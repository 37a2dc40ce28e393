package utility;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import customeView.MyEditTextView;
import customeView.MyTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ControlView {
    /**
     * Date-time pattern for SimpleDateFormat-style formatting, 24-hour clock.
     */
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static MyTextView setTextView(Context c, String data){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView tvTitle = new MyTextView(c);
        lp.setMargins(10,0,10,0);
        tvTitle.setLayoutParams(lp);
        tvTitle.setTextSize(18f);
        tvTitle.setText(data);
       return tvTitle;
    }

    public static MyEditTextView setEditTextView(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(10, 0, 0, 0);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        editTextView.setText(hint);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        return editTextView;
    }
    public static MyEditTextView setEditTextSearch(Context c, String hint) {
        // A weight of 0.2 shares the row's leftover space with siblings in proportion to their
        // weights.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.2f);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(15, 5, 5, 5);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        editTextView.setHint(hint);
        editTextView.setSingleLine(true);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(15f);
        return editTextView;
    }
    /**
     * Text is capped at 100x30 pixels and sits at the bottom, so longer labels are cut off within
     * that box.
     */
    public static MyTextView setButtonViewImage(Context c, String label) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        lp.setMargins(15, 5, 5, 5);
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setText(label);
        tvTitle.setTextSize(16f);
        tvTitle.setMaxWidth(100);
        tvTitle.setMaxHeight(30);
        tvTitle.setTextColor(c.getResources().getColor(R.color.black));
        tvTitle.setGravity(Gravity.BOTTOM);
        tvTitle.setLayoutParams(lp);
        return tvTitle;
    }
    public static MyEditTextView setEditTextAreaView(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(5, 0, 0, 0);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        editTextView.setText(hint);
        editTextView.setSingleLine(false);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        return editTextView;
    }
    /**
     * Numeric single-line field sized by the caller. Its hint "0" shows whenever the text is
     * empty.
     */
    public static MyEditTextView setEditTextViewCart(Context c, String hint,int width,int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        MyEditTextView editTextView = new MyEditTextView(c);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        editTextView.setHint("0");
        editTextView.setText(hint);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        editTextView.setSingleLine(true);
        // Number input class, so the soft keyboard offers digits only.
        editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editTextView;
    }
    public static TextInputLayout setTextInputLayoutView(Context c) {
        TextInputLayout textInputLayout = new TextInputLayout(c);
        return textInputLayout;
    }
    /**
     * Weighted 0.2 so that, with the 0.8-weighted GPS icon from setLocationImageView, the row
     * splits in those proportions.
     */
    public static TextInputLayout setGPSTextInputLayoutView(Context c) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.2f);
        TextInputLayout textInputLayout = new TextInputLayout(c);
        textInputLayout.setLayoutParams(lp);
        return textInputLayout;
    }
    /**
     * Weighted 0.1 so that, with the 0.9-weighted icon from setShowMoreIcon, the row splits in
     * those proportions.
     */
    public static TextInputLayout setInputLayoutViewShowMore(Context c) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);
        TextInputLayout textInputLayout = new TextInputLayout(c);
        textInputLayout.setLayoutParams(lp);
        return textInputLayout;
    }
    /**
     * Builds a single-line-style field whose initial text is the given string, with extra bottom
     * padding for the bt_shape_2 background.
     */
    public static MyEditTextView setInputEditTextView(Context c, final String hint)
    {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(2, 0, 0, 0);
        editTextView.setText(hint);
        editTextView.setPadding( 10, 8, 5, 20);
        // Any failure in this block is swallowed, including an unparsable or absent "AppColor"
        // value or a missing field, and the view keeps the default cursor.
        try {
            String colorCode= ApplicationPreferences.getValue("AppColor",c);
            int color = Color.parseColor(colorCode);
            // Reads the cursor drawable id from a private TextView field by reflection, because no
            // public call sets the cursor tint here.
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            // The cursor drawable lives on the editor object held by TextView, so the field is
            // looked up on that object's runtime class rather than on TextView.
            Object editor = fEditor.get(editTextView);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // The editor expects an array of drawables. Here it holds a single copy of the cursor
            // drawable, tinted with SRC_IN so only the cursor's own pixels take the color.
            Drawable[] drawables = new Drawable[]{editTextView.getContext().getResources().getDrawable(mCursorDrawableRes)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
        editTextView.setLayoutParams(lp);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.bt_shape_2));
        editTextView.setTextSize(16f);
        return editTextView;
    }
    /**
     * Multi-line variant: at least 4 lines tall, with the same padding, background and cursor tint
     * as setInputEditTextView.
     */
    public static MyEditTextView setInputEditTextAreaView(Context c, String hint)
    {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(15, 0, 0, 0);
        editTextView.setText(hint);
        editTextView.setMinLines(4);
        editTextView.setSingleLine(false);
        editTextView.setPadding( 10, 8, 5, 20);
        // Same cursor tint as in setInputEditTextView, and a failure is swallowed the same way.
        try {
            String colorCode= ApplicationPreferences.getValue("AppColor",c);
            int color = Color.parseColor(colorCode);
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editTextView);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            Drawable[] drawables = new Drawable[]{editTextView.getContext().getResources().getDrawable(mCursorDrawableRes)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
        editTextView.setLayoutParams(lp);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.bt_shape_2));
        editTextView.setTextSize(16f);
        return editTextView;
    }
    /**
     * Location field. It has no background drawable, unlike the other input builders, and a 20
     * pixel left margin.
     */
    public static MyEditTextView setInputEditTextViewLocation(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(20, 0, 0, 0);
        editTextView.setText(hint);
        editTextView.setLayoutParams(lp);
        editTextView.setPadding( 10, 8, 5, 20);
        editTextView.setTextSize(16f);
        // Same cursor tint as in setInputEditTextView. The layout params and text size are set
        // before this block, so they apply even if the tint fails.
        try {
            String colorCode= ApplicationPreferences.getValue("AppColor",c);
            int color = Color.parseColor(colorCode);
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editTextView);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            Drawable[] drawables = new Drawable[]{editTextView.getContext().getResources().getDrawable(mCursorDrawableRes)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
        return editTextView;
    }
    public static AutoCompleteTextView setInputAutoComplateTextView(Context c, ArrayList<String> autoEmailList) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(c);
        // The adapter wraps the caller's list, so the list passed in is what the dropdown draws
        // from.
        ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(c,android.R.layout.select_dialog_item,autoEmailList);
        lp.setMargins(15, 0, 0, 0);
        autoCompleteTextView.setPadding( 10, 8, 5, 20);
        // A threshold of 1 shows suggestions from the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(emailAdapter);
        autoCompleteTextView.setLayoutParams(lp);
        autoCompleteTextView.setTextSize(16f);
        // Same cursor tint, applied to the AutoCompleteTextView itself, since it is a TextView
        // subclass.
        try {
            String colorCode= ApplicationPreferences.getValue("AppColor",c);
            int color = Color.parseColor(colorCode);
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(autoCompleteTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(autoCompleteTextView);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            Drawable[] drawables = new Drawable[]{autoCompleteTextView.getContext().getResources().getDrawable(mCursorDrawableRes)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
        return autoCompleteTextView;
    }
    public static MyTextView setButtonView(Context c, String label) {
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setText(label);
        tvTitle.setTextSize(16f);
        tvTitle.setGravity(Gravity.CENTER);
        return tvTitle;
    }
    /**
     * The spinner shows the list items in order, and its dropdown uses the platform's dropdown row
     * layout.
     */
    public static Spinner setSpinnerView(Context c, ArrayList<String> array){
        final Spinner spinner = new Spinner(c);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, array);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        return spinner;
    }

    public static ImageView setImageViewView(Context c, int resId){
        // Fixed at 150x150 pixels, and FIT_XY stretches the image to that square regardless of its
        // aspect ratio.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(150, 150);
        ImageView imageView = new ImageView(c);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(lp);
        return imageView;
    }
    public static FrameLayout setFrameLayoutView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        FrameLayout frameLayout = new FrameLayout(c);
        lp.setMargins(15,5,0,0);
        frameLayout.setLayoutParams(lp);
        return frameLayout;
    }
    public static RadioGroup setRadioGroupView(Context c){
        RadioGroup radioGroup = new RadioGroup(c);
        return radioGroup;
    }
    public static RadioButton setRadioButtonView(Context c, String label){
        RadioButton radioButton = new RadioButton(c);
        radioButton.setText(label);

        return radioButton;
    }
    public static CheckBox setCheckBoxView(Context c, String label){
        CheckBox checkBox = new CheckBox(c);
        checkBox.setText(label);
        return checkBox;
    }
    public static TextView setDateView(Context c, String label){
        TextView dateView = new TextView(c);
        dateView.setTextSize(16f);
        dateView.setText(label);
        return dateView;
    }
    /**
     * Five whole stars. A step size of 1 disallows half ratings, and the max is 5 to match the
     * star count.
     */
    public static RatingBar setRatingView(Context c, String label){
        RatingBar ratingBar = new RatingBar(c);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1F);
        ratingBar.setMax(5);
        return ratingBar;
    }
    public static ImageView setImageViewView(Context c){
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_logo_datepicker));
        return imageView;
    }
    public static ImageView setTimeImageViewView(Context c){
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_logo_timepicker));
        return imageView;
    }
    public static ImageView setLocationImageView(Context c){
        // The height is fixed at 50 pixels, with a weight of 0.8 paired with
        // setGPSTextInputLayoutView.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50,0.8f);
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.icon_gps));
        imageView.setLayoutParams(lp);
        return imageView;
    }
    public static ImageView setShowMoreIcon(Context c){
        // The height is fixed at 80 pixels, with a weight of 0.9 paired with
        // setInputLayoutViewShowMore.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80,0.9f);
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_show_more));
        imageView.setLayoutParams(lp);
        return imageView;
    }
    /**
     * Horizontal row with a caller-given height in pixels and children centered vertically.
     */
    public static LinearLayout setLinearLayoutViewForm(Context c, int height){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    public static LinearLayout setLinearLayoutRatingViewForm(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    public static LinearLayout setLinearCamImgView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    public static LinearLayout setGPSLinearLayoutView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1f);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    public static View setViewView(Context c){
        // A 3 pixel high full-width view used as a divider line, with a 5 pixel top margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
        lp.setMargins(0,5,0,0);
        View view = new View(c);
        view.setLayoutParams(lp);
        return view;
    }
    public static View setViewViewHeader(Context c, String type){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
        // A type of "yes", matched ignoring case, adds a 5 pixel top margin. Any other value gives
        // none. The type must not be null.
        if(type.equalsIgnoreCase("yes")) {
            lp.setMargins(0, 5, 0, 0);
        }
        View view = new View(c);
        view.setLayoutParams(lp);
        return view;
    }



    /**
     * The bt_shape_2 background is set after the radius and elevation and replaces the card's own
     * background.
     */
    public static CardView setCardViewView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        CardView cardView = new CardView(c);
        cardView.setRadius(8);
        cardView.setCardElevation(5);
        cardView.setBackground(c.getResources().getDrawable(R.drawable.bt_shape_2));
        cardView.setLayoutParams(lp);

        return cardView;
    }
    /**
     * Vertical container weighted 0.1, with 8 pixel side and bottom padding and no top padding.
     */
    public static LinearLayout setLinearCardViewViewShowMore(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);


        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setPadding(8,0,8,8);
        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        return linearLayout;
    }
    public static LinearLayout setLinearCardViewView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setPadding(8,0,8,8);
        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        return linearLayout;
    }
    /**
     * Draws the bitmap onto a square canvas with a red background, draws a circular stroke on top,
     * then rounds the corners. The border is fixed at 5 pixels of extra size and a 10 pixel
     * stroke.
     */
    public static RoundedBitmapDrawable createRoundedBitmapDrawableWithBorder(Resources resources,Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int borderWidthHalf = 5; // In pixels

        // Example with a 100x80 bitmap: bitmapRadius = 40, borderedSize = 85, borderedRadius = 42.
        int bitmapRadius = Math.min(bitmapWidth,bitmapHeight) / 2;
        int borderedSize = Math.min(bitmapWidth,bitmapHeight)+borderWidthHalf;
        int borderedRadius = borderedSize / 2 ;

        // This is the bitmap onto which we are going to draw the border
        Bitmap canvasBitmap = Bitmap.createBitmap(borderedSize, borderedSize, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(canvasBitmap);

        // We are going to fill the canvas with an opaque color
        int backgroundColor = Color.RED;
        c.drawColor(backgroundColor);

        // Offsets are measured from the bottom-right corner. For 100x80 on an 85 canvas, left =
        // -15 and top = 5, so a wider bitmap is clipped on the left.
        int bitmapLeft = borderedSize - bitmapWidth;
        int bitmapTop = borderedSize - bitmapHeight;

        // Draw the bitmap
        c.drawBitmap(bitmap, bitmapLeft, bitmapTop, null);

        // Create the painter to draw the edge-border
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE); // Only stroke - no fill
        paint.setStrokeWidth(10); // In pixels
        paint.setColor(resources.getColor(R.color.gray_chackout));

        // Draw the border
        c.drawCircle(c.getWidth()/2,c.getWidth()/2,borderedRadius, paint);


        // Create drawable
        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(resources, canvasBitmap);
        // Corner radius is half the bitmap's shorter side, not half the bordered size. For 100x80
        // it is 40 on an 85 pixel canvas.
        rbd.setCornerRadius( bitmapRadius );
        rbd.setAntiAlias( true );
        return rbd;
    }

    public static MyTextView setTextViewHome(Context c, String data, String style){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setLayoutParams(lp);
        int textSize =15;
        // An empty style keeps the default size of 15 and the view's own typeface and color.
        if( ! style.equals("") ){
            // style format: "size,typeface,color"
            String[] styleStr = style.split(",");
            // Use the literal "null" in a field to skip it. For example, "20,null,#FF0000" gives
            // size 20, an unchanged typeface and red text.
            if( ! styleStr[0].equals("null")) {
                textSize = Integer.parseInt(styleStr[0]);
            }else{
                textSize =15;
            }
            if( ! styleStr[1].equals("null")) {
                // Typeface names are compared in lower case. An unknown name leaves the typeface
                // as it is.
                if(styleStr[1].toLowerCase().equals("italic")) {
                    tvTitle.setTypeface(null, Typeface.ITALIC);
                }else if(styleStr[1].toLowerCase().equals("bold")) {
                    tvTitle.setTypeface(null, Typeface.BOLD);
                }else if(styleStr[1].toLowerCase().equals("bold_italic")) {
                    tvTitle.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if(styleStr[1].toLowerCase().equals("normal")) {
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                }
            }
            if( ! styleStr[2].equals("null")) {
                // The color must be a format Color.parseColor accepts, such as "#RRGGBB". Anything
                // else throws.
                tvTitle.setTextColor(Color.parseColor(styleStr[2]));
            }
        }

        // Size is applied after parsing so the default or parsed value is used once. The unit is
        // the TextView default, scaled pixels.
        tvTitle.setTextSize(textSize);
        tvTitle.setText(data);
        return tvTitle;
    }
    public static MyTextView setTextViewHomeExam(Context c, String data, String style){

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);

        MyTextView tvTitle = new MyTextView(c);
        lp.setMargins(2,5,5,0);
        lp.gravity = Gravity.BOTTOM;
        tvTitle.setLayoutParams(lp);
        // Normal typeface and the primary color are set first so that the style string, parsed
        // below, can override them.
        tvTitle.setTypeface(null, Typeface.NORMAL);
        tvTitle.setTextColor(c.getResources().getColor(fonepaisa.com.fonepaisapg_sdk.R.color.colorPrimary));
        // Same "size,typeface,color" rules as setTextViewHome, but the default size is 12.
        int textSize =12;
        if( ! style.equals("") ){
            // style format: "size,typeface,color"
            String[] styleStr = style.split(",");
            if( ! styleStr[0].equals("null")) {
                textSize = Integer.parseInt(styleStr[0]);
            }else{
                textSize =12;
            }
            if( ! styleStr[1].equals("null")) {
                if(styleStr[1].toLowerCase().equals("italic")) {
                    tvTitle.setTypeface(null, Typeface.ITALIC);
                }else if(styleStr[1].toLowerCase().equals("bold")) {
                    tvTitle.setTypeface(null, Typeface.BOLD);
                }else if(styleStr[1].toLowerCase().equals("bold_italic")) {
                    tvTitle.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if(styleStr[1].toLowerCase().equals("normal")) {
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                }
            }
            if( ! styleStr[2].equals("null")) {
                tvTitle.setTextColor(Color.parseColor(styleStr[2]));
            }
        }

        tvTitle.setTextSize(textSize);
        tvTitle.setPadding(2,3,8,0);
        tvTitle.setText(data);
        // Bottom-right gravity aligns the text with the bottom of the row, matching the layout
        // gravity set above.
        tvTitle.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        return tvTitle;
    }



}
