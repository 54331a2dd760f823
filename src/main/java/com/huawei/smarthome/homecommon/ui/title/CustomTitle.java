/*
 * Builds a configurable title bar: a back button at the start, a menu button at the end, an
 * optional add button, an optional secondary menu with divider and device badge, a single-line
 * title, and either a bottom line or a background image. The whole layout is built once in the
 * two-argument constructor, which reads the styled attributes first and then creates each child
 * with fixed ids, so RelativeLayout rules can anchor siblings to one another. Each button stores a
 * method name in its tag. The shared click listener looks up that name by reflection on the
 * context's class and calls it with the clicked view.
 */
package com.huawei.smarthome.homecommon.ui.title;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.ui.button.TextImageButton;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.button.DeviceTextImageButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自定义标题栏
 */
public class CustomTitle extends RelativeLayout {
    private static final String TAG = CustomTitle.class.getSimpleName();

    private TextView titleView = null;

    /**
     * Starts true and is replaced by the customBackVisible attribute when attributes are present;
     * it is ignored while mIsAddEnabled is true.
     */
    private boolean mIsBackVisible = true;

    private boolean mIsBottomViewVisible = true;

    /**
     * The field starts true, but the attribute defaults to false, so a title inflated from XML
     * hides the secondary menu unless asked.
     */
    private boolean mIsSecMenuVisible = true;

    private boolean mIsMenuVisible = true;

    /**
     * When true, the title wraps its content and is centred horizontally instead of getting a
     * computed width.
     */
    private boolean mIsDeleteFlag = false;

    /**
     * Name of a public method taking one View on the context's class; it becomes the back button's
     * tag and is invoked by mOnClickListener.
     */
    private String backMethod = null;

    private String addMethod = null;

    private String mMenuMethod = null;

    private String secMenuMethod = null;

    private String backContentDescription = "";

    private String menuContentDescription = "";

    private String secMenuContentDescription = "";

    /**
     * When true, the back button is hidden, an add button is placed to the start of the menu
     * button, and MBB devices may use globalBackground for the menu.
     */
    private boolean mIsAddEnabled = false;

    private Drawable backBackground;

    private Drawable addBackground;

    private Drawable mMenuBackground;

    private Drawable globalBackground;

    private Drawable secMenuBackground;

    private Drawable backIcon;

    private Drawable addIcon;

    private Drawable mMenuIcon;

    private Drawable secMenuIcon;

    private TextImageButton backButton;

    private TextImageButton addButton;

    private TextImageButton menuButton;

    private TextImageButton secMenuButton;

    private String backText = null;

    private String addText = null;

    private String mMenuText = null;

    private Context mContext;

    private String mTitleText;

    private float mTextSize;

    private int mTextColor;

    private float mBackLeftSpace;

    private float mAddRightSpace;

    private float mMenuRightSpace;

    /**
     * Package-visible. It first positions the back button; later the field is replaced by a fresh
     * object that positions the title view.
     */
    RelativeLayout.LayoutParams backLayoutParams;

    RelativeLayout.LayoutParams addLayoutParams;

    RelativeLayout.LayoutParams menuLayoutParams;

    RelativeLayout.LayoutParams secMenuLayoutParams;

    private View mBottomView;

    /**
     * Width given to the title, in pixels, derived from the real screen width minus the space the
     * buttons take.
     */
    private int mTextViewWidth = 0;

    private DeviceTextImageButton deviceMenuButton;

    /**
     * Selects between two styles: new uses 24dp buttons, a start-aligned title and a bottom line;
     * old uses square buttons of title height, a centred title and the ic_title background. The
     * attribute defaults to true, but without attributes this field stays false.
     */
    private boolean mIsNewVersion = false;

    /**
     * Horizontal padding applied to every button, in pixels; it is zero unless the btnpading
     * attribute is set.
     */
    private float btnPadding;

    /**
     * Passes null attributes, so no styled attribute is read and every setting keeps its field
     * initializer; mIsNewVersion stays false and the old style is used.
     */
    public CustomTitle(Context context) {
        this(context, null);
    }

    public CustomTitle(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化资源参数
        mContext = context;
        // Without attributes the whole read is skipped; mTextColor then stays 0 and is replaced by
        // a default further down.
        if (context != null && attrs != null) {
            if (context.getResources() != null) {
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_title);
                mIsNewVersion = array.getBoolean(R.styleable.custom_title_isNewVersion, true);
                backBackground = array.getDrawable(R.styleable.custom_title_backBackground);
                addBackground = array.getDrawable(R.styleable.custom_title_addBackground);
                mMenuBackground = array.getDrawable(R.styleable.custom_title_menuBackground);
                globalBackground = array.getDrawable(R.styleable.custom_title_gloableBackground);
                secMenuBackground = array.getDrawable(R.styleable.custom_title_secMenuBackground);
                backContentDescription = array.getString(R.styleable.custom_title_back_content_descriptor);
                if (TextUtils.isEmpty(backContentDescription)) {
                    backContentDescription = context.getString(R.string.IDS_common_btn_back);
                }
                menuContentDescription = array.getString(R.styleable.custom_title_menu_content_descriptor);
                backContentDescription = context.getString(R.string.CS_back);
                // The value kept is this attribute, or IDS_common_btn_back when it is empty.
                backContentDescription = array.getString(R.styleable.custom_title_back_content_descriptor);
                if (TextUtils.isEmpty(backContentDescription)) {
                    backContentDescription = context.getString(R.string.IDS_common_btn_back);
                }
                menuContentDescription = array.getString(R.styleable.custom_title_menu_content_descriptor);
                secMenuContentDescription = array.getString(R.styleable.custom_title_secmenu_content_descriptor);
                backMethod = array.getString(R.styleable.custom_title_backMethod);
                addMethod = array.getString(R.styleable.custom_title_addMethod);
                mMenuMethod = array.getString(R.styleable.custom_title_menuMethod);
                secMenuMethod = array.getString(R.styleable.custom_title_secMenuMethod);
                backIcon = array.getDrawable(R.styleable.custom_title_backIcon);
                addIcon = array.getDrawable(R.styleable.custom_title_addIcon);
                mMenuIcon = array.getDrawable(R.styleable.custom_title_menuIcon);
                secMenuIcon = array.getDrawable(R.styleable.custom_title_secMenuIcon);
                mIsBackVisible = array.getBoolean(R.styleable.custom_title_customBackVisible, true);
                mIsMenuVisible = array.getBoolean(R.styleable.custom_title_menuVisible, true);
                mIsSecMenuVisible = array.getBoolean(R.styleable.custom_title_secMenuVisible, false);
                mIsBottomViewVisible = array.getBoolean(R.styleable.custom_title_bottomLineVisible, true);
                mTitleText = array.getString(R.styleable.custom_title_customTitleText);
                backText = array.getString(R.styleable.custom_title_backText);
                addText = array.getString(R.styleable.custom_title_addText);
                mMenuText = array.getString(R.styleable.custom_title_menuText);
                btnPadding = array.getDimension(R.styleable.custom_title_btnpading, 0);
                try {
                    // Each default comes from a dimen or color resource. If any lookup throws
                    // NotFoundException, the catch resets the text size, the three spaces and the
                    // color together.
                    mTextSize = array.getDimensionPixelSize(R.styleable.custom_title_customTitleSize,
                            mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size));
                    mBackLeftSpace = array.getDimension(R.styleable.custom_title_backLeftSpace,
                            mContext.getResources().getDimensionPixelOffset(R.dimen.back_btn_left_space));
                    mAddRightSpace = array.getDimension(R.styleable.custom_title_addRightSpace,
                            mContext.getResources().getDimensionPixelOffset(R.dimen.menu_btn_right_space));
                    mMenuRightSpace = array.getDimension(R.styleable.custom_title_menuRightSpace,
                            mContext.getResources().getDimensionPixelOffset(R.dimen.menu_btn_right_space));
                    if (mIsNewVersion) {
                        mTextColor = array.getColor(R.styleable.custom_title_customTitleColor, ContextCompat.getColor(mContext, R.color.black_85alpha));
                    } else {
                        mTextColor = array.getColor(R.styleable.custom_title_customTitleColor, ContextCompat.getColor(mContext, R.color.white_85alpha));
                    }
                } catch (Resources.NotFoundException exception) {
                    Logger.error(TAG, "CustomTitle NotFoundException");
                    // Fallbacks: the text size is 14dp converted to pixels, while the three spaces
                    // are a raw 10 pixels with no density conversion. The color alpha 0xD8 is 216
                    // of 255, about 85 percent, over black or white.
                    mTextSize = ScreenLayoutUtils.dipToPx(mContext, 14);
                    mBackLeftSpace = 10;
                    mAddRightSpace = 10;
                    mMenuRightSpace = 10;
                    if (mIsNewVersion) {
                        mTextColor = 0xD8000000;
                    } else {
                        mTextColor = 0xD8FFFFFF;
                    }
                }
                // The TypedArray must be recycled once all reads are done and must not be used
                // afterwards.
                array.recycle();
            }
        }

        if (getResources() != null) {
            // 标题栏高度
            int titleHeight = (int) getResources().getDimension(R.dimen.title_height);

            if (mIsNewVersion) {
                // A color of 0, which is fully transparent black, is treated as unset and replaced
                // by the style's 85 percent default.
                mTextColor = this.mTextColor == 0 ? 0xD8000000 : mTextColor;
                int dimens24 = ScreenLayoutUtils.dipToPx(mContext, 24);
                backLayoutParams = new RelativeLayout.LayoutParams(dimens24, dimens24);
                addLayoutParams = new RelativeLayout.LayoutParams(dimens24, dimens24);
                menuLayoutParams = new RelativeLayout.LayoutParams(dimens24, dimens24);
                secMenuLayoutParams = new RelativeLayout.LayoutParams(dimens24, dimens24);
            } else {
                mTextColor = this.mTextColor == 0 ? 0xD8FFFFFF : mTextColor;
                backLayoutParams = new RelativeLayout.LayoutParams(titleHeight, titleHeight);
                addLayoutParams = new RelativeLayout.LayoutParams(titleHeight, titleHeight);
                menuLayoutParams = new RelativeLayout.LayoutParams(titleHeight, titleHeight);
                secMenuLayoutParams = new RelativeLayout.LayoutParams(titleHeight, titleHeight);
            }

            // 设置返回按钮
            if (backButton == null) {
                backButton = new TextImageButton(mContext);
            }
            // Fixed sibling ids used by the layout rules: 1 back, 2 title, 3 menu, 4 secondary
            // menu, 5 divider, 7 add.
            backButton.setId(1);
            // The tag carries the method name that mOnClickListener resolves when the button is
            // tapped.
            backButton.setTag(backMethod);
            backButton.setBackgroundDra(backBackground);
            backButton.setIcon(backIcon);
            backButton.setContentDescription(backContentDescription);
            backButton.setPadding((int) btnPadding, 0, (int) btnPadding, 0);
            if (backText != null) {
                backButton.setTextVisibility(View.VISIBLE);
                backButton.setText(backText);
                backButton.setTextColor(mTextColor);
            } else {
                backButton.setTextVisibility(View.GONE);
            }
            backButton.setOnClickListener(mOnClickListener);
            backLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Both the left margin and the start margin are set, so the spacing applies whether
            // absolute or relative margins are resolved.
            backLayoutParams.leftMargin = (int) mBackLeftSpace;
            backLayoutParams.setMarginStart((int) mBackLeftSpace);
            // Removing the child first means addView never receives a view that already has this
            // parent, which it would reject.
            removeView(backButton);
            addView(backButton, backLayoutParams);
            if (mIsAddEnabled) {
                setBackBtnVisible(false);
            } else {
                setBackBtnVisible(mIsBackVisible);
            }

            if (menuButton == null) {
                menuButton = new TextImageButton(mContext);
            }
            menuButton.setId(3);
            menuButton.setTag(mMenuMethod);
            // Only an MBB device with the add button enabled and a globalBackground supplied uses
            // the global background; all other cases use menuBackground.
            if (DeviceTypeUtils.isMbbDevice() && mIsAddEnabled && globalBackground != null) {
                menuButton.setBackgroundDra(globalBackground);
            } else {
                menuButton.setBackgroundDra(mMenuBackground);
            }
            menuButton.setIcon(mMenuIcon);
            menuButton.setGravity(Gravity.CENTER);
            menuButton.setPadding((int) btnPadding, 0, (int) btnPadding, 0);
            menuButton.setContentDescription(menuContentDescription);
            if (mMenuText != null) {
                menuButton.setTextVisibility(View.VISIBLE);
                menuButton.setText(mMenuText);
                menuButton.setTextColor(mTextColor);
            } else {
                menuButton.setTextVisibility(View.GONE);
            }
            menuButton.setOnClickListener(mOnClickListener);
            menuLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            menuLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            menuLayoutParams.rightMargin = (int) mMenuRightSpace;
            menuLayoutParams.setMarginEnd((int) mMenuRightSpace);
            removeView(menuButton);
            addView(menuButton, menuLayoutParams);
            // A hidden menu becomes INVISIBLE rather than GONE, so it keeps its space and the add
            // button and divider anchored to id 3 stay in place.
            setMenuBtnVisible(mIsMenuVisible);
            if (mIsAddEnabled) {
                if (addButton == null) {
                    addButton = new TextImageButton(mContext);
                }
                addButton.setId(7);
                addButton.setTag(addMethod);
                addButton.setBackgroundDra(addBackground);
                addButton.setIcon(addIcon);
                addButton.setPadding((int) btnPadding, 0, (int) btnPadding, 0);
                if (addText != null) {
                    addButton.setTextVisibility(View.VISIBLE);
                    addButton.setText(addText);
                    addButton.setTextColor(mTextColor);
                } else {
                    addButton.setTextVisibility(View.GONE);
                }
                addButton.setOnClickListener(mOnClickListener);
                // The add button sits immediately to the start of the menu button, id 3, pushed
                // away from it by mAddRightSpace.
                addLayoutParams.addRule(RelativeLayout.START_OF, 3);
                addLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                addLayoutParams.rightMargin = (int) mAddRightSpace;
                addLayoutParams.setMarginEnd((int) mAddRightSpace);
                removeView(addButton);
                addView(addButton, addLayoutParams);
            }

            // Built on every construction and then shown or hidden by the flag. It is anchored to
            // the start of the divider, id 5, which is only added when the secondary menu is
            // visible.
            secMenuButton = new TextImageButton(mContext);
            secMenuButton.setId(4);
            secMenuButton.setTag(secMenuMethod);
            secMenuButton.setBackgroundDra(secMenuBackground);
            secMenuButton.setIcon(secMenuIcon);
            secMenuButton.setGravity(Gravity.CENTER);
            secMenuButton.setPadding((int) btnPadding, 0, (int) btnPadding, 0);
            secMenuButton.setOnClickListener(mOnClickListener);
            secMenuButton.setContentDescription(secMenuContentDescription);
            secMenuLayoutParams.addRule(RelativeLayout.START_OF, 5);
            secMenuLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            addView(secMenuButton, secMenuLayoutParams);
            setIsDeviceMenuVisible(mIsSecMenuVisible);

            // The title width can only be computed from the real display metrics; when they are
            // unavailable, backLayoutParams is not replaced here.
            DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(mContext);
            if (displayMetrics != null && getResources() != null) {
                if (mIsSecMenuVisible) {
                    // 标题宽度为屏幕宽度减去按钮所占宽度
                    mTextViewWidth = displayMetrics.widthPixels - 4 * titleHeight;
                    View verticleLine = new View(mContext);
                    verticleLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_30alpha));
                    verticleLine.setId(5);
                    // The divider is 1 pixel wide and half the button height tall, placed directly
                    // to the start of the menu button.
                    LayoutParams lineLayoutParams = new LayoutParams(1, (int) (getResources().getDimension(R.dimen.title_btn_height) * 0.5));
                    lineLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    lineLayoutParams.addRule(RelativeLayout.START_OF, 3);
                    addView(verticleLine, lineLayoutParams);
                    // The device badge is 10dp tall and aligned to the end of the secondary menu
                    // and the bar bottom. Its negative start margin pulls it back over that
                    // button. Example: title_btn_height 48 gives a bottom margin of 12 and a start
                    // margin of −(int)28.8 = −28.
                    deviceMenuButton = new DeviceTextImageButton(mContext);
                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ScreenLayoutUtils.dipToPx(mContext, 10));
                    layoutParams.addRule(RelativeLayout.END_OF, 4);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.title_btn_height) * 0.25);
                    double value = 0.6;
                    layoutParams.leftMargin = -(int) (getResources().getDimension(R.dimen.title_btn_height) * value);
                    layoutParams.setMarginStart(-(int) (getResources().getDimension(R.dimen.title_btn_height) * value));
                    addView(deviceMenuButton, layoutParams);
                } else {
                    // Without the secondary menu, two title-height slots and the menu's end space
                    // are reserved. Example: 1080 − 288 − 48 = 744 pixels.
                    mTextViewWidth = displayMetrics.widthPixels - 2 * titleHeight - (int) (mMenuRightSpace);
                }
                // A zero or negative width, such as on a very narrow screen, falls back to a fixed
                // 200 pixels.
                if (mTextViewWidth <= 0) {
                    mTextViewWidth = 200;
                }
                if (mIsDeleteFlag) {
                    Logger.info(TAG, "---- mIsDeleteFlag true");
                    // The field gets a new object, so the params already attached to the back
                    // button are left unchanged.
                    backLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    Logger.info(TAG, "---- mIsDeleteFlag flase");
                    backLayoutParams = new RelativeLayout.LayoutParams(mTextViewWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            // 设置标题
            if (getResources() != null) {
                if (titleView == null) {
                    titleView = new TextView(mContext);
                }
                titleView.setId(2);
                titleView.setTextColor(mTextColor);
                titleView.setText(mTitleText);
                titleView.setSingleLine(true);
                titleView.setFocusable(true);
                titleView.setFocusableInTouchMode(true);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                // mTextSize is already in pixels from getDimensionPixelSize or dipToPx, so the
                // unit must be PX and not SP.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                // New style: the title starts at the end of the back button, id 1, with the emui5
                // spacing. Old style: the title is centred across the whole bar.
                if (mIsNewVersion) {
                    titleView.setGravity(Gravity.START);
                    backLayoutParams.addRule(RelativeLayout.END_OF, 1);
                    backLayoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.back_btn_left_space_emui5));
                    backLayoutParams.setMarginStart((int) (getResources().getDimension(R.dimen.back_btn_left_space_emui5)));
                } else {
                    titleView.setGravity(Gravity.CENTER);
                    backLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                // The delete flag overrides the new-style placement by dropping the END_OF rule
                // and centring the title.
                if (mIsDeleteFlag) {
                    backLayoutParams.removeRule(RelativeLayout.END_OF);
                    backLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                removeView(titleView);
                addView(titleView, backLayoutParams);
            }

            // Old style uses the ic_title background. New style adds a 2dp bottom line only once,
            // guarded by the null check, and only if the bottomLineVisible attribute allows it.
            if (!mIsNewVersion) {
                setBackgroundResource(R.drawable.ic_title);
            } else {
                if (mIsBottomViewVisible && mBottomView == null) {
                    mBottomView = new View(mContext);
                    mBottomView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                    // Alpha 25 of 255, about 10 percent, is applied to the ColorDrawable that
                    // setBackgroundColor created.
                    mBottomView.getBackground().setAlpha(25);
                    LayoutParams borderLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenLayoutUtils.dipToPx(mContext, 2));
                    borderLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    addView(mBottomView, borderLayoutParams);
                }
            }
        }
    }

    /**
     * 设置返回按钮背景
     *
     * @param value 资源ID
     */
    public void setBackBtnBackgroundResource(int value) {
        // Relies on the constructor having created backButton.
        backButton.setBackgroundResource(value);
    }

    /**
     * 获取返回按钮
     */
    public TextImageButton getBackButton() {
        return backButton;
    }

    /**
     * 设置标题文字
     *
     * @param value title文字
     */
    public void setTitleLabel(String value) {
        titleView.setText(value);
    }

    /**
     * Besides the color, turns on fake bold drawing for the title text, and it stays on for later
     * calls.
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
        titleView.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置返回按钮可见性
     *
     * @param value 可见性flag
     */
    private void setBackBtnVisible(boolean value) {
        // Hiding uses GONE and also disables the button, so it neither takes space nor reacts to
        // taps.
        if (value) {
            backButton.setVisibility(VISIBLE);
            backButton.setEnabled(true);
            return;
        }
        backButton.setVisibility(GONE);
        backButton.setEnabled(false);
    }

    /**
     * 设置菜单按钮可见性
     *
     * @param value 可见性flag
     */
    private void setMenuBtnVisible(boolean value) {
        if (value) {
            menuButton.setVisibility(VISIBLE);
            menuButton.setEnabled(true);
            return;
        }
        // INVISIBLE rather than GONE, so siblings anchored to the menu keep their positions.
        menuButton.setVisibility(INVISIBLE);
        menuButton.setEnabled(false);
    }

    /**
     * Same pattern as the back button: GONE plus disabled when hidden, visible plus enabled
     * otherwise.
     */
    private void setIsDeviceMenuVisible(boolean value) {
        if (value) {
            secMenuButton.setVisibility(VISIBLE);
            secMenuButton.setEnabled(true);
            return;
        }
        secMenuButton.setVisibility(GONE);
        secMenuButton.setEnabled(false);
    }

    /**
     * 按钮点击事件
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        /**
         * 通过反射调用上下文中以按钮tag命名的方法
         *
         * @param view 视图
         */
        @Override
        public final void onClick(View view) {
            // Called for back, menu, secondary menu and add buttons alike; the only difference
            // between them is the method name stored in each tag.
            if (view == null) {
                return;
            }
            // A missing tag, a non-String tag or an empty name does nothing, so a button without a
            // method attribute is inert.
            if (view.getTag() instanceof String) {
                String target = (String) view.getTag();
                // The lookup runs against the runtime class of the context the bar was built with,
                // so the handler must be declared on that class or inherited by it.
                Class<?> cls = mContext.getClass();
                if (!TextUtils.isEmpty(target)) {
                    Method method;
                    Class[] parameterTypes = {View.class};
                    try {
                        // getMethod only finds public methods, including inherited ones, whose
                        // single parameter is exactly View. A missing handler is logged and the
                        // click is dropped.
                        method = cls.getMethod(target, parameterTypes);
                    } catch (NoSuchMethodException exception) {
                        Logger.printError(false, TAG, "--NoSuchMethodException");
                        return;
                    }
                    try {
                        // Any exception thrown by the handler itself arrives wrapped in
                        // InvocationTargetException and is logged, not rethrown, so a failing
                        // handler never crashes the click dispatch.
                        method.invoke(mContext, view);
                    } catch (IllegalArgumentException exception) {
                        Logger.printError(false, TAG, "--IllegalArgumentException");
                    } catch (IllegalAccessException exception) {
                        Logger.printError(false, TAG, "--IllegalAccessException");
                    } catch (InvocationTargetException exception) {
                        Logger.printError(false, TAG, "--InvocationTargetException");
                    }
                }
            }
        }
    };
}
