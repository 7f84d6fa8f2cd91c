package com.valtevio.dadaexpress.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import com.ahzy.base.util.e
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.register.RegisterFragment

import v5.g

class SplashActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    override fun u() {
        // The flag defaults to true, so a fresh install with no stored value opens registration
        // first.
        if (n.a_2.b(this, "SP_IS_FIRST", true)) {
            RegisterFragment.Navigator.open(this)
        } else {
            val starter = e.a_2.b(this)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops any activities
            // above it, instead of stacking a new one.
            starter.d = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(MainActivity::class.java, null)
        }
    }


    override fun m() = R.layout.mine_splash
    override fun v() { }

    override fun x() = listOf(
        AhzySplashActivity.a_2(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.a_2(arrayOf("TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        g.f(this)
        g.e(this)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.text_progress_percentage)

        // Bound after both views are found; the non-null assertions throw if the layout lacks
        // either id.
        w.observe(this) { percent ->
            progressBar!!.progress = percent
            progressText!!.text = "资源加载中，$percent%"
        }
    }

    companion object {
        const val RESERVED: Int = 0
    }
}
