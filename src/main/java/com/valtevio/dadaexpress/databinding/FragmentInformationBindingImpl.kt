/*
 * Binds a form screen to an InformationFragment page and an InformationViewModel. No LiveData is
 * observed, so only setPage, setViewModel or invalidateAll schedules a rebind. viewModel.type
 * picks which of two form sections is shown and which title is used. The submit click reads the
 * fields through the page's own binding, checks them, launches an insert in viewModelScope, shows
 * a toast and finishes the activity. The back image uses one cached OnClickListenerImpl, which is
 * repointed at the current page on each rebind.
 */
package com.valtevio.dadaexpress.databinding

import adapter.ViewAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import callback.CallbackListener
import com.anythink.nativead.api.ATNativeAdView
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.service.InformationFragment
import com.valtevio.dadaexpress.module.service.InformationViewModel
import app.vehicle.dao.Maintenance
import app.vehicle.dao.ServiceRecord
import com.valtevio.dadaexpress.module.service.InsertMaintenanceAction
import com.valtevio.dadaexpress.module.service.InsertVehicleAction
import ext.ToastUtils
import kotlinx.coroutines.launch
import visibility.VisibilityAdapter

/**
 * 0 observable slots, matching onFieldChange, which always returns false.
 */
class FragmentInformationBindingImpl private constructor(
   bindingComponent: DataBindingComponent?,
   root: View,
   bindings: Array<Any?>
) : FragmentInformationBinding(
   bindingComponent, root, 0,
   bindings[14] as ATNativeAdView,
   bindings[9] as EditText,
   bindings[6] as EditText,
   bindings[7] as EditText,
   bindings[13] as EditText,
   bindings[11] as EditText,
   bindings[1] as ImageView,
   bindings[3] as LinearLayout,
   bindings[4] as LinearLayout,
   bindings[2] as TextView,
   bindings[5] as TextView,
   bindings[8] as TextView,
   bindings[10] as TextView,
   bindings[12] as TextView
), CallbackListener.ClickCallback {

   /**
    * 15 slots cover the array indices 0 to 14 read by the constructor.
    */
   constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
   )

   /**
    * Only one listener (id 1, on textView15) calls this, so sourceId is ignored and the branch is
    * chosen by viewModel.type.
    */
   override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
      val page = mPage
      if (page != null) {
         when (page.viewModel.type) {
            1 -> {
               val number = page.mViewBinding.edCarNumber.text.toString()
               val name = page.mViewBinding.edCarName.text.toString()
               val mileage = page.mViewBinding.edCarMileage.text.toString()
               val time = page.mViewBinding.tvCarTime.text.toString()
               // All three fields must be non-empty and the time must differ from the fixed
               // string; for example, mileage "120" is stored with the unit string appended.
               if (number.isNotEmpty() && name.isNotEmpty() && mileage.isNotEmpty() && time != "请选择时间") {
                  val viewModel = page.viewModel
                  val vehicleData = ServiceRecord(0, number, mileage + "公里", time, name)
                  // The insert runs in viewModelScope, and the toast and finish below run right
                  // after launch without waiting for it.
                  viewModel.viewModelScope.launch {
                     InsertVehicleAction(viewModel, vehicleData).execute()
                  }
                  ToastUtils.show(page, "提交成功")
                  page.requireActivity().finish()
                  return
               }
            }
            2 -> {
               val time = page.mViewBinding.tvServiceTime.text.toString()
               val mileage = page.mViewBinding.etServiceMileage.text.toString()
               val serviceType = page.mViewBinding.tvServiceType.text.toString()
               val info = page.mViewBinding.etServiceDetail.text.toString()
               // Here mileage is stored as typed, with no unit added, and serviceType must differ
               // from its fixed string.
               if (time.isNotEmpty() && mileage.isNotEmpty() && info.isNotEmpty() && serviceType != "请选择维护类型") {
                  val viewModel = page.viewModel
                  val maintenance = Maintenance(0, time, mileage, serviceType, info)
                  viewModel.viewModelScope.launch {
                     InsertMaintenanceAction(viewModel, maintenance).execute()
                  }
                  ToastUtils.show(page, "提交成功")
                  page.requireActivity().finish()
                  return
               }
            }
            else -> return
         }
         // Reached only when the type 1 or 2 checks fail; other types return silently, and a null
         // page does nothing.
         ToastUtils.show(page, "请将信息填写完整")
      }
   }

   // Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind
   private var mDirtyFlags = -1L
   /**
    * Cached so that every rebind reuses one listener and only swaps the page it holds.
    */
   private var pageClickListener: OnClickListenerImpl? = null
   private val boundLayout: ConstraintLayout
   private val mCallback5: View.OnClickListener?

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         return mDirtyFlags != 0L
      }
   }

   override fun invalidateAll() {
      synchronized(this) {
         // 4 is the full-rebind bit, included in both the 0x5 and the 0x6 masks.
         mDirtyFlags = 4
      }
      requestRebind()
   }

   override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      // No observables are registered, so there is never a field change to report.
      return false
   }

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var variableSet = true
      if (16 == variableId) {
         setPage(variable as InformationFragment?)
      } else if (21 == variableId) {
         setViewModel(variable as InformationViewModel?)
      } else {
         variableSet = false
      }
      return variableSet
   }

   override fun setPage(page: InformationFragment?) {
      mPage = page
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(16)
      super.requestRebind()
   }

   override fun setViewModel(viewModel: InformationViewModel?) {
      mViewModel = viewModel
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(21)
      super.requestRebind()
   }

   override fun executeBindings() {
      var dirtyFlags = synchronized(this) {
         val flags = mDirtyFlags
         mDirtyFlags = 0L
         flags
      }
      var title: String? = null
      var isVehicle = false
      var isMaintenance = false
      var onClickListenerImplPageImpl: OnClickListenerImpl? = null
      val page = mPage
      val viewModel: InformationViewModel? = mViewModel
      // 0x5 means the page bit or a full rebind; with a null page the local listener stays null
      // and imgBack is given null.
      if ((dirtyFlags and 0x5L) != 0L && page != null) {
         var pageClickListener = this.pageClickListener
         if (pageClickListener == null) {
            pageClickListener = OnClickListenerImpl()
            this.pageClickListener = pageClickListener
         }
         onClickListenerImplPageImpl = pageClickListener.setValue(page)
      }
      if ((dirtyFlags and 0x6L) != 0L) {
         // A null viewModel counts as type 0: both sections are hidden and the title falls to the
         // non-vehicle string.
         var viewModelType = 0
         if (viewModel != null) {
            viewModelType = viewModel.type
         }
         isVehicle = viewModelType == 1
         isMaintenance = viewModelType == 2
         if (isVehicle) {
            dirtyFlags = dirtyFlags or 0x10L
         } else {
            dirtyFlags = dirtyFlags or 0x8L
         }
         title = if (isVehicle) "车辆信息" else "维护信息"
      }
      if ((dirtyFlags and 0x5L) != 0L) {
         ViewAdapter.setOnClick(this.imgBack, onClickListenerImplPageImpl)
      }
      // The radii and the submit listener depend on no data, so only a full rebind sets them.
      if ((dirtyFlags and 0x4L) != 0L) {
         ViewAdapter.setRadius(this.linearLayout4, 10F)
         ViewAdapter.setRadius(this.linearLayout7, 10F)
         ViewAdapter.setRadius(this.textView15, 40F)
         ViewAdapter.setOnClick(this.textView15, this.mCallback5)
      }
      if ((dirtyFlags and 0x6L) != 0L) {
         VisibilityAdapter.setVisible(this.linearLayout4, isVehicle)
         VisibilityAdapter.setVisible(this.linearLayout7, isMaintenance)
         TextViewBindingAdapter.setText(this.textView10, title)
      }
   }

   class OnClickListenerImpl : View.OnClickListener {
      private var value: InformationFragment? = null
      /**
       * value is set whenever this listener is attached, because setValue returns null, and no
       * listener is attached, for a null page.
       */
      override fun onClick(arg0: View) {
         value!!.requireActivity().finish()
      }

      /**
       * Returning null for a null page lets the caller attach no listener instead of one that has
       * no page.
       */
      fun setValue(value: InformationFragment?): OnClickListenerImpl? {
         this.value = value
         return if (value == null) null else this
      }
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      /**
       * Maps the form field ids to slots 6 to 14, which the superclass exposes as the fields the
       * click handler reads through page.mViewBinding.
       */
      private val sViewsWithIds = SparseIntArray()

      init {
         sViewsWithIds.put(R.id.edCarName, 6)
         sViewsWithIds.put(R.id.edCarNumber, 7)
         sViewsWithIds.put(R.id.tvCarTime, 8)
         sViewsWithIds.put(R.id.edCarMileage, 9)
         sViewsWithIds.put(R.id.tvServiceTime, 10)
         sViewsWithIds.put(R.id.etServiceMileage, 11)
         sViewsWithIds.put(R.id.tvServiceType, 12)
         sViewsWithIds.put(R.id.etServiceDetail, 13)
         sViewsWithIds.put(R.id.adContainer, 14)
      }
   }

   init {
      this.imgBack.setTag(null)
      this.linearLayout4.setTag(null)
      this.linearLayout7.setTag(null)
      this.boundLayout = bindings[0] as ConstraintLayout
      this.boundLayout.setTag(null)
      this.textView10.setTag(null)
      this.textView15.setTag(null)
      setRootTag(root)
      // listeners
      mCallback5 = CallbackListener(this, 1)
      // Sets the full-rebind bit and requests the first binding pass.
      invalidateAll()
   }
}
