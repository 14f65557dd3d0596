/*
 * Renders books as single text rows of the form subject > book and highlights the row whose book
 * id matches currentBean; the owning screen sets currentBean and calls notifyDataSetChanged to
 * move the highlight.
 */
package com.almevel.mumuclass.lib_common.seleceUnit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.entity.GiveLessonsSubjectBean;
import com.almevel.mumuclass.lib_common.utils.MyOnItemClickListener;

import java.util.List;

public class BookListAdapter extends BaseAdapter{

	private Context context;
	private List<GiveLessonsSubjectBean> mList;
	private MyOnItemClickListener onItemClickListener;
	public BookListAdapter(Context context, List<GiveLessonsSubjectBean> list){
		this.context = context;
		mList = list;
	}

	public void setOnItemClickListener(MyOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they do not stay stable when the list changes.
		return position;
	}

	/**
	 * Selected book, compared by bookId only; null means no row is highlighted. It is set from
	 * outside and replaced in getView by the matching list element.
	 */
	public GiveLessonsSubjectBean currentBean;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null){
			convertView = View.inflate(context, R.layout.item_book_list,null);
		}

		// The row layout's root is cast straight to TextView, so item_book_list must be a single
		// TextView.
		TextView text_tv = (TextView) convertView;
		text_tv.setText(mList.get(position).getSubjectName()+" > "+mList.get(position).getBookName());

		if (currentBean != null && mList.get(position).getBookId().equals(currentBean.getBookId()))
		{
			text_tv.setTextColor(context.getResources().getColor(R.color.statusBarColor));
			currentBean = mList.get(position);
		}else{
			text_tv.setTextColor(Color.parseColor("#333333"));
		}

		return convertView;
	}
}
