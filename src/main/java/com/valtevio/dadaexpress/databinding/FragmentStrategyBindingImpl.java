/*
 * Implements the strategy binding by wiring four image views to click listeners that call back
 * into the current page. The constructor maps six view slots from the layout, keeps the ad view
 * for the base class and the five unnamed views for itself, and builds one listener per source id
 * before invalidating. Dirty flags in mDirtyFlags, guarded by this binding's lock, record pending
 * work. executeBindings takes and clears them, and attaches the listeners only when the 0x4 flag
 * is set. A click reads mPage at that moment, so replacing the page needs no rebind to take
 * effect.
 */
package com.valtevio.dadaexpress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtevio.dadaexpress.R;

import adapter.ViewAdapter;
import callback.CallbackListener;

/**
 * Receives listener clicks through _internalCallbackOnClick, with the source id given to each
 * CallbackListener.
 */
public class FragmentStrategyBindingImpl extends FragmentStrategyBinding implements CallbackListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ad container is looked up by id, placed in slot 5 of the six-slot array that
        // mapBindings fills. Slots 0 to 4 hold the root and the four image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Each listener is final and created once, so executeBindings attaches the same objects on
     * every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots, matching indexes 0 to 5 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable fields are tracked and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackListener(this, 3);
        mCallback4 = new CallbackListener(this, 4);
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        // Sets the 0x4 flag and asks for a rebind, so the first executeBindings attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any page flag with the single flag that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag bit, including the 0x1 page bit that executeBindings never tests, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 routes to setPage and id 21 to setViewModel. Any other id leaves the binding unchanged
     * and returns false, so the caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setPage((com.valtevio.dadaexpress.module.strategy.StrategyFragment) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.valtevio.dadaexpress.module.strategy.StrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.valtevio.dadaexpress.module.strategy.StrategyFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets the page bit under the lock, the same lock executeBindings holds while it reads
            // and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 16, that setVariable maps to the page.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valtevio.dadaexpress.module.strategy.StrategyViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, and nothing in
        // executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag set during the rest of this
        // method is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll raises 0x4, so a setPage call alone, which raises 0x1, does not
        // reattach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setOnClick(this.mboundView1, mCallback1);
            ViewAdapter.setOnClick(this.mboundView2, mCallback2);
            ViewAdapter.setOnClick(this.mboundView3, mCallback3);
            ViewAdapter.setOnClick(this.mboundView4, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each source id opens the details of the matching entry
        switch(sourceId) {
            case 1: {
                // Reads mPage into a local at click time; a click made before any page is set, or
                // after it is set to null, does nothing.
                com.valtevio.dadaexpress.module.strategy.StrategyFragment page = mPage;
                if (page != null) {
                    page.openDetails(1);
                }
                break;
            }
            case 3: {
                com.valtevio.dadaexpress.module.strategy.StrategyFragment page = mPage;
                if (page != null) {
                    page.openDetails(3);
                }
                break;
            }
            case 4: {
                com.valtevio.dadaexpress.module.strategy.StrategyFragment page = mPage;
                if (page != null) {
                    page.openDetails(4);
                }
                break;
            }
            case 2: {
                com.valtevio.dadaexpress.module.strategy.StrategyFragment page = mPage;
                if (page != null) {
                    page.openDetails(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
