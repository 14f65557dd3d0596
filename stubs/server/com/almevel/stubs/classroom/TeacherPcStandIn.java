// Stand-in for the teacher's PC of a classroom: the machine the tablet app discovers and then holds
// a hub connection to. It runs on this machine only (every address must be a loopback address):
//  - announces "<host>:<host>:<classId>:<lock 0|1>" every announceMillis (the packet the app's
//    CommUDPMulticastClient splits on ':'), as a datagram sent straight to host:udpPort, where the
//    app's MulticastSocket bound to that port receives it as it would one sent to its group;
//  - if scanPort > 0, answers the app's TCP probe (CommConnUtils.sendMsg: one line in) with that
//    same line;
//  - if httpPort > 0, answers the class-server poll of CommHttpTask, GET .../classIp/getIp/<key>,
//    with {"code":"2000","result":"<host>"} when <key> is the class id with or without a
//    "<prefix>_" in front, else {"code":"4004","result":""};
//  - accepts hub connections from the SignalR client stand-in on hubPort (protocol described in
//    microsoft.aspnet.signalr.client.hubs.HubConnection): prints the handshake headers, refuses a
//    handshake whose classId header names another class, sends commands as
//    {"H":<hub>,"M":"messageReceived","A":[<command JSON text>]}, prints and records every invoke
//    the tablet makes and acknowledges it.
// The lock flag in the announcement follows the last command 102 sent (msg.state == 1 locks).
package com.almevel.stubs.classroom;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TeacherPcStandIn implements Closeable {

    /** The hub method the app subscribes to for commands. */
    public static final String COMMAND_METHOD = "messageReceived";

    /**
     * Where the stand-in listens and announces. host: loopback address it binds and announces;
     * classId: the class it teaches (must equal the tablet user's first class id); udpPort: the app's
     * announcement port (announcements go straight to host:udpPort, not to the app's multicast
     * group); hubPort: hub connections; scanPort / httpPort: 0 turns the TCP probe answer / the HTTP
     * poll answer off; announceMillis: announcement period.
     */
    public record Settings(String host, String classId, int udpPort, int hubPort,
                           int scanPort, int httpPort, long announceMillis) {
    }

    private final Settings settings;
    private final InetAddress host;
    private final List<Tablet> tablets = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<Closeable> closeables = new ArrayList<>();
    private final ScheduledExecutorService announcer;
    private final DatagramSocket announceSocket;
    private final ServerSocket hubServer;
    private volatile Map<String, String> lastHeaders = Map.of();
    private volatile boolean locked;
    private volatile boolean closed;

    public TeacherPcStandIn(Settings settings) throws IOException {
        this.settings = settings;
        host = InetAddress.getByName(settings.host());
        if (!host.isLoopbackAddress()) {
            throw new IllegalArgumentException("host must be a loopback address: " + settings.host());
        }
        try {
            hubServer = new ServerSocket(settings.hubPort(), 50, host);
            closeables.add(hubServer);
            daemon("pc-hub-accept", this::acceptTablets);
            if (settings.scanPort() > 0) {
                ServerSocket scanServer = new ServerSocket(settings.scanPort(), 50, host);
                closeables.add(scanServer);
                daemon("pc-scan-accept", () -> answerScans(scanServer));
            }
            if (settings.httpPort() > 0) {
                HttpServer http = HttpServer.create(new InetSocketAddress(host, settings.httpPort()), 0);
                http.createContext("/", this::answerPoll);
                http.start();
                closeables.add(() -> http.stop(0));
            }
            announceSocket = new DatagramSocket(new InetSocketAddress(host, 0));
            closeables.add(announceSocket);
            announcer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "pc-announce");
                t.setDaemon(true);
                return t;
            });
            announcer.scheduleWithFixedDelay(this::announce, 0, settings.announceMillis(),
                    TimeUnit.MILLISECONDS);
        } catch (IOException | RuntimeException e) {
            close();
            throw e;
        }
        print("up: class " + settings.classId() + ", announcing to " + settings.host() + ":"
                + settings.udpPort() + ", hub on " + settings.host() + ":" + settings.hubPort()
                + (settings.scanPort() > 0 ? ", scan on " + settings.scanPort() : "")
                + (settings.httpPort() > 0 ? ", http on " + settings.httpPort() : ""));
    }

    /** The line announced and given as the scan answer. */
    public String announcement() {
        return settings.host() + ":" + settings.host() + ":" + settings.classId() + ":" + (locked ? "1" : "0");
    }

    /** Sends one command (the JSON text the app's message handler parses) to every connected tablet. */
    public int send(String json) {
        JsonObject command = JsonParser.parseString(json).getAsJsonObject();
        if (command.has("cmd") && command.get("cmd").getAsInt() == 102) {
            JsonElement msg = command.get("msg");
            locked = msg != null && msg.isJsonObject() && msg.getAsJsonObject().has("state")
                    && msg.getAsJsonObject().get("state").getAsInt() == 1;
        }
        int count = 0;
        for (Tablet tablet : tablets) {
            // A SignalR 2 server wraps the hub calls it pushes in a persistent-connection message
            // of the form {"C":<id>,"M":[...]}. Here each call is written bare, one per line.
            JsonObject call = new JsonObject();
            call.addProperty("H", tablet.hub);
            call.addProperty("M", COMMAND_METHOD);
            JsonArray args = new JsonArray();
            args.add(json);
            call.add("A", args);
            if (tablet.write(call.toString())) {
                count++;
            }
        }
        print("sent to " + count + " tablet(s): " + json);
        return count;
    }

    /** Every message the tablets sent (the invoke's single string argument, else its argument array). */
    public List<String> received() {
        return List.copyOf(received);
    }

    /** Headers of the latest hub handshake. */
    public Map<String, String> lastHeaders() {
        return lastHeaders;
    }

    public int tabletCount() {
        return tablets.size();
    }

    @Override
    public void close() {
        closed = true;
        if (announcer != null) {
            announcer.shutdownNow();
        }
        for (Closeable c : closeables) {
            try {
                c.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        for (Tablet tablet : tablets) {
            tablet.close();
        }
    }

    private void announce() {
        byte[] data = announcement().getBytes(StandardCharsets.UTF_8);
        try {
            announceSocket.send(new DatagramPacket(data, data.length, host, settings.udpPort()));
        } catch (IOException e) {
            if (!closed) {
                print("announce failed: " + e);
            }
        }
    }

    private void answerScans(ServerSocket server) {
        while (!closed) {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                String probe = in.readLine();
                print("scan probe: " + probe);
                Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                out.write(announcement() + "\n");
                out.flush();
            } catch (IOException e) {
                if (!closed) {
                    print("scan failed: " + e);
                }
            }
        }
    }

    private void answerPoll(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String marker = "classIp/getIp/";
        int at = path.indexOf(marker);
        String key = at < 0 ? "" : path.substring(at + marker.length());
        boolean match = key.equals(settings.classId()) || key.endsWith("_" + settings.classId());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", match ? "2000" : "4004");
        answer.addProperty("result", match ? settings.host() : "");
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        print("poll " + path + " -> " + answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(at < 0 ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void acceptTablets() {
        while (!closed) {
            try {
                Socket s = hubServer.accept();
                daemon("pc-hub-tablet", () -> serveTablet(s));
            } catch (IOException e) {
                if (!closed) {
                    print("hub accept failed: " + e);
                }
            }
        }
    }

    private void serveTablet(Socket socket) {
        Tablet tablet = null;
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            String first = in.readLine();
            if (first == null) {
                return;
            }
            JsonObject handshake = JsonParser.parseString(first).getAsJsonObject();
            Map<String, String> headers = new LinkedHashMap<>();
            if (handshake.has("headers")) {
                for (Map.Entry<String, JsonElement> e : handshake.getAsJsonObject("headers").entrySet()) {
                    headers.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            }
            lastHeaders = headers;
            print("tablet " + socket.getRemoteSocketAddress() + " handshake headers " + headers
                    + " (transport " + text(handshake, "transport") + ")");
            JsonObject reply = new JsonObject();
            String classId = headers.get("classId");
            if (classId != null && !classId.equals(settings.classId())) {
                reply.addProperty("ok", false);
                reply.addProperty("error", "class " + classId + " is not taught here");
                out.write(reply + "\n");
                out.flush();
                print("refused tablet of class " + classId);
                return;
            }
            JsonArray hubs = handshake.has("hubs") ? handshake.getAsJsonArray("hubs") : new JsonArray();
            tablet = new Tablet(socket, out, hubs.size() > 0 ? hubs.get(0).getAsString() : "CommandHub");
            reply.addProperty("ok", true);
            if (!tablet.write(reply.toString())) {
                return;
            }
            tablets.add(tablet);
            if (closed) {
                return; // close() has gone past the tablets: this link ends here
            }
            String line;
            while ((line = in.readLine()) != null) {
                handleInvoke(tablet, line);
            }
            print("tablet " + socket.getRemoteSocketAddress() + " disconnected");
        } catch (IOException | RuntimeException e) {
            if (!closed) {
                print("tablet link failed: " + e);
            }
        } finally {
            if (tablet != null) {
                tablets.remove(tablet);
            }
        }
    }

    private void handleInvoke(Tablet tablet, String line) {
        JsonObject reply = new JsonObject();
        try {
            JsonObject call = JsonParser.parseString(line).getAsJsonObject();
            reply.addProperty("I", text(call, "I"));
            JsonArray args = call.has("A") ? call.getAsJsonArray("A") : new JsonArray();
            String message = args.size() == 1 && args.get(0).isJsonPrimitive()
                    && args.get(0).getAsJsonPrimitive().isString() ? args.get(0).getAsString() : args.toString();
            print("tablet invoked " + text(call, "H") + "." + text(call, "M") + ": " + message);
            received.add(message);
        } catch (RuntimeException e) {
            print("bad message from tablet: " + line);
            reply.addProperty("E", "bad message: " + e.getMessage());
        }
        tablet.write(reply.toString());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private static void print(String line) {
        System.out.println("[teacher-pc] " + line);
    }

    private static final class Tablet {
        final Socket socket;
        final Writer out;
        final String hub;

        Tablet(Socket socket, Writer out, String hub) {
            this.socket = socket;
            this.out = out;
            this.hub = hub;
        }

        synchronized boolean write(String line) {
            try {
                out.write(line + "\n");
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    /** A typed command line as the JSON to send: "cmd <number> [<json msg>]", else the line itself. */
    public static String command(String line) {
        if (!line.startsWith("cmd ")) {
            return line;
        }
        String[] parts = line.split("\\s+", 3);
        JsonObject command = new JsonObject();
        command.addProperty("cmd", Integer.parseInt(parts[1]));
        if (parts.length > 2) {
            command.add("msg", JsonParser.parseString(parts[2]));
        }
        return command.toString();
    }
}
