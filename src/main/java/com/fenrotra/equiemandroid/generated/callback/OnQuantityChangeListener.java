/*
 * Relays a QuantitySelector's new quantity to a shared Listener along with the source id fixed at
 * construction, so one listener can handle several selectors and tell them apart.
 */
package com.fenrotra.equiemandroid.generated.callback;
public final class OnQuantityChangeListener implements com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector.OnQuantityChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnQuantityChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onQuantityChanged(int callbackArg_0) {
        mListener._internalCallbackOnQuantityChanged(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnQuantityChanged(int sourceId , int callbackArg_0);
    }
}
