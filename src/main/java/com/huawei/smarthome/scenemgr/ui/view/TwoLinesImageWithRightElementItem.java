/*
 * Inflates a list-row layout into this LinearLayout (a left icon, a title line, a description line
 * and an optional right image) and offers setters that write into those child views. The
 * constructor looks the four child views up once, and most setters then return quietly if their
 * target view was not found.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppInitializer;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * 带左右元素的双行文本自定义列表单元
 */

public class TwoLinesImageWithRightElementItem extends LinearLayout {
    private View mRootView;

    private ImageView leftImageView;

    private ImageView rightImageView;

    private TextView mTitleTextView;

    private TextView descriptionTextView;

    public TwoLinesImageWithRightElementItem(@NonNull Context context) {
        // Passes null attributes so that both constructors use the one inflation path below.
        this(context, null);
    }

    public TwoLinesImageWithRightElementItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With a null context nothing is inflated and every view field stays null, which the null
        // checks in most setters cover.
        if (context == null) {
            return;
        }
        // Inflating with this item as root attaches the layout's views under it, and inflate then
        // returns that root, so mRootView is this item itself rather than the layout's top child.
        mRootView = LayoutInflater.from(context).inflate(R.layout.scene_left_img_two_lines_right_element_item, this);

        // Each ID must exist in the inflated layout; a missing one leaves its field null, and the
        // matching setter then does nothing.
        leftImageView = findViewById(R.id.hwlistpattern_icon);
        rightImageView = findViewById(R.id.scene_two_lines_right_img);
        mTitleTextView = findViewById(R.id.hwlistpattern_text1);
        descriptionTextView = findViewById(R.id.hwlistpattern_text2);
    }

    /**
     * 设置Item背景
     *
     * @param drawable 资源文件
     */
    public void setItemBackground(Drawable drawable) {
        if (mRootView == null || drawable == null) {
            return;
        }
        mRootView.setBackground(drawable);
    }

    /**
     * 设置 左侧点位图标
     *
     * @param iconId 预设图标编码
     */
    public void setLeftImageIcon(int iconId) {
        if (leftImageView == null) {
            return;
        }
        // Goes through AppInitializer with a preset icon code, unlike setLeftImageResource, which
        // sets a drawable resource directly.
        AppInitializer.setImageResId(leftImageView, iconId);
    }

    /**
     * 直接设置图片
     *
     * @param drawId 图片资源
     */
    public void setLeftImageResource(int drawId) {
        if (leftImageView == null) {
            return;
        }
        leftImageView.setImageResource(drawId);
    }

    /**
     * 设置右侧图标是否显示
     *
     * @param visible 是否可见
     */
    public void setRightImageViewVisible(boolean visible) {
        if (visible) {
            // GONE rather than INVISIBLE, so a hidden right image takes no space in the row.
            rightImageView.setVisibility(VISIBLE);
        } else {
            rightImageView.setVisibility(GONE);
        }
    }

    /**
     * 设置标题文本
     *
     * @param title 标题文本
     */
    public void setTitleText(String title) {
        if (mTitleTextView == null) {
            return;
        }
        mTitleTextView.setText(title);
    }

    /**
     * 设置描述文本
     *
     * @param description 描述文本
     */
    public void setDescriptionText(String description) {
        if (descriptionTextView == null) {
            return;
        }
        descriptionTextView.setText(description);
    }

    /**
     * 设置根视图margin
     *
     * @param leftMargin left
     * @param topMargin top
     * @param rightMargin right
     * @param bottomMargin bottom
     */
    public void setRootMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        if (mRootView == null) {
            return;
        }
        // Since mRootView is this item, these are the params its parent gave it; they are null
        // until the item has been added to a parent or given params.
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams relativeLayout = null;
        // Margins apply only when the parent supplied MarginLayoutParams; with any other params
        // type the method returns without change.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            relativeLayout = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (relativeLayout == null) {
            return;
        }
        relativeLayout.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        // Setting the params again requests a new layout so the changed margins take effect.
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Hands out the live view, so callers can change it beyond what the setters offer.
     */
    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getTitleText() {
        return mTitleTextView;
    }
}
