/*
 * Lets the user edit the list of packages prevented from starting, with two lists on one screen.
 * The upper list holds packages already in the local blacklist returned by DeviceManagerPolicy,
 * the lower one every installed application from PackageManager. Tapping a lower row appends the
 * app to selectedList and blocks it, while the button on an upper row removes the entry and
 * unblocks it. Both adapters read selectedList and allList directly, so each change is followed by
 * notifyDataSetChanged before the policy call.
 */
package com.almevel.android.samsung.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.almevel.android.knoxlibray.R;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;

import java.util.ArrayList;
import java.util.List;

public class SetAppBlackListActivity extends Activity {

	private static final String TAG = "SetAppBlackListActivity";

	private ListView selectedListView;
	private ListView allListView;
	private ListViewSelectedAdapter selectedAdapter;
	/**
	 * Backing lists shared with the two adapters; each row's position indexes straight into the
	 * matching list.
	 */
	List<CustomAppInfo> allList = new ArrayList<CustomAppInfo>();
	List<CustomAppInfo> selectedList = new ArrayList<CustomAppInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knox_blackapp_layout);
		selectedListView = (ListView) findViewById(R.id.install_white_listview);
		allListView = (ListView) findViewById(R.id.install_white_app_listview);

		// initdata fills selectedList before its adapter is created. getAllAppInfo sets the lower
		// list's adapter itself.
		initdata();

		getAllAppInfo();
		selectedAdapter = new ListViewSelectedAdapter();
		selectedListView.setAdapter(selectedAdapter);
		allListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes allList because the lower list's adapter is built from it in
				// getAllAppInfo, and allList is not changed afterwards.
				CustomAppInfo info = allList.get(position);
				// This one package is refused outright. Otherwise a package already in
				// selectedList is rejected by a linear scan on package name, so entries added here
				// never duplicate an existing one.
				if("com.almevel.template".equals(info.getPackagename()))
				{
					Toast.makeText(SetAppBlackListActivity.this, "Not allowed to add", Toast.LENGTH_SHORT).show();
					return;
				}
				for (CustomAppInfo selectedInfo : selectedList) {
					if (selectedInfo.getPackagename().equals(
							info.getPackagename())) {
						Toast.makeText(SetAppBlackListActivity.this,
								"this app already add", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				}
				selectedList.add(info);
				selectedAdapter.notifyDataSetChanged();

				// Only the tapped package is sent, with true to add it to start prevention.
				List<String> list = new ArrayList<String>();
				list.add(info.getPackagename());
				DeviceManagerPolicy.addOrRemovePackagesToPreventStartBlackList(SetAppBlackListActivity.this, list, true);
			}
		});
	}

	private void initdata() {

		// Only package names come back, so each entry gets the generic launcher icon instead of
		// its real one; a null result leaves the upper list empty.
		List<String> blackList = DeviceManagerPolicy.getLocalAppBlackList(this);

		// 本地黑名单
		if (blackList != null) {
			Log.d(TAG, "*************blackList*****************");
			for (String black : blackList) {
				Log.d(TAG, "*****" + black);
				CustomAppInfo appInfo = new CustomAppInfo();
				appInfo.setPackagename(black);
				appInfo.setIcon(R.drawable.ic_launcher);
				appInfo.setD(getResources().getDrawable(R.drawable.ic_launcher));
				selectedList.add(appInfo);
			}
		}

	}

	private void getAllAppInfo() {
		PackageManager packageMgr = getPackageManager();

		// Every installed application is listed, not just those with a launcher activity, and each
		// icon is loaded up front before the adapter is set.
		List<ApplicationInfo> all = packageMgr.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> resolves = packageMgr.queryIntentActivities(mainIntent, 0);

		for (ApplicationInfo app : all) {
			allList.add(new CustomAppInfo(app.packageName,app.icon,app.loadIcon(getPackageManager())));
		}
		allListView.setAdapter(new ListViewAdapter());
	}
	
	/**
	 * Builds entries with real icons by matching each blacklisted name against launcher
	 * activities; a package with several launcher activities is added once per activity, and one
	 * without any is skipped.
	 */
	private void getBlackAppInfo() {
		
		List<String> blackList = DeviceManagerPolicy.getLocalAppBlackList(this);
		
		if(blackList != null)
		{
			PackageManager packageMgr = getPackageManager();
			Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			List<ResolveInfo> appInfoList = packageMgr.queryIntentActivities(mainIntent, 0);
			for(String black : blackList)
			{
				Log.d(TAG, "*****" + black);
				
				for(ResolveInfo info : appInfoList)
				{
					String packageName = info.activityInfo.packageName;
					if(packageName.equals(black))
					{
						int icon = info.activityInfo.icon;
						Drawable d = info.loadIcon(getPackageManager());
						selectedList.add(new CustomAppInfo(packageName,icon,d));
					}
				}
			}
		}
		
		
	}

	@SuppressLint("ViewHolder")
	class ListViewSelectedAdapter extends BaseAdapter
	{

		@Override
		public int getCount() {
			return selectedList.size();
		}

		@Override
		public Object getItem(int position) {
			return selectedList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: a fresh row is inflated and its views cached in a ViewHolder tag
			// only when convertView is null.
			ViewHolder viewHolder = null;
			if(convertView == null)
				{
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(SetAppBlackListActivity.this).inflate(R.layout.activity_knox_app_black_list_item, null);
				viewHolder.img = (ImageView) convertView.findViewById(R.id.enable_img);
				viewHolder.tv = (TextView) convertView.findViewById(R.id.enable_tv);
				viewHolder.btn = (Button) convertView.findViewById(R.id.enable_btn);
				convertView.setTag(viewHolder);
				}
				else
				{
					
					viewHolder = (ViewHolder) convertView.getTag();
				}
				  
				CustomAppInfo info = selectedList.get(position);
				viewHolder.tv.setText(info.getPackagename());
				viewHolder.img.setImageDrawable(info.getD());
				viewHolder.btn.setVisibility(View.VISIBLE);
				// A new listener is bound on each getView call, so the row's button always carries
				// the position the row currently shows.
				viewHolder.btn.setOnClickListener(new BtnClickListener(position));
				
				return convertView;
		}
		
		class BtnClickListener implements View.OnClickListener
		{
			private int pos;
			
			public BtnClickListener(int pos)
			{
				this.pos = pos;
			}
			@Override
			public void onClick(View v) {
				// The package name is read before the removal, because removing shifts later
				// entries down; notifyDataSetChanged then rebinds the rows so the remaining
				// buttons get their new positions.
				List<String> list = new ArrayList<String>();
				list.add(selectedList.get(pos).getPackagename());
				selectedList.remove(pos);
				
				ListViewSelectedAdapter.this.notifyDataSetChanged();
				DeviceManagerPolicy.addOrRemovePackagesToPreventStartBlackList(SetAppBlackListActivity.this, list, false);
			}
			
		}
		
		private class ViewHolder
		{
			ImageView img;
			TextView tv;
			Button btn;
		}
		
	}
	
	@SuppressLint("ViewHolder")
	class ListViewAdapter extends BaseAdapter
	{

		@Override
		public int getCount() {
			return allList.size();
		}

		@Override
		public Object getItem(int position) {
			return allList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Same recycling as the upper adapter, but this holder has no button field, so the row
			// button in the shared item layout is left as inflated.
			ViewHolder viewHolder = null;
			if(convertView == null)
				{
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(SetAppBlackListActivity.this).inflate(R.layout.activity_knox_app_black_list_item, null);
				viewHolder.img = (ImageView) convertView.findViewById(R.id.enable_img);
				viewHolder.tv = (TextView) convertView.findViewById(R.id.enable_tv);
				convertView.setTag(viewHolder);
				}
				else
				{
					viewHolder = (ViewHolder) convertView.getTag();
				}
				  
				CustomAppInfo info = allList.get(position);
				viewHolder.tv.setText(info.getPackagename());
				viewHolder.img.setImageDrawable(info.getD());
				return convertView;
		}
		

		
		private class ViewHolder
		{
			ImageView img;
			TextView tv;
		}
		
	}
	
}
