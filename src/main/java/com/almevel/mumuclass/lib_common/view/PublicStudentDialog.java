/*
 * Displays a titled dialog that shows the given objects twice, each through toString: once joined
 * into one line in a text view, and once as a grid with one name cell per object. Everything is
 * built in init, which the constructor calls, so the list and title are set before it runs. A
 * close button dismisses the dialog, and a layout listener limits the window height.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.util.List;

/**
 * 自定义dialog
 */
public class PublicStudentDialog extends Dialog {

    /**
     * Raw list of any objects. Only toString is used, and the same list backs both the joined text
     * and the grid adapter.
     */
    private List mList;
    private Context context;
    private GridView gridview;
    private String title;
    private ImageView closeBtn;
    private TextView titleTv;
    private TextView text_content;

    public PublicStudentDialog(final Context context, List list, String title) {
        super(context, R.style.dialog);
        this.context = context;
        this.mList = list;
        this.title = title;
        init();
    }

    private void init() {
        final View view = View.inflate(context, R.layout.layout_public_student_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        text_content = (TextView)view.findViewById(R.id.text_content);
        titleTv.setText(title);
        closeBtn = (ImageView) view.findViewById(R.id.close_btn);
        gridview = (GridView) view.findViewById(R.id.gridview);
        setContentView(view);
        // Each item is followed by two spaces, and then only the last character is removed. Items
        // A and B give "A  B  " and then "A  B ". An empty list leaves the text empty.
        StringBuilder sb = new StringBuilder();
        for (Object string : mList){
            sb.append(string.toString()).append("  ");
        }
        if(sb.length() > 0){
            sb.delete(sb.length()-1, sb.length());
        }
        text_content.setText(sb.toString());
        gridview.setAdapter(new MyAdapter());

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){

            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                int contentHeight =  view.getHeight();
                // When the content is laid out taller than 900 pixels, the window is fixed to that
                // height with wrapped width. Shorter content leaves the window size unchanged.
                int needHeight = 30 *30;
                if(contentHeight > needHeight){
                    getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, needHeight);
                }
            }
        });
    }




    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return StringUtils.getListSize(mList);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled cells are reused, and only their name text is replaced.
            if (view == null) {
                view = View.inflate(context, R.layout.item_public_student_dialog, null);
            }
            TextView name = (TextView) view.findViewById(R.id.name_tv);
            name.setText(mList.get(position).toString());
            return view;
        }
    }
}
