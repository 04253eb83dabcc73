/*
 * Checks that a report reaches the server as a POST whose body is the JSON as it stood when the
 * main looper ran the report task. A loopback HttpServer on an ephemeral port stands in for the
 * report endpoint. It records the method and body of each request and answers 204 with no body.
 */
package com.tencent.map.geolocation;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JsonReporterTest {

    @Test
    public void postsJsonAsItStoodWhenTheTaskRan() throws Exception {
        // Capacity 1: if a second request arrived, add would throw inside the handler.
        BlockingQueue<String> received = new ArrayBlockingQueue<String>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/report", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(exchange.getRequestMethod() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the 204 with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // The port comes from the started server, since binding to port 0 lets the system
            // choose a free one.
            JsonReporter.reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
            JSONObject json = new JSONObject().put("event", "start");
            new JsonReporter().report(json);
            // Runs the posted report task; the later change to json must not alter what arrives.
            ShadowLooper.idleMainLooper();
            json.put("event", "changed");

            // poll waits up to 10 s and returns null on timeout, so a missing report fails the
            // assert instead of hanging the test.
            assertEquals("POST {\"event\":\"start\"}", received.poll(10, TimeUnit.SECONDS));
        } finally {
            // stop(0) shuts the server down at once, even if the assert failed.
            server.stop(0);
        }
    }
}
