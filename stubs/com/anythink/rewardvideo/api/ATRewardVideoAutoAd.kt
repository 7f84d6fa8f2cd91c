// Stand-in for the ad network's reward video (no ad network here): no ad is ever ready.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false
}
