/*
 * Builds the home page top bar: it inflates the toolbar layout, shows the home name and routes
 * taps on the name, photo, wallpaper icon and debug add text to a ToolBarListener. The title comes
 * from a stored "home_title" if one exists, otherwise from HMS login info, otherwise a default
 * string. setToolBarMode picks which sub-layouts are shown for an integer mode. setStyle recolors
 * the text and swaps the add, wallpaper and more icons to match the selected wallpaper or dark
 * mode, then reloads the title.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtils;
import cafebabe.DebugUtil;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页ActionBar 布局
 */
public class HomeToolBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = HomeToolBar.class.getSimpleName();

    private Context mContext = null;

    private TextView mTvHomename = null;

    private ImageView mIvSetting = null;

    private ImageView mIvDeviceMore = null;

    private ImageView mIvSettingPhoto = null;

    /**
     * 共享
     */
    private LinearLayout mShareLayout = null;

    /**
     * 快捷方式
     */
    private LinearLayout mShortcutLayout = null;

    private RelativeLayout mainLayout = null;

    private TextView mTvMocuAdd;

    private LinearLayout devicesEnableLayout = null;

    private RelativeLayout backgroundLayout = null;

    private RelativeLayout shareContainer;

    private RelativeLayout shortcutContainer;

    /**
     * Stays null until setHomeToolBarListener is called; every click branch checks it, so taps
     * before then do nothing.
     */
    private ToolBarListener toolBarListener = null;

    private ImageView ivNarrowWallpaper;

    public HomeToolBar(@NonNull Context context) {
        this(context, null);
    }

    public HomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.toolbar_home, this);
        mainLayout = findViewById(R.id.smarthome_toolbar_layout_main);
        backgroundLayout = findViewById(R.id.ll_toolbar_layout_bg);
        devicesEnableLayout = findViewById(R.id.smarthome_toolbar_layout_devices_enable);
        mTvHomename = findViewById(R.id.tv_homename);
        mIvSettingPhoto = findViewById(R.id.setting_about_photo);
        mIvSetting = findViewById(R.id.iv_deviceadd);
        mIvDeviceMore = findViewById(R.id.home_more_view);
        // mIvSetting and mIvDeviceMore get no click listener here; callers can reach the add icon
        // through getIvAddDeviceView.
        mIvSettingPhoto.setOnClickListener(this);
        mTvHomename.setOnClickListener(this);

        ivNarrowWallpaper = findViewById(R.id.iv_narrow_wallpaper);
        ivNarrowWallpaper.setOnClickListener(this);

        mTvMocuAdd = findViewById(R.id.tv_moc_device_add);
        mTvMocuAdd.setOnClickListener(this);

        shareContainer = findViewById(R.id.tool_bar_share_container);
        shortcutContainer = findViewById(R.id.tool_bar_shortcut_container);
        mShareLayout = findViewById(R.id.smarthome_toolbar_share);
        mShortcutLayout = findViewById(R.id.smarthome_toolbar_shortcut);
        // Only debug builds show the test add text; otherwise it is hidden and cleared, and
        // onClick checks the debug state again before reporting it.
        if (DebugUtil.isDebug(getContext())) {
            mTvMocuAdd.setVisibility(View.VISIBLE);
            mTvMocuAdd.setText("2020-08-08 18:37:26");
        } else {
            mTvMocuAdd.setVisibility(View.GONE);
            mTvMocuAdd.setText("");
        }
        // Runs after every view is found, because updateTitle touches both mTvHomename and
        // ivNarrowWallpaper.
        loadHomeTitle();
    }

    public View getDelView() {
        return mShareLayout;
    }

    public View getShortcutView() {
        return mShortcutLayout;
    }

    public void setHomeToolBarListener(ToolBarListener toolBarListener) {
        this.toolBarListener = toolBarListener;
    }

    /**
     * 加载家庭名称，如果没设置过名称，根据登录信息的显示名和账号名生成，没有登录信息时使用默认名称
     */
    private void loadHomeTitle() {
        // A stored title always wins; login info is consulted only when none is stored, and the
        // default string only when there is no login info either.
        String title = DataBaseApi.getInternalStorage("home_title");
        if (!TextUtils.isEmpty(title)) {
            updateTitle(title);
        } else {
            HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
            if (loginInfo != null) {
                // setHomeTitle posts its work, so in this branch the title appears on a later pass
                // of the message loop rather than during construction.
                String displayName = resolveHomeName(loginInfo.getDisplayName(), loginInfo.getAccountName());
                setHomeTitle(displayName);
            } else {
                updateTitle(getContext().getString(R.string.smarthome_main_default_home));
            }
        }
    }

    // 需要筛选HomeName, 去除账号名
    private static String resolveHomeName(String displayName, String accountName) {
        // Returns the display name unchanged unless it has the same length as the account name and
        // every character either matches or is "*", in which case it returns "". Example: display
        // "138****5678" and account "13812345678" give ""; display "Alice" and account "alice"
        // differ at index 0 and keep "Alice".
        String homeName = displayName;
        if (TextUtils.isEmpty(displayName)
            || TextUtils.isEmpty(accountName)
            || (displayName.length() != accountName.length())) {
            return homeName;
        }

        int length = displayName.length();
        for (int i = 0; i < length; i++) {
            String character = displayName.substring(i, i + 1);
            if (TextUtils.equals(character, accountName.substring(i, i + 1))
                || TextUtils.equals(character, "*")) {
                // The name is cleared only once the final index also matches, i.e. when the whole
                // display name is just the account name, possibly masked.
                if (i == length - 1) {
                    homeName = "";
                }
                continue;
            }
            break;
        }
        return homeName;
    }

    /**
     * 更新标题内容
     *
     * @param title 标题
     */
    private void updateTitle(String title) {
        // Null or empty input falls back to the default home name.
        if (TextUtils.isEmpty(title)) {
            title = getContext().getString(R.string.smarthome_main_default_home);
        }
        // The narrow-wallpaper icon is hidden when StringUtils3 reports the title empty, and shown
        // otherwise.
        if (StringUtils3.isEmpty(title)) {
            ivNarrowWallpaper.setVisibility(GONE);
        } else {
            ivNarrowWallpaper.setVisibility(VISIBLE);
        }
        mTvHomename.setText(title);
    }

    /**
     * 设置标题
     *
     * @param homeName 界面名称
     */
    public void setHomeTitle(final String homeName) {
        // The work is posted to the view's message queue. The stored title is read inside the
        // runnable, so a title saved between the call and its run still takes precedence over
        // homeName.
        post(new Runnable() {
            @Override
            public void run() {
                String title = DataBaseApi.getInternalStorage("home_title");
                if (!TextUtils.isEmpty(title)) {
                    updateTitle(title);
                } else if (!TextUtils.isEmpty(homeName)) {
                    String format = getContext().getString(R.string.member_home_name);
                    // homeName is inserted into the member_home_name format string; an empty or
                    // null homeName skips the format and uses the default title.
                    String homeTitle = String.format(format, homeName);
                    updateTitle(homeTitle);
                } else {
                    String defaultTitle = getContext().getString(R.string.smarthome_main_default_home);
                    updateTitle(defaultTitle);
                }
            }
        });
    }

    /**
     * 设置添加按钮显示隐藏
     *
     * @param visibility 是否显示
     */
    public void setAddDeviceViewVisibility(int visibility) {
        if (mIvSetting != null) {
            mIvSetting.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            Logger.printError(true, TAG, "onClick v is null");
            return;
        }
        switch (v.getId()) {
            // The wallpaper icon, the photo and the name itself all report the same event,
            // carrying the text currently shown as the title.
            case R.id.iv_narrow_wallpaper:
            case R.id.setting_about_photo:
                if (toolBarListener != null) {
                    toolBarListener.onHomeNameClicked(mTvHomename.getText().toString());
                }
                break;
            case R.id.tv_homename:
                if (toolBarListener != null) {
                    toolBarListener.onHomeNameClicked(mTvHomename.getText().toString());
                }
                break;
            case R.id.tv_moc_device_add:
                if (toolBarListener != null && DebugUtil.isDebug(getContext())) {
                    toolBarListener.onDebugAddClicked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * setToolBarMode:根据模式设置ToolBar顶栏各布局的显示状态
     *
     * @param mode 模式
     */
    public void setToolBarMode(int mode) {
        Logger.printLog(true, TAG, " setToolBarMode mode =", mode);
        // Mode 1 shows the background, devices-enable, share and shortcut parts and hides the main
        // layout; modes 0, 2 and 5 show only the main layout; mode 3 hides all five; mode 4 is
        // mode 1 without share; mode 6 is mode 1 without shortcut.
        if (1 == mode) {
            mainLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.VISIBLE);
            devicesEnableLayout.setVisibility(View.VISIBLE);
            shareContainer.setVisibility(View.VISIBLE);
            shortcutContainer.setVisibility(View.VISIBLE);
            // VISIBLE is 0, so this passes no system UI flags.
            setSystemUiVisibility(View.VISIBLE);
        } else if (0 == mode || 2 == mode || 5 == mode) {
            mainLayout.setVisibility(View.VISIBLE);
            backgroundLayout.setVisibility(View.GONE);
            devicesEnableLayout.setVisibility(View.GONE);
            shareContainer.setVisibility(View.GONE);
            shortcutContainer.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
            setSystemUiVisibility(View.VISIBLE);
        } else if (3 == mode) {
            mainLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
            devicesEnableLayout.setVisibility(View.GONE);
            shareContainer.setVisibility(View.GONE);
            shortcutContainer.setVisibility(View.GONE);
            setSystemUiVisibility(View.VISIBLE);
        } else if (4 == mode) {
            mainLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.VISIBLE);
            devicesEnableLayout.setVisibility(View.VISIBLE);
            shareContainer.setVisibility(View.GONE);
            shortcutContainer.setVisibility(View.VISIBLE);
            setSystemUiVisibility(View.VISIBLE);
        } else if (6 == mode) {
            mainLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.VISIBLE);
            devicesEnableLayout.setVisibility(View.VISIBLE);
            shareContainer.setVisibility(View.VISIBLE);
            shortcutContainer.setVisibility(View.GONE);
            setSystemUiVisibility(View.VISIBLE);
        } else {
            // Any other mode only logs an error and leaves every layout as it was.
            Logger.printError(true, TAG, "mode is not enable");
        }
    }

    /**
     * 设置字体与壁纸对应颜色
     */
    public void setStyle() {
        HomeWallpaperManager instance = HomeWallpaperManager.getInstance();
        int textColorId = instance.getSelectedTextColor();
        // The text color resource comes from the wallpaper manager and is resolved against this
        // view's context.
        int color = ContextCompat.getColor(mContext, textColorId);

        HomeWallpaperManager wallpaperManager = HomeWallpaperManager.getInstance();
        // Seven candidate add icons are handed to selectByPosition, which returns one of them for
        // the selected wallpaper.
        List<Integer> addDeviceImages = new ArrayList<>(0);
        addDeviceImages.add(R.mipmap.ic_device_add_caffe);
        addDeviceImages.add(R.mipmap.ic_device_add_caffe);
        addDeviceImages.add(R.mipmap.ic_device_add_blue);
        addDeviceImages.add(R.mipmap.ic_device_add_caffe);
        addDeviceImages.add(R.mipmap.ic_device_add_caffe);
        addDeviceImages.add(R.mipmap.ic_device_add_white);
        addDeviceImages.add(R.mipmap.ic_device_add_white);
        int setting = wallpaperManager.selectByPosition(HomeWallpaperManager.toIntArray(addDeviceImages));
        // Dark mode overrides the wallpaper choice with the white add icon.
        setting = DarkModeUtils.isDarkMode() ? R.drawable.ic_device_add_white : setting;

        wallpaperManager = HomeWallpaperManager.getInstance();
        int[] narrowResources = wallpaperManager.getNarrowIconIds();
        int position = HomeWallpaperManager.position;
        // The shared static position is bounds-checked against the narrow icon array; an
        // out-of-range value such as -1 or the array length falls back to index 0.
        boolean isInNarrowResourcesRange = position >= 0 && position < narrowResources.length;
        int wallpaper = (isInNarrowResourcesRange) ? narrowResources[HomeWallpaperManager.position] : narrowResources[0];
        // As with the add icon, dark mode forces the white narrow icon.
        wallpaper = DarkModeUtils.isDarkMode() ? R.drawable.ic_narrow_white : wallpaper;

        setTextColor(color);
        setAddDeviceImageResource(setting);
        setToWallpaperImageResource(wallpaper);
        if (mIvDeviceMore != null) {
            wallpaperManager = HomeWallpaperManager.getInstance();
            // Same pattern as the add icons: seven more-icon candidates chosen by
            // selectByPosition, with a dark-mode override.
            List<Integer> moreImages = new ArrayList<>(0);
            moreImages.add(R.drawable.ic_more_coffe);
            moreImages.add(R.drawable.ic_more_coffe);
            moreImages.add(R.drawable.ic_more_blue);
            moreImages.add(R.drawable.ic_more_coffe);
            moreImages.add(R.drawable.ic_more_coffe);
            moreImages.add(R.drawable.ic_more_white);
            moreImages.add(R.drawable.ic_more_white);
            int more = wallpaperManager.selectByPosition(HomeWallpaperManager.toIntArray(moreImages));
            more = DarkModeUtils.isDarkMode() ? R.drawable.ic_home_more_dark : more;
            mIvDeviceMore.setImageResource(more);
        }
        // Reloads the title so that the text and the narrow icon's visibility agree with current
        // storage after the style change.
        loadHomeTitle();
    }

    private void setTextColor(int color) {
        if (mTvHomename != null) {
            mTvHomename.setTextColor(color);
        }
        if (mTvMocuAdd != null) {
            mTvMocuAdd.setTextColor(color);
        }
    }

    private void setAddDeviceImageResource(int preSourced) {
        if (mIvSetting != null) {
            mIvSetting.setImageResource(preSourced);
        }
    }

    private void setToWallpaperImageResource(int preSourced) {
        if (ivNarrowWallpaper != null) {
            ivNarrowWallpaper.setImageResource(preSourced);
        }
    }

    /**
     * 获取添加设备view
     *
     * @return 添加设备iv
     */
    public View getIvAddDeviceView() {
        return mIvSetting;
    }

    /**
     * 标题栏监听事件
     */
    public interface ToolBarListener {
        /**
         * home名称点击事件
         *
         * @param s 名称String
         */
        void onHomeNameClicked(String s);

        /**
         * 测试按钮点击事件
         */
        void onDebugAddClicked();
    }
}
