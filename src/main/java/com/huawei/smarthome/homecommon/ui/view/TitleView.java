/*
 * Builds a title bar from a layout holding a back icon and a title text, and applies optional XML
 * attributes for the title text, size and colour and for the back icon. After construction the
 * setters change those views. Each setter checks for null because the constructor returns early,
 * leaving the view fields null, when the context or inflated view is missing.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.homecommon.R;

/**
 * 标题栏
 *
 */

public class TitleView extends RelativeLayout {
    private static final String TAG = TitleView.class.getSimpleName();

    private ImageView backImage;
    private TextView titleText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        // With attachToRoot true, inflate returns this view as the root, so the lookups search the
        // inflated children.
        View ret = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this, true);
        if (ret == null) {
            return;
        }
        backImage = ret.findViewById(R.id.common_title_back);
        titleText = ret.findViewById(R.id.common_title_text);
        // Without XML attributes the views keep the layout's own text, size, colour and icon.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        if (a == null) {
            return;
        }
        String titleName = a.getString(R.styleable.TitleView_commonTitleText);
        titleText.setText(titleName);
        // Read as a dimension in pixels, 40 px when unset, and applied with the pixel unit so no
        // further scaling happens.
        float titleNameSize = a.getDimension(R.styleable.TitleView_commonTitleTextSize, 40);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleNameSize);
        // Falls back to a fixed opaque colour when no title colour is given.
        int titleNameColor = a.getColor(R.styleable.TitleView_commonTitleTextColor, 0xff58d5d7);
        titleText.setTextColor(titleNameColor);
        int backImageId =
            a.getResourceId(R.styleable.TitleView_commonTitleBackImage, R.drawable.btn_nav_back);
        // The icon id is read before recycle, since the TypedArray must not be used after it is
        // returned to the pool.
        a.recycle();
        backImage.setImageResource(backImageId);
    }

    public void setTitleBack(int backImageId) {
        if (backImage != null) {
            backImage.setImageResource(backImageId);
        }
    }

    public void setTitleName(String titleName) {
        if (titleText != null) {
            titleText.setText(titleName);
        }
    }

    public void setTitleNameColor(int titleNameColor) {
        if (titleText != null) {
            titleText.setTextColor(titleNameColor);
        }
    }

    /**
     * This setTextSize overload takes scaled-pixel units, unlike the pixel value applied from XML,
     * so 40 here is not the same size as the 40 px default.
     */
    public void setTitleNameSize(int titleNameSize) {
        if (titleText != null) {
            titleText.setTextSize(titleNameSize);
        }
    }

    /**
     * 设置返回图标的点击监听器
     *
     * @param listener 监听器
     */
    public void setBackClickListener(OnClickListener listener) {
        // A null listener is ignored, so this cannot clear a listener already set.
        if (backImage != null && listener != null) {
            backImage.setOnClickListener(listener);
        }
    }
}
