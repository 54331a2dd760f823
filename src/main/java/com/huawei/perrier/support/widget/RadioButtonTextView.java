/*
 * Option row made of a radio-style image button, a title, an optional subtitle and a divider,
 * inflated from a layout and filled from XML attributes. The constructor collects the attribute
 * values, looks up the child views, and then applies the values through the public setters, so the
 * setters must run after the lookups. The checked state lives in the image button's selected flag,
 * not in a field.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.ui.views.AutoTextView;

/**
 * 选择按钮
 */
public class RadioButtonTextView extends LinearLayout {
    /**
     * Caller-defined number for this option; it does not change any view.
     */
    private int checkId;
    private ImageButton radioButton;
    private AutoTextView titleView;
    private AutoTextView subNameView;
    private LinearLayout container;
    private View dividingLine;

    public RadioButtonTextView(Context context) {
        this(context, null);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.base_view_radiobutton, this);
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.base_view_radiobutton, 0, 0);
        // Defaults for attributes missing from XML: a not-set title, no subtitle, unchecked, id 0
        // and a visible divider.
        String name = context.getResources().getString(R.string.not_set);
        String subName = "";
        boolean checked = false;
        int id = 0;
        boolean isShowDividingLine = true;
        int attrCount = typedArray.getIndexCount();
        // Visits only the attributes actually present, so each default above stays unless its
        // attribute is set.
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.base_view_radiobutton_check_id) {
                id = typedArray.getInteger(attr, 0);
            } else if (attr == R.styleable.base_view_radiobutton_check_sub_name) {
                subName = typedArray.getString(attr);
            } else if (attr == R.styleable.base_view_radiobutton_check_name) {
                name = typedArray.getString(attr);
            } else if (attr == R.styleable.base_view_radiobutton_check_state) {
                checked = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.base_view_radiobutton_isShow_dividing) {
                isShowDividingLine = typedArray.getBoolean(attr, true);
            }
        }
        typedArray.recycle();

        titleView = findViewById(R.id.check_name);
        subNameView = findViewById(R.id.check_sub_name);
        radioButton = findViewById(R.id.radio_btn);
        container = findViewById(R.id.container);
        dividingLine = findViewById(R.id.dividing_line);
        setTitle(name);
        setCheckSubName(subName);
        setCheckId(id);
        setChecked(checked);
        setIsShowDividing(isShowDividingLine);
    }

    /**
     * 获取选项的ID
     *
     * @return 选项ID
     */
    public int getCheckId() {
        return checkId;
    }

    /**
     * 获取按钮状态
     *
     * @return 按钮状态
     */
    public boolean getChecked() {
        // Reads the selected flag of whichever button setRadiobtn last stored.
        return radioButton.isSelected();
    }

    public ImageButton getRadiobtn() {
        return radioButton;
    }

    public void setRadiobtn(ImageButton radiobtn) {
        // Only the reference changes. The inflated button stays in the layout, and later calls to
        // setChecked and getChecked act on the given button.
        this.radioButton = radiobtn;
    }

    /**
     * 设置选项的ID
     *
     * @param checkId 选项ID
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    /**
     * 设置按钮的说明文本
     *
     * @param checkSubName 说明文本
     */
    public void setCheckSubName(String checkSubName) {
        // A null or empty subtitle hides its view and leaves the container height as it was. A
        // non-empty subtitle first sets the container to the list item height and then shows the
        // text.
        if (TextUtils.isEmpty(checkSubName)) {
            subNameView.setVisibility(GONE);
        } else {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            lp.height = getResources().getDimensionPixelSize(R.dimen.base_list_item_height);
            container.setLayoutParams(lp);
            subNameView.setText(checkSubName);
            subNameView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置按钮标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置按钮状态
     *
     * @param checked 状态
     */
    public void setChecked(boolean checked) {
        radioButton.setSelected(checked);
    }

    public void setIsShowDividing(boolean isShow) {
        if (isShow) {
            dividingLine.setVisibility(View.VISIBLE);
        } else {
            dividingLine.setVisibility(View.GONE);
        }
    }
}
