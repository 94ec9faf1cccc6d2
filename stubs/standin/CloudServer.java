// Stand-in for the cloud API server (AppConfig.baseUrl), which commands the cameras and is not rebuilt
// here: a small HTTP server on this machine that keeps in memory what the app sends and answers each
// call from that state, in the app's bean format {"code":0,"msg":"...","data":{...}}. This class is
// the HTTP side: a router from path to handler, JSON in and out (fastjson), and the H5 pages.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {

    /** Answers one JSON call: returns the "data" object (or null for none), or throws Failure. */
    public interface Handler {
        Object handle(Call call);
    }

    /** Answers a GET for a page: returns the HTML. */
    public interface PageHandler {
        String handle(Call call);
    }

    /**
     * One request: path, query parameters, JSON body and the "token" and "Host" headers. A multipart
     * form body gives its text fields in body, and its files in files (name → content) with their
     * file names in body.
     */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JSONObject body;
        public final String token;
        public final String host;
        public final Map<String, byte[]> files;

        Call(String method, String path, Map<String, String> query, JSONObject body, String token, String host,
             Map<String, byte[]> files) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.host = host;
            this.files = files;
        }

        public String str(String key) {
            return body.getString(key);
        }

        public int integer(String key, int fallback) {
            Integer value = body.getInteger(key);
            return value == null ? fallback : value;
        }
    }

    /** An answer other than success: HTTP status 200 with a non-zero code and msg, or another status. */
    public static class Failure extends RuntimeException {
        public final int status;
        public final int code;

        public Failure(int code, String msg) {
            this(200, code, msg);
        }

        public Failure(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    /** What a handler returns to answer with bytes of a content type instead of JSON (a stored file). */
    public static final class Bytes {
        final String type;
        final byte[] content;

        public Bytes(String type, byte[] content) {
            this.type = type;
            this.content = content;
        }
    }

    /** What a handler returns when the reply carries fields beside "data" (at its top level). */
    public static final class Reply {
        final Object data;
        final JSONObject top;

        public Reply(Object data, JSONObject top) {
            this.data = data;
            this.top = top;
        }
    }

    public static Failure unauthorized() {
        return new Failure(401, 401, "登录已失效，请重新登录");
    }

    private final Map<String, Handler> posts = new ConcurrentHashMap<>();
    private final Map<String, Handler> gets = new ConcurrentHashMap<>();
    private final Map<String, Handler> deletes = new ConcurrentHashMap<>();
    private final Map<String, PageHandler> pages = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    public CloudServer(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "cloud-standin");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Paths may hold {name} segments; their values reach the handler in call.query under that name. */
    public void post(String path, Handler handler) {
        posts.put(path, handler);
    }

    public void get(String path, Handler handler) {
        gets.put(path, handler);
    }

    public void delete(String path, Handler handler) {
        deletes.put(path, handler);
    }

    /** Pages under a path prefix, e.g. "/app-h5/". */
    public void pages(String prefix, PageHandler handler) {
        pages.put(prefix, handler);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String token = exchange.getRequestHeaders().getFirst("token");
            String host = exchange.getRequestHeaders().getFirst("Host");
            if ("GET".equals(method)) {
                for (Map.Entry<String, PageHandler> page : pages.entrySet()) {
                    if (path.startsWith(page.getKey())) {
                        Call call = new Call(method, path, query, new JSONObject(), token, host, Map.of());
                        send(exchange, 200, "text/html; charset=utf-8", page.getValue().handle(call));
                        return;
                    }
                }
            }
            Handler handler = route("POST".equals(method) ? posts : "GET".equals(method) ? gets
                    : "DELETE".equals(method) ? deletes : Map.of(), path, query);
            if (handler == null) {
                boolean known = route(posts, path, new LinkedHashMap<>()) != null || route(gets, path, new LinkedHashMap<>()) != null
                        || route(deletes, path, new LinkedHashMap<>()) != null;
                sendJson(exchange, known ? 405 : 404, reply(known ? 405 : 404, known ? "请求方式错误" : "接口不存在", null));
                return;
            }
            JSONObject body;
            Map<String, byte[]> files = new LinkedHashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            try {
                byte[] raw = readAll(exchange.getRequestBody());
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                body = type != null && type.startsWith("multipart/form-data") ? parseMultipart(raw, type, files)
                        : text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
            } catch (JSONException | ClassCastException e) {
                throw new Failure(4000, "请求参数格式错误");
            }
            Object data = handler.handle(new Call(method, path, query, body == null ? new JSONObject() : body, token, host, files));
            if (data instanceof Bytes) {
                sendBytes(exchange, (Bytes) data);
                return;
            }
            JSONObject reply = reply(0, "success", data instanceof Reply ? ((Reply) data).data : data);
            if (data instanceof Reply) {
                reply.putAll(((Reply) data).top);
            }
            sendJson(exchange, 200, reply);
        } catch (Failure failure) {
            sendJson(exchange, failure.status, reply(failure.code, failure.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, reply(500, "服务器内部错误", null));
        } finally {
            exchange.close();
        }
    }

    public static JSONObject reply(int code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    /** A JSON object from key/value pairs, in order; null values are left out. */
    public static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return object;
    }

    private static void sendJson(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", reply.toJSONString());
    }

    /** The handler of the path: an exact one, else one whose {name} segments match (their values go into query). */
    private static Handler route(Map<String, Handler> routes, String path, Map<String, String> query) {
        Handler exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            if (route.getKey().contains("{")) {
                Matcher names = Pattern.compile("\\{([^}/]+)}").matcher(route.getKey());
                Matcher values = Pattern.compile(route.getKey().replaceAll("\\{[^}/]+}", "([^/]+)")).matcher(path);
                if (values.matches()) {
                    for (int i = 1; names.find(); i++) {
                        query.put(names.group(1), values.group(i));
                    }
                    return route.getValue();
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A stored file, whole or the byte range the request names ("bytes=first-last", last optional). */
    private static void sendBytes(HttpExchange exchange, Bytes file) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher bytes = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (!bytes.matches()) {
            send(exchange, 200, file.type, file.content);
            return;
        }
        int first = Integer.parseInt(bytes.group(1));
        int last = bytes.group(2).isEmpty() ? file.content.length - 1
                : Math.min(Integer.parseInt(bytes.group(2)), file.content.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.content.length);
        send(exchange, 206, file.type, Arrays.copyOfRange(file.content, first, Math.max(first, last + 1)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The parts of a multipart/form-data body: text fields as strings; files into files, their names as the fields. */
    private static JSONObject parseMultipart(byte[] raw, String type, Map<String, byte[]> files) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!boundary.find()) {
            throw new Failure(4000, "请求参数格式错误");
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        JSONObject body = new JSONObject(true);
        for (int at = indexOf(raw, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length;
            int next = indexOf(raw, delimiter, start);
            int head = indexOf(raw, headEnd, start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(raw, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, head + headEnd.length, Math.max(head + headEnd.length, next - 2));
            Matcher partName = name.matcher(headers);
            Matcher partFile = fileName.matcher(headers);
            if (partName.find()) {
                if (partFile.find()) {
                    files.put(partName.group(1), content);
                    body.put(partName.group(1), partFile.group(1));
                } else {
                    body.put(partName.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return body;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Escapes text for HTML. */
    public static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
