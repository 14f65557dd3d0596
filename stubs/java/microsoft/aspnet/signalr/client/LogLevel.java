// Stand-in for the SignalR Java client's LogLevel: how important a Logger line is.
package microsoft.aspnet.signalr.client;

public enum LogLevel {
    /**
     * Only Information exists here; the SignalR client's LogLevel also has Critical and Verbose.
     */
    Information
}
