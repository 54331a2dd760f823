/*
 * Shows a horizontally paged set of demo devices: two fixed entries with ids 101q and 101t,
 * followed by any entries parsed from a JSON string. That JSON comes from a saved preference, or
 * from a cloud GET request when nothing is saved. onCreate builds the list through loadDevices,
 * hands the same list object to ExperienceViewPageAdapter, and sizes the pager from the screen
 * width; onConfigurationChanged repeats the sizing and margin steps. Responses from loadDevices,
 * and from the network callback when a validated connection appears, save the body when it differs
 * from recommendCache. They append devices through parseDevices only until devicesLoaded is set.
 * Appended entries appear after the next notifyDataSetChanged, as in onResume.
 */
package com.huawei.smarthome.experience;

import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil2;
import cafebabe.CloudConfig;
import cafebabe.CloudHttpClient;
import cafebabe.DensityUtils2;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.RequestCallback;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;

public class ExperienceActivity extends BaseActivity {

    static final String TAG = ExperienceActivity.class.getSimpleName();

    /**
     * Passed unchanged to each adapter, which forwards it as the "where_from" extra and to the
     * light page.
     */
    private static String whereFrom;
    /**
     * Replaced in onConfigurationChanged only when devices is null or empty; response callbacks
     * check that it is non-null before parsing.
     */
    ExperienceViewPageAdapter viewPagerAdapter;
    /**
     * Created with capacity 8 by each loadDevices call, which drops any earlier list. Shared by
     * reference with the adapter and appended to by parseDevices.
     */
    private ArrayList<ExperienceDevice> devices;
    private HwAppBar appBar;
    private ViewPager viewPager;

    private LinearLayout rootLayout;
    /**
     * Set once parseDevices adds at least one entry. After that, network responses still refresh
     * the saved preference but no longer append, so the list does not grow on every reconnect.
     */
    boolean devicesLoaded = false;
    /**
     * The saved JSON read in loadDevices, empty when nothing was saved; a response is written back
     * only when its body text differs from it.
     */
    String recommendCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] logArgs = {"onCreate enter"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        setContentView(R.layout.activity_experience);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setNavigationBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        }
        appBar = findViewById(R.id.experience_app_bar);
        appBar.setTitle(R.string.smarthome_device_experience);
        // The left icon closes the screen; the right icon has no action.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        viewPager = findViewById(R.id.device_viewpager);
        // loadDevices returns the field list itself, so entries appended later by response
        // callbacks land in the list the adapter reads.
        viewPagerAdapter = new ExperienceViewPageAdapter(loadDevices(), this, whereFrom);
        // In spread-screen mode the adapter reports a page width of 0.5, so two cards share the
        // pager width.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewPagerAdapter.isSpreaded = true;
        } else {
            viewPagerAdapter.isSpreaded = false;
        }
        viewPager.setAdapter(viewPagerAdapter);
        // 16 dp in pixels, e.g. 48 px at density 3.0. adjustPageMargin below may replace it with
        // 12 dp.
        int margin = ObjectConverter.floatToInt(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        viewPager.setPageMargin(margin);
        // Keeps up to two pages on each side of the current one attached instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(2);
        adjustViewPagerHeight();
        // Unregistered in onDestroy. Until then, each capability change to a validated connection
        // refetches the list.
        NetworkUtil.registerNetworkCallback(networkCallback);
        rootLayout = findViewById(R.id.activity_experience_root);
        updateRootViewMargin(rootLayout, 0, 0);
        adjustPageMargin();
    }

    /**
     * Starts the list over with the two fixed entries. If a non-empty saved string exists, it
     * parses that and returns without a request. Otherwise it sends the GET and returns the two
     * fixed entries; the callback appends any response entries to this same list whenever it runs.
     */
    private ArrayList<ExperienceDevice> loadDevices() {
        devices = new ArrayList<>(8);
        ExperienceDevice device = new ExperienceDevice("101q", getString(R.string.smarthome_smart_light),
            "#7789C7", null, true);
        device.setDeviceDsp(getString(R.string.smarthome_smart_light_dsp));
        ExperienceDevice sweeperDevice = new ExperienceDevice("101t", getString(R.string.smarthome_smart_robot),
            "#4F82C7", null, true);
        sweeperDevice.setDeviceDsp(getString(R.string.smarthome_smart_robot_dsp));

        devices.add(device);
        devices.add(sweeperDevice);
        // An empty result (the default) means nothing was saved, which leads to the request below.
        recommendCache = SharedPrefsHelper.getInstallAwareString(this, "recommend_devices", "", false);
        if (!TextUtils.isEmpty(recommendCache)) {
            parseDevices(recommendCache);
            return devices;
        }

        // Saves and parses the body only while a network is reported connected; a null body or any
        // failure leaves the list unchanged.
        RequestCallback response = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                if (body == null) {
                    return;
                }
                String result = body.toString();
                if (NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
                    // Skips the write when the body text equals the saved string, e.g. when the
                    // same response is received again.
                    if (!TextUtils.equals(recommendCache, result)) {
                        SharedPrefsHelper.putString(BaseUtil2.getAppContext(), "recommend_devices", result);
                    }
                    // Appends only if nothing has been parsed yet, so both the saved-string path
                    // and an earlier response stop further appends.
                    if (viewPagerAdapter != null && !devicesLoaded) {
                        parseDevices(result);
                    }
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                if (errorMsg == null) {
                    return;
                }
                errorMsg.toString();
            }
        };
        // The configured cloud domain, followed by a fixed port and path.
        String url = DomainConfig.getInstance().getProperty("domain_ailife_huawei_cloud_open")
            + ":8546/scenarioService/scenarios/scenariosList";

        // The request goes out only when CloudConfig.checkRequest accepts this callback and URL.
        if (CloudConfig.getInstance().checkRequest(response, false, url)) {
            CloudHttpClient.getRequestAlt(url, response);
        }
        return devices;
    }

    /**
     * Sets the pager height to 1.6 times the card width. The card width is the real screen width,
     * halved in spread mode, minus 32 dp. Example: 1080 px at density 3.0 gives (1080 - 96) * 1.6
     * = 1574.4, about 1574 px.
     */
    private void adjustViewPagerHeight() {
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        // Without metrics the pager keeps its layout-defined size.
        if (displayMetrics == null) {
            return;
        }
        int screenWidth = displayMetrics.widthPixels;
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            screenWidth = screenWidth / 2;
            Logger.debug(true, TAG, "adaptor ScreenSpreaded:", true);
        }
        int marginSpace = DensityUtils2.dipToPx(this, 32);
        int height = ObjectConverter.floatToInt((screenWidth - marginSpace) * 1.6f);
        LinearLayout.LayoutParams params =
            ObjectConverter.convertToLinearLayoutParams(viewPager.getLayoutParams());
        // The height is applied only when the layout params convert to LinearLayout params.
        if (params != null) {
            // In this landscape case, the width minus 192 dp sets the height (times 1.6) and the
            // pager width (twice that). For example, 1000 px minus 576 px at density 3.0 gives
            // 424, a height of about 678 and a width of 848.
            if (ScreenLayoutUtils.isMateXLandscape(this)) {
                int mateXScreenWidth = screenWidth - DensityUtils2.dipToPx(this, 192);
                height = ObjectConverter.floatToInt(mateXScreenWidth * 1.6f);
                params.width = 2 * mateXScreenWidth;
            }
            params.height = height;
            viewPager.setLayoutParams(params);
            viewPager.requestLayout();
        }
    }

    /**
     * when the state of the device's screen change,call this
     *
     * @param newConfig : new configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The list is reloaded only when it is missing or empty; otherwise the existing adapter
        // and its list are kept.
        if (devices == null || devices.isEmpty()) {
            viewPagerAdapter = new ExperienceViewPageAdapter(loadDevices(), this, whereFrom);
        }
        // With no pager found in onCreate, there is nothing to resize or rebind.
        if (viewPager == null) {
            return;
        }
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewPagerAdapter.isSpreaded = true;
        } else {
            viewPagerAdapter.isSpreaded = false;
        }
        // Height and margins are refreshed around setAdapter because both depend on the current
        // screen width and spread mode. Re-setting the adapter rebuilds the pages with the new
        // page width.
        adjustViewPagerHeight();
        viewPager.setAdapter(viewPagerAdapter);
        adjustPageMargin();
    }

    /**
     * Uses the first four default margins as app bar padding and sets the pager padding and width.
     * It then picks a 12 dp page margin with 12 dp right padding when the first margin is 32 or
     * more, otherwise 16 dp.
     */
    private void adjustPageMargin() {
        if (appBar == null) {
            return;
        }
        int[] result = ScreenLayoutUtils.getDefaultMargins(this, 1);
        // A margin array shorter than four leaves the bar and pager as they are.
        if (result.length >= 4) {
            appBar.setPadding(result[0], result[1], result[2], result[3]);
            int[] contentMargin = new int[]{8, 8};
            ScreenLayoutUtils.setViewPaddingAndWidth(viewPager, contentMargin, 32);
            if (result[0] >= 32) {
                int margin = ObjectConverter.floatToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
                viewPager.setPageMargin(margin);
                viewPager.setPadding(0, viewPager.getPaddingTop(),
                    ScreenLayoutUtils.dipToPxAppContext(12), viewPager.getPaddingBottom());
            } else {
                int margin = ObjectConverter.floatToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                viewPager.setPageMargin(margin);
            }
        }
    }

    /**
     * Expects a JSON object whose "devices" array holds objects mapped to ExperienceDevice, and
     * appends each non-null element after the existing entries. Unparseable input, a missing array
     * or a JSONException ends parsing; elements appended before the exception stay in the list.
     */
    final void parseDevices(String recommendDevices) {
        JSONObject recommendList = JsonUtil2.parseObject(recommendDevices);
        if (recommendList == null) {
            return;
        }
        try {
            JSONArray list = recommendList.getJSONArray("devices");
            if (list == null) {
                return;
            }
            int length = list.size();
            for (int i = 0; i < length; i++) {
                ExperienceDevice experienceDevice = list.getObject(i, ExperienceDevice.class);
                if (experienceDevice != null) {
                    experienceDevice.toString();
                    devices.add(experienceDevice);
                    // Set only when at least one element maps, so an empty array leaves later
                    // responses free to append.
                    devicesLoaded = true;
                }
            }
        } catch (JSONException exception) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter reports POSITION_NONE for every item, so this recreates all pages, including
        // entries appended since the last bind.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Nulled after unregistering so that a repeated call skips it.
        if (networkCallback != null) {
            NetworkUtil.unNegisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Only capability changes take action; onAvailable and onLost just call the base class.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities == null) {
                return;
            }
            // Only a validated connection triggers a refetch. The response is handled as in
            // loadDevices, so once devicesLoaded is set it only refreshes the saved string.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                RequestCallback response = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object body) {
                        if (body == null) {
                            return;
                        }
                        String result = body.toString();
                        if (NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
                            if (!TextUtils.equals(recommendCache, result)) {
                                SharedPrefsHelper.putString(BaseUtil2.getAppContext(), "recommend_devices", result);
                            }
                            if (viewPagerAdapter != null && !devicesLoaded) {
                                parseDevices(result);
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object errorMsg) {
                        if (errorMsg == null) {
                            return;
                        }
                        errorMsg.toString();
                    }
                };
                String url = DomainConfig.getInstance().getProperty("domain_ailife_huawei_cloud_open")
                    + ":8546/scenarioService/scenarios/scenariosList";
                if (CloudConfig.getInstance().checkRequest(response, false, url)) {
                    CloudHttpClient.getRequestAlt(url, response);
                }
            }
        }
    };

}
