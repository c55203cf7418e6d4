package com.fenrotra.equiemandroid.module.login;

public final class R {
  private R() {}

  public static final class color {
    public static int check_state = 2131099707;

    private color() {}
  }

  public static final class drawable {
    public static int background_round_border = 2131230859;

    public static int ic_arrow_right = 2131231188;

    public static int ic_fingerprint = 2131231237;

    public static int ic_hide = 2131231247;

    public static int ic_hide_state = 2131231248;

    public static int ic_lock = 2131231260;

    public static int ic_login = 2131231262;

    public static int ic_show = 2131231301;

    public static int ic_signup = 2131231303;

    public static int ic_signup_clock = 2131231304;

    private drawable() {}
  }

  public static final class id {
    public static int actionBiometric = 2131361940;

    public static int actionForgotPassword = 2131361953;

    public static int actionLogIn = 2131361955;

    public static int actionSignUp = 2131361968;

    public static int actionSignUpApartmentSelection = 2131361969;

    public static int actionSignUpCompanySelection = 2131361970;

    public static int actionSignUpDetail = 2131361971;

    public static int actionSignUpFinish = 2131361972;

    public static int actionSignUpPending = 2131361973;

    public static int actionSignUpStatus = 2131361974;

    public static int actionTerms = 2131361977;

    public static int addressTextView = 2131362023;

    public static int apartmentText = 2131362044;

    public static int appBarLayout = 2131362045;

    public static int biometricContainerLayout = 2131362079;

    public static int biometricLogInButton = 2131362080;

    public static int biometricLogInProgressBar = 2131362081;

    public static int buildingAddressTextView = 2131362122;

    public static int commercialButton = 2131362232;

    public static int companyText = 2131362237;

    public static int container = 2131362250;

    public static int content = 2131362251;

    public static int credentialsContainerLayout = 2131362272;

    public static int emailText = 2131362389;

    public static int emailTextInputLayout = 2131362390;

    public static int emailTextView = 2131362391;

    public static int emptyStateGroupLayout = 2131362404;

    public static int emptyStateImageView = 2131362405;

    public static int emptyStateTextView = 2131362406;

    public static int emptyView = 2131362407;

    public static int errorTextView = 2131362413;

    public static int firstNameTextView = 2131362474;

    public static int firstnameTextInputLayout = 2131362477;

    public static int forgotPassword = 2131362489;

    public static int forgotPasswordButton = 2131362490;

    public static int forgotPasswordDescriptionLabel = 2131362491;

    public static int forgotPasswordIcon = 2131362492;

    public static int forgotPasswordLabel = 2131362493;

    public static int logIn = 2131362654;

    public static int logInBiometric = 2131362655;

    public static int logInBiometricDescriptionTextView = 2131362656;

    public static int logInBiometricIcon = 2131362657;

    public static int logInBiometricTextView = 2131362658;

    public static int logInButton = 2131362659;

    public static int logInDeclineBiometricButton = 2131362660;

    public static int logInDeclineBiometricHint = 2131362661;

    public static int logInDescriptionTextView = 2131362662;

    public static int logInEnableBiometricButton = 2131362663;

    public static int logInIcon = 2131362664;

    public static int logInNavigationFragment = 2131362665;

    public static int logInProgressBar = 2131362666;

    public static int logInSwitchToCredentialsButton = 2131362667;

    public static int logInTextView = 2131362668;

    public static int log_in_graph = 2131362669;

    public static int mainToolbar = 2131362677;

    public static int nameTextView = 2131362764;

    public static int passwordText = 2131362897;

    public static int passwordTextInputLayout = 2131362898;

    public static int passwordTextView = 2131362899;

    public static int progressBar = 2131362960;

    public static int progressBarOverlay = 2131362961;

    public static int registerButton = 2131362992;

    public static int residentialButton = 2131363004;

    public static int root_layout = 2131363024;

    public static int scrollView = 2131363051;

    public static int searchHeader = 2131363059;

    public static int searchResultList = 2131363065;

    public static int searchTextView = 2131363067;

    public static int selectionGroupLayout = 2131363096;

    public static int selectionIndicatorImageButton = 2131363097;

    public static int selectionMaskView = 2131363098;

    public static int selectionTextInpuLayout = 2131363099;

    public static int selectionTextView = 2131363100;

    public static int selection_hint_for_email = 2131363101;

    public static int sendEmailButton = 2131363103;

    public static int signUpApartmentSelection = 2131363131;

    public static int signUpCompanySelection = 2131363132;

    public static int signUpDescriptionLabel = 2131363133;

    public static int signUpDetail = 2131363134;

    public static int signUpIcon = 2131363135;

    public static int signUpLabel = 2131363136;

    public static int signUpLocation = 2131363137;

    public static int signUpNextButton = 2131363138;

    public static int signUpPending = 2131363139;

    public static int signUpStatus = 2131363140;

    public static int signUpTermsConditions = 2131363141;

    public static int signup_graph = 2131363142;

    public static int subscribeCheckbox = 2131363204;

    public static int subscribeCheckboxLabel = 2131363205;

    public static int subscribeToEmail = 2131363206;

    public static int surnameTextInputLayout = 2131363224;

    public static int surnameTextView = 2131363225;

    public static int terms = 2131363248;

    public static int termsCheckbox = 2131363252;

    public static int termsCheckboxLabel = 2131363253;

    public static int termsErrorLabel = 2131363256;

    public static int termsTextView = 2131363258;

    public static int toolbarTitle = 2131363325;

    public static int versionNumber = 2131363383;

    public static int visitorButton = 2131363398;

    private id() {}
  }

  public static final class layout {
    public static int activity_login = 2131558435;

    public static int fragment_biometric_setup = 2131558486;

    public static int fragment_forgot_password = 2131558502;

    public static int fragment_login = 2131558506;

    public static int fragment_signup_apartment_selection = 2131558523;

    public static int fragment_signup_company_selection = 2131558524;

    public static int fragment_signup_destination = 2131558525;

    public static int fragment_signup_detail = 2131558526;

    public static int fragment_signup_pending = 2131558527;

    public static int fragment_signup_select_permission_type = 2131558528;

    public static int fragment_signup_status = 2131558529;

    public static int fragment_signup_terms_condition = 2131558530;

    public static int list_item_apartment_selection = 2131558563;

    public static int list_item_company_selection = 2131558573;

    public static int list_item_search_destination = 2131558605;

    private layout() {}
  }

  public static final class navigation {
    public static int login_navigation = 2131820544;

    private navigation() {}
  }

  public static final class string {
    public static int biometric_decline_button = 2132017316;

    public static int biometric_decline_hint = 2132017317;

    public static int biometric_disable_text = 2132017318;

    public static int biometric_enable_button = 2132017319;

    public static int biometric_enabled_text = 2132017320;

    public static int biometric_submit_button = 2132017323;

    public static int biometric_switch_button = 2132017325;

    public static int content_description_back_button = 2132017440;

    public static int content_description_icon_biometric = 2132017446;

    public static int content_description_icon_forgot_pwd = 2132017448;

    public static int content_description_icon_login = 2132017449;

    public static int content_description_icon_signup_details = 2132017450;

    public static int content_description_icon_signup_details_selection = 2132017451;

    public static int content_description_icon_signup_pending = 2132017452;

    public static int content_description_icon_signup_status = 2132017453;

    public static int content_description_password_visibility = 2132017459;

    public static int error_access_denied_text = 2132017508;

    public static int error_invalid_credentials_text = 2132017519;

    public static int error_mobile_invalid_text = 2132017522;

    public static int error_password_required_text = 2132017526;

    public static int error_required_creditcard_description = 2132017527;

    public static int error_required_text = 2132017528;

    public static int error_unknown_text = 2132017529;

    public static int forgot_password_email_hint = 2132017563;

    public static int forgot_password_error_message = 2132017564;

    public static int forgot_password_submit_button = 2132017565;

    public static int forgot_password_success_message = 2132017566;

    public static int forgot_password_success_title = 2132017567;

    public static int forgot_password_text = 2132017568;

    public static int forgot_password_title = 2132017569;

    public static int forgot_password_toolbar_title = 2132017570;

    public static int login_activity_title = 2132017629;

    public static int login_biometric_description_text = 2132017630;

    public static int login_biometric_title = 2132017631;

    public static int login_description_text = 2132017632;

    public static int login_email_hint = 2132017633;

    public static int login_forgot_password_button = 2132017634;

    public static int login_no_account_text = 2132017635;

    public static int login_password_hint = 2132017636;

    public static int login_register = 2132017637;

    public static int login_submit_button = 2132017638;

    public static int login_title = 2132017639;

    public static int privacy_policy_text = 2132017886;

    public static int privacy_policy_title = 2132017887;

    public static int signup_apartment_selection_search_hint = 2132017989;

    public static int signup_apartment_selection_toolbar_title = 2132017990;

    public static int signup_company_selection_search_hint = 2132017991;

    public static int signup_company_selection_toolbar_title = 2132017992;

    public static int signup_destination_error = 2132017993;

    public static int signup_destination_search_hint = 2132017994;

    public static int signup_destination_toolbar_title = 2132017995;

    public static int signup_details_accept_terms_error_message = 2132017996;

    public static int signup_details_accept_terms_text = 2132017997;

    public static int signup_details_apartment_name_hint = 2132017998;

    public static int signup_details_building_address = 2132017999;

    public static int signup_details_company_name_hint = 2132018000;

    public static int signup_details_email_hint = 2132018001;

    public static int signup_details_firstname_hint = 2132018002;

    public static int signup_details_next_button = 2132018003;

    public static int signup_details_password_hint = 2132018004;

    public static int signup_details_subscribe_text = 2132018005;

    public static int signup_details_surname_hint = 2132018006;

    public static int signup_details_title = 2132018007;

    public static int signup_details_toolbar_text = 2132018008;

    public static int signup_details_work_email_hint = 2132018009;

    public static int signup_pending_text = 2132018010;

    public static int signup_pending_title = 2132018011;

    public static int signup_pending_toolbar_title = 2132018012;

    public static int signup_status_toolbar_title = 2132018013;

    public static int terms_accept_button = 2132018352;

    public static int terms_title = 2132018354;

    private string() {}
  }
}
