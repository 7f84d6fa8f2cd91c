/*
 * Holds the register screen's state: a selection type starting at 1, a city hint that the
 * fragment's dialog replaces, and the agreement flag read from SpUtils under "SP_OK" when the
 * model is created.
 */
package com.valtevio.dadaexpress.module.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valtevio.dadaexpress.module.base.MYBaseViewModel
import ext.SpUtils

class RegisterViewModel(app: Application) : MYBaseViewModel(app) {
    //用户选择
    val typeSelection: MutableLiveData<Int> = MutableLiveData(1)
    val selectionHint: MutableLiveData<String> = MutableLiveData("请动手选择")

    //判断协议是否同意
    val agreed = MutableLiveData(SpUtils.get(app, "SP_OK", false))
}
