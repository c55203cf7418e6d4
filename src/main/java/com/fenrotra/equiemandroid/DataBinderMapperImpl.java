/*
 * Turns an inflated layout's resource id and its root view into the matching typed
 * ViewDataBinding, and maps between the string tags stored on root views, layout resource ids and
 * numeric binding-property ids. The static block fills INTERNAL_LAYOUT_ID_LOOKUP so that each
 * R.layout id resolves to a small dense index from 1 to 112. getDataBinder switches on that index,
 * checks the root view's tag and constructs the matching BindingImpl. getLayoutId and
 * convertBrIdToString read two lazily built nested tables. collectDependencies hands back five
 * further mappers for the data binding runtime to use alongside this one.
 */
package com.fenrotra.equiemandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.databinding.AccessControlEmptyViewBindingImpl;
import com.fenrotra.equiemandroid.databinding.AccessControlOnboardBindingImpl;
import com.fenrotra.equiemandroid.databinding.AccessControlViciniteeBindingImpl;
import com.fenrotra.equiemandroid.databinding.ActivityMainBindingImpl;
import com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBindingImpl;
import com.fenrotra.equiemandroid.databinding.DiscountPromotionCardBindingImpl;
import com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBindingImpl;
import com.fenrotra.equiemandroid.databinding.FeedbackFeedCardBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlHidBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlHidInviteBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlViciniteeBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentBookingCheckoutBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentBuildingInfoBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentBuildingInfoDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentCartCheckoutBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentCartCheckoutDeliveryLocationBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentChangeEmailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentChangePasswordBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentCommentsBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentCurrentActivityFeedBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentDialogAcceptTermsBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentEmailVerificationBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentEventDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentFeatureSelectBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentFeedBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentFeedbackBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentGallagherBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentHistoryActivityFeedBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentHomeBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentManageSubscriptionBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentMoreMenuBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentNewsArticleDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentOpenpathBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentOrderReceiptBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentOrderStatusBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfileAddPaymentBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfileAttributesBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfileBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfileBuildingSelectionBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfileDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfilePaymentBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentProfilePreferenceBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentRequestCodeBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentSearchCategoryBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentSelectPaymentMethodBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentSubscriptionReceiptBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentSwiftConnectBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentTermsConditionBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentBeltelorBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorBookableProductDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorDealDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorListBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorProductDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorProfileBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVendorSubscriptionDetailBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentVerifyCodeBindingImpl;
import com.fenrotra.equiemandroid.databinding.FragmentViciniteePassDetailsBindingImpl;
import com.fenrotra.equiemandroid.databinding.ItemFeatureflagBindingImpl;
import com.fenrotra.equiemandroid.databinding.ItemViciniteeCardBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemAccessControlCategoryBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemBookedSessionBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemBookingCartCheckoutProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemBuildingInfoBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCartCheckoutProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCartCheckoutProductModBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemChargeReceiptBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCheckoutProfileFieldBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCommentBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCreditCardMethodBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCurrentActivityFeedOrderBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemCurrentSubscribedProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemDeliveryRadioCheckBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemEventBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemGallagherCardBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemHidCardBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemHistoryActivityFeedOrderBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemHistorySubscribedProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemHomeBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemNewsArticleBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemOrderReceiptBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemPopularProductV2BindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemPostAttachmentBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemPostAttachmentHeaderBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemPostRelatedInfoBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemPostRelatedInfoHeaderBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemProductV2BindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemProfileFieldBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemQuickLinkBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemRadioCheckBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemReceiptProfileFieldBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemSearchBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemSearchCategoryBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemSearchVendorBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemServiceModuleBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductGroupBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductSessionBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorDealProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductHeaderBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductModBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductMultiChoiceBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductSingleChoiceBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductTextChoiceBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorPromotionsBindingImpl;
import com.fenrotra.equiemandroid.databinding.ListItemVendorSubscriptionProductBindingImpl;
import com.fenrotra.equiemandroid.databinding.QuickLinksSectionBindingImpl;
import com.fenrotra.equiemandroid.databinding.SearchOverlayBindingImpl;
import com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * any number of instances share the same lookups. The three kinds of data must stay in step for a
 * layout to bind. These are its index constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch
 * case in getDataBinder and its tag entry in InnerLayoutIdLookup. Drop any one and that layout
 * either yields null from getDataBinder or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a private index, not an Android resource id, and the values run 1 to
   * 112 with no gaps or repeats. They must stay strictly positive because getDataBinder treats 0
   * as "layout not found". That 0 is what SparseIntArray.get returns for a missing key. A
   * duplicated value would also be rejected at build time, since two switch cases would share one
   * label.
   */
  private static final int LAYOUT_ACCESSCONTROLEMPTYVIEW = 1;

  private static final int LAYOUT_ACCESSCONTROLONBOARD = 2;

  private static final int LAYOUT_ACCESSCONTROLVICINITEE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_CUSTOMRIGHTDETAILITEM = 5;

  private static final int LAYOUT_DISCOUNTPROMOTIONCARD = 6;

  private static final int LAYOUT_EXTERNALVENDORINDICATOR = 7;

  private static final int LAYOUT_FEEDBACKFEEDCARD = 8;

  private static final int LAYOUT_FRAGMENTACCESSCONTROL = 9;

  private static final int LAYOUT_FRAGMENTACCESSCONTROLHID = 10;

  private static final int LAYOUT_FRAGMENTACCESSCONTROLHIDINVITE = 11;

  private static final int LAYOUT_FRAGMENTACCESSCONTROLVICINITEE = 12;

  private static final int LAYOUT_FRAGMENTBOOKINGCHECKOUT = 13;

  private static final int LAYOUT_FRAGMENTBUILDINGINFO = 14;

  private static final int LAYOUT_FRAGMENTBUILDINGINFODETAIL = 15;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUT = 16;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUTDELIVERYLOCATION = 17;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 20;

  private static final int LAYOUT_FRAGMENTCURRENTACTIVITYFEED = 21;

  private static final int LAYOUT_FRAGMENTDIALOGACCEPTTERMS = 22;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 23;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 24;

  private static final int LAYOUT_FRAGMENTFEATURESELECT = 25;

  private static final int LAYOUT_FRAGMENTFEED = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTGALLAGHER = 28;

  private static final int LAYOUT_FRAGMENTHISTORYACTIVITYFEED = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTION = 31;

  private static final int LAYOUT_FRAGMENTMOREMENU = 32;

  private static final int LAYOUT_FRAGMENTNEWSARTICLEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTOPENPATH = 34;

  private static final int LAYOUT_FRAGMENTORDERRECEIPT = 35;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTPROFILEADDPAYMENT = 38;

  private static final int LAYOUT_FRAGMENTPROFILEATTRIBUTES = 39;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDINGSELECTION = 40;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 41;

  private static final int LAYOUT_FRAGMENTPROFILEPAYMENT = 42;

  private static final int LAYOUT_FRAGMENTPROFILEPREFERENCE = 43;

  private static final int LAYOUT_FRAGMENTREQUESTCODE = 44;

  private static final int LAYOUT_FRAGMENTSEARCHCATEGORY = 45;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENTMETHOD = 46;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT = 47;

  private static final int LAYOUT_FRAGMENTSWIFTCONNECT = 48;

  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 49;

  /**
   * LAYOUT_FRAGMENTUBIPARK is the index that the static block assigns to
   * R.layout.fragment_beltelor, and its switch case builds FragmentBeltelorBindingImpl. Here the
   * constant's name and the layout it stands for differ in wording. Renaming either side means
   * keeping the put call, the case label and the tag string "layout/fragment_beltelor_0" together.
   */
  private static final int LAYOUT_FRAGMENTUBIPARK = 50;

  private static final int LAYOUT_FRAGMENTVENDORBOOKABLEPRODUCTDETAIL = 51;

  private static final int LAYOUT_FRAGMENTVENDORDEALDETAIL = 52;

  private static final int LAYOUT_FRAGMENTVENDORDETAIL = 53;

  private static final int LAYOUT_FRAGMENTVENDORLIST = 54;

  private static final int LAYOUT_FRAGMENTVENDORPRODUCTDETAIL = 55;

  private static final int LAYOUT_FRAGMENTVENDORPROFILE = 56;

  private static final int LAYOUT_FRAGMENTVENDORSUBSCRIPTIONDETAIL = 57;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 58;

  private static final int LAYOUT_FRAGMENTVICINITEEPASSDETAILS = 59;

  private static final int LAYOUT_ITEMFEATUREFLAG = 60;

  private static final int LAYOUT_ITEMVICINITEECARD = 61;

  private static final int LAYOUT_LISTITEMACCESSCONTROLCATEGORY = 62;

  private static final int LAYOUT_LISTITEMBOOKEDSESSION = 63;

  private static final int LAYOUT_LISTITEMBOOKINGCARTCHECKOUTPRODUCT = 64;

  private static final int LAYOUT_LISTITEMBUILDINGINFO = 65;

  private static final int LAYOUT_LISTITEMCARTCHECKOUTPRODUCT = 66;

  private static final int LAYOUT_LISTITEMCARTCHECKOUTPRODUCTMOD = 67;

  private static final int LAYOUT_LISTITEMCHARGERECEIPT = 68;

  private static final int LAYOUT_LISTITEMCHECKOUTPROFILEFIELD = 69;

  private static final int LAYOUT_LISTITEMCOMMENT = 70;

  private static final int LAYOUT_LISTITEMCREDITCARDMETHOD = 71;

  private static final int LAYOUT_LISTITEMCURRENTACTIVITYFEEDORDER = 72;

  private static final int LAYOUT_LISTITEMCURRENTSUBSCRIBEDPRODUCT = 73;

  private static final int LAYOUT_LISTITEMDELIVERYRADIOCHECK = 74;

  private static final int LAYOUT_LISTITEMEVENT = 75;

  private static final int LAYOUT_LISTITEMGALLAGHERCARD = 76;

  private static final int LAYOUT_LISTITEMHIDCARD = 77;

  private static final int LAYOUT_LISTITEMHISTORYACTIVITYFEEDORDER = 78;

  private static final int LAYOUT_LISTITEMHISTORYSUBSCRIBEDPRODUCT = 79;

  private static final int LAYOUT_LISTITEMHOME = 80;

  private static final int LAYOUT_LISTITEMNEWSARTICLE = 81;

  private static final int LAYOUT_LISTITEMORDERRECEIPT = 82;

  private static final int LAYOUT_LISTITEMPOPULARPRODUCTV2 = 83;

  private static final int LAYOUT_LISTITEMPOSTATTACHMENT = 84;

  private static final int LAYOUT_LISTITEMPOSTATTACHMENTHEADER = 85;

  private static final int LAYOUT_LISTITEMPOSTRELATEDINFO = 86;

  private static final int LAYOUT_LISTITEMPOSTRELATEDINFOHEADER = 87;

  private static final int LAYOUT_LISTITEMPRODUCT = 88;

  private static final int LAYOUT_LISTITEMPRODUCTV2 = 89;

  private static final int LAYOUT_LISTITEMPROFILEFIELD = 90;

  private static final int LAYOUT_LISTITEMQUICKLINK = 91;

  private static final int LAYOUT_LISTITEMRADIOCHECK = 92;

  private static final int LAYOUT_LISTITEMRECEIPTPROFILEFIELD = 93;

  private static final int LAYOUT_LISTITEMSEARCH = 94;

  private static final int LAYOUT_LISTITEMSEARCHCATEGORY = 95;

  private static final int LAYOUT_LISTITEMSEARCHVENDOR = 96;

  private static final int LAYOUT_LISTITEMSERVICEMODULE = 97;

  private static final int LAYOUT_LISTITEMVENDORBOOKABLEPRODUCT = 98;

  private static final int LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTGROUP = 99;

  private static final int LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTSESSION = 100;

  private static final int LAYOUT_LISTITEMVENDORDEALPRODUCT = 101;

  private static final int LAYOUT_LISTITEMVENDORPRODUCT = 102;

  private static final int LAYOUT_LISTITEMVENDORPRODUCTHEADER = 103;

  private static final int LAYOUT_LISTITEMVENDORPRODUCTMOD = 104;

  private static final int LAYOUT_LISTITEMVENDORPRODUCTMULTICHOICE = 105;

  private static final int LAYOUT_LISTITEMVENDORPRODUCTSINGLECHOICE = 106;

  private static final int LAYOUT_LISTITEMVENDORPRODUCTTEXTCHOICE = 107;

  private static final int LAYOUT_LISTITEMVENDORPROMOTIONS = 108;

  private static final int LAYOUT_LISTITEMVENDORSUBSCRIPTIONPRODUCT = 109;

  private static final int LAYOUT_QUICKLINKSSECTION = 110;

  private static final int LAYOUT_SEARCHOVERLAY = 111;

  /**
   * This is the highest index at 112. It equals the number of layouts handled here and the initial
   * capacities passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout
   * would take 113, and those capacities would then only be hints that grow on demand.
   */
  private static final int LAYOUT_SELECTPAYMENTMETHODITEM = 112;

  /**
   * Maps an R.layout resource id (key) to one of the dense LAYOUT_ indices (value). It is sized
   * 112 so the static block fills it without regrowing. SparseIntArray stores its keys sorted and
   * finds them by binary search, so a lookup of any resource id costs about seven comparisons for
   * 112 entries. An unknown key yields 0 rather than an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once when the class is initialised, before any method can read the table, so
    // getDataBinder never sees it partly filled. Each put pairs a layout resource with its index.
    // For example, R.layout.access_control_empty_view maps to 1 and R.layout.fragment_home maps to
    // 30. If two puts used the same resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_control_empty_view, LAYOUT_ACCESSCONTROLEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_control_onboard, LAYOUT_ACCESSCONTROLONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_control_vicinitee, LAYOUT_ACCESSCONTROLVICINITEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_right_detail_item, LAYOUT_CUSTOMRIGHTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_promotion_card, LAYOUT_DISCOUNTPROMOTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_vendor_indicator, LAYOUT_EXTERNALVENDORINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_feed_card, LAYOUT_FEEDBACKFEEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_control, LAYOUT_FRAGMENTACCESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_control_hid, LAYOUT_FRAGMENTACCESSCONTROLHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_control_hid_invite, LAYOUT_FRAGMENTACCESSCONTROLHIDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_control_vicinitee, LAYOUT_FRAGMENTACCESSCONTROLVICINITEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_checkout, LAYOUT_FRAGMENTBOOKINGCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_info, LAYOUT_FRAGMENTBUILDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_info_detail, LAYOUT_FRAGMENTBUILDINGINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout, LAYOUT_FRAGMENTCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout_delivery_location, LAYOUT_FRAGMENTCARTCHECKOUTDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_activity_feed, LAYOUT_FRAGMENTCURRENTACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_accept_terms, LAYOUT_FRAGMENTDIALOGACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_select, LAYOUT_FRAGMENTFEATURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallagher, LAYOUT_FRAGMENTGALLAGHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_activity_feed, LAYOUT_FRAGMENTHISTORYACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscription, LAYOUT_FRAGMENTMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_article_detail, LAYOUT_FRAGMENTNEWSARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_openpath, LAYOUT_FRAGMENTOPENPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_receipt, LAYOUT_FRAGMENTORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_add_payment, LAYOUT_FRAGMENTPROFILEADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_attributes, LAYOUT_FRAGMENTPROFILEATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_building_selection, LAYOUT_FRAGMENTPROFILEBUILDINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_payment, LAYOUT_FRAGMENTPROFILEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_preference, LAYOUT_FRAGMENTPROFILEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_code, LAYOUT_FRAGMENTREQUESTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_category, LAYOUT_FRAGMENTSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment_method, LAYOUT_FRAGMENTSELECTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_receipt, LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swift_connect, LAYOUT_FRAGMENTSWIFTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    // The only entry where the resource name (fragment_beltelor) and the constant's name
    // (FRAGMENTUBIPARK) differ. The value stored is 50, and getDataBinder's case 50 is the one
    // that expects the fragment_beltelor tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beltelor, LAYOUT_FRAGMENTUBIPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_bookable_product_detail, LAYOUT_FRAGMENTVENDORBOOKABLEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_deal_detail, LAYOUT_FRAGMENTVENDORDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_detail, LAYOUT_FRAGMENTVENDORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_list, LAYOUT_FRAGMENTVENDORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_product_detail, LAYOUT_FRAGMENTVENDORPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_profile, LAYOUT_FRAGMENTVENDORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_subscription_detail, LAYOUT_FRAGMENTVENDORSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vicinitee_pass_details, LAYOUT_FRAGMENTVICINITEEPASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featureflag, LAYOUT_ITEMFEATUREFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vicinitee_card, LAYOUT_ITEMVICINITEECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_access_control_category, LAYOUT_LISTITEMACCESSCONTROLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_booked_session, LAYOUT_LISTITEMBOOKEDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_booking_cart_checkout_product, LAYOUT_LISTITEMBOOKINGCARTCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_building_info, LAYOUT_LISTITEMBUILDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_checkout_product, LAYOUT_LISTITEMCARTCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_checkout_product_mod, LAYOUT_LISTITEMCARTCHECKOUTPRODUCTMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_charge_receipt, LAYOUT_LISTITEMCHARGERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checkout_profile_field, LAYOUT_LISTITEMCHECKOUTPROFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment, LAYOUT_LISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_credit_card_method, LAYOUT_LISTITEMCREDITCARDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_activity_feed_order, LAYOUT_LISTITEMCURRENTACTIVITYFEEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_subscribed_product, LAYOUT_LISTITEMCURRENTSUBSCRIBEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delivery_radio_check, LAYOUT_LISTITEMDELIVERYRADIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallagher_card, LAYOUT_LISTITEMGALLAGHERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hid_card, LAYOUT_LISTITEMHIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_activity_feed_order, LAYOUT_LISTITEMHISTORYACTIVITYFEEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_subscribed_product, LAYOUT_LISTITEMHISTORYSUBSCRIBEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home, LAYOUT_LISTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_article, LAYOUT_LISTITEMNEWSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_receipt, LAYOUT_LISTITEMORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popular_product_v2, LAYOUT_LISTITEMPOPULARPRODUCTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post_attachment, LAYOUT_LISTITEMPOSTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post_attachment_header, LAYOUT_LISTITEMPOSTATTACHMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post_related_info, LAYOUT_LISTITEMPOSTRELATEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post_related_info_header, LAYOUT_LISTITEMPOSTRELATEDINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_v2, LAYOUT_LISTITEMPRODUCTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_field, LAYOUT_LISTITEMPROFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_link, LAYOUT_LISTITEMQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_radio_check, LAYOUT_LISTITEMRADIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_receipt_profile_field, LAYOUT_LISTITEMRECEIPTPROFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_category, LAYOUT_LISTITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_vendor, LAYOUT_LISTITEMSEARCHVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service_module, LAYOUT_LISTITEMSERVICEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_bookable_product, LAYOUT_LISTITEMVENDORBOOKABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_bookable_product_group, LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_bookable_product_session, LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_deal_product, LAYOUT_LISTITEMVENDORDEALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product, LAYOUT_LISTITEMVENDORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product_header, LAYOUT_LISTITEMVENDORPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product_mod, LAYOUT_LISTITEMVENDORPRODUCTMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product_multi_choice, LAYOUT_LISTITEMVENDORPRODUCTMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product_single_choice, LAYOUT_LISTITEMVENDORPRODUCTSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_product_text_choice, LAYOUT_LISTITEMVENDORPRODUCTTEXTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_promotions, LAYOUT_LISTITEMVENDORPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vendor_subscription_product, LAYOUT_LISTITEMVENDORSUBSCRIPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_links_section, LAYOUT_QUICKLINKSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_overlay, LAYOUT_SEARCHOVERLAY);
    // Last of the 112 puts. With it, every LAYOUT_ constant from 1 to 112 has exactly one resource
    // id pointing at it, and each such index has a case in getDataBinder below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_payment_method_item, LAYOUT_SELECTPAYMENTMETHODITEM);
  }

  /**
   * Resolves a single root view to its binding in three steps. First it translates layoutId to a
   * local index, and an unknown layout returns null without the view being touched. Next it
   * requires a non-null tag on the view. Last, the switch requires the exact tag string for that
   * layout before constructing the binding. For example, layoutId R.layout.fragment_home gives
   * index 30, and the view must carry "layout/fragment_home_0" or an IllegalArgumentException is
   * thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, such as a layout belonging to another mapper from
    // collectDependencies, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not ours, so everything below is skipped and the method falls through to return
    // null. Only here is the view dereferenced, so a null view with an unknown layoutId still
    // returns null, while a null view with a known one fails at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case the switch picks. It is compared against
      // a String literal, so a tag of any other type simply fails the match and reaches that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag gives one fixed message for every layout,
      // rather than the per-layout "Received: null" that the equals checks below would otherwise
      // produce.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. This is safe only because INTERNAL_LAYOUT_ID_LOOKUP can
      // produce nothing but 0 (excluded above) or 1 to 112, and each of those has a case. So for a
      // known layout, every path either returns a binding or throws. An index with no case would
      // silently fall through to return null.
      switch(localizedLayoutId) {
        // Index 1. The same three-line shape repeats for every layout: an exact tag match returns
        // a new BindingImpl built from the component and view, and anything else throws with the
        // received tag in the message.
        case  LAYOUT_ACCESSCONTROLEMPTYVIEW: {
          // The literal is the receiver of equals, so the comparison cannot itself throw even if
          // the tag were null. The null check above has already ruled that case out, though. The
          // match is exact and case-sensitive, so "layout/access_control_empty_view_1" or
          // "Layout/access_control_empty_view_0" would both fail.
          if ("layout/access_control_empty_view_0".equals(tag)) {
            return new AccessControlEmptyViewBindingImpl(component, view);
          }
          // Reached only when a tag exists but does not match. The message appends the tag via
          // string concatenation, which calls its toString, so a tag of a non-String type is
          // reported in its printed form.
          throw new IllegalArgumentException("The tag for access_control_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSCONTROLONBOARD: {
          if ("layout/access_control_onboard_0".equals(tag)) {
            return new AccessControlOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for access_control_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSCONTROLVICINITEE: {
          if ("layout/access_control_vicinitee_0".equals(tag)) {
            return new AccessControlViciniteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for access_control_vicinitee is invalid. Received: " + tag);
        }
        // Index 4, the activity_main layout. Its binding is created the same way as the fragment
        // and list-item layouts. Nothing in this mapper distinguishes the layout of an activity
        // from that of a fragment or list item.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRIGHTDETAILITEM: {
          if ("layout/custom_right_detail_item_0".equals(tag)) {
            return new CustomRightDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_right_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTPROMOTIONCARD: {
          if ("layout/discount_promotion_card_0".equals(tag)) {
            return new DiscountPromotionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_promotion_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTERNALVENDORINDICATOR: {
          if ("layout/external_vendor_indicator_0".equals(tag)) {
            return new ExternalVendorIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_vendor_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFEEDCARD: {
          if ("layout/feedback_feed_card_0".equals(tag)) {
            return new FeedbackFeedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_feed_card is invalid. Received: " + tag);
        }
        // Index 9 starts the run of fragment_ layouts, which continues through index 59. Their
        // order in the switch follows the alphabetical order of the resource names, as the
        // constants and the static block do. A new fragment layout inserted alphabetically would
        // therefore shift every later constant unless it is appended at 113.
        case  LAYOUT_FRAGMENTACCESSCONTROL: {
          if ("layout/fragment_access_control_0".equals(tag)) {
            return new FragmentAccessControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSCONTROLHID: {
          if ("layout/fragment_access_control_hid_0".equals(tag)) {
            return new FragmentAccessControlHidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_control_hid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSCONTROLHIDINVITE: {
          if ("layout/fragment_access_control_hid_invite_0".equals(tag)) {
            return new FragmentAccessControlHidInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_control_hid_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSCONTROLVICINITEE: {
          if ("layout/fragment_access_control_vicinitee_0".equals(tag)) {
            return new FragmentAccessControlViciniteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_control_vicinitee is invalid. Received: " + tag);
        }
        // Index 13. A view whose tag is "layout/fragment_cart_checkout_0" but whose layoutId is
        // R.layout.fragment_booking_checkout reaches this case and throws. The tag must belong to
        // the same layout that layoutId names, not just to any layout known here.
        case  LAYOUT_FRAGMENTBOOKINGCHECKOUT: {
          if ("layout/fragment_booking_checkout_0".equals(tag)) {
            return new FragmentBookingCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDINGINFO: {
          if ("layout/fragment_building_info_0".equals(tag)) {
            return new FragmentBuildingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDINGINFODETAIL: {
          if ("layout/fragment_building_info_detail_0".equals(tag)) {
            return new FragmentBuildingInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTCHECKOUT: {
          if ("layout/fragment_cart_checkout_0".equals(tag)) {
            return new FragmentCartCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTCHECKOUTDELIVERYLOCATION: {
          if ("layout/fragment_cart_checkout_delivery_location_0".equals(tag)) {
            return new FragmentCartCheckoutDeliveryLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_checkout_delivery_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTACTIVITYFEED: {
          if ("layout/fragment_current_activity_feed_0".equals(tag)) {
            return new FragmentCurrentActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_activity_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGACCEPTTERMS: {
          if ("layout/fragment_dialog_accept_terms_0".equals(tag)) {
            return new FragmentDialogAcceptTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_accept_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
          if ("layout/fragment_email_verification_0".equals(tag)) {
            return new FragmentEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURESELECT: {
          if ("layout/fragment_feature_select_0".equals(tag)) {
            return new FragmentFeatureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLAGHER: {
          if ("layout/fragment_gallagher_0".equals(tag)) {
            return new FragmentGallagherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallagher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYACTIVITYFEED: {
          if ("layout/fragment_history_activity_feed_0".equals(tag)) {
            return new FragmentHistoryActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_activity_feed is invalid. Received: " + tag);
        }
        // Index 30. As a worked case: getDataBinder(component, view, R.layout.fragment_home), with
        // the view tagged "layout/fragment_home_0", returns a new FragmentHomeBindingImpl. The
        // same view tagged "layout/fragment_feed_0" throws IllegalArgumentException naming
        // fragment_home and showing the received tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTION: {
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new FragmentManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREMENU: {
          if ("layout/fragment_more_menu_0".equals(tag)) {
            return new FragmentMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSARTICLEDETAIL: {
          if ("layout/fragment_news_article_detail_0".equals(tag)) {
            return new FragmentNewsArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENPATH: {
          if ("layout/fragment_openpath_0".equals(tag)) {
            return new FragmentOpenpathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_openpath is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRECEIPT: {
          if ("layout/fragment_order_receipt_0".equals(tag)) {
            return new FragmentOrderReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSTATUS: {
          if ("layout/fragment_order_status_0".equals(tag)) {
            return new FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        // Indices 37 to 43 cover the fragment_profile family. fragment_profile sorts before
        // fragment_profile_add_payment, so the plain layout takes 37 and the suffixed ones follow.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEADDPAYMENT: {
          if ("layout/fragment_profile_add_payment_0".equals(tag)) {
            return new FragmentProfileAddPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_add_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEATTRIBUTES: {
          if ("layout/fragment_profile_attributes_0".equals(tag)) {
            return new FragmentProfileAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDINGSELECTION: {
          if ("layout/fragment_profile_building_selection_0".equals(tag)) {
            return new FragmentProfileBuildingSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return new FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPAYMENT: {
          if ("layout/fragment_profile_payment_0".equals(tag)) {
            return new FragmentProfilePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPREFERENCE: {
          if ("layout/fragment_profile_preference_0".equals(tag)) {
            return new FragmentProfilePreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTCODE: {
          if ("layout/fragment_request_code_0".equals(tag)) {
            return new FragmentRequestCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCATEGORY: {
          if ("layout/fragment_search_category_0".equals(tag)) {
            return new FragmentSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENTMETHOD: {
          if ("layout/fragment_select_payment_method_0".equals(tag)) {
            return new FragmentSelectPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT: {
          if ("layout/fragment_subscription_receipt_0".equals(tag)) {
            return new FragmentSubscriptionReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIFTCONNECT: {
          if ("layout/fragment_swift_connect_0".equals(tag)) {
            return new FragmentSwiftConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swift_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITION: {
          if ("layout/fragment_terms_condition_0".equals(tag)) {
            return new FragmentTermsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
        }
        // Index 50, from LAYOUT_FRAGMENTUBIPARK. The tag it expects and the error text both use
        // the resource name fragment_beltelor, so error messages report the layout name rather
        // than the constant name.
        case  LAYOUT_FRAGMENTUBIPARK: {
          if ("layout/fragment_beltelor_0".equals(tag)) {
            return new FragmentBeltelorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beltelor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORBOOKABLEPRODUCTDETAIL: {
          if ("layout/fragment_vendor_bookable_product_detail_0".equals(tag)) {
            return new FragmentVendorBookableProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_bookable_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORDEALDETAIL: {
          if ("layout/fragment_vendor_deal_detail_0".equals(tag)) {
            return new FragmentVendorDealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_deal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORDETAIL: {
          if ("layout/fragment_vendor_detail_0".equals(tag)) {
            return new FragmentVendorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORLIST: {
          if ("layout/fragment_vendor_list_0".equals(tag)) {
            return new FragmentVendorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORPRODUCTDETAIL: {
          if ("layout/fragment_vendor_product_detail_0".equals(tag)) {
            return new FragmentVendorProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORPROFILE: {
          if ("layout/fragment_vendor_profile_0".equals(tag)) {
            return new FragmentVendorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORSUBSCRIPTIONDETAIL: {
          if ("layout/fragment_vendor_subscription_detail_0".equals(tag)) {
            return new FragmentVendorSubscriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_subscription_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new FragmentVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVICINITEEPASSDETAILS: {
          if ("layout/fragment_vicinitee_pass_details_0".equals(tag)) {
            return new FragmentViciniteePassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vicinitee_pass_details is invalid. Received: " + tag);
        }
        // Indices 60 and 61 are the two item_ layouts, and index 62 begins the list_item_ layouts
        // that run through 109. The prefix is part of the resource name, so it also appears in the
        // tag strings compared below.
        case  LAYOUT_ITEMFEATUREFLAG: {
          if ("layout/item_featureflag_0".equals(tag)) {
            return new ItemFeatureflagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featureflag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVICINITEECARD: {
          if ("layout/item_vicinitee_card_0".equals(tag)) {
            return new ItemViciniteeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vicinitee_card is invalid. Received: " + tag);
        }
        // Index 62. List-item layouts go through exactly the same tag check as screen layouts.
        // Each row's root view must carry its own "layout/..._0" tag, or building its binding
        // throws.
        case  LAYOUT_LISTITEMACCESSCONTROLCATEGORY: {
          if ("layout/list_item_access_control_category_0".equals(tag)) {
            return new ListItemAccessControlCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_access_control_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKEDSESSION: {
          if ("layout/list_item_booked_session_0".equals(tag)) {
            return new ListItemBookedSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_booked_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKINGCARTCHECKOUTPRODUCT: {
          if ("layout/list_item_booking_cart_checkout_product_0".equals(tag)) {
            return new ListItemBookingCartCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_booking_cart_checkout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBUILDINGINFO: {
          if ("layout/list_item_building_info_0".equals(tag)) {
            return new ListItemBuildingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_building_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTCHECKOUTPRODUCT: {
          if ("layout/list_item_cart_checkout_product_0".equals(tag)) {
            return new ListItemCartCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_checkout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTCHECKOUTPRODUCTMOD: {
          if ("layout/list_item_cart_checkout_product_mod_0".equals(tag)) {
            return new ListItemCartCheckoutProductModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_checkout_product_mod is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHARGERECEIPT: {
          if ("layout/list_item_charge_receipt_0".equals(tag)) {
            return new ListItemChargeReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_charge_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKOUTPROFILEFIELD: {
          if ("layout/list_item_checkout_profile_field_0".equals(tag)) {
            return new ListItemCheckoutProfileFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_checkout_profile_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMMENT: {
          if ("layout/list_item_comment_0".equals(tag)) {
            return new ListItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCREDITCARDMETHOD: {
          if ("layout/list_item_credit_card_method_0".equals(tag)) {
            return new ListItemCreditCardMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_credit_card_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCURRENTACTIVITYFEEDORDER: {
          if ("layout/list_item_current_activity_feed_order_0".equals(tag)) {
            return new ListItemCurrentActivityFeedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_current_activity_feed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCURRENTSUBSCRIBEDPRODUCT: {
          if ("layout/list_item_current_subscribed_product_0".equals(tag)) {
            return new ListItemCurrentSubscribedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_current_subscribed_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELIVERYRADIOCHECK: {
          if ("layout/list_item_delivery_radio_check_0".equals(tag)) {
            return new ListItemDeliveryRadioCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delivery_radio_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALLAGHERCARD: {
          if ("layout/list_item_gallagher_card_0".equals(tag)) {
            return new ListItemGallagherCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallagher_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHIDCARD: {
          if ("layout/list_item_hid_card_0".equals(tag)) {
            return new ListItemHidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYACTIVITYFEEDORDER: {
          if ("layout/list_item_history_activity_feed_order_0".equals(tag)) {
            return new ListItemHistoryActivityFeedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_activity_feed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYSUBSCRIBEDPRODUCT: {
          if ("layout/list_item_history_subscribed_product_0".equals(tag)) {
            return new ListItemHistorySubscribedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_subscribed_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOME: {
          if ("layout/list_item_home_0".equals(tag)) {
            return new ListItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWSARTICLE: {
          if ("layout/list_item_news_article_0".equals(tag)) {
            return new ListItemNewsArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERRECEIPT: {
          if ("layout/list_item_order_receipt_0".equals(tag)) {
            return new ListItemOrderReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_receipt is invalid. Received: " + tag);
        }
        // Index 83. The _v2 suffix is part of the resource name, so the tag compared is
        // "layout/list_item_popular_product_v2_0". The ending "_v2_0" keeps the layout's own
        // suffix and then adds the "_0" that every tag here ends with.
        case  LAYOUT_LISTITEMPOPULARPRODUCTV2: {
          if ("layout/list_item_popular_product_v2_0".equals(tag)) {
            return new ListItemPopularProductV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_popular_product_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTATTACHMENT: {
          if ("layout/list_item_post_attachment_0".equals(tag)) {
            return new ListItemPostAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_post_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTATTACHMENTHEADER: {
          if ("layout/list_item_post_attachment_header_0".equals(tag)) {
            return new ListItemPostAttachmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_post_attachment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTRELATEDINFO: {
          if ("layout/list_item_post_related_info_0".equals(tag)) {
            return new ListItemPostRelatedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_post_related_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTRELATEDINFOHEADER: {
          if ("layout/list_item_post_related_info_header_0".equals(tag)) {
            return new ListItemPostRelatedInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_post_related_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        // Index 89, list_item_product_v2. Its tag differs from index 88's
        // "layout/list_item_product_0" only by "_v2", and because equals is exact, neither
        // layout's tag can satisfy the other's case.
        case  LAYOUT_LISTITEMPRODUCTV2: {
          if ("layout/list_item_product_v2_0".equals(tag)) {
            return new ListItemProductV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILEFIELD: {
          if ("layout/list_item_profile_field_0".equals(tag)) {
            return new ListItemProfileFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUICKLINK: {
          if ("layout/list_item_quick_link_0".equals(tag)) {
            return new ListItemQuickLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quick_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRADIOCHECK: {
          if ("layout/list_item_radio_check_0".equals(tag)) {
            return new ListItemRadioCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_radio_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECEIPTPROFILEFIELD: {
          if ("layout/list_item_receipt_profile_field_0".equals(tag)) {
            return new ListItemReceiptProfileFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_receipt_profile_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCH: {
          if ("layout/list_item_search_0".equals(tag)) {
            return new ListItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHCATEGORY: {
          if ("layout/list_item_search_category_0".equals(tag)) {
            return new ListItemSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHVENDOR: {
          if ("layout/list_item_search_vendor_0".equals(tag)) {
            return new ListItemSearchVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_vendor is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVICEMODULE: {
          if ("layout/list_item_service_module_0".equals(tag)) {
            return new ListItemServiceModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_service_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORBOOKABLEPRODUCT: {
          if ("layout/list_item_vendor_bookable_product_0".equals(tag)) {
            return new ListItemVendorBookableProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_bookable_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTGROUP: {
          if ("layout/list_item_vendor_bookable_product_group_0".equals(tag)) {
            return new ListItemVendorBookableProductGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_bookable_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORBOOKABLEPRODUCTSESSION: {
          if ("layout/list_item_vendor_bookable_product_session_0".equals(tag)) {
            return new ListItemVendorBookableProductSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_bookable_product_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORDEALPRODUCT: {
          if ("layout/list_item_vendor_deal_product_0".equals(tag)) {
            return new ListItemVendorDealProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_deal_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPRODUCT: {
          if ("layout/list_item_vendor_product_0".equals(tag)) {
            return new ListItemVendorProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPRODUCTHEADER: {
          if ("layout/list_item_vendor_product_header_0".equals(tag)) {
            return new ListItemVendorProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPRODUCTMOD: {
          if ("layout/list_item_vendor_product_mod_0".equals(tag)) {
            return new ListItemVendorProductModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product_mod is invalid. Received: " + tag);
        }
        // Indices 105 to 107 are the multi, single and text choice list items. Each has its own
        // binding class and tag, so a view inflated from one of them cannot be bound through
        // another's layout id.
        case  LAYOUT_LISTITEMVENDORPRODUCTMULTICHOICE: {
          if ("layout/list_item_vendor_product_multi_choice_0".equals(tag)) {
            return new ListItemVendorProductMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPRODUCTSINGLECHOICE: {
          if ("layout/list_item_vendor_product_single_choice_0".equals(tag)) {
            return new ListItemVendorProductSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPRODUCTTEXTCHOICE: {
          if ("layout/list_item_vendor_product_text_choice_0".equals(tag)) {
            return new ListItemVendorProductTextChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_product_text_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORPROMOTIONS: {
          if ("layout/list_item_vendor_promotions_0".equals(tag)) {
            return new ListItemVendorPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVENDORSUBSCRIPTIONPRODUCT: {
          if ("layout/list_item_vendor_subscription_product_0".equals(tag)) {
            return new ListItemVendorSubscriptionProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vendor_subscription_product is invalid. Received: " + tag);
        }
        // Index 110. quick_links_section and search_overlay lack the fragment_ and list_item_
        // prefixes, yet they take the same path as every other layout: lookup, tag check,
        // construction.
        case  LAYOUT_QUICKLINKSSECTION: {
          if ("layout/quick_links_section_0".equals(tag)) {
            return new QuickLinksSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_links_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHOVERLAY: {
          if ("layout/search_overlay_0".equals(tag)) {
            return new SearchOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_overlay is invalid. Received: " + tag);
        }
        // Index 112, the last case, pairs with the final LAYOUT_ constant and the final static
        // put. A layout added later needs a case like this one after it. Without it, the lookup
        // would succeed but the switch would fall through and the method would return null.
        case  LAYOUT_SELECTPAYMENTMETHODITEM: {
          if ("layout/select_payment_method_item_0".equals(tag)) {
            return new SelectPaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_payment_method_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // either returns or throws inside the switch. The null tells the caller that this mapper has
    // no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. For every input it returns
   * null. When layoutId is one of this mapper's layouts, it first throws if the first view has no
   * tag. No BindingImpl is constructed on this path for any of the 112 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also guards the views[0] access
    // further down.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same resource id to index translation as the single-view method, so 0 again means
    // not one of this mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements are not inspected, so a null
      // element after index 0 goes unnoticed here.
      final Object tag = views[0].getTag();
      // The only way this method can throw for a non-empty array: a known layout whose first view
      // has no tag. A null views[0] would instead fail at getTag just above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that neither threw nor returned early ends here. This includes a known layout
    // with a correctly tagged first view.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: given a root view tag such as
   * "layout/fragment_home_0", it returns R.layout.fragment_home. Any tag not in
   * InnerLayoutIdLookup, and a null tag, gives 0, so callers must treat 0 as not found rather than
   * as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled explicitly so that null gives the same 0 as an unknown tag, instead of being passed
    // to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // This first touch of InnerLayoutIdLookup triggers its class initialisation, so its 112-entry
    // map is built on the first getLayoutId call rather than when this class loads. The lookup is
    // exact, so trailing spaces or a different index suffix miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a missing key would make the ternary unbox
    // null and throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-property id into its property name using InnerBrLookup. For
   * example, 92 gives "viewModel" and 0 gives "_all". Ids outside 0 to 95 give null, since
   * SparseArray.get returns null for absent keys and the value is passed straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access initialises InnerBrLookup lazily, so the 96 names are
    // not built until a property id is first converted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers that the data binding runtime uses together with this one, for
   * layouts and property ids this class does not know. Each call builds five new instances and a
   * fresh list. The list's order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls, so the list never regrows. A sixth dependency
    // would still work, with only a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper from the androidx data binding library comes first, ahead of the
    // four mappers from this app's own module packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These four mappers share this class's name but live in the calendar, featureflag, login and
    // presentation subpackages. Each is fully qualified so that it does not clash with this class.
    result.add(new com.fenrotra.equiemandroid.module.calendar.DataBinderMapperImpl());
    result.add(new com.fenrotra.equiemandroid.module.featureflag.DataBinderMapperImpl());
    result.add(new com.fenrotra.equiemandroid.module.login.DataBinderMapperImpl());
    result.add(new com.fenrotra.equiemandroid.module.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder for property-id names, kept in a nested class so its static block runs only when
   * convertBrIdToString first reads sKeys, by Java's rule that a class initialises on first use.
   * Nothing outside this file references it, as it is private.
   */
  private static class InnerBrLookup {
    /**
     * Sized 96, matching the keys 0 to 95 put below. The ids are dense and contiguous, so each
     * lookup is a binary search over sorted int keys with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 is reserved for "_all". The remaining ids, 1 to 95, follow the alphabetical order of
      // the property names, so a new name sorting in the middle would shift the ids of every name
      // after it.
      sKeys.put(0, "_all");
      // "allowAttendees" is the first alphabetical property at id 1. Each later put adds one to
      // the id, so the last, "withoutNFCSupport", lands at 95.
      sKeys.put(1, "allowAttendees");
      sKeys.put(2, "apartment");
      sKeys.put(3, "article");
      sKeys.put(4, "attachment");
      sKeys.put(5, "bookedSession");
      sKeys.put(6, "buildingInfoTitle");
      sKeys.put(7, "calendarViewListener");
      sKeys.put(8, "callback");
      sKeys.put(9, "canChange");
      sKeys.put(10, "cart");
      sKeys.put(11, "category");
      sKeys.put(12, "chargeLineItem");
      sKeys.put(13, "color");
      sKeys.put(14, "comment");
      sKeys.put(15, "company");
      sKeys.put(16, "creditCard");
      sKeys.put(17, "currencyCode");
      sKeys.put(18, "customTint");
      sKeys.put(19, "deal");
      sKeys.put(20, "deliveryInstructions");
      sKeys.put(21, "deliveryInstructionsErrorResId");
      sKeys.put(22, "destination");
      sKeys.put(23, "discountPromotion");
      sKeys.put(24, "editable");
      sKeys.put(25, "editableHint");
      sKeys.put(26, "error");
      sKeys.put(27, "errorEnabled");
      sKeys.put(28, "event");
      sKeys.put(29, "failureMessageText");
      sKeys.put(30, "feature");
      sKeys.put(31, "feedbackItem");
      sKeys.put(32, "field");
      sKeys.put(33, "fulfilmentCallback");
      sKeys.put(34, "gone");
      sKeys.put(35, "group");
      sKeys.put(36, "hideBorder");
      sKeys.put(37, "icon");
      sKeys.put(38, "imageUrl");
      sKeys.put(39, "interceptor");
      sKeys.put(40, "isAcceptable");
      sKeys.put(41, "isChecked");
      sKeys.put(42, "isDeliveryInstructionVisible");
      sKeys.put(43, "isGooglePaySupported");
      sKeys.put(44, "isInitialLoad");
      sKeys.put(45, "isParkingProduct");
      sKeys.put(46, "isVendorOpen");
      sKeys.put(47, "item");
      sKeys.put(48, "label");
      sKeys.put(49, "listener");
      sKeys.put(50, "message");
      sKeys.put(51, "mobileNumberCallback");
      sKeys.put(52, "mod");
      sKeys.put(53, "modChoice");
      sKeys.put(54, "order");
      sKeys.put(55, "orderLineItem");
      sKeys.put(56, "pass");
      sKeys.put(57, "paymentCallback");
      sKeys.put(58, "paymentMethodViewModel");
      sKeys.put(59, "price");
      sKeys.put(60, "privacyPolicy");
      sKeys.put(61, "product");
      sKeys.put(62, "productName");
      sKeys.put(63, "profileUrl");
      sKeys.put(64, "quicklink");
      sKeys.put(65, "relatedInfo");
      sKeys.put(66, "resultItem");
      sKeys.put(67, "searchViewModel");
      sKeys.put(68, "session");
      sKeys.put(69, "shouldShowAccessPassEmptyView");
      sKeys.put(70, "shouldShowBarcodeButton");
      sKeys.put(71, "shouldShowEmailVerificationView");
      sKeys.put(72, "shouldShowGooglePayNotAvailableForSubscriptions");
      sKeys.put(73, "shouldShowIndicator");
      sKeys.put(74, "showChangeIndicator");
      sKeys.put(75, "showGooglePayIcon");
      sKeys.put(76, "showGooglePayNotAvailableText");
      sKeys.put(77, "showLoading");
      sKeys.put(78, "showPrivacyPolicy");
      sKeys.put(79, "showTitle");
      sKeys.put(80, "showToolbar");
      sKeys.put(81, "signUpClick");
      sKeys.put(82, "subscription");
      sKeys.put(83, "subtitle");
      sKeys.put(84, "termsAndConditionClick");
      sKeys.put(85, "termsConditions");
      sKeys.put(86, "text");
      sKeys.put(87, "title");
      sKeys.put(88, "toolbarTitle");
      sKeys.put(89, "type");
      sKeys.put(90, "userPermissions");
      sKeys.put(91, "vendor");
      // Id 92, "viewModel". The number gets its meaning only from this table, so changing the ids
      // here without changing the binding classes that use them would make convertBrIdToString
      // report the wrong name.
      sKeys.put(92, "viewModel");
      sKeys.put(93, "visible");
      sKeys.put(94, "visibleOrGone");
      // The final entry at 95. This makes 96 puts against an initial capacity of 96.
      sKeys.put(95, "withoutNFCSupport");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId, built lazily on first use like InnerBrLookup. Its
   * keys are the same tag literals that getDataBinder compares, and its values are R.layout ids,
   * so it inverts that check. One entry per layout gives 112 entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its initial capacity of 112 is a HashMap sizing hint, not a limit. With the default load
     * factor, the map may still resize once while the static block inserts all 112 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each key follows the pattern "layout/" plus the resource name plus "_0". The value is the
      // full R.layout id, not a LAYOUT_ index, so
      // getLayoutId("layout/access_control_empty_view_0") returns
      // R.layout.access_control_empty_view and never 1.
      sKeys.put("layout/access_control_empty_view_0", com.fenrotra.equiemandroid.R.layout.access_control_empty_view);
      sKeys.put("layout/access_control_onboard_0", com.fenrotra.equiemandroid.R.layout.access_control_onboard);
      sKeys.put("layout/access_control_vicinitee_0", com.fenrotra.equiemandroid.R.layout.access_control_vicinitee);
      sKeys.put("layout/activity_main_0", com.fenrotra.equiemandroid.R.layout.activity_main);
      sKeys.put("layout/custom_right_detail_item_0", com.fenrotra.equiemandroid.R.layout.custom_right_detail_item);
      sKeys.put("layout/discount_promotion_card_0", com.fenrotra.equiemandroid.R.layout.discount_promotion_card);
      sKeys.put("layout/external_vendor_indicator_0", com.fenrotra.equiemandroid.R.layout.external_vendor_indicator);
      sKeys.put("layout/feedback_feed_card_0", com.fenrotra.equiemandroid.R.layout.feedback_feed_card);
      sKeys.put("layout/fragment_access_control_0", com.fenrotra.equiemandroid.R.layout.fragment_access_control);
      sKeys.put("layout/fragment_access_control_hid_0", com.fenrotra.equiemandroid.R.layout.fragment_access_control_hid);
      sKeys.put("layout/fragment_access_control_hid_invite_0", com.fenrotra.equiemandroid.R.layout.fragment_access_control_hid_invite);
      sKeys.put("layout/fragment_access_control_vicinitee_0", com.fenrotra.equiemandroid.R.layout.fragment_access_control_vicinitee);
      sKeys.put("layout/fragment_booking_checkout_0", com.fenrotra.equiemandroid.R.layout.fragment_booking_checkout);
      sKeys.put("layout/fragment_building_info_0", com.fenrotra.equiemandroid.R.layout.fragment_building_info);
      sKeys.put("layout/fragment_building_info_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_building_info_detail);
      sKeys.put("layout/fragment_cart_checkout_0", com.fenrotra.equiemandroid.R.layout.fragment_cart_checkout);
      sKeys.put("layout/fragment_cart_checkout_delivery_location_0", com.fenrotra.equiemandroid.R.layout.fragment_cart_checkout_delivery_location);
      sKeys.put("layout/fragment_change_email_0", com.fenrotra.equiemandroid.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", com.fenrotra.equiemandroid.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_comments_0", com.fenrotra.equiemandroid.R.layout.fragment_comments);
      sKeys.put("layout/fragment_current_activity_feed_0", com.fenrotra.equiemandroid.R.layout.fragment_current_activity_feed);
      sKeys.put("layout/fragment_dialog_accept_terms_0", com.fenrotra.equiemandroid.R.layout.fragment_dialog_accept_terms);
      sKeys.put("layout/fragment_email_verification_0", com.fenrotra.equiemandroid.R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_event_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_feature_select_0", com.fenrotra.equiemandroid.R.layout.fragment_feature_select);
      sKeys.put("layout/fragment_feed_0", com.fenrotra.equiemandroid.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feedback_0", com.fenrotra.equiemandroid.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_gallagher_0", com.fenrotra.equiemandroid.R.layout.fragment_gallagher);
      sKeys.put("layout/fragment_history_activity_feed_0", com.fenrotra.equiemandroid.R.layout.fragment_history_activity_feed);
      sKeys.put("layout/fragment_home_0", com.fenrotra.equiemandroid.R.layout.fragment_home);
      sKeys.put("layout/fragment_manage_subscription_0", com.fenrotra.equiemandroid.R.layout.fragment_manage_subscription);
      sKeys.put("layout/fragment_more_menu_0", com.fenrotra.equiemandroid.R.layout.fragment_more_menu);
      sKeys.put("layout/fragment_news_article_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_news_article_detail);
      sKeys.put("layout/fragment_openpath_0", com.fenrotra.equiemandroid.R.layout.fragment_openpath);
      sKeys.put("layout/fragment_order_receipt_0", com.fenrotra.equiemandroid.R.layout.fragment_order_receipt);
      sKeys.put("layout/fragment_order_status_0", com.fenrotra.equiemandroid.R.layout.fragment_order_status);
      sKeys.put("layout/fragment_profile_0", com.fenrotra.equiemandroid.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_add_payment_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_add_payment);
      sKeys.put("layout/fragment_profile_attributes_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_attributes);
      sKeys.put("layout/fragment_profile_building_selection_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_building_selection);
      sKeys.put("layout/fragment_profile_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_payment_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_payment);
      sKeys.put("layout/fragment_profile_preference_0", com.fenrotra.equiemandroid.R.layout.fragment_profile_preference);
      sKeys.put("layout/fragment_request_code_0", com.fenrotra.equiemandroid.R.layout.fragment_request_code);
      sKeys.put("layout/fragment_search_category_0", com.fenrotra.equiemandroid.R.layout.fragment_search_category);
      sKeys.put("layout/fragment_select_payment_method_0", com.fenrotra.equiemandroid.R.layout.fragment_select_payment_method);
      sKeys.put("layout/fragment_subscription_receipt_0", com.fenrotra.equiemandroid.R.layout.fragment_subscription_receipt);
      sKeys.put("layout/fragment_swift_connect_0", com.fenrotra.equiemandroid.R.layout.fragment_swift_connect);
      sKeys.put("layout/fragment_terms_condition_0", com.fenrotra.equiemandroid.R.layout.fragment_terms_condition);
      // The tag "layout/fragment_beltelor_0" maps to R.layout.fragment_beltelor, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to index 50. Round-tripping through getLayoutId and
      // then getDataBinder therefore lands on the FragmentBeltelorBindingImpl case.
      sKeys.put("layout/fragment_beltelor_0", com.fenrotra.equiemandroid.R.layout.fragment_beltelor);
      sKeys.put("layout/fragment_vendor_bookable_product_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_bookable_product_detail);
      sKeys.put("layout/fragment_vendor_deal_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_deal_detail);
      sKeys.put("layout/fragment_vendor_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_detail);
      sKeys.put("layout/fragment_vendor_list_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_list);
      sKeys.put("layout/fragment_vendor_product_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_product_detail);
      sKeys.put("layout/fragment_vendor_profile_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_profile);
      sKeys.put("layout/fragment_vendor_subscription_detail_0", com.fenrotra.equiemandroid.R.layout.fragment_vendor_subscription_detail);
      sKeys.put("layout/fragment_verify_code_0", com.fenrotra.equiemandroid.R.layout.fragment_verify_code);
      sKeys.put("layout/fragment_vicinitee_pass_details_0", com.fenrotra.equiemandroid.R.layout.fragment_vicinitee_pass_details);
      sKeys.put("layout/item_featureflag_0", com.fenrotra.equiemandroid.R.layout.item_featureflag);
      sKeys.put("layout/item_vicinitee_card_0", com.fenrotra.equiemandroid.R.layout.item_vicinitee_card);
      sKeys.put("layout/list_item_access_control_category_0", com.fenrotra.equiemandroid.R.layout.list_item_access_control_category);
      sKeys.put("layout/list_item_booked_session_0", com.fenrotra.equiemandroid.R.layout.list_item_booked_session);
      sKeys.put("layout/list_item_booking_cart_checkout_product_0", com.fenrotra.equiemandroid.R.layout.list_item_booking_cart_checkout_product);
      sKeys.put("layout/list_item_building_info_0", com.fenrotra.equiemandroid.R.layout.list_item_building_info);
      sKeys.put("layout/list_item_cart_checkout_product_0", com.fenrotra.equiemandroid.R.layout.list_item_cart_checkout_product);
      sKeys.put("layout/list_item_cart_checkout_product_mod_0", com.fenrotra.equiemandroid.R.layout.list_item_cart_checkout_product_mod);
      sKeys.put("layout/list_item_charge_receipt_0", com.fenrotra.equiemandroid.R.layout.list_item_charge_receipt);
      sKeys.put("layout/list_item_checkout_profile_field_0", com.fenrotra.equiemandroid.R.layout.list_item_checkout_profile_field);
      sKeys.put("layout/list_item_comment_0", com.fenrotra.equiemandroid.R.layout.list_item_comment);
      sKeys.put("layout/list_item_credit_card_method_0", com.fenrotra.equiemandroid.R.layout.list_item_credit_card_method);
      sKeys.put("layout/list_item_current_activity_feed_order_0", com.fenrotra.equiemandroid.R.layout.list_item_current_activity_feed_order);
      sKeys.put("layout/list_item_current_subscribed_product_0", com.fenrotra.equiemandroid.R.layout.list_item_current_subscribed_product);
      sKeys.put("layout/list_item_delivery_radio_check_0", com.fenrotra.equiemandroid.R.layout.list_item_delivery_radio_check);
      sKeys.put("layout/list_item_event_0", com.fenrotra.equiemandroid.R.layout.list_item_event);
      sKeys.put("layout/list_item_gallagher_card_0", com.fenrotra.equiemandroid.R.layout.list_item_gallagher_card);
      sKeys.put("layout/list_item_hid_card_0", com.fenrotra.equiemandroid.R.layout.list_item_hid_card);
      sKeys.put("layout/list_item_history_activity_feed_order_0", com.fenrotra.equiemandroid.R.layout.list_item_history_activity_feed_order);
      sKeys.put("layout/list_item_history_subscribed_product_0", com.fenrotra.equiemandroid.R.layout.list_item_history_subscribed_product);
      sKeys.put("layout/list_item_home_0", com.fenrotra.equiemandroid.R.layout.list_item_home);
      sKeys.put("layout/list_item_news_article_0", com.fenrotra.equiemandroid.R.layout.list_item_news_article);
      sKeys.put("layout/list_item_order_receipt_0", com.fenrotra.equiemandroid.R.layout.list_item_order_receipt);
      sKeys.put("layout/list_item_popular_product_v2_0", com.fenrotra.equiemandroid.R.layout.list_item_popular_product_v2);
      sKeys.put("layout/list_item_post_attachment_0", com.fenrotra.equiemandroid.R.layout.list_item_post_attachment);
      sKeys.put("layout/list_item_post_attachment_header_0", com.fenrotra.equiemandroid.R.layout.list_item_post_attachment_header);
      sKeys.put("layout/list_item_post_related_info_0", com.fenrotra.equiemandroid.R.layout.list_item_post_related_info);
      sKeys.put("layout/list_item_post_related_info_header_0", com.fenrotra.equiemandroid.R.layout.list_item_post_related_info_header);
      sKeys.put("layout/list_item_product_0", com.fenrotra.equiemandroid.R.layout.list_item_product);
      sKeys.put("layout/list_item_product_v2_0", com.fenrotra.equiemandroid.R.layout.list_item_product_v2);
      sKeys.put("layout/list_item_profile_field_0", com.fenrotra.equiemandroid.R.layout.list_item_profile_field);
      sKeys.put("layout/list_item_quick_link_0", com.fenrotra.equiemandroid.R.layout.list_item_quick_link);
      sKeys.put("layout/list_item_radio_check_0", com.fenrotra.equiemandroid.R.layout.list_item_radio_check);
      sKeys.put("layout/list_item_receipt_profile_field_0", com.fenrotra.equiemandroid.R.layout.list_item_receipt_profile_field);
      sKeys.put("layout/list_item_search_0", com.fenrotra.equiemandroid.R.layout.list_item_search);
      sKeys.put("layout/list_item_search_category_0", com.fenrotra.equiemandroid.R.layout.list_item_search_category);
      sKeys.put("layout/list_item_search_vendor_0", com.fenrotra.equiemandroid.R.layout.list_item_search_vendor);
      sKeys.put("layout/list_item_service_module_0", com.fenrotra.equiemandroid.R.layout.list_item_service_module);
      sKeys.put("layout/list_item_vendor_bookable_product_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_bookable_product);
      sKeys.put("layout/list_item_vendor_bookable_product_group_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_bookable_product_group);
      sKeys.put("layout/list_item_vendor_bookable_product_session_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_bookable_product_session);
      sKeys.put("layout/list_item_vendor_deal_product_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_deal_product);
      sKeys.put("layout/list_item_vendor_product_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product);
      sKeys.put("layout/list_item_vendor_product_header_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product_header);
      sKeys.put("layout/list_item_vendor_product_mod_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product_mod);
      sKeys.put("layout/list_item_vendor_product_multi_choice_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product_multi_choice);
      sKeys.put("layout/list_item_vendor_product_single_choice_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product_single_choice);
      sKeys.put("layout/list_item_vendor_product_text_choice_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_product_text_choice);
      sKeys.put("layout/list_item_vendor_promotions_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_promotions);
      sKeys.put("layout/list_item_vendor_subscription_product_0", com.fenrotra.equiemandroid.R.layout.list_item_vendor_subscription_product);
      sKeys.put("layout/quick_links_section_0", com.fenrotra.equiemandroid.R.layout.quick_links_section);
      sKeys.put("layout/search_overlay_0", com.fenrotra.equiemandroid.R.layout.search_overlay);
      // Last of the 112 tag entries. Every tag literal in getDataBinder's switch has a matching
      // key here, so for any tag that getDataBinder accepts, getLayoutId returns the layout id
      // that led to it.
      sKeys.put("layout/select_payment_method_item_0", com.fenrotra.equiemandroid.R.layout.select_payment_method_item);
    }
  }
}
