package com.app.flowlauncher.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Google Play Store app-details page
 * (https://play.google.com/store/apps/details?id=&lt;package&gt;&amp;hl=en) that
 * AllAppsProvider.fetchCategoryFromPlayStore reads with Jsoup. A local HTTP server on 127.0.0.1
 * (free port) answers, for each package it was given, an HTML page whose body script data holds
 * {@code "applicationCategory":"<CATEGORY>"} as the store's ld+json does, and 404 for any other
 * package. Point the app at it with the system property {@code flow.store.url} set to what
 * {@link #start} returns.
 */
public final class PlayStoreStandIn {

    private static HttpServer server;

    private PlayStoreStandIn() {
    }

    /** Starts the server for the given package to store-category map; returns the base URL. */
    public static synchronized String start(Map<String, String> categories) throws IOException {
        stop();
        Map<String, String> known = new HashMap<>(categories);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path is answered and only the id parameter is read, so hl does not change the
        // page's language as it does on the real store.
        server.createContext("/", exchange -> {
            String packageName = queryParameter(exchange.getRequestURI().getRawQuery(), "id");
            String category = packageName == null ? null : known.get(packageName);
            int status = category == null ? 404 : 200;
            byte[] body = (category == null ? "<html><body><p>Not found</p></body></html>"
                    : page(packageName, category)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String page(String packageName, String category) {
        return "<!doctype html><html><head><title>" + packageName + " - Apps on Google Play</title></head>"
                + "<body><script type=\"application/ld+json\">{\"@context\":\"https://schema.org\","
                + "\"@type\":\"SoftwareApplication\",\"name\":\"" + packageName + "\","
                + "\"operatingSystem\":\"ANDROID\",\"applicationCategory\":\"" + category + "\","
                + "\"contentRating\":\"Everyone\",\"author\":{\"@type\":\"Person\",\"name\":\"Stand-in\"},"
                + "\"offers\":[{\"@type\":\"Offer\",\"price\":\"0\",\"priceCurrency\":\"USD\","
                + "\"availability\":\"https://schema.org/InStock\"}]}</script></body></html>";
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
