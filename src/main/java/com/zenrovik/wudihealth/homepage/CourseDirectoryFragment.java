/*
 * Lists a course's chapters in a RecyclerView and reacts to two bus events. A CourseDetailsEvent
 * replaces the list with the event's chapters and shows the empty view when there are none.
 * Tapping a row posts a CoursePlayEvent with the chapter's url if the chapter is bought, and shows
 * a toast otherwise. A CoursePlayStatusEvent checks the chapter whose url matches and unchecks the
 * rest. beanList is the one list shared by the adapter, the click callback and both handlers, so
 * after initView it is edited in place rather than replaced.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.bean.CourseDetialsBean;
import com.zenrovik.wudihealth.event.CourseDetailsEvent;
import com.zenrovik.wudihealth.event.CoursePlayEvent;
import com.zenrovik.wudihealth.event.CoursePlayStatusEvent;
import com.zenrovik.wudihealth.homepage.adapter.CourseDirListAdapter;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程目录: the chapters from CourseDetailsEvent; a bought chapter is played through
 * CoursePlayEvent, and CoursePlayStatusEvent marks the playing one.
 */
public class CourseDirectoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    private List<CourseDetialsBean.DataBean.ChaptersBean> beanList;
    private CourseDirListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_directory, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration happens before initView, so initView runs only once the fragment is on the
        // bus.
        registerEventBus();
        initView();
        return view;
    }

    private void initView() {
        beanList = new ArrayList<>();
        listAdapter = new CourseDirListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            CourseDetialsBean.DataBean.ChaptersBean chapter = beanList.get(position);
            if (chapter.isBought()) {
                EventBus.getDefault().post(new CoursePlayEvent(chapter.getUrl()));
            } else {
                ToastUtil.showShort("请先购买课程");
            }
        });
    }

    @Subscribe
    public void courseDetailsEvent(CourseDetailsEvent event) {
        // Cleared first so that each event replaces the chapters instead of appending to them. A
        // null chapter list leaves the list empty, which makes the size check below show the empty
        // view.
        beanList.clear();
        if (event.getBean().getData().getChapters() != null) {
            beanList.addAll(event.getBean().getData().getChapters());
        }
        llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
        listAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void coursePlayStatusEvent(CoursePlayStatusEvent event) {
        for (CourseDetialsBean.DataBean.ChaptersBean chapter : beanList) {
            // Every chapter's flag is rewritten, so the previous selection is cleared in the same
            // pass. If two chapters share the event's url, both end up checked.
            chapter.setCheck(chapter.getUrl().equals(event.getURL()));
        }
        listAdapter.notifyDataSetChanged();
    }
}
