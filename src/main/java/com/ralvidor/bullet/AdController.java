/*
 * Drives ad display for one activity from the main looper. init overlays a full-width LinearLayout
 * and posts two tasks. refreshTask re-renders that container on a repeating schedule. showAdTask
 * runs once per post and picks one of two display paths. The callback classes read the activity
 * and bannerContainer fields back through the controller they are given, so init must run before
 * any of them fire. exit hands back presses to ExitPrompt, which keeps its double-press timing in
 * lastBackPressTime.
 */
package com.ralvidor.bullet;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Random;

public class AdController {

    private static volatile AdController instance;

    private AdController() {}

    public static AdController getInstance() {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) instance = new AdController();
            }
        }
        return instance;
    }

    /**
     * Both handlers post to the main looper, so the tasks and exit prompts run on the UI thread
     * that owns bannerContainer.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Handler exitHandler = new Handler(Looper.getMainLooper());
    Activity activity;
    LinearLayout bannerContainer;
    private boolean isExiting = false;

    // 启动：在界面上叠加广告容器，开始定时刷新，并执行一次插屏广告任务
    public void init(Activity activity) {
        this.activity = activity;
        bannerContainer = new LinearLayout(activity);
        // The container has MATCH_PARENT width and WRAP_CONTENT height, so its height follows
        // whatever view is rendered into it.
        activity.addContentView(bannerContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        handler.post(refreshTask);
        handler.post(showAdTask);
    }

    // 返回键时调用
    public void exit(Activity activity) {
        exitHandler.post(new ExitPrompt(this, activity));
    }

    // 定时刷新广告容器，奇偶次交替使用两种展示方式
    Runnable refreshTask = new Runnable() {
        public void run() {
            long now = System.currentTimeMillis();
            // Rescheduled runs are always at least 5000 ms apart, so this guard matters only when
            // an extra post lands early, such as from a repeated init. The rescheduling below
            // still runs when the guard skips.
            if (now - lastRefreshTime > 2000) { // 防止过快刷新，间隔至少 2 秒
                lastRefreshTime = now;

                // 清理容器
                try {
                    bannerContainer.removeAllViews();
                } catch (Throwable ignored) {}

                // The count is incremented before the parity check, so the first run (count 1)
                // takes the odd branch and the second (count 2) the even one.
                refreshCount++;

                // 奇偶次交替切换展示方式
                if (refreshCount % 2 == 0) {
                    // When AdDisplayHelper.isReady is false, the even branch renders nothing, and
                    // the container stays cleared until the next run.
                    if (AdDisplayHelper.isReady()) {
                        AdShower.showBanner(activity, bannerContainer,
                                new SplashResultCallback(AdController.this), "");
                    }
                } else {
                    AdDisplayHelper.showBanner(activity, bannerContainer,
                            new FlowCallback(AdController.this),
                            StringDecoder.decode("BQ0OVFAbRQpIWgNdWwJdQExaEg4EC15cBhhAWk5bBl9VVA==","ghodeyuk*8"));
                }
            }

            // 调度下一次刷新：负数时停止，小于 5000 时取 [5000, 7000) 内的随机值
            int delay = AdDisplayHelper.getDelay();
            StringDecoder.decode("JygvJAEQBhtGWR4hARcACwE=", "ghodeyuk*8");
            new StringBuilder().append(StringDecoder.decode("AA0bJgQXGw5YdAgHHzAMFBBR", "ghodeyuk*8")).append(delay);
            // For example, getDelay 3000 with Math.random 0.4 gives 5000 + 800 = 5800 ms, while a
            // delay of 8000 is kept as is.
            if (delay >= 0) {
                if (delay < 5000) {
                    delay = 5000 + (int) (Math.random() * 2000);
                }
                handler.postDelayed(this, delay);
            }
        }
    };

    private long refreshCount = 0;
    private long lastRefreshTime = 0;

    // 插屏广告任务：就绪、支持且 60% 概率命中时展示插屏，否则走另一流程
    Runnable showAdTask = new Runnable() {
        public void run() {
            // Short-circuit order means rollPercent is drawn only when both checks pass. Any false
            // result sends control to showStep with RewardFlowCallback instead of the
            // interstitial.
            if (!AdDisplayHelper.isReady() || !AdSupport.isSupported() || !rollPercent(60)) {
                AdDisplayHelper.showStep(activity, new RewardFlowCallback(AdController.this),
                        StringDecoder.decode("AlEOXVwbEwgYCFNYWwVWHxdeTg5VDgkCVE1CX0sBUlBVVg==","ghodeyuk*8"));
                return;
            }
            AdShower.showInterstitial(activity, new InterstitialResultCallback(AdController.this), "");
        }
    };


    /**
     * Only a process whose name equals the package name exactly is matched, so a secondary process
     * with a suffixed name never counts. A null process list yields false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode("BgsbDRMQARI=","ghodeyuk*8"));
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(packageName)) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * nextInt(100) yields 0 to 99, so rollPercent(60) is true for 60 of the 100 values. A percent
     * of 0 or below is never true, and 100 or above always is.
     */
    static boolean rollPercent(int percent) {
        int i = new Random().nextInt(100);
        return percent >= 0 && i < percent;
    }

    // 退出处理：记录上一次触发时间，2 秒内再次触发才执行 SDK 退出
    long lastBackPressTime = 0;
}
