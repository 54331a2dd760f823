/*
 * Shows a short text in a transparent popup above an anchor view, moving it up 60 px while fading
 * it out over 800 ms, then dismisses the popup. The popup is sized to the text plus 60 px of extra
 * height, and the text sits at its bottom, so the upward move stays inside the window. setText
 * remeasures the popup, show positions it and starts the animation set, and the set's end listener
 * closes the popup.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * GoodView 绑定路由动画
 *
 */
public class GoodView extends PopupWindow {
    // 要显示的内容
    private String mText = "";
    // 文字颜色
    private int mTextColor = Color.WHITE;
    // 文字大小
    private int textSize = 16;
    // 开始位置偏移量
    private int startOffsetY = 0;
    // 结束位置偏移量
    private int offsetY = 60;
    // 开始透明度
    private float startAlpha = 1.0f;
    // 结束透明度
    private float endAlpha = 0.0f;
    // 动画时间
    private int mDuration = 800;
    // PopupWindow的高度
    private int extraHeight = 60;
    // 是否有重要得参数修改
    private boolean isChanged = false;

    // 动画集合
    private AnimationSet animationSet;
    // 上下文
    private Context mContext = null;
    // 显示文字的TextView
    private TextView textView = null;

    /**
     * 上浮渐隐的文字气泡
     *
     * @param context 上下文
     */
    public GoodView(Context context) {
        super(context);
        this.mContext = context;
        // 创建一个RelativeLayout，包含一个TextView
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom-aligned text starts at the popup's lower edge, leaving the extra height above it
        // as room for the upward travel.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView = new TextView(mContext);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor(mTextColor);
        textView.setText(mText);
        textView.setLayoutParams(layoutParams);

        RelativeLayout layout = new RelativeLayout(mContext);
        layout.addView(textView);
        this.setContentView(layout);

        // 测量View的宽高
        textView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measured with unspecified specs, so this is the text's natural size; the popup size set
        // from it holds until setText remeasures.
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();

        this.setWidth(width);
        this.setHeight(extraHeight + height);

        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable or touchable, so the popup takes neither focus nor touches.
        this.setFocusable(false);
        this.setTouchable(false);
        this.setOutsideTouchable(false);

        animationSet = createAnimationSet();
    }

    /**
     * 设置要显示的内容
     *
     * @param text 显示内容
     */
    public final void setText(String text) {
        // Null or empty text is ignored, keeping the previous text and size.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.mText = text;
        // 刷新界面
        textView.setText(text);
        textView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 重新获取文字界面的宽
        int measuredWidth = (int) textView.getPaint().measureText(text);

        // 宽度更新
        this.setWidth(measuredWidth);
        this.textView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth,
                View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // Height again adds the 60 px travel room above the text.
        this.setHeight(extraHeight + textView.getMeasuredHeight());
    }

    /**
     * 开始执行动画
     *
     * @param view 绑定的view
     */
    public final void show(View view) {
        if (view == null) {
            return;
        }

        // 判断是否显示
        if (!isShowing()) {
            // show之前的默认位置处理
            int offsetX = (view.getWidth() / 2) - (this.getWidth() / 2);
            int offsetY = -view.getHeight() - this.getHeight();
            // PopupWindow显示位置
            this.showAsDropDown(view, offsetX, offsetY);

            // 判断动画集合是否为空，或者有无重要参数修改
            if (animationSet == null || isChanged) {
                // 创建动画集合
                animationSet = createAnimationSet();
                isChanged = false;
            }
            // 开启动画
            textView.startAnimation(animationSet);
        }
    }

    private AnimationSet createAnimationSet() {
        // 动画时间和频率插值的定义
        animationSet = new AnimationSet(true);
        // Y轴移动
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                startOffsetY, -offsetY);
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha,
                endAlpha);

        // 设置动画集合
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(mDuration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A popup already dismissed needs nothing more.
                if (!isShowing()) {
                    return;
                }
                // 动画执行完毕后隐藏
                new Handler().post(new Runnable() {
                    public void run() {
                        GoodView.this.dismiss();
                    }
                });

            }
        });
        return animationSet;
    }
}
