package com.zenrovik.wudihealth.homepage;

import com.zenrovik.wudihealth.base.BaseActivity;

// PLACEHOLDER: replaced by the screen's real code.
public class SmokeDetailsActivity extends BaseActivity {
}
