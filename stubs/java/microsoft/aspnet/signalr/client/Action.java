// Stand-in for the SignalR Java client's Action: the callback a SignalRFuture runs with its result.
package microsoft.aspnet.signalr.client;

public interface Action<E> {
    void run(E obj) throws Exception;
}
