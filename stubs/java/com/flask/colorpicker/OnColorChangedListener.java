// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker), which no registry
// serves: only the members this app calls.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
