/*
 * Follows one dirty-flag scheme: setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind that later runs executeBindings. That method takes and clears the flags under
 * a lock, copies maintenanceType and maintenanceDetails from the model's fields into two text
 * views, and on a full refresh rounds the root layout's corners. No observable fields are tracked,
 * so only a new setViewModel call or invalidateAll refreshes the texts.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtevio.dadaexpress.R;

import adapter.ViewAdapter;

import app.vehicle.dao.Maintenance;

/**
 * Binds the type and details of a Maintenance to two text views. The delete image is only held
 * and carries no binding expression.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_delete has no expression, so it is found by id and put in slot 3; slots 0 to 2 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 goes to the parent; the bound views stay private fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass is a full refresh, so the corner radius is set and both texts are
        // written, null if no model has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x2 alone passes both masks in
                // executeBindings.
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
        // Only id 21 is handled; any other id returns false, and a non-Maintenance value for 21
        // fails the cast.
        if (21 == variableId) {
            setViewModel((Maintenance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Maintenance ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock so a setViewModel arriving mid-pass sets a new bit
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Maintenance viewModel = mViewModel;
        java.lang.String viewModelMaintenanceDetails = null;
        java.lang.String viewModelMaintenanceType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The model's fields are read directly; a null model leaves both texts null.
                if (viewModel != null) {
                    // read viewModel.maintenanceType
                    viewModelMaintenanceType = viewModel.maintenanceType;
                    // read viewModel.maintenanceDetails
                    viewModelMaintenanceDetails = viewModel.maintenanceDetails;
                }
        }
        // Flags of 0x1 alone, from setViewModel, skip the radius, which only a full refresh sets.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setRadius(this.mboundView0, 10.0f);
        }
        // Runs for 0x1, 0x2 or both, for example 0x3 when a model is set before the first pass has
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMaintenanceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaintenanceDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
