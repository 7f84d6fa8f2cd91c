/*
 * Binds a service page's views to its view model's maintenance list and vehicle record LiveData,
 * and routes two click callbacks back into the page. The setters and the changes reported through
 * onFieldChange OR bits into a shared dirty mask. executeBindings takes and clears that mask, then
 * refreshes only the affected groups: the record fills four text views, and an empty or missing
 * list turns on an empty-state view. The rebind-all bit applies the corner radii and click
 * listeners. Click id 1 opens an information screen, and id 2 checks that a vehicle exists before
 * showing a bind dialog.
 */
package com.valtevio.dadaexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.service.InformationFragment
import com.valtevio.dadaexpress.module.service.RequireActivityAction
import com.valtevio.dadaexpress.module.service.ServiceFragment
import com.valtevio.dadaexpress.module.service.ServiceViewModel
import com.valtevio.dadaexpress.util.showBindDialog
import app.vehicle.dao.Maintenance
import app.vehicle.dao.ServiceRecord
import adapter.ViewAdapter
import callback.CallbackListener
import visibility.VisibilityAdapter
import ext.ToastUtils

/**
 * The base constructor gets 2 as the count of LiveData slots, for indices 0 and 1. The other
 * arguments are the named views taken from their slots in bindings.
 */
class FragmentServiceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentServiceBinding(
    bindingComponent,
    root,
    2,
    bindings[12] as ATNativeAdView,
    bindings[9] as ImageView,
    bindings[2] as LinearLayout,
    bindings[11] as RecyclerView,
    bindings[8] as TextView,
    bindings[1] as TextView,
    bindings[10] as TextView
), CallbackListener.ClickCallback {

    // dirty flags: 0x1 vm.maintenanceList, 0x2 vm.vehicleData, 0x4 page, 0x8 vm, 0x10 rebind all
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    /**
     * mCallback9 carries id 1 and mCallback10 carries id 2, the values that
     * _internalCallbackOnClick switches on.
     */
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    init {
        // linearLayout5 and textView12 are fields of the base binding. They are already assigned
        // when this init runs, so only their tags are cleared here.
        linearLayout5.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        textView12.tag = null
        setRootTag(root)
        mCallback10 = CallbackListener(this, 2)
        mCallback9 = CallbackListener(this, 1)
        // This sets the rebind-all bit, so the first pass attaches the listeners and reads both
        // LiveData.
        invalidateAll()
    }

    /**
     * mapBindings fills 13 slots. sViewsWithIds supplies slots 8 to 12, which are found by view
     * id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // The mask is swapped out under the lock, so bits set during this pass trigger a later
            // pass.
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelMaintenanceListEmpty = false
        var viewModelVehicleDataVehicleName: String? = null
        var viewModelVehicleDataLicensePlate: String? = null
        var viewModelVehicleDataPurchaseDate: String? = null
        var viewModelVehicleDataMileage: String? = null

        // 0x1b = maintenanceList (0x1) | vehicleData (0x2) | vm (0x8) | rebind all (0x10); the page
        // bit 0x4 is left out.
        if ((dirtyFlags and 0x1bL) != 0L) {

            // 0x19 = maintenanceList (0x1) | vm (0x8) | rebind all (0x10).
            if ((dirtyFlags and 0x19L) != 0L) {
                // read vm.maintenanceList
                val viewModelMaintenanceList = viewModel?.maintenanceList
                updateLiveDataRegistration(0, viewModelMaintenanceList)
                val viewModelMaintenanceListGetValue = viewModelMaintenanceList?.value
                // A null view model, a null value and an empty list all count as empty. For
                // example, size 0 or a missing value gives true, while size 3 leaves it false.
                if ((viewModelMaintenanceListGetValue?.size ?: 0) == 0) {
                    viewModelMaintenanceListEmpty = true
                }
            }

            // 0x1a = vehicleData (0x2) | vm (0x8) | rebind all (0x10).
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read vm.vehicleData
                val viewModelVehicleData = viewModel?.vehicleData
                updateLiveDataRegistration(1, viewModelVehicleData)
                val viewModelVehicleDataGetValue = viewModelVehicleData?.value

                // With no record, all four strings stay null, and the text block below writes null
                // to all four views.
                if (viewModelVehicleDataGetValue != null) {
                    viewModelVehicleDataLicensePlate = viewModelVehicleDataGetValue.licensePlate
                    viewModelVehicleDataPurchaseDate = viewModelVehicleDataGetValue.purchaseDate
                    viewModelVehicleDataMileage = viewModelVehicleDataGetValue.mileage
                    viewModelVehicleDataVehicleName = viewModelVehicleDataGetValue.vehicleName
                }
            }
        }

        // Radii and listeners depend on no variable, so they are applied only when the rebind-all
        // bit is set.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewAdapter.setRadius(linearLayout5, 10.0f)
            ViewAdapter.setRadius(mboundView6, 6.0f)
            ViewAdapter.setOnClick(mboundView6, mCallback10)
            ViewAdapter.setOnClick(textView12, mCallback9)
        }
        // textView12 shows the mileage and is also the click target for callback id 1.
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelVehicleDataVehicleName)
            TextViewBindingAdapter.setText(mboundView4, viewModelVehicleDataPurchaseDate)
            TextViewBindingAdapter.setText(mboundView5, viewModelVehicleDataLicensePlate)
            TextViewBindingAdapter.setText(textView12, viewModelVehicleDataMileage)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Passes true while the list is empty or missing, and false once it has items.
            VisibilityAdapter.setVisible(mboundView7, viewModelMaintenanceListEmpty)
        }
    }

    /**
     * This replaces the mask with 0x10 alone. Every group test includes 0x10, so the next pass
     * redoes all bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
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
        // Unknown ids return false. A value of the wrong type makes the cast throw.
        if (16 == variableId) {
            setPage(variable as ServiceFragment?)
        } else {
            if (21 != variableId) {
                return false
            }
            setViewModel(variable as ServiceViewModel?)
        }
        return true
    }

    /**
     * Bit 0x4 is left out of every view group test, so setting the page alone refreshes no view.
     * The page is used only in click handlers.
     */
    override fun setPage(mPage: ServiceFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x8 falls inside 0x19 and 0x1a, so a new view model re-registers both LiveData and
     * refreshes their views.
     */
    override fun setViewModel(mViewModel: ServiceViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * LiveData Listener
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Index 0 is maintenanceList and 1 is vehicleData, matching updateLiveDataRegistration above.
        when (localFieldId) {
        0 -> {
            return onChangeViewModelMaintenanceList(`object` as MutableLiveData<List<Maintenance>>?, fieldId)
        }
        1 -> {
            return onChangeViewModelVehicleData(`object` as MutableLiveData<ServiceRecord>?, fieldId)
        }
        }
        return false
    }

    private fun onChangeViewModelMaintenanceList(
        viewModelMaintenanceList: MutableLiveData<List<Maintenance>>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {

                // Setting bit 0x1 makes the next pass recompute the empty-state visibility.
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        }
        return false
    }

    private fun onChangeViewModelVehicleData(
        viewModelVehicleData: MutableLiveData<ServiceRecord>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {

                // Setting bit 0x2 makes the next pass rewrite the four record text views.
                mDirtyFlags = mDirtyFlags or 2L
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
                        // Passes 1 and the hosting activity. Nothing happens while mPage is null.
                        InformationFragment.start(1, page.requireActivity())
                }
            }
            2 -> {
                // localize variables for thread safety
                val page = this.mPage
                if (page != null) {
                        // A vehicle name equal to the placeholder means no vehicle has been added
                        // yet. A toast is shown and the dialog is not opened.
                        if (page.viewModel.vehicleData.value!!.vehicleName == "暂无") {
                            ToastUtils.show(page, "请先添加车辆信息")
                            return
                        }
                        // The dialog is shown on the page's activity, with an action built from
                        // the page itself.
                        page.requireActivity().showBindDialog(RequireActivityAction(page))
                }
            }
        }
    }

    companion object {
        /**
         * Maps the five views located by id to slots 8 to 12, which the base constructor receives
         * as named fields.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textView11, 8)
            sViewsWithIds.put(R.id.imageView2, 9)
            sViewsWithIds.put(R.id.textView13, 10)
            sViewsWithIds.put(R.id.recyclerView, 11)
            sViewsWithIds.put(R.id.adContainer, 12)
        }
    }
}
