/*
 * Shows a floating label that rises and fades above this text view when show() is called, while
 * the view itself briefly shrinks and bounces back. The constructors read the XML attributes, then
 * build a transparent popup that holds a separate label, then build the rise-and-fade animation
 * for that label. show() places the popup above this view and starts both animations. When the
 * label animation ends, its listener dismisses the popup.
 */
package com.huawei.mw.plugin.wifiuser.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mw.plugin.wifiuser.R;

public class FloatingTextView extends AppCompatTextView {

    /**
     * Milliseconds used by both the label animation and this view's scale bounce; 700 when read
     * from XML, and 0 when the view is built without attributes.
     */
    private int duration;
    /**
     * Pixels the label rises. It is also added to the popup height so the label has room to move
     * inside the popup.
     */
    private int floatDistance;
    private float fromAlpha;
    private float toAlpha;

    /**
     * With no attributes, initAttributes skips reading them, so the text stays empty and the size,
     * distance and duration stay 0.
     */
    public FloatingTextView(@NonNull Context context) {
        super(context);

        // Stored before initAttributes because reading styled attributes and creating the popup
        // label both use this context.
        this.context = context;
        initAttributes(null);
    }

    public FloatingTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initAttributes(attrs);
    }

    public FloatingTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initAttributes(attrs);
    }

    // 浮动的文字
    private String text = "";
    private int textSize;
    private int textColor;

    // 是否加粗
    private boolean boldText;

    private PopupWindow popupWindow;
    private AppCompatTextView textView;
    private AnimationSet animationSet;

    private int slideDistance;
    private int fromY;
    private Context context;

    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Read only when attributes are present; the array is recycled once all values are
            // read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingTextView);

            // 文本
            text = typedArray.getString(R.styleable.FloatingTextView_f_text);
            // A missing or empty f_text falls back to "+10".
            if (TextUtils.isEmpty(text)) {
                text = "+10";
            }

            // 文字大小
            textSize = typedArray.getInt(R.styleable.FloatingTextView_f_text_size, 16);

            // 文字颜色
            textColor = typedArray.getColor(R.styleable.FloatingTextView_f_text_color, Color.BLACK);

            // 是否加粗
            boldText = typedArray.getBoolean(R.styleable.FloatingTextView_f_text_bold, true);

            // 浮动高度
            floatDistance = typedArray.getInt(R.styleable.FloatingTextView_floating_distance, 60);

            // fromY is the label's starting vertical offset in pixels. slideDistance copies
            // floatDistance so the label rises exactly as far as the extra popup height.
            fromY = typedArray.getInt(R.styleable.FloatingTextView_from_y, 0);
            slideDistance = floatDistance;

            // 变更透明度，e.g. alpha 1-->0
            fromAlpha = typedArray.getFloat(R.styleable.FloatingTextView_from_alpha, 1f);
            // With the defaults the label fades from fully opaque to fully transparent.
            toAlpha = typedArray.getFloat(R.styleable.FloatingTextView_to_alpha, 0f);

            // 执行动画的持续时间
            duration = typedArray.getInt(R.styleable.FloatingTextView_f_duration, 700);

            typedArray.recycle();
        }
        // Both steps run after the fields are set so the popup label and the animation use the
        // values just read.
        createPopup();
        initAnimations();
    }

    /**
     * The popup is sized from the label's natural size, measured with unspecified specs because it
     * is not yet attached.
     */
    private void createPopup() {
        popupWindow = new PopupWindow();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The label sits at the bottom centre of the popup, so the rise animation moves it up into
        // the extra space above it.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView = new AppCompatTextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor(textColor);
        textView.setIncludeFontPadding(false);
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(boldText);
        textView.setLayoutParams(params);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.addView(textView);
        popupWindow.setContentView(relativeLayout);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        // The division happens first and truncates. A 40 px label gives 40 / 3 = 13, then 13 * 5 =
        // 65 px of popup width.
        popupWindow.setWidth(textView.getMeasuredWidth() / 3 * 5);
        // For example, a float distance of 60 and a 22 px label give an 82 px tall popup.
        popupWindow.setHeight(floatDistance + textView.getMeasuredHeight());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup neither takes focus nor receives touches, so it does not block input to the
        // screen below.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * Animates this view's own scale properties, not the popup label. X and Y go 1.0 to 0.8 to 1.1
     * to 1.0 together over the same duration, and a new AnimatorSet is built on every call.
     */
    private void startScaleAnimation() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1.0F, 0.8F, 1.1F, 1.0F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1.0F, 0.8F, 1.1F, 1.0F);
        animatorX.setDuration(duration);
        animatorY.setDuration(duration);
        animatorX.setInterpolator(new DecelerateInterpolator());
        animatorY.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    /**
     * The label moves 10 px left and from fromY up to -slideDistance, fades, and grows to 1.3x
     * around its top-left corner, all over one shared duration. With the defaults it rises 60 px
     * and fades out in 700 ms.
     */
    private void initAnimations() {
        animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
            -10f, Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, -slideDistance);
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(duration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the dismiss if the popup is already gone.
                if (popupWindow != null && popupWindow.isShowing()) {
                    // The dismiss is posted to the current thread's looper, so it runs after the
                    // end callback returns rather than inside it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 外部使用，显示浮动文词
     */
    public final void show() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // showAsDropDown puts the popup's top at this view's bottom. Subtracting both heights
            // moves the popup's bottom onto this view's top, so a 48 px view and an 82 px popup
            // give -130.
            int offsetY = -getHeight() - popupWindow.getHeight();
            // Centres the popup horizontally over the view. A 100 px view and a 65 px popup give
            // 50 - 32 = 18.
            popupWindow.showAsDropDown(this, getWidth() / 2 - popupWindow.getWidth() / 2, offsetY);
            popupWindow.update();
            if (animationSet == null) {
                initAnimations();
            }
            // Restarting the same AnimationSet on the label replays the rise and fade from the
            // start.
            textView.startAnimation(animationSet);
            startScaleAnimation();
        }
    }
}
