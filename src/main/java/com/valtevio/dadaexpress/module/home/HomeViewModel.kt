/*
 * Holds the home screen's city, address and type, each seeded from SharedPreferences when the view
 * model is created; HomeFragment.onResume refreshes them later.
 */
package com.valtevio.dadaexpress.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valtevio.dadaexpress.module.base.MYBaseViewModel
import ext.SpUtils

/**
 * 首页的ViewModel
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    val cityLiveData = MutableLiveData<String>(SpUtils.get(app, "SP_CITY", null))

    val addressLiveData = MutableLiveData<String>(SpUtils.get(app, "SP_ADDRESS", null))

    val type = MutableLiveData<Int>(SpUtils.get(app, "SP_TYPE", 0))

    val defaultType = MutableLiveData<Int>(1)

}
