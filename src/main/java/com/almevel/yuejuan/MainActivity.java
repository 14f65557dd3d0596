package com.almevel.yuejuan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.almevel.android.knoxlibray.MainLogic;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;

/**
 * The screen after login: shows who is signed in, and on a Knox device asks for the device admin
 * and registers the Knox licence (MainLogic checks for Knox itself).
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = GlobalVariable.getInstance().getUser();
        if (user == null) {
            LoginActivity.start(this, null);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.user_name)).setText(getString(R.string.main_signed_in, user.getRealName()));
        MainLogic mainLogic = new MainLogic(this);
        mainLogic.initAdmin();
        mainLogic.registerKnox();
    }
}
