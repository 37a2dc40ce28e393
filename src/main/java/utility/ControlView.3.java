package utility;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.soldelix.appsaracms.R;
import customeView.MyTextView;
import customeView.MyTextView_bold;

/**
 * Static factory methods that build styled text views, layouts, web views, progress bars
 * and card views for the screens.
 */
public class ControlView {

    // styles is "size,typeface,textColor"; any part may be "null"
    public static MyTextView setTextViewIMG2Home2(Context context, String value, int padding, int width, String bgcolor, String styles) {

        // Entry point for the home tiles. The styles string is "size,typeface,textColor", for
        // example "20,italic,#FF0000", and any part may be the literal "null". Styles needs all
        // three comma parts whenever it is not empty. A shorter string throws
        // ArrayIndexOutOfBoundsException, which the outer catch swallows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MyTextView text_View = new MyTextView(context);
        params.setMargins(55, 4, 55, 4);
        text_View.setGravity(Gravity.CENTER);
        text_View.setLayoutParams(params);
        // This default of 18 stays in force if the try block below aborts before its own
        // setTextSize call, so the view never falls back to the platform default size.
        text_View.setTextSize(18);
        try {
            int size = 18;
            // An empty styles string skips all parsing and keeps size 18. A null styles string
            // throws NullPointerException here, which the outer catch swallows, so the background
            // step is also skipped.
            if (!styles.equals("")) {
                String[] arrSplit = styles.split(",");
                if (!arrSplit[0].equals("null")) {
                    // A non-numeric size throws NumberFormatException. That jumps to the outer
                    // catch and skips the typeface, colour and background steps, leaving only the
                    // text size of 18 set above.
                    size = Integer.parseInt(arrSplit[0]);
                }
                if (!arrSplit[1].equals("null")) {
                    // Only these four names are recognised, in any letter case. Any other value
                    // leaves the typeface unchanged.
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
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name it knows.
                    // Anything else throws IllegalArgumentException and ends the try block here.
                    text_View.setTextColor(Color.parseColor(arrSplit[2]));
                }
            }
            text_View.setTextSize(size);
            GradientDrawable gd_Monday = new GradientDrawable();
            // "null" is turned into "0", which Color.parseColor does not accept. The inner catch
            // then swallows the error, so the view gets no background at all instead of the
            // blue_layout drawable.
            if (bgcolor.equals("null")) {
                bgcolor = String.valueOf(0);
            }
            // Only an empty string selects the blue_layout drawable. Every other value is treated
            // as a colour.
            if (!bgcolor.equals("")) {
                try {
                    gd_Monday.setShape(GradientDrawable.RECTANGLE);
                    gd_Monday.setColor(Color.parseColor(bgcolor));
                    // The stroke uses the fill colour, so the 3 px border does not show as a
                    // separate edge. Together with the 8 px corner radius, it gives a rounded
                    // block of a single colour.
                    gd_Monday.setStroke(3, Color.parseColor(bgcolor));
                    gd_Monday.setCornerRadius((float) 8.0);
                    text_View.setBackgroundDrawable(gd_Monday);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Drawable res = context.getResources().getDrawable(R.drawable.blue_layout);
                text_View.setBackground(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These steps run after both try blocks, so padding and text are applied even when style
        // parsing failed.
        text_View.setPadding(10, 10, 10, 10);
        // This runs after the styles block, so the view always ends up bold, whatever the typeface
        // part of styles asked for.
        text_View.setTypeface(null, Typeface.BOLD);
        text_View.setText(value);
        return text_View;
    }

    //GPS text View
    public static MyTextView setTextViewHomeGPS(Context context, String value) {
        // The height is a fixed 185 px, and the 0.3 weight only shares out spare space along the
        // parent's orientation.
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
     * Bottom tile. It parses bgcolor and styles the same way as setTextViewIMG2Home2, but sets the
     * background before the styles. A bad colour therefore also skips style parsing here, leaving
     * text size 15.
     */
    public static MyTextView setTextViewIMG2Home1Bottom(Context context, String value, int padding, int width, int height, String bgcolor, String styles) {
        LinearLayout.LayoutParams params;

        String dbname = ApplicationPreferences.getValue("db_name", context);
        // For this database name, the tile is square: width by width pixels. For all others it
        // takes the given width and the full parent height.
        if (dbname.equalsIgnoreCase("Appsara_1071")) {
            params = new LinearLayout.LayoutParams(width, width);
        } else {
            params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        MyTextView text_View = new MyTextView(context);
        params.gravity = Gravity.CENTER;
        text_View.setGravity(Gravity.CENTER);
        text_View.setLayoutParams(params);
        try {

            // "0" fails Color.parseColor, so a "null" bgcolor ends the try block: no background is
            // set, and the text size stays 15.
            if (bgcolor.equals("null")) {
                bgcolor = String.valueOf(0);
            }
            if (!bgcolor.equals("")) {
                text_View.setBackgroundColor(Color.parseColor(bgcolor));
            } else {
                Drawable res = context.getResources().getDrawable(R.drawable.blue_layout);
                text_View.setBackground(res);
            }
            // This default of 15 is what remains if parsing below throws before line 151.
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
            e.printStackTrace();
        }
        text_View.setPadding(10, 10, 10, 10);
        // This comes after the styles block, so the tile is always bold.
        text_View.setTypeface(null, Typeface.BOLD);
        text_View.setText(value);
        return text_View;
    }

    //HorizontalScrollView
    public static HorizontalScrollView setScrollViewHScroll(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        HorizontalScrollView scroll_View = new HorizontalScrollView(context);
        scroll_View.setLayoutParams(params);
        scroll_View.setHorizontalScrollBarEnabled(false);
        return scroll_View;
    }


    //Vertical layout MATCH_PARENT WRAP_CONTENT, with margins when type is "yes"
    public static LinearLayout setLinearCardViewHeqader(Context context, int margin, String type) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        if (type.equalsIgnoreCase("yes")) {
            params.setMargins(margin, 0, margin, 20);
        }
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    public static LinearLayout setLinearCardViewViewHome1(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    public static LinearLayout setStyleViewHeader(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout1 = new LinearLayout(context);
        params.gravity = Gravity.CENTER_VERTICAL;
        layout1.setLayoutParams(params);
        // Empty bgcolor leaves the background unset. Any other value must be a colour
        // Color.parseColor accepts, or IllegalArgumentException reaches the caller.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setHorizontalGravity(Gravity.CENTER_VERTICAL);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    public static LinearLayout setLinearExamHeader(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 10, 10, 10);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        // An empty bgcolor falls back to the white colour resource. A null bgcolor throws
        // NullPointerException in every method that checks bgcolor this way.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            layout1.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        layout1.setOrientation(LinearLayout.VERTICAL);

        return layout1;
    }

    /**
     * This builds a 30 by 30 px coloured square used as a marker, not a text view, so the value is
     * not displayed.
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
     * Right-aligned header text. Styles uses the same "size,typeface,textColor" form as the tile
     * methods, but nothing here catches exceptions. A short styles string, a bad size or a bad
     * colour throws to the caller.
     */
    public static MyTextView_bold setTextViewHeaderMoreRight(Context context, String mesaage,String bgcolor,String styles) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MyTextView_bold text_View = new MyTextView_bold(context);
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
        // Gravity is set on both the layout params and the view: the first places the view in its
        // parent, the second places the text inside the full-width view.
        text_View.setGravity(Gravity.RIGHT);
        text_View.setTextSize(size);
        text_View.setText(mesaage);
        // This runs after the styles block, so the text colour is always black, and the colour
        // part of styles has no lasting effect.
        text_View.setTextColor(context.getResources().getColor(R.color.black));
        text_View.setPadding(10, 20, 15, 20);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            text_View.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return text_View;
    }

    /**
     * Works like setTextViewHeaderMoreRight, but wraps its content and has no explicit alignment.
     * Parse errors propagate to the caller here as well.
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
        // Overrides any colour taken from styles, so the header text is always black.
        text_View.setTextColor(context.getResources().getColor(R.color.black));
        text_View.setPadding(10, 20, 2, 20);

        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        } else {
            text_View.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return text_View;
    }

    public static LinearLayout setLinearCardViewExam(Context context) {
        // The weight of 1.0 lets this layout share spare space equally with sibling layouts that
        // also have weight 1.0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setBackgroundColor(Color.parseColor("#F1F1F1"));
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

    //Vertical layout MATCH_PARENT MATCH_PARENT
    public static LinearLayout setLinearCardViewViewHomeBTM(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }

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

    public static LinearLayout setLinearLayoutHeaderBorder(Context context, String bgcolor,int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout layout1 = new LinearLayout(context);
        params.setMargins(margin, 0, margin, margin);
        layout1.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.parseColor(bgcolor));
        }
        layout1.setVerticalGravity(Gravity.CENTER);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    public static LinearLayout setGPSLinearLayoutViewHomeExam(Context context, int size, String bgcolor) {
        LinearLayout.LayoutParams params;
        // A size of exactly 1 means full parent width. Any other value is a width in pixels, with
        // the weight still applied on top.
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
     * No layout params are set here, so the parent's default params apply when the view is added.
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

    public static LinearLayout setLinearLayoutExamButton(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.6);
        LinearLayout layout1 = new LinearLayout(context);
        // Both the right and the vertical-centre bits are combined, so the layout sits at the
        // right and is centred vertically within its cell.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.setMargins(10, 0, 0, 3);
        layout1.setLayoutParams(params);
        // The colour value is never parsed. Any non-empty bgcolor just makes the background
        // transparent, and an empty one leaves the default.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.TRANSPARENT);
        }
        layout1.setVerticalGravity(Gravity.BOTTOM);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    public static LinearLayout setLinearLayoutExam(Context context, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.6);
        LinearLayout layout1 = new LinearLayout(context);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.setMargins(10, 5, 0, 2);
        layout1.setLayoutParams(params);
        // As in setLinearLayoutExamButton, a non-empty bgcolor only selects a transparent
        // background.
        if (!bgcolor.equals("")) {
            layout1.setBackgroundColor(Color.TRANSPARENT);
        }
        layout1.setVerticalGravity(Gravity.TOP);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        return layout1;
    }

    public static ProgressBar setProgressBarHz(Context context, String image_url) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.6f);
        // This uses the horizontal bar style in indeterminate mode, so it animates without a
        // progress value, and image_url is not used.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        progressBar.setLayoutParams(params);

        progressBar.setIndeterminate(true);
        return progressBar;

    }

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

    public static WebView setWebViewHome(Context context, String message, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.5);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        if (!bgcolor.equals("")) {
            text_View.setBackgroundColor(Color.parseColor(bgcolor));
        }
        // The HTML is loaded with an empty base URL and empty history URL, so relative links and
        // resources in the message have no base to resolve against.
        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        return text_View;
    }

    public static WebView setWebViewHomeExam(Context context, String message, String bgcolor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.4);
        WebView text_View = new WebView(context);
        params.gravity = Gravity.TOP;
        text_View.setLayoutParams(params);
        // The background is always transparent here, and bgcolor is ignored.
        text_View.setBackgroundColor(Color.TRANSPARENT);
        text_View.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        return text_View;
    }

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
     * The size argument is the layout weight, not a pixel size.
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
     * The size argument is the height in pixels, and size1 is the weight. The image_url string is
     * shown as plain text.
     */
    public static MyTextView setTextImage(Context context, String image_url, int size, float size1) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, size1);
        MyTextView text_View = new MyTextView(context);
        params.gravity = Gravity.CENTER;

        text_View.setLayoutParams(params);
        text_View.setText(image_url);
        return text_View;
    }

    public static CardView setCardViewViewHeader(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 22, 10, 20);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        // Replaces the transparent background set on the line above, so the card always ends up
        // with the grayd colour.
        card.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        card.setLayoutParams(params);
        return card;
    }

    public static CardView setCardViewViewHeaderNew(Context context, String type) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 10/22/10/20 px margins apply only when type equals "yes", ignoring case.
        if (type.equalsIgnoreCase("yes")) {
            params.setMargins(10, 22, 10, 20);
        }
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        card.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        card.setLayoutParams(params);
        return card;
    }

    public static CardView setCardViewViewHome(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        // The radius is 8 px, in the same units as the other pixel values in this class.
        card.setRadius(8);
        card.setLayoutParams(params);
        return card;
    }

    public static CardView setCardViewExam(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(8, 5, 8, 5);
        CardView card = new CardView(context);
        card.setBackgroundColor(Color.TRANSPARENT);
        card.setLayoutParams(params);
        return card;
    }

    public static LinearLayout setLinearLayHomeForm(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout1 = new LinearLayout(context);
        layout1.setPadding(8, 8, 8, 8);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        return layout1;
    }
}
