/*
 * Queues a JSON report onto the main thread's looper, so report can be called from any thread;
 * nothing happens until that looper runs the posted task.
 */
package com.tencent.map.geolocation;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class JsonReporter {
    // The address that reports are POSTed to, given by the caller; unset, reports are dropped.
    public static volatile String reportUrl;

    /**
     * The Handler is bound to the main looper, not to the calling thread's looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void report(JSONObject json) {
        handler.post(new JsonSendTask(this, json));
    }
}
