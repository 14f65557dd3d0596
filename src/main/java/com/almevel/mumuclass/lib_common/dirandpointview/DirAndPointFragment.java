/*
 * Hosts a ListView that shows one level of DirOrPointBean items for its owning DirAndPointView,
 * and reports row taps back through updateListener. The view is inflated and the adapter is wired
 * once, during construction. After that, setData copies new items into the titles list, which the
 * adapter reads directly, and refreshes the rows. Selection state lives in the adapter and is
 * changed through setSelectPosition and initSelectPosition.
 */
package com.almevel.mumuclass.lib_common.dirandpointview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.DirOrPointBean;

import java.util.ArrayList;
import java.util.List;

public class DirAndPointFragment extends FrameLayout implements AdapterView.OnItemClickListener {


    private Context context;
    private DirAndPointView parentView;
    private View view;
    private  ListView listView;
    private boolean init=false;
    private DirAndPointViewAdapter mAdapter;
    /**
     * This is the same list object the adapter holds, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<DirOrPointBean> titles = new ArrayList<>();


    public DirAndPointFragment(Context context, AttributeSet attrs, DirAndPointView view){
        super(context,attrs);
        this.parentView=view;
        this.context=context;
        this.addView(onCreateView());
    }

    public DirAndPointFragment(Context context,DirAndPointView view){
        this(context,null,view);
        this.parentView=view;
    }

    private updateListener listener;

    /**
     * The view == null and init checks make repeated calls return the same inflated view without
     * wiring the list again.
     */
    public View onCreateView() {
        if (view == null) {
            view = View.inflate(context, R.layout.fragment_dir_and_point, null);
        }
        if(!init){
            listView=(ListView)view.findViewById(R.id.dir_and_point_listview);
            initView();
            init=true;
        }
        return view;
    }

    private void initView(){
        mAdapter = new DirAndPointViewAdapter(getContext(), titles);
        // The parent's dir is read only here, so setCache on the parent must come before the
        // parent's setData builds this fragment, or the highlight never applies.
        if(!TextUtils.isEmpty(parentView.dir)){
            mAdapter.setDir(parentView.dir);
        }
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the row index in the current titles list, and the parent uses it to index
        // its own copy of the same level.
        listener.update(position);
    }

    public void setData(List<DirOrPointBean> data) {
        titles.clear();
        titles.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectPosition(int position){
        mAdapter.setSelectPosition(position);
    }

    public void initSelectPosition(){
        mAdapter.setSelectPosition(-1);
    }

    interface updateListener{
        void update(int position);
    }

    public void setUpdateListener(updateListener listener){
        this.listener=listener;
    }

}
