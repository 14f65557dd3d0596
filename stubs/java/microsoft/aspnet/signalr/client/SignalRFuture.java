// Stand-in for the SignalR Java client's SignalRFuture: the result of a start or an invoke. done
// actions run once it has a result (at once if it already has one); once it has failed, none run.
package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;

public class SignalRFuture<V> {

    private final List<Action<V>> doneActions = new ArrayList<Action<V>>();
    private boolean finished;
    private V result;
    private Throwable error;

    public SignalRFuture<V> done(Action<V> action) {
        synchronized (this) {
            if (!finished) {
                doneActions.add(action);
                return this;
            }
            if (error != null) {
                return this;
            }
        }
        runAction(action, result);
        return this;
    }

    public void setResult(V value) {
        List<Action<V>> actions;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            result = value;
            actions = new ArrayList<Action<V>>(doneActions);
            doneActions.clear();
        }
        for (Action<V> action : actions) {
            runAction(action, value);
        }
    }

    public synchronized void triggerError(Throwable throwable) {
        if (finished) {
            return;
        }
        finished = true;
        error = throwable;
        doneActions.clear();
    }

    /**
     * An exception from an action is only printed here; the SignalR client's SignalRFuture passes
     * it to triggerError instead.
     */
    private void runAction(Action<V> action, V value) {
        try {
            action.run(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
