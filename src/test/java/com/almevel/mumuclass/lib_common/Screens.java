/*
 * Shared set-up for lib_common's Robolectric tests. fresh() resets the signed-in user, the chosen
 * subject and book, and the stored ResourceId rows; screen() builds a BaseViewActivity; login()
 * drives LoginLogic on a screen and blocks until its success callback fires. texts() and
 * withText() walk a view tree depth first and skip any view that is not VISIBLE, together with
 * everything below it. Tests call fresh() before screen() and login(), so no user or selection
 * from an earlier test carries into the next.
 */
package com.almevel.mumuclass.lib_common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests of lib_common's screens share: a fresh start, signing in through the app, a
 * screen of the app to hold a view, and reading views.
 */
public final class Screens {

    private Screens() {
    }

    /** The platform stand-in up, nobody signed in, no textbook chosen. */
    public static void fresh() throws Exception {
        Host.platform();
        // The user and the subject and book ids are static, so they outlive one test in the same
        // process and are cleared by hand.
        GlobalVariable.getInstance().setUser(null);
        BaseApplication.subjectId = null;
        BaseApplication.bookId = null;
        DataSupport.deleteAll(ResourceId.class);
    }

    /** A screen of the app (lib_common's base screen) to hold a view or show a dialog. */
    public static BaseViewActivity screen() {
        // setup() takes the activity through create, start and resume and makes it visible, so it
        // can host views and dialogs straight away.
        return Robolectric.buildActivity(BaseViewActivity.class).setup().get();
    }

    /** Signs in through the app's login logic, as the login screen does. */
    public static User login(Activity activity, String name, String password) {
        // A one-slot array, because the anonymous listener can only capture final locals but must
        // hand the user back.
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
        // A failed sign-in calls fialed(), which does nothing, so user[0] stays null, the wait
        // runs out after 10 s and the call ends in an AssertionError.
        if (!Host.await(() -> user[0] != null, 10000)) {
            throw new AssertionError("login of " + name + " failed");
        }
        // Study year and period are emptied after the sign-in, so a test starts with neither set.
        SaveDate.getInstence(activity).setStudyYear("");
        SaveDate.getInstence(activity).setStudyPeriod("");
        return user[0];
    }

    /** Host.await, under the name ShareAndDialogsTest calls. */
    public static boolean awaitFrames(BooleanSupplier condition, long timeoutMillis) {
        return Host.await(condition, timeoutMillis);
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so the check comes before the recursion. For
        // example, a LinearLayout holding TextView "a", a GONE TextView "b" and a layout with "c"
        // gives [a, c].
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
        // contentEquals compares characters, so styled text matches too. The search is depth-first
        // pre-order, stops at the first match, and gives null when nothing matches.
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
}
