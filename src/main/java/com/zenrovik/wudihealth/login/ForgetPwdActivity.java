package com.zenrovik.wudihealth.login;

import com.zenrovik.wudihealth.base.BaseActivity;

// PLACEHOLDER: replaced by the screen's real code.
public class ForgetPwdActivity extends BaseActivity {
}
