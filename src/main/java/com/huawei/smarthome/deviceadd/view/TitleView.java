/*
 * Builds a title bar by inflating a shared layout into this RelativeLayout and filling its back
 * image and title text from XML attributes, with fixed defaults for any attribute left unset. The
 * setters below change the same two child views directly, so they rely on the two-argument
 * constructor having run with a non-null context.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 标题栏
 *
 */
public class TitleView extends RelativeLayout {
    /**
     * Both children exist only after the two-argument constructor gets a non-null context;
     * otherwise they stay null.
     */
    private ImageView mBackButton;
    private TextView mTitleText;

    public TitleView(Context context) {
        // With attrs null, the layout is still inflated and the attribute defaults are used.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context == null) {
            return;
        }

        // The array is read once for each attribute below and recycled only after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with true attaches the layout's children to this view, so the findViewById
        // calls search the inflated tree.
        View titleView = inflater.inflate(R.layout.common_title_layout, this, true);
        mBackButton = (ImageView) titleView.findViewById(R.id.common_title_back);
        mTitleText = (TextView) titleView.findViewById(R.id.common_title_text);

        mTitleText.setText(typedArray.getString(R.styleable.TitleView_commonTitleText));
        // getDimension already returns pixels, so the unit is pixels; with no attribute the size
        // is 40 px.
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.TitleView_commonTitleTextSize, 40f));
        // Falls back to a fixed color constant when the attribute is unset.
        mTitleText.setTextColor(typedArray.getColor(R.styleable.TitleView_commonTitleTextColor, 0xff58d5d7));
        mBackButton.setImageResource(typedArray.getResourceId(R.styleable.TitleView_commonTitleBackImage,
                R.drawable.btn_nav_back));

        // After recycling, no attribute can be read from this array.
        typedArray.recycle();
    }

    public void setTitleBack(int resourceId) {
        mBackButton.setImageResource(resourceId);
    }

    public void setTitleName(String text) {
        mTitleText.setText(text);
    }

    public void setTitleNameColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setTitleNameSize(int size) {
        // Unlike the constructor, this uses the one-argument setTextSize, so the value is taken as
        // scaled pixels (sp), not raw pixels.
        mTitleText.setTextSize(size);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setTitleBackVisibility(int visible) {
        mBackButton.setVisibility(visible);
    }

    public void setBackClickListener(OnClickListener listener) {
        mBackButton.setOnClickListener(listener);
    }
}
