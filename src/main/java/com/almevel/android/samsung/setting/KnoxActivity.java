/*
 * Presents a device-policy settings screen in which each toggle mirrors a boolean stored through
 * SPUtils and pushes its new state to the matching DeviceManagerPolicy call. onCreate inflates the
 * layout, and initView looks up every control, attaches this activity as listener, then calls
 * setChecked to load stored values. Because the listeners are already attached, any toggle whose
 * stored value differs from its current state fires onCheckedChanged and so reapplies that policy.
 * Three list toggles also show or hide a button that opens the matching list editor, and switching
 * one off clears that list through DeviceManagerPolicy.
 */
package com.almevel.android.samsung.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.almevel.android.knoxlibray.R;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class KnoxActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener ,View.OnClickListener{

	/**
	 * Preference key for the flag flipped by the hidden title-tap gesture; this class reads and
	 * writes it through SPUtils.
	 */
	public static final String ALLOW_DISABLE_ADMIN = "allowDisableAdmin";
	/**
	 * Set to this activity in onCreate; the SPUtils and DeviceManagerPolicy calls outside the
	 * title gesture take it.
	 */
	private Context context;
	private ToggleButton toggle_launcher;
	private ToggleButton	toggle_bluetooth;
	private ToggleButton	toggle_factoryreset;
	private ToggleButton	toggle_urllist;
	private ToggleButton	toggle_firmwarerecovery;
	private ToggleButton	toggle_startlist;
	private ToggleButton	toggle_installlist;
	/**
	 * Plain Buttons rather than toggles: the default-policy, power-off and restart controls are
	 * handled in onClick, not onCheckedChanged.
	 */
	private Button	toggle_defaultpolicy;
	private ToggleButton	toggle_usb_transfer;
	private ToggleButton	toggle_usb_debug;
	private ToggleButton	toggle_otaupgrade;
	private ToggleButton	toggle_setLockScreenState;
	private ToggleButton	toggle_setadminremovable;
	private ToggleButton	toggle_allowmultipleusers;
	private ToggleButton	toggle_allowdevelopermode;
	private ToggleButton	toggle_setappswitch;
	private Button	toggle_poweroff;
	private Button	toggle_restart;

	/**
	 * Buttons that open the list editors; each is visible only while its list toggle is on.
	 */
	private Button install_w_btn;
	private Button starte_b_btn;
	private Button browser_w_btn;
	
	private static final String TAG = "KnoxActivity";

	private TextView knox_title_tv;
	/**
	 * Tap state for the hidden title gesture: titleCount counts taps inside the current window,
	 * firstClickTime is when that window opened, and isFirstClick means no window is open.
	 */
	private int titleCount = 0;
	
	private long firstClickTime = 0;
	private boolean isFirstClick = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knox_setting);
		context = this;
		initView();
	}

	private void initView() {
		knox_title_tv = (TextView) findViewById(R.id.knox_title_tv);
		// initBtn must run before setChecked, because setChecked sets the visibility of the three
		// list-editor buttons that initBtn looks up.
		initBtn();
		toggle_setLockScreenState = (ToggleButton) findViewById(R.id.toggle_setLockScreenState);
		toggle_setLockScreenState.setOnCheckedChangeListener(this);
		
		toggle_setappswitch = (ToggleButton) findViewById(R.id.toggle_setappswitch);
		toggle_setappswitch.setOnCheckedChangeListener(this);

		toggle_launcher = (ToggleButton) findViewById(R.id.toggle_launcher);
		toggle_launcher.setOnCheckedChangeListener(this);

		toggle_usb_transfer = (ToggleButton) findViewById(R.id.toggle_usb_transfer);
		toggle_usb_transfer.setOnCheckedChangeListener(this);
		
		toggle_factoryreset = (ToggleButton) findViewById(R.id.toggle_factoryreset);
		toggle_factoryreset.setOnCheckedChangeListener(this);
		
		toggle_bluetooth = (ToggleButton) findViewById(R.id.toggle_bluetooth);
		toggle_bluetooth.setOnCheckedChangeListener(this);
		
		toggle_usb_debug = (ToggleButton) findViewById(R.id.toggle_usb_debug);
		toggle_usb_debug.setOnCheckedChangeListener(this);
		
		toggle_firmwarerecovery = (ToggleButton) findViewById(R.id.toggle_firmwarerecovery);
		toggle_firmwarerecovery.setOnCheckedChangeListener(this);
		
		toggle_otaupgrade = (ToggleButton) findViewById(R.id.toggle_otaupgrade);
		toggle_otaupgrade.setOnCheckedChangeListener(this);
		
		toggle_poweroff = (Button) findViewById(R.id.toggle_poweroff);
		toggle_poweroff.setOnClickListener(this);
		
		toggle_restart = (Button) findViewById(R.id.toggle_restart);
		toggle_restart.setOnClickListener(this);
		
		toggle_defaultpolicy = (Button) findViewById(R.id.toggle_defaultpolicy);
		toggle_defaultpolicy.setOnClickListener(this);
		
		toggle_installlist = (ToggleButton) findViewById(R.id.toggle_installlist);
		toggle_installlist.setOnCheckedChangeListener(this);
		
		toggle_startlist = (ToggleButton) findViewById(R.id.toggle_startlist);
		toggle_startlist.setOnCheckedChangeListener(this);
		
		toggle_urllist = (ToggleButton) findViewById(R.id.toggle_urllist);
		toggle_urllist.setOnCheckedChangeListener(this);
		
		toggle_allowmultipleusers = (ToggleButton) findViewById(R.id.toggle_allowmultipleusers);
		toggle_allowmultipleusers.setOnCheckedChangeListener(this);
		
		toggle_allowdevelopermode = (ToggleButton) findViewById(R.id.toggle_allowdevelopermode);
		toggle_allowdevelopermode.setOnCheckedChangeListener(this);
		
		toggle_setadminremovable = (ToggleButton) findViewById(R.id.toggle_setadminremovable);
		toggle_setadminremovable.setOnCheckedChangeListener(this);
		
		// Called after every listener is attached, so restoring a stored value that differs from
		// the toggle's current state triggers onCheckedChanged and reapplies that policy; a value
		// equal to the current state triggers nothing.
		setChecked();
		
		// More than five taps on the title within ten seconds toggles whether disabling the admin is allowed
		knox_title_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isFirstClick)
				{
					firstClickTime = System.currentTimeMillis();
					isFirstClick = false;
				}
					
				long currentTime = System.currentTimeMillis();
				// A tap arriving ten seconds or more after the window opened is not counted: it
				// clears the count and closes the window, so counting restarts with the next tap.
				// Example: five quick taps, then a pause of eleven seconds and one more tap,
				// leaves titleCount at 0.
				if(firstClickTime+10000 > currentTime)
				{
					titleCount++;
				}
				else
				{
					titleCount = 0;
					firstClickTime = 0;
					isFirstClick = true;
				}
				
				// Triggers on the sixth counted tap, since titleCount is 1 after the first and 6
				// after the sixth. The stored flag is inverted, a toast reports the new state, and
				// the window is reset so another six taps are needed to flip it back.
				if(titleCount > 5)
				{
					boolean isAllow = SPUtils.getSharedBooleanData(KnoxActivity.this, ALLOW_DISABLE_ADMIN);
					if(isAllow)
					{
						SPUtils.setSharedBooleanData(KnoxActivity.this, ALLOW_DISABLE_ADMIN, !isAllow);
						Toast.makeText(KnoxActivity.this, "Unallow disable admin", Toast.LENGTH_SHORT).show();
					}
					else
					{
						SPUtils.setSharedBooleanData(KnoxActivity.this, ALLOW_DISABLE_ADMIN, !isAllow);
						Toast.makeText(KnoxActivity.this, "allow disable admin", Toast.LENGTH_SHORT).show();
					}
					
					titleCount = 0;
					firstClickTime = 0;
					isFirstClick = true;
				}
			}
		});
	}

	private void setChecked() {
		
		// isFirst records that defaults were already seeded; isactive is read from the key
		// web_knox and, when set, also stops the seeding.
		boolean isFirst = SPUtils.getSharedBooleanData(context, "sp_is_first_default_KNox");
		boolean isactive = SPUtils.getSharedBooleanData(context, "web_knox");
		
		//只有首次激活，且WEB没有下发过策略的情况才生效默认策略
		if(!isFirst && !isactive)
		{
			// The marker is written together with the defaults, so later calls skip this block;
			// every key here is set to true, while defaultLauncher is not seeded and keeps its
			// stored value.
			SPUtils.setSharedBooleanData(context, "sp_is_first_default_KNox", true);
			SPUtils.setSharedBooleanData(context, "setLockScreenState", true);
			SPUtils.setSharedBooleanData(context, "allowUsbTransferFile", true);
			SPUtils.setSharedBooleanData(context, "allowFactoryReset", true);
			SPUtils.setSharedBooleanData(context, "allowBluetooth", true);
			SPUtils.setSharedBooleanData(context, "allowUsbDebug", true);
			SPUtils.setSharedBooleanData(context, "allowFirmwareRecovery", true);
			SPUtils.setSharedBooleanData(context, "allowOTAUpgrade", true);
			SPUtils.setSharedBooleanData(context, "allowmultipleusers", true);
			SPUtils.setSharedBooleanData(context, "allowdevelopermode", true);
			SPUtils.setSharedBooleanData(context, "setadminremovable", true);
			
			SPUtils.setSharedBooleanData(context, "setappswitch", true);
		}
		
		// Each toggle is loaded from its own key; which DeviceManagerPolicy call it then drives is
		// decided by its view id in onCheckedChanged.
		toggle_setappswitch.setChecked(SPUtils.getSharedBooleanData(context, "setappswitch"));
		toggle_setLockScreenState.setChecked(SPUtils.getSharedBooleanData(context, "setLockScreenState"));
		toggle_launcher.setChecked(SPUtils.getSharedBooleanData(context, "defaultLauncher"));
		toggle_usb_transfer.setChecked(SPUtils.getSharedBooleanData(context,"allowUsbTransferFile" ));
		toggle_factoryreset.setChecked(SPUtils.getSharedBooleanData(context,"allowFactoryReset" ));
		toggle_bluetooth.setChecked(SPUtils.getSharedBooleanData(context,"allowBluetooth" ));
		toggle_usb_debug.setChecked(SPUtils.getSharedBooleanData(context,"allowUsbDebug" ));
		toggle_firmwarerecovery.setChecked(SPUtils.getSharedBooleanData(context,"allowFirmwareRecovery" ));
		toggle_otaupgrade.setChecked(SPUtils.getSharedBooleanData(context,"allowOTAUpgrade" ));
		toggle_allowmultipleusers.setChecked(SPUtils.getSharedBooleanData(context,"allowmultipleusers" ));
		toggle_allowdevelopermode.setChecked(SPUtils.getSharedBooleanData(context,"allowdevelopermode" ));
		toggle_setadminremovable.setChecked(SPUtils.getSharedBooleanData(context,"setadminremovable" ));
		
		// For each list the editor button's visibility is set from the stored flag first;
		// setChecked then fires onCheckedChanged only if the flag differs from the toggle's
		// current state, which for a true flag stores true again and shows the button.
		boolean isInstalllist = SPUtils.getSharedBooleanData(context, "enableappinstallwhitelist");
		if(isInstalllist)
		{
			install_w_btn.setVisibility(View.VISIBLE);
		}
		else
		{
			install_w_btn.setVisibility(View.GONE);
		}
		toggle_installlist.setChecked(isInstalllist);
		
		boolean isStartlist = SPUtils.getSharedBooleanData(context, "isenableappstartblacklist");
		if(isStartlist)
		{
			starte_b_btn.setVisibility(View.VISIBLE);
		}
		else
		{
			starte_b_btn.setVisibility(View.GONE);
		}
		toggle_startlist.setChecked(isStartlist);
		
		boolean isUrl = SPUtils.getSharedBooleanData(context, "getenablebrowserwhitelist");
		if(isUrl)
		{
			browser_w_btn.setVisibility(View.VISIBLE);
		}
		else
		{
			browser_w_btn.setVisibility(View.GONE);
		}
		toggle_urllist.setChecked(isUrl);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Dispatches on the id of the toggle that changed; runs for user taps and also for
		// programmatic setChecked calls that change the state, such as those in setChecked().
		int id = buttonView.getId();
		if (id == R.id.toggle_setLockScreenState) {
			DeviceManagerPolicy.setLockScreenState(context,isChecked);
		} else if (id == R.id.toggle_setappswitch) {
			DeviceManagerPolicy.allowAppSwitchKey(context,isChecked);
		} else if (id == R.id.toggle_launcher) {
			Log.d(TAG, "change launcher.");
			DeviceManagerPolicy.setDefaultLauncher(context,isChecked);
		} else if (id == R.id.toggle_usb_transfer) {
			DeviceManagerPolicy.allowUsbTransferFile(context,isChecked);
		} else if (id == R.id.toggle_factoryreset) {
			DeviceManagerPolicy.allowFactoryReset(context,isChecked);
		} else if (id == R.id.toggle_bluetooth) {
			DeviceManagerPolicy.allowBluetooth(context,isChecked);
		} else if (id == R.id.toggle_usb_debug) {
			DeviceManagerPolicy.allowUsbDebug(context,isChecked);
		} else if (id == R.id.toggle_firmwarerecovery) {
			DeviceManagerPolicy.allowFirmwareRecovery(context,isChecked);
		} else if (id == R.id.toggle_otaupgrade) {
			DeviceManagerPolicy.allowOTAUpgrade(context,isChecked);
		} else if (id == R.id.toggle_allowmultipleusers) {
			DeviceManagerPolicy.allowMultipleUsers(context,isChecked);
		} else if (id == R.id.toggle_allowdevelopermode) {
			DeviceManagerPolicy.allowDeveloperMode(context,isChecked);
		} else if (id == R.id.toggle_setadminremovable) {
			DeviceManagerPolicy.setAdminRemovable(context,isChecked);
		} else if (id == R.id.toggle_installlist) {
			// Switching on only stores the enable flag and shows the editor button; switching off
			// asks DeviceManagerPolicy to clear the install list and hides the button.
			if(isChecked)
			{
				install_w_btn.setVisibility(View.VISIBLE);
				SPUtils.setSharedBooleanData(context, "enableappinstallwhitelist", true);
			}
			else
			{
				DeviceManagerPolicy.clearAppPackageNameFromList(context);
				install_w_btn.setVisibility(View.GONE);
			}
		} else if (id == R.id.toggle_startlist) {
			if(isChecked)
			{
				starte_b_btn.setVisibility(View.VISIBLE);
				SPUtils.setSharedBooleanData(context, "isenableappstartblacklist", true);
			}
			else
			{
				// The stored start-blacklist set is copied into a list and every package in it is
				// removed from start prevention in one call; a missing set yields an empty list.
				List<String> list = new ArrayList<String>();
				Set<String> set = SPUtils.getSharedStringSetData(context, "appstartblacklist");
				if(set != null)
				{
					for(String str : set)
					{
						list.add(str);
					}
				}
				DeviceManagerPolicy.addOrRemovePackagesToPreventStartBlackList(context, list, false);
				starte_b_btn.setVisibility(View.GONE);
			}
		} else if (id == R.id.toggle_urllist) {
			if(isChecked)
			{
				browser_w_btn.setVisibility(View.VISIBLE);
				SPUtils.setSharedBooleanData(context, "getenablebrowserwhitelist", true);
			}
			else
			{
				DeviceManagerPolicy.cleanBrowserList(context);
				browser_w_btn.setVisibility(View.GONE);
			}
		}

	}
	
	/**
	 * Looks up the three list-editor buttons and routes their clicks to onClick, which starts the
	 * matching editor activity.
	 */
	private void initBtn()
	{
		install_w_btn = (Button) findViewById(R.id.set_install_whitelist_btn);
		starte_b_btn = (Button) findViewById(R.id.set_app_start_blacklist_btn);
		browser_w_btn = (Button) findViewById(R.id.set_browser_whitelsit_btn);
		
		install_w_btn.setOnClickListener(this);
		starte_b_btn.setOnClickListener(this);
		browser_w_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// After the default policy is applied, setChecked re-reads every stored flag, so the
		// toggles follow whatever values are now stored and any that change fire onCheckedChanged.
		if (id == R.id.toggle_defaultpolicy) {
			DeviceManagerPolicy.setDefaultKnoxPolicy(context);
			setChecked();
		} else if (id == R.id.toggle_poweroff) {
			// Power-off and reboot go straight to DeviceManagerPolicy with no confirmation step on
			// this screen.
			DeviceManagerPolicy.powerOffDevice(context);
		} else if (id == R.id.toggle_restart) {
			DeviceManagerPolicy.rebootDevice(context);
		} else if (id == R.id.set_install_whitelist_btn) {
			// setChecked is not rerun when an editor closes, so the toggles keep the state they
			// had before it opened.
			Intent installIntent = new Intent(this,SetInstallWhiteListActivity.class);
			startActivity(installIntent);
		} else if (id == R.id.set_app_start_blacklist_btn) {
			Intent blackIntent = new Intent(this,SetAppBlackListActivity.class);
			startActivity(blackIntent);
		} else if (id == R.id.set_browser_whitelsit_btn) {
			Intent browserIntent = new Intent(this,SetBrowserWhiteListActivity.class);
			startActivity(browserIntent);
		}
		
	}

}
