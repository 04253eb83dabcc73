/*
 * Serializes a JSON object to text when run, then hands that text to a PayloadSender on a new
 * thread.
 */
package com.tencent.map.geolocation;

import org.json.JSONObject;

final class JsonSendTask implements Runnable {
    final JSONObject json;
    final JsonReporter reporter;

    JsonSendTask(final JsonReporter reporter, final JSONObject json) {
        this.reporter = reporter;
        this.json = json;
    }

    @Override
    public final void run() {
        String s = json.toString();
        // Each run starts a separate thread, so run returns without waiting for the sender.
        new Thread(new PayloadSender(s)).start();
    }
}
