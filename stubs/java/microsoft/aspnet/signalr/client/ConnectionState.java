// Stand-in for the SignalR Java client's ConnectionState: the states a HubConnection goes through.
package microsoft.aspnet.signalr.client;

public enum ConnectionState {
    Connecting,
    Connected,
    Reconnecting,
    Disconnected
}
