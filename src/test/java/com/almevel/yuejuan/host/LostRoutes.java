/*
 * Collects ARouter's lost navigations. ARouter calls onLost on this provider, which appends the
 * postcard to a static list under the list's lock. all hands out a copy, last searches that copy
 * from the newest entry, and describe formats one entry for printing. loadInto supplies this
 * provider's route so the degrade service can be found under PATH.
 */
package com.almevel.yuejuan.host;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's ARouter degrade service: a navigation to a route whose screen is not in this code base
 * ends here, and is kept with its path and extras for the start command's screen and the tests.
 * Registered by ARouter$$Providers$$host and HostApplication.
 */
public class LostRoutes implements DegradeService {
    public static final String PATH = "/host/lostRoutes";
    /**
     * Static and only ever appended to, so it spans the whole run, and Host.screen can track the
     * printed entries by count.
     */
    private static final List<Postcard> lost = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        synchronized (lost) {
            lost.add(postcard);
        }
    }

    /** Each navigation that ended here so far, oldest first. */
    public static List<Postcard> all() {
        // Returns a copy, so callers can iterate while other threads add more.
        synchronized (lost) {
            return new ArrayList<>(lost);
        }
    }

    /** The last one to path, or null. */
    public static Postcard last(String path) {
        List<Postcard> all = all();
        for (int i = all.size() - 1; i >= 0; i--) {
            // Searches from the end, so the most recent navigation to the path wins. The path must
            // match exactly.
            if (all.get(i).getPath().equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** "path {extra=value, ...}", each value as JSON. */
    public static String describe(Postcard postcard) {
        Bundle extras = postcard.getExtras();
        // TreeMap sorts the keys, so the output is stable: extras b=2 and a="x" print as "/p
        // {a="x", b=2}".
        Map<String, String> sorted = new TreeMap<>();
        for (String key : extras.keySet()) {
            sorted.put(key, new Gson().toJson(extras.get(key)));
        }
        return postcard.getPath() + " " + sorted;
    }

    /** This service's route, for ARouter's route table. */
    static void loadInto(Map<String, RouteMeta> atlas) {
        // Added through addRouteGroup, so PATH resolves without a generated group class.
        atlas.put(PATH, RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, PATH, "host", -1, Integer.MIN_VALUE));
    }
}
