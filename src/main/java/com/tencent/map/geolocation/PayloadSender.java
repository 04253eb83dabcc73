/*
 * Sends one fixed string as a JSON POST body to JsonReporter.reportUrl when run, on whatever
 * thread calls run. Any I/O failure is printed and swallowed, so a failed report never reaches the
 * caller.
 */
package com.tencent.map.geolocation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class PayloadSender implements Runnable {
    final String payload;

    PayloadSender(final String payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // A null or malformed reportUrl makes new URL throw MalformedURLException, which is an
            // IOException, so it lands in the catch below.
            HttpURLConnection connection = (HttpURLConnection) new URL(JsonReporter.reportUrl).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                // Try-with-resources closes the body stream before the response is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
                // Asking for the response code forces the request to be sent and completed; the
                // code itself is ignored, so error statuses pass silently.
                connection.getResponseCode();
            } finally {
                // Disconnect runs even when writing fails, so the connection is released on every
                // path.
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
