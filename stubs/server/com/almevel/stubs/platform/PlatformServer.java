/*
 * Stand-in for the school platform's HTTP API (the four base URLs of HttpClient), its file server
 * and the Qiniu upload host, all on one loopback port. Answers are computed from the request and
 * the data file dataDir/platform.json; files are served from dataDir/files/.
 *
 * Base URL prefixes (mumu.properties):  url = http://127.0.0.1:PORT/
 *   url_exercise = http://127.0.0.1:PORT/exercise/   url_homework = http://127.0.0.1:PORT/homework/
 *   url_class = http://127.0.0.1:PORT/class/          urlJifen = http://127.0.0.1:PORT/jifen/ (nothing served)
 * Files: GET http://127.0.0.1:PORT/files/NAME (Range supported).
 * Qiniu FixedZone host string: "127.0.0.1:PORT/qiniu" (with Configuration useHttps(false)).
 * Knox policy server (url_knox): POST /api/securitypolicy/getSecurityPolicy with category=MODEL
 * answers {"knoxPolicyVO": that model's entry of dataDir/knox/policy.json} in GBK, as the app reads
 * it; a model without an entry gets 404, a request without a category 400.
 */
package com.almevel.stubs.platform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class PlatformServer {

    /** One parsed request: path, parameters from query/form/JSON/multipart body, uploaded files. */
    static final class Req {
        String method;
        String path;
        String host; // this server's loopback address and port, for the download URLs it hands out
        HttpExchange ex;
        byte[] body = new byte[0];
        JsonObject json;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private final Path dataDir;
    private final int requestedPort;
    private HttpServer server;
    private PlatformApi api;
    private QiniuStandIn qiniu;

    public PlatformServer(Path dataDir, int port) {
        this.dataDir = dataDir;
        this.requestedPort = port;
    }

    public void start() throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(dataDir.resolve("platform.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        qiniu = new QiniuStandIn(data.getAsJsonObject("qiniu"));
        api = new PlatformApi(data, dataDir.resolve("files"), qiniu);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Bytes stored by the Qiniu stand-in under an upload key, or null. */
    public byte[] uploaded(String key) {
        return qiniu.get(key);
    }

    private void handle(HttpExchange ex) {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        try {
            r.host = InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
            readParams(r);
            log(r);
            if (r.path.startsWith("/files/")) {
                serveFile(r);
            } else if (r.path.equals("/qiniu") || r.path.startsWith("/qiniu/")) {
                QiniuStandIn.Reply q = qiniu.handle(r);
                send(ex, q.status, "application/json", q.body.toString().getBytes(StandardCharsets.UTF_8),
                        "X-Reqid", q.reqId);
            } else if (r.path.equals("/api/securitypolicy/getSecurityPolicy")) {
                JsonElement policy = JsonParser.parseString(Files.readString(dataDir.resolve("knox/policy.json")))
                        .getAsJsonObject().get(r.param("category"));
                if (r.param("category").isEmpty()) {
                    send(ex, 400, "text/plain; charset=utf-8", "category missing".getBytes(StandardCharsets.UTF_8));
                } else if (policy == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("no policy for " + r.param("category")).getBytes(StandardCharsets.UTF_8));
                } else {
                    JsonObject reply = new JsonObject();
                    reply.add("knoxPolicyVO", policy);
                    send(ex, 200, "application/json; charset=GBK", reply.toString().getBytes("GBK"));
                }
            } else {
                JsonObject reply = api.handle(r);
                if (reply == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            System.out.println("[platform] " + r.method + " " + r.path + " broken off: " + e);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // client gone
            }
        } finally {
            ex.close();
        }
    }

    private static void log(Req r) {
        StringBuilder sb = new StringBuilder("[platform] ").append(r.method).append(' ').append(r.path).append(' ').append(r.params);
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            sb.append(" file ").append(f.getKey()).append('=').append(r.fileNames.get(f.getKey()))
                    .append(" (").append(f.getValue().length).append(" bytes)");
        }
        if (r.params.isEmpty() && r.files.isEmpty() && r.body.length > 0) {
            sb.append(" body ").append(r.body.length).append(" bytes");
        }
        System.out.println(sb);
    }

    // ---------------------------------------------------------------- request parsing

    private static void readParams(Req r) throws IOException {
        String query = r.ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, r.params);
        }
        try (InputStream in = r.ex.getRequestBody()) {
            r.body = in.readAllBytes();
        }
        String type = r.header("Content-Type");
        if (type == null || r.body.length == 0) {
            return;
        }
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (lower.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                    JsonElement v = en.getValue();
                    r.params.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (lower.startsWith("multipart/form-data")) {
            int b = lower.indexOf("boundary=");
            String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
            parseMultipart(r, boundary);
        }
    }

    private static void parseForm(String s, Map<String, String> out) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req r, String boundary) {
        byte[] body = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
            if (next < 0) {
                break;
            }
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition")) {
                    name = dispositionValue(line, "name");
                    fileName = dispositionValue(line, "filename");
                }
            }
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, content);
                    r.fileNames.put(name, fileName);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String dispositionValue(String line, String key) {
        for (String part : line.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- static files

    /** GET/HEAD /files/NAME from dataDir/files with Content-Length, ETag and single-range support. */
    private void serveFile(Req r) throws IOException {
        String name = URLDecoder.decode(r.path.substring("/files/".length()), StandardCharsets.UTF_8);
        Path dir = dataDir.resolve("files").toAbsolutePath().normalize();
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(r.ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) {
            send(r.ex, 405, "text/plain; charset=utf-8", new byte[0]);
            return;
        }
        long size = Files.size(file);
        String etag = "\"" + Long.toHexString(size) + "-" + Long.toHexString(Files.getLastModifiedTime(file).toMillis()) + "\"";
        var h = r.ex.getResponseHeaders();
        h.set("Content-Type", contentType(name));
        h.set("Accept-Ranges", "bytes");
        h.set("ETag", etag);
        String ifMatch = r.header("If-Match");
        if (ifMatch != null && !ifMatch.equals("*") && !ifMatch.equals(etag)) {
            r.ex.sendResponseHeaders(412, -1);
            return;
        }
        long from = 0;
        long to = size - 1;
        int status = 200;
        String range = r.header("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring(6).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    from = Math.max(0, size - Long.parseLong(spec.substring(1)));
                } else {
                    from = Long.parseLong(spec.substring(0, dash));
                    if (dash < spec.length() - 1) {
                        to = Math.min(size - 1, Long.parseLong(spec.substring(dash + 1)));
                    }
                }
            } catch (NumberFormatException e) {
                from = size; // unreadable range: answered as unsatisfiable
            }
            if (from >= size || from > to) {
                h.set("Content-Range", "bytes */" + size);
                r.ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        long length = to - from + 1;
        if (r.method.equals("HEAD")) {
            h.set("Content-Length", String.valueOf(length));
            r.ex.sendResponseHeaders(status, -1);
            return;
        }
        r.ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        if (length == 0) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "r"); OutputStream out = r.ex.getResponseBody()) {
            raf.seek(from);
            byte[] buf = new byte[16384];
            long left = length;
            while (left > 0) {
                int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- replies

    private static void send(HttpExchange ex, int status, String type, byte[] body, String... headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        for (int i = 0; i + 1 < headers.length; i += 2) {
            ex.getResponseHeaders().set(headers[i], headers[i + 1]);
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
