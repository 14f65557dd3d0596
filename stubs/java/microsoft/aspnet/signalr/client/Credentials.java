// Stand-in for the SignalR Java client's Credentials: lets the app add its headers to the request
// that opens a connection (the stand-in sends them to the server in its handshake line).
package microsoft.aspnet.signalr.client;

import microsoft.aspnet.signalr.client.http.Request;

public interface Credentials {
    void prepareRequest(Request request);
}
