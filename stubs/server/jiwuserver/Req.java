package jiwuserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request as OkHttpManager sends it: query string, then a form, JSON or multipart body
 * (later values win), plus the files of a multipart body.
 */
final class Req {
    final HttpExchange ex;
    final String method, path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();

    static final class Part {
        String fileName, type;
        byte[] bytes;
    }

    /** A refused request: answered with this code and message instead of code 1. */
    static final class Err extends Exception {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = header("Content-Type").toLowerCase();
        if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type"));
            if (m.find()) multipart(body, m.group(1));
        } else if (ct.contains("json") && body.length > 0) {
            try {
                JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                if (o != null) o.forEach((k, v) -> { if (v != null) params.put(k, String.valueOf(v)); });
            } catch (RuntimeException ignored) {
                // not a JSON object: the request has no body fields
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    long num(String name, long def) {
        try {
            return Long.parseLong(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The address the client used to reach this server, with a trailing slash. */
    String base() {
        String host = header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1" : host) + "/";
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            params.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "[; ]name"), file = attr(head, "filename");
            if (name != null && file == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                Part part = new Part();
                part.fileName = file;
                part.bytes = content;
                Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                part.type = m.find() ? m.group(1).trim() : "";
                files.put(name, part);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
