// Stand-in for the SignalR Java client's ClientTransport: the link a HubConnection talks over. In
// the stand-in it carries UTF-8 text lines, one JSON message each, to the teacher's-PC stand-in.
package microsoft.aspnet.signalr.client.transport;

import java.io.IOException;

/**
 * The calls here block, while the library's interface returns SignalRFuture objects.
 */
public interface ClientTransport {

    String getName();

    /** Opens the link to host:port, sends the handshake line and returns the server's reply line. */
    String open(String host, int port, String handshake) throws IOException;

    void send(String line) throws IOException;

    /** Blocks for the next line; null once the link has ended. */
    String receive() throws IOException;

    void close();
}
