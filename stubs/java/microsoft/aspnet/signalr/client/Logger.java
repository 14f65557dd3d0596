// Stand-in for the SignalR Java client's Logger: the app's sink for the client's log lines.
package microsoft.aspnet.signalr.client;

public interface Logger {
    void log(String message, LogLevel level);
}
