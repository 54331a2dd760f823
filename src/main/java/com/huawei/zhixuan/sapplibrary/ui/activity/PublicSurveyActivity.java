/*
 * Hosts the survey layout under an app bar whose left icon closes the activity. initView, called
 * from the base onCreate, sets the root margins, applies the pad layout width to the fragment
 * container and gives the app bar its default padding.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.zhixuan.sapplibrary.R;

/**
 * Shows the survey fragment, which loads the survey page; the right app bar icon does nothing.
 */
public class PublicSurveyActivity extends VmallBaseActivity {

    private View mRootView;

    private HwAppBar mAppBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_survey;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mAppBar = findViewById(R.id.category_prd_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
            @Override
            public void onRightIconClick() {
            }
        });

        View view = findViewById(R.id.fragment_public_survey);
        mRootView = findViewById(R.id.category_root_view);
        updateRootViewMargin(mRootView, 0, 0);
        ScreenLayoutUtils.applyPadLayoutWidth(view);
        ScreenLayoutUtils.setViewPaddingDefault(mAppBar);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The container width is set only once in initView; on a configuration change, only the
        // app bar padding is applied again.
        ScreenLayoutUtils.setViewPaddingDefault(mAppBar);
    }
}
