package stubs;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared by the ad-service stand-ins in stubs/: they answer on the main looper and draw a plain
 * solid box with a word where the real SDK would draw its ad.
 */
public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void showBox(FrameLayout view, CharSequence word) {
        TextView box = new TextView(view.getContext());
        box.setText(word);
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(0xFF3949AB);
        view.removeAllViews();
        view.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
