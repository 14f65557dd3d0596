// Stand-in for the SignalR Java client's MessageReceivedHandler: gets every hub message the server
// sends, as the JSON object {"H": hub, "M": method, "A": [args...]}.
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
