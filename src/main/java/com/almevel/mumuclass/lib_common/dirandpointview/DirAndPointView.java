/*
 * Shows a tree of DirOrPointBean nodes one level at a time, with a breadcrumb row above a
 * DirAndPointFragment list. Tapping a node that has children pushes a level: page grows by one,
 * maps stores that level's list under the new page, and a breadcrumb is appended. Tapping a leaf
 * reports it through OnChangedListener and marks it selected. Breadcrumb clicks and onBackPressed
 * return to an earlier page and trim viewList so its size stays page + 1. setCache and
 * setOnChangListener belong before setData, since setData builds the fragment and row taps call
 * the listener.
 */
package com.almevel.mumuclass.lib_common.dirandpointview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.view.ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirAndPointView extends FrameLayout implements DirAndPointFragment.updateListener {


    private Context context;
    private View view;
    private LinearLayout linearLayout;
    private  DirAndPointFragment fragment;
    private DirTextView titleView;
    private List<DirOrPointBean> beans;
    private List<DirTextView> viewList;
    /**
     * Keyed by depth: entry 0 is the root list and entry n holds the children shown at page n.
     */
    private Map<Integer, List<DirOrPointBean>> maps;
    private int page=0;
    private OnChangedListener listener;

    /**
     * This is the node id that the adapter highlights, read when setData builds the fragment.
     */
    public String dir;


    public DirAndPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public DirAndPointView(Context context) {
        this(context,null);
    }

    public DirAndPointView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(){
        view=View.inflate(context, R.layout.layout_dir_and_point_view,null);
        linearLayout=(LinearLayout)view.findViewById(R.id.title_content);
        beans=new ArrayList<>();
        viewList=new ArrayList<>();
        maps=new HashMap<>();
        this.addView(view);
    }

    /**
     * Resets every level and breadcrumb. On null or empty data nothing is rebuilt, so the list
     * area keeps whatever was last added to it.
     */
    public void setData(List<DirOrPointBean> data){
        page=0;
        maps.clear();
        beans.clear();
        viewList.clear();
        linearLayout.removeAllViews();
        if(data!=null&&data.size()>0) {
            beans.addAll(data);
            maps.put(page,data);
            initView();
        }
    }

    private void initView(){
        titleView=new DirTextView(context);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when deeper breadcrumbs exist, and then returns to the root list.
                if(viewList.size()>1) {
                    listener.onBackClick();
                    fragment.initSelectPosition();
                    fragment.setData(maps.get(0));
                    setTextData(0);
                }
            }
        });
        titleView.setView();
        linearLayout.addView(titleView);
        viewList.add(titleView);
        fragment=new DirAndPointFragment(context,this);
        fragment.setUpdateListener(this);
        fragment.setData(beans);
        ((FrameLayout)findViewById(R.id.fragment_content)).removeAllViews();
        ((FrameLayout)findViewById(R.id.fragment_content)).addView(fragment);
    }

    public void setTitle(String title){
        if(titleView!=null){
            titleView.setText(title);
        }
    }

    public void setCache(String dir){
        this.dir=dir;
    }

    /**
     * For page 0 the map and trail are rebuilt from beans alone. Otherwise the first page + 1
     * breadcrumbs are kept: at depth 3 with four crumbs, setTextData(1) leaves the title and the
     * first sub crumb.
     */
    private void setTextData(int page){
        this.page=page;
        if(page==0){
            maps.clear();
            viewList.clear();
            linearLayout.removeAllViews();
            maps.put(page,beans);
            viewList.add(titleView);
            linearLayout.addView(titleView);
            fragment.setData(beans);
        }else{
            List<DirTextView> data=new ArrayList<>();
            linearLayout.removeAllViews();
            for(int i=0;i<=page;i++){
                DirTextView view=viewList.get(i);
                data.add(view);
                linearLayout.addView(view);
            }
            viewList.clear();
            viewList.addAll(data);
        }
        setTextColor();
    }

    private void setTextColor(){
        for(int i=0;i<viewList.size();i++){
            // The last breadcrumb, which is the current level, gets the darker fixed color.
            if(i==viewList.size()-1){
                viewList.get(i).setItemColor(Color.parseColor("#333333"));
            }else{
                viewList.get(i).setItemColor(getResources().getColor(R.color.gray_33));
            }
        }
    }

    @Override
    public void update(int position) {
        // page selects the list on screen, so position indexes the same items the fragment was
        // given.
        DirOrPointBean infos=maps.get(page).get(position);
        if(infos!=null){
            if(infos.getSubTreeList()==null||infos.getSubTreeList().size()<=0){
                listener.onChang(infos);
                fragment.setSelectPosition(position);
            }else{
                // An entry left over from an earlier, deeper path is overwritten here as the user
                // descends again.
                page++;
                maps.put(page,infos.getSubTreeList());
                addTextView(infos);
                fragment.setData(infos.getSubTreeList());
            }
        }
    }

    private void addTextView(DirOrPointBean infos){
        DirTextView textView=new DirTextView(context);
        // The tag records the depth this crumb opens, and its click handler uses it as the target
        // page.
        textView.setTag(page);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int position=(int)view.getTag();
                // Clicking the last crumb, which is the current level, does nothing.
                if(position!=viewList.size()-1) {
                    fragment.initSelectPosition();
                    fragment.setData(maps.get(position));
                    setTextData(position);
                    listener.onBackClick();
                }
            }
        });
        textView.setText(infos.getNodeName());
        linearLayout.addView(textView);
        viewList.add(textView);
        setTextColor();
    }

    /**
     * Returns true at the root so the caller can handle back itself. Otherwise it moves up one
     * level and returns false: from page 2 it shows maps.get(1).
     */
    public boolean onBackPressed(){
        boolean isBack=true;
        if(page>0){
            page--;
            setTextData(page);
            fragment.setData(maps.get(page));
            isBack=false;
        }
        return isBack;
    }

    public interface OnChangedListener{
        void onChang(DirOrPointBean bean);
        void onBackClick();
    }

    public void setOnChangListener(OnChangedListener listener){
        this.listener=listener;
    }

    /**
     * Reads beans, so calling it after setData reflects the current data.
     */
    public void setEmptyView(ErrorView emptyView) {
        if (beans != null && beans.size() > 0) {
            emptyView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

}
