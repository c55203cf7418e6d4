/*
 * Pairs each screen constant with a fixed display string held in analyticsName, which can differ
 * from the constant's own name.
 */
package com.fenrotra.equiemandroid.module.tracking

/**
 * Every analyticsName here is distinct, so a string identifies one constant; renaming a constant
 * leaves its string unchanged, while editing a string changes what analyticsName returns.
 */
enum class Screen(val analyticsName: String) {
  AccessControl("Access Control"),
  AccessControlHiDAddPass("Access Control HiD Add Pass"),
  AccessControlHiD("Access Control HiD"),
  AccessControlGallagher("Access Control Gallagher"),
  AccessControlOpenpath("Access Control Openpath"),
  AccessControlSwiftConnect("Access Control SwiftConnect"),
  AccessControlVicinitee("Access Control Vicinitee"),
  /**
   * The string ends in "Detail" and drops "Pass" from the constant name.
   */
  AccessControlViciniteePassDetail("Access Control Vicinitee Detail"),
  AcceptUpdatedTermsConditions("Accept Updated T&C's"),
  AddPaymentMethod("Add Payment Method"),
  BookableProduct("Bookable Product"),
  BookingCheckout("Booking Checkout"),
  BookingStatus("Booking Status"),
  BuildingInfo("Building Info"),
  BuildingInfoArticle("Building Info Article"),
  CartCheckoutDeliveryLocation("Cart Checkout Delivery Location"),
  CartCheckout("Cart Checkout"),
  CategoryList("Category List"),
  ChangeEmail("Change Email"),
  ChangePassword("Change Password"),
  ChangeSite("Change Site"),
  Comments("Comments"),
  /**
   * The string adds "Activity Feed", so it differs from the constant name; History below follows
   * the same pattern.
   */
  Current("Current Activity Feed"),
  Deal("Deal"),
  DealTermsConditions("Deal T&C"),
  EmailVerification("Email Verification"),
  EventDetail("Event Detail"),
  EventTermsConditions("Event T&C"),
  Feed("Feed"),
  Feedback("Feedback"),
  History("History Activity Feed"),
  Home("Home"),
  LogIn("Log In"),
  LogInBiometricSetup("Log In Biometric Setup"),
  MoreMenu("More Menu"),
  NewsArticleDetail("News Article Detail"),
  Nps("NPS"),
  OrderReceipt("Order Receipt"),
  OrderStatus("Order Status"),
  OneTimeVerificationRequestCode("One Time Verification Request Code"),
  OneTimeVerificationVerifyCode("One Time Verification Verify Code"),
  PaymentMethods("Payment Methods"),
  Product("Product"),
  ProductTermsConditions("Product T&C"),
  Profile("Profile"),
  ProfileDetails("Profile Details"),
  ProfilePreferences("Profile Preferences"),
  ResetPassword("Reset Password"),
  Search("Search"),
  /**
   * SignUp maps to "Sign-Up Detail" rather than plain "Sign-Up", unlike its sibling constants,
   * whose strings match their suffixes.
   */
  SignUp("Sign-Up Detail"),
  SignUpLocation("Sign-Up Location"),
  SignUpPending("Sign-Up Pending"),
  SignUpTermsConditions("Sign-Up T&C"),
  SignUpSelectApartment("Sign-Up Select Apartment"),
  SignUpSelectCompany("Sign-Up Select Company"),
  SignUpStatus("Sign-Up Status"),
  SiteTermsConditions("Site T&C"),
  Subscription("Subscription"),
  SubscriptionReceipt("Subscription Receipt"),
  /**
   * The string drops the "Subscription" prefix of the constant name.
   */
  SubscriptionManageSubscription("Manage Subscription"),
  TermsConditions("T&C"),
  /**
   * The string's capitalization differs from the constant name.
   */
  Beltelor("BelteLor"),
  Vendor("Vendor"),
  VendorProfile("Vendor Profile"),
  WebView("Web View")
}
