/*
 * Main game acceleration screen with a phone tab and a computer tab, each fragment told its index
 * through a "pagerType" argument. The tabs appear only when device capability reports plugin
 * support; otherwise a plain title is shown instead. Static flags hold state that outlives one
 * instance and is reachable without a reference to it: whether the screen is active, whether the
 * splash was shown, and a first-open flag.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.fragment.ComputerAccelerateFragment;
import com.huawei.mw.plugin.wifiuser.fragment.MobileAccelerateFragment;
import com.huawei.mw.plugin.wifiuser.layout.TabViewLayout;

/**
 * 游戏加速主页
 *
 */
public class GameMainActivity extends HiLinkBaseActivity implements TabViewLayout.OnTabSelectListener {
    private TabViewLayout tabViewLayout;

    private TextView titleText;

    private ImageView questionImage;

    /**
     * Loaded from preferences in initComplete; true until the computer tab has been selected once.
     */
    private boolean firstOpenComputer;

    private boolean firstOpenHost;

    /**
     * Static, so it is shared by every instance in the process and reset only in onDestroy.
     */
    private static boolean splashShown;

    // 首页是否处于激活状态
    private static boolean active;

    private static boolean firstOpenFlag;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean active) {
        GameMainActivity.active = active;
    }

    public static boolean isSplashShown() {
        return splashShown;
    }

    public static void markSplashShown() {
        splashShown = true;
    }

    public static boolean isFirstOpen() {
        return firstOpenFlag;
    }

    public static void setFirstOpen(boolean isFirstOpen) {
        firstOpenFlag = isFirstOpen;
    }

    /**
     * Opens the splash screen again, with the extra "isFromGame" set to true.
     */
    private View.OnClickListener questionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(GameMainActivity.this, GameSplashActivity.class);
            intent.putExtra("isFromGame", true);
            startActivity(intent);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_game_main);
        // 游戏加速时停止刷新设备信息及获取Mesh信息
        HostInfoLooperUtils.getInstance().stopHostInfoLooper();
        HostInfoLooperUtils.getInstance().stopMeshLooper();
        tabViewLayout = findViewById(R.id.game_tab_view);
        questionImage = findViewById(R.id.question_img);
        titleText = findViewById(R.id.game_title_txt);
        questionImage.setOnClickListener(questionClickListener);
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
    }

    @Override
    public void initComplete() {
        Fragment[] fragments = new Fragment[2];
        TabViewLayout.TabItem[] tabItems = new TabViewLayout.TabItem[2];
        String[] titles = new String[] {
            getString(R.string.accelerate_phone_title),
            getString(R.string.accelerate_computer_title),
        };
        firstOpenComputer = SharedPreferencesUtil.getBooleanSharedPre(this, "first_open_computer", true);
        firstOpenHost = SharedPreferencesUtil.getBooleanSharedPre(this, "first_open_host", true);
        // Holds three flags for two tabs; the loop runs over titles, so only the first two are
        // read: false for the phone tab and the stored flag for the computer tab.
        boolean[] showRoutes = new boolean[] {false, firstOpenComputer, firstOpenHost};
        fragments[0] = new MobileAccelerateFragment();
        fragments[1] = new ComputerAccelerateFragment();
        // Each fragment gets its own Bundle with pagerType 0 or 1, matching its tab position.
        for (int i = 0; i < titles.length; i++) {
            tabItems[i] = new TabViewLayout.TabItem(titles[i], showRoutes[i]);
            Bundle bundle = new Bundle();
            bundle.putInt("pagerType", i);
            fragments[i].setArguments(bundle);
        }
        tabViewLayout.setPagerLimit(getSupportFragmentManager(), tabItems, fragments, this, R.id.game_content_layout);
        // Visibility is set once here and then again in the branch below along with the title, so
        // isSupportGame is evaluated twice.
        tabViewLayout.setVisibility(isSupportGame() ? View.VISIBLE : View.GONE);
        if (isSupportGame()) {
            tabViewLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
        } else {
            tabViewLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefers the capability attached to the cached "device-info" model and falls back to
     * CommonUtil2.getDeviceCapability when the cache entry is missing, of another type, or carries
     * no capability; with neither available it reports false.
     */
    private static boolean isSupportGame() {
        DeviceInfoEntityModel entityModel = null;
        BaseEntityModel base = EntityCache.getModel("device-info");
        if (base instanceof DeviceInfoEntityModel) {
            entityModel = (DeviceInfoEntityModel) base;
        }
        GlobalModuleSwitchIoEntityModel model = null;
        if (entityModel != null) {
            model = entityModel.getCapFromDevice();
        }
        if (model == null) {
            model = CommonUtil2.getDeviceCapability();
        }
        if (model != null) {
            return model.isSupportXunYouPlugin();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onTabSelected(int position) {
        // Only a selection of the computer tab while the flag is true writes false; the field
        // itself is not updated, so later selections in the same instance write again, and the new
        // value is read on the next initComplete.
        if (position == 1 && firstOpenComputer) {
            SharedPreferencesUtil.setBooleanSharedPre(this, "first_open_computer", false);
        }
    }

    @Override
    public void onDestroy() {
        GameMainActivity.setActive(false);
        // firstOpenFlag is left untouched, so it keeps its value across instances.
        splashShown = false;
        super.onDestroy();
    }
}
