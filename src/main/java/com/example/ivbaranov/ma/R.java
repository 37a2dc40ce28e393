package com.example.ivbaranov.ma;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int mli_border = 2130969112;
        public static final int mli_border_color = 2130969113;
        public static final int mli_border_size = 2130969114;
        public static final int mli_initials = 2130969115;
        public static final int mli_initials_number = 2130969116;
        public static final int mli_letter = 2130969117;
        public static final int mli_letter_color = 2130969118;
        public static final int mli_letter_size = 2130969119;
        public static final int mli_letters_number = 2130969120;
        public static final int mli_round_rect_rx = 2130969121;
        public static final int mli_round_rect_ry = 2130969122;
        public static final int mli_shape_color = 2130969123;
        public static final int mli_shape_type = 2130969124;
    }

    public static final class id {
        private id() {}

        public static final int circle = 2131296361;
        public static final int rect = 2131296912;
        public static final int round_rect = 2131296946;
        public static final int triangle = 2131297110;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] MaterialLetterIcon = { 0x7f040218, 0x7f040219,
                0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e,
                0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223,
                0x7f040224 };
        public static final int MaterialLetterIcon_mli_border = 0;
        public static final int MaterialLetterIcon_mli_border_color = 1;
        public static final int MaterialLetterIcon_mli_border_size = 2;
        public static final int MaterialLetterIcon_mli_initials = 3;
        public static final int MaterialLetterIcon_mli_initials_number = 4;
        public static final int MaterialLetterIcon_mli_letter = 5;
        public static final int MaterialLetterIcon_mli_letter_color = 6;
        public static final int MaterialLetterIcon_mli_letter_size = 7;
        public static final int MaterialLetterIcon_mli_letters_number = 8;
        public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
        public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
        public static final int MaterialLetterIcon_mli_shape_color = 11;
        public static final int MaterialLetterIcon_mli_shape_type = 12;
    }
}
