// A stand-in for the app's API server, which can't be had: a small HTTP server on loopback (JDK HttpServer + Gson)
// serving the ApiService routes from seed.json and keeping what the app sends in memory while it runs.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests pass from serve to dispatch, which decodes the path, query, bearer token and form or
 * multipart body into a Req. It then tries the routes StubRoutes registered in start, in order,
 * and calls the first whose pattern and method match. A path that matches only with the wrong
 * method gives 405, an unknown one 404, and any path starting /license gets 403. A thrown Fail
 * becomes its status and JSON body, any other RuntimeException a 500. Bytes results go out raw
 * with their type, anything else as JSON; HEAD is routed as GET and sent without a body.
 */
public final class ApiStubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused request: HTTP status and the JSON body the app's error path reads. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
            body.addProperty("status", status);
            body.addProperty("message", message);
        }

        Fail with(String key, String value) {
            body.addProperty(key, value);
            return this;
        }
    }

    /** Raw bytes with a content type (media files, images, pages). */
    static final class Bytes {
        final String type;
        final byte[] data;

        Bytes(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One parsed request: path values, query, form fields, uploaded files and the bearer token. */
    static final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;

        Req(String method) {
            this.method = method;
        }

        String p(String name) {
            return path.get(name);
        }

        String f(String name) {
            String v = form.get(name);
            return v == null ? null : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                throw new Fail(422, "The page must be an integer.");
            }
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segs = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String[] parts, Map<String, String> out) {
            if (parts.length != segs.length) return false;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) out.put(segs[i].substring(1, segs[i].length() - 1), parts[i]);
                else if (!segs[i].equals(parts[i])) return false;
            }
            return true;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private ApiStubServer(HttpServer http) {
        this.http = http;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public static ApiStubServer start(int port, Path seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStubServer server = new ApiStubServer(http);
        new StubRoutes(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/").register(server);
        http.createContext("/", server::serve);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Base URLs of the TMDB stand-in: its API and its w500 images. */
    public String tmdbUrl() {
        return "http://127.0.0.1:" + port() + "/tmdb/3/";
    }

    public String tmdbImageUrl() {
        return "http://127.0.0.1:" + port() + "/tmdb/t/p/w500";
    }

    /** Base URL of the licence verification stand-in (it always refuses). */
    public String licenseUrl() {
        return "http://127.0.0.1:" + port() + "/license/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            result = dispatch(ex);
        } catch (Fail f) {
            status = f.status;
            result = f.body;
        } catch (RuntimeException e) {
            status = 500;
            result = new Fail(500, "Server error: " + e).body;
        }
        byte[] body;
        String type;
        if (result instanceof Bytes) {
            body = ((Bytes) result).data;
            type = ((Bytes) result).type;
        } else {
            body = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String method = "HEAD".equals(ex.getRequestMethod()) ? "GET" : ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        if (rawPath.startsWith("/license")) {
            throw new Fail(403, "The licence could not be verified.").with("error", "invalid_licence");
        }
        String rel = rawPath.substring(1);
        while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
        String[] parts = rel.split("/", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        Req req = new Req(method);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) req.token = auth.substring(7).trim();
        byte[] body = ex.getRequestBody().readAllBytes();
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (ctype != null && ctype.startsWith("multipart/form-data")) parseMultipart(body, ctype, req);
        else if (body.length > 0) parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.form);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> values = new HashMap<>();
            if (!r.matches(parts, values)) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            req.path.putAll(values);
            return r.handler.handle(req);
        }
        throw pathKnown ? new Fail(405, "Method not allowed.") : new Fail(404, "Not found.");
    }

    private static void parseUrlEncoded(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the others to form. */
    private static void parseMultipart(byte[] body, String ctype, Req req) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "Missing multipart boundary.");
        String boundary = ctype.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null) {
                if (filename != null) req.files.put(name, content);
                else req.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Args: port (0 = a free one) and the seed file; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/apistub/seed.json");
        ApiStubServer server = start(port, seed);
        System.out.println(server.baseUrl());
        System.out.flush();
    }
}
