// Stand-in for the SignalR Java client's AndroidPlatformComponent: the platform component the app
// loads on Android; it only names the platform.
package microsoft.aspnet.signalr.client.http.android;

import microsoft.aspnet.signalr.client.PlatformComponent;

public class AndroidPlatformComponent implements PlatformComponent {

    @Override
    public String getOSName() {
        return "android";
    }
}
