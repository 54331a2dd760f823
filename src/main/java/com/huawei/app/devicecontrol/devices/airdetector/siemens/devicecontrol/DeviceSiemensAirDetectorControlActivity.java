/*
 * Runs the control screen for an air detector device that may carry a cube accessory, or for a
 * standalone cube. Setup inflates the layout, builds or reuses an AirDetectorCubePresenter, wires
 * the three indicator views to it and sizes them from the screen height. It then seeds the
 * presenter from cached services and picks a view mode from product ids. Live service updates
 * arrive through getService and putService and are routed to presenter methods by service id.
 * Pull-to-refresh goes through a RefreshHandler on a background HandlerThread, which hops back to
 * the UI thread to toggle the spinner and reload status. onDestroy detaches the presenter, clears
 * the shared statistics cache and city picker helper, and stops the thread.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.AirDetectorCubePresenter;
import cafebabe.BaseUtil2;
import cafebabe.CityHelper;
import cafebabe.DeviceStatisticsManager;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenSleepUtils;
import cafebabe.ServiceCallback;
import cafebabe.ServiceParser;
import cafebabe.StatDataCache;
import cafebabe.ViewUtils4;
import cafebabe.CityPickListener;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.CityPickerDialogFragment;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.Cube;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting.DeviceSiemensAirDetectorSettingActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics.SiemensAirDetectorStatisticsActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.EasyRefreshLayout;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.CityEntity;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorCubeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirQualityReminderEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.HchoLevelRangeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25LevelRangeEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for the dock and cube views and the city button. As a ServiceCallback
 * it creates empty service entities for the framework to fill and receives them back once filled.
 */
public class DeviceSiemensAirDetectorControlActivity extends BaseDeviceActivity
        implements View.OnClickListener, ServiceCallback {
    private static final String TAG = DeviceSiemensAirDetectorControlActivity.class.getSimpleName();

    /**
     * Any status string other than this one counts as online wherever the code compares against
     * mDeviceInfo.getStatus().
     */
    private static final String OFFLINE_STATUS = "offline";
    /**
     * Both ids are compared with the cube's own product id and with this device's product id to
     * choose the view mode.
     */
    private static final String RED_CUBE_PROD_ID = "108R";
    private static final String BLUE_CUBE_PROD_ID = "108Q";

    // 刷新状态消息
    private static final int REFRESHING = 1;
    /**
     * Message codes handled by RefreshHandler; each one decides what the UI-thread runnable does
     * to the refresh spinner.
     */
    private static final int REFRESHEND = 2;
    private static final int REFRESHED = 3;

    // 提示信息类型
    private static final int MSG_DEHUMIDIFY = 11;
    /**
     * Each reminder code is passed as both level and id to showDetectionText, and offline handling
     * removes all of them from the text switcher by type.
     */
    private static final int MSG_HUMIDITY = 12;
    private static final int MSG_PURIFYAIR = 13;
    private static final int MSG_CLOSEWINDOW = 14;
    private static final int MSG_OPENWINDOW = 15;
    private static final int MSG_OFFLINE = 16;
    private static final int MSG_BATTERY_LOW_LEVEL = 17;

    /**
     * 刷新时间的天、月、年后缀
     */
    private String dayUnit;
    private String monthUnit;
    private String yearUnit;
    /**
     * Created by the presenter in init for product "108M"; openStatistics uses its device id
     * instead of this device's id when it is set.
     */
    private Cube cube;

    /**
     * 内容根布局
     */
    private View mContentView;
    /**
     * 刷新控件
     */
    public EasyRefreshLayout refreshLayout;
    /**
     * Scrolled to the bottom 50 ms after each reminder so the newly added message is on screen.
     */
    private ScrollView scrollView;
    private SiemensAirDetectorDeviceImageView deviceImageView;
    private SiemensAirDetectorDockIndicatorView dockView;
    private SiemensAirDetectorCubeIndicatorView cubeView;
    /**
     * 刷新时间文案
     */
    private String refreshedTimePrefix;
    /**
     * Inserted between the hour and minute fields of the clock time that showRefreshTime shows in
     * a Chinese locale.
     */
    private String minuteUnit;
    private String hourUnit;

    /**
     * presenter
     */
    public AirDetectorCubePresenter presenter;

    /**
     * 注入presenter
     *
     * @param viewCallback presenter
     */
    @Override
    public void setPresenter(Object viewCallback) {
        // Any other object type is ignored and leaves the current presenter in place.
        if (viewCallback instanceof AirDetectorCubePresenter) {
            this.presenter = (AirDetectorCubePresenter) viewCallback;
        }
    }

    // 设备状态刷新界面成标题栏背景色
    private int titleBackgroundColor;

    /**
     * 设备视图名称
     */
    private String viewMode = "DOCK_VIEW";

    /**
     * 当前cube设备id。用于判断cube设备状态是否改变
     */
    private String cubeDeviceSn = "0";
    /**
     * Bound to handlerThread's looper rather than the main looper, so runnables posted to it run
     * off the UI thread.
     */
    Handler mHandler;
    private HandlerThread handlerThread;

    // 不调用父类
    @Override
    public final void initView() {
        // Uses the same null-guarded inflation as initContentView, so whichever of the two runs
        // first creates the single content view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector, null);
        }
        // The presenter is created here only when device info is present; init creates it later if
        // this step was skipped.
        if (presenter == null && mDeviceInfo != null) {
            mDeviceInfo.getDeviceId();
            presenter = new AirDetectorCubePresenter(this);
        }
        // 半透明效果判断
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The immersive flag is added only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    // 不调用父类
    @Override
    public final void init() {
        // init runs after the content view is set, so the findViewById lookups below resolve
        // against the inflated layout.
        hourUnit = getResources().getString(R.string.siemens_air_detector_refreshed_time_hour);
        minuteUnit = getResources().getString(R.string.siemens_air_detector_refreshed_time_minute);
        refreshedTimePrefix = getResources().getString(R.string.siemens_air_detector_refreshed_time_prefix);
        titleBackgroundColor = ContextCompat.getColor(this, R.color.siemens_air_detector_title_background_start);
        dayUnit = getResources().getString(R.string.siemens_air_detector_refreshed_time_days_postfix);
        monthUnit = getResources().getString(R.string.siemens_air_detector_refreshed_time_months_postfix);
        yearUnit = getResources().getString(R.string.siemens_air_detector_refreshed_time_years_postfix);
        cubeView = findViewById(R.id.view_siemens_air_detector_cube);
        dockView = findViewById(R.id.view_siemens_air_detector_dock);
        deviceImageView = findViewById(R.id.view_siemens_air_detector_device_image_view);
        // Early wiring for a presenter that already exists; the null-checked block further down
        // repeats it once a presenter is certain to exist.
        if (presenter != null) {
            presenter.cubeView = cubeView;
            presenter.detailView = dockView;
            presenter.viewModeCallback = deviceImageView;
        }
        // 刷新控件 start
        refreshLayout = findViewById(R.id.view_siemens_air_detector_refresh_layout);
        scrollView = findViewById(R.id.sv_siemens_air_detector_refresh_scroll);

        if (presenter == null) {
            mDeviceInfo.getDeviceId();
            presenter = new AirDetectorCubePresenter(this);
        }
        if (cubeView != null) {
            presenter.cubeView = cubeView;
            cubeView.setPresenter(presenter);
        }
        if (dockView != null) {
            presenter.detailView = dockView;
            dockView.setPresenter(presenter);
        }
        if (deviceImageView != null) {
            presenter.viewModeCallback = deviceImageView;
            deviceImageView.setPresenter(presenter);
        }
        // 设置设备真实界面介入该presenter
        presenter.activity = this;
        if (presenter instanceof AirDetectorCubePresenter) {
            presenter = presenter;
        }
        if (presenter != null) {
            // 设置View高度
            int virtualBarHeight = ViewUtils4.getVirtualBarHeightFromRealMetrics(this);
            int windowHeight = getResources().getDisplayMetrics().heightPixels - virtualBarHeight;
            int imageContentHeight = windowHeight * 234 / 614;
            if (presenter.viewModeCallback != null) {
                presenter.viewModeCallback.setViewHeight(imageContentHeight);
            }
            int imageHeight = windowHeight * 150 / 614;
            if (presenter.cubeView != null) {
                presenter.cubeView.setViewHeight(imageHeight);
            }
            int dockViewHeight = windowHeight * 116 / 614;
            if (presenter.detailView != null) {
                presenter.detailView.setViewHeight(dockViewHeight);
            }
        }
        // Must come before updateOfflineState below, since showing the offline reminder posts a
        // scroll runnable to mHandler.
        initHandler();
        // For product "108M" the presenter's cube is built from the device id stored in the cached
        // cube service.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
                && TextUtils.equals("108M", mDeviceInfo.getDeviceInfo().getProductId())) {
            presenter.createCube(ServiceParser.parseCube(mDeviceInfo.getServices()).getCubeDeviceSn());
        }
        // Seeds the presenter with the cached service data so the screen shows values before any
        // live update arrives.
        if (mDeviceInfo != null) {
            List<ServiceEntity> services = mDeviceInfo.getServices();
            presenter.updateAirDetectorValues(ServiceParser.parseAirDetector(services));
            presenter.refreshCity(ServiceParser.parseCity(services));
            presenter.onCubeEntity(ServiceParser.parseCube(services));
        }

        // 获取cube信息
        // 初始化默认视图
        if (mDeviceInfo != null) {
            // 初始化cube设备
            if (mDeviceInfo.getDeviceInfo() != null
                    && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "108M")) {
                // Reuses the cube created earlier if one is already held; only a null cube
                // triggers createCube.
                String cubeDeviceSn = ServiceParser.parseCube(mDeviceInfo.getServices()).getCubeDeviceSn();
                if (cube == null) {
                    if (presenter != null) {
                        cube = presenter.createCube(cubeDeviceSn);
                    }
                    cube = cube;
                }
                // 初始化红蓝cube视图
                String prodId = cube == null ? "" : cube.getProdId();
                // A product id that matches neither cube id leaves viewMode at its previous value,
                // which starts as DOCK_VIEW.
                if (TextUtils.isEmpty(prodId)) {
                    viewMode = "DOCK_VIEW";
                } else if (TextUtils.equals(prodId, RED_CUBE_PROD_ID)) {
                    viewMode = "DOCK_WITH_RED_CUBE_VIEW";
                } else if (TextUtils.equals(prodId, BLUE_CUBE_PROD_ID)) {
                    viewMode = "DOCK_WITH_BLUE_CUBE_VIEW";
                }
            }
            // 初始化单独cube设备视图
            if (mDeviceInfo.getDeviceInfo() != null) {
                // A standalone cube device's own product id overrides any dock-based mode chosen
                // above.
                String prodId = mDeviceInfo.getDeviceInfo().getProductId();
                if (TextUtils.equals(prodId, BLUE_CUBE_PROD_ID)) {
                    viewMode = "BLUE_CUBE_VIEW";
                }
                if (TextUtils.equals(prodId, RED_CUBE_PROD_ID)) {
                    viewMode = "RED_CUBE_VIEW";
                }
            }
        }
        // 设置视图模式
        presenter.setViewMode(viewMode);
        // Fresh cube data is requested only while the device is not offline.
        if (presenter != null && !TextUtils.equals(OFFLINE_STATUS, mDeviceInfo.getStatus())) {
            presenter.refreshCubeFromMqtt();
        }
        // 处理设备刷新
        if (mDeviceInfo != null) {
            // Syncs the dock and cube views and the reminder list with the status held when the
            // page opens.
            updateOfflineState(TextUtils.equals(mDeviceInfo.getStatus(), OFFLINE_STATUS));
        }
        // The cube view only gets the custom listener; the dock gets both the plain view listener
        // and the custom one.
        if (cubeView != null) {
            cubeView.setClickListener(this);
        }
        if (dockView != null) {
            dockView.setOnClickListener(this);
            dockView.setClickListener(this);
        }
        // 刷新样式和监听
        refreshLayout.setOnRefreshListener(new EasyRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                if (presenter != null && !TextUtils.equals(OFFLINE_STATUS, mDeviceInfo.getStatus())) {
                    presenter.refreshCubeFromMqtt();
                }
                // 发出动作显示正在刷新
                mHandler.sendEmptyMessage(REFRESHING);
                // 再等2.5s发出动作结束刷新
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        mHandler.sendEmptyMessage(REFRESHED);
                    }
                }, 2500);
            }
        });
        // The title and status bar share the same start colour loaded in init, with light icons.
        setTitleBackgroundColor(titleBackgroundColor);
        setStatusBarColorAndIconTone(titleBackgroundColor, false);
        // 标题栏设置
        mTitle.setStyle(2);
        setTitleVisibility(View.VISIBLE);
        setTipVisibility(View.GONE);
        // 刷新并记录最后检测时间戳
        Date refreshTimeStamp = ServiceParser.getAirDetectorServiceTimeStamp(mDeviceInfo.getServices());
        if (refreshTimeStamp != null && presenter.activity != null) {
            presenter.activity.showRefreshTime(refreshTimeStamp);
        }
    }

    /**
     * Creates the background thread only once, and later calls do nothing while mHandler exists.
     * Because showReminderMessage calls it too, the order of setup steps does not matter. The
     * thread is quit in onDestroy.
     */
    private void initHandler() {
        if (mHandler == null) {
            handlerThread = new HandlerThread("DeviceSiemensAirDetectorControlActivity");
            handlerThread.start();
            mHandler = new RefreshHandler(this, handlerThread.getLooper());
        }
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector, null);
        }
        return mContentView;
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder titleBuilder = new NewCustomTitle.Builder(this);
        titleBuilder.style = NewCustomTitle.Style.STATUS;
        return titleBuilder.build();
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, "cube")) {
            return new AirDetectorCubeEntity();
        }
        if (TextUtils.equals(serviceId, "airDetector")) {
            return new AirDetectorEntity();
        }
        if (TextUtils.equals(serviceId, "airQualityReminder")) {
            return new AirQualityReminderEntity();
        }
        if (TextUtils.equals(serviceId, "city")) {
            return new CityEntity();
        }
        if (TextUtils.equals(serviceId, "battery")) {
            return new BatteryEntity();
        }
        if (TextUtils.equals(serviceId, "HCHOLevelRange")) {
            return new HchoLevelRangeEntity();
        }
        if (TextUtils.equals(serviceId, "PM25LevelRange")) {
            return new Pm25LevelRangeEntity();
        }
        if (TextUtils.equals(serviceId, "screenSetting")) {
            return new ScreenSleepSettingEntity();
        }
        return null;
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        // Empty ids, null entities and a missing presenter are logged and dropped before any state
        // changes.
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            Logger.printLog(true, TAG, " refreshDeviceProperty() serviceId/entity is empty");
            return;
        }
        if (presenter == null) {
            Logger.printLog(true, TAG, " refreshDeviceProperty() mPresenter is empty");
            return;
        }
        // Runs first so the offline status read by the airDetector branch below comes from the
        // database row and not a stale copy.
        refreshDeviceStatus();
        if (TextUtils.equals(serviceId, "cube")
                && entity instanceof AirDetectorCubeEntity) {
            AirDetectorCubeEntity cubeEntity = (AirDetectorCubeEntity) entity;
            String cubeDeviceSn = cubeEntity.getCubeDeviceSn();
            // "0" is the starting value and means no cube id has been recorded yet, so the first
            // update never shows a toast. Later, an empty new id shows the removal toast and a
            // different non-empty id shows the insertion toast. Example: stored "A1" and incoming
            // "" gives the removal toast; stored "0" and incoming "A1" gives none, and "A1" is
            // then stored.
            if (!TextUtils.equals("0", this.cubeDeviceSn) && cubeDeviceSn != null
                    && !TextUtils.equals(cubeDeviceSn, this.cubeDeviceSn)) {
                if (TextUtils.isEmpty(cubeDeviceSn)) {
                    Toast.makeText(this,
                            getString(R.string.siemens_air_detector_cube_remove_tips), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this,
                            getString(R.string.siemens_air_detector_cube_insert_tips), Toast.LENGTH_SHORT).show();
                }
            }
            // 更新设备信息中的cube服务数据
            if (serviceId != null && cubeDeviceSn != null && mDeviceInfo != null
                    && mDeviceInfo.getServices() != null) {
                for (ServiceEntity service : mDeviceInfo.getServices()) {
                    if (service.getServiceId() != null && TextUtils.equals(service.getServiceId(), serviceId)) {
                        Map<String, String> data = new HashMap<>(1);
                        data.put("devID", cubeDeviceSn);
                        service.setData(JSON.toJSONString(data));
                    }
                }
            }
            // A null incoming id is stored as null, which no longer equals "0", so the next
            // different non-null id will show a toast.
            this.cubeDeviceSn = cubeDeviceSn;
            presenter.onCubeEntity(cubeEntity);
        } else if (TextUtils.equals(serviceId, "airDetector")
                && entity instanceof AirDetectorEntity) {
            AirDetectorEntity airDetectorEntity = (AirDetectorEntity) entity;
            // The offline flag goes with the values so the presenter can show them accordingly.
            boolean isOffline = TextUtils.equals(OFFLINE_STATUS, this.mDeviceInfo.getStatus());
            presenter.refreshAirDetector(airDetectorEntity, isOffline);
        } else if (TextUtils.equals(serviceId, "airQualityReminder")
                && entity instanceof AirQualityReminderEntity) {
            presenter.refreshReminder((AirQualityReminderEntity) entity);
        } else if (TextUtils.equals(serviceId, "city")
                && entity instanceof CityEntity) {
            presenter.refreshCity((CityEntity) entity);
        } else if (TextUtils.equals(serviceId, "battery")
                && entity instanceof BatteryEntity) {
            presenter.refreshBatteryStatus((BatteryEntity) entity);
        } else if (TextUtils.equals(serviceId, "HCHOLevelRange")
                && entity instanceof HchoLevelRangeEntity) {
            // 此设备没有处理这两个service
        } else if (TextUtils.equals(serviceId, "PM25LevelRange")
                && entity instanceof Pm25LevelRangeEntity) {
            // 此设备没有处理这两个service
        } else {
            if (TextUtils.equals(serviceId, "screenSetting")
                    && entity instanceof ScreenSleepSettingEntity) {
                // 此设备不处理屏幕休眠设置
            }
        }
    }

    public final void setViewMode(String viewMode) {
        // Cube-only modes show the cube view and hide the dock. DOCK_VIEW hides the cube view
        // without giving it a mode. Both dock-with-cube modes show the two views. An unrecognised
        // mode string is stored but changes no visibility.
        this.viewMode = viewMode;
        // 当前选中为最大的红cube时
        if (TextUtils.equals(viewMode, "RED_CUBE_VIEW")) {
            if (cubeView != null) {
                cubeView.setViewMode(viewMode);
                cubeView.setVisibility(View.VISIBLE);
            }
            if (dockView != null) {
                dockView.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(viewMode, "BLUE_CUBE_VIEW")) {
            if (cubeView != null) {
                cubeView.setViewMode(viewMode);
                cubeView.setVisibility(View.VISIBLE);
            }
            if (dockView != null) {
                dockView.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_VIEW")) {
            if (cubeView != null) {
                cubeView.setVisibility(View.GONE);
            }
            if (dockView != null) {
                dockView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_WITH_RED_CUBE_VIEW")) {
            if (cubeView != null) {
                cubeView.setViewMode(viewMode);
                cubeView.setVisibility(View.VISIBLE);
            }
            if (dockView != null) {
                dockView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_WITH_BLUE_CUBE_VIEW")) {
            if (cubeView != null) {
                cubeView.setViewMode(viewMode);
                cubeView.setVisibility(View.VISIBLE);
            }
            if (dockView != null) {
                dockView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateOfflineState(boolean isOffline) {
        // Going offline marks both views offline and removes all seven reminder types, so no stale
        // warning stays beside the offline notice; the offline reminder is then added. Coming
        // online removes only the offline entry. Both indicator views are used without a null
        // check, so this must run after init has found them.
        if (isOffline) {
            dockView.setOffline(true);
            cubeView.setOffline(true);
            int[] offlineDetectionTextSwitcherIds = {
                MSG_DEHUMIDIFY,
                MSG_HUMIDITY,
                MSG_PURIFYAIR,
                MSG_CLOSEWINDOW,
                MSG_OPENWINDOW,
                MSG_OFFLINE,
                MSG_BATTERY_LOW_LEVEL
            };
            for (int detectionTextSwitcherId : offlineDetectionTextSwitcherIds) {
                mTextSwitcher.removeEntityByType(detectionTextSwitcherId);
            }
            showReminderMessage(MSG_OFFLINE);
        } else {
            dockView.setOffline(false);
            cubeView.setOffline(false);
            mTextSwitcher.removeEntityByType(MSG_OFFLINE);
        }
    }

    final void refreshDeviceStatus() {
        // Reads this device's row from the local database, parses its stored JSON into a device
        // entity and compares statuses. The status and offline UI are updated only when the status
        // differs, so repeated calls with an unchanged status change nothing. Called from
        // putService and from the REFRESHING step.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceId() == null) {
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(mDeviceInfo.getDeviceId());
        if (deviceInfoTable != null) {
            HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(),
                HiLinkDeviceEntity.class);
            if (deviceEntity != null && !TextUtils.equals(mDeviceInfo.getStatus(), deviceEntity.getStatus())) {
                mDeviceInfo.setStatus(deviceEntity.getStatus());
                // 处理刷新离线
                updateOfflineState(TextUtils.equals(mDeviceInfo.getStatus(), OFFLINE_STATUS));
            }
        }
    }

    /**
     * 展示刷新时间
     *
     * @param timeStamp 刷新时间戳
     */
    public final void showRefreshTime(Date timeStamp) {
        // The stamp is moved back by the zone offset in whole hours, and integer division drops
        // fractions, so UTC+5:30 moves it by 5. The elapsed time is then read as a date counted
        // from 1970. Example: 400 days elapsed falls in 1971, giving offsetYear 1.
        Date now = new Date();
        Calendar stampCalendar = Calendar.getInstance();
        stampCalendar.setTime(timeStamp);
        int timeZoneHour = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 3600000;
        stampCalendar.add(Calendar.HOUR, -timeZoneHour);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);
        Calendar resultDate = Calendar.getInstance();
        resultDate.setTimeInMillis(nowCalendar.getTimeInMillis() - stampCalendar.getTimeInMillis());
        int offsetYear = resultDate.get(Calendar.YEAR) - 1970;
        // Chinese text has no spaces around the number; other locales get "prefix N unit".
        String preHourTemplate = "%s%d%s";
        if (!ScreenSleepUtils.isChineseLocale()) {
            preHourTemplate = "%s %d %s";
        }
        String refreshedTimeStr;
        // Adds 1,000,000 ms before the floor division by one day. Example: 23 h 50 min elapsed is
        // 85,800,000 ms, plus 1,000,000 gives 86,800,000, which divides to 1, so it is shown as
        // one day and not as a clock time.
        long refreshedDay = timeStamp == null ? -1L :
            (now.getTime() - timeStamp.getTime() + 1000000L) / 86400000L;

        // The number printed is always refreshedDay. offsetYear and offsetMonths only choose the
        // suffix, with years taking precedence over months and months over days.
        if (refreshedDay >= 1) {
            // 1天以上为天
            Calendar cal = Calendar.getInstance();
            Calendar timeStampCalendar = Calendar.getInstance();
            cal.setTime(now);
            timeStampCalendar.setTime(timeStamp);
            int offsetMonths;
            // Counts whole calendar months. Example: now is month index 2, day 10, and the stamp
            // is month index 11, day 20 of the previous year. yearResult goes from 1 to 0,
            // monthResult goes from 3 to 2, and offsetMonths = 0*12 + 2%12 = 2.
            if (cal.getTimeInMillis() < timeStampCalendar.getTimeInMillis()) {
                offsetMonths = 0;
            } else {
                int nowMonth = cal.get(Calendar.MONTH);
                int stampMonth = timeStampCalendar.get(Calendar.MONTH);
                int nowDay = cal.get(Calendar.DATE);
                int stampDay = timeStampCalendar.get(Calendar.DATE);
                int yearResult = cal.get(Calendar.YEAR) - timeStampCalendar.get(Calendar.YEAR);
                if (nowMonth < stampMonth || nowMonth == stampMonth && nowDay < stampDay) {
                    yearResult -= 1;
                }
                int monthResult = nowMonth + 12 - stampMonth;
                if (nowDay < stampDay) {
                    monthResult -= 1;
                }
                offsetMonths = yearResult * 12 + monthResult % 12;
            }
            String periodUnit = dayUnit;
            if (offsetYear > 0) {
                periodUnit = yearUnit;
            } else if (offsetMonths > 0) {
                periodUnit = monthUnit;
            }
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            refreshedTimeStr = String.format(Locale.ENGLISH, preHourTemplate, refreshedTimePrefix, refreshedDay,
                periodUnit);
        } else {
            // 一天内为时，只展示一天内的较细粒度时间
            SimpleDateFormat hourFormat = new SimpleDateFormat(" HH:mm");
            if (ScreenSleepUtils.isChineseLocale()) {
                hourFormat = new SimpleDateFormat("HH" + hourUnit + "mm" + minuteUnit);
            }
            refreshedTimeStr = refreshedTimePrefix + hourFormat.format(timeStamp);
        }
        // Skipped when no title has been created, so the call is harmless before the title exists.
        if (mTitle != null) {
            mTitle.setTitleStatusValue(refreshedTimeStr);
        }
    }

    public final void showReminderMessage(int id) {
        // Warning reminders are shown only while the device is not offline. The offline reminder
        // below is shown regardless, and unknown ids add no text.
        if (!TextUtils.equals(OFFLINE_STATUS, mDeviceInfo.getStatus())) {
            switch (id) {
                case MSG_DEHUMIDIFY:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                            String.valueOf(
                                    getResources().getString(R.string.siemens_air_detector_reminder_message_type_dehumidify)));
                    break;
                case MSG_HUMIDITY:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                            String.valueOf(
                                    getResources().getString(R.string.siemens_air_detector_reminder_message_type_humidity)));
                    break;
                case MSG_PURIFYAIR:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                            String.valueOf(
                                    getResources().getString(R.string.siemens_air_detector_reminder_message_type_purifyair)));
                    break;
                case MSG_CLOSEWINDOW:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                            String.valueOf(
                                    getResources().getString(R.string.siemens_air_detector_reminder_message_type_closewindow)));
                    break;
                case MSG_OPENWINDOW:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                            String.valueOf(
                                    getResources().getString(R.string.siemens_air_detector_reminder_message_type_openwindow)));
                    break;
                case MSG_BATTERY_LOW_LEVEL:
                    showDetectionText(id, id, R.drawable.icon_warn1, -1,
                        String.valueOf(
                            getResources().getString(R.string.siemens_air_detector_reminder_message_type_battery_low_level)));
                    break;
                default:
                    break;
            }
        }
        if (id == MSG_OFFLINE) {
            showDetectionText(id, id, R.drawable.ic_tip_white, -1,
                    String.valueOf(
                            getResources().getString(R.string.siemens_air_detector_reminder_message_type_offline)));
        }
        // 设置提示背景
        applyDetectionBackground();
        // 滚到底部
        final ScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            // Allows this method to be called before init has created the handler.
            if (mHandler == null) {
                initHandler();
            }
            // 再等50ms，等展示渲染之后执行滚动动作
            mHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (scrollView == null) {
                        return;
                    }
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 50);
        }
    }

    private void applyDetectionBackground() {
        // Each setter replaces the previous background, so on API 16 and later the final
        // background is the plain ColorDrawable, while older versions keep the shape drawable.
        // Both frames come from the base layout and are cast without a null check.
        int color = ContextCompat.getColor(this, R.color.siemens_air_detector_title_tip_background);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.base_device_conrtol_detection_view);
        frameLayout.setBackgroundColor(color);
        frameLayout.setBackgroundResource(R.drawable.shape_siemens_air_detector_device_msg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            frameLayout.setBackground(new ColorDrawable(color));
        }
        FrameLayout inseertFrameLayout =
            (FrameLayout) findViewById(R.id.base_device_conrtol_detection_insert_view);
        inseertFrameLayout.setBackgroundColor(color);
        inseertFrameLayout.setBackgroundResource(R.drawable.shape_siemens_air_detector_device_msg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            inseertFrameLayout.setBackground(new ColorDrawable(color));
        }
    }

    private void openStatistics(String statItemName) {
        // Passes the chosen item as VIEW_MODE, the cube's device id or this device's own id, and
        // the whole device info as JSON. The statistics screen is opened by explicit class name
        // inside this package.
        Bundle bundle = new Bundle();
        bundle.putString("VIEW_MODE", statItemName);
        bundle.putString("CUBE_DEVICE_ID",
                cube == null ? mDeviceInfo.getDeviceId() : cube.getDevId());
        bundle.putString("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        Intent siemensAirDetectorStatisticsIntent = new Intent();
        siemensAirDetectorStatisticsIntent.setClassName(getPackageName(),
                SiemensAirDetectorStatisticsActivity.class.getName());
        siemensAirDetectorStatisticsIntent.putExtras(bundle);
        startActivity(siemensAirDetectorStatisticsIntent);
    }

    //  用于显示一条提示信息的方法
    @Override
    public final void showDetectionText(int level, int id, int icon, int color, String text) {
        // Only the offline reminder makes the switcher clickable, opening the device offline page
        // with this device's info.
        if (id == MSG_OFFLINE) {
            mTextSwitcher.setOnCustomClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent siemensDeviceOfflineIntent = new Intent();
                    siemensDeviceOfflineIntent.setClassName(BaseUtil2.getAppContext(),
                            "com.huawei.smarthome.activity.DeviceOfflineActivity");
                    siemensDeviceOfflineIntent.putExtra("otherDevice", mDeviceInfo);
                    startActivity(siemensDeviceOfflineIntent);
                }
            });
        }
        // One text keyed by its id; addOrReplaceEntity lets a repeated id update the existing
        // entry instead of adding a duplicate, and setActiveText brings it to the front.
        ArrayMap<Integer, String> texts = new ArrayMap<>(1);
        texts.put(id, text);
        DeviceDetectionTextSwitcherEntity entity =
                new DeviceDetectionTextSwitcherEntity(level, icon, color, texts);
        mTextSwitcher.addOrReplaceEntity(entity);
        mTextSwitcher.setActiveText(level, id);
    }

    @Override
    public final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        return DeviceSiemensAirDetectorSettingActivity.class;
    }

    @Override
    public void setViewHeight(int viewHeight) {
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before anything else is checked.
        if (ViewUtils4.isFastClick()) {
            return;
        }
        // 处理view点击事件
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.rl_siemens_air_detector_pm25_view) {
            openStatistics("PM25");
        } else if (view.getId() == R.id.rl_siemens_air_detector_hcho_view) {
            openStatistics("HCHO");
        } else if (view.getId() == R.id.btn_siemens_air_detector_city) {
            // CityHelper is a shared singleton, so each tap points its fragment manager and
            // listener at this activity. onDestroy clears them only if they still belong to this
            // activity.
            CityHelper cityHelper = CityHelper.getInstance();
            cityHelper.mFragmentManager = getSupportFragmentManager();
            cityHelper.cityPickListener = new CityPickListener() {
                @Override
                public final void onCitySelected(City city) {
                    doCityCallback(city);
                }
            };
            if (cityHelper.mFragmentManager == null) {
                Logger.printLog(true, CityHelper.TAG, "CityPicker\uff1amethod setFragmentManager() must be called.");
                return;
            }
            // 展示城市选择对话框，先移除已有的对话框
            FragmentTransaction transaction = cityHelper.mFragmentManager.beginTransaction();
            if (transaction != null) {
                Fragment fragment = cityHelper.mFragmentManager.findFragmentByTag(CityHelper.TAG);
                // A committed transaction cannot be reused, so after removing the old dialog a new
                // transaction is started for showing the new one.
                if (fragment != null) {
                    transaction.remove(fragment).commit();
                    transaction = cityHelper.mFragmentManager.beginTransaction();
                }
                // Adding to the back stack lets the back key dismiss the picker.
                transaction.addToBackStack(null);
                CityPickerDialogFragment dialogFragment = CityPickerDialogFragment.newInstance();
                dialogFragment.listener = cityHelper.cityPickListener;
                dialogFragment.show(transaction, CityHelper.TAG);
            }
        }
    }

    private void doCityCallback(City city) {
        // Converts the picked display name to its code with CityHelper and sends it as the single
        // "city" property. Nothing on screen changes here; city changes reach the presenter
        // through putService's city branch.
        if (city == null) {
            return;
        }
        String displayName = city.getName();
        String dataCityName = CityHelper.getCityCode(displayName);
        Map<String, String> properties = new HashMap<>(1);
        properties.put("city", dataCityName);
        sendControlAction("city", properties);
    }

    @Override
    public void onDestroy() {
        // The presenter's link to this page is cleared before the base teardown. The shared
        // statistics cache is cleared under its lock, so other threads using the lock see it null
        // together with the presenter's cache.
        if (presenter != null) {
            presenter.activity = null;
            if (presenter.controller != null) {
                // The statistics manager is shut down only if one was created.
                if (presenter.controller.statisticsManager != null) {
                    DeviceStatisticsManager.onDestroy();
                }
                synchronized (StatDataCache.LOCK) {
                    StatDataCache.instance = null;
                }
                presenter.controller = null;
            }
            presenter = null;
        }
        CityHelper cityHelper = CityHelper.getInstance();
        if (cityHelper.mFragmentManager == getSupportFragmentManager()) {
            cityHelper.mFragmentManager = null;
            cityHelper.cityPickListener = null;
        }
        if (handlerThread != null) {
            // Quitting the looper drops any pending refresh or scroll messages, so none of them
            // run after teardown.
            handlerThread.quit();
            handlerThread = null;
        }
        super.onDestroy();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishPage() {
    }

    // 处理下拉刷新状态消息
    static final class RefreshHandler extends Handler {
        private WeakReference<DeviceSiemensAirDetectorControlActivity> mReference;

        RefreshHandler(DeviceSiemensAirDetectorControlActivity view, Looper looper) {
            mReference = new WeakReference<>(view);
            // The plain handler shares the background looper. The setup is posted because
            // Looper.myQueue() returns the queue of the calling thread, and this constructor runs
            // on the UI thread.
            final Handler handler = new Handler(looper);
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // Returning true keeps the idle handler registered, so each time the queue
                    // goes idle it queues an empty message 1000 ms later, which keeps the
                    // background looper waking about once a second.
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public final boolean queueIdle() {
                            handler.sendMessageDelayed(handler.obtainMessage(), 1000);
                            return true;
                        }
                    });
                }
            });
        }

        @Override
        public final void handleMessage(Message msg) {
            final DeviceSiemensAirDetectorControlActivity page = mReference.get();
            // A collected page or a null message is ignored.
            if (page == null || msg == null) {
                return;
            }
            final int what = msg.what;
            switch (what) {
                case REFRESHED:
                    page.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // 刷新完成逻辑
                            switch (what) {
                                case REFRESHED:
                                    page.refreshLayout.setRefreshing(false);
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHEND:
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHING:
                                    page.refreshLayout.setRefreshing(true);
                                    page.refreshDeviceStatus();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                case REFRESHING:
                    page.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // 刷新完成逻辑
                            switch (what) {
                                case REFRESHED:
                                    page.refreshLayout.setRefreshing(false);
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHEND:
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHING:
                                    page.refreshLayout.setRefreshing(true);
                                    page.refreshDeviceStatus();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                case REFRESHEND:
                    page.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // 刷新完成逻辑
                            switch (what) {
                                case REFRESHED:
                                    page.refreshLayout.setRefreshing(false);
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHEND:
                                    page.refreshLayout.setRefreshing(false);
                                    break;
                                case REFRESHING:
                                    page.refreshLayout.setRefreshing(true);
                                    page.refreshDeviceStatus();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
