/*
 * Shows a phone and password login form, keeps the submit button enabled only while both fields
 * hold acceptable input, and posts the credentials through HttpClient.login. onCreate first sets
 * the orientation and a transparent status bar. It then calls initview to restore saved
 * credentials, initlistener to wire clicks, text watchers and focus listeners, and isShowLoginBt
 * to set the starting button state. The text watchers and focus listeners together decide when the
 * two clear icons are visible. On a successful response the user is parsed and stored both
 * globally and locally, a Knox policy service may be started, and MainActivity replaces this
 * screen.
 */
package com.almevel.yuejuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.mdm.KnoxPolicyIntentService;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MD5Util;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.SortTreeMap;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.base.view.Loading;

import java.util.Map;

/**
 * 登录页面
 */
@Route(path = "/main/login")
public class LoginActivity extends Activity implements View.OnClickListener {

    private static int count;
    /**
     * Holds this activity and is set in onCreate; it is used for the keyboard service, SaveDate
     * and starting the Knox service.
     */
    private Context context;
    private EditText loginPhone_et;
    private ImageView userEditClear;
    private EditText password_et;
    /**
     * loginSubmit and loginSubmitBt are both looked up from R.id.login_submit; the click listener
     * goes on loginSubmit, while isShowLoginBt enables and styles loginSubmitBt.
     */
    private Button loginSubmit;
    private ImageView passEditClear;
    private ImageView iv_showPassword;
    private Button loginSubmitBt;

    /**
     * Starts the login screen from any context; when extras is non-null, its extras bundle is
     * copied onto the new intent, otherwise the intent carries none.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, LoginActivity.class);

        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets, as judged by StringUtils.isPad, may rotate freely; all other devices are fixed
        // to portrait.
        if (StringUtils.isPad(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.setContentView(R.layout.activity_login1);
        // From KitKat the status bar is made translucent; on Lollipop and later the next block
        // clears that flag again and lays content out under a transparent, app-drawn status bar,
        // so on those versions both blocks run in this order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Set before any listener can fire, since onClick and the login success callback read it.
        this.context = this;
        initview();
        initlistener();
        SaveDate.getInstence(getApplicationContext()).setIsOnce(false);
        // Needed because initview set the restored text before the text watchers existed, so they
        // never ran for it; without this call a restored valid login would leave the button
        // disabled.
        isShowLoginBt();
    }


    private void initview() {

        findViewById(R.id.content).setOnClickListener(this);
        loginSubmitBt = (Button) findViewById(R.id.login_submit);
        loginPhone_et = (EditText) findViewById(R.id.user_phone);
        userEditClear = (ImageView) findViewById(R.id.user_phone_clear);

        password_et = (EditText) findViewById(R.id.user_pass);
        passEditClear = (ImageView) findViewById(R.id.user_pass_clear);

        loginSubmit = (Button) findViewById(R.id.login_submit);
        iv_showPassword = (ImageView) findViewById(R.id.user_pass_hint_iv);
        // Saved credentials come from the last successful login; if the saved phone is null or
        // blank, neither field is filled and the password is not restored either.
        String user = SaveDate.getInstence(getApplication()).getPhone();
        String pwd = SaveDate.getInstence(getApplication()).getPWD();
        if (!StringUtils.isNullOrBlanK(user)) {
            loginPhone_et.setText(user);
            password_et.setText(pwd);
            // Only the phone clear icon is shown here; the password icon appears once that field
            // is focused and non-empty.
            userEditClear.setVisibility(View.VISIBLE);
        }
    }

    private void initlistener() {

        userEditClear.setOnClickListener(this);
        passEditClear.setOnClickListener(this);
        loginSubmit.setOnClickListener(this);
        iv_showPassword.setOnClickListener(this);
        loginPhone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the phone field is both non-empty and focused,
                // so text set on an unfocused field leaves it hidden.
                if (!TextUtils.isEmpty(loginPhone_et.getText()) && loginPhone_et.isFocused()) {
                    userEditClear.setVisibility(View.VISIBLE);
                } else {
                    userEditClear.setVisibility(View.INVISIBLE);
                }
                // Every edit re-evaluates whether the submit button is enabled.
                isShowLoginBt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(password_et.getText()) && password_et.isFocused()) {
                    passEditClear.setVisibility(View.VISIBLE);
                } else {
                    passEditClear.setVisibility(View.INVISIBLE);
                }
                isShowLoginBt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focus changes do not fire the text watcher, so this listener hides the icon when focus
        // leaves and shows it again on return if text remains.
        password_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && !TextUtils.isEmpty(password_et.getText())) {
                    passEditClear.setVisibility(View.VISIBLE);

                } else {
                    passEditClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same rule as the password field: the icon is visible only while the field is focused and
        // holds text.
        loginPhone_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && !TextUtils.isEmpty(loginPhone_et.getText())) {
                    userEditClear.setVisibility(View.VISIBLE);
                } else {
                    userEditClear.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Enables and highlights the submit button only when the phone is non-empty, the password is
     * non-empty, and the trimmed password passes StringUtils.isGoodPWD. For example, a filled
     * phone with an empty password gives the disabled un_show_login_bt background with white text.
     */
    private void isShowLoginBt() {
        if (!TextUtils.isEmpty(loginPhone_et.getText().toString())
                && !TextUtils.isEmpty(password_et.getText().toString())
                && StringUtils.isGoodPWD(password_et.getText().toString().trim())) {

            loginSubmitBt.setEnabled(true);
            loginSubmitBt.setBackgroundResource(R.drawable.select_login_bt);
            loginSubmitBt.setTextColor(getResources().getColor(R.color.maincolor));
        } else {

            loginSubmitBt.setEnabled(false);
            loginSubmitBt.setBackgroundResource(R.drawable.un_show_login_bt);
            loginSubmitBt.setTextColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.user_phone_clear) {
            // Clearing the text fires the watcher, which re-runs isShowLoginBt and so disables the
            // button.
            loginPhone_et.setText(null);
            userEditClear.setVisibility(View.INVISIBLE);

        } else if (i == R.id.user_pass_clear) {
            password_et.setText(null);
            passEditClear.setVisibility(View.INVISIBLE);

        } else if (i == R.id.login_submit) {
            loginSubmit();

        } else if (i == R.id.content) {
            // Tapping the background view R.id.content hides the soft keyboard for the window that
            // holds the tapped view.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        } else if (i == R.id.user_pass_hint_iv) {
            // The icon's selected state records whether the password is shown: selected means
            // plain text through HideReturnsTransformationMethod, unselected means masked.
            iv_showPassword.setSelected(!iv_showPassword.isSelected());
            if (iv_showPassword.isSelected()) {
                iv_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_pass_show));
                password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation changes;
                // the same is done in the masked branch.
                password_et.setSelection(password_et.getText().toString().length());

            } else {
                iv_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_pass_hint));
                password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                password_et.setSelection(password_et.getText().toString().length());
            }

        }
    }

    /**
     * Re-checks both fields because onKeyDown can call this while the button is disabled; a failed
     * check sets an inline error on that field and sends nothing.
     */
    private void loginSubmit() {
        final String loginPhone = loginPhone_et.getText().toString().trim();
        final String password = password_et.getText().toString().trim();
        // Both values are trimmed first, so a phone made only of spaces comes out empty and is
        // rejected here.
        if (TextUtils.isEmpty(loginPhone)) {
            loginPhone_et.setError("请输入正确的用户名");
            return;

        }

        if (!StringUtils.isGoodPWD(password)) {
            password_et.setError("请输入正确的密码");
            return;
        }

        // The request holds userKey and the MD5Util.getMD5 result of the password, not the typed
        // text; MapUtils.getMap converts the map before HttpClient.login sends it.
        Map<String, String> map = new SortTreeMap();
        map.put("userKey", loginPhone);
        map.put("userPassword", MD5Util.getMD5(password));
        // The Loading dialog is shown at once and handed to PostListenner; code2000 is the success
        // callback and calls super before acting on the result.
        PostListenner contactListener = new PostListenner(LoginActivity.this, Loading.show(null, LoginActivity.this, "")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                // The raw result string is stored first, then parsed into User and set on
                // GlobalVariable before MainActivity is started, so it is in place when that
                // screen opens.
                SaveDate.getInstence(context).setUser(r.getResult());

                User user = JsonUtils.objectFromJson(r.getResult(), User.class);
                GlobalVariable.getInstance().setUser(user);
                // The phone and trimmed password are saved only after a successful login, and
                // initview restores them on the next launch.
                SaveDate.getInstence(getApplication()).setPhone(loginPhone);
                SaveDate.getInstence(getApplication()).setPWD(password);
                // Must follow the parse, because getKnox reads user.getIdentity().
                getKnox(user);

                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen, so pressing back in MainActivity does not
                // return here.
                finish();
            }
        };
        HttpClient.login(this, MapUtils.getMap(map), contactListener);
    }

    /**
     * 返回键关闭页面，小键盘回车键提交登录
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and numpad Enter submits; because the method returns true for
        // every key, all key events are reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        if (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            loginSubmit();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled: result 1 fills the phone field from the "phone" extra,
        // result 2 closes this screen, and any other result is ignored.
        if (requestCode == 1 && resultCode == 1) {
            loginPhone_et.setText(data.getStringExtra("phone"));
        }
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }


    /**
     * Starts KnoxPolicyIntentService only when DeviceManagerPolicy reports an active admin and the
     * user's identity value equals 2; otherwise it does nothing.
     */
    private void getKnox(User user) {
        boolean isAdmin = DeviceManagerPolicy.isAdminActive(this);// 是否激活了knox
        if (isAdmin && user.getIdentity().getIdentity() == 2) { // 激活了knox,并且身份为2
            Intent startServiceIntent = new Intent(context,
                    KnoxPolicyIntentService.class);
            context.startService(startServiceIntent);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
