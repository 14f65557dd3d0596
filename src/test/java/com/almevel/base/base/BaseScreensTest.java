/*
 * Exercises the base activity, fragment, model and view-model classes, each through TitledScreen
 * or a small subclass declared here. The tests check the title-bar helpers, the loading dialog,
 * AppManager's stack of open screens, and how the login-cancel event finishes a screen. They also
 * check that a lazy fragment loads only once, the order of LiveData updates a BaseViewModel
 * receives from its model, and how the common library's BaseViewActivity registers itself in its
 * own GlobalVariable.
 */
package com.almevel.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.almevel.base.R;
import com.almevel.base.base.model.BaseModel;
import com.almevel.base.base.view.BaseAbstractFragment;
import com.almevel.base.base.view.BaseFragment;
import com.almevel.base.base.view.ViewStatus;
import com.almevel.base.base.viewmodel.BaseViewModel;
import com.almevel.base.event.ClassCancelLoginEvent;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The screen classes, each through a small subclass as their users make them. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void baseActivityTitleBarLoadingStackAndLoginCancel() {
        ActivityController<TitledScreen> first = Robolectric.buildActivity(TitledScreen.class).setup();
        TitledScreen screen = first.get();
        // Setting up the activity registers it with AppManager, so it becomes the current one.
        assertSame(screen, AppManager.getInstance().currentActivity());

        screen.setTitle("我的作业");
        TextView title = screen.findViewById(R.id.title);
        assertTrue(title.isShown());
        assertEquals("我的作业", title.getText().toString());
        List<String> clicks = new ArrayList<>();
        // showRightText both shows the text and wires the listener, so a single click records a
        // single entry.
        screen.showRightText("提交", v -> clicks.add("submit"));
        screen.findViewById(R.id.right_tv).performClick();
        assertEquals(List.of("submit"), clicks);

        screen.showLoading("加载中...");
        assertTrue(screen.loading.isShowing());
        screen.dismissLoading();
        assertFalse(screen.loading.isShowing());

        // Opening a second screen puts it on top, which leaves the first as the second activity.
        ActivityController<TitledScreen> second = Robolectric.buildActivity(TitledScreen.class).setup();
        assertSame(screen, AppManager.getInstance().getSecondActivity());
        second.get().showBack();
        // showBack makes the back view finish its screen.
        second.get().findViewById(R.id.menu_back).performClick();
        assertTrue(second.get().isFinishing());
        // Destroying the second screen removes it from AppManager, so the first is current again.
        second.pause().stop().destroy();
        assertSame(screen, AppManager.getInstance().currentActivity());

        // By the time post returns, the event has finished the remaining screen.
        EventBus.getDefault().post(new ClassCancelLoginEvent());
        assertTrue(screen.isFinishing());
        first.pause().stop().destroy();
        // Once destroyed, the first screen is no longer current.
        assertNotSame(screen, AppManager.getInstance().currentActivity());
    }

    public static class LoadingFragment extends BaseFragment {
    }

    public static class LazyFragment extends BaseAbstractFragment {
        /**
         * Counts how many times onLazyLoad ran.
         */
        int loads;

        @Override
        public int setLayoutResouceId() {
            // Any layout containing the camare view works, because the test only looks that view
            // up.
            return R.layout.layout_selectheader;
        }

        @Override
        public void onLazyLoad() {
            loads++;
        }
    }

    @Test
    public void fragmentsShowLoadingAndLoadOnceWhenFirstVisible() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
        LoadingFragment plain = new LoadingFragment();
        LazyFragment lazy = new LazyFragment();
        // The hint is set false before adding, so creating the view does not count as becoming
        // visible.
        lazy.setUserVisibleHint(false);
        // plain is added without a container. lazy goes into the content view so that it gets a
        // root view to search.
        screen.getSupportFragmentManager().beginTransaction()
                .add(plain, "plain").add(android.R.id.content, lazy).commitNow();

        // Attaching sets the fragment's activity field to its host.
        assertSame(screen, plain.activity);
        plain.showLoading();
        assertTrue(plain.loading.isShowing());
        plain.onLoadComplete();
        assertFalse(plain.loading.isShowing());

        assertEquals(0, lazy.loads);
        // Shown, hidden, then shown again, the fragment still loads only once, because the load
        // runs only the first time it becomes visible.
        lazy.setUserVisibleHint(true);
        lazy.setUserVisibleHint(false);
        lazy.setUserVisibleHint(true);
        assertEquals(1, lazy.loads);
        // findView searches the fragment's root view, so both lookups return the same view.
        assertSame(lazy.mRootView.findViewById(R.id.camare), lazy.findView(R.id.camare));
    }

    /**
     * Reports a fixed score, or error when it is set, calling BaseModel's callbacks in the order
     * loading, result, complete.
     */
    public static class ScoreModel extends BaseModel {
        String error;

        @Override
        public void loadNetwork() {
            onLoading("查询成绩");
            if (error == null) {
                loadSuccess("92分");
            } else {
                loadFail(error);
            }
            onComplete();
        }

        @Override
        public void refresh() {
            loadData();
        }
    }

    public static class ScoreViewModel extends BaseViewModel<ScoreModel, String> {
        public ScoreViewModel() {
            // The class passed here is the model type. The test reaches that instance through the
            // model field.
            super(ScoreModel.class);
        }
    }

    @Test
    public void modelResultsReachTheViewModelsLiveData() {
        ScoreViewModel viewModel = new ScoreViewModel();
        List<ViewStatus> statuses = new ArrayList<>();
        Observer<ViewStatus> observer = statuses::add;
        // observeForever needs no lifecycle owner, so statuses receives every change. The observer
        // is removed at the end of the test.
        viewModel.viewSate.observeForever(observer);

        viewModel.reLoad();
        assertEquals("92分", viewModel.returnData.getValue());
        assertEquals(List.of(ViewStatus.LOADING, ViewStatus.SHOW_CONTENT, ViewStatus.LOAD_COMPLETE), statuses);

        statuses.clear();
        // With error set on the same model, the next load fails. returnData keeps the earlier
        // "92分" because a failure sets only errorMsg.
        viewModel.model.error = "网络连接失败";
        viewModel.reLoad();
        assertEquals("网络连接失败", viewModel.errorMsg.getValue());
        assertEquals("92分", viewModel.returnData.getValue());
        assertEquals(List.of(ViewStatus.LOADING, ViewStatus.REFRESH_ERROR, ViewStatus.LOAD_COMPLETE), statuses);
        viewModel.viewSate.removeObserver(observer);
    }

    public static class ViewScreen extends BaseViewActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The bar is built in code and gives the back button and title the ids that
            // BaseViewActivity's setTitle and setBack look up.
            LinearLayout bar = new LinearLayout(this);
            ImageButton back = new ImageButton(this);
            back.setId(R.id.menu_back);
            TextView title = new TextView(this);
            title.setId(R.id.title);
            bar.addView(back);
            bar.addView(title);
            setContentView(bar);
        }
    }

    @Test
    public void commonBaseViewActivityTracksItselfAndGoesBack() {
        com.almevel.mumuclass.lib_common.base.GlobalVariable global =
                com.almevel.mumuclass.lib_common.base.GlobalVariable.getInstance();
        ActivityController<ViewScreen> controller = Robolectric.buildActivity(ViewScreen.class).setup();
        ViewScreen screen = controller.get();
        // Creating the screen makes it GlobalVariable's base activity and adds it to
        // activitiyList.
        assertSame(screen, global.getBaseActivity());
        assertTrue(global.activitiyList.contains(screen));
        // Setup has resumed the screen, so isPaused is false.
        assertFalse(screen.isPaused());

        screen.setTitle("错题本");
        assertEquals("错题本", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // setBack(true) makes the back button finish the screen.
        screen.setBack(true);
        screen.findViewById(R.id.menu_back).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the screen removes it from activitiyList.
        assertFalse(global.activitiyList.contains(screen));
    }
}
