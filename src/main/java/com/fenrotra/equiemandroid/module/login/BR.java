/*
 * Maps data-binding names to int ids, one public static final constant per name. The ids run from
 * 0 to 95 without gaps and follow the names' character order, so each id is fixed by the name's
 * position in the sorted list and carries no meaning of its own. Code should pass these constants
 * by name, since adding or removing a name shifts the id of every name after it.
 */
package com.fenrotra.equiemandroid.module.login;

/**
 * Holds constants only, with no instances or methods. Every value is a compile-time int constant,
 * so Java callers get the number inlined into their own class when it is compiled.
 */
public class BR {
    /**
     * In Android data binding, id 0 stands for every bindable property at once: notifying a change
     * with _all refreshes all bound expressions rather than a single one.
     */
    public static final int _all = 0;
    /**
     * The leading underscore sorts before lowercase letters, so _all takes 0 and the first real
     * name starts at 1.
     */
    public static final int allowAttendees = 1;
    public static final int apartment = 2;
    public static final int article = 3;
    public static final int attachment = 4;
    public static final int bookedSession = 5;
    public static final int buildingInfoTitle = 6;
    public static final int calendarViewListener = 7;
    public static final int callback = 8;
    public static final int canChange = 9;
    public static final int cart = 10;
    public static final int category = 11;
    public static final int chargeLineItem = 12;
    public static final int color = 13;
    public static final int comment = 14;
    public static final int company = 15;
    public static final int creditCard = 16;
    public static final int currencyCode = 17;
    public static final int customTint = 18;
    public static final int deal = 19;
    public static final int deliveryInstructions = 20;
    /**
     * A name that is a prefix of another sorts first: deliveryInstructions is 20 and
     * deliveryInstructionsErrorResId is 21.
     */
    public static final int deliveryInstructionsErrorResId = 21;
    public static final int destination = 22;
    public static final int discountPromotion = 23;
    public static final int editable = 24;
    public static final int editableHint = 25;
    public static final int error = 26;
    public static final int errorEnabled = 27;
    public static final int event = 28;
    public static final int failureMessageText = 29;
    public static final int feature = 30;
    public static final int feedbackItem = 31;
    public static final int field = 32;
    public static final int fulfilmentCallback = 33;
    public static final int gone = 34;
    public static final int group = 35;
    public static final int hideBorder = 36;
    public static final int icon = 37;
    public static final int imageUrl = 38;
    public static final int interceptor = 39;
    public static final int isAcceptable = 40;
    public static final int isChecked = 41;
    public static final int isDeliveryInstructionVisible = 42;
    public static final int isGooglePaySupported = 43;
    public static final int isInitialLoad = 44;
    public static final int isParkingProduct = 45;
    public static final int isVendorOpen = 46;
    public static final int item = 47;
    public static final int label = 48;
    public static final int listener = 49;
    public static final int message = 50;
    public static final int mobileNumberCallback = 51;
    public static final int mod = 52;
    public static final int modChoice = 53;
    public static final int order = 54;
    public static final int orderLineItem = 55;
    public static final int pass = 56;
    public static final int paymentCallback = 57;
    public static final int paymentMethodViewModel = 58;
    public static final int price = 59;
    public static final int privacyPolicy = 60;
    public static final int product = 61;
    public static final int productName = 62;
    public static final int profileUrl = 63;
    public static final int quicklink = 64;
    public static final int relatedInfo = 65;
    public static final int resultItem = 66;
    public static final int searchViewModel = 67;
    public static final int session = 68;
    /**
     * The shouldShow names come before the show names because 'u' precedes 'w' at the fourth
     * letter, so shouldShowIndicator is 73 and showChangeIndicator is 74.
     */
    public static final int shouldShowAccessPassEmptyView = 69;
    public static final int shouldShowBarcodeButton = 70;
    public static final int shouldShowEmailVerificationView = 71;
    public static final int shouldShowGooglePayNotAvailableForSubscriptions = 72;
    public static final int shouldShowIndicator = 73;
    public static final int showChangeIndicator = 74;
    public static final int showGooglePayIcon = 75;
    public static final int showGooglePayNotAvailableText = 76;
    public static final int showLoading = 77;
    public static final int showPrivacyPolicy = 78;
    public static final int showTitle = 79;
    public static final int showToolbar = 80;
    public static final int signUpClick = 81;
    public static final int subscription = 82;
    public static final int subtitle = 83;
    public static final int termsAndConditionClick = 84;
    public static final int termsConditions = 85;
    public static final int text = 86;
    public static final int title = 87;
    public static final int toolbarTitle = 88;
    public static final int type = 89;
    public static final int userPermissions = 90;
    public static final int vendor = 91;
    public static final int viewModel = 92;
    public static final int visible = 93;
    public static final int visibleOrGone = 94;
    /**
     * This is the last and highest id. The ids 0 through 95 cover 96 names, so an array indexed by
     * these ids needs 96 slots.
     */
    public static final int withoutNFCSupport = 95;
}
