// Stand-in for TagViewPagerPhotos of the maker's widget library com.zhaojin.myviews (not served):
// a pager of photo pages with a row of tag dots under it, one dot a page, the current page's dot
// in the selected drawable. The pages come from an OnGetView callback (which adds the page to the
// container itself); page changes go to an OnSelectedListoner. The pager never moves by itself:
// the app only turns auto-next off.
package com.zhaojin.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TagViewPagerPhotos extends FrameLayout {

    public interface OnGetView {
        /** Makes page position, adds it to container and returns it. */
        View getView(ViewGroup container, int position);
    }

    public interface OnSelectedListoner {
        void onSelected(int position);
    }

    private final ViewPager pager;
    private final LinearLayout tags;
    private OnGetView onGetView;
    private OnSelectedListoner onSelected;
    private int selectedTag;
    private int normalTag;
    private int tagSize;
    private int tagSpacing;
    private int minPagesForTags = 2;
    private int count;

    public TagViewPagerPhotos(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tags = new LinearLayout(context);
        tags.setOrientation(LinearLayout.HORIZONTAL);
        addView(tags, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTag(position);
                if (onSelected != null) {
                    onSelected.onSelected(position);
                }
            }
        });
    }

    /** Auto-next: the app's only call turns it off, which the pager already is. */
    public void setAutoNext(boolean auto, int intervalMillis) {
    }

    /**
     * The tag dots: drawables for the current and the other pages, dot size and spacing in dp,
     * the fewest pages that show dots, and the dots' distance from the bottom in dp.
     */
    public void init(int selectedRes, int normalRes, int tagSizeDp, int tagSpacingDp, int minPages, int bottomDp) {
        selectedTag = selectedRes;
        normalTag = normalRes;
        tagSize = dp(tagSizeDp);
        tagSpacing = dp(tagSpacingDp);
        minPagesForTags = minPages;
        ((LayoutParams) tags.getLayoutParams()).bottomMargin = dp(bottomDp);
    }

    public void setOnGetView(OnGetView onGetView) {
        this.onGetView = onGetView;
    }

    public void setOnSelectedListoner(OnSelectedListoner listener) {
        onSelected = listener;
    }

    /** Shows pageCount pages, starting on page position. */
    public void setAdapter(int pageCount, int position) {
        count = pageCount;
        tags.removeAllViews();
        for (int i = 0; count >= minPagesForTags && i < count; i++) {
            ImageView tag = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tagSize, tagSize);
            lp.leftMargin = tagSpacing;
            lp.rightMargin = tagSpacing;
            tags.addView(tag, lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return onGetView.getView(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        markTag(position);
    }

    private void markTag(int position) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            ((ImageView) tags.getChildAt(i)).setImageResource(i == position ? selectedTag : normalTag);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
