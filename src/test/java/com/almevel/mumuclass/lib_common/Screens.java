package com.almevel.mumuclass.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.logic.LoginLogic;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.yuejuan.host.Host;

import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests of lib_common's screens share: a fresh start, signing in through the app, a
 * screen of the app to hold a view, reading views, and the routes that lead out of this code base.
 */
public final class Screens {

    private Screens() {
    }

    /** The platform stand-in up, nobody signed in, no textbook chosen, no route taken yet. */
    public static void fresh() throws Exception {
        Host.platform();
        GlobalVariable.getInstance().setUser(null);
        BaseApplication.subjectId = null;
        BaseApplication.bookId = null;
        DataSupport.deleteAll(ResourceId.class);
        LostRoutes.install();
    }

    /** A screen of the app (lib_common's base screen) to hold a view or show a dialog. */
    public static BaseViewActivity screen() {
        return Robolectric.buildActivity(BaseViewActivity.class).setup().get();
    }

    /** Signs in through the app's login logic, as the login screen does. */
    public static User login(Activity activity, String name, String password) {
        final User[] user = new User[1];
        new LoginLogic().login(name, password, activity, new LoginLogic.LoginListener() {
            @Override
            public void succ(User u) {
                user[0] = u;
            }

            @Override
            public void fialed() {
            }
        });
        if (!Host.await(() -> user[0] != null, 10000)) {
            throw new AssertionError("login of " + name + " failed");
        }
        SaveDate.getInstence(activity).setStudyYear("");
        SaveDate.getInstence(activity).setStudyPeriod("");
        return user[0];
    }

    /**
     * Runs the main thread, its clock going on in frames (so views are laid out and delayed work
     * runs), until the condition holds or the time is up.
     */
    public static boolean awaitFrames(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root showing this text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The routes whose screens are not in this code base: ARouter hands each lost postcard (path
     * and extras) to the degrade service of the route tables, which this one stands in for.
     */
    public static class LostRoutes implements DegradeService {
        public static final List<Postcard> lost = new ArrayList<>();

        static void install() throws Exception {
            lost.clear();
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/host/lostRoutes", "host", -1, Integer.MIN_VALUE);
            warehouse("providersIndex").put(DegradeService.class.getName(), meta);
            warehouse("routes").put("/host/lostRoutes", meta);
        }

        @SuppressWarnings("unchecked")
        private static Map<String, Object> warehouse(String name) throws Exception {
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
            field.setAccessible(true);
            return (Map<String, Object>) field.get(null);
        }

        /** The last lost postcard, or null. */
        public static Postcard last() {
            return lost.isEmpty() ? null : lost.get(lost.size() - 1);
        }

        @Override
        public void onLost(Context context, Postcard postcard) {
            lost.add(postcard);
        }

        @Override
        public void init(Context context) {
        }
    }
}
