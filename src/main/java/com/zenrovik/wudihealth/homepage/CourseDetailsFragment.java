/*
 * Shows a course's text content in one TextView. onCreateView inflates and binds the view and
 * joins the event bus, and each CourseDetailsEvent received afterwards replaces the text with the
 * content of the event's bean.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.event.CourseDetailsEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情: the course's text, from the CourseDetailsEvent its activity posts when the course loads.
 */
public class CourseDetailsFragment extends BaseFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details, container, false);
        // Binding comes before registration, so tvContent is already set by the time any event
        // arrives.
        unbinder = ButterKnife.bind(this, view);
        registerEventBus();
        return view;
    }

    @Subscribe
    public void courseDetailsEvent(CourseDetailsEvent event) {
        tvContent.setText(event.getBean().getData().getContent());
    }
}
