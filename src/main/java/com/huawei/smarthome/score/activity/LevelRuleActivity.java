/*
 * Declares a score-area activity that adds nothing to BaseActivity.
 */
package com.huawei.smarthome.score.activity;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class LevelRuleActivity extends BaseActivity {

}
