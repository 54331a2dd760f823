/*
 * Builds a title bar by inflating a fixed layout into itself and wiring a title, a subtitle and up
 * to three icon buttons. The constructor reads icon resources, the background, the title color and
 * the title text from XML attributes. The start icon is always inflated from its ViewStub and
 * falls back to a back arrow. The middle and end icons are inflated only when a resource is given,
 * either in XML or later through setMiddleIconImage or setRightIconImage. Icon clicks reach
 * onClick, which forwards them by view id to the AppBarListener.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutDirectionHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenUtils;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 自研Appbar，包含左侧、中间、右侧图标以及标题和副标题
 *
 */
public class HwAppBar extends LinearLayout implements View.OnClickListener {
    private ImageView leftImage;
    private ImageView middleImage;
    private ImageView rightImage;
    private HwTextView titleView;
    private HwTextView subTitleView;
    /**
     * Icon resource ids, where -1 means none was given; the setters compare against them to skip
     * repeated ids.
     */
    private int leftIconRes;
    private int middleIconRes;
    private int rightIconRes;
    private Context mContext;

    private AppBarListener appBarListener;

    public HwAppBar(Context context) {
        this(context, null);
    }

    public HwAppBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAppBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // With a null context, construction stops before inflating and leaves every child view
        // null, so the setters that check for null do nothing.
        if (context == null) {
            return;
        }
        mContext = context;

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.HwAppBar, defStyleAttr, 0);
        if (attributes == null) {
            return;
        }
        leftIconRes = attributes.getResourceId(R.styleable.HwAppBar_drawable_start, -1);
        middleIconRes = attributes.getResourceId(R.styleable.HwAppBar_drawable_middle, -1);
        rightIconRes = attributes.getResourceId(R.styleable.HwAppBar_drawable_end, -1);
        // The title color falls back to the primary color resource, and a background of 0 leaves
        // the inflated layout's own background untouched.
        int primaryColor = ContextCompat.getColor(context, R.color.emui_color_primary);
        int backgroundColor = attributes.getColor(R.styleable.HwAppBar_titleBar_background, 0);
        int titleColor = attributes.getColor(R.styleable.HwAppBar_title_color, primaryColor);
        String titleText = attributes.getString(R.styleable.HwAppBar_title_text);
        // Every attribute is copied out before recycle, because the TypedArray must not be read
        // after it is recycled.
        attributes.recycle();

        View view = LayoutInflater.from(mContext).inflate(R.layout.hwappbarpattern_title_item_layout,
                this);
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }

        titleView = findViewById(R.id.hwappbarpattern_title);
        LayoutDirectionHelper.getInstance();
        LayoutDirectionHelper.fixRtlLayout(titleView);
        // The title size is fixed at 20 dip here, while setTitleSize later works in sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        LayoutParams textLayoutParams = (LayoutParams) titleView.getLayoutParams();
        // Only the right margin changes, to 16 raw pixels; the other margins keep their layout
        // values.
        textLayoutParams.setMargins(textLayoutParams.leftMargin, textLayoutParams.topMargin,
                16, textLayoutParams.bottomMargin);
        subTitleView = findViewById(R.id.hwappbarpattern_subtitle);
        setTitleColor(titleColor);
        setTitle(titleText);

        ViewStub leftIconStub = findViewById(R.id.hwappbarpattern_cancel_icon_container);
        // A ViewStub can be inflated only once. The start icon is always created here, so
        // leftImage is set whenever construction gets this far.
        View leftIcon = leftIconStub.inflate();
        leftImage = leftIcon.findViewById(R.id.hwappbarpattern_cancel_icon);
        LayoutDirectionHelper.getInstance();
        LayoutDirectionHelper.fixRtlLayout(leftImage);
        if (leftIconRes != -1) {
            leftImage.setImageResource(leftIconRes);
        } else {
            leftImage.setImageResource(R.drawable.common_appbar_back);
        }

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        ViewGroup.LayoutParams params = leftImage.getLayoutParams();
        // This 4 dip start margin is the same default that updateLeftIconMargin applies when none
        // of its screen checks match.
        if (params instanceof LayoutParams) {
            ((LayoutParams)params).setMarginStart(ScreenUtils.dipToPx(mContext, 4));
        }

        if (middleIconRes != -1) {
            initMiddleIcon();
        }

        if (rightIconRes != -1) {
            initRightIcon();
        }
    }

    /**
     * Must run at most once, because after the first inflate the stub is replaced and findViewById
     * no longer finds it. The constructor guards the call with middleIconRes and
     * setMiddleIconImage guards it with middleImage. It reads middleIconRes, which must already
     * hold the wanted id.
     */
    private void initMiddleIcon() {
        ViewStub middleIconStub = findViewById(R.id.hwappbarpattern_menu_icon_container);
        View middleIcon = middleIconStub.inflate();
        middleImage = middleIcon.findViewById(R.id.hwappbarpattern_menu_icon);
        middleImage.setVisibility(View.VISIBLE);
        middleImage.setImageResource(middleIconRes);
        middleImage.setOnClickListener(this);
    }

    /**
     * Follows the same one-shot rule as initMiddleIcon, for the end icon, which also gets RTL
     * handling and a 4 dip end margin.
     */
    private void initRightIcon() {
        ViewStub rightStub = findViewById(R.id.hwappbarpattern_ok_icon_container);
        View rightIcon = rightStub.inflate();
        rightImage = rightIcon.findViewById(R.id.hwappbarpattern_ok_icon);
        LayoutDirectionHelper.getInstance();
        LayoutDirectionHelper.fixRtlLayout(rightImage);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(rightIconRes);
        rightImage.setOnClickListener(this);
        ViewGroup.LayoutParams params = rightImage.getLayoutParams();
        if (params instanceof LayoutParams) {
            ((LayoutParams)params).setMarginEnd(ScreenUtils.dipToPx(mContext, 4));
        }
    }

    /**
     * 设置透明背景
     */
    public void setTransparentBackground() {
        Drawable background = getBackground();
        if (background == null) {
            return;
        }
        // Fades the current background drawable fully out in place; with no background there is
        // nothing to change.
        background.setAlpha(0);
        setBackground(background);
    }

    /**
     * 根据滑动Y轴距离，动态更新AppBar背景透明度
     *
     */
    public final void updateBackgroundAlpha(int obliqueLength, int lengthWhenTransparent,
                                            Drawable modifyDrawable) {
        int viewHeight = getHeight();
        if (modifyDrawable == null) {
            return;
        }
        // The drawable is forced opaque instead, except at distance 0, in three cases: past the
        // bar's height, while the bar has no height yet, or when the distance equals
        // lengthWhenTransparent. lengthWhenTransparent is used nowhere else.
        if (viewHeight == 0 || viewHeight < obliqueLength
                || obliqueLength - lengthWhenTransparent == 0) {
            if (modifyDrawable.getAlpha() != 255 && obliqueLength != 0) {
                modifyDrawable.setAlpha(255);
                setBackground(modifyDrawable);
            }
            return; // 如果滑动距离大于这个View的高度就不在继续设置透明度了
        }
        // Alpha grows with scroll distance relative to the bar's height. For example, 100 px
        // scrolled on a 200 px bar gives round(127.5) = 128, and a distance equal to the height
        // gives 255.
        int alpha = Math.round(obliqueLength * 255.0f / viewHeight);
        // 防止重复设置
        if (modifyDrawable.getAlpha() != alpha) {
            modifyDrawable.setAlpha(alpha);
            setBackground(modifyDrawable);
        }
    }

    public void setTitle(String title) {
        if (title == null) {
            return;
        }
        titleView.setText(title); // 设置文本
    }

    /**
     * 设置title
     *
     */
    public void setTitle(int title) {
        // A value of -1 is ignored, matching the unset marker used for the icons.
        if (title == -1) {
            return;
        }
        if (titleView != null && getResources() != null) {
            titleView.setText(getResources().getString(title)); // 设置文本
        }
    }

    /**
     * 获取title文本
     *
     */
    public String getTitle() {
        // Returns an empty string rather than null when there is no title view or no text.
        if (titleView == null) {
            return "";
        }
        CharSequence charSequence = titleView.getText();
        return charSequence == null ? "" : charSequence.toString();
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    /**
     * 设置居中标题
     */
    public void setCenterTitle(String title) {
        if (title == null || titleView == null) {
            return;
        }
        // center title
        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        // Stretching the title across the whole row and centering its gravity centers the text
        // within the bar rather than within the title's own width.
        if (titleParams != null) {
            titleParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            titleView.setLayoutParams(titleParams);
        }
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
    }

    /**
     * set center Title.
     *
     */
    public void setCenterTitle(String title, int background) {
        if (title == null || titleView == null) {
            return;
        }
        // center title
        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        if (titleParams != null) {
            titleParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            titleView.setLayoutParams(titleParams);
        }
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundResource(background);// title background
        titleView.setText(title);
    }

    /**
     * 设置标题容器是否可见
     *
     */
    public void setTitleContainerVisibility(int visibility, int animationId) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.hwappbarpattern_title_container);
        // Any value other than VISIBLE, including INVISIBLE and GONE, takes the fade-out path.
        if (visibility == VISIBLE) {
            CustomAnimationUtils.fadeIn(linearLayout, animationId);
        } else {
            CustomAnimationUtils.fadeOut(linearLayout, animationId);
        }
    }

    /**
     * set subTitle.
     *
     */
    public void setSubTitle(int subTitle) {
        if (subTitle == -1) {
            return;
        }
        if (getResources() != null) {
            setSubTitle(getResources().getString(subTitle));
        }
    }

    /**
     * set subTitle.
     *
     */
    public void setSubTitle(String subTitle) {
        if (subTitle == null) {
            return;
        }
        if (subTitleView != null) {
            // Setting text also reveals a GONE subtitle; an INVISIBLE one stays hidden.
            if (subTitleView.getVisibility() == GONE) {
                subTitleView.setVisibility(View.VISIBLE);
            }
            subTitleView.setText(subTitle);
        }
    }

    /**
     * setRightIconClickable.
     *
     */
    public void setRightIconClickable(boolean clickable) {
        // rightImage stays null until the end icon has been inflated, so this call is a no-op
        // before then.
        if (rightImage == null) {
            return;
        }
        rightImage.setClickable(clickable);
    }

    /**
     * setMiddleIconClickable.
     *
     */
    public void setMiddleIconClickable(boolean clickable) {
        if (middleImage == null) {
            return;
        }
        middleImage.setClickable(clickable);
    }

    /**
     * get TitleTextView.
     *
     */
    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * getMiddleImage.
     *
     */
    public ImageView getMiddleImage() {
        return middleImage;
    }

    /**
     * getRightImageView.
     *
     */
    public ImageView getRightImageView() {
        return rightImage;
    }

    /**
     * setAppBarBackground.
     *
     */
    public void setAppBarBackground(int backgroundColor) {
        setBackgroundColor(backgroundColor);
    }

    /**
     * setLeftIconImage
     *
     */
    public void setLeftIconImage(int iconId) {
        // Ignores -1 and the id already shown, and leaves visibility alone, so an icon hidden by
        // setLeftIconGone stays hidden.
        if (iconId == -1 || iconId == leftIconRes) {
            return;
        }
        leftIconRes = iconId;
        if (leftImage != null) {
            leftImage.setImageResource(iconId);
        }
    }

    /**
     * setLeftIconGone
     *
     */
    public void setLeftIconGone() {
        if (leftImage != null) {
            leftImage.setVisibility(GONE);
        }
    }

    /**
     * setMiddleIconImage.
     *
     */
    public void setMiddleIconImage(int iconId) {
        setMiddleIconImage(iconId, 0);
    }


    /**
     * 设置图标并调整图标的尺寸
     *
     */
    public void setMiddleIconImage(int iconId, int iconDimensionInPixel) {
        if (iconId == -1 || iconId == middleIconRes) {
            return;
        }
        // The field is updated before initMiddleIcon runs, because that method reads it to set the
        // image on first inflation.
        middleIconRes = iconId;
        if (middleImage == null) {
            initMiddleIcon();
        } else {
            middleImage.setImageResource(iconId);
        }
        // 中间图标的宽高
        ViewGroup.LayoutParams layoutParams = middleImage.getLayoutParams();
        // A size of 0 keeps the layout's own size; any other value makes the icon a centered
        // square that many pixels wide.
        if (iconDimensionInPixel == 0 || !(layoutParams instanceof LayoutParams)) {
            return;
        }
        LayoutParams params = (LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL; /* 居中 */
        params.width = iconDimensionInPixel;
        params.height = iconDimensionInPixel;
        middleImage.setLayoutParams(params);

    }

    /**
     * setMiddleIconGone
     *
     */
    public void setMiddleIconGone() {
        if (middleImage != null) {
            middleImage.setVisibility(GONE);
        }
    }

    /**
     * setRightIconVisible
     *
     */
    public void setRightIconVisible(boolean visible) {
        if (rightImage == null) {
            return;
        }
        rightImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * setRightIconImage.
     *
     */
    public void setRightIconImage(int iconId) {
        setRightIconImage(iconId, 0);
    }


    /**
     * 设置图标并调整图标的尺寸
     *
     */
    public void setRightIconImage(int iconId, int iconDimensionInPixel) {
        if (iconId == -1 || iconId == rightIconRes) {
            return;
        }
        // Same order as for the middle icon: initRightIcon reads rightIconRes, so the field must
        // be set first.
        rightIconRes = iconId;
        if (rightImage == null) {
            initRightIcon();
        } else {
            rightImage.setImageResource(iconId);
        }

        // 右侧图标的宽高
        ViewGroup.LayoutParams layoutParams = rightImage.getLayoutParams();
        if (iconDimensionInPixel == 0 || !(layoutParams instanceof LayoutParams)) {
            return;
        }
        LayoutParams params = (LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        params.width = iconDimensionInPixel;
        params.height = iconDimensionInPixel;
        rightImage.setLayoutParams(params);

    }

    /**
     * setRightIconGone
     *
     */
    public void setRightIconGone() {
        if (rightImage != null) {
            rightImage.setVisibility(GONE);
        }
    }

    /**
     * setTitleColor.
     *
     */
    public void setTitleColor(int titleColor) {
        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    /**
     * setTitleSize.
     *
     */
    public void setTitleSize(int titleSize) {
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
    }

    /**
     * setTitleTypeface.
     *
     */
    public void setTitleTypeface(Typeface typeface) {
        if (titleView == null) {
            return;
        }
        // A null typeface is ignored rather than resetting the title to the default typeface.
        if (typeface != null) {
            titleView.setTypeface(typeface);
        }
    }

    /**
     * Replaces any earlier listener; null makes icon clicks do nothing.
     */
    public void setAppBarListener(AppBarListener listener) {
        appBarListener = listener;
    }

    public final void updateLeftIconMargin() {
        ViewGroup.LayoutParams layoutParams = leftImage.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            LayoutParams margin = (LayoutParams) layoutParams;
            // Checks run in order and the first match wins. The first ScreenLayoutUtils check
            // gives 36 dip, the spread-screen check or "pad_port" mode gives 20, and "big_phone"
            // gives 12. Anything else gets the 4 dip margin set in the constructor.
            String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(mContext);

            if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                margin.setMarginStart(ScreenUtils.dipToPx(mContext, 36));
            } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mContext)) {
                margin.setMarginStart(ScreenUtils.dipToPx(mContext, 20));
            } else if (TextUtils.equals(layoutMode, "pad_port")) {
                margin.setMarginStart(ScreenUtils.dipToPx(mContext, 20));
            } else if (TextUtils.equals(layoutMode, "big_phone")) {
                margin.setMarginStart(ScreenUtils.dipToPx(mContext, 12));
            } else {
                margin.setMarginStart(ScreenUtils.dipToPx(mContext, 4));
            }
        }
        // Reapplying the params makes the new margin take effect on the next layout.
        leftImage.setLayoutParams(layoutParams);
    }

    public final void updateRightIconMargin() {
        // Mirrors updateLeftIconMargin for the end margin, returning early while the end icon does
        // not exist.
        if (rightImage == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = rightImage.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            LayoutParams margin = (LayoutParams) layoutParams;
            String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(mContext);

            if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                margin.setMarginEnd(ScreenUtils.dipToPx(mContext, 36));
            } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mContext)) {
                margin.setMarginEnd(ScreenUtils.dipToPx(mContext, 20));
            } else if (TextUtils.equals(layoutMode, "pad_port")) {
                margin.setMarginEnd(ScreenUtils.dipToPx(mContext, 20));
            } else if (TextUtils.equals(layoutMode, "big_phone")) {
                margin.setMarginEnd(ScreenUtils.dipToPx(mContext, 12));
            } else {
                margin.setMarginEnd(ScreenUtils.dipToPx(mContext, 4));
            }
        }
        rightImage.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (appBarListener == null || view == null) {
            return;
        }
        // Only the three icons register this listener. Any id other than the start and end icons,
        // which in practice means the middle icon, goes to onMiddleIconClick.
        int id = view.getId();
        if (id == R.id.hwappbarpattern_cancel_icon) {
            appBarListener.onLeftIconClick();
        } else if (id == R.id.hwappbarpattern_ok_icon) {
            appBarListener.onRightIconClick();
        } else {
            appBarListener.onMiddleIconClick();
        }
    }

    /**
     * AppBar的图标点击事件监听回调类
     *
     */
    public abstract static class AppBarListener {
        /**
         * 标题栏左侧图标点击回调接口
         */
        public abstract void onLeftIconClick();

        /**
         * 标题栏右侧图标点击回调接口
         */
        public void onRightIconClick() {
        }

        /**
         * 标题栏中间侧图标点击回调接口
         */
        public void onMiddleIconClick() {
        }
    }
}
