// Stand-in for the SignalR Java client's HubConnection: a connection to a hub server over a
// ClientTransport, with the state, callbacks, headers and hub proxies the app uses.
//
// Wire messages (one JSON object per line, UTF-8):
//   client -> server, first line: {"url":..., "query":..., "transport":...,
//                                  "hubs":[hub names], "headers":{name: value}}
//                                  (headers = getHeaders() plus what the Credentials added)
//   server -> client, reply:       {"ok":true}  or  {"ok":false, "error": reason}
//   server -> client, hub call:    {"H": hub, "M": method, "A": [args]}  -> received handler, and
//                                  the method of that name on the hub proxy's subscribed handler
//   client -> server, invoke:      {"I": call id, "H": hub, "M": method, "A": [args]}
//   server -> client, invoke ack:  {"I": call id}  or  {"I": call id, "E": error}
// When a connected link drops, the connection tries once to reopen it (Reconnecting), then gives
// up (Disconnected, closed callback).
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

public class HubConnection {

    private static final String DEFAULT_PATH = "signalr";

    private final String url;
    private final String queryString;
    private final Logger logger;
    private final Gson gson = new Gson();
    private final Map<String, String> headers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Map<String, HubProxy> proxies = new LinkedHashMap<String, HubProxy>();
    private final Map<String, SignalRFuture<Void>> pendingCalls = new ConcurrentHashMap<String, SignalRFuture<Void>>();
    private final AtomicInteger nextCallId = new AtomicInteger();

    private volatile ConnectionState state = ConnectionState.Disconnected;
    private volatile Credentials credentials;
    private volatile Runnable onConnected;
    private volatile Runnable onClosed;
    private volatile Runnable onReconnecting;
    private volatile Runnable onReconnected;
    private volatile ErrorCallback onError;
    private volatile MessageReceivedHandler onReceived;
    private volatile StateChangedCallback onStateChanged;
    private Link link;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String u = url;
        if (useDefaultUrl) {
            u = (u.endsWith("/") ? u : u + "/") + DEFAULT_PATH;
        }
        this.url = u;
        this.queryString = queryString == null ? "" : queryString;
        this.logger = logger;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ConnectionState getState() {
        return state;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * This stub makes or returns a proxy in any state, unlike the SignalR client, which throws
     * when the connection is not Disconnected. A proxy created after start joins the handshake's
     * hubs list only when the link next opens.
     */
    public HubProxy createHubProxy(String hubName) {
        synchronized (proxies) {
            String key = hubName.toLowerCase(Locale.ROOT);
            HubProxy proxy = proxies.get(key);
            if (proxy == null) {
                proxy = new HubProxy(this, hubName);
                proxies.put(key, proxy);
            }
            return proxy;
        }
    }

    public void connected(Runnable handler) {
        onConnected = handler;
    }

    public void closed(Runnable handler) {
        onClosed = handler;
    }

    public void reconnecting(Runnable handler) {
        onReconnecting = handler;
    }

    public void reconnected(Runnable handler) {
        onReconnected = handler;
    }

    public void error(ErrorCallback handler) {
        onError = handler;
    }

    public void received(MessageReceivedHandler handler) {
        onReceived = handler;
    }

    public void stateChanged(StateChangedCallback handler) {
        onStateChanged = handler;
    }

    /** Opens the connection on a background thread; a connection already under way returns its future. */
    public SignalRFuture<Void> start(ClientTransport transport) {
        Link l;
        synchronized (this) {
            if (link != null) {
                return link.started;
            }
            l = new Link(transport);
            link = l;
            state = ConnectionState.Connecting;
        }
        stateChangedTo(ConnectionState.Disconnected, ConnectionState.Connecting);
        Thread t = new Thread(l, "signalr-link");
        t.setDaemon(true);
        t.start();
        return l.started;
    }

    public void stop() {
        Link l;
        ConnectionState old;
        synchronized (this) {
            l = link;
            if (l == null) {
                return;
            }
            link = null;
            l.ended = true;
            old = state;
            state = ConnectionState.Disconnected;
        }
        l.shutdown();
        IllegalStateException stopped = new IllegalStateException("The connection was stopped");
        l.started.triggerError(stopped);
        failPendingCalls(stopped);
        stateChangedTo(old, ConnectionState.Disconnected);
        run(onClosed);
    }

    public void disconnect() {
        stop();
    }

    SignalRFuture<Void> invoke(String hubName, String method, Object[] args) {
        final SignalRFuture<Void> future = new SignalRFuture<Void>();
        final Link l;
        synchronized (this) {
            l = state == ConnectionState.Connected ? link : null;
        }
        if (l == null) {
            future.triggerError(new IllegalStateException("The connection is not connected"));
            return future;
        }
        final String id = Integer.toString(nextCallId.incrementAndGet());
        JsonObject message = new JsonObject();
        message.addProperty("I", id);
        message.addProperty("H", hubName);
        message.addProperty("M", method);
        JsonArray jsonArgs = new JsonArray();
        if (args != null) {
            for (Object arg : args) {
                jsonArgs.add(gson.toJsonTree(arg));
            }
        }
        message.add("A", jsonArgs);
        final String line = message.toString();
        pendingCalls.put(id, future);
        try {
            l.out.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        l.transport.send(line);
                    } catch (IOException e) {
                        pendingCalls.remove(id);
                        future.triggerError(e);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            pendingCalls.remove(id);
            future.triggerError(new IllegalStateException("The connection was stopped"));
        }
        return future;
    }

    Gson gson() {
        return gson;
    }

    void log(String message, LogLevel level) {
        if (logger != null) {
            logger.log(message, level);
        }
    }

    private String handshake(ClientTransport transport) {
        Map<String, String> sent;
        synchronized (headers) {
            sent = new LinkedHashMap<String, String>(headers);
        }
        Request request = new Request(sent);
        Credentials c = credentials;
        if (c != null) {
            c.prepareRequest(request);
        }
        JsonObject h = new JsonObject();
        h.addProperty("url", url);
        h.addProperty("query", queryString);
        h.addProperty("transport", transport.getName());
        JsonArray hubs = new JsonArray();
        synchronized (proxies) {
            for (HubProxy proxy : proxies.values()) {
                hubs.add(proxy.getHubName());
            }
        }
        h.add("hubs", hubs);
        h.add("headers", gson.toJsonTree(sent));
        return h.toString();
    }

    private void handleLine(String line) {
        try {
            JsonObject message = JsonParser.parseString(line).getAsJsonObject();
            if (message.has("M")) {
                MessageReceivedHandler handler = onReceived;
                if (handler != null) {
                    handler.onMessageReceived(message);
                }
                HubProxy proxy = null;
                if (message.has("H")) {
                    synchronized (proxies) {
                        proxy = proxies.get(message.get("H").getAsString().toLowerCase(Locale.ROOT));
                    }
                }
                if (proxy != null) {
                    JsonElement args = message.get("A");
                    proxy.dispatch(message.get("M").getAsString(),
                            args != null && args.isJsonArray() ? args.getAsJsonArray() : new JsonArray());
                }
            } else if (message.has("I")) {
                SignalRFuture<Void> future = pendingCalls.remove(message.get("I").getAsString());
                if (future != null) {
                    if (message.has("E")) {
                        future.triggerError(new Exception(message.get("E").getAsString()));
                    } else {
                        future.setResult(null);
                    }
                }
            }
        } catch (RuntimeException e) {
            log("Could not handle message " + line + ": " + e, LogLevel.Information);
        }
    }

    private void failPendingCalls(Throwable error) {
        List<SignalRFuture<Void>> calls = new ArrayList<SignalRFuture<Void>>(pendingCalls.values());
        pendingCalls.clear();
        for (SignalRFuture<Void> call : calls) {
            call.triggerError(error);
        }
    }

    /** Moves the state while l is still this connection's link; false once l has ended. */
    private boolean moveTo(Link l, ConnectionState newState) {
        ConnectionState old;
        synchronized (this) {
            if (l.ended) {
                return false;
            }
            old = state;
            state = newState;
            if (newState == ConnectionState.Disconnected) {
                l.ended = true;
                link = null;
            }
        }
        stateChangedTo(old, newState);
        return true;
    }

    private void stateChangedTo(ConnectionState old, ConnectionState newState) {
        log("Connection state " + old + " -> " + newState, LogLevel.Information);
        StateChangedCallback callback = onStateChanged;
        if (callback != null) {
            callback.stateChanged(old, newState);
        }
    }

    private void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    private final class Link implements Runnable {

        final ClientTransport transport;
        final SignalRFuture<Void> started = new SignalRFuture<Void>();
        final ExecutorService out = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "signalr-send");
            t.setDaemon(true);
            return t;
        });
        boolean ended;

        Link(ClientTransport transport) {
            this.transport = transport;
        }

        @Override
        public void run() {
            try {
                open();
            } catch (Exception e) {
                if (moveTo(this, ConnectionState.Disconnected)) {
                    shutdown();
                    Exception error = new Exception(e.toString(), e);
                    log("Could not connect to " + url + ": " + e, LogLevel.Information);
                    ErrorCallback callback = onError;
                    if (callback != null) {
                        callback.onError(error);
                    }
                    started.triggerError(error);
                }
                return;
            }
            if (!moveTo(this, ConnectionState.Connected)) {
                transport.close();
                return;
            }
            HubConnection.this.run(onConnected);
            started.setResult(null);
            while (true) {
                String line;
                try {
                    line = transport.receive();
                } catch (IOException e) {
                    line = null;
                }
                if (line != null) {
                    handleLine(line);
                    continue;
                }
                if (!moveTo(this, ConnectionState.Reconnecting)) {
                    return;
                }
                failPendingCalls(new IOException("The link to " + url + " was lost"));
                HubConnection.this.run(onReconnecting);
                try {
                    open();
                } catch (Exception e) {
                    log("Could not reconnect to " + url + ": " + e, LogLevel.Information);
                    if (moveTo(this, ConnectionState.Disconnected)) {
                        shutdown();
                        HubConnection.this.run(onClosed);
                    }
                    return;
                }
                if (!moveTo(this, ConnectionState.Connected)) {
                    transport.close();
                    return;
                }
                HubConnection.this.run(onReconnected);
            }
        }

        private void open() throws IOException {
            URI uri = URI.create(url);
            // A URL without a port gets 80 here whatever its scheme, so an https URL needs its
            // port written out; the SignalR client reaches such a URL on 443 through its HTTP
            // connection.
            int port = uri.getPort() > 0 ? uri.getPort() : 80;
            String reply = transport.open(uri.getHost(), port, handshake(transport));
            if (reply == null) {
                throw new IOException("The server closed the link during the handshake");
            }
            JsonObject answer = JsonParser.parseString(reply).getAsJsonObject();
            if (!answer.has("ok") || !answer.get("ok").getAsBoolean()) {
                transport.close();
                String reason = answer.has("error") ? answer.get("error").getAsString() : reply;
                throw new IOException("NegotiationException: " + reason);
            }
        }

        void shutdown() {
            transport.close();
            out.shutdown();
        }
    }
}
