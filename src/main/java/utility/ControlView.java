/*
 * Static factory methods that build Android views in code and return them unattached, for callers
 * to add to parents while they assemble screens at run time. Each factory applies fixed sizes,
 * margins, padding, gravity and drawables from the app resources. Where layout params are set they
 * are always LinearLayout.LayoutParams, so weights and layout gravity only take effect inside a
 * LinearLayout parent. Many text factories repeat one parser for a comma-separated
 * "size,typeface,color" string, so a change to that format has to be made in every copy. Several
 * edit fields tint their cursor from the stored "AppColor" preference, one text view sizes itself
 * from the stored "db_name" preference, and getHeightDimen maps 1 to 600 onto the _Nsdp dimension
 * resources. The class keeps no state; the only field is a constant.
 */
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
import android.support.v4.view.ViewPager;
import android.view.ViewGroup.LayoutParams;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import customeView.MyTextView_bold;
import java.util.Random;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.util.TypedValue;

public class ControlView {
    /**
     * Date-time pattern in java.text.SimpleDateFormat letters: four-digit year, two-digit month
     * and day, then hours on the 24-hour clock (HH, so 14 rather than 2), minutes and seconds.
     * Upper-case MM is the month and lower-case mm is the minutes; swapping them still parses as a
     * valid pattern and gives wrong output rather than an error.
     */
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Builds a plain label that fills its parent both ways, with 10 px left and right margins and
     * 18 sp text. The margins live in LinearLayout params, so they only apply when the label is
     * added to a LinearLayout.
     */
    public static MyTextView setTextView(Context c, String data){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView tvTitle = new MyTextView(c);
        lp.setMargins(10,0,10,0);
        tvTitle.setLayoutParams(lp);
        // setTextSize(float) takes scaled pixels, so this 18 grows with the user's font-size
        // setting, while the margins, padding and fixed sizes in this class are raw pixels and do
        // not.
        tvTitle.setTextSize(18f);
        tvTitle.setText(data);
       return tvTitle;
    }

    /**
     * Builds an editable field that fills its parent, drawn with edt_background, with a 10 px left
     * margin and 14 sp text.
     */
    public static MyEditTextView setEditTextView(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(10, 0, 0, 0);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        // The second argument goes in with setText, not setHint, so it is real, editable content:
        // getText() returns it and the user must delete it before typing a fresh value.
        editTextView.setText(hint);
        // The padding comes after setBackground. When a background drawable reports padding of its
        // own, setBackground copies that padding onto the view, so this later call is what leaves
        // 10, 8, 5, 8 px in place.
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        return editTextView;
    }
    /**
     * Search field with weight 0.2 and MATCH_PARENT width. In a horizontal LinearLayout, weighted
     * MATCH_PARENT children share a negative remainder, so a smaller weight gets more room. For
     * example, next to a setButtonViewImage label (weight 0.5) in a row W wide, ignoring margins:
     * the remainder is W minus 2W, or -W; the field gets W - 0.2/0.7·W ≈ 0.71W and the label ≈
     * 0.29W.
     */
    public static MyEditTextView setEditTextSearch(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.2f);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(15, 5, 5, 5);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        // Unlike setEditTextView, the string here really is a hint: it shows only while the field
        // is empty, and getText() stays empty until the user types.
        editTextView.setHint(hint);
        // Single-line mode keeps Enter from inserting a newline, so a long query scrolls sideways
        // on one line instead of wrapping.
        editTextView.setSingleLine(true);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(15f);
        return editTextView;
    }
    /**
     * Builds a short label with weight 0.5 for a search or button row; see setEditTextSearch for
     * how its share of a MATCH_PARENT row works out. The text is black from the black colour
     * resource and 16 sp.
     */
    public static MyTextView setButtonViewImage(Context c, String label) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        lp.setMargins(15, 5, 5, 5);
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setText(label);
        tvTitle.setTextSize(16f);
        // Caps the label at 100 px wide and 30 px high. These are pixel limits, so on a dense
        // screen they hold fewer characters than on a low-density one.
        tvTitle.setMaxWidth(100);
        tvTitle.setMaxHeight(30);
        tvTitle.setTextColor(c.getResources().getColor(R.color.black));
        // Gravity.BOTTOM puts the text on the bottom edge of the label's own box and leaves it on
        // the default start side horizontally.
        tvTitle.setGravity(Gravity.BOTTOM);
        tvTitle.setLayoutParams(lp);
        return tvTitle;
    }
    /**
     * Same as setEditTextView apart from a 5 px left margin and multi-line input; the second
     * argument is again placed as text, not as a hint.
     */
    public static MyEditTextView setEditTextAreaView(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(5, 0, 0, 0);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        editTextView.setText(hint);
        // setSingleLine(false) allows multi-line input, so Enter inserts a newline and long text
        // wraps instead of scrolling sideways. The height still comes from the MATCH_PARENT param
        // rather than from a line count.
        editTextView.setSingleLine(false);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        return editTextView;
    }
    /**
     * Quantity field for a cart row. width and height go straight into the params as pixels, with
     * no weight and no margins, so the caller alone decides its size.
     */
    public static MyEditTextView setEditTextViewCart(Context c, String hint,int width,int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        MyEditTextView editTextView = new MyEditTextView(c);
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.edt_background));
        // The hint "0" shows only while the field is empty. If the second argument is a quantity
        // such as "3", that text shows instead; if it is "", the user sees a greyed 0, but
        // getText() returns an empty string, not "0".
        editTextView.setHint("0");
        editTextView.setText(hint);
        editTextView.setPadding(10,8,5,8);
        editTextView.setLayoutParams(lp);
        editTextView.setTextSize(14f);
        editTextView.setSingleLine(true);
        // TYPE_CLASS_NUMBER with no flags gives a digits-only keyboard with no minus sign and no
        // decimal point, so a user can only type whole, non-negative quantities. setText above can
        // still place any string in the field.
        editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editTextView;
    }
    /**
     * Returns a bare TextInputLayout with no layout params. The caller adds the edit field as its
     * child. When it is added to a parent without params, the parent supplies defaults; a vertical
     * LinearLayout gives full width and wrap height.
     */
    public static TextInputLayout setTextInputLayoutView(Context c) {
        TextInputLayout textInputLayout = new TextInputLayout(c);
        return textInputLayout;
    }
    /**
     * Input wrapper with weight 0.2 and MATCH_PARENT width. Next to setLocationImageView (weight
     * 0.8, also MATCH_PARENT) in a horizontal row W wide, ignoring margins, the remainder is -W:
     * the wrapper gets W - 0.2W = 0.8W and the icon gets W - 0.8W = 0.2W. Raising the wrapper's
     * weight would shrink it.
     */
    public static TextInputLayout setGPSTextInputLayoutView(Context c) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.2f);
        TextInputLayout textInputLayout = new TextInputLayout(c);
        textInputLayout.setLayoutParams(lp);
        return textInputLayout;
    }
    /**
     * Same shape as setGPSTextInputLayoutView but with weight 0.1. Paired with setShowMoreIcon
     * (weight 0.9) in one horizontal row W wide, the input gets about 0.9W and the icon about
     * 0.1W, by the same inverted weighting.
     */
    public static TextInputLayout setInputLayoutViewShowMore(Context c) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);
        TextInputLayout textInputLayout = new TextInputLayout(c);
        textInputLayout.setLayoutParams(lp);
        return textInputLayout;
    }
    /**
     * Builds the main form input: the given text, 16 sp, the bt_shape_2 background, and a cursor
     * tinted with the app colour. A 2 px left margin keeps it close to its label.
     */
    public static MyEditTextView setInputEditTextView(Context c, final String hint)
    {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(2, 0, 0, 0);
        editTextView.setText(hint);
        // The bottom padding (20 px) is larger than the top (8 px), which leaves room under the
        // text. See the note on the background below for when this padding is replaced.
        editTextView.setPadding( 10, 8, 5, 20);
        // Tints the text cursor by reaching into TextView internals. It reads the cursor
        // drawable's resource id, fetches the internal editor object, loads and colours that
        // drawable, then stores it back as the editor's cursor array. These are private platform
        // fields, not public API. On a platform release that names or types them differently,
        // getDeclaredField, getInt or set throws, and the catch leaves the stock cursor.
        try {
            // The colour is read from the stored "AppColor" preference on every call, so changing
            // the preference affects fields built afterwards but not ones already on screen. If
            // the stored text is not a colour that Color.parseColor accepts, the exception ends
            // the block before any reflection runs.
            String colorCode= ApplicationPreferences.getValue("AppColor",c);
            int color = Color.parseColor(colorCode);
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            // setAccessible(true) is needed because the field is private; without it, getInt
            // throws IllegalAccessException.
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            // The editor is the object TextView keeps for cursor and selection handling. The
            // cursor drawables live on it rather than on the TextView, which is why the next
            // lookup uses editor.getClass().
            Object editor = fEditor.get(editTextView);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // A one-element array, because the editor holds its cursor drawables as an array. A
            // fresh drawable is loaded from the resource id each time, so each field gets its own
            // tinted copy.
            Drawable[] drawables = new Drawable[]{editTextView.getContext().getResources().getDrawable(mCursorDrawableRes)};
            // SRC_IN keeps the drawable's shape and alpha and replaces the colour of every visible
            // pixel with the app colour, so a thin grey cursor becomes a thin cursor in that
            // colour.
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
        // Runs whether the tint succeeded or not. The catch takes Throwable, so even an Error
        // thrown by the reflection calls does not escape this factory.
        editTextView.setLayoutParams(lp);
        // If bt_shape_2 declares padding of its own, setBackground copies it onto the view and
        // replaces the 10, 8, 5, 20 px set earlier, because here the background is applied after
        // the padding.
        editTextView.setBackground(c.getResources().getDrawable(R.drawable.bt_shape_2));
        editTextView.setTextSize(16f);
        return editTextView;
    }
    /**
     * Multi-line version of setInputEditTextView: a 15 px left margin, at least four lines, the
     * same bt_shape_2 background, and the same cursor tint from "AppColor".
     */
    public static MyEditTextView setInputEditTextAreaView(Context c, String hint)
    {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(15, 0, 0, 0);
        editTextView.setText(hint);
        // setMinLines(4) makes the field at least four text lines tall whenever its own
        // measurement decides its height. An exact height from the parent overrides it.
        editTextView.setMinLines(4);
        // Clears single-line mode, so Enter adds a line and long text wraps inside the field.
        editTextView.setSingleLine(false);
        editTextView.setPadding( 10, 8, 5, 20);
        // The same cursor-tint steps as setInputEditTextView. They run after the text and padding
        // are set, and a failure here leaves the rest of the field unchanged.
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
     * Input for location text, with a 20 px left margin. There is no setBackground call here, so
     * the field keeps whatever background MyEditTextView and the theme give it.
     */
    public static MyEditTextView setInputEditTextViewLocation(Context c, String hint) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final MyEditTextView editTextView = new MyEditTextView(c);
        lp.setMargins(20, 0, 0, 0);
        editTextView.setText(hint);
        editTextView.setLayoutParams(lp);
        editTextView.setPadding( 10, 8, 5, 20);
        editTextView.setTextSize(16f);
        // Here the tint comes after setLayoutParams, while the other input factories tint earlier.
        // The cursor drawable does not depend on layout, so the order makes no visible difference.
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
    /**
     * Builds a text field that suggests entries from autoEmailList as the user types, with 16 sp
     * text, a 15 px left margin, and the app-colour cursor tint.
     */
    public static AutoCompleteTextView setInputAutoComplateTextView(Context c, ArrayList<String> autoEmailList) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(c);
        // select_dialog_item is a platform row layout with a single text view, which ArrayAdapter
        // needs when it is given only a layout id. Each string in the list becomes one suggestion
        // row.
        ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(c,android.R.layout.select_dialog_item,autoEmailList);
        lp.setMargins(15, 0, 0, 0);
        autoCompleteTextView.setPadding( 10, 8, 5, 20);
        // A threshold of 1 starts suggesting after the first typed character. ArrayAdapter's
        // filter keeps entries whose text, or any word in it after a space, starts with the typed
        // prefix, ignoring case. Typing "ap" offers "apple" and "green apple" but not "pineapple".
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(emailAdapter);
        autoCompleteTextView.setLayoutParams(lp);
        autoCompleteTextView.setTextSize(16f);
        // AutoCompleteTextView extends EditText and so TextView, so the same private cursor fields
        // exist on it and the tint works the same way as for the edit fields above.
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
    /**
     * A centred 16 sp label with no layout params. When it is added to a LinearLayout, the
     * parent's defaults apply: wrap width and height in a horizontal row, full width in a vertical
     * one.
     */
    public static MyTextView setButtonView(Context c, String label) {
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setText(label);
        tvTitle.setTextSize(16f);
        // CENTER centres the text both ways inside the view's own bounds. This only shows once the
        // parent gives the view more room than the text needs.
        tvTitle.setGravity(Gravity.CENTER);
        return tvTitle;
    }
    /**
     * Builds a drop-down picker over the given strings, one row per list entry, in list order.
     */
    public static Spinner setSpinnerView(Context c, ArrayList<String> array){
        final Spinner spinner = new Spinner(c);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, array);
        // The closed spinner draws the chosen item with simple_spinner_item, and the open list
        // uses the taller simple_spinner_dropdown_item rows. Without this call the open list
        // reuses the closed-item layout.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // With a non-empty adapter the spinner selects position 0, so the first string shows until
        // the user picks another. With an empty list it shows nothing and the selected position is
        // invalid.
        spinner.setAdapter(dataAdapter);
        return spinner;
    }

    /**
     * A 150 by 150 px image slot that stretches its content. No image is set here; the caller
     * supplies one later.
     */
    public static ImageView setImageViewView(Context c, int resId){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(150, 150);
        ImageView imageView = new ImageView(c);
        // FIT_XY scales width and height separately to fill the slot. A 300 by 150 px picture is
        // squeezed to 150 by 150, halving its width and keeping its height.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(lp);
        return imageView;
    }
    /**
     * A frame container with weight 0.5 and 15 px left and 5 px top margins, so children stacked
     * in it start slightly in from the top-left.
     */
    public static FrameLayout setFrameLayoutView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        FrameLayout frameLayout = new FrameLayout(c);
        lp.setMargins(15,5,0,0);
        frameLayout.setLayoutParams(lp);
        return frameLayout;
    }
    /**
     * A bare RadioGroup. Its default orientation is vertical, and RadioButtons added to it, such
     * as those from setRadioButtonView, become mutually exclusive.
     */
    public static RadioGroup setRadioGroupView(Context c){
        RadioGroup radioGroup = new RadioGroup(c);
        return radioGroup;
    }
    /**
     * A labelled radio button with no params. It belongs to a choice set only once it is added to
     * a RadioGroup; on its own, nothing unchecks it when another button is tapped.
     */
    public static RadioButton setRadioButtonView(Context c, String label){
        RadioButton radioButton = new RadioButton(c);
        radioButton.setText(label);

        return radioButton;
    }
    /**
     * A labelled check box with no params; each one toggles on its own.
     */
    public static CheckBox setCheckBoxView(Context c, String label){
        CheckBox checkBox = new CheckBox(c);
        checkBox.setText(label);
        return checkBox;
    }
    /**
     * A 16 sp label built from the platform TextView rather than MyTextView, showing the given
     * text as is; the caller attaches any date picking.
     */
    public static TextView setDateView(Context c, String label){
        TextView dateView = new TextView(c);
        dateView.setTextSize(16f);
        dateView.setText(label);
        return dateView;
    }
    /**
     * A five-star rating control with no layout params.
     */
    public static RatingBar setRatingView(Context c, String label){
        RatingBar ratingBar = new RatingBar(c);
        // Five stars, whole-star steps and a maximum of 5 together limit the value to 0, 1, 2, 3,
        // 4 or 5. A touch between stars snaps to a whole star, so getRating() never returns 2.5.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1F);
        ratingBar.setMax(5);
        return ratingBar;
    }
    /**
     * An overload with no resource argument that shows the date-picker icon at its natural size,
     * since it has no layout params.
     */
    public static ImageView setImageViewView(Context c){
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_logo_datepicker));
        return imageView;
    }
    /**
     * The time-picker counterpart of the date icon above, also with no layout params.
     */
    public static ImageView setTimeImageViewView(Context c){
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_logo_timepicker));
        return imageView;
    }
    /**
     * GPS icon 50 px tall with weight 0.8. Next to the 0.2-weight input from
     * setGPSTextInputLayoutView, the MATCH_PARENT inverted weighting gives this icon about a fifth
     * of the row.
     */
    public static ImageView setLocationImageView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50,0.8f);
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.icon_gps));
        imageView.setLayoutParams(lp);
        return imageView;
    }
    /**
     * Show-more icon 80 px tall with weight 0.9. Paired with the 0.1 input wrapper from
     * setInputLayoutViewShowMore, it ends up with about a tenth of the row width.
     */
    public static ImageView setShowMoreIcon(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80,0.9f);
        ImageView imageView = new ImageView(c);
        imageView.setImageDrawable(c.getResources().getDrawable(R.mipmap.ic_show_more));
        imageView.setLayoutParams(lp);
        return imageView;
    }
    /**
     * A horizontal row that wraps its width. height is in pixels, or a LayoutParams constant such
     * as -2 for WRAP_CONTENT.
     */
    public static LinearLayout setLinearLayoutViewForm(Context c, int height){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        // setVerticalGravity centres every child vertically in the row, so a short icon lines up
        // with the middle of a taller field.
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    /**
     * A horizontal row that wraps both ways, with children centred vertically; it holds a rating
     * bar and its label.
     */
    public static LinearLayout setLinearLayoutRatingViewForm(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    /**
     * A horizontal row that wraps its width and fills the parent's height, with children centred
     * vertically.
     */
    public static LinearLayout setLinearCamImgView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    /**
     * A horizontal row with weight 1 that fills its parent, taking what is left of a weighted
     * parent row.
     */
    public static LinearLayout setGPSLinearLayoutView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1f);
        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setLayoutParams(lp);
        // setVerticalGravity keeps only the vertical bits of its argument, so CENTER acts as
        // CENTER_VERTICAL here and children still start at the left.
        linearLayout.setVerticalGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }
    public static View setViewView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
        lp.setMargins(0,5,0,0);
        View view = new View(c);
        view.setLayoutParams(lp);
        return view;
    }
    /**
     * Like setViewView, but the 5 px top gap is added only when type is "yes", in any letter case;
     * any other value gives a divider with no margin.
     */
    public static View setViewViewHeader(Context c, String type){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
        // equalsIgnoreCase is called on type itself, so a null type throws NullPointerException
        // rather than counting as "no".
        if(type.equalsIgnoreCase("yes")) {
            lp.setMargins(0, 5, 0, 0);
        }
        View view = new View(c);
        view.setLayoutParams(lp);
        return view;
    }



    /**
     * A card filling its parent, with an 8 px corner radius, 5 px elevation and the bt_shape_2
     * background. Children are added by the caller.
     */
    public static CardView setCardViewView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        CardView cardView = new CardView(c);
        // setRadius and setCardElevation take pixel values, so 8 and 5 look smaller on denser
        // screens.
        cardView.setRadius(8);
        cardView.setCardElevation(5);
        cardView.setBackground(c.getResources().getDrawable(R.drawable.bt_shape_2));
        cardView.setLayoutParams(lp);

        return cardView;
    }
    /**
     * A vertical column with weight 0.1, full width and wrap height, padded 8 px on the left,
     * right and bottom with no top padding.
     */
    public static LinearLayout setLinearCardViewViewShowMore(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);


        LinearLayout linearLayout = new LinearLayout(c);
        // The top padding of 0 lets the first child sit flush with the top edge, while the other
        // edges keep an 8 px inset.
        linearLayout.setPadding(8,0,8,8);
        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        return linearLayout;
    }
    /**
     * The same vertical column as setLinearCardViewViewShowMore without the weight, so in a
     * vertical parent it takes just the height of its content.
     */
    public static LinearLayout setLinearCardViewView(Context c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout linearLayout = new LinearLayout(c);
        linearLayout.setPadding(8,0,8,8);
        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        return linearLayout;
    }
    /**
     * Copies the bitmap onto a slightly larger square filled with red, draws a grey ring, and
     * wraps the result in a RoundedBitmapDrawable with rounded corners. The input bitmap itself is
     * not modified. All sizes are pixels.
     */
    public static RoundedBitmapDrawable createRoundedBitmapDrawableWithBorder(Resources resources,Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int borderWidthHalf = 5; // In pixels

        // Worked through for a 100 by 100 bitmap: bitmapRadius = 100/2 = 50, and borderedSize =
        // 100 + 5 = 105.
        int bitmapRadius = Math.min(bitmapWidth,bitmapHeight) / 2;
        int borderedSize = Math.min(bitmapWidth,bitmapHeight)+borderWidthHalf;
        // Integer division: 105/2 gives borderedRadius 52, not 52.5, so the ring's radius is half
        // a pixel short of half the canvas width.
        int borderedRadius = borderedSize / 2 ;

        // This is the bitmap onto which we are going to draw the border
        Bitmap canvasBitmap = Bitmap.createBitmap(borderedSize, borderedSize, Bitmap.Config.ARGB_8888);
        // The canvas draws into canvasBitmap, the 105 by 105 ARGB_8888 square, and that square is
        // what the returned drawable shows.
        Canvas c = new Canvas(canvasBitmap);

        // We are going to fill the canvas with an opaque color
        int backgroundColor = Color.RED;
        // The red fill stays visible wherever the copied bitmap does not cover the square; for the
        // 100 by 100 example that is a 5 px strip along the top and left.
        c.drawColor(backgroundColor);

        // The offsets align the bitmap's bottom-right corner with the square's. For 100 by 100
        // both are 105 - 100 = 5, so the image is drawn at (5, 5).
        int bitmapLeft = borderedSize - bitmapWidth;
        int bitmapTop = borderedSize - bitmapHeight;

        // Draw the bitmap
        c.drawBitmap(bitmap, bitmapLeft, bitmapTop, null);

        // Create the painter to draw the edge-border
        Paint paint = new Paint();
        // STROKE draws only the ring outline, so the image inside stays visible.
        paint.setStyle(Paint.Style.STROKE); // Only stroke - no fill
        // The 10 px stroke is centred on the circle's path. With centre 52 and radius 52, the
        // outer 5 px fall outside the 105 px square and are clipped, leaving about 5 px of ring
        // inside.
        paint.setStrokeWidth(10); // In pixels
        // The ring colour comes from the gray_chackout resource, which is read fresh on every
        // call.
        paint.setColor(resources.getColor(R.color.gray_chackout));

        // Draw the border
        c.drawCircle(c.getWidth()/2,c.getWidth()/2,borderedRadius, paint);


        // Create drawable
        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(resources, canvasBitmap);
        // A corner radius of 50 on a 105 px square, just under the 52.5 needed for a full circle,
        // so the outline is a rounded square with 5 px straight runs on each side.
        rbd.setCornerRadius( bitmapRadius );
        // Anti-aliasing smooths the rounded edge, so the corners do not show stair-stepped pixels.
        rbd.setAntiAlias( true );
        return rbd;
    }

    /**
     * A label with weight 0.5 and wrap height, styled from the "size,typeface,color" string. It
     * defaults to 15 sp with the view's own colour and typeface when the string is empty.
     */
    public static MyTextView setTextViewHome(Context c, String data, String style){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
        MyTextView tvTitle = new MyTextView(c);
        tvTitle.setLayoutParams(lp);
        // The default size used when style is empty or its first part is "null".
        int textSize =15;
        // An empty style skips all parsing. split(",") drops trailing empty parts, so "14,bold,"
        // gives two parts, and reading the third throws ArrayIndexOutOfBoundsException. Every call
        // therefore needs all three parts, with "null" standing in for any unused part.
        if( ! style.equals("") ){
            // style format: "size,typeface,color"
            String[] styleStr = style.split(",");
            // The check for "null" is case-sensitive: "NULL" or "Null" counts as a value and is
            // passed to parseInt or parseColor, which throw.
            if( ! styleStr[0].equals("null")) {
                // parseInt accepts only plain digits with an optional sign. "14sp", "14.5" or a
                // leading space throws NumberFormatException, which is not caught here.
                textSize = Integer.parseInt(styleStr[0]);
            }else{
                textSize =15;
            }
            if( ! styleStr[1].equals("null")) {
                // toLowerCase makes the typeface word match in any case ("BOLD", "Bold"), but not
                // with surrounding spaces. In "14, bold,#000000" the part is " bold", which
                // matches none of the four words, so the typeface is left as it was.
                if(styleStr[1].toLowerCase().equals("italic")) {
                    // Passing null as the family swaps in the platform default family in the given
                    // style, so any typeface set on the view before this call is replaced.
                    tvTitle.setTypeface(null, Typeface.ITALIC);
                }else if(styleStr[1].toLowerCase().equals("bold")) {
                    tvTitle.setTypeface(null, Typeface.BOLD);
                }else if(styleStr[1].toLowerCase().equals("bold_italic")) {
                    tvTitle.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if(styleStr[1].toLowerCase().equals("normal")) {
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                }
            }
            // parseColor accepts "#RRGGBB", "#AARRGGBB" and a fixed set of names such as "red" or
            // "gray". Anything else throws IllegalArgumentException, which is not caught here.
            // "#FF0000" gives opaque red.
            if( ! styleStr[2].equals("null")) {
                tvTitle.setTextColor(Color.parseColor(styleStr[2]));
            }
        }

        // Setting the size after parsing means "20,bold,#FF0000" yields 20 sp bold red text, and
        // "null,null,null" leaves 15 sp with the view's own look.
        tvTitle.setTextSize(textSize);
        tvTitle.setText(data);
        return tvTitle;
    }
    /**
     * Label for an exam row: weight 0.5, wrap height, bottom layout gravity, text aligned
     * bottom-right, and colorPrimary text by default at 12 sp. The style string can override size,
     * typeface and colour.
     */
    public static MyTextView setTextViewHomeExam(Context c, String data, String style){

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);

        MyTextView tvTitle = new MyTextView(c);
        // Small margins (2 px left, 5 px top, 5 px right) keep the label off neighbouring views
        // while its bottom edge stays flush.
        lp.setMargins(2,5,5,0);
        // Layout gravity applies only on the parent's cross axis. In a horizontal LinearLayout,
        // BOTTOM puts this label at the foot of the row.
        lp.gravity = Gravity.BOTTOM;
        tvTitle.setLayoutParams(lp);
        // A normal typeface and the primary colour are set before the style block, so they are the
        // defaults that a non-"null" style part replaces.
        tvTitle.setTypeface(null, Typeface.NORMAL);
        // The colour resource comes from a second R class outside the app package, so that library
        // must stay on the build path for this line to compile.
        tvTitle.setTextColor(c.getResources().getColor(fonepaisa.com.fonepaisapg_sdk.R.color.colorPrimary));
        // Exam labels default to 12 sp, smaller than the 15 sp used by setTextViewHome.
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
        // The padding is applied after the style block; style strings carry no padding, so every
        // exam label gets 2, 3, 8, 0 px.
        tvTitle.setPadding(2,3,8,0);
        tvTitle.setText(data);
        // BOTTOM|RIGHT aligns the text to the lower-right corner of the label's own box, so short
        // text sits right-aligned against the row's bottom edge.
        tvTitle.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        return tvTitle;
    }





    /**
     * Cart cell of fixed pixel size with centred text, gray_chackout text by default, a background
     * chosen by visib, and the style string applied last.
     */
    public static MyTextView_bold setTextViewHomeCart(Context context, String text, int width,
                                                         int height, String style1, int visib){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView_bold text_view = new MyTextView_bold(context);
        text_view.setLayoutParams(txtParam1);
        // The grey colour is set first, so the visib branch below and then the style's colour part
        // can each replace it in turn.
        text_view.setTextColor(context.getResources().getColor(R.color.gray_chackout));
        text_view.setGravity(Gravity.CENTER);
        // The visib codes are 0 for the circular blue background, 1 for the linear blue
        // background, 2 for the delete background and 3 for the half-right circular background.
        // Any other value leaves the view with no background drawable.
        if(visib==1) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            // Only code 1 also switches the text to black and normal weight. A colour part in
            // style1 still wins because it is applied afterwards.
            text_view.setTextColor(context.getResources().getColor(R.color.black));
            text_view.setTypeface(null, Typeface.NORMAL);
        }else if(visib  ==2){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.mycartdelete));
        }else if(visib  ==0){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        }else if(visib  ==3){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        }

        // style1 is "size,style,color"; a "null" part keeps the default
        int fontSize=15;
        // The same three-part style parser as setTextViewHome, with the same need for all three
        // parts and the same exceptions on bad numbers or colours.
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    text_view.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    text_view.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    text_view.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    text_view.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }
    /**
     * A variant of setTextViewHomeCart with 10 px left and right margins. Here the grey text
     * colour is set after the visib branch, so code 1 changes the background and weight but leaves
     * the text grey.
     */
    public static MyTextView_bold setTextViewHomeCartHTIMG(Context context, String text, int width,
                                                      int height, String style1, int visib){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView_bold text_view = new MyTextView_bold(context);
        // The margins are part of the params, so a width of 100 takes 120 px of row space.
        txtParam1.setMargins(10, 0, 10, 0);
        text_view.setLayoutParams(txtParam1);


        if(visib==1) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            text_view.setTypeface(null, Typeface.NORMAL);
        }else if(visib  ==2){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.mycartdelete));
        }else if(visib  ==0){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        }else if(visib  ==3){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        }
        // Because this runs after the visib branch, every code ends with grey text unless style1
        // supplies a colour.
        text_view.setTextColor(context.getResources().getColor(R.color.gray_chackout));

        text_view.setGravity(Gravity.CENTER);
        int fontSize=15;
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    text_view.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    text_view.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    text_view.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    text_view.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }
    /**
     * A cart action cell with weight 1 and 10 px margins on all sides. For code 2 it draws the
     * edit background rather than the delete one.
     */
    public static MyTextView_bold setTextViewHomeCartAdd(Context context, String text, int width,
                                                      int height, String style1, int visib){
        // Weight 1 with a fixed width: in a horizontal row the cell gets its pixel width plus a
        // share of any space left over.
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height,1);
        MyTextView_bold text_view = new MyTextView_bold(context);
        txtParam1.setMargins(10, 10, 10, 10);
        text_view.setLayoutParams(txtParam1);


        if(visib==1) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            text_view.setTypeface(null, Typeface.NORMAL);
        }else if(visib  ==2){
            // Code 2 is the one place where this method differs from setTextViewHomeCartHTIMG,
            // using mycartedit instead of mycartdelete.
            text_view.setBackground(context.getResources().getDrawable(R.drawable.mycartedit));
        }else if(visib  ==0){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        }else if(visib  ==3){
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        }
        text_view.setTextColor(context.getResources().getColor(R.color.gray_chackout));

        text_view.setGravity(Gravity.CENTER);
        int fontSize=15;
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    text_view.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    text_view.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    text_view.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    text_view.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }

    /**
     * GPS action label: weight 0.3, fills its parent, with the blue_layout background, centred
     * white text, and 18 sp by default unless the style gives a size.
     */
    public static MyTextView_bold setTextViewHomeGPS(Context context, String text, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,.3f);
        MyTextView_bold text_view = new MyTextView_bold(context);
        // 10 px side margins and a 15 px top margin separate the label from the content above it.
        txtParam1.setMargins(10, 15, 10, 0);
        text_view.setLayoutParams(txtParam1);
        text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        // White is the default; a colour part in style1 replaces it.
        text_view.setTextColor(Color.WHITE);
        text_view.setGravity(Gravity.CENTER);
        int fontSize=18;
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    text_view.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    text_view.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    text_view.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    text_view.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }
    /**
     * Price text with weight 0.2 and a 10 px right margin, aligned right. It sets no colour of its
     * own, so without a style colour it keeps the default from MyTextView or the theme.
     */
    public static MyTextView setTextViewHomeCartPrice(Context context, String text,
                                                      int width, int height, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height, .2f);
        MyTextView text_view = new MyTextView(context);
        txtParam1.setMargins(0, 0, 10, 0);
        text_view.setLayoutParams(txtParam1);


        // Right-aligning keeps the digits flush against the right edge, so prices of different
        // lengths line up.
        text_view.setGravity(Gravity.RIGHT);
        int fontSize=15;
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    text_view.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    text_view.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    text_view.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    text_view.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }

    /**
     * Returns a bare ImageView with no image and no layout params; the caller loads the banner and
     * the parent supplies default params.
     */
    public static ImageView setImageViewBanner(Context context, String urlLink){
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                50);

        ImageView iv_text = new ImageView(context);
        return iv_text;
    }
    /**
     * A frame filling the parent's width; height is in pixels, or a LayoutParams constant such as
     * -2 for wrap content.
     */
    public static FrameLayout setFrameLayoutViewHome(Context context, int height){
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                height);

        FrameLayout myFrameLayout = new FrameLayout(context);
        myFrameLayout.setLayoutParams(imgParam1);
        return myFrameLayout;
    }
    /**
     * A bare ViewPager. It shows nothing until the caller sets an adapter, and since it has no
     * layout params, the parent's defaults apply when it is added.
     */
    public static ViewPager setViewPagerHome(Context context){
        ViewPager myViewPager = new ViewPager(context);
        return myViewPager;

    }

    /**
     * Letter avatar: a rounded-rectangle MaterialLetterIcon showing text, with a shape colour
     * picked at random from array_color. rotate is used as equal padding on all four sides, and
     * color1 as an optional background behind the shape.
     */
    public static MaterialLetterIcon setMaterialLetterIcons(Context context, String text, int width, int height, int rotate, String color1, String color2){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        MaterialLetterIcon materialLetterIcon = new MaterialLetterIcon(context);

        boolean isLetter;
        if(color2.equals("yes") ){
            isLetter = true;
        }else{
            isLetter = true;
        }
        // Shape and letter size are fixed here; the caller cannot change them through this method.
        materialLetterIcon.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
        materialLetterIcon.setLetterSize(32);

        // The letter-count logic runs only for real text. For "null" or "", the icon keeps the
        // library's default count.
        if(!text.equals("null") && !text.equals("")){

            try{
                // substring(0,2) needs at least two characters. A one-character text such as "A"
                // throws StringIndexOutOfBoundsException, and the catch below falls back to one
                // letter.
                String prefix = text.substring(0,2);
                // texts starting with this conjunct need three letters to stay readable
                boolean isMatch = prefix.contains("\u0936\u094d");
                if(isMatch){
                    // Three letters are shown only when the first two characters contain the
                    // checked two-character sequence; every other text shows one.
                    materialLetterIcon.setLettersNumber(3);
                } else{
                    materialLetterIcon.setLettersNumber(1);
                }
            }catch (Exception r){
                materialLetterIcon.setLettersNumber(1);
            }


        }
        // Set even when text is "null" or empty, in which case the icon is given that literal
        // string.
        materialLetterIcon.setLetter(text);

        // A new Random is created on every call, so the same text can get a different colour each
        // time it is built. An empty array_color makes nextInt(0) throw IllegalArgumentException.
        int[] mColorRes = context.getResources().getIntArray(R.array.array_color);
        materialLetterIcon.setShapeColor(mColorRes[new Random().nextInt(mColorRes.length)]);
        // rotate is applied as padding on all four sides, so 6 leaves a 6 px band between the
        // view's edge and the shape.
        materialLetterIcon.setPadding(rotate,rotate,rotate,rotate);
        // color1 colours the whole view behind the shape, so it shows in the padding band. An
        // empty string keeps no background, and a bad colour string throws
        // IllegalArgumentException.
        if(!color1.equals("")) {
            materialLetterIcon.setBackgroundColor(Color.parseColor(color1));
        }
        // TOP pins the icon to the top of a horizontal row when its neighbours are taller.
        params.gravity = Gravity.TOP;
         materialLetterIcon.setLayoutParams(params);
        return materialLetterIcon;
    }

    /**
     * Header image slot: padding from rotate, an optional background colour, and top gravity. No
     * image is loaded here.
     */
    public static ImageView setImageViewHeader(Context context, String urlLink, int width, int height, int rotate, String color1, String color2){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        ImageView image_view_header = new ImageView(context);
        // "yes" stretches the image to fill the slot exactly. Any other value keeps ImageView's
        // default FIT_CENTER, which shows the whole image at its aspect ratio.
        if(color2.equals("yes") ){
            image_view_header.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // The padding shrinks the area the image is drawn in, so a background from color1 shows as
        // a frame of that width.
        image_view_header.setPadding(rotate,rotate,rotate,rotate);
        // Only non-empty strings are parsed. A malformed colour such as "#12" throws
        // IllegalArgumentException to the caller.
        if(!color1.equals("")) {
            image_view_header.setBackgroundColor(Color.parseColor(color1));
        }
        // TOP only has an effect in a horizontal parent, where it aligns the image with the top of
        // the row.
        params.gravity = Gravity.TOP;
        image_view_header.setLayoutParams(params);
        return image_view_header;
    }

    /**
     * Like setImageViewHeader but centred horizontally, used for images in home tiles.
     */
    public static ImageView setImageViewViewHome(Context context, String urlLink, int width, int height, int rotate, String color1, String color2){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        ImageView image_view_home = new ImageView(context);
        if(color2.equals("yes") ){
            image_view_home.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        image_view_home.setPadding(rotate,rotate,rotate,rotate);
        if(!color1.equals("") && !color1.equals("")) {
            image_view_home.setBackgroundColor(Color.parseColor(color1));
        }
        // LinearLayout applies layout gravity only on its cross axis, so TOP acts in a horizontal
        // parent and CENTER_HORIZONTAL in a vertical one.
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        image_view_home.setLayoutParams(params);
        return image_view_home;
    }

    /**
     * Square exam action icon, multiplyBy px on each side. The text code picks the icon: 1 for
     * start, 2 for reattempt, 3 for download. Any other code leaves the view empty.
     */
    public static ImageView setImageViewExamButton(Context context, int text, int multiplyBy){
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(multiplyBy, multiplyBy);
        ImageView iv_text = new ImageView(context);

        if(text  ==1){
            iv_text.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_start));
        }else if(text  ==2){
            iv_text.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reattempt));
        }else if(text  ==3) {
            iv_text.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_download));

        }
        // The icon sits at the bottom-right of its slot with an 8 px gap below, so it lines up
        // with the bottom-aligned exam label.
        imgParam1.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        imgParam1.setMargins(0, 0, 0, 8);
        iv_text.setLayoutParams(imgParam1);
        return iv_text;
    }

    /**
     * Centred exam image slot on a light grey background; the caller loads the image.
     */
    public static ImageView setImageViewExam(Context context, String urlLink, int width, int height, int rotate, String color1, String color2){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        ImageView image_view_home = new ImageView(context);
        // color1 only acts as a switch here. Any non-empty value gives the fixed grey #F1F1F1,
        // whatever colour the string names, and an empty value gives no background.
        if(!color1.equals("")) {
            image_view_home.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }

        // CENTER in layout params centres the slot on the parent's cross axis only.
        params.gravity = Gravity.CENTER;
        image_view_home.setLayoutParams(params);
        return image_view_home;
    }

    /**
     * A fixed-size centred label in white text, with padding from rotate. style1 is not parsed;
     * being non-empty only turns on the blue_layout background.
     */
    public static MyTextView setTextViewHomeDelete(Context context, String myText, int width,
                                                   int height, int rotate, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView text_view = new MyTextView(context);
        text_view.setPadding(rotate, rotate, rotate, rotate);
        text_view.setText(myText);
        text_view.setGravity(Gravity.CENTER);
        // With an empty style1 the view has no background, so the white text shows on whatever the
        // parent draws behind it.
        if (!style1.equals("")) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        }
        text_view.setLayoutParams(txtParam1);
        // Text colour is always white here; nothing passed in can change it.
        text_view.setTextColor(Color.WHITE);
        return text_view;
    }

    /**
     * A full-width vertical column for home cards, padded 8 px on the left, right and bottom, with
     * its height following its children.
     */
    public static LinearLayout setLinearCardViewHome(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);
        LinearLayout myLinearLayout = new LinearLayout(context);
        // No top padding, so a header placed first sits flush against the card's top edge.
        myLinearLayout.setPadding(8, 0, 8, 8);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setHorizontalGravity(Gravity.TOP);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
    /**
     * The same column as setLinearCardViewHome with weight 0.8, so in a weighted row it shares
     * space with its siblings by weight.
     */
    public static LinearLayout setLinearCardViewHomeCart(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, .8f);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setPadding(8, 0, 8, 8);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setHorizontalGravity(Gravity.TOP);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
    /**
     * A column with weight 0.3 and 10 px padding on all sides. Next to
     * setLinearCardViewHomeCartAdd1 (weight 0.7) in a horizontal row W wide, both MATCH_PARENT,
     * the inverted weighting gives this column about 0.7W and the other about 0.3W.
     */
    public static LinearLayout setLinearCardViewHomeCartAdd(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, .3f);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setPadding(10, 10, 10, 10);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setHorizontalGravity(Gravity.TOP);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }

    /**
     * A column with weight 0.7 and children aligned right, with an 18 px top padding that pushes
     * its content a little below the neighbouring column's.
     */
    public static LinearLayout setLinearCardViewHomeCartAdd1(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, .7f);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setPadding(10, 18, 8, 10);
        myLinearLayout.setLayoutParams(mainLiParam);
        // RIGHT as horizontal gravity lines every child up against the right edge of this vertical
        // column.
        myLinearLayout.setHorizontalGravity(Gravity.RIGHT);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }

    /**
     * A vertical column with weight 1. color1 == 1 means fill the parent; any other value becomes
     * the column's width in pixels.
     */
    public static LinearLayout setLinearCardViewViewHome(Context context, int width, int color1){
        LinearLayout.LayoutParams mainLiParam;
        // 1 acts as a sentinel, so a real width of 1 px cannot be asked for. LayoutParams
        // constants pass through, so -2 gives wrap content.
        if(color1 ==1) {
            mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 1.0f);
        }else{
            mainLiParam = new LinearLayout.LayoutParams(color1,
                    LayoutParams.MATCH_PARENT, 1.0f);
        }
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
    /**
     * Slider column with weight 1: width == 1 fills the parent both ways; otherwise it is width by
     * height pixels.
     */
    public static LinearLayout setLinearCardViewViewHomeHTSLDR(Context context, int height, int width){
        LinearLayout.LayoutParams mainLiParam;
        // The same sentinel rule as setLinearCardViewViewHome, tested on width, with height used
        // only in the explicit-size branch.
        if(width ==1) {
            mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 1.0f);
        }else{
            mainLiParam = new LinearLayout.LayoutParams(width,
                    height, 1.0f);
        }
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
    /**
     * A vertical column with a fixed pixel width that fills its parent's height.
     */
    public static LinearLayout setLinearHTIMG(Context context, int height, int width){
        LinearLayout.LayoutParams mainLiParam =  new LinearLayout.LayoutParams(width,
                    LayoutParams.MATCH_PARENT);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
    /**
     * A compact 10 sp bold centred label with no layout params, showing the given string as its
     * text.
     */
    public static MyTextView setTextViewIMG2Home(Context context, String urlLink){

        MyTextView myTextView = new MyTextView(context);
        myTextView.setGravity(Gravity.CENTER);
        myTextView.setTextSize(10f);
        // Passing null as the family swaps in the default family in bold, replacing any typeface
        // the view had.
        myTextView.setTypeface(null, Typeface.BOLD);

        myTextView.setText(urlLink);
        return myTextView;
    }
    /**
     * Exam tile label: bold centred text on blue_layout with 10 px padding, 18 sp unless the style
     * gives a size. The style's typeface part can replace the bold.
     */
    public static MyTextView setTextViewIMG2Home1Exam(Context context, String myText, int width, int height, int rotate,
                                                      String urlLink, String style1){

        LinearLayout.LayoutParams txtParam;
        // height == 1 makes the label fill its parent; any other value becomes its width in
        // pixels, with the height filling the parent.
        if(height  ==1) {
             txtParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
        }else{
            txtParam = new LinearLayout.LayoutParams(height,
                    LayoutParams.MATCH_PARENT);
        }


        MyTextView myTextView = new MyTextView(context);
        myTextView.setGravity(Gravity.CENTER);
        myTextView.setLayoutParams(txtParam);
        // Bold is set before the style block, so a typeface part such as "normal" or "italic" in
        // style1 replaces it.
        myTextView.setTypeface(null, Typeface.BOLD);
        int fontSize=18;
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                if (myStyle[1].toLowerCase().equals("italic")) {
                    myTextView.setTypeface(null, Typeface.ITALIC);
                } else if (myStyle[1].toLowerCase().equals("bold")) {
                    myTextView.setTypeface(null, Typeface.BOLD);
                } else if (myStyle[1].toLowerCase().equals("bold_italic")) {
                    myTextView.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (myStyle[1].toLowerCase().equals("normal")) {
                    myTextView.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!myStyle[2].equals("null")) {
                myTextView.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        myTextView.setTextSize(fontSize);
        // The background is set after the style block; style strings have no background part, so
        // every such label gets blue_layout.
        myTextView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        myTextView.setPadding(10, 10, 10, 10);
        myTextView.setText(myText);
        return myTextView;
    }

    /**
     * Tile label with wrap width and parent height, 4 px margins, bold 18 sp text on blue_layout,
     * and 10 px padding. It takes no style string.
     */
    public static MyTextView setTextViewIMG2Home1(Context context, String myText, int width, int height, int rotate, String urlLink){

       LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);


        MyTextView myTextView = new MyTextView(context);
        // The 4 px margins keep neighbouring tiles from touching when several sit in one row.
        txtParam.setMargins(4, 4, 4, 4);
        myTextView.setGravity(Gravity.CENTER);
        myTextView.setLayoutParams(txtParam);
        myTextView.setTextSize(18f);
         myTextView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
         myTextView.setPadding(10, 10, 10, 10);
        myTextView.setTypeface(null, Typeface.BOLD);

        myTextView.setText(myText);
        return myTextView;
    }


    /*
     * Static factory methods that build styled text views, layouts, web views, progress bars
     * and card views for the screens.
     */


    // styles is "size,typeface,textColor"; any part may be "null"
    public static MyTextView setTextViewIMG2Home2(Context context, String value, int padding, int width, String bgcolor, String styles) {

        // A label filling its parent, with 55 px side margins and centred, bold text. bgcolor
        // selects a rounded fill or the blue_layout fallback.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MyTextView text_View = new MyTextView(context);
        // The 55 px left and right margins leave a wide inset, so on a 400 px wide parent the
        // label is 290 px wide.
        params.setMargins(55, 4, 55, 4);
        text_View.setGravity(Gravity.CENTER);
        text_View.setLayoutParams(params);
        // Set before the try block so the view still has 18 sp if parsing the style throws before
        // the later setTextSize is reached.
        text_View.setTextSize(18);
        // The outer catch covers bad style strings as well: a missing part, a non-numeric size or
        // an unknown colour prints a stack trace and skips the rest of the try, so no background
        // is set.
        try {
            int size = 18;
            if (!styles.equals("")) {
                String[] arrSplit = styles.split(",");
                if (!arrSplit[0].equals("null")) {
                    size = Integer.parseInt(arrSplit[0]);
                }
                if (!arrSplit[1].equals("null")) {
                    if (arrSplit[1].toLowerCase().equals("italic")) {
                        text_View.setTypeface(null, Typeface.ITALIC);
                    } else if (arrSplit[1].toLowerCase().equals("bold")) {
                        text_View.setTypeface(null, Typeface.BOLD);
                    } else if (arrSplit[1].toLowerCase().equals("bold_italic")) {
                        text_View.setTypeface(null, Typeface.BOLD_ITALIC);
                    } else if (arrSplit[1].toLowerCase().equals("normal")) {
                        text_View.setTypeface(null, Typeface.NORMAL);
                    }
                }
                if (!arrSplit[2].equals("null")) {
                    text_View.setTextColor(Color.parseColor(arrSplit[2]));
                }
            }
            text_View.setTextSize(size);
            GradientDrawable gd_Monday = new GradientDrawable();
            // "null" is replaced by "0", which then fails in parseColor. For bgcolor "null",
            // setColor throws IllegalArgumentException, the inner catch prints it, and the view
            // keeps its default background.
            if (bgcolor.equals("null")) {
                bgcolor = String.valueOf(0);
            }
            if (!bgcolor.equals("")) {
                try {
                    // A rounded rectangle with an 8 px corner radius, filled with bgcolor. For
                    // "#3F51B5", both the fill and the 3 px stroke are that blue.
                    gd_Monday.setShape(GradientDrawable.RECTANGLE);
                    gd_Monday.setColor(Color.parseColor(bgcolor));
                    // The stroke uses the same colour as the fill, so it adds no visible border;
                    // it only sets the edge that anti-aliasing draws.
                    gd_Monday.setStroke(3, Color.parseColor(bgcolor));
                    gd_Monday.setCornerRadius((float) 8.0);
                    // Same effect as setBackground; a fresh GradientDrawable per call means labels
                    // never share one background.
                    text_View.setBackgroundDrawable(gd_Monday);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty bgcolor selects blue_layout, so the only way to get no background is a
                // value that fails to parse.
                Drawable res = context.getResources().getDrawable(R.drawable.blue_layout);
                text_View.setBackground(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        text_View.setPadding(10, 10, 10, 10);
        // This runs after the style block, so the final typeface is bold whatever the style's
        // second part said.
        text_View.setTypeface(null, Typeface.BOLD);
        text_View.setText(value);
        return text_View;
    }

    //GPS text View
    public static MyTextView setTextViewHomeGPS(Context context, String value) {
        // GPS label 185 px tall with weight 0.3, 10 px side margins, 4 px top and bottom margins
        // and 18 sp text. Unlike the overload above, it takes no style string.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 185, (float) 0.3);
        MyTextView text_View = new MyTextView(context);
        params.setMargins(10, 4, 10, 4);
        text_View.setLayoutParams(params);
        text_View.setTextSize(18);
        text_View.setTextSize(18);
        text_View.setPadding(10, 10, 10, 10);

        text_View.setText(value);
        return text_View;

    }

    /**
     * A centred bold label whose shape depends on the stored "db_name" preference. bgcolor sets a
     * flat background colour, with blue_layout as the fallback, and the style string sets size,
     * typeface and colour.
     */
    public static MyTextView setTextViewIMG2Home1Bottom(Context context, String value, int padding, int width, int height, String bgcolor, String styles) {
        LinearLayout.LayoutParams params;

        // The preference is read on every call, so the same arguments can give a different shape
        // after "db_name" changes.
        String dbname = ApplicationPreferences.getValue("db_name", context);
        // For the one db_name value compared here, ignoring case, the label is a width by width
        // pixel square. Otherwise it is width pixels wide and fills its parent's height.
        if (dbname.equalsIgnoreCase("Appsara_1071")) {
            params = new LinearLayout.LayoutParams(width, width);
        } else {
            params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        MyTextView text_View = new MyTextView(context);
        // The layout gravity centres the label on its parent's cross axis, and the text gravity
        // centres the words inside it.
        params.gravity = Gravity.CENTER;
        text_View.setGravity(Gravity.CENTER);
        text_View.setLayoutParams(params);
        try {

            // "null" becomes "0", and parseColor("0") throws. The catch below then skips the 15 sp
            // size and the whole style, so the label keeps its construction-time text size.
            if (bgcolor.equals("null")) {
                bgcolor = String.valueOf(0);
            }
            if (!bgcolor.equals("")) {
                // setBackgroundColor fills a plain rectangle, unlike the rounded GradientDrawable
                // in setTextViewIMG2Home2.
                text_View.setBackgroundColor(Color.parseColor(bgcolor));
            } else {
                Drawable res = context.getResources().getDrawable(R.drawable.blue_layout);
                text_View.setBackground(res);
            }
            text_View.setTextSize(15);
            int size = 15;
            if (!styles.equals("")) {
                String[] arrSplit = styles.split(",");
                if (!arrSplit[0].equals("null")) {
                    size = Integer.parseInt(arrSplit[0]);
                }
                if (!arrSplit[1].equals("null")) {
                    if (arrSplit[1].toLowerCase().equals("italic")) {
                        text_View.setTypeface(null, Typeface.ITALIC);
                    } else if (arrSplit[1].toLowerCase().equals("bold")) {
                        text_View.setTypeface(null, Typeface.BOLD);
                    } else if (arrSplit[1].toLowerCase().equals("bold_italic")) {
                        text_View.setTypeface(null, Typeface.BOLD_ITALIC);
                    } else if (arrSplit[1].toLowerCase().equals("normal")) {
                        text_View.setTypeface(null, Typeface.NORMAL);
                    }
                }
                if (!arrSplit[2].equals("null")) {
                    text_View.setTextColor(Color.parseColor(arrSplit[2]));
                }
            }
            text_View.setTextSize(size);
        } catch (Exception e) {
            // Any failure in the colour or style steps lands here. The padding, bold typeface and
            // text below still apply, so the label always shows its value.
            e.printStackTrace();
        }
        text_View.setPadding(10, 10, 10, 10);
        // Applied last, so the style's typeface part is always replaced by bold.
        text_View.setTypeface(null, Typeface.BOLD);
        text_View.setText(value);
        return text_View;
    }

    //HorizontalScrollView
    public static HorizontalScrollView setScrollViewHScroll(Context context) {
        // A horizontal scroller filling its parent, with its scrollbar hidden; the caller adds the
        // content to scroll.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        HorizontalScrollView scroll_View = new HorizontalScrollView(context);
        scroll_View.setLayoutParams(params);
        // HorizontalScrollView accepts only one direct child; a second addView throws
        // IllegalStateException, so a row of items goes inside one horizontal LinearLayout first.
        scroll_View.setHorizontalScrollBarEnabled(false);
        return scroll_View;
    }


    //Vertical layout MATCH_PARENT WRAP_CONTENT, with margins when type is "yes"
    public static LinearLayout setLinearCardViewHeqader(Context context, int margin, String type) {
        // A full-width vertical section that wraps its height, with margins only when type is
        // "yes", in any letter case.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        // For margin 12 and type "yes", the section has 12 px left and right, 0 top and 20 px
        // bottom margins. Any other type gives none, and a null type throws NullPointerException.
        if (type.equalsIgnoreCase("yes")) {
            params.setMargins(margin, 0, margin, 20);
        }
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    /**
     * A plain full-width vertical column that wraps its height, with no padding, margins or
     * weight.
     */
    public static LinearLayout setLinearCardViewViewHome1(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    /**
     * A horizontal header strip filling its parent, with an optional background colour. An empty
     * bgcolor leaves it transparent, and a malformed one throws IllegalArgumentException.
     */
    public static LinearLayout setStyleViewHeader(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout1 = new LinearLayout(context);
        params.gravity = Gravity.CENTER_VERTICAL;
        layout1.setLayoutParams(params);
        // Only the empty string skips parsing; "null" is passed to parseColor and throws.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setHorizontalGravity(Gravity.CENTER_VERTICAL);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A vertical exam header box with 10 px margins on all sides, filled with bgcolor or, when it
     * is empty, the white colour resource.
     */
    public static LinearLayout setLinearExamHeader(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 10, 10, 10);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            // The white fallback means an exam header never shows the parent behind it.
            layout1.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        layout1.setOrientation(LinearLayout.VERTICAL);

        return layout1;
    }

    /**
     * A 30 by 30 px colour swatch, centred, with a 5 px gap on its right, filled with bgcolor or
     * white. Despite its return type, it is a plain View with no text.
     */
    public static View setStyleTextViewHeader(Context context, String value, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
        params.gravity = Gravity.CENTER;
        View text_View = new View(context);
        params.setMargins(0, 0, 5, 0);
        text_View.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            text_View.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return text_View;
    }

    /**
     * Right-aligned bold header text with wrap height and 10, 20, 15, 20 px padding, on bgcolor or
     * white. Size and typeface come from the style string.
     */
    public static MyTextView_bold setTextViewHeaderMoreRight(Context context, String mesaage,String bgcolor,String styles) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MyTextView_bold text_View = new MyTextView_bold(context);
        // RIGHT in the params moves the view only on a vertical parent's cross axis; the text
        // gravity set later right-aligns the words inside the full-width view.
        params.gravity = Gravity.RIGHT;
        text_View.setLayoutParams(params);
        int size = 15;
        if (!styles.equals("")) {
            String[] arrSplit = styles.split(",");
            if (!arrSplit[0].equals("null")) {
                size = Integer.parseInt(arrSplit[0]);
            }
            if (!arrSplit[1].equals("null")) {
                if (arrSplit[1].toLowerCase().equals("italic")) {
                    text_View.setTypeface(null, Typeface.ITALIC);
                } else if (arrSplit[1].toLowerCase().equals("bold")) {
                    text_View.setTypeface(null, Typeface.BOLD);
                } else if (arrSplit[1].toLowerCase().equals("bold_italic")) {
                    text_View.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (arrSplit[1].toLowerCase().equals("normal")) {
                    text_View.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!arrSplit[2].equals("null")) {
                text_View.setTextColor(Color.parseColor(arrSplit[2]));
            }
        }
        text_View.setGravity(Gravity.RIGHT);
        text_View.setTextSize(size);
        text_View.setText(mesaage);
        // Set after the style block, so the text always ends black from the black colour resource
        // and the style's colour part has no lasting effect.
        text_View.setTextColor(context.getResources().getColor(R.color.black));
        // The larger top and bottom padding (20 px) gives the header its height, since the params
        // wrap its content.
        text_View.setPadding(10, 20, 15, 20);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            text_View.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return text_View;
    }

    /**
     * Header text that wraps both ways, with the same parsing as setTextViewHeaderMoreRight but
     * padded 10, 20, 2, 20 px so a right-hand neighbour can sit close.
     */
    public static MyTextView_bold setTextViewHeader(Context context, String mesaage,String bgcolor,String styles) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MyTextView_bold text_View = new MyTextView_bold(context);
        text_View.setLayoutParams(params);
        int size = 15;
        if (!styles.equals("")) {
            String[] arrSplit = styles.split(",");
            if (!arrSplit[0].equals("null")) {
                size = Integer.parseInt(arrSplit[0]);
            }
            if (!arrSplit[1].equals("null")) {
                if (arrSplit[1].toLowerCase().equals("italic")) {
                    text_View.setTypeface(null, Typeface.ITALIC);
                } else if (arrSplit[1].toLowerCase().equals("bold")) {
                    text_View.setTypeface(null, Typeface.BOLD);
                } else if (arrSplit[1].toLowerCase().equals("bold_italic")) {
                    text_View.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (arrSplit[1].toLowerCase().equals("normal")) {
                    text_View.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!arrSplit[2].equals("null")) {
                text_View.setTextColor(Color.parseColor(arrSplit[2]));
            }
        }
        text_View.setTextSize(size);
        text_View.setText(mesaage);
        text_View.setTextColor(context.getResources().getColor(R.color.black));
        // The 2 px right padding, against 10 px on the left, lets a neighbouring icon or "more"
        // text sit nearly flush with the title.
        text_View.setPadding(10, 20, 2, 20);

        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            text_View.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return text_View;
    }

    /**
     * A vertical exam card body with weight 1 that fills its parent, always on the fixed light
     * grey #F1F1F1.
     */
    public static LinearLayout setLinearCardViewExam(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setBackgroundColor(Color.parseColor("#F1F1F1"));
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    //Vertical layout MATCH_PARENT MATCH_PARENT
    public static LinearLayout setLinearCardViewViewHomeBTM(Context context) {
        // Fills its parent both ways as a vertical column with no weight, so in a vertical parent
        // it takes all the height that remains.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    /**
     * A horizontal search bar with weight 1, children centred vertically, and an optional
     * background colour; an empty bgcolor leaves it transparent.
     */
    public static LinearLayout setLinearLayoutSearch(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A horizontal row with weight 1 and margins on the left, right and bottom but not the top.
     * For margin 8, the parent shows in an 8 px band on three sides.
     */
    public static LinearLayout setLinearLayoutHeaderBorder(Context context, String bgcolor,int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        // No top margin, so the row joins directly to whatever sits above it.
        params.setMargins(margin, 0, margin, margin);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * An exam row with weight 1: size == 1 fills the parent; any other value becomes the row's
     * width in pixels. Children are centred vertically on an optional bgcolor.
     */
    public static LinearLayout setGPSLinearLayoutViewHomeExam(Context context, int size, String bgcolor) {
        LinearLayout.LayoutParams params;
        // The same 1 sentinel as the other width helpers, so a 1 px width cannot be requested.
        if (size == 1) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        } else {
            params = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        }
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * The fill-parent case of setGPSLinearLayoutViewHomeExam, without the size switch.
     */
    public static LinearLayout setGPSLinearLayoutViewHome(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A horizontal row with no layout params and an optional background. Its size comes from the
     * parent's defaults when it is added.
     */
    public static LinearLayout setLinearLayoutVariant(Context context, String bgcolor) {
        LinearLayout layout1 = new LinearLayout(context);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }


    /**
     * A horizontal row 60 px tall with weight 1, children centred vertically, and an optional
     * background colour.
     */
    public static LinearLayout setLinearLayoutHTIMG(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        params.gravity = Gravity.CENTER;
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A right-hand button group that wraps its width with weight 0.6, margins of 10 px left and 3
     * px bottom, and children aligned to its bottom.
     */
    public static LinearLayout setLinearLayoutExamButton(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.6);
        LinearLayout layout1 = new LinearLayout(context);
        // In a horizontal parent only the vertical part (CENTER_VERTICAL) of this layout gravity
        // applies; RIGHT matters only in a vertical parent.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.setMargins(10, 0, 0, 3);
        layout1.setLayoutParams(params);
        // bgcolor is never parsed here. A non-empty value only sets a transparent background, and
        // an empty one sets none, so both look the same.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.TRANSPARENT);
        }
        layout1.setVerticalGravity(Gravity.BOTTOM);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * Like setLinearLayoutExamButton but top-aligned, with 5 px top and 2 px bottom margins, for
     * exam content that starts at the top of the row.
     */
    public static LinearLayout setLinearLayoutExam(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.6);
        LinearLayout layout1 = new LinearLayout(context);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.setMargins(10, 5, 0, 2);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.TRANSPARENT);
        }
        layout1.setVerticalGravity(Gravity.TOP);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A horizontal bar with weight 0.6 that animates continuously instead of showing a value.
     */
    public static ProgressBar setProgressBarHz(Context context, String image_url) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.6f);
        // The three-argument constructor with progressBarStyleHorizontal is what gives a flat bar;
        // the one-argument constructor gives a spinning circle.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        progressBar.setLayoutParams(params);

        // Once it is indeterminate, setProgress has no visible effect; a caller that wants a
        // percentage must call setIndeterminate(false) first.
        progressBar.setIndeterminate(true);
        return progressBar;

    }

    /**
     * A horizontal row 150 px tall with weight 1, children centred vertically, and an optional
     * background colour.
     */
    public static LinearLayout setLinearLayoutHTIMG1(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * A horizontal row with weight 1 that fills its parent, with an optional background and no
     * child gravity, so children start at the top-left.
     */
    public static LinearLayout setLinearLayoutHalfHz(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    /**
     * Shows an HTML fragment in a WebView with weight 0.5, full width and wrap height, on an
     * optional background colour.
     */
    public static WebView setWebViewHome(Context context, String message, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.5);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        }
        // loadDataWithBaseURL takes the message as raw HTML text decoded as UTF-8, so characters
        // such as '#' or '%' need no URL encoding as they would with loadData.
        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        return text_View;
    }

    /**
     * Exam HTML view with weight 0.4 that fills its parent on a transparent background, so the
     * card colour behind it shows through.
     */
    public static WebView setWebViewHomeExam(Context context, String message, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.4);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        // The background is always transparent; bgcolor has no effect here.
        text_View.setBackgroundColor(Color.TRANSPARENT);
        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        return text_View;
    }

    /**
     * An HTML view with a fixed height of 100 px and weight 0.5. Content taller than 100 px
     * scrolls inside the WebView instead of growing it.
     */
    public static WebView setWebViewHTIMG(Context context, String message, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, (float) 0.5);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        }
        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");

        return text_View;
    }

    /**
     * Like setWebViewHome, but the caller passes the weight as size, so 0.5f reproduces
     * setWebViewHome.
     */
    public static WebView setWebViewHome0(Context context, String message, String bgcolor, float size) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, size);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        }

        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        return text_View;
    }

    /**
     * A full-width text view whose height is size pixels and whose weight is size1. The image_url
     * string is set as its text, not loaded as an image.
     */
    public static MyTextView setTextImage(Context context, String image_url, int size, float size1) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, size1);
        MyTextView text_View = new MyTextView(context);
        params.gravity = Gravity.CENTER;

        text_View.setLayoutParams(params);
        text_View.setText(image_url);
        return text_View;
    }

    /**
     * A full-width card with margins of 10 px on the sides, 22 px on top and 20 px below, coloured
     * with the grayd resource.
     */
    public static CardView setCardViewViewHeader(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 22, 10, 20);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        // The second background call replaces the transparent one just before it, so the card
        // always ends grayd.
        card.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        card.setLayoutParams(params);
        return card;
    }

    /**
     * setCardViewViewHeader with its margins applied only when type is "yes", in any letter case;
     * a null type throws NullPointerException.
     */
    public static CardView setCardViewViewHeaderNew(Context context, String type) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (type.equalsIgnoreCase("yes")) {
            params.setMargins(10, 22, 10, 20);
        }
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        card.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        card.setLayoutParams(params);
        return card;
    }

    /**
     * A card filling its parent with an 8 px corner radius and a transparent background.
     */
    public static CardView setCardViewViewHome(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        card.setRadius(8);
        card.setLayoutParams(params);
        return card;
    }

    /**
     * A transparent card with 8 px side margins and 5 px top and bottom margins, so stacked exam
     * cards keep a 10 px gap between them.
     */
    public static CardView setCardViewExam(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(8, 5, 8, 5);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        card.setLayoutParams(params);
        return card;
    }

    /**
     * A full-width vertical form column that wraps its height, padded 8 px on every side.
     */
    public static LinearLayout setLinearLayHomeForm(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setPadding(8, 8, 8, 8);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }



 

    // Returns the matching _Nsdp dimension (1..600) in pixels; any other value is returned unchanged.
    public static int getHeightDimen(Context context, int pWidht){
        // pWidht is matched by a linear if-else chain, so 600 resolves only after 600 comparisons.
        // Each hit reads the dimension resource with the same number. Where _16sdp resolves to
        // 24.0 px, a call with 16 returns 24.
        if (pWidht==1){
            // Every branch has this shape. getDimension already gives pixels for the Context's
            // display metrics, so they are applied once, as pixels, each time it runs. The (int)
            // cast cuts off the fraction rather than rounding, so 12.7 becomes 12 and 0.9 becomes 0.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._1sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==2){
            // COMPLEX_UNIT_PX makes applyDimension return its value unchanged, so each branch
            // amounts to getDimension followed by the int cast.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._2sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==3){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._3sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==4){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._4sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==5){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._5sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==6){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._6sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==7){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._7sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==8){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._8sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==9){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._9sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==10){
            // The Resources object is fetched twice per branch and nothing is cached, so repeated
            // calls with 10 repeat the lookup each time.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._10sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==11){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._11sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==12){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._12sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==13){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._13sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==14){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._14sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==15){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._15sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==16){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._16sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==17){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._17sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==18){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._18sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==19){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._19sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==20){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._20sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==21){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._21sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==22){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._22sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==23){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._23sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==24){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._24sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==25){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._25sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==26){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._26sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==27){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._27sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==28){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._28sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==29){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._29sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==30){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._30sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==31){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._31sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==32){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._32sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==33){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._33sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==34){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._34sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==35){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._35sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==36){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._36sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==37){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._37sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==38){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._38sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==39){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._39sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==40){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._40sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==41){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._41sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==42){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._42sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==43){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._43sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==44){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._44sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==45){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._45sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==46){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._46sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==47){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._47sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==48){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._48sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==49){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._49sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==50){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._50sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==51){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._51sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==52){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._52sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==53){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._53sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==54){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._54sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==55){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._55sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==56){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._56sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==57){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._57sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==58){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._58sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==59){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._59sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==60){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._60sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==61){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._61sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==62){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._62sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==63){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._63sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==64){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._64sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==65){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._65sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==66){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._66sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==67){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._67sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==68){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._68sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==69){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._69sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==70){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._70sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==71){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._71sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==72){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._72sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==73){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._73sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==74){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._74sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==75){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._75sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==76){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._76sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==77){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._77sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==78){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._78sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==79){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._79sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==80){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._80sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==81){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._81sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==82){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._82sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==83){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._83sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==84){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._84sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==85){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._85sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==86){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._86sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==87){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._87sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==88){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._88sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==89){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._89sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==90){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._90sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==91){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._91sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==92){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._92sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==93){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._93sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==94){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._94sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==95){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._95sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==96){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._96sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==97){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._97sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==98){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._98sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==99){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._99sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==100){
            // Values are never derived from one another: a request for 100 reads _100sdp directly.
            // Every _1sdp to _600sdp resource must exist for this class to compile.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._100sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==101){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._101sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==102){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._102sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==103){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._103sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==104){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._104sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==105){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._105sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==106){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._106sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==107){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._107sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==108){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._108sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==109){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._109sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==110){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._110sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==111){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._111sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==112){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._112sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==113){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._113sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==114){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._114sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==115){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._115sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==116){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._116sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==117){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._117sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==118){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._118sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==119){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._119sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==120){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._120sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==121){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._121sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==122){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._122sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==123){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._123sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==124){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._124sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==125){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._125sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==126){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._126sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==127){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._127sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==128){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._128sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==129){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._129sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==130){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._130sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==131){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._131sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==132){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._132sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==133){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._133sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==134){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._134sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==135){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._135sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==136){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._136sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==137){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._137sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==138){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._138sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==139){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._139sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==140){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._140sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==141){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._141sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==142){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._142sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==143){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._143sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==144){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._144sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==145){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._145sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==146){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._146sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==147){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._147sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==148){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._148sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==149){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._149sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==150){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._150sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==151){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._151sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==152){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._152sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==153){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._153sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==154){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._154sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==155){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._155sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==156){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._156sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==157){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._157sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==158){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._158sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==159){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._159sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==160){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._160sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==161){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._161sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==162){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._162sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==163){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._163sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==164){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._164sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==165){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._165sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==166){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._166sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==167){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._167sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==168){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._168sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==169){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._169sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==170){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._170sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==171){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._171sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==172){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._172sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==173){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._173sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==174){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._174sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==175){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._175sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==176){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._176sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==177){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._177sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==178){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._178sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==179){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._179sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==180){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._180sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==181){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._181sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==182){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._182sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==183){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._183sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==184){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._184sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==185){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._185sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==186){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._186sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==187){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._187sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==188){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._188sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==189){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._189sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==190){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._190sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==191){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._191sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==192){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._192sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==193){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._193sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==194){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._194sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==195){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._195sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==196){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._196sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==197){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._197sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==198){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._198sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==199){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._199sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==200){
            // Mid-range values such as 200 still pass through 199 failed comparisons first, so
            // callers in tight loops pay that cost on every call.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._200sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==201){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._201sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==202){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._202sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==203){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._203sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==204){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._204sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==205){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._205sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==206){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._206sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==207){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._207sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==208){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._208sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==209){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._209sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==210){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._210sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==211){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._211sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==212){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._212sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==213){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._213sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==214){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._214sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==215){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._215sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==216){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._216sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==217){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._217sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==218){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._218sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==219){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._219sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==220){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._220sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==221){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._221sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==222){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._222sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==223){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._223sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==224){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._224sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==225){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._225sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==226){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._226sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==227){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._227sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==228){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._228sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==229){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._229sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==230){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._230sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==231){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._231sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==232){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._232sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==233){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._233sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==234){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._234sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==235){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._235sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==236){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._236sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==237){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._237sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==238){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._238sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==239){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._239sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==240){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._240sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==241){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._241sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==242){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._242sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==243){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._243sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==244){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._244sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==245){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._245sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==246){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._246sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==247){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._247sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==248){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._248sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==249){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._249sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==250){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._250sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==251){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._251sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==252){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._252sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==253){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._253sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==254){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._254sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==255){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._255sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==256){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._256sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==257){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._257sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==258){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._258sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==259){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._259sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==260){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._260sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==261){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._261sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==262){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._262sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==263){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._263sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==264){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._264sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==265){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._265sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==266){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._266sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==267){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._267sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==268){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._268sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==269){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._269sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==270){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._270sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==271){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._271sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==272){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._272sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==273){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._273sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==274){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._274sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==275){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._275sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==276){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._276sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==277){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._277sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==278){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._278sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==279){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._279sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==280){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._280sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==281){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._281sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==282){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._282sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==283){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._283sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==284){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._284sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==285){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._285sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==286){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._286sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==287){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._287sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==288){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._288sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==289){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._289sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==290){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._290sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==291){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._291sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==292){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._292sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==293){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._293sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==294){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._294sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==295){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._295sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==296){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._296sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==297){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._297sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==298){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._298sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==299){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._299sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==300){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._300sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==301){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._301sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==302){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._302sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==303){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._303sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==304){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._304sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==305){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._305sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==306){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._306sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==307){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._307sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==308){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._308sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==309){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._309sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==310){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._310sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==311){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._311sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==312){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._312sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==313){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._313sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==314){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._314sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==315){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._315sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==316){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._316sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==317){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._317sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==318){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._318sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==319){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._319sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==320){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._320sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==321){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._321sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==322){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._322sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==323){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._323sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==324){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._324sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==325){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._325sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==326){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._326sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==327){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._327sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==328){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._328sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==329){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._329sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==330){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._330sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==331){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._331sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==332){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._332sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==333){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._333sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==334){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._334sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==335){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._335sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==336){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._336sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==337){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._337sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==338){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._338sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==339){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._339sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==340){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._340sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==341){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._341sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==342){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._342sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==343){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._343sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==344){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._344sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==345){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._345sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==346){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._346sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==347){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._347sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==348){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._348sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==349){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._349sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==350){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._350sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==351){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._351sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==352){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._352sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==353){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._353sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==354){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._354sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==355){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._355sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==356){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._356sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==357){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._357sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==358){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._358sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==359){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._359sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==360){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._360sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==361){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._361sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==362){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._362sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==363){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._363sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==364){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._364sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==365){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._365sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==366){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._366sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==367){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._367sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==368){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._368sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==369){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._369sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==370){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._370sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==371){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._371sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==372){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._372sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==373){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._373sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==374){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._374sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==375){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._375sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==376){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._376sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==377){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._377sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==378){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._378sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==379){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._379sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==380){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._380sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==381){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._381sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==382){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._382sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==383){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._383sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==384){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._384sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==385){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._385sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==386){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._386sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==387){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._387sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==388){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._388sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==389){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._389sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==390){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._390sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==391){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._391sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==392){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._392sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==393){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._393sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==394){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._394sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==395){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._395sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==396){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._396sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==397){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._397sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==398){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._398sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==399){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._399sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==400){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._400sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==401){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._401sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==402){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._402sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==403){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._403sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==404){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._404sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==405){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._405sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==406){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._406sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==407){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._407sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==408){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._408sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==409){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._409sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==410){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._410sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==411){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._411sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==412){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._412sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==413){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._413sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==414){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._414sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==415){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._415sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==416){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._416sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==417){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._417sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==418){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._418sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==419){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._419sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==420){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._420sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==421){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._421sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==422){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._422sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==423){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._423sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==424){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._424sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==425){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._425sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==426){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._426sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==427){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._427sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==428){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._428sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==429){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._429sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==430){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._430sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==431){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._431sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==432){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._432sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==433){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._433sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==434){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._434sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==435){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._435sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==436){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._436sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==437){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._437sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==438){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._438sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==439){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._439sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==440){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._440sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==441){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._441sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==442){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._442sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==443){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._443sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==444){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._444sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==445){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._445sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==446){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._446sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==447){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._447sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==448){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._448sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==449){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._449sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==450){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._450sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==451){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._451sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==452){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._452sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==453){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._453sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==454){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._454sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==455){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._455sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==456){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._456sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==457){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._457sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==458){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._458sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==459){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._459sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==460){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._460sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==461){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._461sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==462){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._462sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==463){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._463sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==464){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._464sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==465){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._465sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==466){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._466sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==467){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._467sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==468){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._468sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==469){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._469sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==470){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._470sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==471){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._471sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==472){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._472sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==473){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._473sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==474){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._474sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==475){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._475sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==476){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._476sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==477){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._477sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==478){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._478sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==479){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._479sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==480){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._480sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==481){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._481sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==482){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._482sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==483){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._483sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==484){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._484sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==485){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._485sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==486){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._486sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==487){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._487sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==488){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._488sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==489){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._489sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==490){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._490sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==491){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._491sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==492){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._492sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==493){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._493sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==494){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._494sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==495){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._495sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==496){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._496sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==497){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._497sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==498){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._498sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==499){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._499sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==500){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._500sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==501){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._501sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==502){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._502sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==503){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._503sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==504){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._504sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==505){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._505sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==506){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._506sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==507){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._507sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==508){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._508sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==509){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._509sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==510){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._510sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==511){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._511sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==512){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._512sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==513){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._513sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==514){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._514sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==515){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._515sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==516){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._516sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==517){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._517sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==518){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._518sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==519){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._519sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==520){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._520sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==521){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._521sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==522){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._522sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==523){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._523sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==524){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._524sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==525){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._525sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==526){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._526sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==527){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._527sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==528){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._528sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==529){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._529sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==530){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._530sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==531){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._531sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==532){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._532sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==533){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._533sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==534){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._534sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==535){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._535sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==536){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._536sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==537){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._537sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==538){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._538sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==539){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._539sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==540){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._540sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==541){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._541sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==542){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._542sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==543){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._543sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==544){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._544sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==545){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._545sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==546){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._546sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==547){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._547sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==548){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._548sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==549){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._549sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==550){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._550sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==551){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._551sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==552){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._552sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==553){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._553sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==554){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._554sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==555){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._555sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==556){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._556sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==557){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._557sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==558){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._558sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==559){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._559sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==560){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._560sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==561){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._561sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==562){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._562sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==563){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._563sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==564){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._564sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==565){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._565sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==566){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._566sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==567){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._567sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==568){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._568sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==569){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._569sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==570){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._570sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==571){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._571sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==572){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._572sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==573){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._573sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==574){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._574sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==575){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._575sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==576){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._576sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==577){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._577sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==578){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._578sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==579){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._579sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==580){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._580sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==581){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._581sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==582){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._582sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==583){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._583sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==584){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._584sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==585){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._585sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==586){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._586sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==587){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._587sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==588){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._588sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==589){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._589sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==590){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._590sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==591){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._591sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==592){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._592sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==593){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._593sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==594){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._594sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==595){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._595sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==596){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._596sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==597){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._597sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==598){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._598sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==599){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._599sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==600){
            // 600 is the last mapped value. A call with 601 misses every branch and falls through
            // below, so its result is 601 raw pixels rather than a scaled size.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen._600sdp), context.getResources().getDisplayMetrics());
        }
        // Negative values come back unchanged as well, and as LayoutParams sizes -1 means
        // MATCH_PARENT and -2 means WRAP_CONTENT. A call with -2 therefore still yields wrap
        // content, and a call with 0 yields a zero size.
        return pWidht;
    }



}
