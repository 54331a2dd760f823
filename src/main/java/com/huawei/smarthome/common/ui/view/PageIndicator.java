package com.huawei.smarthome.common.ui.view;

import androidx.viewpager.widget.ViewPager;

/**
 * The interface for a PageIndicator,make PageIndicator can communicate to ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
