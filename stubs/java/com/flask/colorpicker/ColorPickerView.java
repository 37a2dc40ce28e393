// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker), which no registry
// serves: only the members this app calls. The app only names the wheel type; no wheel is drawn
// (the dialog of ColorPickerDialogBuilder lists colours instead).
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER
    }
}
