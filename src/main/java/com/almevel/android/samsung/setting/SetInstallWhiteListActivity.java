/*
 * Keeps the app-install whitelist. On create it takes the package names saved under
 * "appinstallwhitelist", adds three default names, and enables each one through
 * DeviceManagerPolicy.addOrRemoveAppToWhiteList. It then shows them all in a list. The user can
 * add a package name, which is checked against a character pattern and for duplicates, or remove a
 * row. Both actions change the local whiteList and call the policy. whiteList is filled only in
 * onCreate and never reloaded from the policy, so it must be filled before initUI attaches the
 * adapter.
 */
package com.almevel.android.samsung.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.almevel.android.knoxlibray.R;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.util.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetInstallWhiteListActivity extends Activity {

	private static final String TAG = "SetInstallWhiteListActivity";
	private ListView installWhiteListview;
	private Button   white_btn;
	private EditText white_et;
	/**
	 * Local copy shown by the adapter; policy calls mirror each add and remove.
	 */
	private List<String> whiteList=new ArrayList<String>();
	private WhiteListAdapter adapter; 
	
	 private Context context;

	    //默认的白名单
	    public static final String  DEFUALTE_WHITE="com.almevel.android.ebaghome";
	    /**
	     * Enabled on create like DEFUALTE_WHITE, but unlike it this one can be removed with the
	     * row button.
	     */
	    public static final String  DEFUALTE_WHITE2="com.almevel.android.home";
	    /**
	     * This default is pushed to the policy on create together with the other two.
	     */
	    public static final String  DEFUALTE_WHITE3="com.almevel.template";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knox_wihteinstall_layout);
		context = this;
		//初始化白名单：读取sp中保存的白名单，并加入默认的白名单
		Set<String> set = new HashSet<String>();
	    // The new HashSet above is replaced by the saved set; a null result falls to the else
	    // branch with defaults only.
	    set=SPUtils.getSharedStringSetData(context, "appinstallwhitelist");
			if(set!=null)
			{
				set.add(DEFUALTE_WHITE);
				set.add(DEFUALTE_WHITE2);
				set.add(DEFUALTE_WHITE3);
				// Each name is added to whiteList once and enabled in the policy with both flags
				// true.
				for (String whitePN : set) {
					if(!whiteList.contains(whitePN)) {
						whiteList.add(whitePN);
						DeviceManagerPolicy.addOrRemoveAppToWhiteList(this, whitePN,true,true);
					}
				}

			}
			else
			{
				// No saved set: the list holds only the three defaults, in this order.
				whiteList.add(DEFUALTE_WHITE);
				whiteList.add(DEFUALTE_WHITE2);
				whiteList.add(DEFUALTE_WHITE3);
				DeviceManagerPolicy.addOrRemoveAppToWhiteList(this, DEFUALTE_WHITE,true,true);
				DeviceManagerPolicy.addOrRemoveAppToWhiteList(this, DEFUALTE_WHITE2,true,true);
				DeviceManagerPolicy.addOrRemoveAppToWhiteList(this, DEFUALTE_WHITE3,true,true);
			}
		
		//初始化UI
		initUI();
		
	}
	
	private void initUI(){
		
		installWhiteListview = (ListView) findViewById(R.id.install_white_listview);
		white_btn = (Button) findViewById(R.id.install_withList_add_btn);
		white_et = (EditText) findViewById(R.id.install_white_edite);
		
		
		// Set here because onCreate has already filled whiteList.
		adapter = new WhiteListAdapter();
		installWhiteListview.setAdapter(adapter);
		
		white_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//获取editext文本输入框内容
				String white = white_et.getText().toString().trim();
				// Cleared before validation, so rejected input is also lost.
				white_et.setText("");
				
				if(TextUtils.isEmpty(white)){
					Toast.makeText(SetInstallWhiteListActivity.this, "The package name cannot be empty ", Toast.LENGTH_SHORT).show();
				} else {
					// Only letters, digits, underscores and dots are accepted; an input such as
					// "com.a.b" passes.
					String rex="[A-Za-z0-9_.]+";//正则表达式式
					Pattern p=Pattern.compile(rex);
					Matcher m=p.matcher(white);
					// Any other character fails the match, e.g. "com.a-b" is refused because of
					// the hyphen.
					if(!m.matches()){
						Toast.makeText(SetInstallWhiteListActivity.this, "The is wrong package name", Toast.LENGTH_SHORT).show();
					}else if(whiteList.contains(white)) {
						Toast.makeText(SetInstallWhiteListActivity.this, "The package already add", Toast.LENGTH_SHORT).show();
						
					}else {
						// The list is updated before the policy call, and the call's outcome is
						// not checked.
						whiteList.add(white);
						adapter.notifyDataSetChanged();
						DeviceManagerPolicy.addOrRemoveAppToWhiteList(SetInstallWhiteListActivity.this,white,true,true);

					}
			
					
				}
			}
		});
	}
	
	
	class WhiteListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return whiteList.size();
		}

		@Override
		public Object getItem(int position) {
			return whiteList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(SetInstallWhiteListActivity.this).inflate(R.layout.activity_knox_wihteinstall_list_item,
						null);
				viewHolder.tv = (TextView) convertView.findViewById(R.id.whiteList_tv);
				viewHolder.btn = (Button) convertView.findViewById(R.id.whiteList_btn);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tv.setText(whiteList.get(position));
			// Fresh listener per bind because recycled rows change position.
			viewHolder.btn.setOnClickListener(new BtnClickListener(position));
			return convertView;
		}

		//控件的点击事件
		class BtnClickListener implements View.OnClickListener{
			
			private int pos;
			
			public BtnClickListener(int pos) {
			
				this.pos = pos;
			}
			
			
			@Override
			public void onClick(View v) {
				//删除掉对应索引位置的条目，默认白名单不可删除
				if(DEFUALTE_WHITE.equals(whiteList.get(pos))) {
					Toast.makeText(SetInstallWhiteListActivity.this, "This is default white", Toast.LENGTH_SHORT).show();
				} else {
					// The policy call uses the name at pos before remove(pos), because after
					// removal pos would point at the next entry; false, false is the removal form
					// of the call.
					DeviceManagerPolicy.addOrRemoveAppToWhiteList(SetInstallWhiteListActivity.this, whiteList.get(pos),false,false);
					whiteList.remove(pos);
					WhiteListAdapter.this.notifyDataSetChanged();
				}
			}
			
		}
		
		private class ViewHolder {
			TextView tv;
			Button btn;
		}
	}

}
