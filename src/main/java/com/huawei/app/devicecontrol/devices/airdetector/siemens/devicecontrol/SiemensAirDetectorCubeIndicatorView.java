/*
 * Drives the two air-quality cells and the battery icon from raw device readings. setPm25Value and
 * setHchoValue range-check a raw int and classify it into a level string. They map that level to a
 * localized label, colour and shape preloaded in the constructor, then push all of it to a cell
 * through refreshIndicator. The battery icon depends on three pieces of shared state: the last
 * level, the charging flag and the offline flag. setBatteryValue, setCharging and setOffline each
 * redraw it from all three. setViewMode chooses which cells are visible, and setPresenter
 * registers this view with the callback.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceViewContracts;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenSleepUtils;
import cafebabe.ServiceParser;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

/**
 * Air detector cube view showing the PM2.5 and HCHO cells and the battery state.
 *
 */
public class SiemensAirDetectorCubeIndicatorView extends RelativeLayout implements DeviceViewContracts.StatusView {
    private static final String TAG = SiemensAirDetectorCubeIndicatorView.class.getSimpleName();

    private Context mContext;
    private View mRootView;

    private ImageView batteryView;
    private SiemensAirDetectorCubeCellView hchoView;
    private SiemensAirDetectorCubeCellView pm25View;
    private View placeholderView;

    /**
     * Localized level labels, read once in the constructor; setHchoValue and setPm25Value pick one
     * of them per reading.
     */
    private String hchoLevelUnknownText;
    private String hchoLevelExcellentText;
    private String hchoLevelGoodText;
    private String hchoLevelModerateText;
    private String hchoLevelUnhealthyText;

    private String pm25LevelUnknownText;
    private String pm25LevelExcellentText;
    private String pm25LevelGoodText;
    private String pm25LevelModerateText;
    private String pm25LevelUnhealthyText;

    /**
     * Level colours resolved once; each reading's level selects one, and refreshIndicator passes
     * it to the cell as the level image background.
     */
    private int hchoLevelUnknownColor;
    private int hchoLevelExcellentColor;
    private int hchoLevelGoodColor;
    private int hchoLevelModerateColor;
    private int hchoLevelUnhealthyColor;

    private int pm25LevelUnknownColor;
    private int pm25LevelExcellentColor;
    private int pm25LevelGoodColor;
    private int pm25LevelModerateColor;
    private int pm25LevelUnhealthyColor;

    /**
     * Plain battery icons for levels 0 to 4, used while not charging or while offline.
     */
    private Drawable batteryLevel0Drawable;
    private Drawable batteryLevel1Drawable;
    private Drawable batteryLevel2Drawable;
    private Drawable batteryLevel3Drawable;
    private Drawable batteryLevel4Drawable;

    /**
     * Charging icons for levels 0 to 4; level 5 while charging uses the plain full icon instead.
     */
    private Drawable batteryChargingLevel0Drawable;
    private Drawable batteryChargingLevel1Drawable;
    private Drawable batteryChargingLevel2Drawable;
    private Drawable batteryChargingLevel3Drawable;
    private Drawable batteryChargingLevel4Drawable;

    /**
     * Level shapes shared by both cells. The good shape also serves as the PM2.5 good shape and as
     * the fallback when a level string matches no branch.
     */
    private Drawable hchoGoodShapeDrawable;
    private Drawable moderateShapeDrawable;
    private Drawable unhealthyShapeDrawable;
    private Drawable unknownShapeDrawable;

    /**
     * Last known offline flag, battery level and charging flag. setBatteryValue reads all three,
     * so each setter stores its value before the icon is redrawn.
     */
    private boolean mIsOffline;
    private int batteryLevel;
    private boolean charging;

    public SiemensAirDetectorCubeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        hchoLevelUnknownText = getResources().getString(R.string.HCHO_LEVEL_UNKNOWN_STRING);
        hchoLevelExcellentText = getResources().getString(R.string.HCHO_LEVEL_EXCELLENT_STRING);
        hchoLevelGoodText = getResources().getString(R.string.HCHO_LEVEL_GOOD_STRING);
        hchoLevelModerateText = getResources().getString(R.string.HCHO_LEVEL_MODERATE_STRING);
        hchoLevelUnhealthyText = getResources().getString(R.string.HCHO_LEVEL_UNHEALTHY_STRING);

        pm25LevelUnknownText = getResources().getString(R.string.PM25_LEVEL_UNKNOWN_STRING);
        pm25LevelExcellentText = getResources().getString(R.string.PM25_LEVEL_EXCELLENT_STRING);
        pm25LevelGoodText = getResources().getString(R.string.PM25_LEVEL_GOOD_STRING);
        pm25LevelModerateText = getResources().getString(R.string.PM25_LEVEL_MODERATE_STRING);
        pm25LevelUnhealthyText = getResources().getString(R.string.PM25_LEVEL_UNHEALTHY_STRING);

        hchoLevelUnknownColor = ContextCompat.getColor(mContext, R.color.hcho_level_unknown_color);
        hchoLevelExcellentColor = ContextCompat.getColor(mContext, R.color.hcho_level_excellent_color);
        hchoLevelGoodColor = ContextCompat.getColor(mContext, R.color.hcho_level_good_color);
        hchoLevelModerateColor = ContextCompat.getColor(mContext, R.color.hcho_level_moderate_color);
        hchoLevelUnhealthyColor = ContextCompat.getColor(mContext, R.color.hcho_level_unhealthy_color);

        pm25LevelUnknownColor = ContextCompat.getColor(mContext, R.color.pm25_level_unknown_color);
        pm25LevelExcellentColor = ContextCompat.getColor(mContext, R.color.pm25_level_excellent_color);
        pm25LevelGoodColor = ContextCompat.getColor(mContext, R.color.pm25_level_good_color);
        pm25LevelModerateColor = ContextCompat.getColor(mContext, R.color.pm25_level_moderate_color);
        pm25LevelUnhealthyColor = ContextCompat.getColor(mContext, R.color.pm25_level_unhealthy_color);

        batteryLevel0Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_battery_level_0);
        batteryLevel1Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_battery_level_1);
        batteryLevel2Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_battery_level_2);
        batteryLevel3Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_battery_level_3);
        batteryLevel4Drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_battery_level_4);

        batteryChargingLevel0Drawable = ContextCompat.getDrawable(mContext,
            R.drawable.ic_battery_charging_level_0);
        batteryChargingLevel1Drawable = ContextCompat.getDrawable(mContext,
            R.drawable.ic_battery_charging_level_1);
        batteryChargingLevel2Drawable = ContextCompat.getDrawable(mContext,
            R.drawable.ic_battery_charging_level_2);
        batteryChargingLevel3Drawable = ContextCompat.getDrawable(mContext,
            R.drawable.ic_battery_charging_level_3);
        batteryChargingLevel4Drawable = ContextCompat.getDrawable(mContext,
            R.drawable.ic_battery_charging_level_4);

        hchoGoodShapeDrawable = ContextCompat.getDrawable(mContext,
            R.drawable.shape_siemens_air_dector_indicator_good);
        moderateShapeDrawable = ContextCompat.getDrawable(mContext,
            R.drawable.shape_siemens_air_dector_indicator_moderate);
        unhealthyShapeDrawable = ContextCompat.getDrawable(mContext,
            R.drawable.shape_siemens_air_dector_indicator_unhealthy);
        unknownShapeDrawable = ContextCompat.getDrawable(mContext,
            R.drawable.shape_siemens_air_dector_indicator_unknown);

        // As in the cell view, inflating with this as the root makes mRootView this view, so
        // setViewHeight resizes the whole cube.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_cube, this);

        batteryView = (ImageView) mRootView.findViewById(R.id.iv_siemens_air_detector_cube_battery);
        hchoView = (SiemensAirDetectorCubeCellView) mRootView.findViewById(R.id.rl_siemens_air_detector_hcho_view);
        pm25View = (SiemensAirDetectorCubeCellView) mRootView.findViewById(R.id.rl_siemens_air_detector_pm25_view);
        placeholderView = mRootView.findViewById(R.id.siemens_cube_placeholder);
        // Type and unit are set once here; later readings only change the value, level text and
        // level image.
        pm25View.setIndicatorType("PM25");
        pm25View.setIndicatorUnit("μg/m³");
        hchoView.setIndicatorType("HCHO");
        hchoView.setIndicatorUnit("mg/m³");
    }

    @Override
    public void setBatteryValue(int value) {
        // The clamped level is stored so that setCharging and setOffline can redraw the icon later
        // without a new reading.
        batteryLevel = ServiceParser.clampLevel(value);
        Logger.printLog(true, TAG, "setBatteryValue() level = ", value, ", mCurBatteryLevel = ",
            batteryLevel, ", mIsCharging = ", charging, ", mIsOffline = ", mIsOffline);

        // Offline takes priority over charging: an offline device always shows the plain icon.
        // Example: level 2 while charging and online gives the charging level-2 icon; the same
        // level while offline gives the plain level-2 icon.
        if (!charging || mIsOffline) {
            // Levels at or below 0 map to the empty icon and anything above 3 maps to the full
            // icon, so every level still gets an image.
            if (batteryLevel <= 0) {
                batteryView.setImageDrawable(batteryLevel0Drawable);
            } else if (batteryLevel == 1) {
                batteryView.setImageDrawable(batteryLevel1Drawable);
            } else if (batteryLevel == 2) {
                batteryView.setImageDrawable(batteryLevel2Drawable);
            } else if (batteryLevel == 3) {
                batteryView.setImageDrawable(batteryLevel3Drawable);
            } else {
                batteryView.setImageDrawable(batteryLevel4Drawable);
            }
        } else {
            // charge drawable
            if (batteryLevel <= 0) {
                batteryView.setImageDrawable(batteryChargingLevel0Drawable);
            } else if (batteryLevel == 1) {
                batteryView.setImageDrawable(batteryChargingLevel1Drawable);
            } else if (batteryLevel == 2) {
                batteryView.setImageDrawable(batteryChargingLevel2Drawable);
            } else if (batteryLevel == 3) {
                batteryView.setImageDrawable(batteryChargingLevel3Drawable);
            } else if (batteryLevel == 5) {
                // level 5 shows the full battery without the charging mark
                batteryView.setImageDrawable(batteryLevel4Drawable);
            } else {
                batteryView.setImageDrawable(batteryChargingLevel4Drawable);
            }
        }
    }

    /**
     * Redraws from the stored level; the charging state is read from the field that setCharging
     * has already updated.
     */
    public void setChargingStyle(boolean isCharging) {
        setBatteryValue(batteryLevel);
    }

    /**
     * A value of "--" marks an unusable reading. In that case nothing is pushed, so the cell keeps
     * whatever value, level and image it showed before.
     */
    private static void refreshIndicator(SiemensAirDetectorCubeCellView view, String value, String level, int color,
        Drawable drawable) {
        if (view == null) {
            Logger.printLog(false, TAG, "refreshIndicator: view is null");
            return;
        }

        Logger.printLog(true, TAG, "Refresh Indicator[ value:", value, ", level: ", level, ", color: ",
            color, "]");
        if (!TextUtils.equals("--", value)) {
            view.setIndicatorValue(value);
            view.setIndicatorLevel(level);
            view.setIndicatorLevelImage(color, drawable);
        }
    }

    @Override
    public void setPm25Value(int value) {
        if (pm25View == null) {
            Logger.printLog(false, TAG, "setPm25Value: view is null");
            return;
        }

        // The range check runs twice: the int cast feeds the displayed number and the float feeds
        // the level bands. A result of -1 is treated as unknown in both.
        int pm25ValueCovert = (int) ServiceParser.checkFloatRange(value, 999.0f);
        String pm25Value = (pm25ValueCovert == -1) ? "--" : String.valueOf(pm25ValueCovert);
        float pm25ValueFloat = ServiceParser.checkFloatRange(value, 999.0f);
        // Bands: 0 to 35 is good, above 35 up to 75 is moderate, above 75 up to 999 is unhealthy,
        // and anything else is unknown. Example: a reading of 50 shows "50" and falls in the
        // moderate band, giving the moderate colour, label and shape.
        String pm25Level = (pm25ValueFloat == -1.0f)
            ? "PM25_LEVEL_UNKNOWN"
            : ((pm25ValueFloat >= 0.0f && pm25ValueFloat <= 35.0f)
            ? "PM25_LEVEL_GOOD"
            : (pm25ValueFloat > 35.0f && pm25ValueFloat <= 75.0f)
            ? "PM25_LEVEL_MODERATE"
            : (pm25ValueFloat > 75.0f && pm25ValueFloat <= 999.0f)
            ? "PM25_LEVEL_UNHEALTHY"
            : "PM25_LEVEL_UNKNOWN");

        // These defaults apply when the level string matches no branch: unknown colour and label
        // with the good shape.
        int pm25LevelColor = pm25LevelUnknownColor;
        String pm25LevelShow = pm25LevelUnknownText;
        Drawable pm25LevelDrawable = hchoGoodShapeDrawable;
        if (TextUtils.equals(pm25Level, "PM25_LEVEL_EXCELLENT")) {
            pm25LevelColor = pm25LevelExcellentColor;
            pm25LevelShow = pm25LevelExcellentText;
            pm25LevelDrawable = hchoGoodShapeDrawable;
        } else if (TextUtils.equals(pm25Level, "PM25_LEVEL_GOOD")) {
            pm25LevelColor = pm25LevelGoodColor;
            pm25LevelShow = pm25LevelGoodText;
            pm25LevelDrawable = hchoGoodShapeDrawable;
        } else if (TextUtils.equals(pm25Level, "PM25_LEVEL_MODERATE")) {
            pm25LevelColor = pm25LevelModerateColor;
            pm25LevelShow = pm25LevelModerateText;
            pm25LevelDrawable = moderateShapeDrawable;
        } else if (TextUtils.equals(pm25Level, "PM25_LEVEL_UNHEALTHY")) {
            pm25LevelColor = pm25LevelUnhealthyColor;
            pm25LevelShow = pm25LevelUnhealthyText;
            pm25LevelDrawable = unhealthyShapeDrawable;
        } else if (TextUtils.equals(pm25Level, "PM25_LEVEL_UNKNOWN")) {
            pm25LevelColor = pm25LevelUnknownColor;
            pm25LevelShow = pm25LevelUnknownText;
            pm25LevelDrawable = unknownShapeDrawable;
        } else {
            Logger.printLog(true, TAG, "NOT Match pm25 level");
        }
        refreshIndicator(pm25View, pm25Value, pm25LevelShow, pm25LevelColor, pm25LevelDrawable);
    }

    @Override
    public void setHchoValue(int value) {
        if (hchoView == null) {
            Logger.printLog(false, TAG, "setHchoValue: view is null");
            return;
        }

        // Both this expression and the banding one below reduce to the raw reading divided by
        // 1000. The shown value keeps two decimals and is formatted with Locale.ENGLISH, so the
        // decimal separator is a dot in every locale.
        float hchoValueCoverted = ServiceParser.checkFloatRange(
            ObjectConverter.intToFloat(value) / 1000.0f * 1000.0f / 1000.0f, 9999.0f);
        String hchoValue = (hchoValueCoverted == -1.0f)
            ? "--" : String.format(Locale.ENGLISH, "%.2f", hchoValueCoverted).toString();
        float hchoValueFloat = ServiceParser.checkFloatRange(
            ObjectConverter.intToFloat(value) / 1000.0f, 9999.0f);
        // Bands: 0 to 0.08 is good, above 0.08 up to 0.1 is moderate, and above 0.1 up to 9999 is
        // unhealthy. Example: a raw 90 taken as 90.0f becomes 0.09, shown as "0.09" and classed
        // moderate; a raw 80 gives 0.08 and stays good.
        String hchoLevelEnum = (hchoValueFloat == -1.0f)
            ? "HCHO_LEVEL_UNKNOWN"
            : ((hchoValueFloat >= 0.0f && hchoValueFloat <= 0.08f)
            ? "HCHO_LEVEL_GOOD"
            : (hchoValueFloat > 0.08f && hchoValueFloat <= 0.1f)
            ? "HCHO_LEVEL_MODERATE"
            : (hchoValueFloat > 0.1f && hchoValueFloat <= 9999.0f)
            ? "HCHO_LEVEL_UNHEALTHY"
            : "HCHO_LEVEL_UNKNOWN");

        int hchoLevelColorShow = hchoLevelUnknownColor;
        String hchoLevelStringShow = hchoLevelUnknownText;
        Drawable hchoLevelDrawableId = hchoGoodShapeDrawable; // good level
        if (TextUtils.equals(hchoLevelEnum, "HCHO_LEVEL_EXCELLENT")) {
            hchoLevelColorShow = hchoLevelExcellentColor;
            hchoLevelStringShow = hchoLevelExcellentText;
            hchoLevelDrawableId = hchoGoodShapeDrawable;
        } else if (TextUtils.equals(hchoLevelEnum, "HCHO_LEVEL_GOOD")) {
            hchoLevelColorShow = hchoLevelGoodColor;
            hchoLevelStringShow = hchoLevelGoodText;
            hchoLevelDrawableId = hchoGoodShapeDrawable;
        } else if (TextUtils.equals(hchoLevelEnum, "HCHO_LEVEL_MODERATE")) {
            hchoLevelColorShow = hchoLevelModerateColor;
            hchoLevelStringShow = hchoLevelModerateText;
            hchoLevelDrawableId = moderateShapeDrawable;
        } else if (TextUtils.equals(hchoLevelEnum, "HCHO_LEVEL_UNHEALTHY")) {
            hchoLevelColorShow = hchoLevelUnhealthyColor;
            hchoLevelStringShow = hchoLevelUnhealthyText;
            hchoLevelDrawableId = unhealthyShapeDrawable;
        } else if (TextUtils.equals(hchoLevelEnum, "HCHO_LEVEL_UNKNOWN")) {
            hchoLevelColorShow = hchoLevelUnknownColor;
            hchoLevelStringShow = hchoLevelUnknownText;
            hchoLevelDrawableId = unknownShapeDrawable;
        } else {
            Logger.printLog(true, TAG, "NOT Match hcho level");
        }
        refreshIndicator(hchoView, hchoValue, hchoLevelStringShow, hchoLevelColorShow, hchoLevelDrawableId);
    }

    /**
     * The flag is stored first because setOfflineStyle ends by redrawing the battery, which reads
     * mIsOffline.
     */
    public void setOffline(boolean isOffline) {
        mIsOffline = isOffline;
        setOfflineStyle(isOffline);
    }

    @Override
    public void setCharging(boolean isCharging) {
        // The flag must be stored before setChargingStyle runs, because the redraw reads charging
        // from the field rather than from the argument.
        charging = isCharging;
        setChargingStyle(isCharging);
    }

    /**
     * Dims or restores both cells and redraws the battery from the stored level. Called directly,
     * it does not update mIsOffline, so the battery icon follows the previously stored flag.
     */
    public void setOfflineStyle(boolean isOffline) {
        if (pm25View != null) {
            pm25View.setOffline(isOffline);
        }

        if (hchoView != null) {
            hchoView.setOffline(isOffline);
        }

        setBatteryValue(batteryLevel);
    }

    /**
     * set pm25 and hcho view click event.
     *
     * @param listener click listener
     */
    public void setClickListener(View.OnClickListener listener) {
        // A null listener returns early, so existing listeners stay in place. The same listener is
        // attached to both cells and can tell them apart by the clicked view.
        if (listener == null) {
            return;
        }

        if (pm25View != null) {
            pm25View.setOnClickListener(listener);
        }

        if (hchoView != null) {
            hchoView.setOnClickListener(listener);
        }
    }

    /**
     * view mode.
     *
     * @param mode mode
     */
    public void setViewMode(String mode) {
        // Blue-cube modes show both cells and the placeholder. Red-cube modes keep only the PM2.5
        // cell and mark the others GONE so they take no space. Any other mode, such as DOCK_VIEW,
        // leaves visibility unchanged.
        if (TextUtils.equals(mode, "DOCK_WITH_BLUE_CUBE_VIEW")
            || TextUtils.equals(mode, "BLUE_CUBE_VIEW")) {
            if (pm25View != null) {
                pm25View.setVisibility(View.VISIBLE);
            }
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            if (hchoView != null) {
                hchoView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mode, "DOCK_WITH_RED_CUBE_VIEW")
            || TextUtils.equals(mode, "RED_CUBE_VIEW")) {
            if (pm25View != null) {
                pm25View.setVisibility(View.VISIBLE);
            }
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            if (hchoView != null) {
                hchoView.setVisibility(View.GONE);
            }
        } else {
            Logger.printLog(true, TAG, "unexpected view mode");
        }
    }

    @Override
    public void setPresenter(DeviceViewContracts.ViewCallback viewCallback) {
        // Registers this view as the callback's status view; a null callback is ignored.
        if (viewCallback != null) {
            viewCallback.bindStatusView(this);
        }
    }

    public void setVisible(boolean isVisible) {
    }

    @Override
    public void setViewHeight(int height) {
        // Replaces the height in the layout params supplied by the parent, so the view must
        // already be attached to one.
        if (mRootView != null) {
            ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
            lp.height = height;
            mRootView.setLayoutParams(lp);
        }
    }

    @Override
    public Resources getResources() {
        // Every getResources() call here, including the string loads in the constructor, goes
        // through ScreenSleepUtils.applyFontScale.
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }
}
