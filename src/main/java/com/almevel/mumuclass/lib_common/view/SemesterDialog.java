/*
 * Full-screen dialog that shows school-year entries in a grid, highlights the chosen one and
 * closes shortly after a tap. The constructor inflates the layout, starts the content's entry
 * animation, builds the adapter over the caller's list and highlights the starting position. A tap
 * first calls the getPosition hook, which does nothing here, so a subclass overrides it to receive
 * the choice. It then moves the highlight and dismisses after 100 ms. showDiyDialog toggles the
 * dialog and sizes its window to the screen.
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

public class SemesterDialog extends Dialog implements android.widget.AdapterView.OnItemClickListener {

    private Context context;
    private View conentView;
    private GridView mGridView;
    private int position;

    private SemesterAdapter mAdapter;

    public SemesterDialog(Context context, int position, int maginTop, List<SchoolYearBean> mData) {
        super(context, R.style.Transparent2);
        this.context = context;
        this.position = position;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_semester_layout, null);
        // Top padding pushes the grid down by maginTop pixels. The space above stays part of the
        // clickable root, so a tap there dismisses the dialog.
        conentView.setPadding(0, maginTop, 0, 0);

        Animation ani = AnimationUtils.loadAnimation(context, R.anim.fade_scale_1);
        ani.setInterpolator(new DecelerateInterpolator());
        conentView.findViewById(R.id.lin_content).startAnimation(ani);

        conentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SemesterDialog.this.dismiss();
            }
        });

        mGridView = (GridView) conentView.findViewById(R.id.semester_grid_view);
        mAdapter = new SemesterAdapter(context, mData);
        mGridView.setAdapter(mAdapter);
        mAdapter.setSelect(position);
        mGridView.setOnItemClickListener(this);
        setContentView(conentView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getPosition(position);
        mAdapter.setSelect(position);
        // A Handler on the UI thread delays dismissal by 100 ms, which gives the newly selected
        // cell a moment to show before the dialog closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SemesterDialog.this.dismiss();
            }
        }, 100);

    }

    public void getPosition(int position) {

    }

    public void showDiyDialog(View parent) {
        if (!isShowing()) {
            show();
            // Window attributes are changed after show(), once the window exists. They are set to
            // the screen size from DisplayUtil so the dialog covers the whole screen.
            WindowManager.LayoutParams params = getWindow().getAttributes();

            Point point = DisplayUtil.getScreenMetrics(parent.getContext());
            params.width = point.x;
            params.height = point.y;
            getWindow().setAttributes(params);
        } else {
            dismiss();
        }
    }

    public static class SemesterAdapter extends BaseAdapter {

        private Context context;
        private List<SchoolYearBean> mData;
        /**
         * Index of the highlighted entry, separate from the grid's own selection. It starts at 0
         * and is set by setSelect.
         */
        private int position = 0;

        static class ViewHolder {
            TextView mTextView;

            ViewHolder(View view) {
                view.setTag(this);
                mTextView = (TextView) view.findViewById(R.id.item_semester_text_view);
            }
        }


        public SemesterAdapter(Context context, List<SchoolYearBean> mData) {
            this.context = context;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            // A null list gives an empty grid rather than an error.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled views already carry their ViewHolder as a tag, set in the ViewHolder
            // constructor, so findViewById runs only on first inflate.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_semester_layout, null);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTextView.setText(mData.get(position).getStudyYearDesc());

            // Uses the view's selected state, so how the highlight looks comes from the item
            // layout's resources. Both branches are needed because a recycled view keeps its
            // previous state.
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

    }

}
