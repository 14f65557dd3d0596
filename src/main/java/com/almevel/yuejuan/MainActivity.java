/*
 * Reads the signed-in user from lib_common's GlobalVariable; with none, it opens login and closes
 * itself before any layout or registration. Otherwise it shows the name, registers with AppManager
 * and runs MainLogic's initAdmin and registerKnox. When the identity is 2, it also copies the user
 * into base's GlobalVariable and starts the UDP client.
 */
package com.almevel.yuejuan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.almevel.android.knoxlibray.MainLogic;
import com.almevel.base.base.AppManager;
import com.almevel.base.bean.User;
import com.almevel.base.signalr.CommUDPClientManager;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;

/**
 * The screen after login: shows who is signed in; on a Knox device asks for the device admin and
 * registers the Knox licence (MainLogic checks for Knox itself); for a student, starts the
 * classroom client (it listens for the teacher's PC, connects and obeys its commands until class
 * over or logout). Like base's screens it is the app's current screen in AppManager, which the
 * client acts on.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = GlobalVariable.getInstance().getUser();
        if (user == null) {
            LoginActivity.start(this, null);
            finish();
            // Returns before setContentView and AppManager registration, so this instance never
            // shows the main layout.
            return;
        }
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.user_name)).setText(getString(R.string.main_signed_in, user.getRealName()));
        // Registered before startUdp, so the client can already reach this screen through
        // AppManager.
        AppManager.getInstance().addActivity(this);
        MainLogic mainLogic = new MainLogic(this);
        mainLogic.initAdmin();
        mainLogic.registerKnox();
        if (user.getIdentity().getIdentity() == 2) {
            // The classroom client keeps its state in base's GlobalVariable: the signed-in student,
            // and not stopped (a logout by the PC, command 120, stopped it).
            com.almevel.base.base.GlobalVariable classroom = com.almevel.base.base.GlobalVariable.getInstance();
            // Both values are set before startUdp, which starts the client that reads them;
            // clearing the stop flag lets a client that was stopped earlier run again.
            classroom.setUser(user);
            classroom.setStopUdp(false);
            CommUDPClientManager.udp().startUdp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so AppManager no longer holds a destroyed screen.
        AppManager.getInstance().removeActivity(this);
    }
}
