package com.huawei.smarthome.score.activity;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 我的会员等级表
 */

public class MyLevelActivity extends BaseActivity {

}
