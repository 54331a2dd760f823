/*
 * Drives the control screen for a lamp with on/off, brightness, backlight and three lighting modes
 * (codes 2, 3 and 4), plus countdown and timer dialogs. Device reports enter through getService
 * and putService, and taps enter through onClick and the listeners set in initView; both paths
 * update the view through showOnState or showOffState, setMode and setBrightness. Taps also send a
 * property map with sendPropertiesAndRefreshDelay. setBrightness and updateModeColors write the
 * shared fields brightnessHex and colorHex, and applyStatusColor joins them into one ARGB color
 * for the title bar, status bar and background. The content view is inflated once, by whichever of
 * initView and initContentView runs first.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceOppleNewLightActivity extends BaseDeviceActivity implements View.OnClickListener {
    /**
     * Upper clamp for brightness and the full-scale divisor in the alpha formulas; also the
     * brightness shown locally after a read or write mode tap.
     */
    private static final int MAX_PROGRESS = 255;

    /**
     * Lower clamp, so the lamp image and colors never render below this brightness.
     */
    private static final int MIN_PROGRESS = 25;

    /**
     * hideBgView alpha is MIN_ALPHA + BASE_ALPHA * progress / 255, from about 0.14 at progress 25
     * to 0.5 at progress 255.
     */
    private static final float MIN_ALPHA = 0.1f;

    private static final float BASE_ALPHA = 0.4f;

    /**
     * Scales the color alpha: the alpha byte is 255 * (1 - 0.5 * progress / 255), so a brighter
     * lamp gives a more transparent status color.
     */
    private static final float BASE_ALPHA_COLOR = 0.5f;

    /**
     * Alpha of the backlight row while it is disabled in sleep mode.
     */
    private static final float INVALID_ALPHA = 0.3f;

    /**
     * Brightness shown locally after a sleep mode tap: 0.5 * 77 / 255 ≈ 0.151, 255 * 0.849 ≈
     * 216.5, which truncates to 216, giving alpha byte "d8".
     */
    private static final int MODE_SLEEP_ALPHA = 77;

    /**
     * Mode codes as sent in the "mode" property; 0 is used locally for the switched-off look.
     */
    private static final int MODE_SLEEP = 4;

    private static final int MODE_WRITE = 3;

    private static final int MODE_READ = 2;

    /**
     * Buttons per pager page, used to work out the number of page indicators.
     */
    private static final int NUM_TAB = 4;

    private static final String TAG = DeviceOppleNewLightActivity.class.getSimpleName();

    /**
     * 横滑控件
     */
    private CustomViewPager buttonPager;

    private View mContentView;

    private View backgroundView;

    private View hideBgView;

    private LinearLayout backlightLayout;

    private ImageView backlightIcon;

    private LampPullBackGroundView lampBackground;

    private ImageView lampPressIcon;

    private TextView modeText;

    private RelativeLayout brightnessLayout;

    private LinearLayout pointGroup;

    /**
     * Stays null when there is only one page; the page listener that reads it is registered only
     * after it is filled.
     */
    private ImageView[] pageIndicators;

    private List<View> buttonList;

    /**
     * Two-digit hex alpha byte for the status color. It is reset to "FF" when the lamp turns off;
     * setBrightness yields 127 to 242, so it is always two digits.
     */
    private String brightnessHex = "FF";

    /**
     * RGB hex for the current mode; applyStatusColor does nothing while this is still null.
     */
    private String colorHex;

    private DeviceControlButton closeButton;

    private DeviceControlButton readModeButton;

    private DeviceControlButton darkModeButton;

    private DeviceControlButton countdownButton;

    private DeviceControlButton timerButton;

    private DeviceControlButton writeModeButton;

    /**
     * Builds an empty entity of the type that matches the service, by comparing serviceId with the
     * IDs DeviceTimeDelayUtils finds under "current", "timer" and "delay"; any other service gets
     * null.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        BaseServiceTypeEntity entity;
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            entity = new CharacteristicsEntity();
        } else if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "timer"), serviceId)) {
            entity = new TimerEntity();
        } else if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"), serviceId)) {
            entity = new DelayEntity();
        } else {
            Logger.printLog(true, TAG, "other serviceId createEntity null");
            entity = null;
        }
        return entity;
    }

    /**
     * Only "current" reports holding a CharacteristicsEntity are applied; others are ignored.
     * Backlight and brightness are applied before the switch value is checked. On 0, showOffState
     * then clears the backlight icon and resets brightnessHex to "FF". A value other than 0 or 1
     * leaves the screen as is when it already shows on; in every other case the screen shows on
     * and the reported mode is applied.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))
                && (baseServiceTypeEntity instanceof CharacteristicsEntity)) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) baseServiceTypeEntity;
            int backlight = characteristicsEntity.getBacklight();
            backlightIcon.setSelected(backlight == 1);
            setBrightness(characteristicsEntity.getBrightness());
            int on = characteristicsEntity.getOn();
            if (on == 0) {
                mCurrentState = false;
                showOffState();
                return;
            } else if (on != 1 && mCurrentState) {
                Logger.printLog(true, TAG, "other switch status");
            } else {
                mCurrentState = true;
                showOnState();
                setMode(characteristicsEntity.getMode());
            }
        }
    }

    @Override
    public final void init() {
    }

    @Override
    public final void release() {
    }

    /**
     * Uses the STATUS title style, whose status text updateModeColors fills with the mode name.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(DeviceOppleNewLightActivity.this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    public final void initView() {
        // Same layout and null check as initContentView, so whichever runs first inflates the view
        // and the other reuses it.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(DeviceOppleNewLightActivity.this).inflate(R.layout.activity_opple_new_light, null);
        }
        buttonPager = mContentView.findViewById(R.id.device_control_opple_new_light_button_container);
        buttonPager.setAlignLeft(true);
        buttonPager.setViewCountOnEachPage(4);
        backgroundView = mContentView.findViewById(R.id.opple_new_light_bg);
        hideBgView = mContentView.findViewById(R.id.opple_new_light_hide_bg);
        backlightLayout = mContentView.findViewById(R.id.opple_new_light_backlight_layout);
        backlightIcon = mContentView.findViewById(R.id.opple_new_light_backlight);
        backlightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Integer> map = new HashMap<>(2);
                // The new value is read from the icon before it is flipped on the next line;
                // swapping these lines would send the old state.
                map.put("backlight", !backlightIcon.isSelected() ? 1 : 0);
                // A backlight change is sent together with on=1, so it also asks the lamp to
                // switch on.
                map.put("on", 1);
                backlightIcon.setSelected(!backlightIcon.isSelected());
                sendPropertiesAndRefreshDelay(map);
            }
        });
        lampBackground = mContentView.findViewById(R.id.opple_new_light_lamp_background);
        lampBackground.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressValueChanged(int progressValue) {
                // The display is clamped inside setBrightness, but the map carries progressValue
                // exactly as the view reported it.
                setBrightness(progressValue);
                Map<String, Integer> map = new HashMap<>(1);
                map.put("brightness", progressValue);
                sendPropertiesAndRefreshDelay(map);
            }
        });
        lampPressIcon = mContentView.findViewById(R.id.opple_new_light_lamp_background_press);
        brightnessLayout = mContentView.findViewById(R.id.opple_new_light_brightness_layout);
        // Passes every touch on the brightness area to the lamp view, so dragging anywhere in the
        // area changes brightness; returning false leaves the touch unconsumed.
        brightnessLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lampBackground.onTouchEvent(motionEvent);
                return false;
            }
        });
        modeText = mContentView.findViewById(R.id.opple_new_light_mode);
        pointGroup = mContentView.findViewById(R.id.device_control_opple_new_light_point_group);
        mTitle.setStyle(2);
        setTipVisibility(View.GONE);
        // Buttons are added in a fixed order: close, read, write, dark, countdown, timer; the
        // pager lays them out four to a page.
        buttonList = new ArrayList<>(5);
        closeButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        closeButton.setType(DeviceControlButton.Type.NORMAL);
        closeButton.setIcon(R.drawable.selector_switch_smartlight);
        closeButton.setTitle(R.string.device_control_close);
        closeButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(closeButton);
        readModeButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        readModeButton.setType(DeviceControlButton.Type.NORMAL);
        readModeButton.setIcon(R.drawable.icon_lamp_read);
        readModeButton.setBackground(R.drawable.button_bg_light_with_select);
        readModeButton.setTitle(R.string.opple_new_light_read_mode_button);
        readModeButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(readModeButton);
        writeModeButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        writeModeButton.setType(DeviceControlButton.Type.NORMAL);
        writeModeButton.setIcon(R.drawable.icon_mode_write);
        writeModeButton.setBackground(R.drawable.button_bg_light_with_select);
        writeModeButton.setTitle(R.string.opple_new_light_write_mode_button);
        writeModeButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(writeModeButton);
        darkModeButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        darkModeButton.setType(DeviceControlButton.Type.NORMAL);
        darkModeButton.setIcon(R.drawable.icon_lamp_night);
        darkModeButton.setBackground(R.drawable.button_bg_light_with_select);
        darkModeButton.setTitle(R.string.opple_new_light_dark_mode_button);
        darkModeButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(darkModeButton);
        countdownButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        countdownButton.setType(DeviceControlButton.Type.NORMAL);
        countdownButton.setIcon(R.drawable.selector_timer_light);
        countdownButton.setTitle(R.string.device_light_countdown);
        countdownButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(countdownButton);
        timerButton = new DeviceControlButton(DeviceOppleNewLightActivity.this);
        timerButton.setType(DeviceControlButton.Type.NORMAL);
        timerButton.setIcon(R.drawable.icon_timing);
        timerButton.setTitle(R.string.light_timer);
        timerButton.setOnClickListener(DeviceOppleNewLightActivity.this);
        buttonList.add(timerButton);
        buttonPager.addViews(buttonList);
        // The adapter is told of the new views only after all six have been added.
        buttonPager.pagerAdapter.notifyDataSetChanged();
        initPageIndicators();
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(DeviceOppleNewLightActivity.this).inflate(R.layout.activity_opple_new_light, null);
        }
        return mContentView;
    }

    /**
     * Page count is size / NUM_TAB + 1, so six buttons give 6 / 4 + 1 = 2 indicators. With a
     * single page the indicator row is hidden and no page listener is added.
     */
    private void initPageIndicators() {
        int count = buttonList.size() / NUM_TAB + 1;
        if (count > 1) {
            pageIndicators = new ImageView[count];
            // One params object, 6dp square with a 4dp left margin, is shared by every indicator.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenLayoutUtils.dipToPxAppContext(6.0F), ScreenLayoutUtils.dipToPxAppContext(6.0F));
            params.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0, 0, 0);
            for (int position = 0; position < count; position++) {
                ImageView imageView = new ImageView(DeviceOppleNewLightActivity.this);
                imageView.setLayoutParams(params);
                pageIndicators[position] = imageView;
                if (position == 0) {
                    // The first indicator starts focused because the pager opens on page 0.
                    ViewUtils.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_new);
                }
                pointGroup.addView(pageIndicators[position]);
            }
            buttonPager.addOnPageChangeListener(new PageChangeListener());
        } else {
            pointGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public final void finishPage() {
    }

    /**
     * The close button is selected only in the off state, so a tap while it is selected turns the
     * lamp on. Mode, brightness and backlight are then restored from the cached "light" entity. In
     * user experience mode the display changes but no command is sent.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v == closeButton) {
            Map<String, Integer> map = new HashMap<>(1);
            if (closeButton.isSelected()) {
                mCurrentState = true;
                showOnState();
                BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get("light");
                if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
                    setMode(((CharacteristicsEntity) baseServiceTypeEntity).getMode());
                }
                baseServiceTypeEntity = mServiceTypeMap.get("light");
                if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
                    setBrightness(((CharacteristicsEntity) baseServiceTypeEntity).getBrightness());
                }
                baseServiceTypeEntity = mServiceTypeMap.get("light");
                if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
                    backlightIcon.setSelected(((CharacteristicsEntity) baseServiceTypeEntity).getBacklight() == 1);
                }
                map.put("on", 1);
            } else {
                mCurrentState = false;
                showOffState();
                map.put("on", 0);
            }
            if (!mIsUserExperience) {
                sendPropertiesAndRefreshDelay(map);
            }
        } else if (v == countdownButton) {
            // The countdown and timer buttons only open dialogs; no property is sent from here.
            showDelayInfoDialog();
        } else if (v == timerButton) {
            showTimerDialog();
        } else if (v == readModeButton) {
            Map<String, Integer> map = new HashMap<>(2);
            map.put("mode", 2);
            map.put("on", 1);
            readModeButton.setSelected(true);
            writeModeButton.setSelected(false);
            darkModeButton.setSelected(false);
            showOnState();
            setMode(2);
            setBrightness(MAX_PROGRESS);
            backlightIcon.setSelected(true);
            sendPropertiesAndRefreshDelay(map);
        } else if (v == writeModeButton) {
            Map<String, Integer> map = new HashMap<>(2);
            map.put("mode", 3);
            map.put("on", 1);
            readModeButton.setSelected(false);
            writeModeButton.setSelected(true);
            darkModeButton.setSelected(false);
            showOnState();
            setMode(3);
            setBrightness(MAX_PROGRESS);
            backlightIcon.setSelected(true);
            sendPropertiesAndRefreshDelay(map);
        } else if (v == darkModeButton) {
            Map<String, Integer> map = new HashMap<>(2);
            map.put("mode", 4);
            map.put("on", 1);
            readModeButton.setSelected(false);
            writeModeButton.setSelected(false);
            darkModeButton.setSelected(true);
            showOnState();
            setMode(4);
            setBrightness(MODE_SLEEP_ALPHA);
            backlightIcon.setSelected(true);
            // Sleep mode locks the backlight row as selected and dimmed, matching what setMode
            // does for a reported sleep mode.
            backlightLayout.setEnabled(false);
            backlightLayout.setAlpha(INVALID_ALPHA);
            sendPropertiesAndRefreshDelay(map);
        } else {
            Logger.printLog(true, TAG, "onClick other view");
        }
    }

    /**
     * Changes only visibility and the close button. Callers follow it with setMode and, where
     * needed, setBrightness to restore colors.
     */
    private void showOnState() {
        closeButton.setSelected(false);
        closeButton.setTitle(R.string.device_control_close);
        backlightIcon.setEnabled(true);
        lampBackground.setVisibility(View.VISIBLE);
        lampPressIcon.setVisibility(View.VISIBLE);
        modeText.setVisibility(View.VISIBLE);
        hideBgView.setVisibility(View.GONE);
        backlightLayout.setVisibility(View.VISIBLE);
    }

    /**
     * setMode(0) picks the off color "959eb9"; with brightnessHex reset, the title and status bar
     * become "#FF959eb9", and the background keeps the drawable.
     */
    private void showOffState() {
        closeButton.setSelected(true);
        closeButton.setTitle(R.string.device_control_open);
        backlightIcon.setEnabled(false);
        lampBackground.setVisibility(View.GONE);
        lampPressIcon.setVisibility(View.GONE);
        modeText.setVisibility(View.GONE);
        hideBgView.setVisibility(View.GONE);
        backlightIcon.setSelected(false);
        backlightLayout.setVisibility(View.INVISIBLE);
        brightnessHex = "FF";
        backgroundView.setAlpha(1.0F);
        setMode(0);
    }

    /**
     * Exactly one mode button is selected for modes 2 to 4, and none for 0 or unknown codes. Mode
     * 0 leaves the backlight row's enabled state and alpha as they were, since showOffState hides
     * that row.
     */
    private void setMode(int mode) {
        readModeButton.setSelected(mode == MODE_READ);
        writeModeButton.setSelected(mode == MODE_WRITE);
        darkModeButton.setSelected(mode == MODE_SLEEP);
        if (mode == MODE_SLEEP) {
            backlightIcon.setSelected(true);
            backlightLayout.setAlpha(INVALID_ALPHA);
            backlightLayout.setEnabled(false);
        } else if (mode != 0) {
            backlightLayout.setAlpha(1.0F);
            backlightLayout.setEnabled(true);
        }
        updateModeColors(mode);
    }

    /**
     * For read, write and sleep, the resource color set here is replaced at once by the composed
     * color from applyStatusColor. Any code other than 2, 3 or 4 falls to the closed look.
     */
    private void updateModeColors(int mode) {
        if (mode == MODE_READ) {
            backgroundView.setBackgroundColor(ContextCompat.getColor(DeviceOppleNewLightActivity.this, R.color.opple_newlight_mode_read_bg_color));
            colorHex = "B99159";
            String statusValue = getString(R.string.opple_new_light_read_mode);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(statusValue);
            }
        } else if (mode == MODE_WRITE) {
            backgroundView.setBackgroundColor(ContextCompat.getColor(DeviceOppleNewLightActivity.this, R.color.opple_newlight_mode_write_bg_color));
            colorHex = "5593AD";
            String statusValue = getString(R.string.opple_new_light_write_mode);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(statusValue);
            }
        } else if (mode == MODE_SLEEP) {
            backgroundView.setBackgroundColor(ContextCompat.getColor(DeviceOppleNewLightActivity.this, R.color.opple_newlight_mode_sleep_bg_color));
            colorHex = "323A45";
            String statusValue = getString(R.string.opple_new_light_dark_mode);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(statusValue);
            }
        } else {
            backgroundView.setBackground(ContextCompat.getDrawable(DeviceOppleNewLightActivity.this, R.drawable.bg_guanji));
            colorHex = "959eb9";
            String statusValue = getString(R.string.opple_new_light_closed);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(statusValue);
            }
        }
        applyStatusColor();
    }

    /**
     * Example: progress 300 is clamped to 255, which gives hideBgView alpha 0.5 and, from 255 * (1
     * - 0.5) = 127.5 truncated to 127, brightnessHex "7f".
     */
    private void setBrightness(int progressValue) {
        int realProgress = progressValue;
        if (progressValue < MIN_PROGRESS) {
            realProgress = MIN_PROGRESS;
        } else if (progressValue > MAX_PROGRESS) {
            realProgress = MAX_PROGRESS;
        } else {
            Integer.valueOf(realProgress);
        }
        hideBgView.setAlpha((MIN_ALPHA + (BASE_ALPHA * realProgress / MAX_PROGRESS)));
        float alpha = BASE_ALPHA_COLOR * realProgress / MAX_PROGRESS;
        brightnessHex = Integer.toHexString((int) (MAX_PROGRESS * (1.0F - alpha)));
        applyStatusColor();
        lampBackground.setCurrentProgress(realProgress);
    }

    private void applyStatusColor() {
        if (colorHex != null) {
            // Forms #AARRGGBB, for example "#7fB99159" for read mode at full brightness;
            // Color.parseColor reads the first byte as alpha.
            String statusColor = "#" + brightnessHex + colorHex;
            setTitleBackgroundColor(Color.parseColor(statusColor));
            setWindowStatusBarColor(Color.parseColor(statusColor));
            // With the off color the background keeps the drawable set by updateModeColors, so
            // only the title and status bar are recolored.
            if (!"959eb9".equals(colorHex)) {
                backgroundView.setBackgroundColor(Color.parseColor(statusColor));
            }
        }
    }

    /**
     * Marks the indicator at the selected page index as focused and every other indicator as
     * normal.
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int pageIndex, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pageIndex) {
            for (int i = 0; i < pageIndicators.length; i++) {
                if (pageIndex != i) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[pageIndex], R.drawable.icon_home_paging_fo_new);
                }
            }
        }
    }
}
