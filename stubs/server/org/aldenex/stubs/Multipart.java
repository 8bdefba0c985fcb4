// Part of the stub backend (stubs/server): reads the file out of a multipart/form-data upload.
package org.aldenex.stubs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.aldenex.stubs.StubServer.Req;

/**
 * Splits the request body at the boundary named in the Content-Type header. For each part, it
 * reads the headers up to the first blank line and the content up to the CRLF before the next
 * boundary.
 */
final class Multipart {

    private Multipart() {
    }

    /** The bytes of the first part that carries a filename (else the first part), or null. */
    static byte[] firstFile(Req req) {
        int b = req.contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("--" + req.contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        byte[] fallback = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            if (headers.contains("filename=")) return content;
            if (fallback == null) fallback = content;
            start = next;
        }
        return fallback;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
