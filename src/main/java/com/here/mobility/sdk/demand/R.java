package com.here.mobility.sdk.demand;

public final class R {
    private R() {} // prevent instantiation

    public static final class bool {
        private bool() {} // prevent instantiation
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {} // prevent instantiation
        public static final int common_google_signin_btn_text_dark = 2131099888;
        public static final int common_google_signin_btn_text_dark_default = 2131099889;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099890;
        public static final int common_google_signin_btn_text_dark_focused = 2131099891;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099892;
        public static final int common_google_signin_btn_text_light = 2131099893;
        public static final int common_google_signin_btn_text_light_default = 2131099894;
        public static final int common_google_signin_btn_text_light_disabled = 2131099895;
        public static final int common_google_signin_btn_text_light_focused = 2131099896;
        public static final int common_google_signin_btn_text_light_pressed = 2131099897;
        public static final int common_google_signin_btn_tint = 2131099898;
        public static final int notification_action_color_filter = 2131100015;
        public static final int notification_icon_bg_color = 2131100016;
        public static final int notification_material_background_media_default_color = 2131100017;
        public static final int primary_text_default_material_dark = 2131100023;
        public static final int ripple_material_light = 2131100028;
        public static final int secondary_text_default_material_dark = 2131100029;
        public static final int secondary_text_default_material_light = 2131100030;
    }

    public static final class dimen {
        private dimen() {} // prevent instantiation
        public static final int compat_button_inset_horizontal_material = 2131165296;
        public static final int compat_button_inset_vertical_material = 2131165297;
        public static final int compat_button_padding_horizontal_material = 2131165298;
        public static final int compat_button_padding_vertical_material = 2131165299;
        public static final int compat_control_corner_material = 2131165300;
        public static final int notification_action_icon_size = 2131165537;
        public static final int notification_action_text_size = 2131165538;
        public static final int notification_big_circle_margin = 2131165539;
        public static final int notification_content_margin_start = 2131165540;
        public static final int notification_large_icon_height = 2131165541;
        public static final int notification_large_icon_width = 2131165542;
        public static final int notification_main_column_padding_top = 2131165543;
        public static final int notification_media_narrow_margin = 2131165544;
        public static final int notification_right_icon_size = 2131165545;
        public static final int notification_right_side_padding_top = 2131165546;
        public static final int notification_small_icon_background_padding = 2131165547;
        public static final int notification_small_icon_size_as_large = 2131165548;
        public static final int notification_subtext_size = 2131165549;
        public static final int notification_top_pad = 2131165550;
        public static final int notification_top_pad_large_text = 2131165551;
    }

    public static final class drawable {
        private drawable() {} // prevent instantiation
        public static final int common_full_open_on_phone = 2131230847;
        public static final int common_google_signin_btn_icon_dark = 2131230848;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230849;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230850;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230851;
        public static final int common_google_signin_btn_icon_disabled = 2131230852;
        public static final int common_google_signin_btn_icon_light = 2131230853;
        public static final int common_google_signin_btn_icon_light_focused = 2131230854;
        public static final int common_google_signin_btn_icon_light_normal = 2131230855;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230856;
        public static final int common_google_signin_btn_text_dark = 2131230857;
        public static final int common_google_signin_btn_text_dark_focused = 2131230858;
        public static final int common_google_signin_btn_text_dark_normal = 2131230859;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230860;
        public static final int common_google_signin_btn_text_disabled = 2131230861;
        public static final int common_google_signin_btn_text_light = 2131230862;
        public static final int common_google_signin_btn_text_light_focused = 2131230863;
        public static final int common_google_signin_btn_text_light_normal = 2131230864;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230865;
        public static final int googleg_disabled_color_18 = 2131231122;
        public static final int googleg_standard_color_18 = 2131231123;
        public static final int ic_keyboard_arrow_up_black_24dp = 2131231210;
        public static final int notification_action_background = 2131231391;
        public static final int notification_bg = 2131231392;
        public static final int notification_bg_low = 2131231393;
        public static final int notification_bg_low_normal = 2131231394;
        public static final int notification_bg_low_pressed = 2131231395;
        public static final int notification_bg_normal = 2131231396;
        public static final int notification_bg_normal_pressed = 2131231397;
        public static final int notification_icon_background = 2131231398;
        public static final int notification_template_icon_bg = 2131231399;
        public static final int notification_template_icon_low_bg = 2131231400;
        public static final int notification_tile_bg = 2131231401;
        public static final int notify_panel_notification_icon_bg = 2131231402;
    }

    public static final class id {
        private id() {} // prevent instantiation
        public static final int action0 = 2131296268;
        public static final int action_container = 2131296276;
        public static final int action_divider = 2131296278;
        public static final int action_image = 2131296279;
        public static final int action_text = 2131296285;
        public static final int actions = 2131296286;
        public static final int adjust_height = 2131296295;
        public static final int adjust_width = 2131296296;
        public static final int async = 2131296307;
        public static final int auto = 2131296308;
        public static final int blocking = 2131296311;
        public static final int cancel_action = 2131296331;
        public static final int chronometer = 2131296340;
        public static final int dark = 2131296493;
        public static final int end_padder = 2131296592;
        public static final int exception = 2131296607;
        public static final int forever = 2131296631;
        public static final int icon = 2131296732;
        public static final int icon_group = 2131296735;
        public static final int icon_only = 2131296736;
        public static final int info = 2131296741;
        public static final int is_internal = 2131296775;
        public static final int italic = 2131296776;
        public static final int level = 2131296796;
        public static final int light = 2131296797;
        public static final int line1 = 2131296798;
        public static final int line3 = 2131296799;
        public static final int list = 2131296801;
        public static final int media_actions = 2131296850;
        public static final int message = 2131296855;
        public static final int none = 2131296892;
        public static final int normal = 2131296893;
        public static final int notification_background = 2131296901;
        public static final int notification_main_column = 2131296902;
        public static final int notification_main_column_container = 2131296903;
        public static final int right_icon = 2131297159;
        public static final int right_side = 2131297160;
        public static final int standard = 2131297267;
        public static final int status_bar_latest_event_content = 2131297278;
        public static final int subtitle = 2131297285;
        public static final int tag = 2131297298;
        public static final int text = 2131297320;
        public static final int text2 = 2131297321;
        public static final int time = 2131297332;
        public static final int timestamp = 2131297344;
        public static final int title = 2131297345;
        public static final int wide = 2131297424;
    }

    public static final class integer {
        private integer() {} // prevent instantiation
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int default_endpoint_port = 2131361804;
        public static final int google_play_services_version = 2131361807;
        public static final int status_bar_notification_info_maxnum = 2131361817;
    }

    public static final class layout {
        private layout() {} // prevent instantiation
        public static final int activity_logs = 2131492892;
        public static final int log_event = 2131493012;
        public static final int log_event_dialog = 2131493013;
        public static final int log_events_list_footer = 2131493014;
        public static final int notification_action = 2131493024;
        public static final int notification_action_tombstone = 2131493025;
        public static final int notification_media_action = 2131493026;
        public static final int notification_media_cancel_action = 2131493027;
        public static final int notification_template_big_media = 2131493028;
        public static final int notification_template_big_media_custom = 2131493029;
        public static final int notification_template_big_media_narrow = 2131493030;
        public static final int notification_template_big_media_narrow_custom = 2131493031;
        public static final int notification_template_custom_big = 2131493032;
        public static final int notification_template_icon_group = 2131493033;
        public static final int notification_template_lines_media = 2131493034;
        public static final int notification_template_media = 2131493035;
        public static final int notification_template_media_custom = 2131493036;
        public static final int notification_template_part_chronometer = 2131493037;
        public static final int notification_template_part_time = 2131493038;
    }

    public static final class string {
        private string() {} // prevent instantiation
        public static final int auth0_hostname_dev = 2131755148;
        public static final int auth0_hostname_prod = 2131755149;
        public static final int auth_hostname_dev = 2131755154;
        public static final int auth_hostname_prod = 2131755155;
        public static final int common_google_play_services_enable_button = 2131755213;
        public static final int common_google_play_services_enable_text = 2131755214;
        public static final int common_google_play_services_enable_title = 2131755215;
        public static final int common_google_play_services_install_button = 2131755216;
        public static final int common_google_play_services_install_text = 2131755217;
        public static final int common_google_play_services_install_title = 2131755218;
        public static final int common_google_play_services_notification_channel_name = 2131755219;
        public static final int common_google_play_services_notification_ticker = 2131755220;
        public static final int common_google_play_services_unknown_issue = 2131755221;
        public static final int common_google_play_services_unsupported_text = 2131755222;
        public static final int common_google_play_services_update_button = 2131755223;
        public static final int common_google_play_services_update_text = 2131755224;
        public static final int common_google_play_services_update_title = 2131755225;
        public static final int common_google_play_services_updating_text = 2131755226;
        public static final int common_google_play_services_wear_update_text = 2131755227;
        public static final int common_open_on_phone = 2131755228;
        public static final int common_signin_button_text = 2131755229;
        public static final int common_signin_button_text_long = 2131755230;
        public static final int demand_hostname_dev;
        public static final int demand_hostname_prod;
        public static final int demand_mock_hostname = 2131755301;
        public static final int gcm_fallback_notification_channel_label = 2131755511;
        public static final int mp_hostname_dev = 2131755768;
        public static final int mp_hostname_prod = 2131755769;
        public static final int sdk_hostname_dev = 2131756012;
        public static final int sdk_hostname_prod = 2131756013;
        public static final int status_bar_notification_info_overflow = 2131756080;

        static {
            demand_hostname_dev = 2131755298;
            demand_hostname_prod = 2131755299;
        }
    }

    public static final class style {
        private style() {} // prevent instantiation
        public static final int TextAppearance_Compat_Notification = 2131821151;
        public static final int TextAppearance_Compat_Notification_Info = 2131821152;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131821153;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131821154;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131821155;
        public static final int TextAppearance_Compat_Notification_Media = 2131821156;
        public static final int TextAppearance_Compat_Notification_Time = 2131821157;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131821158;
        public static final int TextAppearance_Compat_Notification_Title = 2131821159;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131821160;
        public static final int Widget_Compat_NotificationActionContainer = 2131821359;
        public static final int Widget_Compat_NotificationActionText = 2131821360;
    }

    public static final class attr {
        private attr() {} // prevent instantiation
        public static final int buttonSize = 2130968684;
        public static final int circleCrop = 2130968725;
        public static final int colorScheme = 2130968761;
        public static final int font = 2130968882;
        public static final int fontProviderAuthority = 2130968884;
        public static final int fontProviderCerts = 2130968885;
        public static final int fontProviderFetchStrategy = 2130968886;
        public static final int fontProviderFetchTimeout = 2130968887;
        public static final int fontProviderPackage = 2130968888;
        public static final int fontProviderQuery = 2130968889;
        public static final int fontStyle = 2130968890;
        public static final int fontWeight = 2130968892;
        public static final int imageAspectRatio = 2130968925;
        public static final int imageAspectRatioAdjust = 2130968926;
        public static final int scopeUris = 2130969135;
    }

    public static final class styleable {
        private styleable() {} // prevent instantiation
        public static final int[] FontFamily = {
                                                   2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                                                       16844082, 16844083, 16844095, 16844143, 16844144, 2130968882, 2130968890, 2130968891, 2130968892, 2130969301};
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
        public static final int[] LoadingImageView = {
                                                         2130968725, 2130968925, 2130968926};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {
                                                     2130968684, 2130968761, 2130969135};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
