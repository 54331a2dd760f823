/*
 * Hosts the intelligent-mine fragment as a picker page, with a title bar whose left icon closes
 * the page. onCreate adds an IntelligentMineFragment created with this activity's name and an
 * isShowHistory=false argument, then pads the title bar to suit the screen. The same padding is
 * reapplied on configuration changes. Results that come back with code 2 or 3 and non-null data
 * are passed to the caller as code 3, and the page closes.
 */
package com.huawei.smarthome.homeservice.activity.scene;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.fragment.IntelligentMineFragment;

/**
 * 智能选择入口
 *
 */
public class IntelligentSelectActivity extends BaseActivity {
    private static final String TAG = IntelligentSelectActivity.class.getSimpleName();
    private LinearLayout rootLayout;
    private HwAppBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_select);
        rootLayout = findViewById(R.id.intelligent_select_root);
        updateRootViewMargin(rootLayout, 0, 0);
        titleBar = findViewById(R.id.head_title);
        titleBar.setTitle(R.string.scenemgr_ui_sdk_auto_scene);
        titleBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = IntelligentMineFragment.newInstance("IntelligentSelectActivity");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowHistory", false);
        // setArguments replaces any arguments newInstance may have set, leaving only
        // isShowHistory.
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.intelligent_select_fragment_container, fragment);
        fragmentTransaction.commit();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        ScreenLayoutUtils.setViewPaddingByScreen(titleBar, 32, 32, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Codes 2 and 3 both forward as 3; for example, a result of 2 with data returns 3 with
        // that same Intent. Other codes and null data leave the page open.
        if (resultCode != 2 && resultCode != 3) {
            return;
        }
        setResult(3, data);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The padding depends on screen size, so it is recomputed when the configuration changes
        // without recreating the activity.
        ScreenLayoutUtils.setViewPaddingByScreen(titleBar, 32, 32, 0, 0);
    }
}
