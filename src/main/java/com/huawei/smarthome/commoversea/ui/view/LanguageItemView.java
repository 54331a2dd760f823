/*
 * A list row for choosing a language. It inflates its own layout with a name text, a radio button
 * and a divider. It keeps its checked state in a field and copies that state onto the radio
 * button. Because it implements Checkable, a containing list can set selection through setChecked
 * and toggle, and read the shown name back with getItemName.
 */
package com.huawei.smarthome.commoversea.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.commoversea.R;

/**
 * 自定义多语言条目视图
 *
 */
public class LanguageItemView extends RelativeLayout implements Checkable {
    /**
     * 语言条目名称
     */
    private TextView itemNameView;

    /**
     * 语言条目选择按钮
     */
    private RadioButton selectorButton;

    /**
     * 语言条目分隔线
     */
    private View dividerView;

    /**
     * 是否被选择
     */
    private boolean checked;

    /**
     * 单参构造函数
     *
     * @param context 上下文
     */
    public LanguageItemView(Context context) {
        // Passes null attributes to the two-argument constructor, so the inflate and view lookups
        // run whichever constructor is used.
        this(context, null);
    }

    /**
     * 全参构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public LanguageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children to this view, and the three
        // findViewById lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_language_item, this);
        itemNameView = findViewById(R.id.language_item_name);
        selectorButton = findViewById(R.id.language_item_selector);
        dividerView = findViewById(R.id.language_item_divider);
    }

    /**
     * 视图是否已被选择
     *
     * @return {@code true} 已被选择 {@code false} 未选择
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置语言已选择/未选择
     *
     * @param checked 是否选择
     * {@code true} 已选择 {@code false} 未被选择
     */
    @Override
    public void setChecked(boolean checked) {
        // isChecked reports this field, not the radio button, so both are set here to keep them in
        // step.
        this.checked = checked;
        selectorButton.setChecked(checked);
    }

    /**
     * 切换语言条目的选中状态
     */
    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * 获取语言条目名称
     *
     * @return 语言条目名称
     */
    public String getItemName() {
        // The text is trimmed, so a name set as " English " reads back as "English".
        return itemNameView.getText().toString().trim();
    }

    /**
     * 设置语言名
     *
     * @param name 语言名称
     */
    public void setItemName(String name) {
        itemNameView.setVisibility(VISIBLE);
        // A null or empty name clears the previous text instead of keeping it, and the name view
        // is still made visible.
        if (!TextUtils.isEmpty(name)) {
            itemNameView.setText(name);
        } else {
            itemNameView.setText("");
        }
    }

    /**
     * 设置分隔线是否显示
     *
     * @param isVisible 是否可见
     */
    public void setDividerVisible(boolean isVisible) {
        // Returns without doing anything when the inflated layout has no view with the divider id.
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
