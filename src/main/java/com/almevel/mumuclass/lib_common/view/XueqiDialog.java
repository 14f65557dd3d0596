/*
 * Shows a semester picker as a transparent dialog whose grid lists the study period of each
 * SchoolYearBean and highlights one entry. The constructor builds the view and marks the starting
 * index. A tap passes the index and bean to the getPosition hook, moves the highlight, then closes
 * the dialog shortly after. Callers use showDiyDialog to open it sized to the screen, or to close
 * it.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.entity.SchoolYearBean;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

import java.util.List;

/**
 * 学期选择对话框
 *
 */
public class XueqiDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context context;

    private View conentView;
    private GridView mGridView;
    private XueqiAdapter mAdapter;
    private int position;


    /**
     * topMagin becomes the top padding of the root view. position is the entry highlighted at
     * first; an index outside mList matches no item, so nothing is highlighted.
     */
    public XueqiDialog(Context context, int position, int topMagin, List<SchoolYearBean> mList) {
        super(context, R.style.Transparent2);
        this.context = context;
        this.position = position;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_semester_layout, null);
        conentView.setPadding(0, topMagin, 0, 0);

        Animation ani = AnimationUtils.loadAnimation(context, R.anim.fade_scale_1);
        ani.setInterpolator(new DecelerateInterpolator());
        conentView.findViewById(R.id.lin_content).startAnimation(ani);

        // Taps on the root view, including its padded top area, close the dialog.
        conentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mGridView = (GridView) conentView.findViewById(R.id.semester_grid_view);
        mAdapter = new XueqiAdapter(context, mList);
        mGridView.setAdapter(mAdapter);
        mAdapter.setSelect(position);
        mGridView.setOnItemClickListener(this);

        setContentView(conentView);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns null, so the bean is read straight from the adapter's list. The 100 ms
        // delay leaves the new highlight on screen briefly before the dialog closes.
        getPosition(position, mAdapter.mData.get(position));
        mAdapter.setSelect(position);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, 100);
    }

    /**
     * Empty hook. A subclass, including an anonymous one, overrides it to receive the picked index
     * and bean.
     */
    public void getPosition(int position, SchoolYearBean mData) {

    }


    /**
     * 设置自定义的外观
     */

    public void showDiyDialog(View view) {
        // Works as a toggle. After show(), width and height are taken from the screen metrics of
        // the given view's context and written back to the window.
        if (!isShowing()) {
            show();

            WindowManager.LayoutParams params = getWindow().getAttributes();
            Point point = DisplayUtil.getScreenMetrics(view.getContext());
            params.width = point.x;
            params.height = point.y;
            this.getWindow().setAttributes(params);

        } else {
            dismiss();
        }

    }

    public static class XueqiAdapter extends BaseAdapter {

        /**
         * Selected index; it starts at 0, so the first entry is highlighted until setSelect is
         * called.
         */
        private int position = 0;
        public List<SchoolYearBean> mData;

        private Context context;

        public XueqiAdapter(Context context, List<SchoolYearBean> mList) {
            this.context = context;
            this.mData = mList;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_semester_layout, null);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTextView.setText(mData.get(position).getStudyPeriod());
            // Non-selected items are reset explicitly because a recycled view may still carry the
            // selected state.
            if (this.position == position) {
                holder.mTextView.setSelected(true);
            } else {
                holder.mTextView.setSelected(false);
            }

            return convertView;
        }

        public void setSelect(int position) {
            this.position = position;
            notifyDataSetChanged();
        }


        static class ViewHolder {
            TextView mTextView;

            /**
             * Tagging the view with its holder is what lets getView recover the holder from a
             * recycled convertView.
             */
            ViewHolder(View view) {
                view.setTag(this);
                mTextView = (TextView) view.findViewById(R.id.item_semester_text_view);
            }
        }


    }


}
