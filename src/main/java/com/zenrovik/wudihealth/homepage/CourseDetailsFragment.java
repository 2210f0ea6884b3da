package com.zenrovik.wudihealth.homepage;

import com.zenrovik.wudihealth.base.BaseFragment;

// PLACEHOLDER: replaced by the screen's real code.
public class CourseDetailsFragment extends BaseFragment {
}
