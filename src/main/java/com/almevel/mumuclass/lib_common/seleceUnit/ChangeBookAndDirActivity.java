/*
 * Lets the user pick a textbook and then a chapter node, and returns the choice to the caller as a
 * ResourceId result. The book list comes from a student or teacher endpoint depending on the
 * user's identity, is filtered by BaseApplication.subjectId, and is shown through BookListAdapter,
 * whose currentBean holds the chosen book. Choosing a book fetches its chapter tree into
 * DirAndPointView and swaps the visible view from the list to the tree; choosing a node builds the
 * result and finishes. A cached ResourceId from the intent or from the current bookId preselects
 * the book and chapter.
 */
package com.almevel.mumuclass.lib_common.seleceUnit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.dirandpointview.DirAndPointView;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.entity.GiveLessonsSubjectBean;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.TeaGiveLessons;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.SortTreeMap;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.comm.views.EbagListView;
import com.almevel.base.view.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeBookAndDirActivity extends BaseViewActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    EbagListView bookListView;

    DirAndPointView dirView;

    /**
     * Holds the chapter nodes of the currently selected book; it is cleared and refilled on each
     * successful chapter load.
     */
    private List<DirOrPointBean> currentDirList = new ArrayList<>();

	private BookListAdapter adapter;

	private TextView bookName_tv;

	private LinearLayout bookName_parent;

	/**
	 * 传递过来的缓存数据
	 */
	private ResourceId resourceId;

	private ImageView image_next;

	// 全部教材信息的集合
	private List<GiveLessonsSubjectBean> bookList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_book_and_dir);
		resourceId = (ResourceId) getIntent().getSerializableExtra("resourceId");
        findView();
        setTitle("切换教材章节");
        setBack(true);

		// initBook must run before initCache because initCache writes adapter.currentBean, and
		// findView must run first because both use the views.
		initBook();

		initCache();

    }

    private void findView() {
		bookName_tv = findView(R.id.bookName_tv);
		image_next = findView(R.id.image_next);
		bookName_parent = findView(R.id.bookName_parent);
		bookListView = findView(R.id.bookListView);
		dirView = findView(R.id.dir_view);
		bookName_parent.setOnClickListener(this);
    }

	private void initCache() {
		// Without an intent extra, the cache is looked up from the application's current bookId;
		// if neither exists, the screen just shows the book list.
		if (!TextUtils.isEmpty(BaseApplication.bookId) && null == resourceId)
		{
			resourceId = ResourceId.findByBookId(BaseApplication.bookId);
		}

		if (null != resourceId)
		{
			GiveLessonsSubjectBean cacheBook = new GiveLessonsSubjectBean();
			cacheBook.setBookId(resourceId.getBookId());
			cacheBook.setBookName(resourceId.getBookName());
			cacheBook.setSubjectId(resourceId.getSubjectId());
			cacheBook.setSubjectName(resourceId.getSubjectName());
			// Setting currentBean before the book list arrives makes the matching row highlight
			// once loaded, and makes a later tap on that same book skip the chapter reload.
			adapter.currentBean = cacheBook;
			if (!TextUtils.isEmpty(resourceId.getDirId()))
			{
				dirView.setCache(resourceId.getDirId());
			}
			initUnitdata(resourceId.getBookId(), resourceId.getBookName());
		}
	}

	private void initBook() {

		adapter = new BookListAdapter(this, bookList);
		bookListView.setAdapter(adapter);
		bookListView.setOnItemClickListener(this);

		// Identity 2 loads the student's books and 1 the teacher's; any other value leaves the
		// list empty.
		int  identity = GlobalVariable.getInstance().getUser().getIdentity().getIdentity();
		if (identity == 2){
			initStuData();
		}else if (identity == 1){
			getTeatherData();
		}
	}


	private void initStuData() {
		Map<String,String> map = new HashMap<>();
		map.put("studentId", GlobalVariable.getInstance().getUser().getUid());
		map.put("identity","102");
		map.put("studyYear", SaveDate.getInstence(this).getStudyYear());
		map.put("studyPeriod", SaveDate.getInstence(this).getStudyPeriod());
		map.put("studyYear", SaveDate.getInstence(this).getStudyYear());
		PostListenner postListenner = new PostListenner(this, Loading.show(null, context, "正在加载..."))
		{
			@Override
			protected void code2000(ResponseResult r)
			{
				super.code2000(r);
				// A null or empty parsed list skips initBookList, so the existing book list stays
				// as it was.
				List<TeaGiveLessons> stuInfoList = JsonUtils.listFromJson(r.getResult(), TeaGiveLessons.class);
				if (null != stuInfoList && stuInfoList.size() > 0)
				{
					initBookList(stuInfoList);
				}
			}
		};
		HttpClient.getStudentStudySubjectTree(this, MapUtils.getMap(map), postListenner);
	}

	/**
	 * 把数据加入集合
	 * @param stuInfoList
	 */
	private void initBookList(List<TeaGiveLessons> stuInfoList) {
		// Flattens subject entries into one row per teaching material, keeping only the subject
		// equal to BaseApplication.subjectId; for example, a matching subject with three materials
		// gives three rows, while other subjects add nothing.
		bookList.clear();
		for (int i = 0; i < stuInfoList.size(); i++) {
			TeaGiveLessons teaGiveLessons = stuInfoList.get(i);
			if (BaseApplication.subjectId.equals(teaGiveLessons.getSubjectId()))
			{
				for (TeaGiveLessons.TeachingMaterialBean bookBean :
						teaGiveLessons.getTeachingMaterial()) {
					GiveLessonsSubjectBean aBook = new GiveLessonsSubjectBean();
					aBook.setBookId(bookBean.getBookId());
					aBook.setBookName(bookBean.getBookName());
					aBook.setSubjectId(teaGiveLessons.getSubjectId());
					aBook.setSubjectName(teaGiveLessons.getSubjectName());
					bookList.add(aBook);
				}
			}
		}
		adapter.notifyDataSetChanged();
		// With exactly one book, it is selected automatically through onItemClick at position 0,
		// and the header click and arrow are removed since there is nothing else to switch to.
		if (StringUtils.getListSize(bookList) == 1){
			onItemClick(null,null,0,0);
			bookName_parent.setOnClickListener(null);
			image_next.setVisibility(View.INVISIBLE);
		}
	}

	private void getTeatherData() {
        Map<String,String> map  = new HashMap<>();
        map.put("teacherId", GlobalVariable.getInstance().getUser().getUid());
        map.put("identity","101");
        map.put("studyYear", SaveDate.getInstence(this).getStudyYear());
        map.put("studyPeriod", SaveDate.getInstence(this).getStudyPeriod());
		PostListenner postListenner = new PostListenner(this, Loading.show(null, this, "")) {
			@Override
			protected void code2000(ResponseResult r)
			{
				super.code2000(r);
				bookList.clear();
				List<GiveLessonsSubjectBean> resultList = JsonUtils.listFromJson(r.getResult(), GiveLessonsSubjectBean.class);

				// With no subject set, every returned book is shown; otherwise only books whose
				// subjectId matches.
				if (TextUtils.isEmpty(BaseApplication.subjectId)){
					bookList.addAll(resultList);
				}else{
					for (int i = 0; i < StringUtils.getListSize(resultList); i++) {
						if (BaseApplication.subjectId.equals(resultList.get(i).getSubjectId())){
							bookList.add(resultList.get(i));
						}
					}
				}

				adapter.notifyDataSetChanged();
				if (StringUtils.getListSize(bookList) == 1){
					onItemClick(null,null,0,0);
					bookName_parent.setOnClickListener(null);
					image_next.setVisibility(View.INVISIBLE);
				}
			}
		};
        HttpClient.getTeachSubjectList(this, MapUtils.getMap(map), postListenner);
    }


	/**
	 * Builds the result from the book in adapter.currentBean and the chosen node, so a book must
	 * have been selected before any node can be chosen.
	 */
	private void saveCacheWithDir(DirOrPointBean o){
		ResourceId resourceId = new ResourceId();
		resourceId.setSubjectName(adapter.currentBean.getSubjectName());
		resourceId.setSubjectId(adapter.currentBean.getSubjectId());
		resourceId.setBookId(adapter.currentBean.getBookId());
		resourceId.setBookName(adapter.currentBean.getBookName());
		resourceId.setContent(o.getNodeName());
		resourceId.setDirId(o.getNodeId());
		// Study phase fields are reset to empty strings rather than carried over.
		resourceId.setStudyPhase("");
		resourceId.setStudyPhaseName("");
		Intent intent = new Intent();
		intent.putExtra("data",resourceId);
		// -1 is Activity.RESULT_OK; the caller reads the ResourceId from the data extra.
		setResult(-1,intent);
		finish();
	}

	private void initUnitdata(String bookId, final String bookName) {
		SortTreeMap map = new SortTreeMap();
		map.put("bookId", bookId);
		PostListenner postListenner = new PostListenner(this, Loading.show(null, this, "")) {
			@Override
			protected void code2000(ResponseResult r) {
				super.code2000(r);

				// The swap to the chapter tree happens only in this success callback.
				bookListView.setVisibility(View.GONE);
				dirView.setVisibility(View.VISIBLE);

				currentDirList.clear();
				List<DirOrPointBean> dataList = JsonUtils.listFromJson(r.getResult(), DirOrPointBean.class);
				if (null != dataList && dataList.size() > 0) {
					currentDirList.addAll(dataList);
					dirView.setData(currentDirList);
					dirView.setTitle(bookName);
				}
			}
		};
		HttpClient.chapterTree(this, MapUtils.getMap(map), postListenner);
		// The listener is set on each call; picking a node ends the screen with that node, while
		// back clicks from the tree are ignored.
		dirView.setOnChangListener(new DirAndPointView.OnChangedListener() {
			@Override
			public void onChang(DirOrPointBean o) {
				saveCacheWithDir(o);
			}
			@Override
			public void onBackClick() {
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		bookName_tv.setText(bookList.get(i).getSubjectName()+" > "+bookList.get(i).getBookName());
		// Tapping the already selected book only reveals its loaded chapter tree again; a
		// different book becomes currentBean, moves the highlight and fetches its chapters.
		if (adapter.currentBean != null && adapter.currentBean.getBookId().equals(bookList.get(i).getBookId())){
			bookListView.setVisibility(View.GONE);
			dirView.setVisibility(View.VISIBLE);
		}else{
			adapter.currentBean = bookList.get(i);
			adapter.notifyDataSetChanged();
			initUnitdata(bookList.get(i).getBookId(), bookList.get(i).getBookName());
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.bookName_parent) {
			bookListView.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the tree's layout space while the book list is
			// shown.
			dirView.setVisibility(View.INVISIBLE);
		}
	}
}
