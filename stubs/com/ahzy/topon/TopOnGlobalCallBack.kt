// Stand-in for the maker's ad module (not served; no ad network here): the ad kinds.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
