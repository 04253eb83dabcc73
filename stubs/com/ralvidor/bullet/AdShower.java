package com.ralvidor.bullet;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.gs_byte.mod.BtAdResult;

// Stand-in for the second ad network's SDK (not rebuilt): shows placeholder ads and reports
// BtAdResult to an AdResultListener: ހ shown, ށ failed, ނ closed.
public final class AdShower {
    static View banner;
    static View interstitial;

    public static void showBanner(Activity activity, LinearLayout container, AdResultListener listener, String id) {
        if (container == null) {
            listener.onResult(BtAdResult.ށ);
            return;
        }
        banner = AdPlaceholder.showBanner(container, closed(listener));
        listener.onResult(BtAdResult.ހ);
    }

    public static void showBannerFallback(Activity activity, LinearLayout container, AdResultListener listener, String id) {
        showBanner(activity, container, listener, id);
    }

    public static void hide() {
        AdPlaceholder.remove(banner);
    }

    public static void showInterstitial(Activity activity, AdResultListener listener, String id) {
        if (activity.isFinishing()) {
            listener.onResult(BtAdResult.ށ);
            return;
        }
        interstitial = AdPlaceholder.showFullScreen(activity, closed(listener));
        listener.onResult(BtAdResult.ހ);
    }

    public static void destroy() {
        AdPlaceholder.remove(interstitial);
    }

    private static Runnable closed(final AdResultListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                listener.onResult(BtAdResult.ނ);
            }
        };
    }
}
