// Stand-in for the SignalR Java client's ErrorCallback: told about a failed connection or call.
package microsoft.aspnet.signalr.client;

public interface ErrorCallback {
    void onError(Throwable error);
}
