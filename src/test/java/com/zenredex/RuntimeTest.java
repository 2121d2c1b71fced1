package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wmwm.whatlog.R;
import com.zenredex.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CoroutineLauncher;
import unnamed.IoDispatcher;
import unnamed.LoadingStateViewModel;
import unnamed.LoginUiState;
import unnamed.Unit;
import unnamed.ViewModelScopes;

/** The runtime under `unnamed`, seen through the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Test
    public void fragmentShowsInItsContainerAndWorkRunsOnItsDispatcherWithStateOnMain() throws Exception {
        try (TestServer server = TestServer.start("{\"initial_config\": {\"id\": 1}}")) {
            SignIn.pointAtServer();
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

            // The activity's fragment: its view sits in the activity's container.
            ViewGroup container = welcome.findViewById(R.id.fragment_container);
            Idle.until(() -> container.getChildCount() > 0);
            View register = container.findViewById(R.id.register_button);
            assertTrue(register != null && register.isAttachedToWindow());
            Idle.until(() -> welcome.findViewById(R.id.controls_container).getVisibility() == View.VISIBLE
                    && welcome.progressOverlay.getVisibility() == View.GONE);

            // A body launched on IO runs on an IO thread; the state it sets reaches the screen's
            // collector (the progress overlay) and any other collector on the main thread.
            LoadingStateViewModel vm = (LoadingStateViewModel) welcome.loadingStateViewModel.getValue();
            List<Thread> bodyThreads = new CopyOnWriteArrayList<>();
            List<Thread> collectorThreads = new CopyOnWriteArrayList<>();
            vm.stateFlow.collect(ViewModelScopes.of(vm), value -> {
                if ("Working".equals(((LoginUiState) value).message)) {
                    collectorThreads.add(Thread.currentThread());
                }
                return Unit.INSTANCE;
            });
            CoroutineLauncher.launch(ViewModelScopes.of(vm), IoDispatcher.INSTANCE, (scope, completion) -> {
                bodyThreads.add(Thread.currentThread());
                vm.showProgress("Working");
                return Unit.INSTANCE;
            }, 2);
            TextView progressText = welcome.findViewById(R.id.progress_text);
            Idle.until(() -> "Working".equals(progressText.getText().toString()));
            assertEquals(View.VISIBLE, welcome.progressOverlay.getVisibility());
            Thread main = Looper.getMainLooper().getThread();
            assertEquals(1, bodyThreads.size());
            assertNotSame(main, bodyThreads.get(0));
            assertTrue(bodyThreads.get(0).getName(), bodyThreads.get(0).getName().startsWith("coroutine-io"));
            Idle.until(() -> !collectorThreads.isEmpty());
            assertSame(main, collectorThreads.get(0));
        }
    }
}
