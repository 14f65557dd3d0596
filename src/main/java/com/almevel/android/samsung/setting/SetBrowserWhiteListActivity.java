/*
 * Shows the browser whitelist held by the device policy in a list, lets the user add a domain
 * typed into a text field, and removes an entry when its row button is pressed. After every add or
 * remove, rulesListAllow is refilled from DeviceManagerPolicy.getBrowserWhiteList, so the screen
 * shows what the policy returns rather than local edits. onResume also loads that list and
 * attaches the adapter. The adapter is therefore only set after onCreate's initUI has looked up
 * the list view.
 */
package com.almevel.android.samsung.setting;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

public class SetBrowserWhiteListActivity extends Activity {

	private static final String TAG = "SetBrowserWhiteListActivity";
	private ListView installWhiteListview;
	private Button   white_btn;
	private EditText white_et;
	/**
	 * Rows shown by the adapter, in the stored "domain:*;*" form; the add and remove handlers
	 * clear and refill this same list object from the policy.
	 */
	private List<String> rulesListAllow =new ArrayList<String>();
	/**
	 * Nothing in this class adds to this list; the add handler only removes the typed domain from
	 * it when present.
	 */
	private List<String> rulesListDeny =new ArrayList<String>();
	/**
	 * Created in onResume, so it is null until the first onResume has run.
	 */
	private WhiteListAdapter adapter; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knox_wihtebrower_layout);
		
		initUI();
		
		
	}
	
	private void initUI(){
		
		installWhiteListview = (ListView) findViewById(R.id.install_withbrower_listview);
		white_btn = (Button) findViewById(R.id.install_withbrower_add_btn);
		white_et = (EditText) findViewById(R.id.install_withbrower_edite);
		
		
		white_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//获取editext文本输入框内容
				String white = white_et.getText().toString().trim();
				// The field is cleared before the empty check, so rejected input is also gone.
				white_et.setText("");
				
				if(TextUtils.isEmpty(white)){
					Toast.makeText(SetBrowserWhiteListActivity.this, "The domain cannot be empty ", Toast.LENGTH_SHORT).show();
				} else {
					if(rulesListDeny.contains(white)) {
						rulesListDeny.remove(white);	
					}
					// Stored allow rules have the form "domain:*;*", as addBrowserWhiteList writes them.
					if(!rulesListAllow.contains(white + ":*;*")){
						
						// The policy call takes a list, so the single domain is wrapped, e.g.
						// "example.com" is sent as [example.com].
						List<String> temp = new ArrayList<String>();
						temp.add(white);
						
						DeviceManagerPolicy.addBrowserWhiteList(SetBrowserWhiteListActivity.this, temp);
						// Reloading rather than appending the typed text keeps the rows in the
						// policy's stored format, which the duplicate check above relies on.
						rulesListAllow.clear();
						rulesListAllow.addAll(DeviceManagerPolicy.getBrowserWhiteList(SetBrowserWhiteListActivity.this));
						adapter.notifyDataSetChanged();
						
		
					}else {
						Toast.makeText(SetBrowserWhiteListActivity.this, "The domain already add", Toast.LENGTH_SHORT).show();
					}
			
					
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Replaces the list reference with the one the policy returns; the adapter and listeners
		// read the field on each use, so they see the new list.
		rulesListAllow = DeviceManagerPolicy.getBrowserWhiteList(this);
		adapter = new WhiteListAdapter();
		installWhiteListview.setAdapter(adapter);
	}
	
	
	class WhiteListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return rulesListAllow.size();
		}

		@Override
		public Object getItem(int position) {
			return rulesListAllow.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are inflated only when no recycled view is offered; otherwise the holder saved
			// in the tag is reused.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(SetBrowserWhiteListActivity.this).inflate(R.layout.activity_knox_wihteinstall_list_item,
						null);
				viewHolder.tv = (TextView) convertView.findViewById(R.id.whiteList_tv);
				viewHolder.btn = (Button) convertView.findViewById(R.id.whiteList_btn);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tv.setText(rulesListAllow.get(position));
			// A new listener is set on every bind because a recycled row can now show a different
			// position.
			viewHolder.btn.setOnClickListener(new BtnClickListener(position));
			return convertView;
		}

		//控件的点击事件
		class BtnClickListener implements View.OnClickListener{
			
			/**
			 * Index captured when the row was bound, used to pick the entry to delete.
			 */
			private int pos;
			
			public BtnClickListener(int pos) {
			
				this.pos = pos;
			}
			
			
			@Override
			public void onClick(View v) {
				//删除掉对应索引位置的条目
				List<String> temp = new ArrayList<String>();
				// Removes the entry locally and sends that exact stored string, e.g.
				// "example.com:*;*", to the policy for removal.
				temp.add(rulesListAllow.remove(pos));				
				DeviceManagerPolicy.removeBrowserWhiteList(SetBrowserWhiteListActivity.this,temp);
				//更新数据
				rulesListAllow.clear();
				// Refilled from the policy so the rows match what removeBrowserWhiteList left in
				// place.
				rulesListAllow.addAll(DeviceManagerPolicy.getBrowserWhiteList(SetBrowserWhiteListActivity.this));
				adapter.notifyDataSetChanged();
				WhiteListAdapter.this.notifyDataSetChanged();
			}
			
		}
		
		private class ViewHolder {
			TextView tv;
			Button btn;
		}
	}
}
