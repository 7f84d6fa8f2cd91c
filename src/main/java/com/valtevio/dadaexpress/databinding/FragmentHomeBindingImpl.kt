/*
 * Binds the home screen's views to a HomeViewModel and a HomeFragment page, using a bit mask to
 * track which inputs changed. Setters and LiveData change callbacks OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings then takes and clears the mask, recomputes only the
 * values whose bits are set, and pushes them into the views. Four LiveData sources are observed
 * through registration slots 0 to 3, which onFieldChange maps back to bits. Clicks on three views
 * go through CallbackListener into _internalCallbackOnClick, tagged with source ids 1 to 3.
 */
package com.valtevio.dadaexpress.databinding

import adapter.ViewAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackListener
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.home.HomeFragment
import com.valtevio.dadaexpress.module.home.HomeViewModel
import com.valtevio.dadaexpress.module.register.RegisterFragment
import visibility.VisibilityAdapter

/**
 * The array indices fill the superclass view fields, and 4 is the number of observable slots used
 * with updateLiveDataRegistration.
 */
class FragmentHomeBindingImpl private constructor(
   bindingComponent: DataBindingComponent?,
   root: View,
   bindings: Array<Any?>
) : FragmentHomeBinding(
   bindingComponent, root, 4,
   bindings[1] as ConstraintLayout,
   bindings[2] as ImageView,
   bindings[9] as RecyclerView,
   bindings[10] as TextView,
   bindings[4] as TextView,
   bindings[11] as TextView,
   bindings[6] as TextView
), CallbackListener.ClickCallback {

   /**
    * 12 is the number of view slots mapBindings fills, one more than the highest index (11) read
    * from the array.
    */
   constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
   )

   /**
    * sourceId is the id each CallbackListener got in init: 1 for boundImage, 2 for textView9 and 3
    * for boundAction.
    */
   override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
      when (sourceId) {
         1 -> {
            // Before a page is set the click does nothing, since there is no activity to start
            // RegisterFragment from.
            if (mPage != null) {
               RegisterFragment.start(mPage!!.requireActivity())
            }
         }
         2 -> {
            if (mPage == null) return
            // Writing defaultType makes the observer registered under id 0 fire, which recolours the
            // two tabs and swaps the visible list or status.
            mPage!!.viewModel.defaultType.value = 1
         }
         3 -> {
            if (mPage == null) return
            // Selects type 2, which colours boundAction and shows boundStatus instead of the list.
            mPage!!.viewModel.defaultType.value = 2
         }
      }
   }

   // Dirty bits: 0x1 defaultType, 0x2 cityLiveData, 0x4 addressLiveData, 0x8 type, 0x10 page, 0x20 viewModel, 0x40 full rebind
   private var mDirtyFlags = -1L
   /**
    * These views come from bindings indices 0, 3, 5, 7 and 8 in init and are held only by this
    * class.
    */
   private val boundLayout: ConstraintLayout
   private val boundImage: ImageView
   private val boundValue: TextView
   private val boundAction: TextView
   private val boundStatus: TextView
   /**
    * Each listener forwards its clicks to _internalCallbackOnClick with the source id given to it
    * in init.
    */
   private val mCallback8: View.OnClickListener?
   private val mCallback6: View.OnClickListener?
   private val mCallback7: View.OnClickListener?

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         // Any set bit counts as pending, including the 64 written by invalidateAll.
         return mDirtyFlags != 0L
      }
   }

   override fun invalidateAll() {
      synchronized(this) {
         // 64 is 0x40, the full-rebind bit; every mask tested in executeBindings includes it, so
         // every section runs; the assignment replaces the mask rather than ORing into it.
         mDirtyFlags = 64
      }
      requestRebind()
   }

   /**
    * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; true tells
    * the framework a rebind is needed, and unknown slots return false.
    */
   override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      when (localFieldId) {
         0 -> { // viewModel.defaultType
            return onChangeViewModelDefaultType(observable as MutableLiveData<Int>, fieldId)
         }
         1 -> { // viewModel.cityLiveData
            return onChangeViewModelCity(observable as MutableLiveData<String>, fieldId)
         }
         2 -> { // viewModel.addressLiveData
            return onChangeViewModelAddress(observable as MutableLiveData<String>, fieldId)
         }
         3 -> { // viewModel.type
            return onChangeViewModelType(observable as MutableLiveData<Int>, fieldId)
         }
      }
      return false
   }

   private fun onChangeViewModelDefaultType(viewModelDefaultType: MutableLiveData<Int>, fieldId: Int): Boolean {
      // Only fieldId 0 marks the defaultType bit. Any other id returns false, so no rebind is
      // scheduled.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
         }
         return true
      }
      return false
   }

   private fun onChangeViewModelCity(viewModelCity: MutableLiveData<String>, fieldId: Int): Boolean {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
         }
         return true
      }
      return false
   }

   private fun onChangeViewModelAddress(viewModelAddress: MutableLiveData<String>, fieldId: Int): Boolean {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
         }
         return true
      }
      return false
   }

   /**
    * Bit 0x8 drives the rider drawable shown in imageView.
    */
   private fun onChangeViewModelType(viewModelType: MutableLiveData<Int>, fieldId: Int): Boolean {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
         }
         return true
      }
      return false
   }

   /**
    * 16 and 21 are the variable ids for page and viewModel; any other id returns false so the
    * caller knows it is not held here.
    */
   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var variableSet = true
      if (16 == variableId) {
         setPage(variable as HomeFragment?)
      } else if (21 == variableId) {
         setViewModel(variable as HomeViewModel?)
      } else {
         variableSet = false
      }
      return variableSet
   }

   /**
    * mPage is read only when a click happens, so a page set later is used by the next click.
    */
   override fun setPage(page: HomeFragment?) {
      mPage = page
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x10L
      }
      notifyPropertyChanged(16)
      super.requestRebind()
   }

   /**
    * Bit 0x20 is part of every ViewModel mask (0x61, 0x62, 0x64, 0x68), so a new ViewModel
    * re-registers all four LiveData slots and refreshes their views.
    */
   override fun setViewModel(viewModel: HomeViewModel?) {
      mViewModel = viewModel
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x20L
      }
      notifyPropertyChanged(21)
      super.requestRebind()
   }

   override fun executeBindings() {
      // The mask is copied and cleared under the lock, so changes that arrive during binding set
      // fresh bits for the next pass and are not lost.
      var dirtyFlags = synchronized(this) {
         val flags = mDirtyFlags
         mDirtyFlags = 0L
         flags
      }
      val viewModel = mViewModel
      var typeDrawable: Drawable? = null
      var defaultTypeTwoColor: String? = null
      var defaultTypeOneColor: String? = null
      var address: String? = null
      var city: String? = null
      var defaultTypeIsOne = false
      var defaultTypeIsTwo = false
      // 0x6f joins the four LiveData bits with 0x20 and 0x40; if none is set, the ViewModel is not
      // read at all.
      if ((dirtyFlags and 0x6fL) != 0L) {
         if ((dirtyFlags and 0x61L) != 0L) {
            val defaultType = viewModel?.defaultType
            // Re-registering slot 0 moves observation to the current ViewModel's LiveData, or
            // drops it when viewModel is null.
            updateLiveDataRegistration(0, defaultType)
            // A null defaultType unboxes to 0, so neither tab is selected. For example, defaultType 2
            // colours boundAction "#FF983E", leaves textView9 "#333333", shows boundStatus and
            // hides the RecyclerView.
            val defaultTypeValue = ViewDataBinding.safeUnbox(defaultType?.value)
            defaultTypeIsTwo = defaultTypeValue == 2
            defaultTypeIsOne = defaultTypeValue == 1
            dirtyFlags = dirtyFlags or if (defaultTypeIsTwo) 1024L else 512L
            dirtyFlags = dirtyFlags or if (defaultTypeIsOne) 4096L else 2048L
            defaultTypeTwoColor = if (defaultTypeIsTwo) "#FF983E" else "#333333"
            defaultTypeOneColor = if (defaultTypeIsOne) "#FF983E" else "#333333"
         }
         if ((dirtyFlags and 0x62L) != 0L) {
            val viewModelCity = viewModel?.cityLiveData
            updateLiveDataRegistration(1, viewModelCity)
            city = viewModelCity?.value
         }
         if ((dirtyFlags and 0x64L) != 0L) {
            val viewModelAddress = viewModel?.addressLiveData
            updateLiveDataRegistration(2, viewModelAddress)
            address = viewModelAddress?.value
         }
         if ((dirtyFlags and 0x68L) != 0L) {
            val viewModelType = viewModel?.type
            updateLiveDataRegistration(3, viewModelType)
            // A null type or any value other than 1 selects rider_type_two; for example, type 3
            // shows rider_type_two.
            val typeIsOne = ViewDataBinding.safeUnbox(viewModelType?.value) == 1
            dirtyFlags = dirtyFlags or if (typeIsOne) 256L else 128L
            typeDrawable = AppCompatResources.getDrawable(this.imageView.context, if (typeIsOne) R.drawable.rider_type_one else R.drawable.rider_type_two)
         }
      }
      // Corner radius and click listeners depend on no data, so only the full-rebind bit sets
      // them.
      if ((dirtyFlags and 0x40L) != 0L) {
         ViewAdapter.setRadius(this.constraintLayout2, 10F)
         ViewAdapter.setOnClick(this.boundImage, this.mCallback6)
         ViewAdapter.setOnClick(this.boundAction, this.mCallback8)
         ViewAdapter.setOnClick(this.textView9, this.mCallback7)
      }
      if ((dirtyFlags and 0x68L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.imageView, typeDrawable)
      }
      if ((dirtyFlags and 0x64L) != 0L) {
         TextViewBindingAdapter.setText(this.boundValue, address)
      }
      if ((dirtyFlags and 0x61L) != 0L) {
         if (defaultTypeTwoColor != null) {
            this.boundAction.setTextColor(Color.parseColor(defaultTypeTwoColor))
         }
         // When defaultType is 0 or null both flags are false, which hides boundStatus and the
         // RecyclerView.
         VisibilityAdapter.setVisible(this.boundStatus, defaultTypeIsTwo)
         VisibilityAdapter.setVisible(this.recyclerView, defaultTypeIsOne)
         if (defaultTypeOneColor != null) {
            this.textView9.setTextColor(Color.parseColor(defaultTypeOneColor))
         }
      }
      if ((dirtyFlags and 0x62L) != 0L) {
         TextViewBindingAdapter.setText(this.textView4, city)
      }
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      /**
       * Maps textView3 and textView5 to slots 10 and 11, the indices the constructor passes to the
       * superclass.
       */
      private val sViewsWithIds = SparseIntArray()

      init {
         sViewsWithIds.put(R.id.textView3, 10)
         sViewsWithIds.put(R.id.textView5, 11)
      }
   }

   init {
      // Clears the tags mapBindings used to find these views.
      this.constraintLayout2.setTag(null)
      this.imageView.setTag(null)
      this.boundLayout = bindings[0] as ConstraintLayout
      this.boundLayout.setTag(null)
      this.boundImage = bindings[3] as ImageView
      this.boundImage.setTag(null)
      this.boundValue = bindings[5] as TextView
      this.boundValue.setTag(null)
      this.boundAction = bindings[7] as TextView
      this.boundAction.setTag(null)
      this.boundStatus = bindings[8] as TextView
      this.boundStatus.setTag(null)
      this.recyclerView.setTag(null)
      this.textView4.setTag(null)
      this.textView9.setTag(null)
      setRootTag(root)
      // listeners
      mCallback8 = CallbackListener(this, 3)
      mCallback6 = CallbackListener(this, 1)
      mCallback7 = CallbackListener(this, 2)
      // Sets the full-rebind bit and requests the first binding pass.
      invalidateAll()
   }
}
