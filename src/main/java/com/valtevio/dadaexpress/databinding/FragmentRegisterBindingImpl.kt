/*
 * Binds a register page's views to three LiveData values on its view model and routes three click
 * callbacks back into the page. The page and view model setters, and the LiveData change
 * listeners, all OR bits into one shared dirty mask under a lock. executeBindings takes and clears
 * that mask, then re-reads only the sources whose bits are set: the type selection drives the two
 * option backgrounds, the hint drives the city text, and agreed drives the submit button's color
 * and label. Click ids 1 and 2 write the type selection, which returns through the LiveData
 * listener as another rebind. Click id 3 validates the input, saves it to preferences and finishes
 * the activity.
 */
package com.valtevio.dadaexpress.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.CommonSwitchHelper
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.register.RegisterFragment
import com.valtevio.dadaexpress.module.register.RegisterViewModel
import adapter.ViewAdapter
import callback.CallbackListener
import ext.SpUtils
import ext.ToastUtils

/**
 * The base constructor gets 3 as the count of LiveData slots, matching indices 0 to 2 used with
 * updateLiveDataRegistration, and takes its named views from binding slots 7, 6 and 4.
 */
class FragmentRegisterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRegisterBinding(
    bindingComponent,
    root,
    3,
    bindings[7] as EditText,
    bindings[6] as LinearLayout,
    bindings[4] as TextView
), CallbackListener.ClickCallback {

    // dirty flags: 0x1 vm.typeSelection, 0x2 vm.selectionHint, 0x4 vm.agreed, 0x8 page, 0x10 vm, 0x20 rebind all
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView5: TextView
    /**
     * The numbers in these names differ from the ids the listeners carry: mCallback11 sends 1,
     * mCallback12 sends 2 and mCallback13 sends 3 to _internalCallbackOnClick.
     */
    private val mCallback13: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        tvCity.tag = null
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root)
        mCallback13 = CallbackListener(this, 3)
        mCallback11 = CallbackListener(this, 1)
        mCallback12 = CallbackListener(this, 2)
        // This sets only the rebind-all bit 0x20. Every group test in executeBindings includes
        // 0x20, so the first pass sets the listeners and radii and reads all three LiveData.
        invalidateAll()
    }

    /**
     * mapBindings walks root and fills an array of 8 slots. sViewsWithIds supplies slots 6 and 7,
     * which are found by view id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelAgreedColor = 0
        var drawableFromViewModelTypeSelectionInt2: Drawable? = null
        var viewModelSelectionHintGetValue: String? = null
        var viewModelAgreedText: String? = null
        var drawableFromViewModelTypeSelectionInt1: Drawable? = null

        // 0x37 covers every bit except page (0x8). The page is read only inside the click
        // handlers, so setting it alone updates no view.
        if ((dirtyFlags and 0x37L) != 0L) {

            // 0x31 = typeSelection (0x1) | vm (0x10) | rebind all (0x20); a new view model must
            // re-read and re-register its LiveData.
            if ((dirtyFlags and 0x31L) != 0L) {
                // read vm.typeSelection
                val viewModelTypeSelection = viewModel?.typeSelection
                // Index 0 ties this LiveData to case 0 of onFieldChange, which sets bit 0x1 when
                // the value changes.
                updateLiveDataRegistration(0, viewModelTypeSelection)
                // safeUnbox turns a null Int into 0, so neither option is highlighted. For
                // example, value 2 gives Int1 false and Int2 true, so only mboundView2 gets the
                // selected background.
                val viewModelTypeSelectionGetValue = ViewDataBinding.safeUnbox(viewModelTypeSelection?.value)

                val viewModelTypeSelectionInt1 = viewModelTypeSelectionGetValue == 1
                val viewModelTypeSelectionInt2 = viewModelTypeSelectionGetValue == 2
                if ((dirtyFlags and 0x31L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelTypeSelectionInt1) 8192L else 4096L
                }
                if ((dirtyFlags and 0x31L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelTypeSelectionInt2) 2048L else 1024L
                }

                if (viewModelTypeSelectionInt1) {
                    drawableFromViewModelTypeSelectionInt1 = AppCompatResources.getDrawable(
                        mboundView1.context,
                        R.drawable.rider_type_selected_bg
                    )
                }
                if (viewModelTypeSelectionInt2) {
                    drawableFromViewModelTypeSelectionInt2 = AppCompatResources.getDrawable(
                        mboundView2.context,
                        R.drawable.rider_type_selected_bg
                    )
                }
            }

            if ((dirtyFlags and 0x32L) != 0L) {
                // read vm.selectionHint
                val viewModelSelectionHint = viewModel?.selectionHint
                // Index 1 routes later changes to onChangeViewModelSelectionHint, which sets bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelSelectionHint)

                viewModelSelectionHintGetValue = viewModelSelectionHint?.value
            }

            if ((dirtyFlags and 0x34L) != 0L) {
                // read vm.agreed
                val viewModelAgreed = viewModel?.agreed
                // Index 2 routes later changes to onChangeViewModelAgreed, which sets bit 0x4.
                updateLiveDataRegistration(2, viewModelAgreed)
                // A null agreed unboxes to false, giving the second color and text.
                val viewModelAgreedGetValue = ViewDataBinding.safeUnbox(viewModelAgreed?.value)

                if ((dirtyFlags and 0x34L) != 0L) {
                    dirtyFlags = if (viewModelAgreedGetValue) {
                        dirtyFlags or 0x80L or 512L
                    } else {
                        dirtyFlags or 0x40L or 256L
                    }
                }

                // For example, agreed true gives the first color resource and the first label; false
                // gives the second of each.
                viewModelAgreedColor = ViewDataBinding.getColorFromResource(
                    mboundView5,
                    if (viewModelAgreedGetValue) R.color.submit_reviewing else R.color.submit_join
                )
                viewModelAgreedText = if (viewModelAgreedGetValue) "审核中" else "立即加入"
            }
        }

        // Both backgrounds are written on every pass that reads typeSelection. A deselected option
        // receives null and loses its highlight.
        if ((dirtyFlags and 0x31L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, drawableFromViewModelTypeSelectionInt1)
            ViewBindingAdapter.setBackground(mboundView2, drawableFromViewModelTypeSelectionInt2)
        }
        // Click listeners and corner radii depend on no variable, so they are applied only when
        // the rebind-all bit is set, as it is after construction.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewAdapter.setOnClick(mboundView1, mCallback11)
            ViewAdapter.setOnClick(mboundView2, mCallback12)
            ViewAdapter.setRadius(mboundView3, 10.0f)
            ViewAdapter.setRadius(mboundView5, 40.0f)
            ViewAdapter.setOnClick(mboundView5, mCallback13)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable, which
            // becomes the button background.
            ViewBindingAdapter.setBackground(
                mboundView5,
                Converters.convertColorToDrawable(viewModelAgreedColor)
            )
            TextViewBindingAdapter.setText(mboundView5, viewModelAgreedText)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(tvCity, viewModelSelectionHintGetValue)
        }
    }

    /**
     * This replaces the whole mask with 0x20 rather than ORing into it. The next pass still redoes
     * every group, because each group test includes 0x20.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // variable ids: 16 = page, 21 = viewModel
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type makes the cast throw.
        if (16 == variableId) {
            setPage(variable as RegisterFragment?)
        } else {
            if (21 != variableId) {
                return false
            }
            setViewModel(variable as RegisterViewModel?)
        }
        return true
    }

    /**
     * This sets bit 0x8, which no view group tests. The scheduled pass changes no view, and mPage
     * is read only when a click arrives.
     */
    override fun setPage(mPage: RegisterFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x10 falls inside 0x31, 0x32 and 0x34. A new view model therefore re-reads and
     * re-registers all three LiveData.
     */
    override fun setViewModel(mViewModel: RegisterViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * LiveData Listener
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration: 0 typeSelection, 1
        // selectionHint, 2 agreed. Unknown ids return false.
        when (localFieldId) {
        0 -> {
            return onChangeViewModelTypeSelection(`object` as MutableLiveData<Int>?, fieldId)
        }
        1 -> {
            return onChangeViewModelSelectionHint(`object` as MutableLiveData<String>?, fieldId)
        }
        2 -> {
            return onChangeViewModelAgreed(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        }
        return false
    }

    private fun onChangeViewModelSelectionHint(
        viewModelSelectionHint: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the whole value changed; only then is the selectionHint bit set and true
        // returned.
        when (fieldId) {
        0 -> {
            synchronized(this) {

                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        }
        return false
    }

    private fun onChangeViewModelAgreed(
        viewModelAgreed: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {

                // Setting bit 0x4 makes the next pass recompute the submit button's color and
                // label.
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        }
        return false
    }

    private fun onChangeViewModelTypeSelection(
        viewModelTypeSelection: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {

                // Setting bit 0x1 makes the next pass redraw both option backgrounds.
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        }
        return false
    }

    /**
     * Callback Listener
     */
    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
    	when (callbackId) {
            1 -> {
                // localize variables for thread safety
                val page = this.mPage
                if (page != null) {
                    // Writing typeSelection fires the observer registered at index 0. That sets
                    // bit 0x1 and redraws the backgrounds. Nothing happens while mPage is null.
                    page.viewModel.typeSelection.value = 1
                }
            }
            2 -> {
                // localize variables for thread safety
                val page = this.mPage
                if (page != null) {
                    page.viewModel.typeSelection.value = 2
                }
            }
            3 -> {
                // localize variables for thread safety
                val page = this.mPage
                if (page != null) {
                        // A hint still equal to its initial placeholder means no city was picked.
                        // Each failed check shows a toast and returns before anything is saved.
                        if (page.viewModel.selectionHint.value == "请动手选择") {
                            ToastUtils.show(page, "请选择城市")
                            return
                        }
                        if (page.mViewBinding.edAddress.text.isNullOrEmpty()) {
                            ToastUtils.show(page, "请输入详细地址")
                            return
                        }

                        // City, address and type are stored before any navigation, so they are
                        // saved on both the first-run path and the plain finish path.
                        SpUtils.put(page, "SP_CITY", page.viewModel.selectionHint.value!!)
                        SpUtils.put(
                            page,
                            "SP_ADDRESS",
                            page.mViewBinding.edAddress.text.toString()
                        )
                        SpUtils.put(page, "SP_TYPE", page.viewModel.typeSelection.value!!)

                        // When this switch is on, an extra preference flag is stored here, and a
                        // toast is shown after the activity finishes.
                        if (CommonSwitchHelper.isEnabled()) {
                            SpUtils.put(page, "SP_OK", true)
                        }

                        val context = page.context
                        // SP_IS_FIRST defaults to true when it was never written. The first
                        // submission clears it and opens MainActivity; later submissions only
                        // finish the current activity.
                        val isFirst = if (context != null) {
                            SpUtils.get(context, "SP_IS_FIRST", true)
                        } else {
                            null
                        }
                        if (isFirst!!) {
                            SpUtils.put(page, "SP_IS_FIRST", false)
                            val starter = IntentStarter.from(page.requireActivity())
                            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity
                            // in the task and removes the activities above it, instead of stacking
                            // a new instance.
                            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            starter.startActivity(MainActivity::class.java, null)
                        }
                        // The hosting activity is finished on both paths, whether or not
                        // MainActivity was started.
                        page.requireActivity().finish()

                        if (CommonSwitchHelper.isEnabled()) {
                            ToastUtils.show(page, "提交成功，请耐心等待审核")
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Maps the two views located by id to slots 6 and 7 of the array that mapBindings fills.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.linearLayout, 6)
            sViewsWithIds.put(R.id.edAddress, 7)
        }
    }
}
