// Stand-in for the SignalR Java client's Platform: the app loads its platform component here; the
// stand-in's transport needs nothing from it.
package microsoft.aspnet.signalr.client;

public class Platform {

    private Platform() {
    }

    /**
     * The argument is dropped here; the SignalR client keeps the component and builds its HTTP
     * connections from it.
     */
    public static void loadPlatformComponent(PlatformComponent platformComponent) {
    }
}
