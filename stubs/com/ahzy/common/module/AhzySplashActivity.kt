// Stand-in for the maker's framework (not served): a splash that shows layoutId(), runs progress
// from 0 to 100, then calls next() and closes. No ad is served here, so adPreloads() loads nothing.
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ahzy.topon.TopOnGlobalCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Loading progress in percent. */
    val progress = MutableLiveData<Int>()

    abstract fun layoutId(): Int

    /** Opens what follows the splash. */
    abstract fun next()

    abstract fun initView()

    abstract fun adPreloads(): List<AdPreload>

    class AdPreload(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initView()
        adPreloads()
        lifecycleScope.launch {
            for (percent in 0..100) {
                progress.value = percent
                delay(STEP_MILLIS)
            }
            next()
            finish()
        }
    }

    companion object {
        const val STEP_MILLIS = 20L
    }
}
