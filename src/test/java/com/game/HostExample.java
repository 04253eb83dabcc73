/*
 * Runs the ad library inside a Robolectric activity the way a game would. It prints the activity's
 * view tree at 0, 7 and 14 seconds, then presses back twice and cancels the exit dialog. Finally
 * it taps the first float-menu entry and prints the class of the activity that the tap started.
 * The looper clock is advanced by hand throughout, so the timed ad work runs only when the code
 * calls idleMainLooper.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvidor.bullet.AdConfig;
import com.ralvidor.bullet.AdController;
import com.yw.game.floatmenu.FloatMenuView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The example host: Robolectric stands in for the device, GameActivity for the game.
 * Run with {@code mvn -q test -Dtest=HostExample}; it prints what the library shows and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * A minimal host: onCreate starts both singletons on this activity, and the back key is handed
     * to AdController.exit instead of finishing directly.
     */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AdController.getInstance().init(this);
            AdConfig.getInstance().init(this);
        }

        @Override
        public void onBackPressed() {
            AdController.getInstance().exit(this);
        }
    }

    @Test
    public void run() {
        // Robolectric's clock starts near 0; a game's starts at the wall time.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // setupActivity drives create, start and resume, so both init calls have run before the
        // tree is read.
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        ViewGroup content = game.findViewById(android.R.id.content);
        // Prints three snapshots, at seconds 0, 7 and 14; after each one the clock moves 7 s so
        // that timed banner swaps can happen between prints.
        for (int second = 0; second <= 14; second += 7) {
            System.out.println("At " + second + " s the game shows:");
            print(content, "  ");
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        }

        // Per AdControllerTest, a first press shows only a toast; a second press within 2 s shows
        // the exit dialog.
        game.onBackPressed();
        ShadowLooper.idleMainLooper();
        System.out.println("Back pressed once: toasts shown " + ShadowToast.shownToastCount());
        game.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Back pressed again: exit dialog \"" + shadowOf(dialog).getMessage() + "\"");
        // Cancelling presses neither button, so neither exit callback runs and the game stays
        // open.
        dialog.cancel();

        // The float menu is found by type among content's children; its first child is the first
        // menu item.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatMenuView) {
                ((FloatMenuView) content.getChildAt(i)).getChildAt(0).performClick();
            }
        }
        // getNextStartedActivity is null if the tap started nothing, which would throw here.
        System.out.println("Menu entry tapped: started " + shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Prints a view and, recursively, its children, two spaces deeper per level. A TextView also
     * gets its text in quotes.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
