/*
 * Supplies ImageData cells to an AdapterView: each cell loads a thumbnail, and its select mark
 * toggles the item's own select flag, adds or removes the item in chooseList and notifies
 * changeListener. Selection lives in the ImageData rather than in the view, so recycled cells show
 * the right state.
 */
package com.almevel.mumuclass.lib_common.testpic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.almevel.base.bean.ImageData;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid: each picture's thumbnail, with a mark that picks it when choosing is shown;
 * an entry marked as the camera shows the camera tile instead.
 */
public class ImageGridAdapter extends BaseAdapter {

    /** The pictures picked, in the order they were picked. */
    public ArrayList<ImageData> chooseList = new ArrayList<>();

    private Context context;
    private List<ImageData> dataList;
    /**
     * When false, the select mark is hidden, so nothing can be picked.
     */
    private boolean showSelect;
    private ImageSelectFragment1.ChangeListener changeListener;

    public ImageGridAdapter(Context context, List<ImageData> list, boolean showSelect) {
        this.context = context;
        this.dataList = list;
        this.showSelect = showSelect;
    }

    public ImageGridAdapter(Context context, List<ImageData> list, ImageSelectFragment1.ChangeListener changeListener) {
        // This form always shows the select mark.
        this(context, list, true);
        this.changeListener = changeListener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Views are reused, so everything set below must be set again on every call, or a
            // recycled cell keeps the previous item's look.
            convertView = View.inflate(context, R.layout.item_image_grid, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image_grid_iv);
        ImageView select = (ImageView) convertView.findViewById(R.id.image_grid_select);
        final ImageData data = dataList.get(position);
        // The camera entry hides the mark and returns before any click listener is set.
        if (data.isCamare()) {
            image.setImageResource(R.drawable.icon_image_grid_camera);
            select.setVisibility(View.GONE);
            return convertView;
        }
        // Falls back to bigUri when there is no thumbnail path.
        ImageLoader.load(context, image, data.getThumbnailPath() != null ? data.getThumbnailPath() : data.getBigUri());
        select.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        select.setSelected(data.isSelect());
        // Set on every bind, replacing the listener left on this view by the item it showed
        // before.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setSelect(!data.isSelect());
                if (data.isSelect()) {
                    chooseList.add(data);
                } else {
                    // Removes the first element equal to data, so chooseList keeps the remaining
                    // picks in their order.
                    chooseList.remove(data);
                }
                v.setSelected(data.isSelect());
                if (changeListener != null) {
                    changeListener.changeSelect();
                }
            }
        });
        return convertView;
    }
}
