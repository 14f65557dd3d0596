/*
 * Embeds an image picker grid whose first cell opens the camera. onCreateView loads images from
 * AlbumHelper, puts a camera placeholder at the front and builds the adapter; later calls reuse
 * the cached view. Tapping the placeholder creates a CamareUtil whose result callback adds the new
 * photo as selected, and onActivityResult forwards results to it. Tapping an image opens a
 * PhotosDialog preview and only refreshes the grid when it is dismissed. The host reads the picks
 * through getChooseList and can be told of camera additions through ChangeListener.
 */
package com.almevel.mumuclass.lib_common.testpic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.ImageData;
import com.almevel.mumuclass.lib_common.utils.FileUtil;
import com.almevel.mumuclass.lib_common.view.CamareUtil;
import com.almevel.mumuclass.lib_common.view.PhotosDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectFragment1 extends Fragment implements PhotosDialog.OndismissListener {

    public static final    String EXTRA_IMAGE_LIST = "imagelist";
    public static final int RESULT = 834;
    AlbumHelper      helper;
    List<ImageData>  dataList;
    GridView         gridView;
    ImageGridAdapter adapter;
    CamareUtil       camareUtil;
    File             mOutputFile;
    /**
     * Passed to the adapter when initView runs, so it must be set before onCreateView for the
     * adapter to get it; the camera callback reads this field at the moment it fires.
     */
    private ChangeListener changeListener;
    private View         view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view skips reloading images and keeps the existing list, adapter
        // and selections.
        if (view != null) {
            return view;
        }

        view = View.inflate(getActivity(), R.layout.fragment_image_grid, null);

        // 获取图片
        helper = AlbumHelper.getHelper();

        helper.init(getActivity().getApplicationContext());
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getActivity());
        dataList = helper.getImages();
        ImageData data = new ImageData();
        data.setCamare(true);
        // Index 0 holds the camera cell, which is why the click handler checks isCamare and why
        // camera photos go in at index 1.
        dataList.add(0, data);
        initView();

        return view;
    }


    private void initView() {

        gridView = (GridView) view.findViewById(R.id.gridView);
        // 设置整个选中区域为透明色
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ImageGridAdapter(getActivity(), dataList, this.changeListener);
        gridView.setAdapter(adapter);
        //添加的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.get(position).isCamare()) {
                    // Each tap on the camera cell replaces camareUtil, and only the latest
                    // instance receives results from onActivityResult.
                    camareUtil = new CamareUtil(ImageSelectFragment1.this, null) {
                        @Override
                        public void getResult(File file) {
                            super.getResult(file);
                            // Registers the new file with the gallery, then builds an
                            // already-selected ImageData for it and adds it both to chooseList and
                            // to the grid right after the camera cell.
                            FileUtil.updateGallery(getActivity(),file.getAbsolutePath());
                            ImageData data = new ImageData();
                            data.setBigUri(file.getAbsolutePath());
                            data.setName(file.getName());
                            data.setSelect(true);
                            adapter.chooseList.add(data);
                            dataList.add(1, data);
                            adapter.notifyDataSetChanged();
                            if(changeListener!=null){
                                changeListener.changeSelect();
                            }
                        }
                    };
                } else {
                    ArrayList<ImageData> temp = new ArrayList<ImageData>();
                    temp.add(dataList.get(position));
                    photosDialog = new PhotosDialog(getActivity(), false, false, temp);
                    photosDialog.setOndismissListener(ImageSelectFragment1.this);
                    photosDialog.showPhotos(0);
                }
            }
        });
    }

    private PhotosDialog photosDialog;


    @Override
    public void onDismiss() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller show in the grid;
     * calling this before onCreateView throws a NullPointerException because adapter is still
     * null.
     */
    public List<ImageData> getChooseList() {

        return adapter.chooseList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers results that arrive before the camera cell was ever tapped.
        if (camareUtil != null) {
            camareUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {

        void changeSelect();
    }
}
