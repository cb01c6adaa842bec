package us.google.android.ads.nativetemplates2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import stubs.StandIn;

/** Stand-in for Google's native ad template view: shows the ad's headline. */
public class TemplateView2 extends FrameLayout {
    public TemplateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        StandIn.showBox(this, nativeAd.getHeadline());
    }
}
