/*
 * Relays every request made to a loopback HttpServer on to target. It passes Range and If-Match
 * forward and Content-Type, Content-Range, Accept-Ranges and ETag back, and writes the body 8 KB
 * at a time with a 100 ms pause after each chunk. Build it with a target ending in "/", hand
 * url(path) to the app, and close it when done, for example in try-with-resources.
 */
package com.almevel.mumuclass.lib_common;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * A slow network between the app and the platform stand-in: GET /X is fetched from the stand-in
 * (Range and If-Match passed on) and handed back 8 KB every 100 ms, so a download lasts long
 * enough for progress reports and a pause.
 */
final class SlowLink implements AutoCloseable {
    private final HttpServer server;
    private final String target;

    SlowLink(String target) throws IOException {
        this.target = target;
        // Port 0 lets the system pick a free port, which url() reads back from the server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::relay);
        // A pool lets several relays sleep at once, for example a resumed download while an
        // earlier one is still being written.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    private void relay(HttpExchange ex) throws IOException {
        // The leading slash is dropped and any query is ignored, so target must end in "/": a
        // target ending in files/ plus the path /a.bin asks for files/a.bin.
        HttpURLConnection c = (HttpURLConnection) new URL(target + ex.getRequestURI().getPath().substring(1)).openConnection();
        for (String h : new String[]{"Range", "If-Match"}) {
            if (ex.getRequestHeaders().getFirst(h) != null) {
                c.setRequestProperty(h, ex.getRequestHeaders().getFirst(h));
            }
        }
        int status = c.getResponseCode();
        for (String h : new String[]{"Content-Type", "Content-Range", "Accept-Ranges", "ETag"}) {
            if (c.getHeaderField(h) != null) {
                ex.getResponseHeaders().set(h, c.getHeaderField(h));
            }
        }
        long length = c.getContentLengthLong();
        ex.sendResponseHeaders(status, length <= 0 ? -1 : length);
        // For status 400 and above the error stream is read, which may be null; the loop then
        // writes nothing.
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream(); OutputStream out = ex.getResponseBody()) {
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
                // For example, a 300 KB body read in full 8 KB chunks takes 38 writes, about 3.8
                // s.
                Thread.sleep(100);
            }
        } catch (InterruptedException | IOException e) {
            // the app broke off (pause, cancel)
        } finally {
            ex.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
