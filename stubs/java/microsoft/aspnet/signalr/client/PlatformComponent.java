// Stand-in for the SignalR Java client's PlatformComponent: what the app hands to
// Platform.loadPlatformComponent.
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {
}
