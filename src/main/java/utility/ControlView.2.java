package utility;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldelix.appsaracms.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import customeView.MyTextView;
import customeView.MyTextView_bold;
import java.util.Random;

/**
 * Static factories that build views in code, each with its own layout params, background and text
 * style; every call returns a new view that is not yet attached to any parent.
 */
public class ControlView {
    public static MyTextView_bold setTextViewHomeCart(Context context, String text, int width,
                                                         int height, String style1, int visib){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView_bold text_view = new MyTextView_bold(context);
        text_view.setLayoutParams(txtParam1);
        text_view.setTextColor(context.getResources().getColor(R.color.gray_chackout));
        text_view.setGravity(Gravity.CENTER);
        // Values of visib other than 0 to 3 keep the view's default background.
        if(visib==1) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            // Only visib 1 overrides the gray text color; a color in style1 still wins because it
            // is applied later.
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
        if(!style1.equals("")) {
            String[] myStyle = style1.split(",");
            if (!myStyle[0].equals("null")) {
                // A size part that is not a plain integer, such as "14sp" or " 14", throws
                // NumberFormatException here.
                fontSize = Integer.parseInt(myStyle[0]);
            }
            if (!myStyle[1].equals("null")) {
                // A style word other than the four below leaves the typeface as it was, so "Bold"
                // works but "heavy" is ignored.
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
                // Color.parseColor throws IllegalArgumentException on an unknown color, e.g.
                // "#12345" with only five hex digits.
                text_view.setTextColor(Color.parseColor(myStyle[2]));
            }
        }
        // The size goes to setTextSize(float), which reads it as scaled pixels; with no style
        // string the size stays 15.
        text_view.setTextSize(fontSize);
        text_view.setText(text);
        return text_view;
    }
    /**
     * Same as setTextViewHomeCart but with 10 px side margins and the gray color set after the
     * background, so visib 1 keeps gray text here.
     */
    public static MyTextView_bold setTextViewHomeCartHTIMG(Context context, String text, int width,
                                                      int height, String style1, int visib){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView_bold text_view = new MyTextView_bold(context);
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
     * Same styling as setTextViewHomeCartAdd's siblings, but with weight 1 so it shares free row
     * space, margins on all sides, and the edit background for visib 2.
     */
    public static MyTextView_bold setTextViewHomeCartAdd(Context context, String text, int width,
                                                      int height, String style1, int visib){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height,1);
        MyTextView_bold text_view = new MyTextView_bold(context);
        txtParam1.setMargins(10, 10, 10, 10);
        text_view.setLayoutParams(txtParam1);


        if(visib==1) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            text_view.setTypeface(null, Typeface.NORMAL);
        }else if(visib  ==2){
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
     * Fills its parent with weight 0.3 and defaults to white text at size 18 unless style1
     * overrides it.
     */
    public static MyTextView_bold setTextViewHomeGPS(Context context, String text, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,.3f);
        MyTextView_bold text_view = new MyTextView_bold(context);
        txtParam1.setMargins(10, 15, 10, 0);
        text_view.setLayoutParams(txtParam1);
        text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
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
     * Right-aligned text with weight 0.2; it keeps the view's own default color unless style1 sets
     * one.
     */
    public static MyTextView setTextViewHomeCartPrice(Context context, String text,
                                                      int width, int height, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height, .2f);
        MyTextView text_view = new MyTextView(context);
        txtParam1.setMargins(0, 0, 10, 0);
        text_view.setLayoutParams(txtParam1);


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
     * The params built here are never applied, and urlLink is not read; the caller gets a bare
     * ImageView.
     */
    public static ImageView setImageViewBanner(Context context, String urlLink){
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                50);

        ImageView iv_text = new ImageView(context);
        return iv_text;
    }
    public static FrameLayout setFrameLayoutViewHome(Context context, int height){
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                height);

        FrameLayout myFrameLayout = new FrameLayout(context);
        myFrameLayout.setLayoutParams(imgParam1);
        return myFrameLayout;
    }
    public static ViewPager setViewPagerHome(Context context){
        ViewPager myViewPager = new ViewPager(context);
        return myViewPager;

    }

    /**
     * The LayoutParams constructor takes (width, height), so this passes height as the width and
     * width as the height; square icons hide the swap.
     */
    public static MaterialLetterIcon setMaterialLetterIcons(Context context, String text, int width, int height, int rotate, String color1, String color2){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        MaterialLetterIcon materialLetterIcon = new MaterialLetterIcon(context);

        // isLetter is true on both branches and is not read afterwards.
        boolean isLetter;
        if(color2.equals("yes") ){
            isLetter = true;
        }else{
            isLetter = true;
        }
        materialLetterIcon.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
        materialLetterIcon.setLetterSize(32);

        // Texts equal to "null" or empty skip this block and keep the icon's default letter count.
        if(!text.equals("null") && !text.equals("")){

            try{
                // substring(0, 2) throws on a one-character text; the catch then falls back to one
                // letter.
                String prefix = text.substring(0,2);
                // texts starting with this conjunct need three letters to stay readable
                boolean isMatch = prefix.contains("\u0936\u094d");
                if(isMatch){
                    materialLetterIcon.setLettersNumber(3);
                } else{
                    materialLetterIcon.setLettersNumber(1);
                }
            }catch (Exception r){
                materialLetterIcon.setLettersNumber(1);
            }


        }
        materialLetterIcon.setLetter(text);

        int[] mColorRes = context.getResources().getIntArray(R.array.array_color);
        // Each call picks a random shape color from the array, so the same text can get a
        // different color per build; an empty array makes nextInt throw.
        materialLetterIcon.setShapeColor(mColorRes[new Random().nextInt(mColorRes.length)]);
        // The rotate argument is used as padding on all four sides, in pixels.
        materialLetterIcon.setPadding(rotate,rotate,rotate,rotate);
        if(!color1.equals("")) {
            // color1 must be a color Color.parseColor accepts whenever it is non-empty.
            materialLetterIcon.setBackgroundColor(Color.parseColor(color1));
        }
        params.gravity = Gravity.TOP;
         materialLetterIcon.setLayoutParams(params);
        return materialLetterIcon;
    }

    public static ImageView setImageViewHeader(Context context, String urlLink, int width, int height, int rotate, String color1, String color2){
        // Width and height are swapped into the params here as well; callers pass them in that
        // order.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        ImageView image_view_header = new ImageView(context);
        // Only "yes" stretches the image with FIT_XY; any other value keeps the default scale
        // type.
        if(color2.equals("yes") ){
            image_view_header.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        image_view_header.setPadding(rotate,rotate,rotate,rotate);
        if(!color1.equals("")) {
            image_view_header.setBackgroundColor(Color.parseColor(color1));
        }
        params.gravity = Gravity.TOP;
        image_view_header.setLayoutParams(params);
        return image_view_header;
    }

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
        // Unlike the header image, this one is also centered horizontally in a vertical parent.
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        image_view_home.setLayoutParams(params);
        return image_view_home;
    }

    /**
     * The text argument picks the icon: 1 start, 2 reattempt, 3 download, anything else no image;
     * multiplyBy is the square size in pixels.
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
        imgParam1.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        imgParam1.setMargins(0, 0, 0, 8);
        iv_text.setLayoutParams(imgParam1);
        return iv_text;
    }

    public static ImageView setImageViewExam(Context context, String urlLink, int width, int height, int rotate, String color1, String color2){
        // Swapped as in the other image factories, so callers pass (height, width) into a (width,
        // height) slot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, width);
        ImageView image_view_home = new ImageView(context);
        // color1 only switches the fixed light gray background on; its own value is never parsed.
        if(!color1.equals("")) {
            image_view_home.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }

        params.gravity = Gravity.CENTER;
        image_view_home.setLayoutParams(params);
        return image_view_home;
    }

    /**
     * Any non-empty style1 only switches the blue background on; its contents are not parsed, and
     * the text stays white at the default size.
     */
    public static MyTextView setTextViewHomeDelete(Context context, String myText, int width,
                                                   int height, int rotate, String style1){
        LinearLayout.LayoutParams txtParam1 = new LinearLayout.LayoutParams(width, height);
        MyTextView text_view = new MyTextView(context);
        text_view.setPadding(rotate, rotate, rotate, rotate);
        text_view.setText(myText);
        text_view.setGravity(Gravity.CENTER);
        if (!style1.equals("")) {
            text_view.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        }
        text_view.setLayoutParams(txtParam1);
        text_view.setTextColor(Color.WHITE);
        return text_view;
    }

    public static LinearLayout setLinearCardViewHome(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setPadding(8, 0, 8, 8);
        myLinearLayout.setLayoutParams(mainLiParam);
        // setHorizontalGravity keeps only horizontal bits, so Gravity.TOP has no horizontal effect
        // here.
        myLinearLayout.setHorizontalGravity(Gravity.TOP);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }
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
     * Weight 0.7 pairs with a 0.3 sibling from setLinearCardViewHomeCartAdd for a 70/30 split.
     */
    public static LinearLayout setLinearCardViewHomeCartAdd1(Context context){
        LinearLayout.LayoutParams mainLiParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, .7f);
        LinearLayout myLinearLayout = new LinearLayout(context);
        myLinearLayout.setPadding(10, 18, 8, 10);
        myLinearLayout.setLayoutParams(mainLiParam);
        myLinearLayout.setHorizontalGravity(Gravity.RIGHT);
        myLinearLayout.setOrientation(LinearLayout.VERTICAL);
        return myLinearLayout;
    }

    /**
     * color1 is used as the width: 1 means match the parent, any other value is a width in pixels;
     * the width argument is not read.
     */
    public static LinearLayout setLinearCardViewViewHome(Context context, int width, int color1){
        LinearLayout.LayoutParams mainLiParam;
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
    public static LinearLayout setLinearCardViewViewHomeHTSLDR(Context context, int height, int width){
        LinearLayout.LayoutParams mainLiParam;
        // A width of 1 means match the parent in both directions and ignores height.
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
     * The height argument is not read; the layout always matches its parent's height.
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
     * The text is the urlLink string itself, shown bold at size 10 with no layout params set.
     */
    public static MyTextView setTextViewIMG2Home(Context context, String urlLink){

        MyTextView myTextView = new MyTextView(context);
        myTextView.setGravity(Gravity.CENTER);
        myTextView.setTextSize(10f);
        myTextView.setTypeface(null, Typeface.BOLD);

        myTextView.setText(urlLink);
        return myTextView;
    }
    public static MyTextView setTextViewIMG2Home1Exam(Context context, String myText, int width, int height, int rotate,
                                                      String urlLink, String style1){

        LinearLayout.LayoutParams txtParam;
        // A height of 1 means match the parent; any other value is used as the width in pixels,
        // and the width argument is not read.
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
        // Bold is the default; a style word in style1 replaces it, and "null" keeps it bold.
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
        myTextView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        myTextView.setPadding(10, 10, 10, 10);
        myTextView.setText(myText);
        return myTextView;
    }

    /**
     * Wraps its text width with 4 px margins and a fixed bold 18 size; width, height, rotate and
     * urlLink are not read.
     */
    public static MyTextView setTextViewIMG2Home1(Context context, String myText, int width, int height, int rotate, String urlLink){

       LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);


        MyTextView myTextView = new MyTextView(context);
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

}
