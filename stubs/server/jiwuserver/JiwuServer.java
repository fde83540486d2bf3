package jiwuserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own server (network/HttpApi), listening on 127.0.0.1 only. API answers
 * are {"code":1,"msg":"success","data":...}; code 401 means no valid Token header, code 0 a
 * refusal with a message. Uploaded images are served under /uploads/, the shipped pictures under
 * /static/, agreement pages under /agreement/N. State is kept in memory and, when a data
 * folder is given, in its state.json.
 */
public class JiwuServer {
    static final Map<String, String> TYPES = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg",
            "png", "image/png", "gif", "image/gif", "webp", "image/webp", "bmp", "image/bmp");
    private static final List<JiwuServer> RUNNING = new CopyOnWriteArrayList<>();

    final JSONObject data;
    final File uploadDir;
    private final File staticDir, stateFile;
    private final HttpServer http;
    final Api api;

    /** Starts a server on the port (0 picks a free one); dataDir may be null for memory only. */
    public static JiwuServer start(int port, File dataDir) throws IOException {
        JiwuServer s = new JiwuServer(port, dataDir);
        RUNNING.add(s);
        return s;
    }

    private JiwuServer(int port, File dataDir) throws IOException {
        File dataFile = dataDir != null && new File(dataDir, "data.json").isFile()
                ? new File(dataDir, "data.json") : new File("stubs/server/data.json");
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
        staticDir = new File(dataFile.getAbsoluteFile().getParentFile(), "static");
        uploadDir = dataDir != null ? new File(dataDir, "uploads") : Files.createTempDirectory("jiwu-uploads").toFile();
        stateFile = dataDir != null ? new File(dataDir, "state.json") : null;
        JSONObject db = stateFile != null && stateFile.isFile()
                ? JSON.parseObject(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        api = new Api(this, db);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** This server's address with a trailing slash, the form of the image and web base URLs. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Points config/Config at this server; call it before HttpApi is first used (its URLs are
     * fixed then). The API base has no trailing slash: the JDK server refuses paths that start
     * with "//".
     */
    public void useForApp() {
        System.setProperty("jiwu.server.url", "http://127.0.0.1:" + port());
        System.setProperty("jiwu.image.url", url());
        System.setProperty("jiwu.web.url", url());
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
    }

    /** The last SMS code made up for this mobile number (it is also printed to stdout). */
    public synchronized String lastSmsCode(String mobile) {
        return api.lastCodes.get(mobile);
    }

    /** Billing stand-in for tests only: marks an order paid and grants its membership. */
    public static boolean markPaidForTest(String orderNo) {
        for (JiwuServer s : RUNNING) {
            synchronized (s) {
                if (s.api.markPaid(orderNo)) {
                    s.save();
                    return true;
                }
            }
        }
        return false;
    }

    /** For tests only: a redeem code that EXCHANGE_MEMBER accepts once. */
    public static void addRedeemCodeForTest(String code, int levelId, int days) {
        for (JiwuServer s : RUNNING) {
            synchronized (s) {
                s.api.addRedeemCode(code, levelId, days);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/api/")) {
                api(ex, path);
            } else if (path.startsWith("/uploads/")) {
                file(ex, uploadDir, path.substring(9));
            } else if (path.startsWith("/static/")) {
                file(ex, staticDir, path.substring(8));
            } else if (path.matches("/agreement/\\d+") || path.equals("/share")) {
                page(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized void api(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex, path);
        JSONObject out = new JSONObject(true);
        try {
            Object d = api.call(r);
            out.put("code", 1);
            out.put("msg", "success");
            out.put("data", d);
        } catch (Req.Err e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
            out.put("data", new JSONObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500);
            out.put("msg", "服务器繁忙，请稍后再试");
            out.put("data", new JSONObject());
        }
        out.put("time", Api.now());
        save();
        String json = JSON.toJSONString(out).replace("{base}", r.base());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String path) throws IOException {
        JSONObject p = path.equals("/share") ? data.getJSONObject("share")
                : data.getJSONObject("agreements").getJSONObject(path.substring("/agreement/".length()));
        if (p == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + p.getString("title") + "</title></head><body><h3>"
                + p.getString("title") + "</h3>" + p.getString("content") + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, File dir, String rel) throws IOException {
        File f = new File(dir, URLDecoder.decode(rel, StandardCharsets.UTF_8)).getCanonicalFile();
        String type = TYPES.get(Api.ext(f.getName()));
        if (type == null || !f.isFile() || !f.getPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, Files.readAllBytes(f.toPath()));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private void save() {
        if (stateFile == null) return;
        try {
            File tmp = new File(stateFile.getPath() + ".tmp");
            Files.write(tmp.toPath(), JSON.toJSONString(api.db).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), stateFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            System.out.println("[jiwu-server] 保存数据失败: " + e);
        }
    }

    /** Arguments: port [data folder]. */
    public static void main(String[] args) throws IOException {
        JiwuServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? new File(args[1]) : null);
        System.out.println("[jiwu-server] listening on " + s.url() + " (app: -Djiwu.server.url=http://127.0.0.1:"
                + s.port() + " -Djiwu.image.url=" + s.url() + " -Djiwu.web.url=" + s.url() + ")");
    }
}
