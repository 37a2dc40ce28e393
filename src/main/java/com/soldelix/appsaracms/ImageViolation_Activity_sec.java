package com.soldelix.appsaracms;

/**
 * The second photo report (designLayoutId 18): the same screen without the violation type, sent
 * to PreviewDetail_Activity with option_flag "1" so the type field is neither shown nor posted.
 */
public class ImageViolation_Activity_sec extends ImageViolation_Activity {

    @Override
    protected String optionFlag() {
        // "1" hides the type row and skips the type check. The type sent becomes product_Name,
        // with an empty id_selection.
        return "1";
    }
}
