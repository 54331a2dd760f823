/*
 * Introduction screen for the game feature. initView inflates the layout, wires the back, confirm
 * and phone-game buttons, and clears the first_open_game preference. initComplete reads router
 * capabilities, preferring the cached device-info model over CommonUtil2 lookups. It uses them to
 * show the computer section, switch the title and trim the phone tips. It also stores canSupportDc
 * and routerName, which later go into the query of the help page opened from the phone section.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class GameSplashActivity extends HiLinkBaseActivity {
    private static final String TAG = GameSplashActivity.class.getSimpleName();
    private RelativeLayout computerLayout;
    private TextView titleText;
    private TextView phoneGameTips;
    private boolean isSupportGameV2;
    private boolean isSupportWifiTribandGame;
    /**
     * Holds 1 when the router reports dc support or tri-band game Wi-Fi, else 0; it is sent as the
     * dc query value.
     */
    private int canSupportDc;
    /**
     * Router friendly name with spaces turned into '@'; stays empty when no device-info model is
     * cached.
     */
    private String routerName = "";
    /**
     * True when the launching intent carries isFromGame; the confirm button then only closes this
     * screen and does not open GameMainActivity.
     */
    private boolean isFromGame;

    @Override
    public void initView() {
        setContentView(R.layout.activity_game_splash);
        titleText = findViewById(R.id.title_text);
        computerLayout = findViewById(R.id.computer_layout);
        phoneGameTips = findViewById(R.id.phone_game_tips);
        if (getIntent()!=null) {
            isFromGame = getIntent().getBooleanExtra("isFromGame", false);
        }
        findViewById(R.id.image_back).setOnClickListener(v -> GameSplashActivity.this.finish());
        findViewById(R.id.splash_got_view).setOnClickListener(v -> {
            if (!isFromGame) {
                startActivity(new Intent(GameSplashActivity.this, GameMainActivity.class));
            }
            finish();
        });
        findViewById(R.id.phone_layout).setOnClickListener(v -> {
            // Builds the help-page URL from the cloud root path plus a query of dc, router name
            // and the current time in milliseconds. The whole formatted query, separators
            // included, goes through URL encoding. Example: dc 1 and name My@Router give
            // dc=1&name=My@Router&TIME_ELAPSE=<millis>, which becomes
            // dc%3D1%26name%3DMy%40Router%26TIME_ELAPSE%3D<millis>.
            StringBuilder builder = new StringBuilder(64);
            String url = builder.append(IotHostManager2.getInstance().getCloudUrlRootPath())
                    .append("HWRouter_app_h5/gamezone/")
                    .append("surportGame.html?")
                    .append(getJsonURLEncoderUTF8(String.format(Locale.ROOT,
                            "dc=%1d&name=%2s&TIME_ELAPSE=%3d",
                            canSupportDc, routerName, System.currentTimeMillis())))
                    .toString();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("name", getString(R.string.game_introduce_link));
            Intent intent = new Intent(GameSplashActivity.this, PluginHtmlActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        SharedPreferencesUtil.setBooleanSharedPre(this, "first_open_game", false);
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
    }

    /**
     * URI编码
     * @param urlParameter url
     * @return 编码后的url
     */
    private String getJsonURLEncoderUTF8(String urlParameter) {
        // An empty string is returned if encoding fails, so the URL then ends right after the '?'.
        String encodedParametersJson = "";
        try {
            encodedParametersJson = URLEncoder.encode(urlParameter, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            FileLogger.logError(TAG, "url encode exception");
        }
        return encodedParametersJson;
    }

    @Override
    public void initComplete() {
        // Uses views found in initView. Each capability comes from the cached device-info model
        // first, and from CommonUtil2 only when that model is absent or lacks it.
        GlobalModuleSwitchIoEntityModel capFromDevice = null;
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = null;
        BaseEntityModel deviceInfoEntityModel = EntityCache.getModel("device-info");
        if (deviceInfoEntityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel info = (DeviceInfoEntityModel) deviceInfoEntityModel;
            capFromDevice = info.getCapFromDevice();
            wlanModeCapResponseEntityModel = info.getWlanModelFromDevice();
            routerName = info.getFriendlyNameFromRouter();
            if (!TextUtils.isEmpty(routerName)) {
                // Example: 'Home Router' becomes 'Home@Router' before it goes into the help URL.
                routerName = routerName.replaceAll(" ", "@");
            }
        }

        if (wlanModeCapResponseEntityModel == null) {
            wlanModeCapResponseEntityModel = CommonUtil2.getDeviceSecondCapability();
        }
        if (wlanModeCapResponseEntityModel != null) {
            isSupportGameV2 = wlanModeCapResponseEntityModel.getIsSupportGameV2() == 1;
            isSupportWifiTribandGame = wlanModeCapResponseEntityModel.getIsSupportWifiTriBandGame() == 1;
            canSupportDc = wlanModeCapResponseEntityModel.getCanSupportDc();
            // A reported 1 is kept; any other value becomes 1 with tri-band game support and 0
            // without. Example: reported 0 with tri-band gives 1, and reported 2 without it gives
            // 0.
            canSupportDc = canSupportDc == 1 ? canSupportDc : (isSupportWifiTribandGame ? 1 : 0);
        }

        if (capFromDevice == null) {
            capFromDevice = CommonUtil2.getDeviceCapability();
        }
        boolean isSupportXunYouPlugin = false;
        if (capFromDevice != null) {
            isSupportXunYouPlugin = capFromDevice.isSupportXunYouPlugin();
        }
        // The computer section and the alternate title appear only when the device capability sets
        // this plugin flag; otherwise the layout defaults remain.
        if (isSupportXunYouPlugin) {
            computerLayout.setVisibility(View.VISIBLE);
            titleText.setText(R.string.game_splash_title);
        }

        // With game V2 but no tri-band support, only the second line of the tips is kept, so
        // 'A\nB' becomes 'B'; single-line text is left as it is.
        if (isSupportGameV2 && !isSupportWifiTribandGame) {
            String text = phoneGameTips.getText().toString();
            if (text.contains("\n")) {
                String[] temp = text.split("\n");
                if (temp != null && temp.length > 1) {
                    phoneGameTips.setText(temp[1]);
                }
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
