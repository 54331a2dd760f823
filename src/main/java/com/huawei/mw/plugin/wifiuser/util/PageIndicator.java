/*
 * Marks a page indicator as a ViewPager page-change listener, adding nothing.
 */
package com.huawei.mw.plugin.wifiuser.util;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {}
