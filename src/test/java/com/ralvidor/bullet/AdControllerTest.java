package com.ralvidor.bullet;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.gs_byte.mod.BtAdResult;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private ViewGroup content;
    private AdController controller;
    private ViewGroup container;

    @Before
    public void setUp() throws Exception {
        // Clears the singleton through reflection so getInstance builds a new controller;
        // otherwise it would keep the previous test's activity and state.
        Field instance = AdController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdDisplayHelper.ready = false;
        AdDisplayHelper.delay = 0;
        // Robolectric's clock starts near 0, a game's at the wall time: move it past the 2 s gates.
        ShadowLooper.idleMainLooper(10, SECONDS);
        activity = Robolectric.setupActivity(Activity.class);
        content = activity.findViewById(android.R.id.content);
        controller = AdController.getInstance();
        controller.init(activity);
        // Lets init's posted start-up work run, so the banner container and first ads exist before
        // any test looks.
        ShadowLooper.idleMainLooper();
        container = controller.bannerContainer;
    }

    @Test
    public void startShowsFirstNetworkBannerAndStepAd() {
        assertSame(content, container.getParent());
        assertBanner(AdDisplayHelper.banner);
        assertSame(content, AdDisplayHelper.screen.getParent());
    }

    @Test
    public void readyNetworkShowsSecondNetworkBannerAfterFiveToSevenSeconds() {
        AdDisplayHelper.ready = true;
        ShadowLooper.idleMainLooper(4900, MILLISECONDS);
        assertBanner(AdDisplayHelper.banner);
        ShadowLooper.idleMainLooper(2100, MILLISECONDS);
        assertBanner(AdShower.banner);
    }

    @Test
    public void tickWithinTwoSecondsDoesNothing() {
        View banner = container.getChildAt(0);
        ShadowLooper.idleMainLooper(1, SECONDS);
        // A tick run 1 s after the last show is ignored because of the 2 s gate, so the same
        // banner view stays.
        controller.refreshTask.run();
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void negativeLoopTimeStopsTheLoop() {
        // A negative loop time ends the loop: by 7 s the banner is gone and nothing replaces it,
        // even 60 s later.
        AdDisplayHelper.delay = -1;
        ShadowLooper.idleMainLooper(7, SECONDS);
        assertEquals(0, container.getChildCount());
        ShadowLooper.idleMainLooper(60, SECONDS);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void secondNetworkFallbacksShowAndRemoveTheirAds() {
        // Emptying the container first means assertBanner sees only what the fallback adds.
        container.removeAllViews();
        // The failed result from the second network's splash callback brings up its banner, and
        // the closed result removes it; the interstitial callback does the same with a full-screen
        // view.
        new SplashResultCallback(controller).onResult(BtAdResult.ށ);
        assertBanner(AdShower.banner);
        new SplashResultCallback(controller).onResult(BtAdResult.ނ);
        assertEquals(0, container.getChildCount());

        new InterstitialResultCallback(controller).onResult(BtAdResult.ށ);
        assertSame(content, AdShower.interstitial.getParent());
        new InterstitialResultCallback(controller).onResult(BtAdResult.ނ);
        assertNull(AdShower.interstitial.getParent());
    }

    @Test
    public void firstNetworkFallbacksShowAndRemoveTheirAds() {
        View stepAd = AdDisplayHelper.screen;
        // Step 3 from the reward flow shows a new full-screen ad, a different view from the
        // start-up one, and step 4 takes it off the content view.
        new RewardFlowCallback(controller).onStep(3);
        assertNotSame(stepAd, AdDisplayHelper.screen);
        assertSame(content, AdDisplayHelper.screen.getParent());
        new RewardFlowCallback(controller).onStep(4);
        assertNull(AdDisplayHelper.screen.getParent());

        container.removeAllViews();
        // On the plain flow callback, step 3 shows a banner and step 4 empties the container
        // again.
        new FlowCallback(controller).onStep(3);
        assertBanner(AdDisplayHelper.banner);
        new FlowCallback(controller).onStep(4);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void secondBackPressWithinTwoSecondsShowsExitDialog() {
        // Presses 2.1 s apart count as separate first presses, so each shows a toast and no
        // dialog. A press 1 s after the last one opens the dialog. Cancel keeps the activity, and
        // Exit finishes it.
        pressBack();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ShadowLooper.idleMainLooper(2100, MILLISECONDS);
        pressBack();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ShadowLooper.idleMainLooper(1, SECONDS);
        pressBack();
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        pressBack();
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Passes only if the container holds exactly one child and that child is the given view.
     */
    private void assertBanner(View banner) {
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    /**
     * Idling afterwards lets any posted toast or dialog appear before the asserts.
     */
    private void pressBack() {
        controller.exit(activity);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the given button on the latest dialog, then idles so the callback's effects have
     * landed.
     */
    private void answerExitDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
