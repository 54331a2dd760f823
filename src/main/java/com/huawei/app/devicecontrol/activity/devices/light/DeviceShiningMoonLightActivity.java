/*
 * Shows a light's control page: a collapsing header whose background, logo, power icon and status
 * bar tone follow the reported power state, color temperature or RGB color, above a RecyclerView
 * whose first row holds the brightness, color, timer and countdown controls and whose other rows
 * are ten selectable play modes. Device reports come in through putService, which sets isPowerOn
 * and then restyles power state, mode selection, color temperature, RGB color and brightness, in
 * that order. User actions build property maps and pass them to sendPropertiesAndRefreshDelay;
 * isPowerOn changes only when a report arrives. initView must run before init, because init uses
 * the views that initView looks up. The control views belong to the header row, so their fields
 * stay null until the adapter creates that row, and the UI methods check them for null first.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.color.ShiningMoonCircleView;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 圆月之约设备详情页面
 *
 */
public class DeviceShiningMoonLightActivity extends BaseDeviceActivity {
    private static final String TAG = DeviceShiningMoonLightActivity.class.getSimpleName();

    /**
     * 最大色温
     */
    private static final int MAX_TEMPERATURE_VALUE = 6500;

    /**
     * 最小色温
     */
    private static final int MIN_TEMPERATURE_VALUE = 2000;

    /**
     * 最大rgb之
     */
    private static final int MAX_RGB_VALUE = 255;

    /**
     * 最小rgb值
     */
    private static final int MIN_RGB_VALUE = 0;

    /**
     * 最小亮度值
     */
    private static final int MIN_BRIGHTNESS_VALUE = 11;

    /**
     * 最大亮度值
     */
    private static final int MAX_BRIGHTNESS_VALUE = 255;

    /**
     * 亮度的百分比
     */
    private static final int PERCENT_BRIGHTNESS = 100;

    /**
     * 色温百分比最大值
     */
    private static final float COLOR_SATURATION_RANGE = 4500.0f;

    /**
     * RGB彩色背景饱和度
     */
    private static final float COLOR_SATURATION_LEVEL = 0.3f;

    /**
     * 低饱和度值
     */
    private static final float SATURATION_LEVEL = 0.0588235f;

    /**
     * 背景基准颜色
     */
    private static final int COLOR_BACKGROUND_DEFULT = 0xFFFF8C00;

    /**
     * 定时显示类型
     */
    private static final int SHOW_TYPE_TIMER = 4080;

    /**
     * 倒计时显示类型
     */
    private static final int SHOW_TYPE_DELAY = 4081;

    /**
     * Inflated once, by whichever of initView or initContentView runs first, and then shared by
     * both, so the views found in initView belong to the content the base class displays.
     */
    private View mContentView;

    /**
     * 模式列表
     */
    private RecyclerView mRecyclerView;

    /**
     * The fields from here through sunlightArea, except the header-area views assigned in
     * initView, are assigned in the PlayViewHolder constructor for the header row. They remain
     * null until the RecyclerView creates position 0.
     */
    private SeekBar lightSeekBar;
    private ShiningMoonCircleView colorCircleView;
    private ImageView sunIcon;
    private TextView sunText;
    private TextView colorText;
    private TextView brightnessText;
    private TextView brightnessLabel;
    private TextView timeText;
    private TextView timeStatusText;
    private TextView timerTime;
    private TextView timerTimeStatus;
    private TextView delayTimeStatus;
    private TextView delayTime;
    private TextView statusText;

    private TextView mDeviceNameText;
    private CollapsingToolbarLayout collapsingToolbar;
    private View timerArea;
    private View delayArea;
    private View colorArea;
    private View sunlightArea;

    private ImageView timerTimeButton;
    private ImageView delayTimeButton;

    private AppBarLayout appBarLayout;

    private ImageView powerButton;
    private ImageView logoImage;
    private ImageView mTopImage;
    private CardView statusCard;

    private ArrayList<PlayItem> playList;

    private PlayAdapter playAdapter;

    /**
     * Last color given to applyCurrentColor. It is recorded even while the header is collapsed, so
     * the offset listener can reapply it when the header expands again.
     */
    private int mCurrentColor = Color.WHITE;

    /**
     * 顶部区域是否处于展开状态
     */
    private boolean headerExpanded = true;

    /**
     * Switch state as the device last reported it.
     */
    private boolean isPowerOn;

    /**
     * Builds the ten play modes in display order. Mode value n from the device maps to index n-1
     * of this list and to adapter position n, because position 0 is the header row.
     */
    @Override
    public void init() {
        // mDeviceNameText is assigned in initView, so that method must already have run.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceName() != null) {
            mDeviceNameText.setText(mDeviceInfo.getDeviceName());
        }
        // 模式列表
        playList = new ArrayList<>(10);
        playList.add(new PlayItem(R.drawable.img01, getString(R.string.shining_moon_play_1_1),
            getString(R.string.shining_moon_play_1_2)));
        playList.add(new PlayItem(R.drawable.img02, getString(R.string.shining_moon_play_2_1),
            getString(R.string.shining_moon_play_2_2)));
        playList.add(new PlayItem(R.drawable.img03, getString(R.string.shining_moon_play_3_1),
            getString(R.string.shining_moon_play_3_2)));
        playList.add(new PlayItem(R.drawable.img04, getString(R.string.shining_moon_play_4_1),
            getString(R.string.shining_moon_play_4_2)));
        playList.add(new PlayItem(R.drawable.img05, getString(R.string.shining_moon_play_5_1),
            getString(R.string.shining_moon_play_5_2)));
        playList.add(new PlayItem(R.drawable.img06, getString(R.string.shining_moon_play_6_1),
            getString(R.string.shining_moon_play_6_2)));
        playList.add(new PlayItem(R.drawable.img07, getString(R.string.shining_moon_play_7_1),
            getString(R.string.shining_moon_play_7_2)));
        playList.add(new PlayItem(R.drawable.img08, getString(R.string.shining_moon_play_8_1),
            getString(R.string.shining_moon_play_8_2)));
        playList.add(new PlayItem(R.drawable.img09, getString(R.string.shining_moon_play_9_1),
            getString(R.string.shining_moon_play_9_2)));
        playList.add(new PlayItem(R.drawable.img10, getString(R.string.shining_moon_play_10_1),
            getString(R.string.shining_moon_play_10_2)));

        // 适配器
        playAdapter = new PlayAdapter(playList);
        mRecyclerView.setAdapter(playAdapter);
        // With no item animator, the notifyItemRangeChanged calls in updateModeSelection redraw
        // the mode rows without change animations.
        mRecyclerView.setItemAnimator(null);

        // Scrims are disabled, so the collapsing toolbar keeps the background color set by the
        // color methods as it collapses.
        collapsingToolbar.setScrimsShown(false);
        collapsingToolbar.setScrimAnimationDuration(0L);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                // 取Appbarlayout最大位移的0.5 用来作为状态栏颜色切换的判断标准
                // verticalOffset 为 AppBarLayout 向上滑动到最大位置的时候 verticalOffset=-appBarLayout.getTotalScrollRange()
                if (appBarLayout != null && appBarLayout.getTotalScrollRange() * 0.5F <= Math.abs(verticalOffset)) {
                    // The dark tone is set only on the transition from expanded to collapsed, not
                    // on every further offset callback.
                    if (headerExpanded) {
                        // 设置返回、收藏、设备设置图标为深色
                        mTitle.setBackAndSettingIconSelect(false);
                        // 设置状态栏深色
                        setStatusBarColorAndIconTone(
                            ContextCompat.getColor(DeviceShiningMoonLightActivity.this,
                                R.color.shiningmoon_statusbar_black), true);
                    }
                    // 当前状态为收起
                    headerExpanded = false;
                } else {
                    // While the header is expanded, applyCurrentColor restyles it with the last
                    // recorded color. When the device is off, the header keeps the dark tone that
                    // setPowerOffUi set.
                    headerExpanded = true;
                    if (isPowerOn) {
                        applyCurrentColor(mCurrentColor);
                    }
                }
            }
        });
    }

    /**
     * Called with a new device name; null names are ignored, and nothing happens before initView
     * has found the name view.
     */
    @Override
    public void onDeviceNameChanged(String deviceName) {
        if (mDeviceNameText != null && deviceName != null) {
            mDeviceNameText.setText(deviceName);
        }
    }

    @Override
    public void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil2.getAppContext())
                .inflate(R.layout.activity_device_light_shining_moon, null);
        }

        // 修改状态栏为白色
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_white), false);

        // 校正标题
        if (mTitle != null) {
            // 需要隐藏标题中的设备名称，否则滑动隐藏标题时设备名称会跳动
            mTitle.setDeviceNameVisible(View.GONE);
            // Recorded in the base class's visibility field as well, so it matches the title view
            // that was just hidden.
            mDeviceNameVisibility = View.GONE;
        }
        // 修改标题背景颜色
        setTitleBackgroundColor(Color.TRANSPARENT);

        // 模式列表
        mRecyclerView = mContentView.findViewById(R.id.shiningmoon_recyclerview);
        // 顶部栏
        appBarLayout = mContentView.findViewById(R.id.shiningmoon_appbarlayout);
        // appBarLayout内部布局有高度，导致滑动后appBarLayout不能点击，需要bringToFront 提到最前面
        appBarLayout.bringToFront();

        mTopImage = mContentView.findViewById(R.id.shiningmoon_top_view);
        // Starts with the powered-on image; setPowerOffUi and setPowerOnUi swap it whenever a
        // power state is reported.
        mTopImage.setImageBitmap(loadBitmap(R.drawable.shining_moon_img_on));

        // 开关
        powerButton = mContentView.findViewById(R.id.shiningmoon_powerButton);
        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // 执行点击开关的操作
                Map<String, Object> serviceMapObject = new HashMap<>(1);
                // Requests the opposite of the last reported state. A fast double tap before a
                // report arrives sends the same value twice, because isPowerOn changes only in
                // putService or in the header's initial state load.
                if (isPowerOn) {
                    serviceMapObject.put("on", 0);
                } else {
                    serviceMapObject.put("on", 1);
                }
                sendPropertiesAndRefreshDelay(serviceMapObject);
            }
        });

        timeText = mContentView.findViewById(R.id.shiningmoon_time);
        timeStatusText = mContentView.findViewById(R.id.shiningmoon_time_status);
        collapsingToolbar = mContentView.findViewById(R.id.shiningmoon_up_area);
        statusCard = mContentView.findViewById(R.id.shiningmoon_status_bar);
        logoImage = mContentView.findViewById(R.id.shiningmoon_logo_image);
        statusText = mContentView.findViewById(R.id.shiningmoon_status);
        mDeviceNameText = mContentView.findViewById(R.id.shiningmoon_describe);

        // RecyclerView设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseUtil2.getAppContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Width of the display in pixels, read from the application context's resources.
        int screenWidth = BaseUtil2.getAppContext().getResources().getDisplayMetrics().widthPixels;
        // 顶部区域高度按屏幕宽度的比例设置
        if (collapsingToolbar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams collpsingLayoutParams =
                (LinearLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            // The header height scales with the screen width: a 1080 px wide screen gives (int)
            // (1080 * 0.62916) = 679 px. It is applied only when the toolbar sits in a
            // LinearLayout.
            collpsingLayoutParams.height = (int) (screenWidth * 0.62916);
            collapsingToolbar.setLayoutParams(collpsingLayoutParams);
        }
        // The collapsed header never shrinks below the title bar height, so the title stays
        // visible when the list is scrolled up.
        collapsingToolbar.setMinimumHeight(mTitleBarHeight);
    }

    /**
     * Decodes the given drawable resource for the top image. The options object has its out-size
     * fields preset to the screen width and to 198 dp in pixels before decodeResource is called.
     */
    private Bitmap loadBitmap(int drawable) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        float pxHeight = 198.0F;
        option.outWidth = getResources().getDisplayMetrics().widthPixels;
        option.outHeight = ScreenLayoutUtils.dipToPxAppContext(pxHeight);
        return BitmapFactory.decodeResource(getResources(), drawable, option);
    }

    /**
     * Runs once service data is loaded; only the "delay01" entry is read here and passed to the
     * base class's setDelay. The timer entry is read when the header row is built.
     */
    @Override
    public void onDataLoaded() {
        // 延时
        if (mServiceTypeMap == null) {
            return;
        }
        BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("delay01");
        if (serviceTypeEntity instanceof DelayEntity) {
            DelayEntity delayEntity = (DelayEntity) serviceTypeEntity;
            setDelay(delayEntity);
        }
    }

    /**
     * Maps a service type to an empty entity for the service ids that
     * DeviceTimeDelayUtils.findServiceId returns for "current", "timer" and "delay"; the checks
     * run in that order and any other type gets null.
     */
    @Override
    public BaseServiceTypeEntity getService(@NonNull final String serviceType) {
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"), serviceType)) {
            return new CharacteristicsEntity();
        }
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "timer"), serviceType)) {
            return new TimerEntity();
        }
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"), serviceType)) {
            return new DelayEntity();
        }
        return null;
    }

    /**
     * Applies one reported service. Only the id found for "current", or the literal "light", is
     * handled; every other service type is ignored.
     */
    @Override
    public void putService(final String serviceType, final BaseServiceTypeEntity serviceEntity) {
        boolean bFlag = TextUtils.equals(serviceType, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))
            || TextUtils.equals(serviceType, "light");
        // 不是当前类型的实体类下面不需要对该实体作处理,直接返回
        if (!bFlag) {
            return;
        }
        // 当前灯光状态
        if (serviceEntity instanceof CharacteristicsEntity) {
            // The order matters for the header background: setPowerOnUi first resets it to the
            // tinted base color, then a valid color temperature and after it a valid RGB color
            // overwrite it. When both are in range, the RGB color decides the final look.
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) serviceEntity;

            // 监听开关状态
            if (characteristicsEntity.getOn() == 1) {
                isPowerOn = true;
                setPowerOnUi();
            } else if (characteristicsEntity.getOn() == 0) {
                isPowerOn = false;
                setPowerOffUi();
            } else {
                // A power value other than 0 or 1 leaves isPowerOn and the power UI as they were,
                // but the other properties are still applied.
                Logger.printLog(true, TAG, "switch status error");
            }

            // 监听模式
            int selectModeInt = characteristicsEntity.getMode();
            // This runs on every report, even if mode is unchanged; updateModeSelection skips the
            // list refresh when the same item is already selected.
            updateModeSelection(selectModeInt);

            // 监听色温
            applyColorTemperature(characteristicsEntity);

            // 监听颜色
            applyRgbColor(characteristicsEntity.getRed(), characteristicsEntity.getGreen(),
                characteristicsEntity.getBlue());

            // 监听亮度
            setBrightness(characteristicsEntity.getBrightness());
        }
    }

    @Override
    public void release() {

    }

    /**
     * 刷新当前select
     *
     * @param mode 设备的当前模式
     */
    private void updateModeSelection(int mode) {
        // 范围允许的情况下, 更新PlayList列表
        int pos = mode;
        // Values outside 0..10 are treated as 0, meaning nothing is selected.
        if (pos < 0 || pos > 10) {
            pos = 0;
        }
        // Mode 0 does not return early: it clears every selection and still reaches the range
        // refresh at the end.
        if (pos == 0) { // 模式0表示无选中项
            for (PlayItem playItem : playList) {
                playItem.selected = false;
            }
            playAdapter.mList = playList;
        } else {
            // For example, mode 3 selects playList index 2, which the adapter shows at position 3.
            pos -= 1; // 模式从1开始，推荐列表的下标为模式值减1
            if (pos >= 0 && pos < playList.size()) {
                // Returning here skips the full refresh when the reported mode is already the
                // selected one, which avoids redrawing every row on each report.
                if (playList.get(pos).selected) { // 因为下面会notifyItemRangeChanged
                    // 所有item，可能引起闪屏，所以这里先判断选中项是否改变
                    return;
                }
                // 如果跟当前选中项不一样，则先更新为未选状态
                Iterator it = playList.iterator();
                while (it.hasNext()) {
                    PlayItem tempPlayItem = (PlayItem) it.next();
                    tempPlayItem.selected = false;
                }

                // 当前模式上报为选中
                playList.get(pos).selected = true;
                playAdapter.mList = playList;
            }
        }
        // Starts at position 1, so the header row with the controls is never rebound; the count
        // covers all mode rows.
        playAdapter.notifyItemRangeChanged(1, playList.size());
    }

    /**
     * 刷新亮度
     */
    private void setBrightness(int bright) {
        // Clamped to 11..255. A reported 5 shows as 11 on the slider, and a reported 300 as 255.
        int brightnessValue = bright;
        if (brightnessValue < MIN_BRIGHTNESS_VALUE) {
            brightnessValue = MIN_BRIGHTNESS_VALUE;
        } else if (brightnessValue > MAX_BRIGHTNESS_VALUE) {
            brightnessValue = MAX_BRIGHTNESS_VALUE;
        }
        if (lightSeekBar != null) {
            // Setting the progress also fires onProgressChanged in the header, which rewrites the
            // percentage label. The image alpha runs from 0.7 at 0 to 1.0 at 255; the 11 floor
            // gives about 0.713.
            lightSeekBar.setProgress(brightnessValue);
            // 以 0~255 的亮度将顶部图片的透明度按比例映射到 0.7~1.0
            mTopImage.setAlpha(brightnessValue * 0.3F / 255.0F + 1.0F - 0.3F);
        }
    }

    /**
     * 刷新色温
     */
    private void applyColorTemperature(CharacteristicsEntity characteristicsEntity) {
        // Runs on every report; a temperature outside 2000..6500 returns without changes, so an
        // RGB-only report keeps the icons that applyRgbColor sets.
        if (characteristicsEntity == null) {
            return;
        }
        // 若当前为色温模式
        if (characteristicsEntity.getColorTemperature() >= MIN_TEMPERATURE_VALUE
            && characteristicsEntity.getColorTemperature() <= MAX_TEMPERATURE_VALUE) {
            // The sun icon and label are highlighted, and the color circle is reset to white, to
            // mark temperature as the active control.
            int colorTemperature = characteristicsEntity.getColorTemperature();

            // 根据当前色温调整色温图标和颜色图标色彩
            if (isColorControlReady()) {
                sunIcon.setImageResource(R.drawable.ic_public_sun_on);
                sunText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                colorText.setTextColor(Color.BLACK);
                colorCircleView.setFillColor(Color.WHITE);
            }

            // Both views come from initView, so a report that arrives before it ends here;
            // applyCurrentColor is then skipped too.
            if (collapsingToolbar == null || statusCard == null) {
                return;
            }
            // Above 5500 K the backgrounds use the fixed saturation 1000 / 4500 ≈ 0.222. At or
            // below it, 5000 K gives (6500 - 5000) / 4500 ≈ 0.333, and 2000 K gives full
            // saturation.
            if (colorTemperature > 5500) {
                float[] hsv = new float[3];
                Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
                hsv[1] = ObjectConverter.intToFloat(1000) / COLOR_SATURATION_RANGE;
                collapsingToolbar.setBackgroundColor(Color.HSVToColor(hsv));
                hsv = new float[3];
                Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
                hsv[1] = ObjectConverter.intToFloat(1000) / COLOR_SATURATION_RANGE;
                statusCard.setCardBackgroundColor(Color.HSVToColor(hsv));
            } else {
                float[] hsv = new float[3];
                Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
                hsv[1] = ObjectConverter.intToFloat(
                    MAX_TEMPERATURE_VALUE - colorTemperature) / COLOR_SATURATION_RANGE;
                collapsingToolbar.setBackgroundColor(Color.HSVToColor(hsv));
                hsv = new float[3];
                Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
                hsv[1] = ObjectConverter.intToFloat(
                    MAX_TEMPERATURE_VALUE - colorTemperature) / COLOR_SATURATION_RANGE;
                statusCard.setCardBackgroundColor(Color.HSVToColor(hsv));
            }
            // The tone color is not capped like the backgrounds. At 6000 K its saturation is 500 /
            // 4500 ≈ 0.111, which is below 0.3, so dark icons are chosen. Temperatures below 5150
            // K give more than 0.3 and white icons.
            float[] hsv = new float[3];
            Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
            hsv[1] = ObjectConverter.intToFloat(
                MAX_TEMPERATURE_VALUE - colorTemperature) / COLOR_SATURATION_RANGE;
            applyCurrentColor(Color.HSVToColor(hsv));
        }
    }

    /**
     * 刷新颜色
     */
    private void applyRgbColor(int redValue, int greenValue, int blueValue) {
        // Any channel outside 0..255 makes the whole RGB report be ignored, leaving the colors
        // from the temperature step in place.
        if (redValue < MIN_RGB_VALUE || greenValue < MIN_RGB_VALUE || blueValue < MIN_RGB_VALUE
            || redValue > MAX_RGB_VALUE || greenValue > MAX_RGB_VALUE || blueValue > MAX_RGB_VALUE) {
            return;
        }

        // The backgrounds use the corrected color, so a near-white RGB becomes the tinted base
        // color. applyCurrentColor still gets the raw color, so the icons are chosen from its real
        // saturation.
        collapsingToolbar.setBackgroundColor(decreaseColorSaturation(Color.rgb(redValue, greenValue, blueValue)));
        statusCard.setCardBackgroundColor(decreaseColorSaturation(Color.rgb(redValue, greenValue, blueValue)));
        // The RGB color replaces mCurrentColor after the temperature step, so it decides the tone
        // when both values are valid.
        applyCurrentColor(Color.rgb(redValue, greenValue, blueValue));

        // 根据当前颜色调整色温图标和颜色图标色彩
        if (isColorControlReady()) {
            // 设置色温颜色值
            colorCircleView.setFillColor(Color.rgb(redValue, greenValue, blueValue));

            // 设置色温颜色标题色值
            colorText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            sunText.setTextColor(Color.BLACK);

            // 设置色温颜色ICON
            sunIcon.setImageResource(R.drawable.ic_public_sun_off);
        }
    }

    /**
     * 饱和度过低的颜色替换为浅色背景
     *
     * @param colorArgb 颜色值
     * @return 饱和度过低时返回浅色背景颜色，否则返回原颜色
     */
    private int decreaseColorSaturation(int colorArgb) {
        // Only saturation is tested; hue and brightness are not used. Pure white has saturation 0
        // and is always replaced.
        float[] hsv = new float[3];
        Color.colorToHSV(colorArgb, hsv);
        if (hsv[1] < SATURATION_LEVEL) {
            hsv = new float[3];
            Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
            // The replacement is the same tinted base color used for high color temperatures and
            // for the powered-on default, with saturation 1000 / 4500 ≈ 0.222.
            hsv[1] = ObjectConverter.intToFloat(1000) / COLOR_SATURATION_RANGE;
            return Color.HSVToColor(hsv);
        }
        return colorArgb;
    }

    /**
     * 判断布局是否可用
     *
     * @return true：页面正常可见
     */
    private boolean isColorControlReady() {
        // Checks only the four views these color methods touch; all of them are assigned together
        // when the header row is built.
        boolean isSunLightOk = sunText != null && sunIcon != null;
        boolean isColorOK = colorCircleView != null && colorText != null;
        return isSunLightOk && isColorOK;
    }

    /**
     * 设备详情切换到开机状态的UI
     */
    private void setPowerOnUi() {
        // The status card and header both get the tinted base color first; the color steps that
        // putService runs next can overwrite them.
        float[] hsv = new float[3];
        Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
        hsv[1] = ObjectConverter.intToFloat(1000) / COLOR_SATURATION_RANGE;
        statusCard.setCardBackgroundColor(Color.HSVToColor(hsv));
        hsv = new float[3];
        Color.colorToHSV(COLOR_BACKGROUND_DEFULT, hsv);
        hsv[1] = ObjectConverter.intToFloat(1000) / COLOR_SATURATION_RANGE;
        collapsingToolbar.setBackgroundColor(Color.HSVToColor(hsv));
        statusText.setText(R.string.shining_moon_statue_open);
        logoImage.setImageResource(R.drawable.logo_white);
        powerButton.setImageResource(R.drawable.ic_public_power_white);
        mDeviceNameText.setTextColor(Color.WHITE);
        // The brightness widgets belong to the header row, so they are checked for null;
        // statusCard, collapsingToolbar and the other views used above come from initView and are
        // not checked.
        if (brightnessLabel != null && brightnessText != null && lightSeekBar != null) {
            brightnessText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            brightnessLabel.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            lightSeekBar.setEnabled(true);
        }

        mTopImage.setImageBitmap(loadBitmap(R.drawable.shining_moon_img_on));
    }

    /**
     * 设备详情切换到关机状态的UI
     */
    private void setPowerOffUi() {
        // 设置返回、设备设置图标为深色
        mTitle.setBackAndSettingIconSelect(false);
        // 设置状态栏深色
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_black), true);

        // The status bar and title icons switch to dark right away, whether or not the header is
        // expanded.
        statusText.setText(R.string.shining_moon_statue_close);
        // decreaseColorSaturation(Color.WHITE) always returns the tinted base color, since white's
        // saturation is 0.
        collapsingToolbar.setBackgroundColor(decreaseColorSaturation(Color.WHITE));
        logoImage.setImageResource(R.drawable.logo_black);
        powerButton.setImageResource(R.drawable.ic_public_power_white);
        mDeviceNameText.setTextColor(Color.WHITE);
        statusText.setTextColor(Color.WHITE);

        // If the header row does not exist yet, the method stops here, so the off image, status
        // card color and time text colors are only applied once the header controls exist.
        if (brightnessText == null
            || lightSeekBar == null
            || colorCircleView == null
            || sunIcon == null
            || brightnessLabel == null
            || colorText == null
            || sunText == null) {
            return;
        }
        colorText.setTextColor(Color.BLACK);
        sunText.setTextColor(Color.BLACK);

        colorCircleView.setFillColor(Color.WHITE);
        sunIcon.setImageResource(R.drawable.ic_public_sun_off);

        mTopImage.setImageBitmap(loadBitmap(R.drawable.shining_moon_img_off));

        statusCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.shiningmoon_status_close));

        brightnessText.setTextColor(Color.BLACK);
        brightnessLabel.setTextColor(Color.BLACK);

        timeText.setTextColor(Color.WHITE);
        timeStatusText.setTextColor(Color.WHITE);
    }

    @Override
    public boolean shouldUseCustomSwitcher() {
        return true;
    }

    @Override
    public void onCountDownTick(final long hour, final long minute, final long second) {
        // 设置时间显示
        StringBuilder builder = new StringBuilder(8);
        // Each part is padded to two digits, so hour 1, minute 5 and second 9 give "01:05:09".
        builder.append(String.format(Locale.ENGLISH, "%02d", hour));
        builder.append(":");
        builder.append(String.format(Locale.ENGLISH, "%02d", minute));
        builder.append(":");
        builder.append(String.format(Locale.ENGLISH, "%02d", second));
        // While the light is on, the countdown will switch it off, so the close label is shown;
        // while it is off, the open label is shown.
        if (isPowerOn) {
            showDelayOrTimer(SHOW_TYPE_DELAY, getString(R.string.shining_moon_cutdown_close),
                builder.toString());
        } else {
            showDelayOrTimer(SHOW_TYPE_DELAY, getString(R.string.shining_moon_cutdown_open),
                builder.toString());
        }
    }

    /**
     * Each array must hold exactly two values, hour and minute; a null or other-length array
     * counts as absent.
     */
    @Override
    public void onTimerRangeUpdated(final int[] startTime, final int[] endTime) {
        StringBuilder startStopTimeBuilder = new StringBuilder(11);
        boolean isOpenTimingPeriod = (startTime != null && startTime.length == 2);
        boolean isEndTimingPeriod = (endTime != null && endTime.length == 2);
        // For example, start {7, 30} and end {22, 0} give "07:30~22:00", shown with the open
        // label.
        if (isOpenTimingPeriod && isEndTimingPeriod) {
            mIsTimerClose = false;
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", startTime[0])).append(":");
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", startTime[1])).append("~");
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", endTime[0])).append(":");
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", endTime[1]));
            mTimeInfoText = String.format(Locale.ENGLISH, "%1$s", startStopTimeBuilder.toString());
            showDelayOrTimer(SHOW_TYPE_TIMER, getString(R.string.shining_moon_timer_open), mTimeInfoText);
        } else if (isOpenTimingPeriod) {
            // With only a start time the timer turns the light on, so mIsTimerClose is false and
            // only "HH:MM" is shown.
            mIsTimerClose = false;
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", startTime[0])).append(":");
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", startTime[1]));
            mTimeInfoText = String.format(Locale.ENGLISH, "%1$s", startStopTimeBuilder.toString());
            showDelayOrTimer(SHOW_TYPE_TIMER, getString(R.string.shining_moon_timer_open), mTimeInfoText);
        } else if (isEndTimingPeriod) {
            // With only an end time, mIsTimerClose is set and the close label is shown.
            mIsTimerClose = true;
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", endTime[0])).append(":");
            startStopTimeBuilder.append(String.format(Locale.ENGLISH, "%02d", endTime[1]));
            mTimeInfoText = String.format(Locale.ENGLISH, "%1$s", startStopTimeBuilder.toString());
            showDelayOrTimer(SHOW_TYPE_TIMER, getString(R.string.shining_moon_timer_close), mTimeInfoText);
        } else {
            // With neither time, the timer widgets return to their idle look.
            showOverlayStatus(SHOW_TYPE_TIMER);
        }
    }

    @Override
    public void showOverlayStatus(int showType) {
        // The timer branch touches only the header row widgets; the top time texts are cleared
        // only for the countdown type.
        if (showType == SHOW_TYPE_TIMER) {
            if (timerTimeStatus != null && timerTime != null && timerTimeButton != null) {
                timerTimeStatus.setText(R.string.shining_moon_timer);
                timerTimeStatus.setTextColor(Color.BLACK);
                timerTime.setVisibility(View.GONE);
                timerTimeButton.setImageResource(R.drawable.ic_public_timer_off);
            }
        } else if (showType == SHOW_TYPE_DELAY) {
            if (delayTimeStatus != null && delayTime != null && delayTimeButton != null) {
                delayTimeStatus.setText(R.string.shining_moon_cutdown);
                delayTimeStatus.setTextColor(Color.BLACK);
                delayTime.setVisibility(View.GONE);
                delayTimeButton.setImageResource(R.drawable.ic_public_cutdown_off);
            }
            timeText.setText("");
            timeStatusText.setText("");
        } else {
            Logger.printLog(true, TAG, "stopCustomDelayOrTimerShow other Type");
        }
    }

    /**
     * 显示倒计时或定时动界面
     *
     * @param showType 显示类型
     * @param status   当前状态
     * @param timeInfo 状态信息
     */
    private void showDelayOrTimer(int showType, String status, String timeInfo) {
        // Unlike SHOW_TYPE_DELAY, the timer type never writes to the top time texts, so the header
        // shows only countdown information.
        if (showType == SHOW_TYPE_TIMER) {
            if (timerTimeStatus != null && timerTime != null && timerTimeButton != null) {
                timerTimeStatus.setText(status);
                timerTimeStatus.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                timerTime.setVisibility(View.VISIBLE);
                timerTime.setText(timeInfo);
                timerTime.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                timerTimeButton.setImageResource(R.drawable.ic_public_timer_on);
            }
        } else if (showType == SHOW_TYPE_DELAY) {
            if (delayTimeStatus != null && delayTime != null && delayTimeButton != null) {
                delayTimeStatus.setText(status);
                delayTimeStatus.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                delayTime.setVisibility(View.VISIBLE);
                delayTime.setText(timeInfo);
                delayTime.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                delayTimeButton.setImageResource(R.drawable.ic_public_cutdown_on);
            }
            // timeText and timeStatusText come from initView, so they are updated even when the
            // header row has not been created.
            timeText.setText(timeInfo);
            timeStatusText.setText(status);
        } else {
            Logger.printLog(true, TAG, "showDelayOrTimer other Type");
        }
    }

    /**
     * 计算颜色对应的饱和度。若饱和度大于0.3，则将状态栏，logo，开关及标题设为浅色，否则设为深色，使控件在背景上均可识别
     *
     * @param colorArgb 当前状态颜色
     */
    private void applyCurrentColor(int colorArgb) {
        // The color is recorded before the collapsed check, so the offset listener can reapply the
        // latest value when the header expands.
        mCurrentColor = colorArgb;
        // While collapsed, the dark tone set by the offset listener is kept.
        if (!headerExpanded) {
            return;
        }

        // 取背景饱和度
        float[] hsv = new float[3];
        Color.colorToHSV(colorArgb, hsv);
        // For example, an RGB red at full saturation gives white icons, while white or a 6000 K
        // temperature gives dark ones.
        if (hsv[1] > COLOR_SATURATION_LEVEL) {
            logoImage.setImageResource(R.drawable.logo_white);
            powerButton.setImageResource(R.drawable.ic_public_power_white);
            mTitle.setBackAndSettingIconSelect(true); // 设置左右图标颜色
            setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_white), false);
            mDeviceNameText.setTextColor(Color.WHITE);
            timeText.setTextColor(Color.WHITE);
            timeStatusText.setTextColor(Color.WHITE);
            statusText.setTextColor(Color.WHITE);
        } else {
            logoImage.setImageResource(R.drawable.logo_black);
            powerButton.setImageResource(R.drawable.ic_public_power_black);
            mTitle.setBackAndSettingIconSelect(false); // 设置左右图标颜色
            setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_black), true);
            mDeviceNameText.setTextColor(Color.BLACK);
            timeText.setTextColor(Color.BLACK);
            timeStatusText.setTextColor(Color.BLACK);
            statusText.setTextColor(Color.BLACK);
        }
    }

    // 推荐模式列表的适配器，位置0为头部布局
    final class PlayAdapter extends RecyclerView.Adapter {
        /**
         * This is the same list object as playList; updateModeSelection edits the items in place
         * and assigns it again.
         */
        private List<PlayItem> mList;

        private PlayAdapter(List list) {
            mList = list;
        }

        @Override
        public int getItemCount() {
            // Even with no list, the header row is counted, so the controls are still shown.
            if (mList == null) {
                return 1;
            }
            return mList.size() + 1;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 is only ever returned for position 0, so exactly one header holder is
            // built per adapter as long as it is not recycled.
            if (viewType == 0) {
                return new PlayViewHolder(
                    LayoutInflater.from(BaseUtil2.getAppContext())
                        .inflate(R.layout.shining_moon_recycleview_item_head, parent, false),
                    viewType);
            }
            return new PlayViewHolder(
                LayoutInflater.from(BaseUtil2.getAppContext())
                    .inflate(R.layout.shining_moon_recommended_play, parent, false),
                viewType);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders for position 0 come from the header layout and do not have their mode fields
            // set; this method writes only to positions above 0.
            PlayViewHolder playViewHolder = (PlayViewHolder) holder;
            // 选中
            if (position > 0 && (position - 1) >= 0 && (position - 1) <= mList.size()) {
                // Position n shows playList index n-1. A selected item shows its check icon and a
                // disabled grey button, while the others show an enabled black select button.
                if (mList.get(position - 1).selected) {
                    playViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                    playViewHolder.playButton.setText(R.string.shining_moon_play_selected);
                    playViewHolder.playButton.setEnabled(false);
                    playViewHolder.playButton.setTextColor(Color.GRAY);
                } else {
                    playViewHolder.selectedIcon.setVisibility(View.GONE);
                    playViewHolder.playButton.setText(R.string.shining_moon_play_select);
                    playViewHolder.playButton.setEnabled(true);
                    playViewHolder.playButton.setTextColor(Color.BLACK);
                }
                playViewHolder.playImage.setImageResource(mList.get(position - 1).mImageId);
                playViewHolder.describeOne.setText(mList.get(position - 1).title);
                playViewHolder.describeTwo.setText(mList.get(position - 1).subtitle);
            }
        }
    }

    /**
     * Serves both row types. For the header it assigns the activity's control fields and loads the
     * initial state; for mode rows it finds the card views and the play button.
     */
    final class PlayViewHolder extends RecyclerView.ViewHolder {
        private ImageView playImage;
        private ImageView selectedIcon;
        private TextView describeOne;
        private TextView describeTwo;
        private Button playButton;

        private PlayViewHolder(View itemView, int viewType) {
            super(itemView);
            // 类型0为头部布局，初始化控制区域；其余为推荐模式条目布局
            if (viewType == 0) {
                // These assignments write to fields of the enclosing activity, so creating the
                // header holder is what makes the color, brightness, timer and countdown methods
                // able to update the header.
                lightSeekBar = itemView.findViewById(R.id.light_light);
                colorCircleView = itemView.findViewById(R.id.shiningmoon_color);
                colorArea = itemView.findViewById(R.id.shiningmoon_colorarea);
                colorArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Both pickers are started with the application context and the current
                        // device info.
                        LightColorPickerActivity.start2(BaseUtil2.getAppContext(),
                            mDeviceInfo);
                    }
                });
                colorText = itemView.findViewById(R.id.shiningmoon_color_text);

                sunIcon = itemView.findViewById(R.id.shiningmoon_sun);
                sunlightArea = itemView.findViewById(R.id.shiningmoon_sunlightarea);
                sunlightArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        LightColorTemperatureActivity.start3(BaseUtil2.getAppContext(),
                            mDeviceInfo);
                    }
                });
                sunText = itemView.findViewById(R.id.shiningmoon_sun_text);

                brightnessText = itemView.findViewById(R.id.shiningmoon_brightness);
                brightnessLabel = itemView.findViewById(R.id.shiningmoon_brightness_text);

                timerTimeButton = itemView.findViewById(R.id.shiningmoon_timer_time_imagebutton);
                timerArea = itemView.findViewById(R.id.shiningmoon_timer_area);
                timerArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showTimerDialog();
                    }
                });
                timerTime = itemView.findViewById(R.id.shiningmoon_timer_time);
                timerTimeStatus = itemView.findViewById(R.id.shiningmoon_timer_time_statue);

                delayTimeButton = itemView.findViewById(R.id.shiningmoon_delay_time_imagebutton);
                delayArea = itemView.findViewById(R.id.shiningmoon_delay_area);
                delayArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showDelayInfoDialog();
                    }
                });
                delayTime = itemView.findViewById(R.id.shiningmoon_delay_time);
                delayTimeStatus = itemView.findViewById(R.id.shiningmoon_delay_time_statue);

                // The slider range is 0..255, the same raw scale that the device reports.
                lightSeekBar.setMax(MAX_BRIGHTNESS_VALUE);
                lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                        final SeekBar seekBar,
                        final int progress,
                        final boolean fromUser) {
                        // Values under the floor are shown as the floor, 11 * 100 / 255 ≈ 4.3,
                        // which rounds to "4%".
                        if (progress < MIN_BRIGHTNESS_VALUE) {
                            brightnessText.setText(new StringBuilder().append(Math.round(ObjectConverter.intToFloat(
                                MIN_BRIGHTNESS_VALUE * PERCENT_BRIGHTNESS) / 255.0F)).append("%")
                                .toString());
                        } else {
                            // For example, progress 128 gives 128 * 100 / 255 ≈ 50.2, which rounds
                            // to "50%".
                            brightnessText.setText(new StringBuilder().append(Math.round(ObjectConverter.intToFloat(
                                progress * PERCENT_BRIGHTNESS) / 255.0F)).append("%")
                                .toString());
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(final SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(final SeekBar seekBar) {
                        if (seekBar == null) {
                            return;
                        }
                        // Releasing below 11 snaps the slider back to 11 before the value is sent.
                        if (seekBar.getProgress() < MIN_BRIGHTNESS_VALUE) {
                            seekBar.setProgress(MIN_BRIGHTNESS_VALUE);
                        }
                        // Brightness is sent with on set to 1, so moving the slider also asks the
                        // device to turn the light on.
                        Map<String, Object> serviceMapObject = new HashMap<>(2);
                        serviceMapObject.put("brightness", seekBar.getProgress());
                        serviceMapObject.put("on", 1);
                        sendPropertiesAndRefreshDelay(serviceMapObject);
                        // Changing brightness by hand clears the highlighted play mode locally;
                        // the next report with a mode value updates it again.
                        updateModeSelection(0);
                    }
                });

                // 初始化当前状态
                if (mDeviceInfo != null && mDeviceInfo.getServices() != null
                    && !mDeviceInfo.getServices().isEmpty()) {
                    // The initial state is read from the first service in the device info. Unlike
                    // putService, it does not update the mode selection.
                    BaseServiceTypeEntity baseServiceTypeEntity = new CharacteristicsEntity().parseJsonData(
                        mDeviceInfo.getServices().get(0).getData());
                    if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
                        CharacteristicsEntity currentEntity = (CharacteristicsEntity) baseServiceTypeEntity;
                        // 监听开关状态
                        if (currentEntity.getOn() == 1) {
                            isPowerOn = true;
                            setPowerOnUi();
                        } else if (currentEntity.getOn() == 0) {
                            isPowerOn = false;
                            setPowerOffUi();
                        } else {
                            Logger.printLog(true, TAG, "switch status error");
                        }

                        // 监听色温
                        applyColorTemperature(currentEntity);

                        // 监听颜色
                        applyRgbColor(currentEntity.getRed(), currentEntity.getGreen(),
                            currentEntity.getBlue());

                        // 监听亮度
                        setBrightness(currentEntity.getBrightness());
                    }
                }

                // Without the service map, the timer is not restored and the header's setup ends
                // here.
                if (mServiceTypeMap == null) {
                    return;
                }
                // Only "timer01" is read here. The countdown is restored separately in
                // onDataLoaded from "delay01".
                BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("timer01");
                if (serviceTypeEntity instanceof TimerEntity) {
                    TimerEntity timerEntity = (TimerEntity) serviceTypeEntity;
                    addTimer(timerEntity);
                }
                // Skips the mode row lookups below, which do not exist in the header layout.
                return; // 头部布局的初始化已结束
            }
            playImage = itemView.findViewById(R.id.recommended_play_image);
            selectedIcon = itemView.findViewById(R.id.recommended_play_image_selected);
            describeOne = itemView.findViewById(R.id.recommended_play_describe_one);
            describeTwo = itemView.findViewById(R.id.recommended_play_describe_two);
            playButton = itemView.findViewById(R.id.recommended_play_button);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // When mIsUserExperience is set, the tap does nothing: no mode is sent and the
                    // button stays enabled.
                    if (mIsUserExperience) {
                        // 体验账号，暂不支持设置模式
                        return;
                    }
                    Map<String, Object> serviceMapObject = new HashMap<>(2);
                    // The adapter position is used as the mode value: the third card, at position
                    // 3, sends mode 3, which updateModeSelection maps back to index 2.
                    serviceMapObject.put("mode", getAdapterPosition());
                    serviceMapObject.put("on", 1);
                    sendPropertiesAndRefreshDelay(serviceMapObject);

                    // The button stays disabled until a later bind; a report that selects this
                    // mode keeps it disabled, otherwise it is re-enabled when the row is rebound.
                    playButton.setEnabled(false);
                }
            });
        }
    }

    /**
     * 推荐播放项
     */
    static final class PlayItem {
        // 图片文件id
        int mImageId;

        // 标题
        String title;

        // 描述
        String subtitle;

        // 是否已选中
        boolean selected = false;

        /**
         * The selected flag starts false; only updateModeSelection changes it.
         */
        private PlayItem(int ImageId, String title, String subtitle) {
            super();
            this.mImageId = ImageId;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        // Uses the STATUS style, with icons in their selected state to match the initial white
        // status bar that initView sets.
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle title = builder.build();
        title.setBackAndSettingIconSelect(true);
        return title;
    }

    @Override
    public boolean isMaterialDesignStyle() {
        return true;
    }

    @Override
    public void finishPage() {
    }

    /**
     * Shares mContentView with initView, so the layout is inflated only once, whichever of the two
     * runs first.
     */
    @Override
    public View initContentView() {
        if (mContentView == null) {
            mContentView =
                LayoutInflater.from(BaseUtil2.getAppContext()).inflate(R.layout.activity_device_light_shining_moon,
                    null);
        }
        return mContentView;
    }
}
