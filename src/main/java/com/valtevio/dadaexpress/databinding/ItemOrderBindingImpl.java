/*
 * Fills an order list item from an OrderBean: the price, pickup time and two distance strings go
 * into four text views, and three views get fixed corner radii through ViewAdapter.setRadius.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and redraws only what they mark:
 * bit 0x1 for a new bean, bit 0x2 for a full refresh.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtevio.dadaexpress.R;

import adapter.ViewAdapter;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, slots
     * 7 to 10; mapBindings finds the other slots by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    /**
     * Slots 2, 4 and 5 hold price, distance to you and total distance; they stay private here
     * because the parent class has no fields for them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot per index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has no cases; slots are passed in the
        // order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags served only to locate views during mapBindings; setRootTag then ties this
        // binding to the root view.
        this.itemOrder.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView14.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // The first pass runs as a full refresh, so radii and texts are set even before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, since 0x2 already passes every mask that
                // 0x1 passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only id accepted; any other id returns false so the caller learns this layout
        // lacks that variable.
        if (21 == variableId) {
            setViewModel((com.valtevio.dadaexpress.data.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valtevio.dadaexpress.data.bean.OrderBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x2) alongside the new-bean bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setViewModel during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtevio.dadaexpress.data.bean.OrderBean viewModel = mViewModel;
        java.lang.String viewModelPickup_time = null;
        java.lang.String viewModelDistance_to_you = null;
        java.lang.String viewModelTotal_distance = null;
        java.lang.String viewModelPrice = null;
        java.lang.String pickupTime = null;
        java.lang.String price = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals stay null, and string concatenation turns null into
                // the text null, so the price and pickup views still show their added text.
                if (viewModel != null) {
                    // read viewModel.distanceToYou
                    viewModelDistance_to_you = viewModel.getDistance_to_you();
                    // read viewModel.totalDistance
                    viewModelTotal_distance = viewModel.getTotal_distance();
                    // read viewModel.pickupTime
                    viewModelPickup_time = viewModel.getPickup_time();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }

                // pickup time followed by the minutes unit
                pickupTime = viewModelPickup_time + "\u5206\u949f";
                // price preceded by the currency sign
                price = "\uffe5" + viewModelPrice;
        }
        // Only a full refresh applies the radii: flags of 0x1 alone, from setViewModel, skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setRadius(this.itemOrder, 10.0f);
            ViewAdapter.setRadius(this.linearLayout2, 30.0f);
            ViewAdapter.setRadius(this.textView14, 40.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDistance_to_you);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotal_distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, pickupTime);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
