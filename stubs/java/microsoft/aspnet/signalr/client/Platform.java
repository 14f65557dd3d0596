// Stand-in for the SignalR Java client's Platform: holds the platform component the app loads
// (its name is sent in each connection handshake; "java" until one is loaded).
package microsoft.aspnet.signalr.client;

public class Platform {

    private static volatile PlatformComponent component;

    private Platform() {
    }

    public static void loadPlatformComponent(PlatformComponent platformComponent) {
        component = platformComponent;
    }

    public static String getOSName() {
        PlatformComponent c = component;
        return c == null ? "java" : c.getOSName();
    }
}
