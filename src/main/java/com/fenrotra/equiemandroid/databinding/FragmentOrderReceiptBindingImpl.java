/*
 * Binds one order to the receipt screen. It keeps the receipt layout's views, takes an order
 * through setOrder or setVariable, and on the next rebind pass writes the vendor name, reference
 * line, ETA text, price rows and discount rows into those views. Changes are recorded as bits in
 * mDirtyFlags under a lock: invalidateAll and setOrder set bits and request a rebind.
 * executeBindings takes and clears the bits, reads the order's fields once, picks strings, padding
 * and background from the parking-product and ETA-today flags, then pushes every value through
 * binding adapters.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentOrderReceiptBindingImpl extends FragmentOrderReceiptBinding  {

    /**
     * No included sub-layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view reached only by id to its slot in the bindings array. Slots 11 to 21 sit
        // after slot 0, the root, and slots 1 to 10, which hold the views whose text, visibility
        // or look executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldListView, 11);
        sViewsWithIds.put(R.id.itemListView, 12);
        sViewsWithIds.put(R.id.amountCalcLayout, 13);
        sViewsWithIds.put(R.id.subTotalLabel, 14);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 15);
        sViewsWithIds.put(R.id.deliveryFeeTextView, 16);
        sViewsWithIds.put(R.id.taxLabel, 17);
        sViewsWithIds.put(R.id.tipLabel, 18);
        sViewsWithIds.put(R.id.tipTextView, 19);
        sViewsWithIds.put(R.id.totalLabel, 20);
        sViewsWithIds.put(R.id.closeButton, 21);
    }
    /**
     * Root layout of the receipt, taken from slot 0; it receives no values, but its tag is cleared
     * like the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a 22-slot array (slots 0 to 21) from the view tree using sViewsWithIds and hands it to
     * the private constructor.
     */
    public FragmentOrderReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes it in the parent's parameter order, so the
     * slot numbers here must agree with sViewsWithIds and the layout. A slot holding a different
     * widget type throws ClassCastException, and a slot of the right type but wrong id binds the
     * wrong view. The 0 tells the parent that no observable fields are tracked.
     */
    private FragmentOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each of the ten bound views and on the root, so none of them keeps the
        // tag value the layout gave it.
        this.discountTotalLabel.setTag(null);
        this.discountTotalTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderAdditionalTextView.setTag(null);
        this.orderNoTextView.setTag(null);
        this.originalTotalLabel.setTag(null);
        this.originalTotalTextView.setTag(null);
        this.subTotalTextView.setTag(null);
        this.taxTextView.setTag(null);
        this.totalTextView.setTag(null);
        this.vendorNameTextView.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules a first full bind, so
        // the views are filled even if setOrder is never called; with no order they show zero
        // amounts and no order values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the full-rebind bit. executeBindings tests the 0x3 mask,
     * so this redoes every view just as an order change (0x1) does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 54, the same id setOrder announces. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setOrder((com.fenrotra.equiemandroid.module.persistence.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order before setting bit 0x1, so a pass that sees the bit reads the new order. It
     * then notifies listeners of id 54 and requests a rebind, which may run later rather than at
     * once.
     */
    public void setOrder(@Nullable com.fenrotra.equiemandroid.module.persistence.model.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind; only setOrder
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setOrder that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderOrderRefIdStringFormatTextOrderReferenceIdJavaLangStringTextResourcesGetStringR_string_order_receipt_detail_text = null;
        boolean orderOrderHasDiscountAppliedBoolean = false;
        java.lang.String orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate = null;
        java.lang.String orderOrderDiscountLabelGetStringOrderOrderDiscountCodeComFenrotraEquiemandroidRStringCartCheckoutDiscountTotalLabelJavaLangStringTextCartDiscountTotalLabel = null;
        java.lang.String orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTime = null;
        float orderOrderPaddingBottomDimenOrderOrderParkingProductFloat = 0f;
        java.lang.String orderAdditionalTextViewResourcesGetStringComFenrotraEquiemandroidRStringOrderReceiptEtaDescriptionTextJavaLangStringTextFromBindingAndroidStringOrderEta = null;
        java.lang.String orderOrderReferenceId = null;
        java.lang.String orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTimeOrderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate = null;
        java.lang.String orderVendorName = null;
        int orderTax = 0;
        boolean orderOrderIsParkingProductBoolean = false;
        int preDiscountTotalValue = 0;
        boolean orderHasDiscount = false;
        boolean orderOrderParkingProductBoolean = false;
        android.graphics.drawable.Drawable orderNoTextViewBackground = null;
        boolean orderAdditionalTextViewVisible = false;
        int orderOrderPreDiscountTotalInt = 0;
        java.lang.String orderCurrencyCode = null;
        int orderIncTaxTotal = 0;
        java.util.Date orderEta = null;
        int discountTotalValue = 0;
        int orderDiscountTotal = 0;
        boolean orderIsEtaToday = false;
        int orderOrderExTaxTotal = 0;

        // Reads mOrder once, so the whole pass uses one order even if setOrder replaces it
        // meanwhile.
        com.fenrotra.equiemandroid.module.persistence.model.order.Order order = mOrder;

        // Runs on bit 0x1 or 0x2. With a null order every local keeps its default: amounts 0,
        // flags false, strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.getPreDiscountTotal()
                    orderOrderPreDiscountTotalInt = order.getPreDiscountTotal();
                    // read order.getIncTaxTotal()
                    orderIncTaxTotal = order.getIncTaxTotal();
                    // read order.getExTaxTotal()
                    orderOrderExTaxTotal = order.getExTaxTotal();
                    // read order.getHasDiscountApplied()
                    orderOrderHasDiscountAppliedBoolean = order.getHasDiscountApplied();
                    // read order.isEtaToday()
                    orderIsEtaToday = order.isEtaToday();
                    // read order.getDiscountTotal()
                    orderDiscountTotal = order.getDiscountTotal();
                    // read order.getTax()
                    orderTax = order.getTax();
                    // read order.isParkingProduct()
                    orderOrderIsParkingProductBoolean = order.isParkingProduct();
                    // read order.getReferenceId()
                    orderOrderReferenceId = order.getReferenceId();
                    // read order.getDiscountCode()
                    orderOrderDiscountLabelGetStringOrderOrderDiscountCodeComFenrotraEquiemandroidRStringCartCheckoutDiscountTotalLabelJavaLangStringTextCartDiscountTotalLabel = order.getDiscountCode();
                    // read order.getCurrencyCode()
                    orderCurrencyCode = order.getCurrencyCode();
                    // read order.getVendorName()
                    orderVendorName = order.getVendorName();
                }

            // Sets one of two local bits to pick the ETA format further down: 0x8 when the ETA is
            // today, 0x4 otherwise. These bits live only in the local dirtyFlags and are never
            // stored back into mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                // select which eta format is read below
                if(orderIsEtaToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read order.getDiscountTotal()
                discountTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(orderDiscountTotal);
                // read order.getPreDiscountTotal()
                preDiscountTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(orderOrderPreDiscountTotalInt);
                // read order.getHasDiscountApplied()
                orderHasDiscount = androidx.databinding.ViewDataBinding.safeUnbox(orderOrderHasDiscountAppliedBoolean);
                // read order.isParkingProduct()
                orderOrderParkingProductBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderOrderIsParkingProductBoolean);
                // read R.string.order_receipt_detail_text
                orderOrderRefIdStringFormatTextOrderReferenceIdJavaLangStringTextResourcesGetStringR_string_order_receipt_detail_text = orderNoTextView.getResources().getString(R.string.order_receipt_detail_text, orderOrderReferenceId);
                // read R.string.cart_checkout_discount_total_label
                orderOrderDiscountLabelGetStringOrderOrderDiscountCodeComFenrotraEquiemandroidRStringCartCheckoutDiscountTotalLabelJavaLangStringTextCartDiscountTotalLabel = discountTotalLabel.getResources().getString(R.string.cart_checkout_discount_total_label, orderOrderDiscountLabelGetStringOrderOrderDiscountCodeComFenrotraEquiemandroidRStringCartCheckoutDiscountTotalLabelJavaLangStringTextCartDiscountTotalLabel);

            // Example: for a parking product the reference line gets activity_vertical_margin
            // bottom padding and the grey bottom-border background, and the ETA line is hidden.
            // Otherwise the padding is zero_dp, the background is set to null and the ETA line is
            // shown.
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderOrderParkingProductBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x50L;
                }
            }


                // read orderOrderParkingProductBoolean ? @dimen/activity_vertical_margin : @dimen/zero_dp
                orderOrderPaddingBottomDimenOrderOrderParkingProductFloat = orderNoTextView.getResources().getDimension(orderOrderParkingProductBoolean ? com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.activity_vertical_margin : com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.zero_dp);
                // read orderOrderParkingProductBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(orderNoTextView.getContext(), R.drawable.bottom_border_background_grey) : null
                orderNoTextViewBackground = orderOrderParkingProductBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(orderNoTextView.getContext(), R.drawable.bottom_border_background_grey) : null;
                // read !orderOrderParkingProductBoolean
                orderAdditionalTextViewVisible = !orderOrderParkingProductBoolean;
        }

        // Runs only when one of the ETA-format bits was set above, which happens only on a 0x1 or
        // 0x2 pass. The ETA is read here, apart from the other fields, and is null when there is
        // no order.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read order.getEta()
                    orderEta = ((order) != null) ? order.getEta() : null;

                // ETA not today: formatted with the full date pattern from the presentation
                // module's resources.
                if ((dirtyFlags & 0x4L) != 0) {

                        // read @string/date_format
                        orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate = orderAdditionalTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.date_format, orderEta);
                }
                // ETA today: only the time pattern is used. Exactly one of these two branches runs
                // per pass, so the other string stays null.
                if ((dirtyFlags & 0x8L) != 0) {

                        // read @string/date_format_time
                        orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTime = orderAdditionalTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.date_format_time, orderEta);
                }
        }
        // Picks whichever formatted ETA matches orderIsEtaToday and wraps it in the receipt ETA
        // sentence. For example, an order due today yields the time-only text inside that
        // sentence.
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderIsEtaToday ? @string/date_format_time : @string/date_format
                orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTimeOrderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate = orderIsEtaToday ? orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTime : orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate;
                // read R.string.order_receipt_eta_description_text
                orderAdditionalTextViewResourcesGetStringComFenrotraEquiemandroidRStringOrderReceiptEtaDescriptionTextJavaLangStringTextFromBindingAndroidStringOrderEta = orderAdditionalTextView.getResources().getString(R.string.order_receipt_eta_description_text, orderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatTimeJavaLangStringTextFromBindingAndroidStringOrderTimeOrderAdditionalTextViewResourcesGetStringCheckOrderEtaTodayGetEtaComFenrotraEquiemandroidModulePresentationRStringDateFormatJavaLangStringTextFromBindingAndroidStringOrderDate);
        }
        // Writes every computed value to its view. All writes share the 0x3 test, so any change
        // redraws the whole receipt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTotalLabel, orderOrderDiscountLabelGetStringOrderOrderDiscountCodeComFenrotraEquiemandroidRStringCartCheckoutDiscountTotalLabelJavaLangStringTextCartDiscountTotalLabel);
            // The discount label, discount amount, original-total label and original-total amount
            // are shown only when the order reports a discount applied; otherwise they are gone.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountTotalLabel, orderHasDiscount);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountTotalTextView, orderHasDiscount);
            // Amounts are passed as ints with the order's currency code; a null order passes 0 and
            // a null code.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.discountTotalTextView, discountTotalValue, orderCurrencyCode, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAdditionalTextView, orderAdditionalTextViewResourcesGetStringComFenrotraEquiemandroidRStringOrderReceiptEtaDescriptionTextJavaLangStringTextFromBindingAndroidStringOrderEta);
            // Gone for parking products, even though its text is still built above.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.orderAdditionalTextView, orderAdditionalTextViewVisible);
            // Background and bottom padding come from the parking-product choice; a null
            // background removes any previous one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.orderNoTextView, orderNoTextViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.orderNoTextView, ((float) orderOrderPaddingBottomDimenOrderOrderParkingProductFloat));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoTextView, orderOrderRefIdStringFormatTextOrderReferenceIdJavaLangStringTextResourcesGetStringR_string_order_receipt_detail_text);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.originalTotalLabel, orderHasDiscount);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.originalTotalTextView, orderHasDiscount);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.originalTotalTextView, preDiscountTotalValue, orderCurrencyCode, null);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.subTotalTextView, orderOrderExTaxTotal, orderCurrencyCode, null);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.taxTextView, orderTax, orderCurrencyCode, null);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.totalTextView, orderIncTaxTotal, orderCurrencyCode, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameTextView, orderVendorName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. It is read
     * and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
