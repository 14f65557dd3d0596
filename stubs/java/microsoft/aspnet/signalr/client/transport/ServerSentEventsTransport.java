// Stand-in for the SignalR Java client's ServerSentEventsTransport: one TCP connection to the hub's
// host:port carrying UTF-8 text lines (one JSON message each) both ways; see HubConnection for the
// messages.
package microsoft.aspnet.signalr.client.transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;

/**
 * The library's transport of this name reads a server-sent events stream over HTTP GET and sends
 * each message as its own HTTP request. This stub uses one raw socket for both directions.
 */
public class ServerSentEventsTransport implements ClientTransport {

    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int HANDSHAKE_TIMEOUT_MS = 10000;

    private final Logger logger;
    private final Object writeLock = new Object();
    private volatile Socket socket;
    private volatile BufferedReader in;
    private volatile Writer out;

    public ServerSentEventsTransport(Logger logger) {
        this.logger = logger;
    }

    @Override
    public String getName() {
        return "serverSentEvents";
    }

    @Override
    public String open(String host, int port, String handshake) throws IOException {
        close();
        logger.log("Opening link to " + host + ":" + port, LogLevel.Information);
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            s.setSoTimeout(HANDSHAKE_TIMEOUT_MS);
            in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            socket = s;
            send(handshake);
            String reply = in.readLine();
            s.setSoTimeout(0);
            return reply;
        } catch (IOException e) {
            s.close();
            throw e;
        }
    }

    @Override
    public void send(String line) throws IOException {
        Writer w = out;
        if (w == null) {
            throw new IOException("The link is not open");
        }
        synchronized (writeLock) {
            w.write(line);
            w.write('\n');
            w.flush();
        }
        logger.log("Sent: " + line, LogLevel.Information);
    }

    @Override
    public String receive() throws IOException {
        BufferedReader r = in;
        if (r == null) {
            return null;
        }
        String line = r.readLine();
        if (line != null) {
            logger.log("Received: " + line, LogLevel.Information);
        }
        return line;
    }

    @Override
    public void close() {
        Socket s = socket;
        socket = null;
        in = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }
}
