/*
 * Builds a title bar as a RelativeLayout whose children are inflated from one of three layouts
 * picked by Builder.style. Builder binds those children into fields, reads the CustomTitleView
 * attributes from the context theme and applies text, size, color and visibility. The public
 * setters then switch visibility, text, colors, loading state and the title's RelativeLayout
 * rules. Which fields get bound depends on the style, so each setter works only on titles whose
 * path bound the views it uses. Visibility arguments come either as 1/2/3 codes or as View
 * constants, and setters differ in which form they accept.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import cafebabe.Logger;
import cafebabe.AppInitializer;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * title
 */
public class NewCustomTitle extends RelativeLayout {
    private static final String TAG = NewCustomTitle.class.getSimpleName();
    /**
     * Public views are assigned by Builder; tipIcon1, tipIcon2 and otherTitleView are not bound on
     * the NORMAL path.
     */
    public View backView;
    public View settingView;
    public TextView otherTitleView;
    public ImageView tipIcon1;
    public ImageView tipIcon2;
    /**
     * 20sp in pixels from the display metrics; field initializers run after super(), so
     * getResources() is available. Used when the theme gives no titleTextSize.
     */
    private final float defaultTitleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
            getResources().getDisplayMetrics());
    /**
     * 15sp in pixels, the fallback for the experience text; at a scaled density of 3 this is 45
     * px.
     */
    private final float defaultExperienceTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
            getResources().getDisplayMetrics());
    /**
     * Raw theme attribute values, read once in the bind methods and applied right after; later
     * setters do not update them.
     */
    private int titleTextColor;
    private float titleTextSize;
    private float experienceTextSize;
    /**
     * The three visibility values are read as integers with default 1 and handed to the 1/2/3
     * visibility handling.
     */
    private int backVisible;
    private int titleVisible;
    private int settingVisible;
    private int backColor;
    private String mTitleName;
    /**
     * redTipView through loadingProgressBar are bound on all three style paths.
     */
    private ImageView redTipView;
    private TextView mTitle;
    private TextView titleExperienceNameView;
    private TextView experienceView;
    private LinearLayout loadingLayout;
    private RelativeLayout titleLayout;
    private TextView loadingTitleView;
    private ProgressBar loadingProgressBar;
    /**
     * otherLayout and otherImageView are bound only on the NORMAL and EMUI_TEEN paths;
     * getOtherTitleView needs them.
     */
    private LinearLayout otherLayout;
    private ImageView otherImageView;


    /**
     * 标题样式
     */
    public enum Style {
        // 默认
        NORMAL(0),
        // emui10.0展示样式
        EMUI_TEEN(2),
        // 带状态
        STATUS(1);

        /**
         * Values 0, 2 and 1 are exposed by getValue; build switches on the constant itself and
         * does not read them.
         */
        private final int mStyleValue;

        Style(int styleValue) {
            this.mStyleValue = styleValue;
        }

        /**
         * get style value
         *
         * @return stytle value
         */
        public final int getValue() {
            return mStyleValue;
        }
    }

    /**
     * Bound only on the STATUS path and null otherwise, which is why status-related methods check
     * it first.
     */
    private TextView statusView;

    /**
     * Private, so instances come only from Builder.build. No attribute set or default style is
     * passed, so styling reaches the title only through the theme attributes the Builder reads.
     */
    private NewCustomTitle(Context context) {
        super(context, null, 0);
    }

    /**
     * backImg and settingIcon are bound only on the NORMAL and EMUI_TEEN paths;
     * setBackAndSettingIconBlack uses them.
     */
    private ImageView backImg;
    /**
     * backImageView and settingImageView are bound only on the STATUS path;
     * setBackAndSettingIconSelect uses them.
     */
    private ImageView backImageView;

    private ImageView settingImageView;
    private ImageView settingIcon;

    /**
     * 设备名称是否显示
     *
     * @param visibility 是否显示
     */
    public void setDeviceNameVisible(int visibility) {
        // Takes a View constant directly, unlike setTitleVisibility, which takes 1/2/3 codes.
        mTitle.setVisibility(visibility);
    }

    /**
     * 获取Title对象
     *
     * @return TextView
     */
    public TextView getTitle() {
        return mTitle;
    }

    /**
     * 设置返回键的可见性
     *
     * @param visibility 可见性
     */
    public void setBackVisible(int visibility) {
        // Expects a 1/2/3 code; see setViewVisibility for what a View constant does here.
        if (backView != null) {
            setViewVisibility(backView, visibility);
        }
    }

    /**
     * 设置标题状态颜色
     *
     * @param color Color
     */
    private void setTitleStatusColor(int color) {
        if (statusView != null) {
            statusView.setTextColor(color);
        }
    }

    /**
     * set title icon
     *
     * @param url1 图片地址
     * @param url2 图片地址
     */
    public void setTitleIconUrl(String url1, String url2) {
        // A null or empty URL hides that icon, and each icon is handled on its own. tipIcon1 and
        // tipIcon2 must have been bound, which the NORMAL path does not do.
        if (!TextUtils.isEmpty(url1)) {
            AppInitializer.setBackgroundFromUrl(tipIcon1, url1);
            tipIcon1.setVisibility(View.VISIBLE);
        } else {
            tipIcon1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(url2)) {
            AppInitializer.setBackgroundFromUrl(tipIcon2, url2);
            tipIcon2.setVisibility(View.VISIBLE);
        } else {
            tipIcon2.setVisibility(View.GONE);
        }
    }

    /**
     * 设置icon是否显示
     *
     * @param visibility 是否显示
     */
    public void setIconVisible(int visibility) {
        if (visibility == View.GONE) {
            tipIcon1.setVisibility(View.GONE);
            tipIcon2.setVisibility(View.GONE);
        } else if (visibility == View.VISIBLE) {
            tipIcon1.setVisibility(View.VISIBLE);
            tipIcon2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE and any other value end here and leave both icons as they were.
            Logger.printLog(true, TAG, "Not match icon visibility");
        }
    }

    /**
     * 设置标题的状态值
     *
     * @param statusValue titleStatus
     */
    public void setTitleStatusValue(String statusValue) {
        if (statusView == null) {
            return;
        }
        // The text is stored even when empty, so a later setNewTitleLoad(false) can read it to
        // decide whether to re-center the title.
        statusView.setText(statusValue);
        if (!TextUtils.isEmpty(statusValue)) {
            // While the loading row is showing, the status stays hidden; setNewTitleLoad(false)
            // shows it later.
            if (loadingLayout.getVisibility() != View.VISIBLE) {
                statusView.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = mTitle.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) layoutParams;
                // Swapping CENTER_IN_PARENT for ABOVE the status view moves the title up to make
                // room. setLayoutParams is needed so the changed rules trigger a new layout.
                LayoutParams.class.cast(params).removeRule(RelativeLayout.CENTER_IN_PARENT);
                LayoutParams.class.cast(params).addRule(RelativeLayout.ABOVE, R.id.device_control_status);
                mTitle.setLayoutParams(params);
            }
        } else {
            statusView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mTitle.getLayoutParams();
            // While loading, setNewTitleLoad(true) keeps the title above, so it is re-centered
            // only once loading is off.
            if (loadingLayout.getVisibility() != View.VISIBLE) {
                if (layoutParams instanceof LayoutParams) {
                    LayoutParams params = (LayoutParams) layoutParams;
                    LayoutParams.class.cast(params).addRule(RelativeLayout.CENTER_IN_PARENT);
                    LayoutParams.class.cast(params).removeRule(RelativeLayout.ABOVE);
                    mTitle.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Set title loading state
     *
     * @param isLoad if is loading
     */
    public void setTitleLoad(boolean isLoad) {
        // Swaps the title for the loading row; unlike setNewTitleLoad, the status view and the
        // title's position rules are untouched.
        if (isLoad) {
            mTitle.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Set new title loading state
     *
     * @param isLoad if is loading
     */
    public void setNewTitleLoad(boolean isLoad) {
        // Returns early on non-STATUS titles, since only that path binds statusView.
        if (statusView == null) {
            Logger.printLog(true, TAG, "setNewTitleLoad mStatus is null");
            return;
        }
        if (isLoad) {
            statusView.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            // The title stays visible and is moved above the status view, the same position
            // setTitleStatusValue gives it for a non-empty status.
            ViewGroup.LayoutParams layoutParams = mTitle.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) layoutParams;
                LayoutParams.class.cast(params).removeRule(RelativeLayout.CENTER_IN_PARENT);
                LayoutParams.class.cast(params).addRule(RelativeLayout.ABOVE, R.id.device_control_status);
                mTitle.setLayoutParams(params);
            }
        } else {
            // The status view is shown even with empty text. The title goes back to the center
            // only when that text is empty, for example after setTitleStatusValue("").
            statusView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mTitle.getLayoutParams();
            if (TextUtils.isEmpty(statusView.getText())) {
                if (layoutParams instanceof LayoutParams) {
                    LayoutParams params = (LayoutParams) layoutParams;
                    LayoutParams.class.cast(params).addRule(RelativeLayout.CENTER_IN_PARENT);
                    LayoutParams.class.cast(params).removeRule(RelativeLayout.ABOVE);
                    mTitle.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * set title loading state but no title
     *
     * @param isLoad if is loading
     */
    public void setTitleLoadWithNoTitle(boolean isLoad) {
        // Only the loading row changes; the title's visibility and position stay as set elsewhere.
        if (isLoad) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题部分的可见性
     *
     * @param visibility 标题可见性
     */
    public void setTitleVisibility(int visibility) {
        // Takes a 1/2/3 code, applied through setViewVisibility.
        setViewVisibility(mTitle, visibility);
    }

    /**
     * 设置设置键的可见性
     *
     * @param visibility 设置键可见性
     */
    public void setSettingVisibility(int visibility) {
        // The setting button takes a 1/2/3 code or a View constant. Only for a View constant are
        // the experience views shown or hidden opposite to the setting button: hidden for
        // VISIBLE, shown for INVISIBLE or GONE. A 1/2/3 code leaves them as they are.
        settingView.setVisibility(toViewVisibility(visibility));
        if (visibility == View.VISIBLE) {
            titleExperienceNameView.setVisibility(View.GONE);
            experienceView.setVisibility(View.GONE);
        } else if (visibility == View.INVISIBLE) {
            titleExperienceNameView.setVisibility(View.VISIBLE);
            experienceView.setVisibility(View.VISIBLE);
        } else if (visibility == View.GONE) {
            titleExperienceNameView.setVisibility(View.VISIBLE);
            experienceView.setVisibility(View.VISIBLE);
        } else {
            // With the default settingVisible of 1, each build passes a code and lands here,
            // logging once.
            Logger.printLog(true, TAG, "NOT Match setting visibility");
        }
    }

    /**
     * setExperienceVisibility
     *
     * @param visibility 体验馆可见性
     */
    public void setExperienceVisibility(int visibility) {
        // Converted first, so both 1/2/3 codes and View constants work. The title and setting
        // button then take the opposite state: hidden when the experience views are VISIBLE, shown
        // otherwise.
        visibility = toViewVisibility(visibility);
        experienceView.setVisibility(visibility);
        titleExperienceNameView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            mTitle.setVisibility(View.GONE);
            settingView.setVisibility(View.GONE);
        } else if (visibility == View.INVISIBLE) {
            mTitle.setVisibility(View.VISIBLE);
            settingView.setVisibility(View.VISIBLE);
        } else if (visibility == View.GONE) {
            mTitle.setVisibility(View.VISIBLE);
            settingView.setVisibility(View.VISIBLE);
        } else {
            Logger.printLog(true, TAG, "NOT Match experience visibility");
        }
    }

    /**
     * 设置设置键的可见性
     *
     * @param visibility 设置键可见性
     */
    public void setTitleSetting(int visibility) {
        // Accepts only View constants; a 1/2/3 code logs and leaves the setting button unchanged.
        if (visibility == View.VISIBLE) {
            settingView.setVisibility(View.VISIBLE);
        } else if (visibility == View.INVISIBLE) {
            settingView.setVisibility(View.INVISIBLE);
        } else if (visibility == View.GONE) {
            settingView.setVisibility(View.GONE);
        } else {
            Logger.printLog(true, TAG, "Not match titleSetting visibility");
        }
    }

    /**
     * 设置标题名称
     *
     * @param title 标题文字
     */
    public void setTitleNameAlignLeft(String title) {
        // A null or empty title clears the text but leaves titleLayout where it was.
        if (TextUtils.isEmpty(title)) {
            mTitle.setText("");
            return;
        }
        mTitle.setText(title);
        // New params replace titleLayout's old ones outright, dropping any rules or margins they
        // carried, and nothing here restores the previous placement. Unlike setTitleName, this
        // leaves titleExperienceNameView unchanged.
        LayoutParams lp = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleLayout.setLayoutParams(lp);
    }

    /**
     * 设置体验馆文字的监听
     *
     * @param listener 标题文字点击监听
     */
    public void setExperienceClickListener(OnClickListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            experienceView.setOnClickListener(listener);
        }
    }

    // 属性值：1 可见，2 不可见（占位），3 隐藏，其他 可见
    private static void setViewVisibility(View v, int visibility) {
        switch (visibility) {
            case 1:
                v.setVisibility(View.VISIBLE);
                break;
            case 2:
                v.setVisibility(View.INVISIBLE);
                break;
            case 3:
                v.setVisibility(View.GONE);
                break;
            // View constants land here too: View.GONE (8) or View.INVISIBLE (4) makes the view
            // visible.
            default:
                v.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Maps a 1/2/3 code or a View constant to a View constant. Anything else means visible.
    private static int toViewVisibility(int visibility) {
        switch (visibility) {
            case 2:
            case View.INVISIBLE:
                return View.INVISIBLE;
            case 3:
            case View.GONE:
                return View.GONE;
            // Covers code 1, View.VISIBLE (0) and any unknown value such as -1.
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 设置标题文字
     *
     * @param title 标题文字
     */
    public void setTitleName(String title) {
        // Both title views get the same text, so whichever one the experience visibility shows
        // carries the name; null or empty clears both.
        if (TextUtils.isEmpty(title)) {
            mTitle.setText("");
            titleExperienceNameView.setText("");
            return;
        }
        mTitle.setText(title);
        titleExperienceNameView.setText(title);
    }

    /**
     * 设置标题文字
     *
     * @param id title id
     */
    public void setTitleName(int id) {
        // id is a string resource id; TextView.setText(int) throws Resources.NotFoundException for
        // an id with no resource.
        mTitle.setText(id);
        titleExperienceNameView.setText(id);
    }


    /**
     * 设置标题字号
     *
     * @param size 标题字号
     */
    public void setTitleSize(float size) {
        // Sizes are in sp, so they follow the user's font scale.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        titleExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置标题字号
     *
     * @param size 标题字号
     */
    public void setSmartScreenTitleSize(float size) {
        // mTitle is sized in dp and ignores the font scale, while the experience name is in sp.
        // With size 20 and a font scale of 1.3, mTitle is 20 dp and the experience name about 26
        // dp.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        titleExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置标题颜色
     *
     * @param color 标题颜色
     */
    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
        titleExperienceNameView.setTextColor(color);
    }

    /**
     * set enable setting
     *
     * @param enable true or false
     */
    public void setTitleEnable(boolean enable) {
        // Disabled parts are dimmed to 70% opacity; experienceView, the tip icons and the red tip
        // are not touched.
        float alpha = enable ? 1.0F : 0.7F;
        backView.setEnabled(enable);
        backView.setAlpha(alpha);
        settingView.setEnabled(enable);
        settingView.setAlpha(alpha);
        mTitle.setEnabled(enable);
        mTitle.setAlpha(alpha);
        titleExperienceNameView.setEnabled(enable);
        titleExperienceNameView.setAlpha(alpha);
        if (statusView != null) {
            statusView.setEnabled(enable);
            statusView.setAlpha(alpha);
        }
    }

    /**
     * 设置红点可见性
     *
     * @param visibility 红点可见性
     */
    public void setRedTipVisible(int visibility) {
        // Takes a 1/2/3 code; redTipView is bound on every style path.
        setViewVisibility(redTipView, visibility);
    }

    /**
     * setStyle
     *
     * @param style 2: 白色文字，其他: 黑色文字
     */
    public void setStyle(int style) {
        // Only 2 selects the light variant; any other value, including 0 or 1, gives black text
        // and clears the selected state.
        if (style != 2) {
            applyStyleColors(false, Color.BLACK);
        } else {
            applyStyleColors(true, Color.WHITE);
        }
    }

    private void applyStyleColors(boolean isSelected, int color) {
        // The selected state of the back and setting views is tied to the text color, so one call
        // switches both together.
        backView.setSelected(isSelected);
        settingView.setSelected(isSelected);
        mTitle.setTextColor(color);
        experienceView.setTextColor(color);
        titleExperienceNameView.setTextColor(color);
        loadingTitleView.setTextColor(color);
        // Routed through setTitleStatusColor because statusView exists only on the STATUS path.
        setTitleStatusColor(color);
        // setIndeterminateTintList needs API 21; below it the progress bar keeps its own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loadingProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * 设置返回键和设置键图标的选中状态
     *
     * @param isSelect is select
     */
    public void setBackAndSettingIconSelect(boolean isSelect) {
        // Only the STATUS path binds these two views.
        backImageView.setSelected(isSelect);
        settingImageView.setSelected(isSelect);
    }

    /**
     * 替换返回键和设置键图标
     *
     */
    public void setBackAndSettingIconBlack() {
        backImg.setImageResource(R.drawable.icon_back_arrow_nor_new);
        settingIcon.setImageResource(R.drawable.icon_more_blue_new);
    }

    /**
     * 显示otherTitle区域并返回其图片控件
     *
     * @return ImageView
     */
    public ImageView getOtherTitleView() {
        // Getting the image view also makes the other area visible; otherLayout is bound only on
        // the NORMAL and EMUI_TEEN paths.
        otherLayout.setVisibility(View.VISIBLE);
        return otherImageView;
    }

    /**
     * 设置otherTitle
     *
     * @param isOtherTitle isOtherTitle
     * @param id strId
     */
    public void setOtherTitle(boolean isOtherTitle, int id) {
        // otherTitleView is bound only on the EMUI_TEEN path, so other titles return here unless a
        // caller assigned the public field.
        if (otherTitleView == null) {
            return;
        }
        if (isOtherTitle) {
            otherTitleView.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
        } else {
            otherTitleView.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
        }
        // The text is set in both branches, so id must be a valid string resource even when
        // hiding.
        otherTitleView.setText(id);
    }

    /**
     * Set the public style field before build(); it defaults to NORMAL, and each call to build
     * creates a new title.
     */
    public static class Builder {
        private Context mContext;
        public Style style;

        public Builder(Context context) {
            mContext = context;
            style = Style.NORMAL;
        }

        public final NewCustomTitle build() {
            // inflate with a root attaches the inflated children to the title and returns the
            // title itself, so each bind method searches the title's own children.
            final NewCustomTitle title = new NewCustomTitle(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            switch (style) {
                case STATUS:
                    bindStatusViews(inflater.inflate(R.layout.hw_otherdevices_title2status_view, title), title);
                    break;
                case EMUI_TEEN:
                    bindEmuiTeenViews(inflater.inflate(R.layout.hw_otherdevices_title_emui10_view, title), title);
                    break;
                default:
                    bindNormalViews(inflater.inflate(R.layout.hw_otherdevices_title_view, title), title);
                    break;
            }
            return title;
        }

        private void bindEmuiTeenViews(View layout, NewCustomTitle title) {
            // Runs the NORMAL binding first, then overrides its color and size and binds the views
            // only this path has.
            bindNormalViews(layout, title);

            title.otherTitleView = layout.findViewById(R.id.hw_device_other_title_name);
            title.setTitleColor(ContextCompat.getColor(mContext, R.color.custom_title_emui_teen_text_color));
            // The fixed 24sp size is set before auto-size is turned on. The uniform configuration
            // then lets mTitle range from 14 to 24 sp in 1 sp steps to fit its bounds, while the
            // experience name keeps 24sp.
            title.setTitleSize(24f);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(title.mTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(title.mTitle, 14, 24, 1, TypedValue.COMPLEX_UNIT_SP);
            title.tipIcon1 = layout.findViewById(R.id.hw_otherdevice_title_tip_icon1);
            title.tipIcon2 = layout.findViewById(R.id.hw_otherdevice_title_tip_icon2);
        }

        private void bindNormalViews(View layout, NewCustomTitle title) {
            title.backView = layout.findViewById(R.id.hw_otherdevice_title_back);
            title.mTitle = layout.findViewById(R.id.hw_otherdevice_title_name);
            title.settingView = layout.findViewById(R.id.base_device_layout_title_setting);
            title.redTipView = layout.findViewById(R.id.hw_otherdevice_title_tip);
            title.experienceView = layout.findViewById(R.id.hw_otherdevice_experience);
            title.titleExperienceNameView = layout.findViewById(R.id.hw_otherdevice_title_expericence_name);
            title.loadingLayout = layout.findViewById(R.id.device_contorl_loading);
            title.titleLayout = layout.findViewById(R.id.device_contorl_tiele);
            title.loadingTitleView = layout.findViewById(R.id.title_loading);
            title.loadingProgressBar = layout.findViewById(R.id.load_dialog_progress_bar);
            title.otherLayout = layout.findViewById(R.id.other_ll);
            title.otherImageView = layout.findViewById(R.id.other_iv);
            title.backImg = layout.findViewById(R.id.iv_back_img);
            title.settingIcon = layout.findViewById(R.id.hw_otherdevice_title_setting);
            // Attributes come from the context theme, not from an XML attribute set, because the
            // title has none.
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(R.styleable.CustomTitleView);
            try {
                title.mTitleName = typedArray.getString(R.styleable.CustomTitleView_titleText);
                title.titleTextColor = typedArray.getColor(R.styleable.CustomTitleView_customTitleTextColor,
                        Color.BLACK);
                title.titleTextSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize,
                        title.defaultTitleTextSize);
                // Reads the same titleTextSize attribute as the title, with only the fallback
                // differing: with the attribute unset this is 15sp, and with it set both sizes
                // match.
                title.experienceTextSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize,
                        title.defaultExperienceTextSize);
                title.backVisible = typedArray.getInt(R.styleable.CustomTitleView_backVisible,
                        1);
                title.titleVisible = typedArray.getInt(R.styleable.CustomTitleView_titleVisible,
                        1);
                title.settingVisible = typedArray.getInt(R.styleable.CustomTitleView_settingVisible,
                        1);
                title.backColor = typedArray.getInt(R.styleable.CustomTitleView_backColor,
                        1);
            } catch (UnsupportedOperationException | Resources.NotFoundException ex) {
                // On failure, fields not yet read keep Java defaults: a null name, a size of 0,
                // and codes of 0. Those codes show the back, title and setting views and select
                // the back view.
                Logger.printError(true, TAG, "initAttributes() UnsupportedOperationException or NotFoundException");
            } finally {
                // The TypedArray must be recycled once and not used after, so this runs on every
                // path, failure included.
                typedArray.recycle();
            }
            // getDimension returns pixels, so sizes are applied in PX; a null name leaves the
            // title empty.
            title.mTitle.setText(title.mTitleName);
            title.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.titleTextSize);
            title.titleExperienceNameView.setText(title.mTitleName);
            title.titleExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.titleTextSize);
            title.experienceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.experienceTextSize);
            title.mTitle.setTextColor(title.titleTextColor);
            title.titleExperienceNameView.setTextColor(title.titleTextColor);
            title.setTitleVisibility(title.titleVisible);
            setViewVisibility(title.backView, title.backVisible);
            // settingVisible is a 1/2/3 code here, so only the setting button follows it; the
            // experience views are left to setExperienceVisibility.
            title.setSettingVisibility(title.settingVisible);
            // backColor 1, the default, leaves the back view unselected; any other value selects
            // it.
            title.backView.setSelected(title.backColor != 1);
        }

        /**
         * Same attribute handling as bindNormalViews, but binds the status view, tip icons and the
         * back and setting image views. It does not bind otherLayout, otherImageView, backImg or
         * settingIcon.
         */
        private void bindStatusViews(View layout, NewCustomTitle title) {
            title.backView = layout.findViewById(R.id.hw_otherdevice_title_back);
            title.mTitle = layout.findViewById(R.id.hw_otherdevice_title_name);
            title.settingView = layout.findViewById(R.id.base_device_layout_title_setting);
            title.redTipView = layout.findViewById(R.id.hw_otherdevice_title_tip);
            title.experienceView = layout.findViewById(R.id.hw_otherdevice_experience);
            title.titleExperienceNameView = layout.findViewById(R.id.hw_otherdevice_title_expericence_name);
            title.statusView = layout.findViewById(R.id.hw_otherdevice_title_status);
            title.loadingLayout = layout.findViewById(R.id.device_contorl_loading);
            title.titleLayout = layout.findViewById(R.id.device_contorl_tiele);
            title.loadingTitleView = layout.findViewById(R.id.title_loading);
            title.loadingProgressBar = layout.findViewById(R.id.load_dialog_progress_bar);
            title.tipIcon1 = layout.findViewById(R.id.hw_otherdevice_title_tip_icon1);
            title.tipIcon2 = layout.findViewById(R.id.hw_otherdevice_title_tip_icon2);
            title.backImageView = layout.findViewById(R.id.hw_otherdevice_title_back_image);
            title.settingImageView = layout.findViewById(R.id.hw_otherdevice_title_setting);

            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(R.styleable.CustomTitleView);
            try {
                title.mTitleName = typedArray.getString(R.styleable.CustomTitleView_titleText);
                title.titleTextColor = typedArray.getColor(R.styleable.CustomTitleView_customTitleTextColor,
                        Color.BLACK);
                title.titleTextSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize,
                        title.defaultTitleTextSize);
                title.experienceTextSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize,
                        title.defaultExperienceTextSize);
                title.backVisible = typedArray.getInt(R.styleable.CustomTitleView_backVisible,
                        1);
                title.titleVisible = typedArray.getInt(R.styleable.CustomTitleView_titleVisible,
                        1);
                title.settingVisible = typedArray.getInt(R.styleable.CustomTitleView_settingVisible,
                        1);
                title.backColor = typedArray.getInt(R.styleable.CustomTitleView_backColor,
                        1);
            } catch (UnsupportedOperationException | Resources.NotFoundException ex) {
                Logger.printError(true, TAG, "initAttributes() UnsupportedOperationException or NotFoundException");
            } finally {
                typedArray.recycle();
            }
            title.mTitle.setText(title.mTitleName);
            title.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.titleTextSize);
            title.titleExperienceNameView.setText(title.mTitleName);
            title.titleExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.titleTextSize);
            title.experienceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.experienceTextSize);
            title.mTitle.setTextColor(title.titleTextColor);
            title.titleExperienceNameView.setTextColor(title.titleTextColor);
            title.setTitleVisibility(title.titleVisible);
            NewCustomTitle.setViewVisibility(title.backView, title.backVisible);
            title.setSettingVisibility(title.settingVisible);
            title.backView.setSelected(title.backColor != 1);
            // Runs last so the status text takes the theme's title color, the same as mTitle.
            title.setTitleStatusColor(title.titleTextColor);
        }
    }
}
