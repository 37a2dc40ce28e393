package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968857;
        public static final int fontProviderAuthority = 2130968859;
        public static final int fontProviderCerts = 2130968860;
        public static final int fontProviderFetchStrategy = 2130968861;
        public static final int fontProviderFetchTimeout = 2130968862;
        public static final int fontProviderPackage = 2130968863;
        public static final int fontProviderQuery = 2130968864;
        public static final int fontStyle = 2130968865;
        public static final int fontWeight = 2130968867;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099904;
        public static final int notification_icon_bg_color = 2131099905;
        public static final int ripple_material_light = 2131099923;
        public static final int secondary_text_default_material_light = 2131099925;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165876;
        public static final int compat_button_inset_vertical_material = 2131165877;
        public static final int compat_button_padding_horizontal_material = 2131165878;
        public static final int compat_button_padding_vertical_material = 2131165879;
        public static final int compat_control_corner_material = 2131165880;
        public static final int notification_action_icon_size = 2131166093;
        public static final int notification_action_text_size = 2131166094;
        public static final int notification_big_circle_margin = 2131166095;
        public static final int notification_content_margin_start = 2131166096;
        public static final int notification_large_icon_height = 2131166097;
        public static final int notification_large_icon_width = 2131166098;
        public static final int notification_main_column_padding_top = 2131166099;
        public static final int notification_media_narrow_margin = 2131166100;
        public static final int notification_right_icon_size = 2131166101;
        public static final int notification_right_side_padding_top = 2131166102;
        public static final int notification_small_icon_background_padding = 2131166103;
        public static final int notification_small_icon_size_as_large = 2131166104;
        public static final int notification_subtext_size = 2131166105;
        public static final int notification_top_pad = 2131166106;
        public static final int notification_top_pad_large_text = 2131166107;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230962;
        public static final int notification_bg = 2131230964;
        public static final int notification_bg_low = 2131230965;
        public static final int notification_bg_low_normal = 2131230966;
        public static final int notification_bg_low_pressed = 2131230967;
        public static final int notification_bg_normal = 2131230968;
        public static final int notification_bg_normal_pressed = 2131230969;
        public static final int notification_icon_background = 2131230970;
        public static final int notification_template_icon_bg = 2131230971;
        public static final int notification_template_icon_low_bg = 2131230972;
        public static final int notification_tile_bg = 2131230973;
        public static final int notify_panel_notification_icon_bg = 2131230974;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296276;
        public static final int action_divider = 2131296278;
        public static final int action_image = 2131296279;
        public static final int action_text = 2131296285;
        public static final int actions = 2131296286;
        public static final int async = 2131296303;
        public static final int blocking = 2131296308;
        public static final int dataBinding = 2131296388;
        public static final int chronometer = 2131296360;
        public static final int forever = 2131296481;
        public static final int icon = 2131296588;
        public static final int icon_group = 2131296589;
        public static final int info = 2131296670;
        public static final int italic = 2131296677;
        public static final int line1 = 2131296768;
        public static final int line3 = 2131296769;
        public static final int normal = 2131296852;
        public static final int notification_background = 2131296856;
        public static final int notification_main_column = 2131296858;
        public static final int notification_main_column_container = 2131296859;
        public static final int right_icon = 2131296942;
        public static final int right_side = 2131296943;
        public static final int text = 2131297045;
        public static final int text2 = 2131297047;
        public static final int time = 2131297078;
        public static final int title = 2131297080;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361815;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131493042;
        public static final int notification_action_tombstone = 2131493043;
        public static final int notification_template_custom_big = 2131493051;
        public static final int notification_template_icon_group = 2131493052;
        public static final int notification_template_part_chronometer = 2131493056;
        public static final int notification_template_part_time = 2131493057;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131755399;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131820835;
        public static final int TextAppearance_Compat_Notification_Info = 2131820836;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820838;
        public static final int TextAppearance_Compat_Notification_Time = 2131820841;
        public static final int TextAppearance_Compat_Notification_Title = 2131820843;
        public static final int Widget_Compat_NotificationActionContainer = 2131821023;
        public static final int Widget_Compat_NotificationActionText = 2131821024;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
            0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e,
            0x7f04011f, 0x7f040120
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f040119, 0x7f040121, 0x7f040122,
            0x7f040123, 0x7f040308
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
