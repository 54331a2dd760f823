/*
 * Title bar that inflates view_new_title into itself and keeps references to its back icon, back
 * touch area, title text and function icon. The constructor sets default icons, then applies title
 * text, color, size and the function icon's visibility and image from XML attributes. The public
 * setters afterwards only attach click listeners or change the title text and typeface.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homecommon.R;

/**
 * 返回头
 */
public class NewTitleView extends RelativeLayout {

    /**
     * 标题
     */
    private TextView mTitleView;

    /**
     * 返回图标
     */
    private ImageView mBackImageView;

    /**
     * 功能图标
     */
    private ImageView funcImageView;

    /**
     * Back clicks are attached to this container rather than to the back icon itself.
     */
    private RelativeLayout backLayout;

    /**
     * 18 sp converted to pixels; the initializer runs after the superclass constructor, before the
     * constructor body below.
     */
    private final int titleSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
        this.getResources().getDisplayMetrics());

    public NewTitleView(@NonNull Context context) {
        this(context, null);
    }

    public NewTitleView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTitleView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with this view as parent and attaches, so the lookups below search this view's
        // children.
        final View root = inflater.inflate(R.layout.view_new_title, this);
        mBackImageView = root.findViewById(R.id.common_ui_new_title_back);
        mBackImageView.setImageResource(R.drawable.common_appbar_back);

        backLayout = root.findViewById(R.id.common_ui_new_title_back_lt);

        mTitleView = root.findViewById(R.id.common_ui_new_title_name);

        funcImageView = root.findViewById(R.id.common_ui_new_title_func);
        funcImageView.setImageResource(R.drawable.common_appbar_more);
        // context was already used above, so this check only guards the attribute reading.
        if (context == null) {
            //拿不到context结束
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewTitleView, defStyle, 0);
        if (typedArray == null) {
            return;
        }
        try {
            String title = typedArray.getString(R.styleable.NewTitleView_titleName);
            int color = ContextCompat.getColor(getContext(), R.color.emui_color_text_primary);
            int titleColor = typedArray.getColor(R.styleable.NewTitleView_titleColor, color);
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
            // scaling twice; the default is the 18 sp value.
            float titleSize = typedArray.getDimension(R.styleable.NewTitleView_titleSize, titleSizePx);
            mTitleView.setText(title);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            mTitleView.setTextColor(titleColor);

            int funcVisible = typedArray.getInt(R.styleable.NewTitleView_funcVisible, 1);
            // Any nonzero value hides the icon with GONE and 0 shows it; with the default of 1 the
            // icon is hidden unless the attribute is 0.
            funcImageView.setVisibility((funcVisible != 0 ? View.GONE : View.VISIBLE));
            // -1 marks a missing attribute and keeps the default more icon.
            int funcImage = typedArray.getResourceId(R.styleable.NewTitleView_funcDrawable, -1);
            if (funcImage != -1) {
                funcImageView.setImageResource(funcImage);
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 设置返回的按钮事件
     *
     * @param backListener 返回的监听事件
     */
    public void setBackClickListener(View.OnClickListener backListener) {
        // A null listener is ignored, so these setters cannot clear a listener once set.
        if (backLayout != null && backListener != null) {
            backLayout.setOnClickListener(backListener);
        }
    }

    /**
     * 设置功能按钮事件
     *
     * @param funcListener 功能按钮的监听事件
     */
    public void setFuncClickListener(View.OnClickListener funcListener) {
        if (funcImageView != null && funcListener != null) {
            funcImageView.setOnClickListener(funcListener);
        }
    }

    /**
     * 设置NewTitleView标题字体
     *
     * @param typeface 标题样式
     */
    public void setTitleTypeface(Typeface typeface) {
        // Unlike setTitleName, this does not check mTitleView for null.
        mTitleView.setTypeface(typeface);
    }

    /**
     * 设置NewTitleView标题
     *
     * @param strTitle 标题
     */
    public void setTitleName(String strTitle) {
        if (mTitleView == null) {
            return;
        }
        // Null or empty input becomes an empty string.
        if (TextUtils.isEmpty(strTitle)) {
            strTitle = "";
        }
        mTitleView.setText(strTitle);
    }
}
