// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker), which no registry
// serves: only the members this app calls. In place of the colour wheel, build() makes a plain
// AlertDialog that lists the initial colour and `density` colours spread evenly round the hue
// circle, plus (with showColorEdit) a text field that takes a colour such as "#FF3F51B5".
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects settings through chained calls, then turns them in build() into a single-choice list.
 * Tapping a row, or typing a valid colour into the optional hex field, sets the selected colour
 * and fires the changed listener. Only a tapped row also fires the selected listener. The positive
 * button hands back that one colour, also as the whole allColors array.
 */
public class ColorPickerDialogBuilder {

    private final Context context;
    private int titleId;
    private int initialColor = Color.WHITE;
    private int density = 12;
    private OnColorChangedListener colorChangedListener;
    private OnColorSelectedListener colorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;

    private int selectedColor;
    private EditText colorEdit;
    private boolean settingEditText;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** No wheel is drawn, so the wheel type changes nothing in this stand-in. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorChangedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showEdit) {
        this.showColorEdit = showEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int argb) {
        this.colorEditTextColor = argb;
        return this;
    }

    public AlertDialog build() {
        selectedColor = initialColor;

        final List<Integer> colors = new ArrayList<>();
        colors.add(initialColor);
        for (int i = 0; i < density; i++) {
            // Hue i is 360·i/density degrees at full saturation and value, so density 12 lists red
            // at 0° and then a hue every 30° up to 330°. A hue equal to the initial colour is not
            // listed twice, and a density of 0 or less lists the initial colour alone. The library
            // uses density for the points of its wheel instead.
            int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            if (!colors.contains(color)) {
                colors.add(color);
            }
        }
        CharSequence[] labels = new CharSequence[colors.size()];
        for (int i = 0; i < labels.length; i++) {
            SpannableString label = new SpannableString("\u25A0  " + toHex(colors.get(i)));
            label.setSpan(new ForegroundColorSpan(colors.get(i)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            labels[i] = label;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = colors.get(which);
                if (colorEdit != null) {
                    settingEditText = true;
                    colorEdit.setText(toHex(color));
                    settingEditText = false;
                }
                changeColor(color);
                if (colorSelectedListener != null) {
                    colorSelectedListener.onColorSelected(color);
                }
            }
        });
        if (showColorEdit) {
            colorEdit = new EditText(context);
            colorEdit.setSingleLine(true);
            colorEdit.setTextColor(colorEditTextColor);
            colorEdit.setText(toHex(initialColor));
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingEditText) {
                        return;
                    }
                    try {
                        changeColor(Color.parseColor(s.toString().trim()));
                    } catch (IllegalArgumentException e) {
                        // Not (yet) a colour: the selection stays as it was.
                    }
                }
            });
            builder.setView(colorEdit);
        }
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                }
            });
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    private void changeColor(int color) {
        selectedColor = color;
        if (colorChangedListener != null) {
            colorChangedListener.onColorChanged(color);
        }
    }

    private static String toHex(int color) {
        return String.format("#%08X", color);
    }
}
