/*
 * Shows a dropdown list of labelled choices anchored under a given view and reports the tapped
 * entry to a listener. Either constructor fills the shared datas list before init builds the
 * window and the adapter that reads that same list: one adds five fixed entries with codes "0" to
 * "4", the other copies the caller's list. setDatas and setSelectedItem change the list in place
 * and refresh the adapter, so the rows follow datas. showdown then opens the popup below
 * anchorView.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class SelectItemDialog extends PopupWindow {

    private ListView listView;
    private SelectedTextAdapter adapter;
    private SelectedListener selectedListener;
    private Context mContext;
    /**
     * Owned by this popup. Constructors and setDatas copy entries into it rather than keeping the
     * caller's list, and both the adapter and the click handler index into it by row position.
     */
    private List<SelectDataBean> datas = new ArrayList<>();
    private View anchorView;


    public SelectItemDialog(View anchorView,Context context, SelectedListener selectedListener) {
        this.anchorView=anchorView;
        mContext = context;
        this.selectedListener = selectedListener;
        // Default data must be in place before init, since the adapter created there reads datas
        // at once.
        initDatas();
        init();
    }

    public SelectItemDialog(View anchorView,Context context, SelectedListener selectedListener,List<SelectDataBean> datas) {

        this.anchorView=anchorView;
        mContext = context;
        this.selectedListener = selectedListener;
        // The caller's list is copied, so later changes to it do not reach the popup unless
        // setDatas is called.
        this.datas.addAll(datas);
        init();
    }

    private void initDatas() {
        datas.add(new SelectDataBean("今天","0",false));
        datas.add(new SelectDataBean("本周","1",false));
        datas.add(new SelectDataBean("上周","2",false));
        datas.add(new SelectDataBean("本月","3",false));
        datas.add(new SelectDataBean("本学期","4",false));
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_modul_student_task_select_dialog, null);
        setContentView(contentView);
        setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.size_130dp));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background drawable. Together with setOutsideTouchable(true) below,
        // it lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));


        setOutsideTouchable(true);
        setTouchable(true);

        listView = (ListView) contentView.findViewById(R.id.modul_class_select_date_listview);

        adapter = new SelectedTextAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then hands the bean at the tapped row to the listener. Row
                // position maps one-to-one to datas because getCount returns datas.size().
                dismiss();
                if (selectedListener != null) {
                    selectedListener.selected(datas.get(position));
                }
            }
        });
    }

    public void setDatas(List<SelectDataBean> datas) {

        // Clear then addAll replaces the contents but keeps the same list object, so the adapter
        // keeps reading it.
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedItem(String item) {

        // Marks every bean whose label text equals the argument and clears all others. With no
        // match nothing stays selected, and duplicate labels are all marked. The comparison uses
        // the label, not the code.
        for (SelectDataBean bean : datas) {
            if (bean.item.equals(item)) {
                bean.isSelected = true;
            } else {
                bean.isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void showdown() {

        // Default offsets move the popup 20 px right and 10 px down from the anchor's bottom-left
        // corner.
        showAsDropDown(anchorView, 20, 10);
    }
    public void showdown(int x,int y) {

        showAsDropDown(anchorView, x, y);
    }

    class SelectedTextAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_modul_student_task_selecte_dialog_item, null);
            SelectDataBean bean = datas.get(position);
            TextView tv = (TextView) itemView.findViewById(R.id.select_date_item_tv);
            tv.setText(bean.item);

            // Selected rows get white text on the primary colour and the others gray text on
            // white. The flag comes from isSelected, which setSelectedItem sets.
            if (bean.isSelected) {
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_66));
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            return itemView;
        }
    }

    public interface SelectedListener {
        void selected(SelectDataBean selectedBean);
    }

    /**
     * Row model: item is the shown label, code a caller-defined value, and isSelected the
     * highlight flag the adapter reads. isSelected has no accessor, so after construction it is
     * changed only from this package, as setSelectedItem does.
     */
    public static class SelectDataBean {

        String item;
        String code;
        boolean isSelected;


        public SelectDataBean() {

        }

        public SelectDataBean(String item, String code, boolean isSelected) {

            this.item = item;
            this.code = code;
            this.isSelected = isSelected;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
