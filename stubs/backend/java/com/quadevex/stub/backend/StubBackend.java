// Stand-in for the app's server https://api.merchant-backend.example: a small HTTP server on 127.0.0.1 with its data in memory.
package com.quadevex.stub.backend;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quadevex.stub.backend.Store.Rec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {

    static final String LOG_PREFIX = "[stub-backend] ";
    private static final Pattern SMS_LINE = Pattern.compile("^SMS (\\S+) (\\S+) code (\\d+)\\b.*");
    private static final Pattern CAPTCHA_LINE = Pattern.compile("^CAPTCHA (\\S+) code (\\S+)$");

    interface Handler {
        Object handle(Call call);
    }

    private record Route(boolean needsUser, Handler handler) {}

    record Upload(String fileName, String contentType, byte[] bytes) {}

    /** A business error: answered with HTTP 200 and this code (never 1) and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(0, message);
    }

    /** One request: its parameters (query, JSON body, form fields), the user its token names, and an uploaded file. */
    static final class Call {
        final StubBackend server;
        final Store store;
        final Map<String, Object> params;
        final Rec user;
        final Upload upload;

        Call(StubBackend server, Map<String, Object> params, Rec user, Upload upload) {
            this.server = server;
            this.store = server.store;
            this.params = params;
            this.user = user;
            this.upload = upload;
        }

        String str(String key) {
            Object v = params.get(key);
            return v == null ? "" : Store.text(v).trim();
        }

        boolean has(String key) {
            return !str(key).isEmpty();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v.isEmpty()) throw fail(message);
            return v;
        }

        int integer(String key) {
            try {
                return has(key) ? (int) Double.parseDouble(str(key)) : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int pageNo() {
            return Math.max(1, integer("page"));
        }

        int pageSize(int fallback) {
            int limit = integer("limit");
            return limit <= 0 ? fallback : Math.min(limit, 100);
        }

        /** The requested page of rows in the paging envelope the app reads: total, last_page, page, limit, data, has_more. */
        Rec paged(List<Rec> rows, int fallbackLimit, Function<Rec, Object> view) {
            int page = pageNo();
            int limit = pageSize(fallbackLimit);
            int lastPage = Math.max(1, (rows.size() + limit - 1) / limit);
            return Rec.of("total", rows.size(), "last_page", lastPage, "page", page, "limit", limit,
                    "data", sliced(rows, fallbackLimit, view), "has_more", page < lastPage);
        }

        /** Only the rows of the requested page, for lists the app pages by their size. */
        List<Object> sliced(List<Rec> rows, int fallbackLimit, Function<Rec, Object> view) {
            int page = pageNo();
            int limit = pageSize(fallbackLimit);
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) out.add(view.apply(rows.get(i)));
            return out;
        }

        Rec me() {
            if (user == null) throw new ApiError(401, "请先登录");
            return user;
        }

        int uid() {
            return user == null ? 0 : user.i("id");
        }
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    private StubBackend(HttpServer http, ExecutorService executor, Path dataFile) throws IOException {
        this.http = http;
        this.executor = executor;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(dataFile, baseUrl);
        AccountApi.register(this);
        CommunityApi.register(this);
        ToolsApi.register(this);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one), with data from the file in system property stub.backend.data. */
    public static StubBackend start(int port) {
        System.setProperty("java.awt.headless", "true");
        Path dataFile = Path.of(System.getProperty("stub.backend.data", "stubs/backend/data.json"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "stub-backend");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            StubBackend backend = new StubBackend(http, executor, dataFile);
            http.start();
            backend.log("started at " + backend.baseUrl + " with data " + dataFile.toAbsolutePath());
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code the server logged for this phone number, as its owner would read it; null if none was sent. */
    public String lastSmsCode(String phone) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Matcher m = SMS_LINE.matcher(log.get(i));
                if (m.matches() && m.group(2).equals(phone.trim())) return m.group(3);
            }
        }
        return null;
    }

    /**
     * The code of a captcha image, as its log line tells (a test reads it as a user reads the
     * image); a null token means the latest captcha issued.
     */
    public String lastCaptchaCode(String captchaToken) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Matcher m = CAPTCHA_LINE.matcher(log.get(i));
                if (m.matches() && (captchaToken == null || m.group(1).equals(captchaToken))) return m.group(2);
            }
        }
        return null;
    }

    /** Marks a VIP order paid, as the payment provider's notification would; the only way an order becomes paid. */
    public void markOrderPaid(String orderSn) {
        synchronized (store) {
            ToolsApi.markPaid(this, orderSn);
        }
    }

    /** A reviewer's decision on a user's pending dealer, producer, company or settled application: a null reason passes it. */
    public void reviewCertification(String phone, String kind, String failMsg) {
        synchronized (store) {
            AccountApi.review(store, phone, kind, failMsg);
        }
    }

    /** The platform expiring a user's passed drug-company authorisation: the user's info answers auth_status "expire" with that message. */
    public void expireCompanyAuth(String phone, String msg) {
        synchronized (store) {
            AccountApi.expireCompanyAuth(store, phone, msg);
        }
    }

    /** A reviewer's decision on a bank-transfer order in review: a null reason approves it (VIP opens). */
    public void reviewTransfer(String orderSn, String failMsg) {
        synchronized (store) {
            ToolsApi.reviewTransfer(this, orderSn, failMsg);
        }
    }

    /** A reviewer's decision on an invoice application: a null reason issues it with the stored file invoiceFile. */
    public void reviewInvoice(String orderSn, String invoiceFile, String failMsg) {
        synchronized (store) {
            ToolsApi.reviewInvoice(this, orderSn, invoiceFile, failMsg);
        }
    }

    /** The platform operator's change of one setting in a section of the data file (base_config, sms, pay), in force from the next request. */
    public void setSetting(String section, String key, String value) {
        synchronized (store) {
            store.data.r(section).put(key, value);
        }
    }

    /** The platform publishing a release for a system (android or ios): the version check answers this name and code from now on. */
    public void publishAppVersion(String system, String name, String code) {
        synchronized (store) {
            store.data.r("app_version").r(system).putAll(Rec.of("name", name, "code", code));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.backend.port", "8080"));
        StubBackend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println(LOG_PREFIX + line);
    }

    void route(String path, boolean needsUser, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(needsUser, handler));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/share/content/")) {
                String html;
                synchronized (store) {
                    html = CommunityApi.sharePage(store, path.substring("/share/content/".length()));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "内容不存在" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                sendJson(ex, 404, envelope(404, "接口不存在", null));
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Upload upload = null;
            if (contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                upload = parseMultipart(body, contentType, params);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    Map<String, Object> json = Store.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
                    if (json != null) params.putAll(json);
                } else {
                    parseQuery(text, params);
                }
            }
            Object data;
            synchronized (store) {
                Rec user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                if (route.needsUser() && user == null) throw new ApiError(401, "请先登录");
                data = route.handler().handle(new Call(this, params, user, upload));
            }
            sendJson(ex, 200, envelope(1, "操作成功", data));
        } catch (ApiError e) {
            sendJson(ex, 200, envelope(e.code, e.getMessage(), null));
        } catch (JsonParseException e) {
            sendJson(ex, 400, envelope(400, "请求格式错误", null));
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            sendJson(ex, 500, envelope(500, "服务器内部错误", null));
        }
    }

    private static Rec envelope(int code, String message, Object data) {
        return Rec.of("code", code, "msg", message, "message", message, "data", data);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
        if (file == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, file.contentType(), file.bytes());
    }

    private static void sendJson(HttpExchange ex, int status, Rec body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, Object> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?;\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*([^\\s;]+)");

    /** Reads multipart form data: text fields go into params, the file part named "upload" is returned. */
    private static Upload parseMultipart(byte[] body, String contentType, Map<String, Object> params) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return null;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Upload upload = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) break;
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = PART_NAME.matcher(headers);
            Matcher file = PART_FILE.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (file.find()) {
                if ("upload".equals(partName)) upload = new Upload(file.group(1), type.find() ? type.group(1) : "", content);
            } else if (!partName.isEmpty()) {
                params.put(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return upload;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
