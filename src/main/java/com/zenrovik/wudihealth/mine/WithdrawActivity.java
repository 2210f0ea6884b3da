package com.zenrovik.wudihealth.mine;

import com.zenrovik.wudihealth.base.BaseActivity;

// PLACEHOLDER: replaced by the screen's real code.
public class WithdrawActivity extends BaseActivity {
}
