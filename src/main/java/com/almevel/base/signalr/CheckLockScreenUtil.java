/*
 * Singleton that polls on one background thread every 2 seconds, starting at once. Each poll
 * compares the desired lock state in GlobalVariable.isShouldLock with the state recorded in
 * CommLastTask. When the two differ, it asks the SignalR client's handler to apply the desired
 * state. Stopping shuts the thread down, so a later start builds a fresh executor.
 */
package com.almevel.base.signalr;

import com.almevel.base.base.GlobalVariable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.almevel.base.util.LogUtils;

public class CheckLockScreenUtil {

    private ScheduledExecutorService checkService = null;

    public static CheckLockScreenUtil getInstance(){
        return Inner.variable;
    }


    public void startCheckLockScreen(){
        if (checkService == null){
            checkService = Executors.newSingleThreadScheduledExecutor();
        }
        // Each call to start adds another repeating job to the same executor, with a fixed delay
        // between the end of one run and the start of the next.
        checkService.scheduleWithFixedDelay(() -> {
            LogUtils.d("CommUDPMulticastClient", "run: CheckLockScreen"  );
            if (GlobalVariable.isShouldLock != CommLastTask.getInstance().isLock()) {
                LogUtils.d("CommUDPMulticastClient", "run: CheckLockScreen -- screenLock" );
                CommSignalRClient.Client().handler.screenLock(GlobalVariable.isShouldLock, 1);
            }
        }, 0 , 2, TimeUnit.SECONDS);

    }


    public void stopCheckLockScreen(){
        if (checkService != null){
            // shutdownNow interrupts a running check and drops pending runs. The field is then
            // cleared because a shut-down executor rejects new tasks, and start needs a new one.
            checkService.shutdownNow();
            checkService = null;
        }
    }

    private CheckLockScreenUtil(){}

    /**
     * Holder class: the instance is created when Inner is first initialised, which happens on the
     * first getInstance call.
     */
    public static class Inner{
        private final static CheckLockScreenUtil variable = new CheckLockScreenUtil();

        private Inner(){}
    }

}
