package com.zenvovel.ads

/** Banner heights, in dp. */
enum class AdSize(val height: Int) {
    /**
     * The value is in dp; BannerAd multiplies it by the screen density.
     */
    HEIGHT_50(50)
}
