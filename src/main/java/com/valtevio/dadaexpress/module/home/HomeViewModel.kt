package com.valtevio.dadaexpress.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valtevio.dadaexpress.module.base.MYBaseViewModel

/**
 * 首页的ViewModel
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Starts from the same keys HomeFragment rereads in onResume, so both stay in step.
     */
    val cityLiveData = MutableLiveData<String>(n.a_2.e(app, "SP_CITY", null))

    val addressLiveData = MutableLiveData<String>(n.a_2.e(app, "SP_ADDRESS", null))

    val type = MutableLiveData<Int>(n.a_2.c(app, 0, "SP_TYPE"))

    val defaultType = MutableLiveData<Int>(1)

}
