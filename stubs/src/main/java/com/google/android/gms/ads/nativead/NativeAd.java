package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' native ad: only its headline. */
public class NativeAd {
    private final String headline;

    /**
     * Constructible in this stub; Google's NativeAd is abstract and built by its loader.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
