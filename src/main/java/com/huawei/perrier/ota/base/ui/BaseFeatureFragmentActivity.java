package com.huawei.perrier.ota.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * The BaseFeatureFragmentActivity class is used to inherit the project ota.
 */
public abstract class BaseFeatureFragmentActivity extends FragmentActivity {

    /**
     * get page layout id
     *
     * @return - layout id
     */
    protected abstract int getLayoutId();

    /**
     * init views
     */
    protected abstract void initViews();

    /**
     * The layout is set before initViews, so subclasses can look up their views there. getLayoutId
     * must return a valid layout resource.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }
}
