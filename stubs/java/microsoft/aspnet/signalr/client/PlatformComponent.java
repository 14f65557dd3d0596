// Stand-in for the SignalR Java client's PlatformComponent: names the platform the client runs on;
// the name goes into the connection handshake.
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {
    String getOSName();
}
