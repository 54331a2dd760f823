/*
 * Title bar built from an inflated layout holding back, title, settings, red-tip and experience
 * views. The constructor reads text, colour, size and visibility attributes and applies them to
 * those views. The title setters change the title and the experience-name view together so the two
 * stay in step. Most visibility values use the 1/2/3 codes of applyVisibility. The settings and
 * experience setters also show one group and hide the other when given View constants.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 自定义标题栏
 */
public class CustomTitleView extends RelativeLayout {
    private static final String TAG = CustomTitleView.class.getSimpleName();

    /**
     * Field initializers run after the super constructor returns, so getResources is usable here;
     * 20sp and 15sp are converted to pixels with the current display metrics.
     */
    private final float defaultTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
        getResources().getDisplayMetrics());

    private final float defaultExperienceSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
        getResources().getDisplayMetrics());

    /**
     * 可定制的属性
     */
    private String mTitleName;

    private int titleColor;

    private float titleSize;

    private float experienceSize;

    private int backVisible;

    private int titleVisible;

    private int settingVisible;

    private int backColor;

    /**
     * 内嵌子控件
     */
    private View backView;

    private TextView mTitle;

    private View settingView;

    private ImageView redTipView;

    private TextView experienceView;

    private TextView experienceNameView;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * CustomTitleView 的构造方法
     *
     * @param context 表示上下文
     * @param attrs 表示属性集
     * @param defStyleAttr 表示默认style
     */
    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.hw_otherdevices_title_view, this);
        backView = view.findViewById(R.id.hw_otherdevice_title_back);
        mTitle = view.findViewById(R.id.hw_otherdevice_title_name);
        settingView = view.findViewById(R.id.base_device_layout_title_setting);
        redTipView = view.findViewById(R.id.hw_otherdevice_title_tip);
        experienceView = view.findViewById(R.id.hw_otherdevice_experience);
        experienceNameView = view.findViewById(R.id.hw_otherdevice_title_expericence_name);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.CustomTitleView, defStyleAttr, 0);
        try {
            mTitleName = array.getString(R.styleable.CustomTitleView_titleText);
            titleColor = array.getColor(R.styleable.CustomTitleView_customTitleTextColor, Color.BLACK);
            titleSize = array.getDimension(R.styleable.CustomTitleView_titleTextSize, defaultTitleSize);
            // Not read from the attributes; always the 15sp default.
            experienceSize = defaultExperienceSize;
            backVisible = array.getInt(R.styleable.CustomTitleView_backVisible, 1);
            titleVisible = array.getInt(R.styleable.CustomTitleView_titleVisible, 1);
            settingVisible = array.getInt(R.styleable.CustomTitleView_settingVisible, 1);
            // A value of 1 leaves the back view unselected; any other value, including 0 when
            // reading fails first, selects it.
            backColor = array.getInt(R.styleable.CustomTitleView_backColor, 1);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            array.recycle();
        }
        mTitle.setText(mTitleName);
        // Sizes from attributes are in pixels, while setTitleSize(float) takes sp.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        experienceNameView.setText(mTitleName);
        experienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        experienceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, experienceSize);
        mTitle.setTextColor(titleColor);
        experienceNameView.setTextColor(titleColor);
        setTitleVisibility(titleVisible);
        applyVisibility(backView, backVisible);
        setSettingVisibility(settingVisible);
        this.backView.setSelected(backColor != 1);
    }

    /**
     * Takes applyVisibility's 1/2/3 codes; View constants such as GONE fall through to the default
     * and show the view.
     */
    public void setBackVisibility(int visibility) {
        applyVisibility(backView, visibility);
    }

    public void setTitleVisibility(int visibility) {
        applyVisibility(mTitle, visibility);
    }

    public void setSettingVisibility(int visibility) {
        applyVisibility(settingView, visibility);
        applyVisibility(mTitle, visibility);
        // Here visibility is compared with View constants: VISIBLE hides the experience pair,
        // INVISIBLE or GONE shows it, and any other value, including the codes 1 to 3, only logs.
        if (visibility == VISIBLE) {
            experienceNameView.setVisibility(GONE);
            experienceView.setVisibility(GONE);
        } else if (visibility == INVISIBLE || visibility == GONE) {
            experienceNameView.setVisibility(VISIBLE);
            experienceView.setVisibility(VISIBLE);
        } else {
            Logger.printLog(false, TAG, "error state");
        }
    }

    /**
     * 设置体验入口的可见性，可见时隐藏标题和设置按钮
     *
     * @param visibility 表示可见
     */
    public void setExperienceVisiblity(int visibility) {
        applyVisibility(experienceView, visibility);
        applyVisibility(experienceNameView, visibility);
        // Mirror of the settings rule: VISIBLE hides the title and settings, while INVISIBLE or
        // GONE shows them.
        if (visibility == VISIBLE) {
            mTitle.setVisibility(GONE);
            settingView.setVisibility(GONE);
        } else if (visibility == INVISIBLE || visibility == GONE) {
            mTitle.setVisibility(VISIBLE);
            settingView.setVisibility(VISIBLE);
        } else {
            Logger.printLog(false, TAG, "error state");
        }
    }

    public void setExperienceClickListener(OnClickListener listener) {
        // A null listener leaves any existing listener in place.
        if (listener == null) {
            // nothing to do
        } else {
            experienceView.setOnClickListener(listener);
        }
    }

    // 属性值映射：1 可见，2 不可见，3 隐藏，其他值可见
    private static void applyVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        switch (visibility) {
            case 1:
                view.setVisibility(VISIBLE);
                break;
            case 2:
                view.setVisibility(INVISIBLE);
                break;
            case 3:
                view.setVisibility(GONE);
                break;
            default:
                view.setVisibility(VISIBLE);
                break;
        }
    }

    public void setTitleName(String text) {
        // A null title clears both texts instead of passing null on.
        if (text == null) {
            mTitle.setText("");
            experienceNameView.setText("");
        } else {
            mTitle.setText(text);
            experienceNameView.setText(text);
        }
    }

    /**
     * Here text is a string resource id.
     */
    public void setTitleName(int text) {
        mTitle.setText(text);
        experienceNameView.setText(text);
    }

    public void setTitleSize(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        experienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * units is a TypedValue unit such as COMPLEX_UNIT_PX.
     */
    public void setTitleSize(int units, int size) {
        mTitle.setTextSize(units, size);
        experienceNameView.setTextSize(units, size);
    }

    public void setTitleColor(int titleColor) {
        mTitle.setTextColor(titleColor);
        experienceNameView.setTextColor(titleColor);
    }

    /**
     * Takes the 1/2/3 codes of applyVisibility.
     */
    public void setRedTipVisible(int visible) {
        applyVisibility(redTipView, visible);
    }

    /**
     * styleData 为 2 时返回键和设置按钮置为选中态、文字为白色，其他值恢复默认
     *
     * @param styleData 样式
     */
    public void setStyle(int styleData) {
        if (styleData == 2) {
            this.backView.setSelected(true);
            settingView.setSelected(true);
            this.mTitle.setTextColor(Color.WHITE);
            this.experienceView.setTextColor(Color.WHITE);
            this.experienceNameView.setTextColor(Color.WHITE);
        } else {
            this.backView.setSelected(false);
            settingView.setSelected(false);
            this.mTitle.setTextColor(Color.BLACK);
            this.experienceView.setTextColor(Color.BLACK);
            this.experienceNameView.setTextColor(Color.BLACK);
        }
    }
}
