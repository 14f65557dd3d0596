/*
 * Static helpers shared by the session and the tests. platform starts the school platform server
 * once, teacherPc builds the teacher's PC from the app's own settings file, and prepareDevice sets
 * device facts, services, pictures and the route cache before the app's setup. await and settle
 * run the main looper while real time passes. screen dumps the visible views of an activity and a
 * showing dialog, plus lost routes and a toast not yet reported, and the static counters make each
 * route and toast appear only once.
 */
package com.almevel.yuejuan.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import android.app.enterprise.EnterpriseDeviceManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.almevel.stubs.classroom.TeacherPcStandIn;
import com.almevel.stubs.platform.PlatformServer;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * What the host (Robolectric) does around the app: the device, the stand-in servers, waiting for
 * the main thread, and reading the screen.
 */
public final class Host {
    /** The platform stand-in's port, as assets/mumu.properties names it. */
    public static final int PLATFORM_PORT = 18931;
    /**
     * The package of ARouter's generated route classes. routeClasses scans its folder on the class
     * path.
     */
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    private static PlatformServer platform;
    /**
     * The toast last reported, compared by identity so the same toast is not printed twice.
     */
    private static Toast shownToast;
    /**
     * How many lost routes screen has already printed. It only grows, and LostRoutes only appends.
     */
    private static int shownRoutes;

    private Host() {
    }

    /** Starts the school platform stand-in once for the whole run. */
    public static synchronized PlatformServer platform() throws Exception {
        // The lock and the null check give one server for the whole run, however many callers ask
        // for it, and it is never stopped here.
        if (platform == null) {
            // The path is relative to the working directory, so the run must start in the folder
            // that holds stubs/data.
            platform = new PlatformServer(Paths.get("stubs/data"), PLATFORM_PORT);
            platform.start();
        }
        return platform;
    }

    /**
     * The teacher's PC stand-in teaching classId, at the addresses assets/mumu.properties gives the
     * app (group, ports, and the IP poll's host and port when it answers polls), announcing every
     * announceMillis.
     */
    public static TeacherPcStandIn teacherPc(String classId, boolean answerPolls, long announceMillis) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/mumu.properties"))) {
            settings.load(in);
        }
        // url_classIp is read as a URI. Its host, and its port when polls are answered (0
        // otherwise), go into the Settings. A missing property throws here or in parseInt.
        URI poll = URI.create(settings.getProperty("url_classIp"));
        return new TeacherPcStandIn(new TeacherPcStandIn.Settings(poll.getHost(), classId,
                Integer.parseInt(settings.getProperty("udp_port")),
                Integer.parseInt(settings.getProperty("signalr_port")), Integer.parseInt(settings.getProperty("scan_port")),
                answerPolls ? poll.getPort() : 0, announceMillis));
    }

    /**
     * A Samsung Knox tablet (with the Lenovo Hat service to bind, and three photos in its camera
     * folder) on a Wi-Fi network that is this machine's loopback, with ARouter's route cache as a
     * device has it after the first start.
     */
    static void prepareDevice(Application app) {
        // These Build values are set before the app's setup reads them, and the enterprise manager
        // is registered under the service name "enterprise_policy".
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-P550");
        shadowOf(app).setSystemService("enterprise_policy", new EnterpriseDeviceManager(app));
        HatService.install(app);
        // Wi-Fi reports the loopback address as the device's own, so addresses the app builds from
        // it point at this machine.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // install empties the camera folder first, so every run starts with exactly these three
        // pictures.
        DevicePictures.install();
        try {
            // The times are 60 s apart, so IMG_0003 is the newest and comes first in a media
            // query.
            DevicePictures.take("IMG_0001.jpg", Color.RED, 1_700_000_000_000L);
            DevicePictures.take("IMG_0002.jpg", Color.GREEN, 1_700_000_060_000L);
            DevicePictures.take("IMG_0003.jpg", Color.BLUE, 1_700_000_120_000L);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // With the stored version name and code equal to the installed ones, ARouter treats
            // this as a later start and takes its route classes from ROUTER_MAP instead of
            // scanning the installed package.
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            // Rethrown unchecked, since onCreate cannot throw checked exceptions, so a failure
            // here stops the app's creation.
            throw new IllegalStateException(e);
        }
    }

    /** The route tables arouter-compiler generated, found on the class path. */
    private static Set<String> routeClasses() throws Exception {
        Set<String> names = new HashSet<>();
        // One entry for each class path root that holds the package folder, such as the app's and
        // the host's generated classes.
        Enumeration<URL> dirs = Host.class.getClassLoader().getResources(ROUTES_PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            // Each entry must be a folder on disk, since File cannot list inside a jar.
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(".class")) {
                    // The file name without ".class" gives the class: ARouter$$Root$$app.class
                    // becomes com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                    names.add(ROUTES_PACKAGE + "." + file.getName().replace(".class", ""));
                }
            }
        }
        return names;
    }

    /**
     * Runs the main thread's queue, its clock going with real time (work posted with a delay runs
     * when due), until the condition holds or the time is up.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        // The deadline uses wall time and is checked after each pass, so the condition is tested
        // at least once, even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            // idleFor moves the looper clock 20 ms forward and runs what falls due. The real sleep
            // that follows lets other threads progress, so delayed posts fire at about their real
            // delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt status is restored, and the wait reports failure instead of
                // continuing.
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Runs the main thread's queue for a while, for work that comes back from other threads. */
    public static void settle(long millis) {
        // A condition that never holds makes await run for the whole time: settle(800) runs about
        // 20 passes of 20 ms looper time plus 20 ms sleep.
        await(() -> false, millis);
    }

    /**
     * Each visible view of the activity and of a dialog in front of it, one a line, the routes lost
     * since the last time, and a new toast.
     */
    public static String screen(Activity activity) {
        // The header marks an activity that is already finishing, which follow is about to pop.
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        dump(activity.getWindow().getDecorView(), out, "  ");
        // Only the latest dialog is dumped, and only while it shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), out, "  ");
        }
        List<Postcard> routes = LostRoutes.all();
        // Continues from the count printed last time, so each lost route appears once, in order.
        for (; shownRoutes < routes.size(); shownRoutes++) {
            out.append("== route (screen not in this code base): ").append(LostRoutes.describe(routes.get(shownRoutes))).append('\n');
        }
        Toast toast = ShadowToast.getLatestToast();
        // Printed only when the toast is a new object, so the same text shown again in a new toast
        // is printed again.
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            out.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no id gets an empty name. One whose id has no resource entry prints as #
        // followed by the hex id.
        String id = view.getId() == View.NO_ID ? "" : idName(view);
        // Leaves are non-groups and TextViews. A group prints only when it has an id, but its
        // children are always visited.
        boolean leaf = !(view instanceof ViewGroup) || view instanceof TextView;
        if (!id.isEmpty() || leaf) {
            out.append(indent).append(id.isEmpty() ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
                CharSequence error = ((TextView) view).getError();
                if (error != null) {
                    out.append(" error=\"").append(error).append('"');
                }
            }
            // Flags come after the text, e.g. "  agree CheckBox "Remember me" unchecked", with "
            // disabled" added when the view is not enabled.
            out.append(view.isEnabled() ? "" : " disabled");
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out, indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Throws for an id with no resource entry, such as one made by View.generateViewId,
            // and the hex id is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    /** The view of the activity (or of the dialog in front of it) with this id name. */
    public static View find(Activity activity, String idName) {
        // An id name missing from the resources gives 0, and then null is returned without any
        // search.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is used only if it holds the view. Otherwise the activity is searched,
        // so ids behind a dialog can still be reached.
        if (dialog != null && dialog.isShowing() && id != 0 && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        return id == 0 ? null : activity.findViewById(id);
    }
}
