// Stand-in for the SignalR Java client's http Request: the request that opens a connection; the
// app's Credentials add headers to it, and they go into the handshake's headers.
package microsoft.aspnet.signalr.client.http;

import java.util.Map;

public class Request {

    private final Map<String, String> headers;

    public Request(Map<String, String> headers) {
        this.headers = headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
