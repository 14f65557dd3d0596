/*
 * Wraps one inflated TextView as a breadcrumb item, exposing only its text, its text color and its
 * left drawable.
 */
package com.almevel.mumuclass.lib_common.dirandpointview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;

public class DirTextView extends FrameLayout {


    private Context context;
    private TextView textView;

    public DirTextView(Context context) {
        this(context,null);
    }

    public DirTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DirTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        View view=View.inflate(context, R.layout.item_dir_and_point_layout,null);
        textView=(TextView)view.findViewById(R.id.item_dir_tv);
        this.addView(view);
    }

    public void setText(String title){
        // Skips the update when the layout lookup left textView null.
        if(textView!=null){
            textView.setText(title);
        }
    }

    public void setView(){
        // Passes null for all four sides, which removes any drawable the layout set; the title
        // crumb uses this.
        Drawable drawable=null;
        textView.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * DirAndPointView calls this for every crumb after each change, giving the last one a darker
     * color.
     */
    public void setItemColor(int color){
        textView.setTextColor(color);
    }
}
