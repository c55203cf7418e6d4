package com.fenrotra.equiemandroid.module.presentation;

/**
 * Presentation module resources
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int enter_slide_in_right = 2130771998;
        public static int exit_slide_out_left = 2130771999;
        public static int feedback_scale_in = 2130772000;
        public static int feedback_scale_out = 2130772001;
        public static int pop_enter_slide_in_left = 2130772022;
        public static int pop_exit_slide_out_right = 2130772023;
    }

    public static final class animator {
        private animator() {}

        public static int reduce_size = 2130837545;
        public static int regain_size = 2130837546;
        public static int toolbar_elevation = 2130837548;
    }

    public static final class attr {
        private attr() {}

        public static int QuicklinkChipStyle = 2130968576;
        public static int SiteAttributeChipStyle = 2130968579;
        public static int UserAttributeChipStyle = 2130968580;
        public static int backgroundColor = 2130968665;
        public static int buttonText = 2130968747;
        public static int currencyCode = 2130969019;
        public static int currentStep = 2130969021;
        public static int drawable_off = 2130969088;
        public static int drawable_on = 2130969089;
        public static int fabColor = 2130969160;
        public static int fabColor_off = 2130969161;
        public static int fabColor_on = 2130969162;
        public static int fabElevation = 2130969167;
        public static int foregroundColor = 2130969230;
        public static int foregroundColor_off = 2130969231;
        public static int foregroundColor_on = 2130969232;
        public static int isSwipeable = 2130969300;
        public static int max = 2130969508;
        public static int maxScore = 2130969518;
        public static int min = 2130969527;
        public static int minScore = 2130969530;
        public static int position = 2130969658;
        public static int price = 2130969676;
        public static int quantity = 2130969680;
        public static int score = 2130969712;
        public static int searchBarBackground = 2130969716;
        public static int shimmer_auto_start = 2130969745;
        public static int shimmer_base_alpha = 2130969746;
        public static int shimmer_dropoff = 2130969747;
        public static int shimmer_duration = 2130969748;
        public static int shimmer_height_ratio = 2130969749;
        public static int shimmer_highlight_alpha = 2130969750;
        public static int shimmer_highlight_color = 2130969751;
        public static int shimmer_intensity = 2130969752;
        public static int shimmer_tilt = 2130969753;
        public static int shimmer_width_ratio = 2130969754;
        public static int should_shrink = 2130969761;
        public static int showCloseButton = 2130969764;
        public static int showIcon = 2130969767;
        public static int showUnderLine = 2130969773;
        public static int themeAccent = 2130969961;
        public static int themeContentBackground = 2130969962;
        public static int themeContentTextColoOnPrimary = 2130969963;
        public static int themePrimary = 2130969964;
        public static int themePrimaryDark = 2130969965;
        public static int themeTextColorFailure = 2130969966;
    }

    public static final class color {
        private color() {}

        public static int calendar_text_color_state = 2131099700;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_round_border = 2131230859;
        public static int background_square_border = 2131230860;
        public static int capsule_button_background = 2131230871;
        public static int capsule_button_background_grey = 2131230872;
        public static int capsule_button_background_left = 2131230873;
        public static int capsule_button_background_right = 2131230874;
        public static int carousel_indicator = 2131230875;
        public static int circle_drawable = 2131230880;
        public static int circular_ripple = 2131230881;
        public static int circular_ripple_bg = 2131230882;
        public static int clickable_button_text_color = 2131230883;
        public static int color_cursor = 2131230885;
        public static int external_vendor_bg = 2131230916;
        public static int fab_circle_bg = 2131230917;
        public static int feedback_button_bg = 2131230920;
        public static int gallagher_card = 2131231170;
        public static int hid_card = 2131231175;
        public static int ic_access_control_card_placeholder = 2131231177;
        public static int ic_access_pass_placeholder = 2131231183;
        public static int ic_add = 2131231184;
        public static int ic_add_to_calendar = 2131231185;
        public static int ic_back = 2131231189;
        public static int ic_back_grey = 2131231190;
        public static int ic_building_info = 2131231193;
        public static int ic_card_access_empty_state = 2131231201;
        public static int ic_clock = 2131231206;
        public static int ic_clock_thin = 2131231208;
        public static int ic_close = 2131231209;
        public static int ic_close_thin = 2131231210;
        public static int ic_credit_card = 2131231216;
        public static int ic_credit_card_american_express_logo = 2131231217;
        public static int ic_credit_card_diners_club_logo = 2131231218;
        public static int ic_credit_card_discover_logo = 2131231219;
        public static int ic_credit_card_jcb_logo = 2131231220;
        public static int ic_credit_card_mastercard_logo = 2131231221;
        public static int ic_credit_card_unionpay_logo = 2131231222;
        public static int ic_credit_card_visa_logo = 2131231223;
        public static int ic_deal_brand = 2131231226;
        public static int ic_deal_icon = 2131231227;
        public static int ic_deal_icon_small = 2131231228;
        public static int ic_download = 2131231229;
        public static int ic_edit_picture = 2131231230;
        public static int ic_email_verification = 2131231231;
        public static int ic_event = 2131231233;
        public static int ic_exclamation_circle = 2131231234;
        public static int ic_exclamation_circle_small = 2131231235;
        public static int ic_google_pay_mark = 2131231246;
        public static int ic_image_placeholder = 2131231249;
        public static int ic_like = 2131231254;
        public static int ic_like_on = 2131231255;
        public static int ic_link = 2131231256;
        public static int ic_local_offer = 2131231257;
        public static int ic_log_out = 2131231261;
        public static int ic_more = 2131231266;
        public static int ic_newspost = 2131231271;
        public static int ic_no_search_result_icon = 2131231274;
        public static int ic_privacy_policy = 2131231284;
        public static int ic_product = 2131231285;
        public static int ic_profile = 2131231286;
        public static int ic_remove_circle = 2131231288;
        public static int ic_reply = 2131231290;
        public static int ic_rsvp = 2131231292;
        public static int ic_search_no_border = 2131231294;
        public static int ic_sentiment_dissatisfied = 2131231296;
        public static int ic_sentiment_neutral = 2131231297;
        public static int ic_sentiment_satisfied = 2131231298;
        public static int ic_sentiment_very_dissatisfied = 2131231299;
        public static int ic_sentiment_very_satisfied = 2131231300;
        public static int ic_store = 2131231306;
        public static int ic_substract = 2131231309;
        public static int ic_terms_conditions = 2131231315;
        public static int ic_tick = 2131231316;
        public static int ic_trash_can = 2131231319;
        public static int ic_up_arrow = 2131231320;
        public static int openpath_card = 2131231398;
        public static int profile_button_bg = 2131231406;
        public static int promotion_discount_bg = 2131231407;
        public static int promotion_icon_bg = 2131231408;
        public static int search_bar_background = 2131231409;
        public static int search_icon_background = 2131231410;
        public static int spinner_thin = 2131231412;
        public static int tab_default_dot = 2131231565;
        public static int tab_selected_dot = 2131231566;
    }

    public static final class id {
        private id() {}

        public static int bottom = 2131362106;
        public static int cancelBtn = 2131362143;
        public static int cancelStatus = 2131362145;
        public static int capsule_button_layout = 2131362149;
        public static int completeStatus = 2131362238;
        public static int completed = 2131362239;
        public static int content = 2131362251;
        public static int countTextView = 2131362264;
        public static int currentStep = 2131362282;
        public static int decrementButton = 2131362314;
        public static int descriptionText = 2131362331;
        public static int details = 2131362339;
        public static int fabImageView = 2131362443;
        public static int fabLayout = 2131362444;
        public static int fabProgressBar = 2131362445;
        public static int fabTextView = 2131362446;
        public static int feedback_item_image = 2131362457;
        public static int feedback_item_layout = 2131362458;
        public static int imageView = 2131362582;
        public static int inactive = 2131362588;
        public static int incrementButton = 2131362591;
        public static int itemInfoIcon = 2131362612;
        public static int itemInfoTextView = 2131362613;
        public static int itemInfoViewContainer = 2131362614;
        public static int labelText = 2131362622;
        public static int labelTextView = 2131362623;
        public static int lineBottom = 2131362637;
        public static int lineTop = 2131362638;
        public static int middle = 2131362715;
        public static int negativeButton = 2131362777;
        public static int nps_item_layout = 2131362801;
        public static int nps_score_value = 2131362803;
        public static int parallaxImageView = 2131362891;
        public static int pendingStatus = 2131362916;
        public static int positiveButton = 2131362923;
        public static int priceTotalTextView = 2131362937;
        public static int processing = 2131362940;
        public static int profile_button = 2131362957;
        public static int progressBackground = 2131362959;
        public static int progressBar = 2131362960;
        public static int progressSpinner = 2131362963;
        public static int progress_overlay = 2131362967;
        public static int progress_overlay_bar = 2131362968;
        public static int scheduleIcon = 2131363042;
        public static int scheduleTextView = 2131363044;
        public static int scheduleViewContainer = 2131363045;
        public static int searchCloseButton = 2131363057;
        public static int searchField = 2131363058;
        public static int searchIcon = 2131363060;
        public static int searchTextView = 2131363067;
        public static int search_bar_group = 2131363071;
        public static int search_button = 2131363072;
        public static int search_button_background = 2131363073;
        public static int search_view_layout = 2131363082;
        public static int stepperNode = 2131363181;
        public static int tabLayout = 2131363229;
        public static int title = 2131363297;
        public static int titleText = 2131363305;
        public static int toolbarTitle = 2131363325;
        public static int top = 2131363326;
        public static int underline = 2131363354;
        public static int viewPager = 2131363387;
    }

    public static final class layout {
        private layout() {}

        public static int activity_fragment_container_noactionbar = 2131558434;
        public static int button_with_price = 2131558440;
        public static int carousel_view = 2131558444;
        public static int custom_capsule_button = 2131558447;
        public static int custom_confirmation_dialog = 2131558448;
        public static int custom_fab_with_progress = 2131558450;
        public static int custom_item_vendor_info_view = 2131558451;
        public static int custom_parallax_image = 2131558452;
        public static int custom_quantity_selector = 2131558453;
        public static int custom_schedule_view = 2131558455;
        public static int custom_search_view = 2131558456;
        public static int custom_vertical_step_item = 2131558458;
        public static int custom_vertical_step_node = 2131558459;
        public static int feedback_item_layout = 2131558480;
        public static int image_carousel_item = 2131558551;
        public static int list_item_loading_more = 2131558585;
        public static int nps_item_layout = 2131558689;
        public static int progress_overlay = 2131558707;
        public static int search_bar = 2131558710;
    }

    public static final class plurals {
        private plurals() {}

        public static int date_format_days_availability = 2131886080;
    }

    public static final class string {
        private string() {}

        public static int add_cart_button_text = 2132017293;
        public static int add_to_calendar_button = 2132017296;
        public static int agree_terms_prefix_text = 2132017297;
        public static int agree_terms_suffix_text = 2132017298;
        public static int agree_terms_text = 2132017299;
        public static int allow_button = 2132017302;
        public static int book_now_button_text = 2132017327;
        public static int booking_mods_warning_text = 2132017330;
        public static int change_email_pending_text = 2132017366;
        public static int change_email_resend_verfication_button = 2132017367;
        public static int change_email_resend_verfication_text = 2132017368;
        public static int comment_button = 2132017401;
        public static int comments_anonymous_author_name = 2132017402;
        public static int comments_empty_state_hint = 2132017403;
        public static int comments_input_hint = 2132017404;
        public static int comments_menu_item_reply_button = 2132017405;
        public static int comments_menu_item_report_button = 2132017406;
        public static int comments_reply_button = 2132017410;
        public static int comments_report_dialog_button = 2132017411;
        public static int comments_report_dialog_description = 2132017412;
        public static int comments_report_dialog_error_description = 2132017413;
        public static int comments_report_dialog_success_description = 2132017414;
        public static int comments_send_button = 2132017415;
        public static int confirm_feature_flag_force_stop_title = 2132017436;
        public static int confirm_feature_flag_log_out_title = 2132017437;
        public static int content_description_active_icon = 2132017439;
        public static int content_description_close_icon_button = 2132017441;
        public static int content_description_closed_image = 2132017442;
        public static int content_description_decrement_button = 2132017443;
        public static int content_description_delete_checkout_item_button = 2132017444;
        public static int content_description_fab_icon = 2132017445;
        public static int content_description_icon_button = 2132017447;
        public static int content_description_inactive_icon = 2132017454;
        public static int content_description_increment_button = 2132017455;
        public static int content_description_more_button = 2132017456;
        public static int content_description_no_comments_icon = 2132017457;
        public static int content_description_overaly_image = 2132017458;
        public static int content_description_placeholder_icon = 2132017460;
        public static int content_description_placeholder_image = 2132017461;
        public static int content_description_profile_bg_image = 2132017462;
        public static int content_description_profile_image = 2132017463;
        public static int content_description_search_button = 2132017464;
        public static int content_description_search_icon_button = 2132017465;
        public static int content_description_vendor_info_button = 2132017466;
        public static int credit_card_last4_format_text = 2132017469;
        public static int date_format = 2132017470;
        public static int date_format_schedule_date_range = 2132017471;
        public static int date_format_schedule_datetime_range = 2132017472;
        public static int date_format_schedule_time_range = 2132017473;
        public static int date_format_time = 2132017474;
        public static int deal_redeemable_subtitle = 2132017475;
        public static int deal_redeemable_title = 2132017476;
        public static int disable_button = 2132017492;
        public static int dismiss_button = 2132017493;
        public static int done = 2132017495;
        public static int empty_search_result_text = 2132017505;
        public static int error_article_unavailable_text = 2132017509;
        public static int error_credit_card_rejected_text = 2132017510;
        public static int error_deep_link_unavailable_text = 2132017511;
        public static int error_hid_device_api_incompatible = 2132017512;
        public static int error_hid_device_not_eligible = 2132017513;
        public static int error_hid_device_setup_failed = 2132017514;
        public static int error_hid_endpoint_not_personalized = 2132017515;
        public static int error_hid_internal_error = 2132017516;
        public static int error_hid_invalid_invitation_code = 2132017517;
        public static int error_invalid_credit_card_expiry_format = 2132017520;
        public static int error_invalid_credit_card_number = 2132017521;
        public static int error_no_connection = 2132017523;
        public static int error_operation_text = 2132017524;
        public static int error_operation_title = 2132017525;
        public static int error_validation_failed = 2132017530;
        public static int error_vendor_unavailable_text = 2132017531;
        public static int event_rsvp_button = 2132017532;
        public static int event_rsvp_full_button = 2132017533;
        public static int force_stop_button = 2132017562;
        public static int inapp_update_info_message = 2132017615;
        public static int inapp_updaterestart_button = 2132017616;
        public static int like_button = 2132017628;
        public static int not_available_for_subscription_product = 2132017755;
        public static int order_delivery_type_text = 2132017850;
        public static int order_delivery_type_time_text = 2132017851;
        public static int order_pickup_type_text = 2132017857;
        public static int order_pickup_type_time_text = 2132017858;
        public static int order_status_delivery_text = 2132017865;
        public static int order_status_pickup_text = 2132017867;
        public static int order_view_receipt_button = 2132017869;
        public static int order_view_receipt_price_button = 2132017870;
        public static int order_view_receipt_price_month_button = 2132017871;
        public static int order_view_receipt_price_week_button = 2132017872;
        public static int pending = 2132017882;
        public static int place_booking_button_text = 2132017883;
        public static int placeholder_button = 2132017884;
        public static int product_additional_information_bold = 2132017888;
        public static int product_additional_information_text = 2132017889;
        public static int product_booking_session_attendees_hint = 2132017890;
        public static int product_booking_session_attendees_text = 2132017891;
        public static int product_booking_session_datetime_range_text = 2132017892;
        public static int product_booking_session_text = 2132017893;
        public static int product_booking_session_total_attendees_text = 2132017894;
        public static int product_fully_booked = 2132017905;
        public static int product_group_booking_date = 2132017906;
        public static int product_price_free = 2132017909;
        public static int product_price_included = 2132017910;
        public static int product_price_month_billing_cycle_text = 2132017911;
        public static int product_price_week_billing_cycle_text = 2132017912;
        public static int product_restricted_availability_text = 2132017913;
        public static int product_restricted_next_availability_text = 2132017914;
        public static int search_input_hint = 2132017967;
        public static int search_input_product_hint = 2132017968;
        public static int select_payment_method_debt_credit_card = 2132017974;
        public static int select_payment_method_google_pay = 2132017975;
        public static int select_payment_method_title = 2132017976;
        public static int select_picture_title = 2132017977;
        public static int terms_conditions_text = 2132018353;
        public static int undo = 2132018377;
        public static int vendor_turnaround_time = 2132018385;
    }

    public static final class style {
        private style() {}

        public static int FenrotraTheme = 2132082992;
        public static int FenrotraTheme_Base = 2132082993;
        public static int FenrotraTheme_Dialog_FullScreen = 2132082994;
        public static int FenrotraTheme_InputLayout = 2132082995;
        public static int FenrotraTheme_Login = 2132082996;
        public static int FenrotraTheme_TextInputEditText = 2132082998;
        public static int ModalBottomSheetDialog = 2132083023;
        public static int QuicklinkChip = 2132083071;
        public static int ShapeAppearance_LargeComponent = 2132083089;
        public static int SiteAttributeChip = 2132083152;
        public static int TextAppearance = 2132083204;
        public static int TextAppearance_Calendar_Date = 2132083253;
        public static int TextAppearance_Calendar_Week = 2132083254;
        public static int TextAppearance_Cart_Amount = 2132083255;
        public static int TextAppearance_Dialog_Button_Action = 2132083277;
        public static int TextAppearance_EmailVerification_Secondary_Info = 2132083278;
        public static int TextAppearance_EmailVerification_Secondary_Link = 2132083279;
        public static int TextAppearance_Header_Subtitle = 2132083280;
        public static int TextAppearance_Header_Subtitle_Bold = 2132083281;
        public static int TextAppearance_Header_Title = 2132083282;
        public static int TextAppearance_Item_Header = 2132083283;
        public static int TextAppearance_Item_Subtitle = 2132083284;
        public static int TextAppearance_Item_Title = 2132083285;
        public static int TextAppearance_Tab_Text = 2132083339;
        public static int TextAppearance_TextInput_Error = 2132083340;
        public static int TextAppearance_TextInput_Hint = 2132083341;
        public static int TextAppearance_TextInput_Text = 2132083342;
        public static int TextAppearance_Toolbar_Title = 2132083343;
        public static int TextAppearance_Toolbar_Title_Large = 2132083344;
        public static int TextAppearance_Toolbar_Title_Left = 2132083345;
        public static int TextAppearance_Vendor_Info = 2132083346;
        public static int TextAppearance_Vendor_Tab_Text = 2132083347;
        public static int ThemeOverlay_BottomSheetDialog = 2132083466;
        public static int UserInterestChip = 2132083572;
        public static int Widget_Button_BottomButton = 2132083650;
        public static int Widget_Button_BottomCapsule = 2132083651;
        public static int Widget_Button_MoreMenu = 2132083652;
        public static int Widget_Button_SelectionIndicator = 2132083653;
        public static int Widget_Button_ToolbarOutline = 2132083654;
        public static int Widget_Header_CenterdIcon = 2132083668;
        public static int Widget_Header_Subtitle = 2132083669;
        public static int Widget_Header_Subtitle_Bold = 2132083670;
        public static int Widget_Header_Title = 2132083671;
        public static int Widget_MaterialComponents_Button_Inverse = 2132083859;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] ButtonWithPrice = new int[]{
            2130968747,
            2130969019,
            2130969676
        };
        public static int ButtonWithPrice_buttonText = 0;
        public static int ButtonWithPrice_currencyCode = 1;
        public static int ButtonWithPrice_price = 2;
        public static int[] CapsuleButton = new int[]{16843087};
        public static int CapsuleButton_android_text = 0;
        public static int[] Chip = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968576,
            2130968579,
            2130968580,
            2130968844,
            2130968845,
            2130968849,
            2130968850,
            2130968853,
            2130968854,
            2130968855,
            2130968857,
            2130968858,
            2130968859,
            2130968860,
            2130968861,
            2130968862,
            2130968863,
            2130968868,
            2130968869,
            2130968870,
            2130968872,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130969121,
            2130969252,
            2130969266,
            2130969271,
            2130969704,
            2130969734,
            2130969742,
            2130969768,
            2130969938,
            2130969953
        };
        public static int Chip_QuicklinkChipStyle = 7;
        public static int Chip_SiteAttributeChipStyle = 8;
        public static int Chip_UserAttributeChipStyle = 9;
        public static int Chip_android_checkable = 6;
        public static int Chip_android_ellipsize = 3;
        public static int Chip_android_maxWidth = 4;
        public static int Chip_android_text = 5;
        public static int Chip_android_textAppearance = 0;
        public static int Chip_android_textColor = 2;
        public static int Chip_android_textSize = 1;
        public static int Chip_checkedIcon = 10;
        public static int Chip_checkedIconEnabled = 11;
        public static int Chip_checkedIconTint = 12;
        public static int Chip_checkedIconVisible = 13;
        public static int Chip_chipBackgroundColor = 14;
        public static int Chip_chipCornerRadius = 15;
        public static int Chip_chipEndPadding = 16;
        public static int Chip_chipIcon = 17;
        public static int Chip_chipIconEnabled = 18;
        public static int Chip_chipIconSize = 19;
        public static int Chip_chipIconTint = 20;
        public static int Chip_chipIconVisible = 21;
        public static int Chip_chipMinHeight = 22;
        public static int Chip_chipMinTouchTargetSize = 23;
        public static int Chip_chipStartPadding = 24;
        public static int Chip_chipStrokeColor = 25;
        public static int Chip_chipStrokeWidth = 26;
        public static int Chip_chipSurfaceColor = 27;
        public static int Chip_closeIcon = 28;
        public static int Chip_closeIconEnabled = 29;
        public static int Chip_closeIconEndPadding = 30;
        public static int Chip_closeIconSize = 31;
        public static int Chip_closeIconStartPadding = 32;
        public static int Chip_closeIconTint = 33;
        public static int Chip_closeIconVisible = 34;
        public static int Chip_ensureMinTouchTargetSize = 35;
        public static int Chip_hideMotionSpec = 36;
        public static int Chip_iconEndPadding = 37;
        public static int Chip_iconStartPadding = 38;
        public static int Chip_rippleColor = 39;
        public static int Chip_shapeAppearance = 40;
        public static int Chip_shapeAppearanceOverlay = 41;
        public static int Chip_showMotionSpec = 42;
        public static int Chip_textEndPadding = 43;
        public static int Chip_textStartPadding = 44;
        public static int[] FloatingActionContent = new int[]{
            16843087,
            16843161,
            2130968665,
            2130969088,
            2130969089,
            2130969230,
            2130969231,
            2130969232
        };
        public static int FloatingActionContent_android_drawable = 1;
        public static int FloatingActionContent_android_text = 0;
        public static int FloatingActionContent_backgroundColor = 2;
        public static int FloatingActionContent_drawable_off = 3;
        public static int FloatingActionContent_drawable_on = 4;
        public static int FloatingActionContent_foregroundColor = 5;
        public static int FloatingActionContent_foregroundColor_off = 6;
        public static int FloatingActionContent_foregroundColor_on = 7;
        public static int[] FloatingActionLayout = new int[]{
            2130969160,
            2130969161,
            2130969162,
            2130969167,
            2130969761
        };
        public static int FloatingActionLayout_fabColor = 0;
        public static int FloatingActionLayout_fabColor_off = 1;
        public static int FloatingActionLayout_fabColor_on = 2;
        public static int FloatingActionLayout_fabElevation = 3;
        public static int FloatingActionLayout_should_shrink = 4;
        public static int[] NPSRecyclerView = new int[]{
            16842960,
            2130969518,
            2130969530,
            2130969712
        };
        public static int NPSRecyclerView_android_id = 0;
        public static int NPSRecyclerView_maxScore = 1;
        public static int NPSRecyclerView_minScore = 2;
        public static int NPSRecyclerView_score = 3;
        public static int[] NonSwipeableViewPager = new int[]{2130969300};
        public static int NonSwipeableViewPager_isSwipeable = 0;
        public static int[] QuantitySelector = new int[]{
            2130969508,
            2130969527,
            2130969680
        };
        public static int QuantitySelector_max = 0;
        public static int QuantitySelector_min = 1;
        public static int QuantitySelector_quantity = 2;
        public static int[] SearchHeader = new int[]{
            16843088,
            2130969716,
            2130969764,
            2130969767,
            2130969773
        };
        public static int SearchHeader_android_hint = 0;
        public static int SearchHeader_searchBarBackground = 1;
        public static int SearchHeader_showCloseButton = 2;
        public static int SearchHeader_showIcon = 3;
        public static int SearchHeader_showUnderLine = 4;
        public static int[] ShimmerFrameLayout = new int[]{
            2130969745,
            2130969746,
            2130969747,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
            2130969752,
            2130969753,
            2130969754
        };
        public static int ShimmerFrameLayout_shimmer_auto_start = 0;
        public static int ShimmerFrameLayout_shimmer_base_alpha = 1;
        public static int ShimmerFrameLayout_shimmer_dropoff = 2;
        public static int ShimmerFrameLayout_shimmer_duration = 3;
        public static int ShimmerFrameLayout_shimmer_height_ratio = 4;
        public static int ShimmerFrameLayout_shimmer_highlight_alpha = 5;
        public static int ShimmerFrameLayout_shimmer_highlight_color = 6;
        public static int ShimmerFrameLayout_shimmer_intensity = 7;
        public static int ShimmerFrameLayout_shimmer_tilt = 8;
        public static int ShimmerFrameLayout_shimmer_width_ratio = 9;
        public static int[] Stepper = new int[]{
            16843233,
            2130969021,
            2130969658
        };
        public static int Stepper_android_title = 0;
        public static int Stepper_currentStep = 1;
        public static int Stepper_position = 2;
    }
}
