// Stand-in for the SignalR Java client's AndroidPlatformComponent: the platform component the app
// loads on Android.
package microsoft.aspnet.signalr.client.http.android;

import microsoft.aspnet.signalr.client.PlatformComponent;

/**
 * Empty here; the SignalR client's version creates the HTTP connections for Android.
 */
public class AndroidPlatformComponent implements PlatformComponent {
}
