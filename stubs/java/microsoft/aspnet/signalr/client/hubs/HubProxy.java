// Stand-in for the SignalR Java client's HubProxy: invokes hub methods on the server through its
// HubConnection, and hands each server call for this hub to the public method of the same name
// (case ignored, same number of parameters) of the object given to subscribe, converting the JSON
// arguments to the parameter types with Gson.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonArray;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubProxy {

    private final HubConnection connection;
    private final String hubName;
    private final Map<String, List<Subscription>> subscriptions = new ConcurrentHashMap<String, List<Subscription>>();

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    String getHubName() {
        return hubName;
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return connection.invoke(hubName, method, args);
    }

    /** Subscribes every public method of handler under its name, replacing earlier ones of that name. */
    public void subscribe(Object handler) {
        Map<String, List<Subscription>> found = new HashMap<String, List<Subscription>>();
        for (Method method : handler.getClass().getMethods()) {
            if (method.getDeclaringClass() == Object.class || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            method.setAccessible(true);
            String key = method.getName().toLowerCase(Locale.ROOT);
            List<Subscription> list = found.get(key);
            if (list == null) {
                list = new ArrayList<Subscription>();
                found.put(key, list);
            }
            list.add(new Subscription(handler, method));
        }
        // Replacing drops the handlers that an earlier subscribe gave for the same names. The
        // library's HubProxy instead adds each new handler to the existing Subscription for that
        // name, so the old and new handlers both run.
        subscriptions.putAll(found);
    }

    public void removeSubscription(String eventName) {
        subscriptions.remove(eventName.toLowerCase(Locale.ROOT));
    }

    void dispatch(String method, JsonArray args) {
        List<Subscription> list = subscriptions.get(method.toLowerCase(Locale.ROOT));
        if (list == null) {
            connection.log("No subscription for " + hubName + "." + method, LogLevel.Information);
            return;
        }
        for (Subscription s : list) {
            Type[] types = s.method.getGenericParameterTypes();
            if (types.length != args.size()) {
                continue;
            }
            try {
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = connection.gson().fromJson(args.get(i), types[i]);
                }
                s.method.invoke(s.target, values);
            } catch (Exception e) {
                connection.log("Subscription " + hubName + "." + method + " failed: " + e, LogLevel.Information);
            }
        }
    }

    private static final class Subscription {
        final Object target;
        final Method method;

        Subscription(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }
}
