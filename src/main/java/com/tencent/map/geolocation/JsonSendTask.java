package com.tencent.map.geolocation;

import org.json.JSONObject;

final class JsonSendTask implements Runnable {
    final JSONObject json;
    final JsonReporter outer;

    JsonSendTask(final JsonReporter that, final JSONObject that2) {
        this.outer = that;
        this.json = that2;
    }

    @Override
    public final void run() {
        // Serializing before the thread starts fixes the payload at this moment.
        String s = json.toString();
        // Each run starts its own sender thread and never waits for it.
        new Thread(new PayloadSender(s)).start();
    }
}
