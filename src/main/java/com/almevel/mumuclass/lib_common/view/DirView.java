/*
 * Shows the current textbook chapter selection as a tappable text label and sends the user to book
 * or unit choice screens through ARouter. setOnChangeListener is the entry point: it stores the
 * listener and year type, then loads a stored ResourceId. If only the book is known it fetches the
 * unit, and if nothing usable is stored it prompts for a book. Each time resourceId gets a new
 * label the listener's onChange is called. The chosen unit comes back through onActivityResult,
 * which the host must forward here because a View does not receive it from the framework.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.utils.GetResUnitUtils;

public class DirView  extends FrameLayout implements View.OnClickListener{

    /**
     * Request code for the unit screen; onActivityResult ignores any other code.
     */
    public static final int DIR_CODE = 0x0111;

    private Context mContext;
    private String resourceJson;//资源id
    private ResourceId resourceId;
    private OnChangeListener listener;//点击事件
    /**
     * Passed to both choice screens and replaced by setOnChangeListener.
     */
    private int yearType = SemesterTypeView.TYPE_BEFORE; //今年前后
    private View view;
    public interface OnChangeListener {//点击的单元发生了改变
        void onChange();
    }
    public DirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DirView(Context context) {
        this(context,null);
    }

    private TextView mTextView;
    private void init(){
        view = View.inflate(mContext, R.layout.layout_dir_view,null);
        // The inflated layout root is itself the TextView, so this cast holds only while that
        // layout's root stays a TextView.
        mTextView = (TextView) view;
        mTextView.setOnClickListener(this);
        //设置根布局
        addView(view);
    }





    @Override
    public void onClick(View v) {
        // While the text still equals this literal no chapter has been chosen, so the book screen
        // opens instead of the unit screen.
        if("请选择章节".equals(mTextView.getText().toString().trim())){
            startResChoiceBookActivity();
        }else{
            startResChoiceUnitActivity();
        }
    }
    /**
     * 初始化章节数据
     */
    private void initDirData() {
        resourceId = ResourceId.findByBookId("");
        if (resourceId==null) {
            Toast.makeText(mContext, "请选择课本章节", Toast.LENGTH_SHORT).show();
            //延迟跳转到课本选择页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startResChoiceBookActivity();
                }
            }, 50);
        } else {
            if (TextUtils.isEmpty(resourceId.getBookId())){
                Toast.makeText(mContext, "请选择课本章节", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startResChoiceBookActivity();
                    }
                }, 50);
            } else if (TextUtils.isEmpty(resourceId.getDirId())) {//只缓存了科目，课本，为空时筛选到单元
              getResUnitContent();
            }else {//缓存了科目，课本，单元等信息时
                mTextView.setText(resourceId.getContent());
              // Posting defers onChange until after setOnChangeListener has returned, so the
              // caller has finished its own setup before the listener fires.
              new Handler().post(new Runnable() {
                  @Override
                  public void run() {
                      if(listener!=null){
                          listener.onChange();
                      }
                  }
              });
            }
        }
    }

    /**
     *  获取单元
     */
    private void getResUnitContent() {
        new GetResUnitUtils(mContext) {
            @Override
            public void getResourceId(ResourceId resourceId) {
                // A null result leaves the label and resourceId unchanged and fires no onChange.
                if (resourceId != null) {
                    DirView.this.resourceId = resourceId;
                    mTextView.setText(resourceId.getContent());
                    if(listener!=null){
                        listener.onChange();
                    }
                }
            }
        }.getResUnitDetails();
    }
    /**
     * 跳转至单元页面
     */
    private void startResChoiceUnitActivity() {
        // The cast requires an Activity context. The result returns under DIR_CODE to that
        // Activity, which must pass it on to onActivityResult here.
        ARouter.getInstance()
                .build("/lib/ChoiceUnit")
                .withInt("yearType",yearType)
                .withSerializable("resourceId",resourceId)
                .navigation((Activity) mContext, DIR_CODE);
    }

    /**
     * Started without a request code, so this screen sends no result back to onActivityResult.
     */
    private void startResChoiceBookActivity() {
        ARouter.getInstance()
                .build("/lib/ChoiceBook")
                .withInt("yearType",yearType)
                .withInt("startType",2)
                .navigation();
    }
    /**
     * 接收选择结果，里面包含id
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data must carry a ResourceId extra under "resourceId"; the label then shows its content.
        if (requestCode == DIR_CODE && resultCode == Activity.RESULT_OK) {//单元
            resourceId = (ResourceId) data.getSerializableExtra("resourceId");//单元选取，布局中显示内容
            mTextView.setText(resourceId.getContent());
            if(listener!=null){
                listener.onChange();
            }
        }
    }

    /**
     * 获取返回id
     * @return
     */
    public ResourceId getResourceId(){
        return resourceId;
    }



    /**
     * Each call runs initDirData again, so a second call reloads the stored selection and may
     * navigate or fire onChange again.
     */
    public void setOnChangeListener(OnChangeListener listener,int yearType){
        this.listener = listener;
        this.yearType = yearType;
        initDirData();
    }


    /**
     * 设置背景
     * @param drawableId
     */
    public void setBackground(int drawableId){
        // Sets the background on the inner TextView, not on this FrameLayout, taking a drawable
        // resource id instead of the Drawable that View.setBackground takes.
        view.setBackground(getResources().getDrawable(drawableId));
    }

}
