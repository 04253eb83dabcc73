package com.ralvidor.bullet;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

// Stand-in for the first ad network's SDK (not rebuilt): shows placeholder ads and reports
// steps to an AdStepListener: 1 shown, 3 failed, 4 closed.
public final class AdDisplayHelper {
    // Only tests set these: the network is never ready here, and its banner loop time is 0 ms.
    static boolean ready;
    static int delay;
    static View banner;
    static View screen;

    public static boolean isReady() {
        return ready;
    }

    public static int getDelay() {
        return delay;
    }

    public static void showBanner(Activity activity, LinearLayout container, final AdStepListener listener, String id) {
        if (container == null) {
            listener.onStep(3);
            return;
        }
        banner = AdPlaceholder.showBanner(container, closed(listener));
        listener.onStep(1);
    }

    public static void showBannerRelay(Activity activity, LinearLayout container, AdStepListener listener, String id) {
        showBanner(activity, container, listener, id);
    }

    public static void finishBanner() {
        AdPlaceholder.remove(banner);
    }

    public static void showFlow(Activity activity, AdStepListener listener) {
        if (activity.isFinishing()) {
            listener.onStep(3);
            return;
        }
        screen = AdPlaceholder.showFullScreen(activity, closed(listener));
        listener.onStep(1);
    }

    public static void showStep(Activity activity, AdStepListener listener, String id) {
        showFlow(activity, listener);
    }

    public static void showRelay(Activity activity, AdStepListener listener, String id) {
        showFlow(activity, listener);
    }

    public static void showDirect(Activity activity, AdStepListener listener, String id) {
        showFlow(activity, listener);
    }

    public static void finish() {
        AdPlaceholder.remove(screen);
    }

    private static Runnable closed(final AdStepListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                listener.onStep(4);
            }
        };
    }
}
