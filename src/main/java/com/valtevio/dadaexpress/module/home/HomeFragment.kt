/*
 * Home screen that lists orders read from the bundled order.json in shuffled order and shows the
 * saved type, city and address held in HomeViewModel. initView binds the page and view model to
 * the layout, then sets up a linear BindingAdapter with one row layout, a binder that places a
 * native ad in one row, and a click handler. After that it decodes the JSON with Gson. onResume
 * reloads the three SharedPreferences values each time the screen returns, so edits made elsewhere
 * show up. Clicking a row opens either registration or, after a bind dialog, a web page chosen by
 * the stored type.
 */
package com.valtevio.dadaexpress.module.home

import android.os.Bundle
import android.view.View
import com.ahzy.common.util.CommonSwitchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.data.bean.OrderBean
import com.valtevio.dadaexpress.databinding.FragmentHomeBinding
import com.valtevio.dadaexpress.databinding.ItemOrderBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment
import com.valtevio.dadaexpress.module.register.RegisterFragment
import com.valtevio.dadaexpress.module.web.AgentWebFragment
import com.valtevio.dadaexpress.util.AssetReadException
import com.valtevio.dadaexpress.util.showBindDialog
import ext.SpUtils
import java.io.IOException
import java.io.InputStreamReader
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页的Fragment
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /** 读取assets中的订单数据 */
    private val orderJson by lazy {
        // Read once, on first access in initView; a missing or unreadable order.json throws
        // AssetReadException instead of showing an empty list.
        val assets = requireActivity().assets
        try {
            assets.open("order.json").use { stream ->
                InputStreamReader(stream, Charsets.UTF_8).use { it.readText() }
            }
        } catch (e: IOException) {
            throw AssetReadException("Failed to read asset file: order.json", e)
        }
    }

    override val viewModel: HomeViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Lets the layout's LiveData bindings update only while the view lifecycle is active.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.recyclerView.linear()
        val adapter = mViewBinding.recyclerView.setup {
            addType<OrderBean>(OrderTypeLayout)
            onBind(OrderItemBinder(this@HomeFragment))
            onClick(block = OrderClickLambda(this@HomeFragment))
        }

        // The file must hold a JSON array: a non-array root makes Gson throw, and empty content
        // makes fromJson return null so toList throws. Row order is reshuffled every time the view
        // is recreated.
        val items = Gson().fromJson(orderJson, Array<OrderBean>::class.java).toList().shuffled()
        adapter.models = items
    }

    override fun onResume() {
        super.onResume()
        // context is null only while detached, and then each value is set to null instead. The
        // stored defaults are type 0 and null city and address.
        viewModel.type.value =
            context?.let { SpUtils.get(it, "SP_TYPE", 0) }
        viewModel.cityLiveData.value =
            context?.let { SpUtils.get(it, "SP_CITY", null) }
        viewModel.addressLiveData.value =
            context?.let { SpUtils.get(it, "SP_ADDRESS", null) }
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    class OrderItemBinder(private val fragment: HomeFragment) :
        (BindingAdapter.BindingViewHolder) -> Unit {
        /**
         * Runs for every row bound, including recycled rows, so the else branch is needed to clear
         * an ad left over from an earlier position.
         */
        override fun invoke(holder: BindingAdapter.BindingViewHolder) {
            val binding = holder.getBinding<ItemOrderBinding>()
            // Only the first data row after the headers gets the native ad, e.g. layoutPosition 3
            // with 2 headers gives 1; a reused row for any other position is emptied.
            if (holder.layoutPosition - holder.adapter.headerCount == 1) {
                fragment.showNativeAd(binding.adContainer)
            } else {
                binding.adContainer.removeAllViews()
            }
        }
    }

    private class OrderClickLambda(private val fragment: HomeFragment) :
        (BindingAdapter.BindingViewHolder, Int) -> Unit {
        override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
            // When the switch is enabled the user goes straight to registration; otherwise the web
            // page opens only from the bind dialog's callback.
            if (CommonSwitchHelper.isEnabled()) {
                RegisterFragment.start(fragment.requireActivity())
            } else {
                fragment.requireActivity().showBindDialog {
                    AgentWebFragment.Navigator.open(
                        fragment.requireActivity(),
                        when (fragment.viewModel.type.value) {
                            1 -> CommonSwitchHelper.getString("mt_url").toString()
                            else -> CommonSwitchHelper.getString("elm_url").toString()
                        }
                    )
                }
            }
        }

    }

    private object OrderTypeLayout : (OrderBean, Int) -> Int {
        /**
         * Every OrderBean maps to item_order whatever its position, so all rows share one layout.
         */
        override fun invoke(model: OrderBean, position: Int): Int {
            return R.layout.item_order
        }
    }

}
