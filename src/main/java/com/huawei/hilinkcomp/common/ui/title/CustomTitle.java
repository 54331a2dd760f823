/*
 * Builds a title bar as a RelativeLayout holding a back button, a title label, a menu button and
 * optional secondary-menu, add and count-badge views. The constructor reads the custom_title
 * styleable attributes into fields, then initCustomTitle creates or reuses each child, gives it a
 * fixed numeric ID and places it with RelativeLayout rules such as END_OF the back button or
 * START_OF the menu button. isNewVersion picks between two looks: square buttons sized by
 * title_height over a background drawable, or 24dp buttons with a start-aligned title and a thin
 * bottom line. Clicks are dispatched by reflection: each button's tag holds a method name that is
 * looked up on the Context and called with the clicked view. The public setters re-style, re-add
 * or replace children that initCustomTitle has created, and the constructor always runs it first.
 */
package com.huawei.hilinkcomp.common.ui.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.button.ChoosedTextImageButton;
import com.huawei.hilinkcomp.common.ui.button.DeviceTextImageButton;
import com.huawei.hilinkcomp.common.ui.button.TextImageButton;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自定义标题，里面带有返回按钮，带有菜单按钮
 *
 */
public class CustomTitle extends RelativeLayout {
    private static final String TAG = "CustomTitle";

    /**
     * Fractions multiplied by the title_btn_height dimension to place the badge views vertically
     * and horizontally. For example, with a 48px button height, PARAMS_TOP_MARGIN gives a top
     * margin of (int) 19.2 = 19px.
     */
    private static final float PARAMS_TOP_MARGIN = 0.4f;
    private static final float PARAMS_LEFT_MARGIN = 0.6f;
    private static final float PARAMS_BOTTOM_MARGIN = 0.25f;
    private static final float PARAMS_TOP_MARGIN_HEIGHT = 0.42f;
    private static final float MENU_ALPHA = 0.3f;
    private static final float IS_MUDDY_MENU_ALPHA = 1.0f;

    /**
     * Used as a raw pixel margin, not converted from dp, in showUpgradeChooseNum.
     */
    private static final int START_MARGIN_SIZE = 5;
    private static final int TITLE_MIN_SIZE = 14;
    /**
     * Numeric view IDs given to the children so sibling rules can refer to them. For example, the
     * title uses END_OF BACK_ID, and the divider and add button use START_OF MENU_ID. Each value
     * must stay distinct among the children of this layout.
     */
    private static final int MENU_ID = 3;
    private static final int BACK_ID = 1;
    private static final int ADD_BUTTON_ID = 7;
    private static final int TITLE_LABEL_ID = 2;
    private static final int SEC_MENU_ID = 4;
    private static final int SEC_MENU_DIV_ID = 5;
    private static final int TEXT_SIZE = 18;
    /**
     * Fallback title width in pixels, used when the computed width is zero or negative, for
     * example when no display metrics could be read.
     */
    private static final int TEXT_VIEW_WIDTH = 200;
    private static final int SET_TRIP_VIEW_TOP_BOTTOM_PADDING = 0;
    private static final int SET_TRIP_VIEW_LAYOUT_PARAMS_MARGIN = 15;
    private static final int DELETE_NUMBER_MARGIN = 3;
    private static final float TITLE_MENU_DISTANCE = 60.0f;
    private static final int DEFAULT_SIZE = 10;
    private static final int BUTTON_WIDTH_TWO_TIMES = 2;
    private static final int BUTTON_WIDTH_FOUR_TIMES = 4;
    /**
     * Default title and button text colours, chosen by mIsNewVersion. They are used when a
     * resource lookup fails, or when the resolved colour is 0 in initViewInfo.
     */
    private static final int COLOR_WHITE = 0xd8ffffff;
    private static final int COLOR_BLACK = 0xd8000000;
    private static final float SET_TRIP_VIEW_LAYOUT_PARAMS = 17;
    private static final float SET_TRIP_VIEW_TEXT_SIZE = 12;
    private static final float SET_TRIP_VIEW_PADDING = 8;
    private static final double SET_TRIP_VIEW_MARGIN_RATE = 0.42;
    /**
     * Cast to int before use, so the bottom line's background alpha is 25 on the 0–255 scale.
     */
    private static final float BOTTOM_VIEW_BACKGROUND_ALPHA = 25.5f;
    private static final float DP_VALUE = 24.0f;
    private static final float DP_VALUE_PARAMS = 2.0f;
    private static final float LAYOUT_PARAMS_HALF = 0.5f;
    private static final float MAIN_TITLE_NEW_STYLE = 24.0f;
    private TextImageButton mBackBtn;
    private ChoosedTextImageButton mChooseNumBtn;
    private TextImageButton mMenuBtn;
    private DeviceTextImageButton mDeviceBtn;
    private AutoTextView mTitleLabel = null;
    private boolean mIsBackVisible = true;
    private boolean mIsBottomViewVisible = true;
    private boolean mIsSecMenuVisible = true;
    private boolean mIsMenuVisible = true;
    /**
     * Updated only by setMenuBtnEnabled. setMenuBtnEnable and setMenuBtnVisible change the
     * button's enabled state without touching this flag, so getMenuBtnEnabled reports only the
     * last setMenuBtnEnabled call.
     */
    private boolean mIsEnabledMenu = false;
    private TextImageButton mSecMenuBtn;
    private Drawable mSecMenuIcon;
    private Drawable mMenuIcon;
    private Drawable mBackBtnIcon;

    private DeviceTextImageButton mDeleteDeviceBtn;

    private Drawable mSecMenuBackground;
    private Drawable mMenuBackground;
    private Drawable mGlobalMenuBackground;
    private Drawable mBackBtnBackground;
    private Context mContext;
    /**
     * Read only while initCustomTitle runs. Setting it through setDeleteFlag has no visible effect
     * until initCustomTitle is called again, either directly or through
     * setSmartHomeTitleForGlobal(true).
     */
    private boolean mIsDeleteFlag = false;
    private float mTextSize;
    private float mBackLeftSpace;
    private float mAddRightSpace;
    private float mMenuRightSpace;
    /**
     * Count shown by showDeleteNumbers. It is stored here by setDeleteNumber and read only when
     * showDeleteNumbers runs.
     */
    private int mDeleteNumber = 0;
    /**
     * Names of public methods on the Context. They are stored as button tags and called by
     * mOnClickListener through invoking. A null name makes the button's click do nothing.
     */
    private String mBackBtnMethod = null;
    private TextImageButton mAddBtn;
    private String mAddBtnMethod = null;
    private String mMenuMethod = null;
    private String mSecMenuMethod = null;
    private String mBackBtnContent = "";
    private String mMenuBtnContent = "";
    private String mSecMenuBtnContent = "";
    /**
     * When true, the add button is created, the back button is forced hidden and the menu may use
     * the global background. It changes layout only when initCustomTitle runs.
     */
    private boolean mIsGlobal = false;
    /**
     * Layout params for each button, rebuilt by initViewInfo before the buttons are added. After
     * the back button has been added, initCustomTitle assigns a fresh object to mBackButtonParams
     * and uses it for the title label. The back button keeps the earlier instance that addView
     * stored on it.
     */
    RelativeLayout.LayoutParams mBackButtonParams;
    RelativeLayout.LayoutParams mAddButtonParams;
    RelativeLayout.LayoutParams mMenuButtonParams;
    RelativeLayout.LayoutParams mSecMenuButtonParams;
    /**
     * A single TextView serves both the unread-message badge and the new-style delete-count badge.
     * Whichever method ran last decides its text and background.
     */
    private TextView mTripView;
    private String mTitleText;
    private boolean mIsAddTitleRightMargin;
    private String mBackBtnText = null;
    private String mAddBtnText = null;
    private String mMenuText = null;
    private int mTextColor;
    private Drawable mAddBackground;
    private Drawable mAddBtnIcon;
    private View mBottomView;
    /**
     * Pixel width of the title label, computed in initCustomTitle from the screen width minus the
     * space the buttons take.
     */
    private int mTextViewWidth = 0;
    private float mBtnTextPadding;
    private boolean mIsNewVersion = false;
    private View mSecMenuDivider;
    /**
     * 构造函数
     *
     * @param context 上下文内容
     */
    public CustomTitle(Context context) {
        // With null attrs every styleable lookup returns its default, so the title uses the
        // fallback drawables, strings and sizes.
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文内容
     * @param attrs   属性
     *
     * @throws NullPointerException 空指针异常
     */
    public CustomTitle(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_title);
        // initData runs first because the colour defaults below depend on mIsNewVersion, which it
        // sets.
        initData(context, typedArray);
        try {
            // Each fallback dimension is resolved before the attribute lookup. A missing dimen or
            // colour resource therefore throws NotFoundException, and the catch block then resets
            // all four sizes and the colour, including any values already assigned.
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.custom_title_customTitleSize, mContext.getResources()
                    .getDimensionPixelSize(R.dimen.inspect_score_margin));
            mBackLeftSpace = typedArray.getDimension(R.styleable.custom_title_backLeftSpace, mContext.getResources()
                    .getDimensionPixelOffset(R.dimen.back_btn_left_space));
            mAddRightSpace = typedArray.getDimension(R.styleable.custom_title_addRightSpace, mContext.getResources()
                    .getDimensionPixelOffset(R.dimen.menu_btn_right_space));
            mMenuRightSpace = typedArray.getDimension(R.styleable.custom_title_menuRightSpace, mContext.getResources()
                    .getDimensionPixelOffset(R.dimen.menu_btn_right_space));
            if (mIsNewVersion) {
                mTextColor = typedArray.getColor(R.styleable.custom_title_customTitleColor, getResources().getColor(R.color.black_85alpha));
            } else {
                mTextColor = typedArray.getColor(R.styleable.custom_title_customTitleColor, getResources().getColor(R.color.white_85alpha));
            }
        } catch (Resources.NotFoundException exception) {
            // 资源未找到时使用默认值
            FileLogger.logWarn(TAG, "CustomTitle() Exception");
            // Fallbacks: a 24dp title text size, and 10 raw pixels for each of the three side
            // spacings.
            mTextSize = CommonLibUtils.dip2px(mContext, MAIN_TITLE_NEW_STYLE);
            mBackLeftSpace = DEFAULT_SIZE;
            mAddRightSpace = DEFAULT_SIZE;
            mMenuRightSpace = DEFAULT_SIZE;
            if (mIsNewVersion) {
                mTextColor = COLOR_BLACK;
            } else {
                mTextColor = COLOR_WHITE;
            }
        }
        // Recycled only after every read. initData and the try block above must finish with the
        // array before this point.
        typedArray.recycle();
        // Builds and adds all children, so every public setter can assume the buttons and label
        // exist once construction ends.
        privateInitCustomTitle();
    }

    private void initData(Context context, TypedArray typedArray) {
        // Defaults to true, so a title declared without this attribute uses the 24dp-button style.
        mIsNewVersion = typedArray.getBoolean(R.styleable.custom_title_isNewVersion, true);
        mBackBtnBackground = typedArray.getDrawable(R.styleable.custom_title_backBackground);
        mAddBackground = typedArray.getDrawable(R.styleable.custom_title_addBackground);
        mMenuBackground = typedArray.getDrawable(R.styleable.custom_title_menuBackground);
        mGlobalMenuBackground = typedArray.getDrawable(R.styleable.custom_title_gloableBackground);
        mSecMenuBackground = typedArray.getDrawable(R.styleable.custom_title_secMenuBackground);

        // 设置返回键的内容说明
        mBackBtnContent = typedArray.getString(R.styleable.custom_title_back_content_descriptor);
        // A content description is always set for the back button: when the attribute is missing
        // or empty, the IDS_common_btn_back string is used.
        if (TextUtils.isEmpty(mBackBtnContent)) {
            mBackBtnContent = context.getString(R.string.IDS_common_btn_back);
        }
        // 设置菜单键的内容说明
        mMenuBtnContent = typedArray.getString(R.styleable.custom_title_menu_content_descriptor);

        // 设置返回键的内容说明
        mBackBtnContent = context.getString(R.string.CS_back);
        // The value that remains is read here: the back_content_descriptor attribute, or
        // IDS_common_btn_back when it is empty.
        mBackBtnContent = typedArray.getString(R.styleable.custom_title_back_content_descriptor);
        if (TextUtils.isEmpty(mBackBtnContent)) {
            mBackBtnContent = context.getString(R.string.IDS_common_btn_back);
        }

        // 设置菜单键的内容说明
        mMenuBtnContent = typedArray.getString(R.styleable.custom_title_menu_content_descriptor);
        // May be null. A null value is passed to the secondary menu button as its content
        // description.
        mSecMenuBtnContent = typedArray.getString(R.styleable.custom_title_secmenu_content_descriptor);

        mBackBtnMethod = typedArray.getString(R.styleable.custom_title_backMethod);
        mAddBtnMethod = typedArray.getString(R.styleable.custom_title_addMethod);
        mMenuMethod = typedArray.getString(R.styleable.custom_title_menuMethod);
        mSecMenuMethod = typedArray.getString(R.styleable.custom_title_secMenuMethod);
        mBackBtnIcon = typedArray.getDrawable(R.styleable.custom_title_backIcon);
        mAddBtnIcon = typedArray.getDrawable(R.styleable.custom_title_addIcon);
        mMenuIcon = typedArray.getDrawable(R.styleable.custom_title_menuIcon);
        mSecMenuIcon = typedArray.getDrawable(R.styleable.custom_title_secMenuIcon);
        mIsBackVisible = typedArray.getBoolean(R.styleable.custom_title_customBackVisible, true);
        mIsMenuVisible = typedArray.getBoolean(R.styleable.custom_title_menuVisible, true);
        // Unlike the other visibility flags, the secondary menu defaults to hidden. Its visibility
        // also decides how the title width is computed in initCustomTitle.
        mIsSecMenuVisible = typedArray.getBoolean(R.styleable.custom_title_secMenuVisible, false);
        mIsBottomViewVisible = typedArray.getBoolean(R.styleable.custom_title_bottomLineVisible, true);
        mTitleText = typedArray.getString(R.styleable.custom_title_customTitleText);
        mIsAddTitleRightMargin = typedArray.getBoolean(R.styleable.custom_title_isAddTitleRightMargin, false);
        mBackBtnText = typedArray.getString(R.styleable.custom_title_backText);
        mAddBtnText = typedArray.getString(R.styleable.custom_title_addText);
        mMenuText = typedArray.getString(R.styleable.custom_title_menuText);
        // Horizontal padding in pixels, applied to both sides of every button. It defaults to 0.
        mBtnTextPadding = typedArray.getDimension(R.styleable.custom_title_btnpading, 0);
    }

    public void setTitleText(String text) {
        // mTitleLabel is created during construction, so this and the other label accessors work
        // on any fully built instance.
        this.mTitleLabel.setText(text);
    }

    public String getTitleText() {
        return this.mTitleLabel.getText().toString();
    }

    /**
     * 获取标题版本信息
     *
     * @return true：新的title栏
     */
    public boolean isNewVersion() {
        return mIsNewVersion;
    }

    public TextView getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Creates the back button on the first call only and reuses it on later calls. Each call
     * re-applies its attributes and re-adds it with mBackButtonParams, which initViewInfo must
     * have created.
     */
    private void backButtonInfoSet() {
        if (mBackBtn == null) {
            mBackBtn = new TextImageButton(mContext);
        }
        // The title label is placed END_OF this ID in the new style, so the ID must not change.
        mBackBtn.setId(BACK_ID);

        mBackBtn.setTag(this.mBackBtnMethod);
        mBackBtn.setBackgroundDra(mBackBtnBackground);
        mBackBtn.setIcon(mBackBtnIcon);
        mBackBtn.setContentDescription(mBackBtnContent);
        mBackBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        // A null backText hides the text part and leaves an icon-only button.
        if (mBackBtnText != null) {
            mBackBtn.setTextVisibility(View.VISIBLE);
            mBackBtn.setText(mBackBtnText);
            mBackBtn.setTextColor(mTextColor);
        } else {
            mBackBtn.setTextVisibility(View.GONE);
        }
        mBackBtn.setOnClickListener(mOnClickListener);

        // Both leftMargin and the start margin are set, so the spacing holds in left-to-right and
        // right-to-left layouts.
        mBackButtonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mBackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBackButtonParams.leftMargin = (int) this.mBackLeftSpace;
        mBackButtonParams.setMarginStart((int) this.mBackLeftSpace);

        // Removing first lets this method run again on the same button. addView on a view that
        // already has a parent throws IllegalStateException.
        removeView(mBackBtn);
        addView(mBackBtn, mBackButtonParams);
        // Global mode hides the back button no matter what the customBackVisible attribute says.
        if (mIsGlobal) {
            setBackBtnVisible(false);
        } else {
            setBackBtnVisible(mIsBackVisible);
        }
    }

    private void menuButtonInfoSet() {
        if (mMenuBtn == null) {
            mMenuBtn = new TextImageButton(mContext);
        }
        mMenuBtn.setId(MENU_ID);
        mMenuBtn.setTag(this.mMenuMethod);
        // The global background is used only when all three conditions hold: the device type is
        // MBB, global mode is on, and the attribute supplied a drawable. Otherwise the ordinary
        // menu background is applied.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && mIsGlobal && mGlobalMenuBackground != null) {
            mMenuBtn.setBackgroundDra(mGlobalMenuBackground);
        } else {
            mMenuBtn.setBackgroundDra(mMenuBackground);
        }
        mMenuBtn.setIcon(mMenuIcon);
        mMenuBtn.setGravity(Gravity.CENTER);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mMenuBtn.setContentDescription(mMenuBtnContent);
        if (mMenuText != null) {
            mMenuBtn.setTextVisibility(View.VISIBLE);
            mMenuBtn.setText(mMenuText);
            mMenuBtn.setTextColor(mTextColor);
        } else {
            mMenuBtn.setTextVisibility(View.GONE);
        }
        mMenuBtn.setOnClickListener(mOnClickListener);

        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.rightMargin = (int) this.mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) this.mMenuRightSpace);

        removeView(mMenuBtn);
        addView(mMenuBtn, mMenuButtonParams);
        // setMenuBtnVisible hides with INVISIBLE, so the menu keeps its space at the end edge for
        // the views anchored START_OF it.
        setMenuBtnVisible(mIsMenuVisible);
    }

    /**
     * Must run before the button setup methods, which add rules to the params created here. Each
     * call makes new params, which drops rules added by a previous initialisation.
     */
    private void initViewInfo(int titleHeight) {
        if (mIsNewVersion) {
            // A colour of 0 is replaced with the style's default. An attribute that resolves to
            // fully transparent black therefore ends up as COLOR_BLACK or COLOR_WHITE instead.
            mTextColor = mTextColor == 0 ? COLOR_BLACK : mTextColor;
            mBackButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
            mAddButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
            mMenuButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
            mSecMenuButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
        } else {
            mTextColor = mTextColor == 0 ? COLOR_WHITE : mTextColor;
            mBackButtonParams = new LayoutParams(titleHeight, titleHeight);
            mAddButtonParams = new LayoutParams(titleHeight, titleHeight);
            mMenuButtonParams = new LayoutParams(titleHeight, titleHeight);
            mSecMenuButtonParams = new LayoutParams(titleHeight, titleHeight);
        }
    }

    /**
     * 初始化标题
     */
    public void initCustomTitle() {
        // A new choose-number button is made on every initialisation. It is added to the layout
        // only by showUpgradeChooseNum.
        mChooseNumBtn = new ChoosedTextImageButton(mContext, DEFAULT_SIZE);
        int titleHeight = (int) getResources().getDimension(R.dimen.title_height);
        initViewInfo(titleHeight);
        // 设置返回键
        backButtonInfoSet();
        // 设置显示菜单
        menuButtonInfoSet();
        // 添加的按钮
        addButtonInfoSet();
        // 设置二级菜单
        removeView(mSecMenuBtn);
        // The old secondary button is removed first because initSecMenuButtonData always builds a
        // new instance. Without the removal, the previous button would stay in the layout.
        initSecMenuButtonData();
        // Sits at the start side of the divider view. addButtonForMenuVisible creates that divider
        // only when the secondary menu is visible.
        mSecMenuButtonParams.addRule(RelativeLayout.START_OF, SEC_MENU_DIV_ID);
        mSecMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mSecMenuBtn, mSecMenuButtonParams);
        setSecMenuVisible(mIsSecMenuVisible);

        // 标题的长度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Metrics are filled only for an Activity context. For any other context widthPixels stays
        // 0, the width below turns negative and the 200px fallback applies.
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Example with widthPixels 1080, titleHeight 144 and mMenuRightSpace 40: a visible
        // secondary menu gives 1080 − 144×4 = 504px, and a hidden one gives 1080 − 288 − 40 =
        // 752px.
        if (mIsSecMenuVisible) {
            addButtonForMenuVisible(titleHeight, displayMetrics);
        } else {
            mTextViewWidth = displayMetrics.widthPixels - titleHeight * 2 - (int) mMenuRightSpace;
        }
        // 如果长度等于或小于0，我们让其设定为200个像素
        if (mTextViewWidth <= 0) {
            mTextViewWidth = TEXT_VIEW_WIDTH;
        }
        // From here mBackButtonParams holds the title label's params. In delete mode the label
        // wraps its content so it can be centred; otherwise it gets the computed fixed width.
        if (mIsDeleteFlag) {
            mBackButtonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mBackButtonParams = new LayoutParams(mTextViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Must follow the reassignment above, because initTitleLabel adds its position rules to
        // the new mBackButtonParams.
        initTitleLabel();

        removeView(mTitleLabel);
        addView(mTitleLabel, mBackButtonParams);
        // Runs after addView so the label already carries RelativeLayout params that can take the
        // extra right margin.
        if (mIsAddTitleRightMargin) {
            addTitleRightMargin();
        }

        // The old style paints the whole bar with the ic_title drawable. The new style instead
        // adds a bottom divider line when the bottomLineVisible attribute allows it.
        if (!mIsNewVersion) {
            setBackground(mContext.getResources().getDrawable(R.drawable.ic_title));
        } else {
            if (mIsBottomViewVisible) {
                addBottomView();
            } else {
                FileLogger.logWarn(TAG, "initCustomTitle() else case");
            }
        }
    }

    private void addBottomView() {
        // Created and added only once, so calling initCustomTitle again does not stack further
        // lines.
        if (mBottomView == null) {
            mBottomView = new View(mContext);
            mBottomView.setBackgroundColor(getResources().getColor(R.color.black));
            mBottomView.getBackground().setAlpha((int) BOTTOM_VIEW_BACKGROUND_ALPHA);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonLibUtils.dip2px(mContext, DP_VALUE_PARAMS));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(mBottomView, layoutParams);
        }
    }

    private void addTitleRightMargin() {
        ViewGroup.LayoutParams layoutParams = mTitleLabel.getLayoutParams();
        // The label gets a 60dp right margin, which keeps the centred or fixed-width text clear of
        // the menu at the end.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams titleLabelParams = (RelativeLayout.LayoutParams) layoutParams;
            titleLabelParams.rightMargin = DensityUtils.dipToPx(mContext, TITLE_MENU_DISTANCE);
            mTitleLabel.setLayoutParams(titleLabelParams);
        }
    }

    private void initTitleLabel() {
        if (mTitleLabel == null) {
            // The label view is reused across initialisations. Its text, colour, size and font are
            // re-applied from fields each time.
            mTitleLabel = new AutoTextView(mContext);
        }
        mTitleLabel.setId(TITLE_LABEL_ID);
        mTitleLabel.setTextColor(mTextColor);
        mTitleLabel.setText(mTitleText);
        mTitleLabel.setSingleLine(true);
        mTitleLabel.setFocusable(true);
        mTitleLabel.setFocusableInTouchMode(true);
        mTitleLabel.setEllipsize(TextUtils.TruncateAt.END);
        mTitleLabel.setMinSize(TITLE_MIN_SIZE);
        // Uses the pixel value read in the constructor. setTitleSize and updateTitle later switch
        // to dp units.
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        Typeface mainTypeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        mTitleLabel.setTypeface(mainTypeface);
        if (mIsNewVersion) {
            mTitleLabel.setGravity(Gravity.START);
            mTitleLabel.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            // 1 is BACK_ID, so the new-style title starts after the back button, offset by the
            // back_btn_left_space_emui5 margin.
            mBackButtonParams.addRule(RelativeLayout.END_OF, 1);
            mBackButtonParams.leftMargin = (int) getResources().getDimension(R.dimen.back_btn_left_space_emui5);
            mBackButtonParams.setMarginStart((int) getResources().getDimension(R.dimen.back_btn_left_space_emui5));
        } else {
            mTitleLabel.setGravity(Gravity.CENTER);
            mBackButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // Delete mode drops the END_OF rule and centres the wrap-content label across the bar in
        // both styles.
        if (mIsDeleteFlag) {
            mBackButtonParams.removeRule(RelativeLayout.END_OF);
            mBackButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        mBackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    private void addButtonForMenuVisible(int titleHeight, DisplayMetrics displayMetrics) {
        // Reserves four button widths: back, secondary menu, menu and one more. For example, 1080
        // − 4×144 = 504px.
        mTextViewWidth = displayMetrics.widthPixels - titleHeight * BUTTON_WIDTH_FOUR_TIMES;
        // 在菜单前面添加一根分隔线，用来区别二级菜单
        removeView(mSecMenuDivider);
        removeView(mDeviceBtn);
        // A new divider is built on every call, and the one from the previous call is removed just
        // above.
        View diviver = new View(mContext);
        mSecMenuDivider = diviver;
        diviver.setBackgroundColor(getResources().getColor(R.color.white_30alpha));
        diviver.setId(SEC_MENU_DIV_ID);
        // A 1px-wide line half as tall as the button height, placed at the start side of the menu
        // button. The secondary menu is anchored to its start side in turn.
        LayoutParams layoutParams = new LayoutParams(1, (int) (getResources().getDimension(R.dimen.title_btn_height) * LAYOUT_PARAMS_HALF));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.START_OF, MENU_ID);
        addView(diviver, layoutParams);
        mDeviceBtn = new DeviceTextImageButton(mContext, DEFAULT_SIZE);

        // The device badge is END_OF the secondary button, pulled back over it by a negative start
        // margin and raised from the bottom. With a 48px button height that is −28px (48×0.6 =
        // 28.8) and 12px from the bottom.
        LayoutParams layoutParamsTemp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonLibUtils.dip2px(mContext, DEFAULT_SIZE));
        layoutParamsTemp.addRule(RelativeLayout.END_OF, SEC_MENU_ID);
        layoutParamsTemp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsTemp.bottomMargin = (int) (getResources().getDimension(R.dimen.title_btn_height) * PARAMS_BOTTOM_MARGIN);
        layoutParamsTemp.leftMargin = -((int) (getResources().getDimension(R.dimen.title_btn_height) * PARAMS_LEFT_MARGIN));
        layoutParamsTemp.setMarginStart(-((int) (getResources().getDimension(R.dimen.title_btn_height) * PARAMS_LEFT_MARGIN)));
        addView(mDeviceBtn, layoutParamsTemp);
    }

    private void initSecMenuButtonData() {
        // Always a new instance. Callers must remove the previous button first, as initCustomTitle
        // does.
        mSecMenuBtn = new TextImageButton(mContext);
        mSecMenuBtn.setId(SEC_MENU_ID);
        mSecMenuBtn.setTag(this.mSecMenuMethod);
        mSecMenuBtn.setBackgroundDra(mSecMenuBackground);
        mSecMenuBtn.setIcon(mSecMenuIcon);
        mSecMenuBtn.setGravity(Gravity.CENTER);
        mSecMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mSecMenuBtn.setOnClickListener(mOnClickListener);
        mSecMenuBtn.setContentDescription(mSecMenuBtnContent);
    }

    private void addButtonInfoSet() {
        // Outside global mode no add button is created or re-added. One added by an earlier global
        // initialisation stays in place.
        if (!mIsGlobal) {
            return;
        }
        if (mAddBtn == null) {
            mAddBtn = new TextImageButton(mContext);
        }
        mAddBtn.setId(ADD_BUTTON_ID);
        mAddBtn.setTag(this.mAddBtnMethod);
        mAddBtn.setBackgroundDra(mAddBackground);
        mAddBtn.setIcon(mAddBtnIcon);
        mAddBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        if (mAddBtnText != null) {
            mAddBtn.setTextVisibility(View.VISIBLE);
            mAddBtn.setText(mAddBtnText);
            mAddBtn.setTextColor(mTextColor);
        } else {
            mAddBtn.setTextVisibility(View.GONE);
        }
        mAddBtn.setOnClickListener(mOnClickListener);

        // Placed at the start side of the menu button, separated from it by mAddRightSpace.
        mAddButtonParams.addRule(RelativeLayout.START_OF, MENU_ID);
        mAddButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mAddButtonParams.rightMargin = (int) this.mAddRightSpace;
        mAddButtonParams.setMarginEnd((int) this.mAddRightSpace);

        removeView(mAddBtn);
        addView(mAddBtn, mAddButtonParams);
    }

    /**
     * 设置标题文本过长时的显示方式：true为滚动显示，false为以"..."结尾
     *
     * @param marquess 如果设置为true，将会滚动显示
     */
    public void setMarquee(boolean marquess) {
        // MARQUEE with a repeat limit of Integer.MAX_VALUE scrolls for as long as the label keeps
        // marquee focus. initTitleLabel makes the label focusable for this.
        if (marquess) {
            mTitleLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mTitleLabel.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        } else {
            mTitleLabel.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 展示升级界面的选中的按钮
     */
    public void showUpgradeChooseNum() {
        // Re-adds the label as a wrap-content view after the back button, so the badge placed
        // END_OF the label sits right after the text instead of after a fixed-width box.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.END_OF, BACK_ID);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.back_btn_left_space_emui5);
        layoutParams.setMarginStart((int) getResources().getDimension(R.dimen.back_btn_left_space_emui5));
        mTitleLabel.setGravity(Gravity.START);
        removeView(mTitleLabel);
        addView(mTitleLabel, layoutParams);

        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
        // The top margin is 0.42 of the button height, for example 20px for a 48px button, which
        // lowers the badge below the title's top edge.
        layoutParams1.topMargin = (int) (PARAMS_TOP_MARGIN_HEIGHT * getResources().getDimension(R.dimen.title_btn_height));
        layoutParams1.leftMargin = START_MARGIN_SIZE;
        layoutParams1.setMarginStart(START_MARGIN_SIZE);
        removeView(mChooseNumBtn);
        addView(mChooseNumBtn, layoutParams1);
    }

    /**
     * 显示未读信息数量
     *
     * @param nunmbers int
     */
    public void showUnreadMessageNumbers(int nunmbers) {
        // Same label repositioning as showUpgradeChooseNum. The badge then shows the given count
        // on a 17dp-high notice background.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.END_OF, BACK_ID);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.back_btn_left_space_emui5);
        layoutParams.setMarginStart((int) getResources().getDimension(R.dimen.back_btn_left_space_emui5));
        mTitleLabel.setGravity(Gravity.START);
        removeView(mTitleLabel);
        addView(mTitleLabel, layoutParams);
        if (mTripView == null) {
            mTripView = new TextView(mContext);
        }
        mTripView.setText(String.valueOf(nunmbers));
        mTripView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SET_TRIP_VIEW_TEXT_SIZE);
        mTripView.setTextColor(getResources().getColor(R.color.white));
        mTripView.setBackgroundResource(R.drawable.mbb_shape_msg_notice_baground);
        mTripView.setGravity(Gravity.CENTER);
        mTripView.setPadding(CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING),
                SET_TRIP_VIEW_TOP_BOTTOM_PADDING, CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING),
                SET_TRIP_VIEW_TOP_BOTTOM_PADDING);
        LayoutParams layoutParamsTemp =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_LAYOUT_PARAMS));
        layoutParamsTemp.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
        layoutParamsTemp.topMargin = (int) (getResources().getDimension(R.dimen.title_btn_height) * SET_TRIP_VIEW_MARGIN_RATE);
        layoutParamsTemp.leftMargin = SET_TRIP_VIEW_LAYOUT_PARAMS_MARGIN;
        // 15 raw pixels between the title text and the badge.
        layoutParamsTemp.setMarginStart(SET_TRIP_VIEW_LAYOUT_PARAMS_MARGIN);
        removeView(mTripView);
        addView(mTripView, layoutParamsTemp);
    }

    /**
     * 刷新未读消息的数目
     *
     * @param number int
     */
    public void updateUnreadMsgNumber(int number) {
        // Does nothing before showUnreadMessageNumbers has created the badge. A count of 0 only
        // detaches the view; a later non-zero count updates its text but does not re-add it until
        // showUnreadMessageNumbers runs again.
        if (mTripView != null) {
            mTripView.setText(String.valueOf(number));
            if (number == 0) {
                removeView(mTripView);
            }
        }
    }

    /**
     * 展示或隐藏删除设备的数目，数目通过setDeleteNumber设置
     *
     * @param isShowText boolean
     */
    public void showDeleteNumbers(boolean isShowText) {
        // The new style reuses the shared mTripView with an app-bar number background, centred on
        // the label. The old style uses a separate DeviceTextImageButton. Passing false only
        // removes whichever badge exists.
        if (mIsNewVersion) {
            if (isShowText) {
                if (mTripView == null) {
                    mTripView = new TextView(mContext);
                }
                mTripView.setText(String.valueOf(mDeleteNumber));
                mTripView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SET_TRIP_VIEW_TEXT_SIZE);
                mTripView.setTextColor(getResources().getColor(R.color.white));
                mTripView.setBackgroundResource(R.drawable.ic_app_bar_number);
                mTripView.setGravity(Gravity.CENTER);
                mTripView.setPadding(CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING),
                        SET_TRIP_VIEW_TOP_BOTTOM_PADDING, CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING), SET_TRIP_VIEW_TOP_BOTTOM_PADDING);
                LayoutParams layoutParamsTemp =
                        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_LAYOUT_PARAMS));
                layoutParamsTemp.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
                layoutParamsTemp.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParamsTemp.leftMargin = DELETE_NUMBER_MARGIN;
                layoutParamsTemp.rightMargin = DELETE_NUMBER_MARGIN;
                layoutParamsTemp.setMarginStart(DELETE_NUMBER_MARGIN);
                layoutParamsTemp.setMarginEnd(DELETE_NUMBER_MARGIN);
                removeView(mTripView);
                addView(mTripView, layoutParamsTemp);
            } else if (mTripView != null) {
                removeView(mTripView);
            }
        } else {
            if (isShowText) {
                if (mDeleteDeviceBtn == null) {
                    // Built once with the count current at that moment. Later calls refresh the
                    // count through updateDeviceNum before re-adding the button.
                    mDeleteDeviceBtn = new DeviceTextImageButton(mContext, TEXT_SIZE, mDeleteNumber);
                }
                mDeleteDeviceBtn.updateDeviceNum(mDeleteNumber);
                LayoutParams layoutParamsTemp =
                        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsTemp.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
                layoutParamsTemp.topMargin = (int) (getResources().getDimension(R.dimen.title_btn_height) * PARAMS_TOP_MARGIN);
                layoutParamsTemp.leftMargin = DELETE_NUMBER_MARGIN;
                layoutParamsTemp.setMarginStart(DELETE_NUMBER_MARGIN);

                removeView(mDeleteDeviceBtn);
                addView(mDeleteDeviceBtn, layoutParamsTemp);
            } else if (mDeleteDeviceBtn != null) {
                removeView(mDeleteDeviceBtn);
            }
        }
    }

    /**
     * 反射调用
     *
     * @param context    上下文
     * @param methodName 调用的函数名
     * @param view       view
     */
    public void invoking(Context context, String methodName, View view) {
        // A null context or an empty name ends the call quietly, which is how buttons without a
        // method attribute ignore clicks.
        if ((context == null) || TextUtils.isEmpty(methodName)) {
            return;
        }

        Class c = context.getClass();
        Class[] params = new Class[1];
        params[0] = View.class;

        Method method;
        try {
            // getMethod finds only public methods, declared or inherited, whose single parameter
            // type is exactly View. Any other signature is logged and skipped.
            method = c.getMethod(methodName, params);
        } catch (NoSuchMethodException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getMethod() Exception:"));
            return;
        }

        try {
            // Errors thrown inside the called method arrive wrapped in InvocationTargetException
            // and are logged and swallowed, so a click never propagates an exception to the
            // caller.
            method.invoke(context, view);
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("invoking() Exception:"));
        }
    }

    /**
     * 返回按键显示或者隐藏
     *
     * @param isVisible boolean
     */
    public void setBackBtnVisible(boolean isVisible) {
        if (isVisible) {
            mBackBtn.setVisibility(View.VISIBLE);
            mBackBtn.setEnabled(true);
        } else {
            // GONE frees the space and disabling blocks clicks. The new-style label, anchored
            // END_OF this button, then moves toward the start edge.
            mBackBtn.setVisibility(View.GONE);
            mBackBtn.setEnabled(false);
        }
    }

    /**
     * 菜单按键显示或者隐藏
     *
     * @param isVisible true:显示，false:隐藏
     */
    public void setMenuBtnVisible(boolean isVisible) {
        if (isVisible) {
            mMenuBtn.setVisibility(View.VISIBLE);
            mMenuBtn.setEnabled(true);
        } else {
            // INVISIBLE instead of GONE keeps the menu's space. The add button and divider
            // anchored START_OF it therefore do not shift.
            mMenuBtn.setVisibility(View.INVISIBLE);
            mMenuBtn.setEnabled(false);
        }
    }

    /**
     * 设置菜单按键的透明度
     *
     * @param isPassed true: 不透明，false: 半透明
     */
    public void setMenuBtnAlpha(boolean isPassed) {
        // Fully opaque when true; otherwise drawn at 0.3 alpha. Enabled state is not changed.
        if (isPassed) {
            mMenuBtn.setAlpha(IS_MUDDY_MENU_ALPHA);
        } else {
            mMenuBtn.setAlpha(MENU_ALPHA);
        }
    }

    /**
     * 二级菜单按键显示或者隐藏
     *
     * @param isVisible boolean
     */
    public void setSecMenuVisible(boolean isVisible) {
        if (isVisible) {
            mSecMenuBtn.setVisibility(View.VISIBLE);
            mSecMenuBtn.setEnabled(true);
        } else {
            mSecMenuBtn.setVisibility(View.GONE);
            mSecMenuBtn.setEnabled(false);
        }
    }

    /**
     * 菜单按键可用或者禁用
     *
     * @param isEnabled boolean
     */
    public void setMenuBtnEnable(boolean isEnabled) {
        // Changes only the view's enabled state. mIsEnabledMenu and the background are left as
        // they were.
        if (isEnabled) {
            mMenuBtn.setEnabled(true);
        } else {
            mMenuBtn.setEnabled(false);
        }
    }

    /**
     * 获得菜单按键是否可用
     *
     * @return boolean
     */
    public boolean getMenuBtnEnabled() {
        return mIsEnabledMenu;
    }

    /**
     * 设置返回键背景图片
     *
     * @param drawable 背景图片
     */
    public void setBackBtnBackground(Drawable drawable) {
        mBackBtn.setBackground(drawable);
    }

    /**
     * 设置返回键背景图片ID
     *
     * @param id 背景图片ID
     */
    public void setBackBtnBackgroundResource(int id) {
        mBackBtn.setBackgroundResource(id);
    }

    /**
     * 设置菜单按键的文本
     *
     * @param btnText 菜单文本
     */
    public void setMenuBtnText(String btnText) {
        mMenuBtn.setText(btnText);
    }

    /**
     * 设置菜单按键的文本
     *
     * @param textId 菜单文本ID
     */
    public void setMenuBtnText(int textId) {
        mMenuBtn.setText(textId);
    }

    /**
     * 设置菜单文本和颜色
     *
     * @param text  文本
     * @param color 颜色
     */
    public void setMenuButtonText(String text, int color) {
        // An empty text leaves the menu button untouched. Otherwise the button is re-added with
        // new params: wrap-content in the new style, a titleHeight square in the old one.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        removeView(mMenuBtn);
        int titleHeight = (int) getResources().getDimension(R.dimen.title_height);
        if (mIsNewVersion) {
            mMenuButtonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mMenuButtonParams = new LayoutParams(titleHeight, titleHeight);
        }
        mMenuBtn.setText(text);
        mMenuBtn.getTextView().setGravity(Gravity.END);
        mMenuBtn.getTextView().setSingleLine(true);
        mMenuBtn.setTextColor(color);
        mMenuBtn.setTextVisibility(View.VISIBLE);
        mMenuBtn.setOnClickListener(mOnClickListener);

        mMenuButtonParams.addRule(ALIGN_PARENT_END);
        mMenuButtonParams.addRule(CENTER_VERTICAL);
        mMenuButtonParams.rightMargin = (int) this.mMenuRightSpace;
        addView(mMenuBtn, mMenuButtonParams);
    }

    /**
     * 设置菜单背景
     *
     * @param drawable 背景
     */
    public void setMenuBtnBackground(Drawable drawable) {
        mMenuBtn.setBackground(drawable);
    }

    /**
     * 设置菜单体是否可用
     *
     * @param enabled boolean
     */
    public void setMenuBtnEnabled(boolean enabled) {
        // Besides enabling, this swaps between two fixed backgrounds and records the state that
        // getMenuBtnEnabled returns.
        mMenuBtn.setEnabled(enabled);
        mIsEnabledMenu = enabled;
        if (enabled) {
            mMenuBtn.setBackground(mContext.getResources().getDrawable(R.drawable.save_btn));
        } else {
            mMenuBtn.setBackground(mContext.getResources().getDrawable(R.drawable.btn_appbar_save_press));
        }
    }

    /**
     * 设置菜单体是否可见
     *
     * @param isVisible boolean
     */
    public void setMenuBtnInvisible(boolean isVisible) {
        // Only the visibility changes. Unlike setMenuBtnVisible, the enabled state stays as it
        // was.
        if (isVisible) {
            mMenuBtn.setVisibility(View.VISIBLE);
        } else {
            mMenuBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置菜单内容
     *
     * @param cont 菜单内容
     */
    public void setMenuBtnContent(String cont) {
        mMenuBtn.setContentDescription(cont);
    }

    /**
     * 在title上添加菜单,用于设置菜单体背景
     *
     * @param backgroundResId int
     */
    public void setMenuBtnBackgroundResource(int backgroundResId) {
        // Rebuilds the menu params with the style's standard size, applies the resource as
        // background and re-adds the button at the end edge.
        removeView(mMenuBtn);
        int titleHeight = (int) getResources().getDimension(R.dimen.title_height);
        if (mIsNewVersion) {
            mMenuButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
        } else {
            mMenuButtonParams = new LayoutParams(titleHeight, titleHeight);
        }
        mMenuBtn.setBackgroundResource(backgroundResId);
        mMenuBtn.setOnClickListener(mOnClickListener);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);

        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.rightMargin = (int) this.mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) this.mMenuRightSpace);

        addView(mMenuBtn, mMenuButtonParams);
    }

    /**
     * 在title上添加菜单,用于设置菜单体背景
     *
     * @param drawable Drawable
     */
    public void setMenuBtnBackgroundDrawable(Drawable drawable) {
        // Same steps as setMenuBtnBackgroundResource, with a Drawable in place of a resource ID.
        removeView(mMenuBtn);
        int titleHeight = (int) getResources().getDimension(R.dimen.title_height);
        if (mIsNewVersion) {
            mMenuButtonParams = new LayoutParams(CommonLibUtils.dip2px(mContext, DP_VALUE), CommonLibUtils.dip2px(mContext, DP_VALUE));
        } else {
            mMenuButtonParams = new LayoutParams(titleHeight, titleHeight);
        }
        mMenuBtn.setBackground(drawable);
        mMenuBtn.setOnClickListener(mOnClickListener);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);

        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.rightMargin = (int) this.mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) this.mMenuRightSpace);

        addView(mMenuBtn, mMenuButtonParams);
    }

    /**
     * 设置二级菜单的图标，以及背景
     *
     * @param backgroundResId int
     */
    public void setSecMenuBtn(int backgroundResId) {
        // Replaces the secondary button with a new instance that carries the given background, the
        // stored icon and the stored click method, and forces it visible.
        removeView(mSecMenuBtn);
        mSecMenuBtn = new TextImageButton(mContext);
        mSecMenuBtn.setId(SEC_MENU_ID);
        mSecMenuBtn.setTag(mSecMenuMethod);
        mSecMenuBtn.setBackgroundResource(backgroundResId);
        mSecMenuBtn.setIcon(mSecMenuIcon);
        mSecMenuBtn.setGravity(Gravity.CENTER);
        mSecMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mSecMenuBtn.setOnClickListener(mOnClickListener);
        // The shared params may already hold START_OF SEC_MENU_DIV_ID from initCustomTitle.
        // addRule with the same verb overwrites that anchor, so the button moves next to the menu
        // button with 8dp side margins.
        mSecMenuButtonParams.addRule(RelativeLayout.START_OF, MENU_ID);
        mSecMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mSecMenuButtonParams.setMargins(CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING), 0, CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING), 0);
        addView(mSecMenuBtn, mSecMenuButtonParams);
        setSecMenuVisible(true);
    }

    /**
     * 设置二级菜单的内容描述
     *
     * @param cont String
     */
    public void setSecMenuBtnContent(String cont) {
        mSecMenuBtn.setContentDescription(cont);
    }

    /**
     * 设置标题的文本
     *
     * @param labelTitle 标题文本
     */
    public void setTitleLabel(String labelTitle) {
        mTitleLabel.setText(labelTitle);
    }

    /**
     * 设置标题的文本ID
     *
     * @param idTitle 标题文本ID
     */
    public void setTitleLabel(int idTitle) {
        // Resolves the string resource through the stored context, so a missing ID throws
        // Resources.NotFoundException.
        mTitleLabel.setText(mContext.getResources().getText(idTitle));
    }

    /**
     * 设置标题的位置
     */
    public void setTitleLabelGravity() {
        // Start-aligned in global mode, centred otherwise, matching how backButtonInfoSet hides
        // the back button in global mode.
        if (mIsGlobal) {
            mTitleLabel.setGravity(Gravity.START);
        } else {
            mTitleLabel.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 设置标题的字体大小
     *
     * @param textSize 字体大小
     */
    public void setTitleSize(float textSize) {
        // Interprets the size in dp, while the initial size from the constructor is in pixels.
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    /**
     * 获取标题的左边按钮
     *
     * @return TextImageButton
     */
    public TextImageButton getBackButton() {
        return mBackBtn;
    }

    /**
     * 获取标题的右边菜单按钮
     *
     * @return TextImageButton
     */
    public TextImageButton getMenuButton() {
        return mMenuBtn;
    }

    /**
     * 获取菜单按键的文本框
     *
     * @return android.widget.TextView
     */
    public TextView getTextView() {
        return mMenuBtn.getTextView();
    }

    public TextView getTitleTextView() {
        return mTitleLabel;
    }

    /**
     * 设置DeleteFlag
     *
     * @param flag boolean
     */
    public void setDeleteFlag(boolean flag) {
        mIsDeleteFlag = flag;
    }

    /**
     * 设置删除数目
     *
     * @param deleteNumber int
     */
    public void setDeleteNumber(int deleteNumber) {
        mDeleteNumber = deleteNumber;
    }

    /**
     * 设置菜单的高度和宽度
     *
     * @param width  int
     * @param height int
     */
    public void setMenuHeightAndWidth(int width, int height) {
        removeView(mMenuBtn);
        mMenuBtn.setBackgroundDra(mMenuBackground);
        mMenuBtn.setOnClickListener(mOnClickListener);
        // The new params keep the end alignment and right spacing used elsewhere but take an
        // explicit width and height. The menu background attribute is re-applied as well.
        mMenuButtonParams = new LayoutParams(width, height);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);

        mMenuButtonParams.rightMargin = (int) this.mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) this.mMenuRightSpace);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        addView(mMenuBtn, mMenuButtonParams);
    }

    /**
     * 更新标题
     *
     * @param title String
     */
    public void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // Any non-empty title also resets the text size to 24dp. Empty or null titles are ignored.
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MAIN_TITLE_NEW_STYLE);
        mTitleLabel.setText(title);
    }

    /**
     * 设置标题头的显示颜色
     *
     * @param color int
     */
    public void setTitleColor(int color) {
        mTitleLabel.setTextColor(color);
    }

    /**
     * Field initialisers run after super() and before the constructor body, so this listener
     * already exists when the constructor's initCustomTitle attaches it to the buttons.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            // Only String tags are dispatched. The tags come from the method attributes, so a tag
            // of "onBack" calls a public onBack(View) on the Context.
            if (view.getTag() instanceof String) {
                String methodString = (String) view.getTag();
                invoking(mContext, methodString, view);
            }
        }
    };

    private void privateInitCustomTitle() {
        // Kept private so the constructor calls a method that subclasses cannot override.
        initCustomTitle();
    }

    /**
     * 设置是否为全局样式标题，为true时重新初始化标题
     *
     * @param isGlobal 是否为全局样式
     */
    public void setSmartHomeTitleForGlobal(boolean isGlobal) {
        mIsGlobal = isGlobal;
        // Only true rebuilds the title. false just stores the flag, so the back button stays
        // hidden until initCustomTitle runs again.
        if (isGlobal) {
            initCustomTitle();
        }
    }

}
