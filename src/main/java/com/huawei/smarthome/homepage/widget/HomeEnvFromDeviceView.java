/*
 * A home-page card that shows the device and scene counts, plus air quality, temperature and
 * humidity for a few rooms. Building the card inflates the layout, binds every child view and
 * seeds the counts from DeviceGroupManager2 and SceneRuleUtils. updateDeviceCount hides the whole
 * card when the device total is zero. Callers then size each section with setHomeEnvFromDeviceView
 * (1–3 air-quality slots, 1–2 temperature or humidity slots) and fill slots by index with the
 * set…Room methods. setStyle recolors texts and swaps icons based on the wallpaper selection and
 * dark mode, and dataShown tracks whether the last update left environment data visible.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceGroupManager2;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.SceneRuleUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 显示空气质量，温度，湿度,设备总数的状态页面
 */
public class HomeEnvFromDeviceView extends LinearLayout {
    public static final String TAG = HomeEnvFromDeviceView.class.getSimpleName();

    private ImageView devicesIcon = null;
    private TextView totalDeviceNumText = null;
    private TextView offLineDeviceNumText = null;
    private View deviceNumSplitLine = null;

    private View airQualityLayout = null;
    private ImageView airQualityIcon = null;
    private TextView airQualityDesc = null;
    private TextView airQualityRoom1Unit = null;
    private TextView airQualityRoom1Name = null;
    private TextView airQualityRoom1Status = null;
    private View airQualityRoom2Line = null;
    private TextView airQualityRoom2Unit = null;
    private TextView airQualityRoom2Name = null;
    private TextView airQualityRoom2Status = null;
    private View airQualityRoom3Line = null;
    private TextView airQualityRoom3Unit = null;
    private TextView airQualityRoom3Name = null;
    private TextView airQualityRoom3Status = null;

    private View temperatureLayout = null;
    private ImageView temperatureIcon = null;
    private TextView temperatureDesc = null;
    private TextView temperatureRoom1Unit = null;
    private TextView temperatureRoom1Name = null;
    private TextView temperatureRoom1Value = null;
    private View temperatureSplitLine = null;
    private TextView temperatureRoom2Unit = null;
    private TextView temperatureRoom2Name = null;
    private TextView temperatureRoom2Value = null;

    private View humidityLayout = null;
    private ImageView humidityIcon = null;
    private TextView humidityDesc = null;
    private TextView humidityRoom1Unit = null;
    private TextView humidityRoom1Name = null;
    private TextView humidityRoom1Value = null;
    private View humiditySplitLine = null;
    private TextView humidityRoom2Unit = null;
    private TextView humidityRoom2Name = null;
    private TextView humidityRoom2Value = null;

    private Context mContext = null;

    /**
     * Set true only when setHomeEnvFromDeviceView passes its network and non-zero checks; reset to
     * false whenever that method or updateDeviceCount hides the card.
     */
    public boolean dataShown = false;
    public HashMap<String, Integer> mAirQualityMap;
    public HashMap<String, Integer> mTemperatureMap;
    public HashMap<String, Integer> mHumidityMap;

    /**
     * Filled once from the room-name string array in initView.
     */
    public String[] deviceRoomNames;

    /**
     * Each constructor stores the context before calling initView, because initView inflates and
     * resolves colors through mContext.
     */
    public HomeEnvFromDeviceView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeEnvFromDeviceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeEnvFromDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children, so the findViewById
        // calls below resolve against them.
        LayoutInflater.from(mContext).inflate(R.layout.home_env_from_device_view, this);

        deviceRoomNames = getResources().getStringArray(R.array.hilink_device_room_array);

        devicesIcon = findViewById(R.id.devices_icon);
        totalDeviceNumText = findViewById(R.id.home_devicetotalnum_des);
        offLineDeviceNumText = findViewById(R.id.home_OffLineDeviceNum_des);
        deviceNumSplitLine = findViewById(R.id.home_device_num_split_line);

        airQualityLayout = findViewById(R.id.home_airquality);
        airQualityIcon = findViewById(R.id.airquality_icon);
        airQualityDesc = findViewById(R.id.home_env_airquality_desc);
        airQualityRoom1Unit = findViewById(R.id.home_env_airquality_room1_unit);
        airQualityRoom1Name = findViewById(R.id.home_env_airquality_room1_name);
        airQualityRoom1Status = findViewById(R.id.home_env_airquality_room1_status);
        airQualityRoom2Line = findViewById(R.id.home_split_airquality_room2_line);
        airQualityRoom2Unit = findViewById(R.id.home_env_airquality_room2_unit);
        airQualityRoom2Name = findViewById(R.id.home_env_airquality_room2_name);
        airQualityRoom2Status = findViewById(R.id.home_env_airquality_room2_status);
        airQualityRoom3Line = findViewById(R.id.home_split_airquality_room3_line);
        airQualityRoom3Unit = findViewById(R.id.home_env_airquality_room3_unit);
        airQualityRoom3Name = findViewById(R.id.home_env_airquality_room3_name);
        airQualityRoom3Status = findViewById(R.id.home_env_airquality_room3_status);

        temperatureLayout = findViewById(R.id.home_temperature);
        temperatureIcon = findViewById(R.id.home_temperature_icon);
        temperatureDesc = findViewById(R.id.home_env_temperature_desc);
        temperatureRoom1Unit = findViewById(R.id.home_env_temperature_room1_unit);
        temperatureRoom1Name = findViewById(R.id.home_env_temperature_room1_name);
        temperatureRoom1Value = findViewById(R.id.home_env_temperature_room1_value);
        temperatureSplitLine = findViewById(R.id.home_split_temperature_line);
        temperatureRoom2Unit = findViewById(R.id.home_env_temperature_room2_unit);
        temperatureRoom2Name = findViewById(R.id.home_env_temperature_room2_name);
        temperatureRoom2Value = findViewById(R.id.home_env_temperature_room2_value);

        humidityLayout = findViewById(R.id.home_humidity);
        humidityIcon = findViewById(R.id.home_humidity_icon);
        humidityDesc = findViewById(R.id.home_env_humidity_desc);
        humidityRoom1Unit = findViewById(R.id.home_env_humidity_room1_unit);
        humidityRoom1Name = findViewById(R.id.home_env_humidity_room1_name);
        humidityRoom1Value = findViewById(R.id.home_humidity_room1_value);
        humiditySplitLine = findViewById(R.id.home_split_humidity_line);
        humidityRoom2Unit = findViewById(R.id.home_env_humidity_room2_unit);
        humidityRoom2Name = findViewById(R.id.home_env_humidity_room2_name);
        humidityRoom2Value = findViewById(R.id.home_humidity_room2_value);

        // The counts are read only once DeviceGroupManager2 reports it is initialized. Before that,
        // zero counts are used, which hides the whole view.
        if (DeviceGroupManager2.isInitialized()) {
            int[] deviceCounts = DeviceGroupManager2.getCounts();
            int ruleCount = SceneRuleUtils.getRuleCount();
            // Only the first element of the counts array is used, as the device total; the rule
            // count becomes the second, scene-count line.
            updateDeviceCount(deviceCounts[0], ruleCount);
        } else {
            updateDeviceCount(0, 0);
        }
    }

    /**
     * Writes a room's name and air-quality description into slot 1, 2 or 3; any other index
     * changes nothing. Returns early, leaving the slot as it was, when the name is empty or the
     * value maps to no description (for example -1).
     */
    public final void setAirQualityRoom(String roomName, int aqiValue, int index) {
        String aqiDescription = getAirQualityDescription(aqiValue);

        if (TextUtils.isEmpty(roomName)) {
            Logger.printError(true, TAG, "setAirQuality the roomName is empty");
            return;
        }

        if (TextUtils.isEmpty(aqiDescription)) {
            return;
        }

        int nameLimit = 8;

        // Name and description share an 8-character budget: with a 2-character description, a
        // 9-character name is cut to its first 6 characters. When the description alone reaches 8
        // characters or more, the name is kept whole.
        if ((roomName.length() > (nameLimit - aqiDescription.length())) && ((nameLimit - aqiDescription.length()) > 0)) {
            roomName = roomName.substring(0, nameLimit - aqiDescription.length());
        }

        if (1 == index) {
            airQualityRoom1Name.setText(roomName);
            airQualityRoom1Status.setText(aqiDescription);
        }

        if (2 == index) {
            airQualityRoom2Name.setText(roomName);
            airQualityRoom2Status.setText(aqiDescription);
        }

        if (3 == index) {
            airQualityRoom3Name.setText(roomName);
            airQualityRoom3Status.setText(aqiDescription);
        }
    }

    /**
     * Shows the first roomNum air-quality slots and hides the rest, including the divider lines
     * before slots 2 and 3. A roomNum outside 1..3 leaves every visibility as it was.
     */
    private void setAirQualityView(int roomNum) {
        if (1 == roomNum) {
            airQualityRoom1Name.setVisibility(View.VISIBLE);
            airQualityRoom1Unit.setVisibility(View.VISIBLE);
            airQualityRoom1Status.setVisibility(View.VISIBLE);

            airQualityRoom2Line.setVisibility(View.GONE);
            airQualityRoom2Unit.setVisibility(View.GONE);
            airQualityRoom2Name.setVisibility(View.GONE);
            airQualityRoom2Status.setVisibility(View.GONE);

            airQualityRoom3Line.setVisibility(View.GONE);
            airQualityRoom3Unit.setVisibility(View.GONE);
            airQualityRoom3Name.setVisibility(View.GONE);
            airQualityRoom3Status.setVisibility(View.GONE);
        }

        if (2 == roomNum) {
            airQualityRoom1Name.setVisibility(View.VISIBLE);
            airQualityRoom1Unit.setVisibility(View.VISIBLE);
            airQualityRoom1Status.setVisibility(View.VISIBLE);

            airQualityRoom2Line.setVisibility(View.VISIBLE);
            airQualityRoom2Unit.setVisibility(View.VISIBLE);
            airQualityRoom2Name.setVisibility(View.VISIBLE);
            airQualityRoom2Status.setVisibility(View.VISIBLE);

            airQualityRoom3Line.setVisibility(View.GONE);
            airQualityRoom3Unit.setVisibility(View.GONE);
            airQualityRoom3Name.setVisibility(View.GONE);
            airQualityRoom3Status.setVisibility(View.GONE);
        }

        if (3 == roomNum) {
            airQualityRoom1Name.setVisibility(View.VISIBLE);
            airQualityRoom1Unit.setVisibility(View.VISIBLE);
            airQualityRoom1Status.setVisibility(View.VISIBLE);

            airQualityRoom2Line.setVisibility(View.VISIBLE);
            airQualityRoom2Unit.setVisibility(View.VISIBLE);
            airQualityRoom2Name.setVisibility(View.VISIBLE);
            airQualityRoom2Status.setVisibility(View.VISIBLE);

            airQualityRoom3Line.setVisibility(View.VISIBLE);
            airQualityRoom3Unit.setVisibility(View.VISIBLE);
            airQualityRoom3Name.setVisibility(View.VISIBLE);
            airQualityRoom3Status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes a room's name and temperature into slot 1 or 2; other indexes change nothing. The
     * value is shown as a plain integer string (23 becomes "23"), and the name is cut to its first
     * 6 characters.
     */
    public final void setTemperatureRoom(String roomName, int temperatureValue, int index) {
        String temperature = "" + temperatureValue;

        if (TextUtils.isEmpty(roomName)) {
            Logger.printError(true, TAG, "setTemperature the roomName is empty");
            return;
        }

        if (!TextUtils.isEmpty(temperature)) {
            if (roomName.length() > 6) {
                roomName = roomName.substring(0, 6);
            }

            if (1 == index) {
                temperatureRoom1Name.setText(roomName);
                temperatureRoom1Value.setText(temperature);
            }

            if (2 == index) {
                temperatureRoom2Name.setText(roomName);
                temperatureRoom2Value.setText(temperature);
            }
        }
    }

    /**
     * Shows one or two temperature slots, with the divider visible only when both are shown; any
     * other count leaves visibilities unchanged.
     */
    private void setTemperatureView(int roomNum) {
        if (1 == roomNum) {
            temperatureRoom1Name.setVisibility(View.VISIBLE);
            temperatureRoom1Unit.setVisibility(View.VISIBLE);
            temperatureRoom1Value.setVisibility(View.VISIBLE);

            temperatureSplitLine.setVisibility(View.GONE);
            temperatureRoom2Name.setVisibility(View.GONE);
            temperatureRoom2Unit.setVisibility(View.GONE);
            temperatureRoom2Value.setVisibility(View.GONE);
        }

        if (2 == roomNum) {
            temperatureRoom1Name.setVisibility(View.VISIBLE);
            temperatureRoom1Unit.setVisibility(View.VISIBLE);
            temperatureRoom1Value.setVisibility(View.VISIBLE);

            temperatureSplitLine.setVisibility(View.VISIBLE);
            temperatureRoom2Name.setVisibility(View.VISIBLE);
            temperatureRoom2Unit.setVisibility(View.VISIBLE);
            temperatureRoom2Value.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as setTemperatureRoom: empty names are logged and skipped, names longer than 6
     * characters are cut, and only indexes 1 and 2 write to a slot.
     */
    public final void setHumidityRoom(String roomName, int humidityValue, int index) {
        String humidity = "" + humidityValue;

        if (TextUtils.isEmpty(roomName)) {
            Logger.printError(true, TAG, "setHumidity the roomName is empty");
            return;
        }

        if (TextUtils.isEmpty(humidity)) {
            return;
        }

        if (roomName.length() > 6) {
            roomName = roomName.substring(0, 6);
        }

        if (1 == index) {
            humidityRoom1Name.setText(roomName);
            humidityRoom1Value.setText(humidity);
        }

        if (2 == index) {
            humidityRoom2Name.setText(roomName);
            humidityRoom2Value.setText(humidity);
        }
    }

    /**
     * Shows one or two humidity slots, with the divider only between them; any other count leaves
     * visibilities unchanged.
     */
    private void setHumidityView(int roomNum) {
        if (1 == roomNum) {
            humidityRoom1Name.setVisibility(View.VISIBLE);
            humidityRoom1Unit.setVisibility(View.VISIBLE);
            humidityRoom1Value.setVisibility(View.VISIBLE);

            humiditySplitLine.setVisibility(View.GONE);
            humidityRoom2Name.setVisibility(View.GONE);
            humidityRoom2Unit.setVisibility(View.GONE);
            humidityRoom2Value.setVisibility(View.GONE);
        }

        if (2 == roomNum) {
            humidityRoom1Name.setVisibility(View.VISIBLE);
            humidityRoom1Unit.setVisibility(View.VISIBLE);
            humidityRoom1Value.setVisibility(View.VISIBLE);

            humiditySplitLine.setVisibility(View.VISIBLE);
            humidityRoom2Name.setVisibility(View.VISIBLE);
            humidityRoom2Unit.setVisibility(View.VISIBLE);
            humidityRoom2Value.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新设备总数和场景数
     *
     * @param deviceTotalNum 设备总数
     * @param deviceOffNum 场景数
     */
    public final void updateDeviceCount(int deviceTotalNum, int deviceOffNum) {
        // The first argument drives the device-total text; the second is shown with the
        // scene-count plural. For example, (5, 0) shows the total and hides the scene text and its
        // divider.
        Logger.printLog(
                true, TAG, "totalNum %d, sceneNum %d", deviceTotalNum, deviceOffNum);

        // The count is passed twice: once to pick the plural form and once as the format argument.
        String totalNumString = mContext.getResources().getQuantityString(
                R.plurals.home_devicetotalnum_text, deviceTotalNum, deviceTotalNum);
        totalDeviceNumText.setText(totalNumString);

        // The total text is set before this check, but with zero devices the whole card is hidden
        // and the scene line is left untouched.
        if (0 == deviceTotalNum) {
            setVisibility(View.GONE);
            dataShown = false;

            return;
        }

        if (0 == deviceOffNum) {
            offLineDeviceNumText.setVisibility(View.GONE);
            deviceNumSplitLine.setVisibility(View.GONE);
        } else {
            String sceneNumString = mContext.getResources().getQuantityString(
                    R.plurals.smarthome_mine_family_desc_scene_count, deviceOffNum, deviceOffNum);
            offLineDeviceNumText.setText(sceneNumString);
            offLineDeviceNumText.setVisibility(View.VISIBLE);
            deviceNumSplitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置空气质量,温度，湿度的页面显示
     *
     * @param airQualityRoomNum 空气质量Room数量
     * @param temperatureRoomNum 温度Room数量
     * @param humidityRoomNum 湿度Room数量
     */
    public void setHomeEnvFromDeviceView(int airQualityRoomNum, int temperatureRoomNum, int humidityRoomNum) {
        // Decides whether the environment sections appear at all and how many room slots each one
        // shows; the room texts themselves come from the set…Room methods.
        Logger.printLog(
                true, TAG, "airQualityCount %d, temperatureCount %d, humidityCount %d",
                airQualityRoomNum, temperatureRoomNum, humidityRoomNum);

        // 无网络或空气质量、温度、湿度数目都为0时不显示ENV页面
        boolean isNothingToShow;
        int nothingNum = 0;
        isNothingToShow = (nothingNum == airQualityRoomNum
                && nothingNum == temperatureRoomNum
                && nothingNum == humidityRoomNum);
        // Example: counts (0, 0, 0), or no network, hide the card and return before any section is
        // touched. Counts (2, 0, 1) continue with air quality at two slots, temperature hidden and
        // humidity at one slot.
        if (!NetworkUtil.isNetworkAvailable(BaseUtil.getAppContext()) || isNothingToShow) {
            setVisibility(View.GONE);
            dataShown = false;

            return;
        }

        dataShown = true;

        // 显示空气质量Room
        if (airQualityRoomNum > 0) {
            airQualityLayout.setVisibility(View.VISIBLE);
            setAirQualityView(airQualityRoomNum);
        } else {
            airQualityLayout.setVisibility(View.GONE);
        }

        // 显示温度Room
        if (temperatureRoomNum > 0) {
            temperatureLayout.setVisibility(View.VISIBLE);
            setTemperatureView(temperatureRoomNum);
        } else {
            temperatureLayout.setVisibility(View.GONE);
        }

        // 显示湿度Room
        if (humidityRoomNum > 0) {
            humidityLayout.setVisibility(View.VISIBLE);
            setHumidityView(humidityRoomNum);
        } else {
            humidityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an AQI value to a 1-based level by band: up to 50 is level 1, 51–100 is 2, 101–150 is
     * 3, 151–200 is 4, 201–300 is 5, and above 300 is 6. The level indexes the description array
     * minus one, so 75 reads element 1. Returns null for -1 or when the array has fewer entries
     * than the level. Negative values other than -1 fall into level 1.
     */
    private String getAirQualityDescription(int aqiValue) {
        if (-1 == aqiValue) {
            return null;
        }

        // 按空气质量值划分为 1-6 级
        int level = 0;
        if (aqiValue <= 50) {
            level = 1;
        } else if (aqiValue > 50 && aqiValue <= 100) {
            level = 2;
        } else if (aqiValue > 100 && aqiValue <= 150) {
            level = 3;
        } else if (aqiValue > 150 && aqiValue <= 200) {
            level = 4;
        } else if (aqiValue > 200 && aqiValue <= 300) {
            level = 5;
        } else {
            level = 6;
        }

        String[] airStatusDescription = getResources().getStringArray(R.array.smarthome_air_status_description);
        if (airStatusDescription == null || level > airStatusDescription.length) {
            return null;
        }

        return airStatusDescription[level - 1];
    }

    /**
     * Recolors all texts and dividers with the wallpaper's sub-text color, then picks each icon
     * from a seven-entry list through HomeWallpaperManager.selectByPosition. In dark mode the
     * air-quality, temperature and humidity icons are forced to their deep variants; the
     * device-count icon is not overridden.
     */
    public void setStyle() {
        // 设置字色
        HomeWallpaperManager.getInstance();
        setTextColor(HomeWallpaperManager.getSelectedSubTextColor());

        // 更新图标
        List<Integer> deviceNumIconList = new ArrayList<>(0);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_light);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_light);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_blue);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_light);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_light);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_deep);
        deviceNumIconList.add(R.drawable.ic_home_devicenum_deep);

        int deviceNumIdRes = HomeWallpaperManager.selectByPosition(
                HomeWallpaperManager.toIntArray(deviceNumIconList));
        setHomeDeviceNumIconRes(deviceNumIdRes);

        List<Integer> airQualityIconList = new ArrayList<>(0);
        airQualityIconList.add(R.drawable.ic_home_airquality_light);
        airQualityIconList.add(R.drawable.ic_home_airquality_light);
        airQualityIconList.add(R.drawable.ic_home_airquality_blue);
        airQualityIconList.add(R.drawable.ic_home_airquality_light);
        airQualityIconList.add(R.drawable.ic_home_airquality_light);
        airQualityIconList.add(R.drawable.ic_home_airquality_deep);
        airQualityIconList.add(R.drawable.ic_home_airquality_deep);

        int airQualityIdRes = HomeWallpaperManager.selectByPosition(
                HomeWallpaperManager.toIntArray(airQualityIconList));
        if (DarkModeUtils.isDarkMode()) {
            airQualityIdRes = R.drawable.ic_home_airquality_deep;
        }
        setHomeAirQualityIconRes(airQualityIdRes);

        List<Integer> temperatureIconList = new ArrayList<>(0);
        temperatureIconList.add(R.drawable.ic_home_temperature_light);
        temperatureIconList.add(R.drawable.ic_home_temperature_light);
        temperatureIconList.add(R.drawable.ic_home_temperature_blue);
        temperatureIconList.add(R.drawable.ic_home_temperature_light);
        temperatureIconList.add(R.drawable.ic_home_temperature_light);
        temperatureIconList.add(R.drawable.ic_home_temperature_deep);
        temperatureIconList.add(R.drawable.ic_home_temperature_deep);

        int temperatureIdRes = HomeWallpaperManager.selectByPosition(
                HomeWallpaperManager.toIntArray(temperatureIconList));
        if (DarkModeUtils.isDarkMode()) {
            temperatureIdRes = R.drawable.ic_home_temperature_deep;
        }
        setHomeTemperatureIconRes(temperatureIdRes);

        List<Integer> humidityIconList = new ArrayList<>(0);
        humidityIconList.add(R.drawable.ic_home_humidity_light);
        humidityIconList.add(R.drawable.ic_home_humidity_light);
        humidityIconList.add(R.drawable.ic_home_humidity_blue);
        humidityIconList.add(R.drawable.ic_home_humidity_light);
        humidityIconList.add(R.drawable.ic_home_humidity_light);
        humidityIconList.add(R.drawable.ic_home_humidity_deep);
        humidityIconList.add(R.drawable.ic_home_humidity_deep);

        int humidityIdRes = HomeWallpaperManager.selectByPosition(
                HomeWallpaperManager.toIntArray(humidityIconList));
        if (DarkModeUtils.isDarkMode()) {
            humidityIdRes = R.drawable.ic_home_humidity_deep;
        }
        setHomeHumidityIconRes(humidityIdRes);
    }

    /**
     * Takes a color resource id rather than a color value and resolves it once. Divider lines get
     * the color as their background, and text views get it as their text color.
     */
    private void setTextColor(int selectedTextColor) {
        int textColor = ContextCompat.getColor(mContext, selectedTextColor);

        totalDeviceNumText.setTextColor(textColor);
        offLineDeviceNumText.setTextColor(textColor);
        deviceNumSplitLine.setBackgroundColor(textColor);

        airQualityDesc.setTextColor(textColor);
        airQualityRoom1Name.setTextColor(textColor);
        airQualityRoom1Unit.setTextColor(textColor);
        airQualityRoom1Status.setTextColor(textColor);
        airQualityRoom2Line.setBackgroundColor(textColor);
        airQualityRoom2Name.setTextColor(textColor);
        airQualityRoom2Unit.setTextColor(textColor);
        airQualityRoom2Status.setTextColor(textColor);
        airQualityRoom3Line.setBackgroundColor(textColor);
        airQualityRoom3Name.setTextColor(textColor);
        airQualityRoom3Unit.setTextColor(textColor);
        airQualityRoom3Status.setTextColor(textColor);

        temperatureDesc.setTextColor(textColor);
        temperatureRoom1Name.setTextColor(textColor);
        temperatureRoom1Unit.setTextColor(textColor);
        temperatureRoom1Value.setTextColor(textColor);
        temperatureSplitLine.setBackgroundColor(textColor);
        temperatureRoom2Name.setTextColor(textColor);
        temperatureRoom2Unit.setTextColor(textColor);
        temperatureRoom2Value.setTextColor(textColor);

        humidityDesc.setTextColor(textColor);
        humidityRoom1Name.setTextColor(textColor);
        humidityRoom1Unit.setTextColor(textColor);
        humidityRoom1Value.setTextColor(textColor);
        humiditySplitLine.setBackgroundColor(textColor);
        humidityRoom2Name.setTextColor(textColor);
        humidityRoom2Unit.setTextColor(textColor);
        humidityRoom2Value.setTextColor(textColor);
    }

    private void setHomeDeviceNumIconRes(int resourceId) {
        devicesIcon.setImageResource(resourceId);
    }

    private void setHomeAirQualityIconRes(int resourceId) {
        airQualityIcon.setImageResource(resourceId);
    }

    private void setHomeTemperatureIconRes(int resourceId) {
        temperatureIcon.setImageResource(resourceId);
    }

    private void setHomeHumidityIconRes(int resourceId) {
        humidityIcon.setImageResource(resourceId);
    }
}
