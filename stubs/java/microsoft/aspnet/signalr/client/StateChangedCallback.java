// Stand-in for the SignalR Java client's StateChangedCallback: told of each connection state change.
package microsoft.aspnet.signalr.client;

public interface StateChangedCallback {
    void stateChanged(ConnectionState oldState, ConnectionState newState);
}
