/*
 * Adapts a list of DirOrPointBean nodes to rows showing the node name, a child count when the node
 * has sub-items, and a selection mark. Views are recycled through a ViewHolder stored as the row's
 * tag. There are two highlights: selectPosition, set on leaf taps, and dir, a node id. When dir is
 * non-empty, its check runs last and decides the color and mark for every row.
 */
package com.almevel.mumuclass.lib_common.dirandpointview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.util.List;

public class DirAndPointViewAdapter extends BaseAdapter {


    private Context context;
    private List<DirOrPointBean> mDatas;
    private int selectPosition=-1;
    private String dir;


    public DirAndPointViewAdapter(Context context, List<DirOrPointBean> list) {
        this.context = context;
        // The list is kept by reference, so the caller's later edits show after
        // notifyDataSetChanged.
        this.mDatas = list;
    }


    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public DirOrPointBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_dir_and_point_view_layout, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.textView.setText(mDatas.get(i).getNodeName());
        // The count shows how many children a tap on this row will open.
        if (!StringUtils.isEmpty(mDatas.get(i).getSubTreeList()) && mDatas.get(i).getSubTreeList().size() > 0) {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText(mDatas.get(i).getSubTreeList().size() + "");
        } else {
            holder.num.setVisibility(View.GONE);
        }
        // A value of -1 means no selection, which is what initSelectPosition sets.
        if(selectPosition!=-1&&selectPosition==i){
            holder.textView.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.selectImg.setVisibility(View.VISIBLE);
        }else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.black_87));
            holder.selectImg.setVisibility(View.GONE);
        }
        // Overrides the selectPosition colors above: a row matching dir turns red with the mark,
        // and every other row is reset, even the selected one.
        if(!TextUtils.isEmpty(dir)){
            if(mDatas.get(i).getNodeId().equals(dir)){
                holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder.selectImg.setVisibility(View.VISIBLE);
            }else{
                holder.textView.setTextColor(context.getResources().getColor(R.color.black_87));
                holder.selectImg.setVisibility(View.GONE);
            }
        }
        return view;
    }


    public void setDir(String dir){
        this.dir=dir;
    }


    /**
     * Redraws at once so the new highlight appears.
     */
    public void setSelectPosition(int position){
        this.selectPosition=position;
        this.notifyDataSetChanged();
    }


    static class ViewHolder {
        public TextView textView;
        public TextView num;
        public ImageView selectImg;

        public ViewHolder(View view) {
            this.textView = (TextView) view.findViewById(R.id.item_title_tv);
            this.num = (TextView) view.findViewById(R.id.item_title_num);
            this.selectImg=(ImageView)view.findViewById(R.id.image_select);
            // Stored on the row so a recycled view can reuse its lookups.
            view.setTag(this);
        }

    }
}
