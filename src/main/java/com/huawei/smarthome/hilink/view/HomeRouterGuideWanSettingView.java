/*
 * A LinearLayout row that inflates a title, an editable value and a bottom divider from
 * home_router_guide_wan_setting into itself. It provides a setter for each child and returns the
 * value field itself. Every constructor calls initView, so the three child views are found before
 * any setter can run.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.smarthome.hilink.R;

/**
 * 公共父控件占一个多行的子布局
 *
 */
public class HomeRouterGuideWanSettingView extends LinearLayout {
    /**
     * 文本
     */
    private TextView settingTitleView;

    /**
     * 值
     */
    private EditText titleValueEdit;

    /**
     * 线
     */
    private View settingLineView;

    /**
     * 窗口
     *
     * @param context 指向视图或活动的特定实例对象
     */
    public HomeRouterGuideWanSettingView(@Nullable Context context) {
        // Passes null attributes, so XML attributes never apply through this constructor.
        super(context, null);
        initView(context);
    }

    /**
     * 窗口
     *
     * @param context 指向视图或活动的特定实例对象
     * @param attrs   定义的属性
     */
    public HomeRouterGuideWanSettingView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * 窗口
     *
     * @param context  指向视图或活动的特定实例对象
     * @param attrs    定义的属性
     * @param defStyle 默认风格值
     */
    public HomeRouterGuideWanSettingView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this row as root attaches the layout's views to it, so the lookups below
        // search within the row.
        View view = LayoutInflater.from(context).inflate(R.layout.home_router_guide_wan_setting, this);
        settingTitleView = view.findViewById(R.id.guide_wan_setting_title);
        titleValueEdit = view.findViewById(R.id.guide_wan_setting_value);
        settingLineView = view.findViewById(R.id.guide_wan_setting_line);
    }

    /**
     * 设置子控件内容
     *
     * @param params 需要设置的内容
     */
    public void setSettingTitleValue(String params) {
        titleValueEdit.setText(params);
    }

    /**
     * 设置子控件标题内容
     *
     * @param params 需要设置的内容
     */
    public void setSettingTitle(String params) {
        settingTitleView.setText(params);
    }

    /**
     * 是否显示底部分割线
     *
     * @param params 需要设置的内容
     */
    public void setVisibleLine(int params) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE and hands it straight
        // to the divider.
        settingLineView.setVisibility(params);
    }

    /**
     * 返回标题值
     *
     * @return editText textView
     */
    public EditText getTitleValue() {
        // Returns the EditText itself, so callers can read the typed value or attach listeners.
        return titleValueEdit;
    }
}
