/*
 * Shows the register screen in immersive mode and binds it to its view model. The user picks a
 * city from a string array in a list dialog, and the choice is written into the view model's hint.
 * The stored agreement flag is reloaded on every resume, so a change made elsewhere appears once
 * the user returns.
 */
package com.valtevio.dadaexpress.module.register

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ahzy.base.util.IntentStarter
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentRegisterBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ext.SpUtils
import statusbar.StatusBarUtil

class RegisterFragment : MYBaseFragment<FragmentRegisterBinding, RegisterViewModel>() {

    override val viewModel by viewModel<RegisterViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0

        // Accepts any launch source IntentStarter.from takes and opens this fragment.
        fun start(any: Any) {
            IntentStarter.from(any).startFragment(RegisterFragment::class.java)
        }
    }

    /**
     * Opts out of the default status bar because initView applies immersive styling itself.
     */
    override fun useDefaultStatusBar(): Boolean = false

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        StatusBarUtil.applyImmersive(requireActivity())

        // 使绑定生效
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        mViewBinding.tvCity.setOnClickListener {
            tvCityE(it)
        }

    }

    override fun onResume() {
        super.onResume()
        //协议是否同意
        viewModel.agreed.value = context?.let { SpUtils.get(it, "SP_OK", false) }
    }


    /**
     * 点击城市选择
     */
    fun tvCityE(view: View) {
        val cities = resources.getStringArray(R.array.cities)
        AlertDialog.Builder(requireContext())
            .setItems(cities) { _, which -> viewModel.selectionHint.value = cities[which] }
            .show()
    }

}
