/*
 * Splash screen that preloads one interstitial and one rewarded ad, shows loading progress as a
 * bar and a percentage label, and then picks where to go next. The base class supplies the
 * progress LiveData and the next() hook. onCreate finds the two views before it starts observing
 * progress. next() sends first-time users to registration and everyone else to MainActivity.
 */
package com.valtevio.dadaexpress.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.register.RegisterFragment

import ext.SpUtils
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    override fun next() {
        // SP_IS_FIRST defaults to true, so a missing key also sends the user to registration.
        if (SpUtils.get(this, "SP_IS_FIRST", true)) {
            RegisterFragment.start(this)
        } else {
            val starter = IntentStarter.from(this)
            // With both flags, an existing MainActivity in the task is brought to the front and
            // the activities above it are cleared, instead of a new copy being stacked.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(MainActivity::class.java, null)
        }
    }


    override fun layoutId() = R.layout.mine_splash
    override fun initView() { }

    override fun adPreloads() = listOf(
        AdPreload(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AdPreload(arrayOf("TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyImmersive(this)
        StatusBarUtil.setDarkText(this)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.text_progress_percentage)

        // The views are looked up just above because this observer dereferences them with !!.
        progress.observe(this) { percent ->
            progressBar!!.progress = percent
            progressText!!.text = "资源加载中，$percent%"
        }
    }

    companion object {
        const val RESERVED: Int = 0
    }
}
