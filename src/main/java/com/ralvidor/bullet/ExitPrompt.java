/*
 * Handles one back press on the main thread. A press more than 2000 ms after the last recorded one
 * stores the time and shows a toast. A press within 2000 ms calls VivoUnionSDK.exit, and the
 * activity finishes only on confirm.
 */
package com.ralvidor.bullet;

import android.app.Activity;
import android.widget.Toast;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

final class ExitPrompt implements Runnable {
    final AdController controller;
    final Activity activity;

    ExitPrompt(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public final void run() {
        boolean isDoubleClick = false;
        // The stored time is not reset after a double press, so presses at 0, 1500 and 1900 ms
        // make the last two both double presses.
        if(System.currentTimeMillis() - controller.lastBackPressTime > 2000L) {
            controller.lastBackPressTime = System.currentTimeMillis();
        } else {
            isDoubleClick = true;
        }

        if(isDoubleClick) {
            VivoUnionSDK.exit(this.activity, new VivoExitCallback() {
                @Override
                public void onExitCancel() {}

                @Override
                public void onExitConfirm() {
                    activity.finish();
                }
            });

        } else {
            Toast.makeText(this.activity, StringDecoder.decode("gu7igunwkdOq3svJhuTlnPLRzZDsjdXr","ghodeyuk*8"), Toast.LENGTH_SHORT).show();
        }

    }
}
