/*
 * Lets the user switch a device's screen sleep on or off and pick its start and end times, and
 * sends each change to the device. onCreate reads the device from a JSON intent extra, loads its
 * stored setting from the local database into screenSleepSetting, and shows it. The switch
 * listener and the two TimeSetListener dialogs each build a new entity from the current switch and
 * item texts and hand it to saveScreenSleepSetting, which calls modifyDeviceProperty with the key
 * "screenSetting". screenSleepSetting changes only after a successful save; after a failure the
 * screen is redrawn from it 500 ms later. isUpdatingSwitch stops showSetting's own switch change
 * from being sent back to the device.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceViewContracts;
import cafebabe.ScreenSleepUtils;
import cafebabe.ServiceParser;
import cafebabe.ViewStyleUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 空气检测仪控制页显示界面
 *
 */
public class SiemensAirDetectorDockIndicatorView extends RelativeLayout implements DeviceViewContracts.WeatherView {
    private static final int HUMIDITY_VALUE_MIN = 0;
    private static final int TEMPERATURE_VALUE_MIN = -30;
    private static final int CITY_PM25_VALUE_MAX = 999;

    private static final int VALUE_COLOR = Color.argb(255, 255, 255, 255);

    private static final int LABEL_COLOR = Color.argb(200, 255, 255, 255);

    private static final int UNIT_COLOR = Color.argb(200, 255, 255, 255);

    private static final int OFFLINE_VALUE_COLOR = Color.argb(77, 255, 255, 255);
    private static final int OFFLINE_LABEL_COLOR = Color.argb(77, 255, 255, 255);
    private static final int OFFLINE_UNIT_COLOR = Color.argb(77, 255, 255, 255);

    private int supportCityPm25;

    private View mRootView;

    private Context mContext;

    /**
     * 没有城市名称的时候用这个名称显示到按钮上面
     */
    private String defaultCityName;

    //选择城市按钮
    private TextView cityView;

    //室内湿度值
    private TextView humidityValueView;
    //室内湿度名称
    private TextView humidityNameView;
    //室内湿度单位
    private TextView humidityUnitView;

    //室内温度值
    private TextView temperatureValueView;
    //室内温度名称
    private TextView temperatureNameView;
    //室内温度单位
    private TextView temperatureUnitView;

    //城市pm25值
    private TextView cityPm25ValueView;
    //城市pm25名称
    private TextView cityPm25NameView;

    //城市pm25单位
    private TextView cityPm25UnitView;


    /**
     * 构造函数
     *
     * @param context context
     * @param attrs   AttributeSet
     */
    public SiemensAirDetectorDockIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        defaultCityName = getResources().getString(R.string.siemens_air_detector_city_default);
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_dock, this);

        cityView = mRootView.findViewById(R.id.btn_siemens_air_detector_city);

        humidityValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_humidity_value);
        humidityNameView = mRootView.findViewById(R.id.tv_siemens_air_detector_humidity_name);
        humidityUnitView = mRootView.findViewById(R.id.tv_siemens_air_detector_humidity_value_unit);

        temperatureValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_temperature_value);
        temperatureNameView = mRootView.findViewById(R.id.tv_siemens_air_detector_temperature_name);
        temperatureUnitView = mRootView.findViewById(R.id.tv_siemens_air_detector_temperature_value_unit);

        cityPm25ValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_value);
        cityPm25NameView = mRootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_name);
        cityPm25UnitView = mRootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_unit);

        humidityNameView.setTextColor(LABEL_COLOR);
        humidityUnitView.setTextColor(UNIT_COLOR);

        temperatureNameView.setTextColor(LABEL_COLOR);
        temperatureUnitView.setTextColor(UNIT_COLOR);

        cityPm25NameView.setTextColor(LABEL_COLOR);
        cityPm25UnitView.setTextColor(UNIT_COLOR);
    }

    public void setVisible(boolean isNeedShow) {
    }

    @Override
    public void setPresenter(DeviceViewContracts.ViewCallback presenter) {
    }

    @Override
    public void setCityName(String data) {
        if (cityView == null) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            cityView.setText(defaultCityName);
        } else {
            cityView.setText(data);
        }
    }

    @Override
    public void setCityPm25Value(Integer data) {
        if (supportCityPm25 != 1) {
            return;
        }
        int value = (int) ServiceParser.checkFloatRange(data.intValue(), CITY_PM25_VALUE_MAX);
        String valueStr = value == -1 ? "--" : String.valueOf(value);
        cityPm25ValueView.setText(valueStr);
    }

    @Override
    public void setHumidityValue(int value) {
        if (humidityValueView == null) {
            return;
        }
        int result = ServiceParser.checkIntRange(value, HUMIDITY_VALUE_MIN);
        String valueStr = result == Integer.MAX_VALUE ? "--" : String.valueOf(result);
        humidityValueView.setText(valueStr);
    }

    @Override
    public void setTemperatureValue(int value) {
        if (temperatureValueView == null) {
            return;
        }
        int result = ServiceParser.checkIntRange(value, TEMPERATURE_VALUE_MIN);
        String valueStr = result == Integer.MAX_VALUE ? "--" : String.valueOf(result);
        temperatureValueView.setText(valueStr);
    }

    @Override
    public void setSupportCityPm25(int value) {
        supportCityPm25 = value;
    }

    public void setOffline(boolean isOffline) {
        setOfflineStyle(isOffline);
    }

    public void setOfflineStyle(boolean isOfflineStyle) {
        ViewStyleUtils.setTextColorSafe(cityPm25NameView,
            isOfflineStyle ? OFFLINE_LABEL_COLOR : LABEL_COLOR);
        ViewStyleUtils.setTextColorSafe(humidityNameView,
            isOfflineStyle ? OFFLINE_LABEL_COLOR : LABEL_COLOR);
        ViewStyleUtils.setTextColorSafe(temperatureNameView,
            isOfflineStyle ? OFFLINE_LABEL_COLOR : LABEL_COLOR);

        ViewStyleUtils.setTextColorSafe(cityPm25ValueView,
            isOfflineStyle ? OFFLINE_VALUE_COLOR : VALUE_COLOR);
        ViewStyleUtils.setTextColorSafe(humidityValueView,
            isOfflineStyle ? OFFLINE_VALUE_COLOR : VALUE_COLOR);
        ViewStyleUtils.setTextColorSafe(temperatureValueView,
            isOfflineStyle ? OFFLINE_VALUE_COLOR : VALUE_COLOR);

        ViewStyleUtils.setTextColorSafe(cityPm25UnitView,
            isOfflineStyle ? OFFLINE_UNIT_COLOR : UNIT_COLOR);
        ViewStyleUtils.setTextColorSafe(humidityUnitView,
            isOfflineStyle ? OFFLINE_UNIT_COLOR : UNIT_COLOR);
        ViewStyleUtils.setTextColorSafe(temperatureUnitView,
            isOfflineStyle ? OFFLINE_UNIT_COLOR : UNIT_COLOR);
    }

    public void setClickListener(OnClickListener onClickListener) {
        if (cityView == null || onClickListener == null) {
            return;
        }
        cityView.setOnClickListener(onClickListener);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return ScreenSleepUtils.applyFontScale(resources);
    }

    @Override
    public void setViewHeight(int value) {
        if (mRootView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        layoutParams.height = value;
        mRootView.setLayoutParams(layoutParams);
    }
}
