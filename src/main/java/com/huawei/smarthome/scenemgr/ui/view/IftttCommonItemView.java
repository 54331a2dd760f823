/*
 * A FrameLayout list row that inflates one shared layout and exposes setters that show, hide or
 * fill its parts: a left name with two description lines, a left icon, and on the right a switch,
 * text, icon, colour block or radio button, plus a short and a long bottom divider. Each setter
 * returns silently when its target view is null. A tap on the row calls the item click listener
 * first and then, while circleCheckedEnabled is on, flips the radio button through
 * setItemCircleChecked, which acts only while that button is visible and then notifies the checked
 * listener. The name and description setters read the right text, so setRightText must come before
 * them if it should stop their width cap.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;

import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * ifttt自定义通用item控件
 */
public class IftttCommonItemView extends FrameLayout {
    /**
     * Kept from the constructor and used by setItemUiType for dp conversion and colour lookup.
     */
    private Context mContext;
    private TextView nameTextView;
    private TextView middleDescribeTextView;
    private TextView describeTextView;
    private HwSwitch rightSwitch;
    private TextView rightTextView;
    private ImageView rightIconView;
    private View dividerView;
    private View longDividerView;
    private ItemClickListener itemClickListener;
    private LinearLayout contentLayout;
    private FrameLayout leftIconFrame;
    private RadioButton itemCircleCheckedView;
    private FrameLayout rightFrame;
    private View showColorRightView;
    /**
     * Shown and hidden together with the left icon frame by setLeftIconVisibility.
     */
    private TextView height56TextView;
    private View colorMiddleView;
    private CircleCheckedListener circleCheckedListener;
    private View colorTemperatureMiddleView;
    private View mRootView;

    /**
     * 是否开启单选按钮的点击事件，开启后点击整个view可以改变当前的选中状态
     */
    private boolean circleCheckedEnabled = true;

    public IftttCommonItemView(@NonNull Context context) {
        this(context, null);
    }

    public IftttCommonItemView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All child lookups happen once here, and every setter below works on these cached references.
     */
    public IftttCommonItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as the parent attaches the layout and returns this view, so
        // mRootView is the row itself and the click listener below covers the whole item.
        mRootView = LayoutInflater.from(context).inflate(R.layout.item_ifttt_common_item_view, this);
        contentLayout = findViewById(R.id.item_ifttt_list_item_ll);
        leftIconFrame = findViewById(R.id.item_ifttt_list_item_left_icon_fl);
        nameTextView = findViewById(R.id.item_ifttt_list_item_name_tv);
        middleDescribeTextView = findViewById(R.id.item_ifttt_list_item_middle_describe_tv);
        describeTextView = findViewById(R.id.item_ifttt_list_item_describe_tv);
        rightSwitch = findViewById(R.id.item_ifttt_list_item_right_switch_iv);

        rightTextView = findViewById(R.id.item_ifttt_list_item_right_text_tv);

        rightIconView = findViewById(R.id.item_ifttt_list_item_right_icon_iv);

        showColorRightView = findViewById(R.id.item_ifttt_common_color_block_right);

        height56TextView = findViewById(R.id.item_ifttt_list_item_height56_tv);

        colorMiddleView = findViewById(R.id.item_ifttt_common_colour_middle);

        colorTemperatureMiddleView = findViewById(R.id.item_ifttt_common_colour_temperature_middle);

        itemCircleCheckedView = findViewById(R.id.item_ifttt_list_item_right_checked_iv);
        // The radio button is made non-clickable so taps reach the row, whose listener is then the
        // single path that toggles it and fires the checked callback.
        itemCircleCheckedView.setClickable(false);

        longDividerView = findViewById(R.id.item_ifttt_list_item_divider_view);
        dividerView = findViewById(R.id.item_sub_action_divider_view);
        rightFrame = findViewById(R.id.item_ifttt_list_item_right_frame);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked();
                }
                // The item listener runs before the toggle, so it sees the old checked state; the
                // toggle does nothing while the button is hidden, because setItemCircleChecked
                // checks visibility.
                if (circleCheckedEnabled && itemCircleCheckedView != null) {
                    setItemCircleChecked(!itemCircleCheckedView.isChecked());
                }
            }
        });
    }

    /**
     * Returns 0 when the window service is not a WindowManager; otherwise it reads widthPixels
     * from the default display, and the result feeds every max-width cap in this class.
     */
    private int getScreenWidth() {
        if (!(getContext().getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager)) {
            return 0;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 根据需求设置左侧比较大的icon显示与隐藏
     *
     * @param visibility 设置左侧icon是否可见
     */
    public void setLeftIconVisibility(int visibility) {
        // The icon frame and the height56 text share one visibility; if either view is missing,
        // neither is changed.
        if (leftIconFrame == null || height56TextView == null) {
            return;
        }
        leftIconFrame.setVisibility(visibility);
        height56TextView.setVisibility(visibility);
    }

    /**
     * 根据需求设置左侧中间次级描述是否显示
     *
     * @param visibility 设置左侧中间次级描述是否可见
     */
    public void setMiddleDescribeVisibility(int visibility) {
        if (middleDescribeTextView == null) {
            return;
        }
        middleDescribeTextView.setVisibility(visibility);
    }

    /**
     * 根据需求设置左侧描述是否显示
     *
     * @param visibility 设置左侧描述是否可见
     */
    public void setDescribeVisibility(int visibility) {
        if (describeTextView == null) {
            return;
        }
        describeTextView.setVisibility(visibility);
    }

    /**
     * 根据需求设置右侧hwSwitch显示与隐藏
     *
     * @param visibility 设置右侧swtich是否可见
     */
    public void setRightSwitchVisibility(int visibility) {
        if (rightSwitch == null) {
            return;
        }
        rightSwitch.setVisibility(visibility);
    }

    /**
     * 根据需求设置右侧显示的文字可见与否
     *
     * @param visibility 设置右侧文字是否可见
     */
    public void setRightTextVisibility(int visibility) {
        if (rightTextView == null) {
            return;
        }
        rightTextView.setVisibility(visibility);
    }

    /**
     * 根据需求设置右侧显示的icon可见与否
     *
     * @param visibility 设置右侧icon是否可见
     */
    public void setRightIconVisibility(int visibility) {
        if (rightIconView == null) {
            return;
        }
        rightIconView.setVisibility(visibility);
    }

    /**
     * 设置底部分割线是否可见
     *
     * @param visibility 设置迷你分割线是否可见
     */
    public void setDividerViewVisibility(int visibility) {
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(visibility);
    }

    /**
     * 设置底部长分割线是否可见
     *
     * @param visibility 设置长分割线是否可见
     */
    public void setLongDividerViewVisibility(int visibility) {
        if (longDividerView == null) {
            return;
        }
        longDividerView.setVisibility(visibility);
    }

    /**
     * 设置左侧文字
     *
     * @param nameText 设置左侧文字
     */
    public void setName(String nameText) {
        if (nameTextView == null) {
            return;
        }
        nameTextView.setText(nameText);
        // The cap is applied only while the right text is empty, and it is the screen width minus
        // dipToPx of 100; for example 1080 - 300 = 780 px when dipToPx returns 300. A cap set
        // earlier is never removed here.
        if (TextUtils.isEmpty(rightTextView.getText())) {
            nameTextView.setMaxWidth(getScreenWidth() - ScreenLayoutUtils.dipToPx(getContext(), 100.0f));
        }
    }

    /**
     * 设置左侧文字
     *
     * @param nameTextRes 设置左侧文字的资源id
     */
    public void setName(int nameTextRes) {
        if (nameTextView == null) {
            return;
        }
        nameTextView.setText(nameTextRes);
        // Same width cap rule as the String overload.
        if (TextUtils.isEmpty(rightTextView.getText())) {
            nameTextView.setMaxWidth(getScreenWidth() - ScreenLayoutUtils.dipToPx(getContext(), 100.0f));
        }
    }

    /**
     * 设置item的UI类型
     *
     * @param uiType item的UI类型
     */
    public void setItemUiType(String uiType) {
        if (nameTextView == null || longDividerView == null || dividerView == null) {
            return;
        }
        // Only the exact value "sub" selects the indented child style with the short divider; any
        // other string, null included, resets padding, colour and dividers to the top-level style,
        // so repeated calls switch cleanly in both directions.
        if (TextUtils.equals(uiType, "sub")) {
            nameTextView.setPadding(ScreenLayoutUtils.dipToPx(mContext, 22.0f), 0, 0, 0);
            nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
            longDividerView.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setPadding(0, 0, 0, 0);
            nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
            longDividerView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置item内容区域的起始边界距离
     *
     * @param defaultMarginStart 默认的起始位置的边界距离
     */
    public void setItemContentMarginStart(int defaultMarginStart) {
        if (contentLayout != null) {
            // The copy is built from a plain ViewGroup.LayoutParams, so only width and height
            // carry over. The other margins become 0, and the value is a start margin
            // in pixels.
            FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(contentLayout.getLayoutParams());
            contentLayoutParams.setMarginStart(defaultMarginStart);
            contentLayout.setLayoutParams(contentLayoutParams);
        }
    }

    /**
     * 设置item右侧的单选按钮及其父容器是否可见
     *
     * @param visibility 设置item右侧的单选按钮是否可见
     */
    public void setItemCircleCheckedVisible(int visibility) {
        if (itemCircleCheckedView == null) {
            return;
        }
        // The frame is hidden with the button, and because setItemCircleChecked skips a button
        // that is not VISIBLE, hiding it also stops row taps from changing the checked state.
        itemCircleCheckedView.setVisibility(visibility);
        if (rightFrame != null) {
            rightFrame.setVisibility(visibility);
        }
    }

    /**
     * 设置single单选按钮的选中状态,同时会调用选中状态监听回调
     *
     * @param isChecked 是否选中
     */
    public void setItemCircleChecked(boolean isChecked) {
        // Calls made while the button is INVISIBLE or GONE are dropped with no callback. When the
        // button is visible, the listener is called every time, even if the state did not change.
        if (itemCircleCheckedView == null || itemCircleCheckedView.getVisibility() != View.VISIBLE) {
            return;
        }
        itemCircleCheckedView.setChecked(isChecked);
        if (circleCheckedListener != null) {
            circleCheckedListener.onCheckedChanged(isChecked);
        }
    }

    /**
     * 设置single单选按钮的选中状态,不会调用选中状态监听回调
     *
     * @param isChecked 是否选中
     */
    public void setItemChecked(boolean isChecked) {
        // Works whatever the button's visibility and never calls the listener, which suits
        // restoring saved state without triggering callbacks.
        if (itemCircleCheckedView == null) {
            return;
        }
        itemCircleCheckedView.setChecked(isChecked);
    }

    /**
     * 设置item的single单选按钮的选中状态监听
     *
     * @param onCheckedChangedListener 单选按钮的选中状态监听
     */
    public void setOnItemCircleCheckedChangedListener(CircleCheckedListener onCheckedChangedListener) {
        this.circleCheckedListener = onCheckedChangedListener;
    }

    /**
     * 设置左侧中间次级描述文字
     *
     * @param middleDescribe 左侧中间次级描述字符串
     */
    public void setMiddleDescribe(String middleDescribe) {
        if (middleDescribeTextView == null) {
            return;
        }
        middleDescribeTextView.setText(middleDescribe);
        // Same width cap rule as setName.
        if (TextUtils.isEmpty(rightTextView.getText())) {
            middleDescribeTextView.setMaxWidth(getScreenWidth() - ScreenLayoutUtils.dipToPx(getContext(), 100.0f));
        }
    }

    /**
     * 根据需求获取关联场景中的描述.
     *
     * @return describeTextView
     */
    public TextView getTextViewDescribe() {
        // Hands out the view itself so callers can style it directly.
        return describeTextView;
    }

    /**
     * 设置左侧中间次级描述的文字颜色
     *
     * @param colorId 文字颜色值
     */
    public void setMiddleDescribeColor(int colorId) {
        if (middleDescribeTextView == null) {
            return;
        }
        // The value goes straight to setTextColor, so it must be a resolved colour int, not a
        // colour resource id.
        middleDescribeTextView.setTextColor(colorId);
    }

    /**
     * 设置左侧中间次级描述的透明度
     *
     * @param alpha 透明度
     */
    public void setMiddleDescribeAlpha(float alpha) {
        if (middleDescribeTextView == null) {
            return;
        }
        middleDescribeTextView.setAlpha(alpha);
    }

    /**
     * 设置左侧描述文字
     *
     * @param describe 左侧描述字符串
     */
    public void setDescribe(String describe) {
        if (describeTextView == null) {
            return;
        }
        describeTextView.setText(describe);
        if (TextUtils.isEmpty(rightTextView.getText())) {
            // Same width cap rule as setName.
            describeTextView.setMaxWidth(getScreenWidth() - ScreenLayoutUtils.dipToPx(getContext(), 100.0f));
        }
    }

    /**
     * 设置item的点击事件监听
     *
     * @param clickListener item的点击事件监听
     */
    public void setOnItemSinClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * 根据需求设置获取右侧显示的文字字符串
     *
     * @param rightText 右侧文字字符串
     */
    public void setRightText(String rightText) {
        if (rightTextView == null) {
            return;
        }
        rightTextView.setText(rightText);
    }

    /**
     * 根据需求设置获取右侧显示的icon对应的图片资源
     *
     * @param rightIconRes 右侧的icon对应的图片资源
     */
    public void setRightIcon(int rightIconRes) {
        ViewUtils.setImageResource(rightIconView, rightIconRes);
    }

    /**
     * 设置左侧文字的最大宽度，防止左侧文字太多，覆盖到右侧
     */
    public void setLeftTextMaxWidth() {
        // Integer division happens before the multiply: 1080 gives 360 * 2 = 720, and 1000 gives
        // 333 * 2 = 666. This overwrites any cap set earlier by the name or description setters.
        int nameTextMaxWidth = (getScreenWidth() / 3) * 2;
        if (nameTextView != null) {
            nameTextView.setMaxWidth(nameTextMaxWidth);
        }
        if (middleDescribeTextView != null) {
            middleDescribeTextView.setMaxWidth(nameTextMaxWidth);
        }
        if (describeTextView != null) {
            describeTextView.setMaxWidth(nameTextMaxWidth);
        }
    }

    /**
     * 设置彩色图形居中可见与否
     *
     * @param visibility 设置彩色图形居中可见与否
     */
    public void setShowColorMiddleVisibility(int visibility) {
        if (colorMiddleView == null) {
            return;
        }
        colorMiddleView.setVisibility(visibility);
    }

    /**
     * 设置彩色图形居中(色温使用)可见与否
     *
     * @param visibility 设置彩色图形居中可见与否
     */
    public void setShowColorTemperatureMiddleVisibility(int visibility) {
        if (colorTemperatureMiddleView == null) {
            return;
        }
        colorTemperatureMiddleView.setVisibility(visibility);
    }

    /**
     * 设置彩色图形居右icon是否可以点击
     *
     * @param clickable 设置彩色图形居右icon是否可以点击
     */
    public void setRightIconClickable(boolean clickable) {
        if (rightIconView == null) {
            return;
        }
        rightIconView.setClickable(clickable);
    }

    /**
     * 设置彩色图形居右可见与否
     *
     * @param visibility 设置彩色图形居右可见与否
     */
    public void setShowColorRightVisible(int visibility) {
        if (showColorRightView == null) {
            return;
        }
        showColorRightView.setVisibility(visibility);
    }

    /**
     * 设置彩色图形居右颜色设置
     *
     * @param showColor 设置彩色图形居右颜色
     */
    public void setShowColorRight(int showColor) {
        if (showColorRightView == null) {
            return;
        }
        // The colour is applied only when the background is a GradientDrawable; any other
        // background leaves the block unchanged.
        if (showColorRightView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) showColorRightView.getBackground()).setColor(showColor);
        }
    }

    /**
     * 设置是否开启单选按钮的点击事件，开启后点击整个view可以改变当前的选中状态
     *
     * @param enable 是否开启
     */
    public void setItemCircleCheckedEnable(boolean enable) {
        // With this off, row taps call only the item listener, while setItemCircleChecked and
        // setItemChecked still change the button from code.
        this.circleCheckedEnabled = enable;
    }

    /**
     * 点击事件监听
     */
    public interface ItemClickListener {
        /**
         * item点击事件回调
         */
        void onItemClicked();
    }

    /**
     * single单选按钮的监听
     */
    public interface CircleCheckedListener {
        /**
         * 回调当前checked的状态
         *
         * @param checked 是否选中
         */
        void onCheckedChanged(boolean checked);
    }
}
