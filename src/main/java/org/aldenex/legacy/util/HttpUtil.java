package org.aldenex.legacy.util;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.aldenex.data.remote.Backend;

/**
 * Plain HTTP requests for the YouTube playlists, podcast feeds and comments. Every URL goes to the
 * configured backend.
 */
public class HttpUtil {

    private static final String IP_ADDRESS_URL = "https://api.ipify.org/";

    /**
     * The body of a GET; IOException on a failed connection or a status of 400 or more.
     */
    public static String getExecute(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.url(url)).openConnection();
        try {
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Posts the builder's query parameters as a form and returns the response body.
     */
    public static String postExecute(String url, Uri.Builder builder) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.url(url)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String query = builder.build().getEncodedQuery();
            try (OutputStream os = connection.getOutputStream()) {
                os.write((query != null ? query : "").getBytes(StandardCharsets.UTF_8));
            }
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The address this device is seen from, as an echo service reports it.
     */
    public static String getPublicIPAddress() throws IOException {
        return getExecute(IP_ADDRESS_URL).trim();
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String getStringFromInputStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code >= 400) throw new IOException("HTTP " + code + " " + connection.getURL());
        return getStringFromInputStream(connection.getInputStream());
    }
}
