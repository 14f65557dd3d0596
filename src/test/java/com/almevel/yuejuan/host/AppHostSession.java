/*
 * Drives the app from typed lines: session starts the platform server and the teacher's PC,
 * listens for unanswered EventBus events, launches the launcher activity, then reads stdin until
 * quit, end of input or no activity left. Each line is split into at most three words and passed
 * to command, whose errors are printed instead of ending the loop. follow then runs the main
 * looper, opens the activities and services the app started, pops finished ones and prints the top
 * screen with the collected events. The stack of activity controllers is the shared state, and its
 * top is the screen every command acts on.
 */
package com.almevel.yuejuan.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.almevel.stubs.classroom.TeacherPcStandIn;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command's session (run by AppHost, not by the test run): launches the launcher
 * activity, prints the screen, and carries out typed commands as a device's user and `am start`
 * would; with the teacher's PC stand-in, whose commands are typed as "pc cmd N [JSON]".
 */
@RunWith(RobolectricTestRunner.class)
public class AppHostSession {
    /** The class the teacher's PC stand-in teaches: student01's first class (stubs/data/platform.json). */
    private static final String PC_CLASS = "c701";
    /**
     * Activity controllers, top first: launch pushes, while follow and the end of session pop. The
     * read loop stops once it is empty, since every command needs a top activity.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Writes to the process's own stdout descriptor with autoflush, bypassing whatever System.out
     * is set to, so each screen reaches the reader at once.
     */
    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

    private TeacherPcStandIn pc;
    /**
     * Unanswered event texts mapped to their counts, in arrival order. onNoSubscriber fills it
     * from whichever thread posts, and follow drains it, so both lock it.
     */
    private final Map<String, Integer> events = new LinkedHashMap<>();

    @Test
    public void session() throws Exception {
        Host.platform();
        // With true, the PC answers the app's IP polls, and it announces itself every 2000 ms for
        // class c701.
        pc = Host.teacherPc(PC_CLASS, true, 2000);
        Application app = RuntimeEnvironment.getApplication();
        // EventBus now delivers NoSubscriberEvent here whenever a posted event has no other
        // subscriber.
        EventBus.getDefault().register(this);
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // The stack is checked before reading, so no further line is read once the last activity
        // has finished; end of input also ends the loop.
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            // The limit of 3 keeps the rest of the line, spaces included, as the third word: "type
            // name Ann Lee" sets the text "Ann Lee". An empty line gives one empty word, which
            // command answers with the help text.
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("quit")) {
                break;
            }
            try {
                command(app, words);
            } catch (Exception e) {
                out.println("! " + e);
            }
            // Runs after a failed command too, so work the command did start is still brought up
            // and the screen is printed again.
            follow(app);
        }
        // Tears down the remaining activities top first, through pause, stop and destroy, before
        // the PC is closed.
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        pc.close();
    }

    /** An app event that nothing in this code base subscribes to (the screens that would are elsewhere). */
    @Subscribe
    public void onNoSubscriber(NoSubscriberEvent event) {
        // Builds the text as the simple class name followed by the event's JSON, e.g. an event Foo
        // with field a=1 gives Foo{"a":1}. If Gson throws, only the name is kept, and identical
        // texts share one counter.
        String text = event.originalEvent.getClass().getSimpleName();
        try {
            text += new Gson().toJson(event.originalEvent);
        } catch (RuntimeException e) {
            // the name alone
        }
        // May run on a posting thread other than the main one, and follow reads the map under the
        // same lock.
        synchronized (events) {
            events.merge(text, 1, Integer::sum);
        }
    }

    private void command(Application app, String[] words) throws Exception {
        // Every command acts on the top activity, or on a dialog showing over it through Host.find
        // and nth.
        Activity top = stack.peek().get();
        switch (words[0]) {
            // Sets the text directly, without key events. With no third word the field is cleared,
            // and a view that is not a TextView throws ClassCastException, which the loop prints.
            case "type":
                ((TextView) view(top, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
                // For ID#N the part before # is looked up first, and N becomes a 1-based child
                // index only if that view is an AdapterView: list#2 is getChildAt(1), the second
                // row shown.
                int hash = words[1].lastIndexOf('#');
                View list = hash < 0 ? null : Host.find(top, words[1].substring(0, hash));
                if (list instanceof AdapterView) {
                    View row = ((AdapterView<?>) list).getChildAt(Integer.parseInt(words[1].substring(hash + 1)) - 1);
                    if (row == null) {
                        throw new IllegalArgumentException("no row " + words[1]);
                    }
                    // A list row is tapped as the list's item click, not through performClick.
                    tapRow(row);
                    break;
                }
                // Otherwise ID#N is the Nth visible view with that id anywhere on screen, such as
                // a button inside the Nth row.
                View clicked = view(top, words[1]);
                // performClick returns false when the view has no click listener. The tap then
                // goes to the enclosing list row, if there is one, as an item click.
                if (!clicked.performClick()) {
                    tapRow(clicked);
                }
                break;
            case "back":
                // The activity is not popped here: follow drops it once it is finishing.
                top.onBackPressed();
                break;
            case "start":
                // A name starting with a dot is relative to the package: ".ui.Main" becomes the
                // package name followed by ".ui.Main".
                String name = words[1].startsWith(".") ? app.getPackageName() + words[1] : words[1];
                launch(new Intent().setComponent(new ComponentName(app, name)));
                break;
            // Does nothing itself, because follow prints the screen after every command.
            case "screen":
                break;
            case "pc":
                // Joins the words again and cuts the leading "pc ", so "pc cmd 5 {}" passes "cmd 5
                // {}" to TeacherPcStandIn.command.
                pc.send(TeacherPcStandIn.command(String.join(" ", words).substring(3).trim()));
                break;
            default:
                // Unknown words, including an empty line, only print this list.
                out.println("? commands: type ID TEXT | click ID | back | start CLASS | screen | pc cmd N [JSON] | quit");
        }
    }

    /** The view with that id name; ID#N is the Nth shown one, for the rows of a list. */
    private View view(Activity activity, String idName) {
        // A plain ID goes through Host.find, which tries the dialog first and then the activity.
        // ID#N counts visible matches through nth, and a non-number after # throws
        // NumberFormatException.
        int hash = idName.lastIndexOf('#');
        View view = hash < 0 ? Host.find(activity, idName) : nth(activity, idName.substring(0, hash),
                Integer.parseInt(idName.substring(hash + 1)));
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return view;
    }

    private static View nth(Activity activity, String idName, int n) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the latest dialog shows, only its window is searched, not the activity behind it,
        // unlike Host.find.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        // N is 1-based in depth-first order. An N out of range gives null, which view turns into
        // an error.
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        // A view that is not visible is skipped together with all its children, the same rule
        // Host's screen dump uses, so the counts match what is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A tap on a view that does nothing itself (or on a list's row, ID#N) lands on its row, as a list's item click. */
    private static void tapRow(View view) {
        View row = view;
        // Climbs until the parent is an AdapterView or the chain reaches a parent that is not a
        // View. The view reached is then the row.
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // Outside any list nothing happens, so tapping a view with no listener away from a list is
        // a no-op.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            // This is the adapter position, so it differs from the child index N-1 once the list
            // has scrolled.
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
    }

    /** Lets the app's work finish, brings up what it started, drops what it finished, prints. */
    private void follow(Application app) throws Exception {
        // 800 ms of looper time with real sleeps lets background threads post their results back
        // before anything is read.
        Host.settle(800);
        Intent next;
        // Robolectric records startActivity calls instead of opening them. Each recorded intent is
        // handled here, oldest first, with a shorter settle after each, so a screen that starts
        // another during setup is followed too.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // An intent with no component goes to system.
            if (next.getComponent() == null) {
                system(app, next);
            } else {
                launch(next);
            }
            Host.settle(300);
        }
        // Services run to completion one at a time: each is created, started once with start id 1,
        // then waited on for up to 20 s until it stops itself. A service that never stops itself
        // holds this loop for the full 20 s.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            out.println("== service " + next.getComponent().getClassName());
            ServiceController<? extends Service> service = Robolectric.buildService(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next).create();
            service.startCommand(0, 1);
            Host.await(() -> shadowOf(service.get()).isStoppedBySelf(), 20000);
        }
        // Pops every finishing activity from the top and resumes each one it uncovers, so a screen
        // and its caller that both finish are both removed.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().resume();
            }
        }
        // An empty stack also ends the read loop in session.
        if (stack.isEmpty()) {
            out.println("== no activity left");
        } else {
            out.print(Host.screen(stack.peek().get()));
        }
        // Printed once and then cleared, so each event appears after the command during which it
        // was posted.
        synchronized (events) {
            events.forEach((text, n) -> out.println("== event (no subscriber here): " + text + (n > 1 ? " x" + n : "")));
            events.clear();
        }
    }

    /** What the system does for an intent no screen of the app answers: the user accepts the device admin prompt. */
    private void system(Application app, Intent intent) {
        // Acts as the user's acceptance: the admin is marked active in the DevicePolicyManager
        // shadow, and RESULT_OK goes to the top activity, matched to its request by this intent.
        if (DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN.equals(intent.getAction())) {
            ComponentName admin = intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
            shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
            shadowOf(stack.peek().get()).receiveResult(intent, Activity.RESULT_OK, null);
            out.println("== system: device admin " + admin.flattenToShortString() + " activated");
        } else {
            // Any other implicit intent is only printed with its extras: no screen opens and no
            // result is delivered.
            out.println("== started (no screen of this app): " + intent + " " + intent.getExtras());
        }
    }

    private void launch(Intent intent) throws Exception {
        // Only intents with a component reach this point. A class that is not an Activity throws
        // ClassCastException from asSubclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The covered activity is stopped but stays on the stack, and follow resumes it when
            // the new one finishes.
            stack.peek().pause().stop();
        }
        // setup runs create, start, postCreate, resume and visible, so the screen can be dumped
        // right away.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        Host.settle(300);
        out.print(Host.screen(stack.peek().get()));
    }
}
