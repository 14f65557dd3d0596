/*
 * Lets the user pick device images from a grid and hands them back to the caller through
 * setResult. onCreate reads the isSingle extra, builds the grid and its adapter over dataList,
 * then fills dataList from AlbumHelper and refreshes the adapter. In single mode a tap ends the
 * activity at once with that image. Otherwise a tap opens a PhotosDialog preview of one image,
 * onDismiss adds or removes it in the adapter's chooseList according to its select flag, and the
 * confirm button returns that list.
 */
package com.almevel.mumuclass.lib_common.testpic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.base.bean.ImageData;
import com.almevel.mumuclass.lib_common.view.PhotosDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the device images in a grid for selection
 */
@Route(path = "/lib/imageGrid")
public class ImageGridActivity extends BaseViewActivity implements PhotosDialog.OndismissListener {

    public static final    String EXTRA_IMAGE_LIST = "imagelist";
    /**
     * Result code passed to setResult on both return paths, the confirm button and the single-mode
     * tap.
     */
    public static final int RESULT = 834;
    AlbumHelper      helper;
    TextView         textbtn;
    List<ImageData>  dataList     = new ArrayList<>();
    GridView         gridView;
    ImageGridAdapter adapter;
    /**
     * Read from the isSingle extra before initView runs, because initView passes its negation to
     * the adapter and the click handler branches on it.
     */
    boolean isSingle = false;
    private PhotosDialog photosDialog;
    /**
     * Holds only the image being previewed; the click handler and onDismiss share it, and
     * onDismiss reads its first element after the dialog closes.
     */
    ArrayList<ImageData> temp = new ArrayList<ImageData>();

    /**
     * Extras from the given intent are copied onto a new intent aimed at this activity; a null
     * intent starts it with no extras.
     */
    public static void start(Context context, Intent i) {
        Intent intent = new Intent(context, ImageGridActivity.class);
        if (i != null) {
            intent.putExtras(i);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_grid);
        setTitle("选择照片");
        setBack(true);

        textbtn = (TextView) findView(R.id.textbtn);

        isSingle = getIntent().getBooleanExtra("isSingle", false);
        initView();

        textbtn.setText("确定");
        textbtn.setVisibility(isSingle ? View.INVISIBLE : View.VISIBLE);
        textbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast needs the runtime list to be Serializable; the result is stored under
                // the key list.
                intent.putExtra("list", (Serializable) adapter.chooseList);
                setResult(RESULT, intent);
                finish();
            }
        });


        // 获取图片
        helper = AlbumHelper.getHelper();

        helper.init(getApplicationContext());
        AlbumHelper          helper = AlbumHelper.getHelper();
        helper.init(this);
        List<ImageData> temp = helper.getImages();
        // initView has already created the adapter by this point, so the adapter is told about the
        // new data afterwards.
        dataList.addAll(temp);
        //初始化数据到适配器
        adapter.notifyDataSetChanged();
    }


    private void initView() {


        textbtn = (TextView) findViewById(R.id.textbtn);

        gridView = (GridView) findViewById(R.id.gridview);
        // 设置整个选中区域为透明色
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ImageGridAdapter(ImageGridActivity.this, dataList, !isSingle);
        gridView.setAdapter(adapter);
        //添加的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (isSingle) {
                    Intent intent = new Intent();
                    // In single mode the confirm button is invisible and this path finishes at
                    // once, so the returned list carries the tapped image.
                    adapter.chooseList.add(dataList.get(position));
                    intent.putExtra("list", (Serializable) adapter.chooseList);
                    setResult(RESULT, intent);
                    finish();
                } else {
                    temp.clear();
                    temp.add(dataList.get(position));
                    photosDialog = new PhotosDialog(ImageGridActivity.this, false, true, temp);
                    photosDialog.setOndismissListener(ImageGridActivity.this);
                    photosDialog.showPhotos(0);
                }
            }
        });
    }

    @Override
    public void onDismiss() {

        if (!temp.isEmpty()) {
            if (temp.get(0).isSelect()) {
                // The contains checks stop an image from being added twice or removed when absent,
                // because the same image can be previewed again and again.
                if (!adapter.chooseList.contains(temp.get(0))) {
                    adapter.chooseList.add(temp.get(0));
                }

            } else {
                if (adapter.chooseList.contains(temp.get(0))) {
                    adapter.chooseList.remove(temp.get(0));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
