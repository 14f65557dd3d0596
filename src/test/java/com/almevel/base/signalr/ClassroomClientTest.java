/*
 * Runs a student's classroom session against a TeacherPcStandIn. setUp signs in through
 * LoginActivity, starts MainActivity itself, and waits until the PC counts one tablet and the
 * connected toast is showing. classOver sends class over, closes the PC and waits for the client
 * to stop. Each test sends JSON commands with a numeric cmd from the PC. It checks their effects
 * on GlobalVariable, CommLastTask, the EventBus events onEvent collects, and the ARouter postcards
 * that LostRoutes records. routesBefore marks where the test's own postcards begin.
 */
package com.almevel.base.signalr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.TaskDetailModel;
import com.almevel.base.signalr.bean.VoteInfoVO;
import com.almevel.base.signalr.event.CloseLockEvent;
import com.almevel.base.signalr.event.CloseVoteEvent;
import com.almevel.base.util.PropertiesUtil;
import com.almevel.base.util.SaveDate;
import com.almevel.stubs.classroom.TeacherPcStandIn;
import com.almevel.yuejuan.LoginActivity;
import com.almevel.yuejuan.MainActivity;
import com.almevel.yuejuan.R;
import com.almevel.yuejuan.host.Host;
import com.almevel.yuejuan.host.LostRoutes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The classroom client: a student signs in, MainActivity starts the client, it hears the
 * teacher's PC stand-in announce itself, connects and obeys its commands; then the handler's rules.
 * Screens the commands open are not in this code base: their routes end at LostRoutes.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomClientTest {
    /**
     * This toast text shows the client has connected.
     */
    private static final String CONNECTED = "已成功连接上课堂";
    /**
     * Events can arrive on other threads while the test reads them, so a copy-on-write list lets
     * both sides proceed without locking.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private TeacherPcStandIn pc;
    /**
     * The size of LostRoutes' list once setUp has connected. routes looks only past this index.
     */
    private int routesBefore;

    /**
     * Subscribing to Object receives every event posted while the test is registered, because
     * EventBus also delivers to subscribers of supertypes.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void studentSignsInAndTabletConnects() throws Exception {
        Host.platform();
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        // The PC starts before login, so the client can hear it as soon as MainActivity starts.
        // "c701" is the class id that the connection headers later carry.
        pc = Host.teacherPc("c701", false, 300);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_phone)).setText("student01");
        ((EditText) login.findViewById(R.id.user_pass)).setText("Stu2024abc");
        login.findViewById(R.id.login_submit).performClick();
        assertTrue(Host.await(login::isFinishing, 10000));
        // Robolectric does not launch the started intent by itself, so the test replays it here.
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Both conditions must hold: the PC sees the tablet, and the client has shown its
        // connected toast.
        assertTrue(Host.await(() -> pc.tabletCount() == 1 && CONNECTED.equals(ShadowToast.getTextOfLatestToast()), 10000));
        routesBefore = LostRoutes.all().size();
    }

    @After
    public void classOver() {
        EventBus.getDefault().unregister(this);
        // Sending cmd 110 first lets the client leave the class before the PC closes. It is
        // skipped if the tablet has already dropped.
        if (pc.tabletCount() > 0) {
            pc.send("{\"cmd\":110}");
            Host.await(() -> pc.tabletCount() == 0, 5000);
        }
        pc.close();
        // Waits until the client is neither connected nor connecting, so the next test's setUp
        // starts fresh.
        Host.await(() -> !CommSignalRClient.Client().isConnected() && !CommSignalRClient.Client().isConnecting(), 5000);
        Host.settle(300);
    }

    private void send(String json) {
        // The PC's send must report exactly one recipient, so a dropped tablet fails right here.
        assertEquals(1, pc.send(json));
    }

    /** The routes navigated to path since the test connected. */
    private List<Postcard> routes(String path) {
        List<Postcard> all = LostRoutes.all();
        List<Postcard> found = new CopyOnWriteArrayList<>();
        // Starting the sublist at routesBefore skips the postcards from setUp and from earlier
        // tests.
        for (Postcard postcard : all.subList(routesBefore, all.size())) {
            if (postcard.getPath().equals(path)) {
                found.add(postcard);
            }
        }
        return found;
    }

    private boolean posted(Class<?> type) {
        // True if any collected event is of this type or a subtype.
        return events.stream().anyMatch(type::isInstance);
    }

    @Test
    public void tabletHearsTheAnnouncementConnectsAndAnswersTheTeachersPc() throws Exception {
        // The client's connect carried the signed-in user's id and the class id.
        assertEquals("u-stu-001", pc.lastHeaders().get("userId"));
        assertEquals("c701", pc.lastHeaders().get("classId"));

        send("{\"cmd\":101,\"msg\":{\"name\":\"王老师\",\"subjectName\":\"数学\"}}");
        // 101 sets the teacher and subject and marks the class as in session. It is handled off
        // the test thread, hence the wait.
        assertTrue(Host.await(() -> "王老师".equals(GlobalVariable.getInstance().getTeacherName()), 5000));
        assertEquals("数学", GlobalVariable.getInstance().getSubjectName());
        assertTrue(GlobalVariable.getInstance().isClassRoom());

        send("{\"cmd\":114}");
        // 114 is answered with cmd 214, whose msg is a Base64 picture. FF D8 is the JPEG start
        // marker.
        assertTrue(Host.await(() -> !pc.received().isEmpty(), 5000));
        JSONObject reply = new JSONObject(pc.received().get(0));
        assertEquals(214, reply.getInt("cmd"));
        byte[] picture = Base64.decode(reply.getString("msg"), Base64.DEFAULT);
        assertEquals((byte) 0xFF, picture[0]);
        assertEquals((byte) 0xD8, picture[1]);
    }

    @Test
    public void lockNeedsTheManualFlagWhileATaskIsOpenAndUnlockReleasesIt() {
        // 115 opens the vote screen and passes the vote, with its option and total, as a
        // serializable extra.
        send("{\"cmd\":115,\"msg\":{\"type\":1,\"total\":30,\"option\":4}}");
        assertTrue(Host.await(() -> routes("/classroom/vote").size() == 1, 5000));
        VoteInfoVO vote = (VoteInfoVO) routes("/classroom/vote").get(0).getExtras().getSerializable("vote");
        assertEquals(4, vote.getOption());
        assertEquals(30, vote.getTotal());

        // While the vote is open, a lock with isManually 0 is ignored and only the manual lock
        // routes to the lock screen. The settle afterwards shows that the first lock did not
        // simply arrive late.
        send("{\"cmd\":102,\"msg\":{\"state\":1,\"isManually\":0}}");
        send("{\"cmd\":102,\"msg\":{\"state\":1,\"isManually\":1}}");
        assertTrue(Host.await(() -> !routes("/classroom/LockScreen").isEmpty(), 5000));
        Host.settle(500);
        assertEquals(1, routes("/classroom/LockScreen").size());
        assertTrue(GlobalVariable.isShouldLock);

        events.clear(); // the PC's earlier "unlocked" announcements posted theirs before the vote
        // State 0 unlocks: CloseLockEvent is posted and both lock flags clear.
        send("{\"cmd\":102,\"msg\":{\"state\":0}}");
        assertTrue(Host.await(() -> posted(CloseLockEvent.class), 5000));
        assertFalse(GlobalVariable.isShouldLock);
        assertFalse(CommLastTask.getInstance().isLock());
    }

    @Test
    public void pushedExerciseOpensItsTaskAndOneAlreadySubmittedIsSkipped() {
        String uid = GlobalVariable.getInstance().getUser().getUid();
        // The last-over id is the task id with the user id appended, so t-done counts as already
        // submitted.
        SaveDate.getInstance().setLastOverExerciseID("t-done" + uid);
        // msg.exercise is itself a JSON string, so it is escaped twice here.
        send("{\"cmd\":106,\"IP\":\"127.0.0.1\",\"deviceType\":1,\"msg\":{\"exercise\":\"{\\\"taskId\\\":\\\"t-done\\\"}\"}}");
        send("{\"cmd\":106,\"IP\":\"127.0.0.1\",\"deviceType\":1,\"msg\":{\"exercise\":\"{\\\"taskId\\\":\\\"t-new\\\"}\"}}");
        assertTrue(Host.await(() -> !routes("/classroom/taskDetail").isEmpty(), 5000));
        // Settling gives a late second route time to show before the test requires exactly one.
        Host.settle(300);

        List<Postcard> opened = routes("/classroom/taskDetail");
        assertEquals(1, opened.size());
        TaskDetailModel model = (TaskDetailModel) opened.get(0).getExtras().getSerializable("taskDetailModel");
        assertEquals("t-new", model.getTaskId());
        // The task opens as a class task, one entry is kept in the task list, and the command's IP
        // is stored as the resource IP.
        assertTrue(opened.get(0).getExtras().getBoolean("isClass"));
        assertEquals(1, GlobalVariable.getInstance().getTaskDetailModelList().size());
        assertEquals("127.0.0.1", GlobalVariable.getInstance().getResIP());
    }

    @Test
    public void classOverEndsTheClassAtOnceADropOnlyAfterThirtySecondsUnlessItReconnects() throws Exception {
        send("{\"cmd\":115,\"msg\":{\"type\":1,\"total\":30,\"option\":4}}");
        assertTrue(Host.await(() -> GlobalVariable.tasks.contains("vote"), 5000));
        // Class over ends the vote at once: tasks empties and CloseVoteEvent is posted.
        send("{\"cmd\":110}");
        assertTrue(Host.await(() -> GlobalVariable.tasks.isEmpty() && posted(CloseVoteEvent.class), 5000));

        // UDP restarts after class over: the tablet finds the PC again
        assertTrue(Host.await(() -> CommSignalRClient.Client().isConnected() && pc.tabletCount() == 1, 10000));
        send("{\"cmd\":115,\"msg\":{\"type\":1,\"total\":30,\"option\":4}}");
        assertTrue(Host.await(() -> GlobalVariable.tasks.contains("vote"), 5000));
        events.clear();
        // Closing the PC drops the connection without class over, and the client goes back to
        // listening for announcements.
        pc.close();
        assertTrue(Host.await(() -> CommSignalRClient.Client().canConnect(), 5000));
        Host.settle(300);
        // After 29 seconds on the main looper's clock the vote is still open. Two more seconds
        // cross thirty, and it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(GlobalVariable.tasks.contains("vote"));
        assertFalse(posted(CloseVoteEvent.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(GlobalVariable.tasks.contains("vote"));
        assertTrue(posted(CloseVoteEvent.class));

        // a short stray datagram on the announcement port leaves the tablet listening
        try (DatagramSocket stray = new DatagramSocket()) {
            stray.send(new DatagramPacket(new byte[]{'x'}, 1, InetAddress.getLoopbackAddress(), PropertiesUtil.udpPort));
        }
        Host.settle(300);
        // A new PC announces itself, and the client, still listening after the stray datagram,
        // connects to it.
        pc = Host.teacherPc("c701", false, 300);
        assertTrue(Host.await(() -> pc.tabletCount() == 1 && CommSignalRClient.Client().isConnected(), 10000));
        send("{\"cmd\":115,\"msg\":{\"type\":1,\"total\":30,\"option\":4}}");
        assertTrue(Host.await(() -> GlobalVariable.tasks.contains("vote"), 5000));
        pc.close();
        assertTrue(Host.await(() -> CommSignalRClient.Client().canConnect(), 5000));
        pc = Host.teacherPc("c701", false, 300);
        assertTrue(Host.await(() -> pc.tabletCount() == 1 && CommSignalRClient.Client().isConnected(), 10000));
        Host.settle(300);
        // This time the PC came back before thirty seconds passed, so after 31 idle seconds the
        // vote is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(GlobalVariable.tasks.contains("vote"));
        // back within the window, the PC's repeat of its last command opens nothing again
        int votes = routes("/classroom/vote").size();
        send("{\"cmd\":115,\"msg\":{\"type\":1,\"total\":30,\"option\":4}}");
        // The 101 marks progress: once its teacher name shows, the 115 sent before it has been
        // processed.
        send("{\"cmd\":101,\"msg\":{\"name\":\"李老师\",\"subjectName\":\"语文\"}}");
        assertTrue(Host.await(() -> "李老师".equals(GlobalVariable.getInstance().getTeacherName()), 5000));
        assertEquals(votes, routes("/classroom/vote").size());
    }

    @Test
    public void malformedCommandsLeaveTheClientRunning() {
        // A command without cmd comes first, then a vote without msg. The 101 after them shows the
        // client still handles commands.
        send("{\"msg\":{\"name\":\"王老师\"}}");
        send("{\"cmd\":115}");
        send("{\"cmd\":101,\"msg\":{\"name\":\"李老师\",\"subjectName\":\"语文\"}}");
        assertTrue(Host.await(() -> "李老师".equals(GlobalVariable.getInstance().getTeacherName()), 5000));
        assertTrue(CommSignalRClient.Client().isConnected());
        // The vote without msg opened no screen.
        assertTrue(routes("/classroom/vote").isEmpty());
    }
}
