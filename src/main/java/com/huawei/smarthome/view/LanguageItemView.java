/*
 * Shows one row of a language list with a name, a radio button and an optional divider. The row
 * keeps its own checked flag and mirrors it onto the radio button, so list code can treat the
 * whole row as Checkable.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.R;

/**
 * 语言选择item的view
 *
 */
public class LanguageItemView extends RelativeLayout implements Checkable {
    private View mRootView;
    private TextView nameView;
    private RadioButton selectorView;
    private View dividerView;
    /**
     * isChecked reads this flag, not the radio button.
     */
    private boolean checked;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public LanguageItemView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param attrs 属性
     */
    public LanguageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated and attached to this view, so findViewById below resolves the row's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_language_item, this);
        nameView = findViewById(R.id.language_item_name);
        selectorView = findViewById(R.id.language_item_selector);
        dividerView = findViewById(R.id.language_item_divider);
        mRootView = findViewById(R.id.language_item_second_root);
    }

    /**
     * 返回item的根布局
     *
     * @return view
     */
    @Override
    public View getRootView() {
        // Overrides View.getRootView, which normally returns the top of the window hierarchy;
        // callers get the inner root found in the constructor instead.
        return mRootView;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    /**
     * 设置选中状态
     *
     * @param checked 是否选中
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Keeps the radio button's look in step with the flag.
        this.selectorView.setChecked(checked);
    }

    /**
     * 切换选中状态
     */
    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    /**
     * 获取语言item文本显示
     *
     * @return item text
     */
    public String getItemName() {
        // Leading and trailing spaces are trimmed from the shown text.
        return nameView.getText().toString().trim();
    }

    /**
     * 设置语言item文本显示
     *
     * @param itemName item text
     */
    public void setItemName(String itemName) {
        nameView.setVisibility(View.VISIBLE);
        // Null or empty input clears the text; in both cases the name is made visible.
        if (!TextUtils.isEmpty(itemName)) {
            nameView.setText(itemName);
        } else {
            nameView.setText("");
        }
    }

    /**
     * 设置语言item文本显示
     *
     * @param itemName item text
     */
    public void setItemNameSpannable(Spannable itemName) {
        nameView.setVisibility(View.VISIBLE);
        if (itemName == null) {
            nameView.setText("");
        } else {
            nameView.setText(itemName);
        }
    }

    /**
     * 设置语言item横线显示
     *
     * @param visible 是否可见
     */
    public void setDividerVisible(boolean visible) {
        // Nothing happens if the layout lacks the divider. Hiding uses GONE, so the divider takes
        // no space.
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
