/*
 * Renders one air-quality cell: a name row above an indicator row holding the value, unit, level
 * text, level image and an arrow. The constructor inflates the layout into the cell itself, sizes
 * the two rows from the screen height and applies the online colours. The parent then fills in
 * text through the setters and switches dimming through setOffline. Labels for the two indicator
 * types are kept in static fields, so every cell shares them.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ScreenSleepUtils;
import cafebabe.ViewUtils4;

import com.huawei.smarthome.devicecontrol.R;

/**
 * Cell of the air detector cube showing one indicator (name, value, unit and level).
 *
 */
public class SiemensAirDetectorCubeCellView extends RelativeLayout {
    /**
     * Online name and unit text use alpha 200, while value and level use full alpha 255. Offline
     * drops value, unit and level to alpha 77 but keeps the name at 200, so the label stays
     * readable while the reading looks dimmed.
     */
    private final static int ONLINE_NAME_COLOR = Color.argb(200, 255, 255, 255);
    private final static int ONLINE_VALUE_COLOR = Color.argb(255, 255, 255, 255);
    private final static int ONLINE_UNIT_COLOR = Color.argb(200, 255, 255, 255);
    private final static int ONLINE_LEVEL_COLOR = Color.argb(255, 255, 255, 255);
    private final static int OFFLINE_VALUE_COLOR = Color.argb(77, 255, 255, 255);
    private final static int OFFLINE_LEVEL_COLOR = Color.argb(77, 255, 255, 255);
    private final static int OFFLINE_UNIT_COLOR = Color.argb(77, 255, 255, 255);
    private final static int OFFLINE_NAME_COLOR = Color.argb(200, 255, 255, 255);

    private Context mContext;
    private View mRootView;

    private RelativeLayout nameContainer;
    private RelativeLayout indicatorContainer;

    private TextView nameView;
    private TextView unitView;
    private TextView valueView;
    private TextView levelTextView;
    private ImageView levelImage;
    private ImageView arrowImage;
    private Drawable indicatorBackground;
    private Drawable arrowDrawable;

    /**
     * These are static, so each cell constructed overwrites the same two strings; setIndicatorType
     * reads them to pick the label.
     */
    private static String hchoName, pm25Name;

    public SiemensAirDetectorCubeCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Drawables are fetched through getContext(), so they do not pass through the overridden
        // getResources below. Strings and dimensions read via getResources() do pass through it.
        indicatorBackground = ContextCompat.getDrawable(getContext(),
            R.drawable.shape_siemens_air_detector_cube_indicator_cart);
        arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right);
        hchoName = getResources().getString(R.string.siemens_air_detector_hcho_name);
        pm25Name = getResources().getString(R.string.siemens_air_detector_pm25_name);

        // Inflating with this as the root attaches the layout to the cell and returns the cell
        // itself. mRootView is therefore this view, and the background and height set on it apply
        // to the whole cell.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_cube_cell, this);

        nameContainer = (RelativeLayout) mRootView.findViewById(R.id.rl_siemens_air_detector_name_container);
        indicatorContainer = (RelativeLayout) mRootView.findViewById(R.id.rl_siemens_air_detector_indicator_container);
        nameView = (TextView) mRootView.findViewById(R.id.tv_siemens_air_detector_indicator_name);
        valueView = (TextView) mRootView.findViewById(R.id.tv_siemens_air_detector_indicator_value);
        levelTextView = mRootView.findViewById(R.id.tv_siemens_air_detector_indicator_level_text);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time. Chinese locales keep the text size from the layout.
        if (!ScreenSleepUtils.isChineseLocale()) {
            levelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.cs_text_size_15sp));
        }
        unitView = (TextView) mRootView.findViewById(R.id.tv_siemens_air_detector_indicator_unit);
        levelImage = (ImageView) mRootView.findViewById(R.id.iv_siemens_air_detector_indicator_level_image);
        arrowImage = (ImageView) mRootView.findViewById(R.id.iv_siemens_air_detector_indicator_arrow);
        // The cell starts in the online palette and keeps it until setOffline(true) is called.
        nameView.setTextColor(ONLINE_NAME_COLOR);
        unitView.setTextColor(ONLINE_UNIT_COLOR);
        valueView.setTextColor(ONLINE_VALUE_COLOR);
        levelTextView.setTextColor(ONLINE_VALUE_COLOR);

        int windowH = getResources().getDisplayMetrics().heightPixels;

        // Cell height is 25.4% of the screen height minus the action bar. The name row gets a
        // third of it (integer division) and the indicator row gets the remainder, so the two
        // always sum to viewHeight. Example: a 2000 px screen and a 150 px action bar give 508 -
        // 150 = 358, with 119 for the name row and 239 for the indicator row.
        int viewHeight = (int) (windowH * 0.254f) - ViewUtils4.getActionBarHeight(mContext);
        ViewGroup.LayoutParams lp = nameContainer.getLayoutParams();
        lp.height = viewHeight / 3;
        nameContainer.setLayoutParams(lp);
        ViewGroup.LayoutParams indictorLp = indicatorContainer.getLayoutParams();
        indictorLp.height = viewHeight - lp.height;
        indicatorContainer.setLayoutParams(indictorLp);
        mRootView.setBackground(indicatorBackground);
    }

    /**
     * Replaces the height in the cell's current layout params; those come from the parent, so the
     * view must already have them.
     */
    public void setViewHeight(int height) {
        if (mRootView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        lp.height = height;
        mRootView.setLayoutParams(lp);
    }

    public void setIndicatorValue(String value) {
        if (valueView != null) {
            valueView.setText(value);
        }
    }

    public void setIndicatorName(String name) {
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    /**
     * The colour goes to the image's background and the drawable is drawn over it, so both show at
     * once.
     */
    public void setIndicatorLevelImage(int color, Drawable drawable) {
        if (levelImage != null) {
            levelImage.setBackgroundColor(color);
            levelImage.setImageDrawable(drawable);
        }
    }

    public void setIndicatorLevel(String level) {
        if (levelTextView != null) {
            levelTextView.setText(level);
        }
    }

    public void setIndicatorUnit(String unit) {
        if (unitView != null) {
            unitView.setText(unit);
        }
    }

    /**
     * set indicator type text
     *
     * @param type pm25 or hcho
     */
    public void setIndicatorType(String type) {
        // Only the exact string "PM25" selects the PM2.5 label; any other value, including null,
        // falls back to the HCHO label.
        if (nameView != null) {
            setIndicatorName(TextUtils.equals(type, "PM25") ? pm25Name : hchoName);
        }
    }

    public void setOffline(boolean isOffline) {
        setOfflineStyle(isOffline);
    }

    /**
     * Recolours every text with the online or offline palette and halves the level image's opacity
     * when offline. The arrow gets its drawable and a fixed 0.7 alpha in both states, so it looks
     * the same online and offline.
     */
    public void setOfflineStyle(boolean isOffline) {
        int levelColor = isOffline ? OFFLINE_LEVEL_COLOR : ONLINE_LEVEL_COLOR;
        ViewUtils4.setTextColorSafe(levelTextView, levelColor);
        int valueColor = isOffline ? OFFLINE_VALUE_COLOR : ONLINE_VALUE_COLOR;
        ViewUtils4.setTextColorSafe(valueView, valueColor);
        int unitColor = isOffline ? OFFLINE_UNIT_COLOR : ONLINE_UNIT_COLOR;
        ViewUtils4.setTextColorSafe(unitView, unitColor);
        int nameColor = isOffline ? OFFLINE_NAME_COLOR : ONLINE_NAME_COLOR;
        ViewUtils4.setTextColorSafe(nameView, nameColor);
        float levelImageAlpha = isOffline ? 0.5f : 1.0f;
        levelImage.setAlpha(levelImageAlpha);
        if (arrowImage != null) {
            arrowImage.setImageDrawable(arrowDrawable);
            arrowImage.setAlpha(0.7f);
        }
    }

    @Override
    public Resources getResources() {
        // Every getResources() call in this class, including those in the constructor, returns the
        // result of ScreenSleepUtils.applyFontScale on the framework resources.
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }
}
