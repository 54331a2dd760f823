/*
 * Overlay that shows a guide image over a background colour and hides itself when tapped anywhere.
 * The image is chosen by whether DeviceRuleHelper reports English, and it is placed 291 dp from
 * the top and scaled to the full width. An optional OnHumitureCloseListener is notified after the
 * overlay is hidden.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.DeviceRuleHelper;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 温湿度引导遮罩视图
 *
 */
public class GuideHumitureView extends FrameLayout {
    private ImageView mImageView;
    private OnHumitureCloseListener closeListener;

    public GuideHumitureView(@NonNull Context context) {
        super(context);
        mImageView = new ImageView(context);
        if (DeviceRuleHelper.isEnglish()){
            mImageView.setImageResource(R.drawable.guide_humiture_pic_en);
        }else {
            mImageView.setImageResource(R.drawable.guide_humiture_pic);
        }
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenLayoutUtils.dipToPx(context, 291);
        mImageView.setLayoutParams(params);
        // FIT_START with adjustViewBounds keeps the image's aspect ratio, so its height follows
        // the full width instead of a fixed size.
        mImageView.setScaleType(ImageView.ScaleType.FIT_START);
        mImageView.setAdjustViewBounds(true);
        addView(mImageView);
        setBackgroundColor(Color.parseColor("#b2000000"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is hidden before the listener runs, so the listener already sees it
                // gone; with no listener set, a tap only hides it.
                setVisibility(View.GONE);
                if (closeListener != null) {
                    closeListener.onHumitureClose();
                }

            }
        });
    }

    public void setmCloseListener(OnHumitureCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 湿温度图关闭回调
     */
    public interface OnHumitureCloseListener {
        void onHumitureClose();
    }
}
