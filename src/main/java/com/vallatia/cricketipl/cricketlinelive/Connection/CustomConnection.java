package com.vallatia.cricketipl.cricketlinelive.Connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain HTTP request: execute runs it, getResponse returns the body it read. Call both off the
 * main thread. An error status throws from execute.
 */
public class CustomConnection {

    public enum CallMethod {
        GET
    }

    private final String url;
    private String body = "";

    public CustomConnection(String url) {
        this.url = url;
    }

    public void execute(CallMethod method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            body = out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public String getResponse() {
        return body;
    }
}
