// Stand-in for the SignalR Java client's http Request: the request that opens a connection; the
// app's Credentials add headers to it, and the stand-in sends them in its handshake line.
package microsoft.aspnet.signalr.client.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public synchronized void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<String, String>(headers);
    }
}
