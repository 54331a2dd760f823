/*
 * Drives a smart light control page. inflateView creates the root view and setIntent keeps the
 * launch intent. initView then finds the views, builds one control button per profile service,
 * indexes the buttons by service id and picks the first mode. initData starts a worker whose
 * message 1000 sends deviceEntity back to uiHandler as message 2000, which onMessage hands to
 * handleDeviceProperty to merge state and refresh buttons and views. Slider, picker and button
 * callbacks switch modes and send property changes through the buttons' modifyProperty, so calls
 * must follow that order because later steps read rootView, the views and buttonsByServiceId.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.ui.AnimationImageView;
import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.CCTButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.ColourButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.CommonButton;
import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.BinarySwitchEntity;
import com.huawei.smarthome.ecologicaldevice.entity.BrightnessEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColorTemperatureEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColourEntity;
import com.huawei.smarthome.ecologicaldevice.ui.ColorTempRegulateView;
import com.huawei.smarthome.ecologicaldevice.ui.LightBrightnessView;
import com.huawei.smarthome.ecologicaldevice.ui.LightBrightnessDownAnimationRunnable;
import com.huawei.smarthome.ecologicaldevice.ui.RingColorPickerView;
import com.huawei.smarthome.ecologicaldevice.ui.viewpager.MyViewPager;
import com.huawei.smarthome.experience.R;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One object listens to the brightness, colour and colour-temperature views, the control buttons,
 * the navigation-bar observer and uiHandler messages, so all page state lives in its fields; the
 * button callbacks post their view work through uiHandler.
 */
public class SmartLightPage implements LightBrightnessView.OnProgressValueChangeListener,
    RingColorPickerView.ColorChangeListener, ColorTempRegulateView.OnColorTempChangedListener,
    ColorTempRegulateView.OnColorTempSelectedListener, LightBrightnessView.OnBrightnessChangedListener,
    MessageListener2, BaseControlButton.ButtonClickCallback, NavigationBarObserver.NavigationBarListener, PageView {
    private static final String TAG = SmartLightPage.class.getSimpleName();
    /**
     * Height-to-width ratio of the sky background: initView sets height to (int) (width *
     * 1.3888888), so a 1000 px wide display gives 1388 px.
     */
    private static final float DEFAULT_SCALING = 1.3888888F;

    /**
     * Delay in ms before a 301 or 302 message is delivered, used at start-up and on each
     * navigation-bar change.
     */
    private static final int TIME_INTERVAL_TRY_AGAIN = 120;
    /**
     * Minimum gap in ms between accepted button clicks in onButtonClick.
     */
    private static final int CLICK_RATE_THRESHOLD = 700;
    /**
     * Views already found by id in rootView; findCachedView reuses a found view instead of
     * searching rootView again.
     */
    protected final SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Time of the last button click. It is updated on every click, rejected ones included, and
     * being static it is shared by all instances.
     */
    private static long lastClickTime = 0;

    /**
     * Built with this page as its listener; messages 301, 302 and 2000 are sent on it and are the
     * codes onMessage handles, and the button callbacks post their Runnables on it.
     */
    public final WeakListenerHandler uiHandler = new WeakListenerHandler(this);
    /**
     * rootView
     */
    View rootView;
    /**
     * rootView下，控制按钮的linearLayout
     */
    LinearLayout btnLayout;
    /**
     * 智能设备详情实体类
     */
    private HiLinkDeviceEntity deviceEntity;
    /**
     * 后台线程的handler
     */
    private Handler workHandler;
    /**
     * Brightness shown as a percentage in currentDesView: set by onProgressChanged, set to a
     * rounded value / 2.55 by onBrightnessChanged, and reset to 0 by resetToDefaultView.
     */
    private int brightnessProgress;

    /**
     * 记录亮度值
     */
    private int brightnessValue;
    /**
     * 色温值，初始值为2000
     */
    private int colorTempValue = 2000;
    /**
     * 保存服务类型实体类
     */
    private DefaultServiceEntityCreator serviceTypeRegistry = new DefaultServiceEntityCreator();
    /**
     * 设备服务列表，每个服务按钮代表一个需要显示的控制视图
     */
    private List<BaseControlButton> controlButtons = null;
    /**
     * Key: serviceId，从profile中取出的控制按钮对应的服务id
     * Value: BaseControlButton，控制按钮view的集合
     */
    private Map<String, BaseControlButton> buttonsByServiceId = null;
    /**
     * 每个服务按钮代表一个需要显示的控制视图
     */
    private List<View> viewList = null;
    /**
     * 添加页面布局监听
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * 是否为色温模式
     */
    private boolean colorTempMode = false;
    /**
     * 是否有彩光控制按钮
     */
    private boolean hasColourButton = false;
    /**
     * 是否有亮度控制按钮
     */
    private boolean hasBrightnessButton = false;
    /**
     * 是否有色温控制按钮
     */
    private boolean hasCctButton = false;
    /**
     * 首次亮度上报标志
     */
    private boolean firstBrightnessUpdate = true;
    /**
     * 是否有开关控制按钮
     */
    private boolean hasSwitchButton = false;
    /**
     * 操作日志，作为BI打点上报的参数
     */
    private JSONArray operationLog = new JSONArray();

    /**
     * 界面从哪里跳转过来
     */
    private String fromSource;
    /**
     * Created and started in initData; its looper runs MessageHandler and onDestroy quits it.
     */
    private HandlerThread workerThread;
    /**
     * Set in initView only when an intent is present; onDestroy reports the time elapsed since
     * then.
     */
    private long startTime;
    /**
     * 开关类型实体
     */
    private BaseServiceTypeEntity switchEntity = null;
    /**
     * 当前彩光值
     */
    private int[] lastRgb = new int[3];
    /**
     * HSV of the last colour picked here, copied together with lastRgb in onColorPicked and
     * replaced by zeros when the light is switched off.
     */
    private double[] lastHsv = new double[3];
    /**
     * 启动页面的intent
     */
    private Intent intent;
    /**
     * 智能灯标题栏所在
     */
    private RelativeLayout titleBackLayout;
    /**
     * bodyView1的title
     */
    public RelativeLayout subTitleRoot;
    /**
     * Parsed from the uiJson extra in setIntent and again in initView; initView passes it to
     * ControlButtonParser to build the pager views.
     */
    private JSONObject uiJsonObject;
    /**
     * Read from the Profile extra; initView passes it to ControlButtonFactory to build the control
     * buttons.
     */
    private DeviceProfileConfig profileConfig;
    /**
     * 大背景的imageView
     */
    private ImageView bgImageView;
    /**
     * 智能灯开关
     */
    private ImageView mainSwitchIcon;
    /**
     * 智能灯控制按钮布局图
     */
    private ConstraintLayout lightLayout;
    /**
     * 智能灯控制按钮布局图背景
     */
    private ImageView bannerIconView;
    /**
     * 智能灯控制按钮viewPage
     */
    private MyViewPager viewPager;
    /**
     * 智能灯天空背景图
     */
    private AnimationImageView skyBgView;
    /**
     * 智能灯亮度背景图
     */
    private ImageView brightnessBgView;
    /**
     * RingColorPickerView View----彩光功能
     */
    private RingColorPickerView colorPickerView;
    /**
     * ColorTempRegulateView View----色温功能
     */
    private ColorTempRegulateView cctView;
    /**
     * LightBrightnessView View----亮度功能
     */
    private LightBrightnessView brightnessView;
    /**
     * 当前工作模式小字
     */
    private TextView currentDesView;
    /**
     * 当前工作模式大字
     */
    private TextView currentNameView;
    /**
     * 标题栏 -------设备名称
     */
    private TextView deviceNameView;
    /**
     * 标题栏 ------- 设备状态
     */
    private TextView statusTextView;

    /**
     * Messages 301 and 302 come from initView, onShowUp and onHide after TIME_INTERVAL_TRY_AGAIN
     * and resize the bottom area with or without navigation-bar space; 2000 carries a device
     * entity from the worker thread.
     */
    @Override
    public final void onMessage(Message msg) {
        if (msg == null) {
            Logger.printError(true, TAG, "processMessage the msg is null");
            return;
        }
        switch (msg.what) {
            case 301:
                adjustBottomLayout(true);
                break;
            case 302:
                adjustBottomLayout(false);
                btnLayout.setPadding(0, 0, 0, 0);
                break;
            case 2000:
                // 获取到设备属性详情
                handleDeviceProperty(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a device entity in three steps: merges each incoming service's data and timestamp
     * into the same service of deviceEntity, parses each incoming service into the button with the
     * same id while updating the picker, colour-temperature and brightness views, and finally
     * refreshes the main switch. The first entity seen also becomes deviceEntity.
     */
    private void handleDeviceProperty(Message msg) {
        if (deviceEntity == null) {
            // 智能设备详情数据模型
            deviceEntity = (HiLinkDeviceEntity) msg.obj;
        }

        HiLinkDeviceEntity newEntity = (HiLinkDeviceEntity) msg.obj;
        if (newEntity == null) {
            Logger.printError(true, TAG, "handleDeviceProperty The reference newEntity of HiLinkDeviceEntity is null");
            return;
        }
        if (!TextUtils.isEmpty(newEntity.getDeviceName())) {
            // 更新标题栏
            deviceNameView.setText(newEntity.getDeviceName());
        }

        if (deviceEntity == null) {
            Logger.printError(false, TAG, "updateGlobalEntity The reference mEntity of HiLinkDeviceEntity is null");
        } else {
            List<ServiceEntity> olderServices = deviceEntity.getServices();
            List<ServiceEntity> newerServices = newEntity.getServices();
            if (olderServices != null && newerServices != null) {
                // Services are matched by id; a new service with no old match is not added, and
                // only the first old service with that id is updated.
                for (ServiceEntity newerService : newerServices) {
                    // index follows olderService's position so set() writes the updated service
                    // back in place.
                    int index = -1;
                    for (ServiceEntity olderService : olderServices) {
                        index++;
                        if (TextUtils.equals(newerService.getServiceId(), olderService.getServiceId())) {
                            String newerData = newerService.getData();
                            String olderData = olderService.getData();
                            // An empty old payload is replaced outright; otherwise keys are
                            // overlaid, e.g. old {"a":1,"b":2} with new {"b":3} gives a 1 and b 3.
                            if (TextUtils.isEmpty(olderData)) {
                                olderService.setData(newerData);
                            } else {
                                String mergeJsonString = mergeJsonString(olderData, newerData);
                                // A null merge result, from unparsable JSON, leaves the old
                                // payload as it was.
                                if (!TextUtils.isEmpty(mergeJsonString)) {
                                    olderService.setData(mergeJsonString);
                                }
                            }
                            if (!TextUtils.isEmpty(newerService.getTimeStamp())) {
                                olderService.setTimeStamp(newerService.getTimeStamp());
                            }
                            olderServices.set(index, olderService);
                            break;
                        }
                    }
                }
                deviceEntity.setServices(olderServices);
                if (!TextUtils.isEmpty(newEntity.getDeviceName())) {
                    deviceEntity.setDeviceName(newEntity.getDeviceName());
                }
                if (!TextUtils.isEmpty(newEntity.getRoomName())) {
                    deviceEntity.setRoomName(newEntity.getRoomName());
                }
                if (newEntity.getRoomId() != null) {
                    deviceEntity.setRoomId(newEntity.getRoomId());
                }
            }
        }

        // Buttons are updated from this message's services, not from the merged deviceEntity, so
        // only services carried by this message are applied.
        List<ServiceEntity> services = newEntity.getServices();
        if (services == null) {
            Logger.printError(true, TAG, "services is null");
            return;
        }
        // Cleared first, so a message without a switch service does not reuse the previous switch
        // state.
        switchEntity = null;
        // 服务集合中逐个取出识别，将实体与控制按钮对应
        for (ServiceEntity service : services) {
            if (service == null) {
                Logger.printError(true, TAG, "updateButtonService service is null");
                continue;
            }
            String serviceId = service.getServiceId();
            String serviceType = service.getServiceType();
            String jsonDataStr = service.getData();
            // A null entity from serviceTypeRegistry means the id and type are not handled, and
            // the service is skipped.
            BaseServiceTypeEntity defaultEntity =
                serviceTypeRegistry.getServiceEntity(serviceId, serviceType);
            if (defaultEntity != null) {
                BaseServiceTypeEntity serviceEntity = defaultEntity.parseJsonData(jsonDataStr);
                // Services without a button in buttonsByServiceId, or any service before initView
                // built the map, are ignored.
                if (buttonsByServiceId != null && buttonsByServiceId.containsKey(serviceId)) {
                    BaseControlButton controlButton = buttonsByServiceId.get(serviceId);
                    if (controlButton == null) {
                        continue;
                    }
                    controlButton.onServiceTypeChanged(serviceEntity);
                    // 获取开关当前状态
                    if (TextUtils.equals("switch", serviceId)) {
                        switchEntity = serviceEntity;
                    }
                    // 初始化彩光控制
                    if (TextUtils.equals("colour", serviceId)
                        && serviceEntity instanceof ColourEntity) {
                        ColourEntity colourEntity = (ColourEntity) serviceEntity;
                        int colourRed = colourEntity.getRed();
                        int colourGreen = colourEntity.getGreen();
                        int colourBlue = colourEntity.getBlue();
                        // The picker moves only when the reported colour differs from lastRgb, so
                        // a report of the colour just picked here leaves the picker as it is.
                        if (!isSameColour(colourEntity)) {
                            // 设置新的颜色
                            colorPickerView.setCurrColor(Color.argb(255, colourRed, colourGreen, colourBlue));
                        }
                    }
                    // 初始化色温
                    if (TextUtils.equals("cct", serviceId)
                        && serviceEntity instanceof ColorTemperatureEntity) {
                        ColorTemperatureEntity cctEntity = (ColorTemperatureEntity) serviceEntity;

                        // 初始时即进行设置色温控制的范围
                        cctView.setColorTemperatureRange(
                            ((CCTButton) controlButton).getMinColorTemperature(),
                            ((CCTButton) controlButton).getMaxColorTemperature());
                        // A value equal to colorTempValue is applied only at the range minimum or
                        // maximum and is otherwise just logged; e.g. with range 2700 to 6500 and
                        // colorTempValue at 2000, a report of 4000 is applied while a report of
                        // 2000 is logged.
                        if (cctEntity.getValue() != colorTempValue) {
                            cctView.setProgress(cctEntity.getValue());
                        } else {
                            if (cctEntity.getValue() != ((CCTButton) controlButton).getMaxColorTemperature()
                                && cctEntity.getValue()
                                != ((CCTButton) controlButton).getMinColorTemperature()) {
                                Logger.printError(true, TAG, "cctEntity value is error");
                            } else {
                                cctView.setProgress(cctEntity.getValue());
                            }
                        }
                    }
                    // 初始化亮度
                    if (TextUtils.equals("brightness", serviceId)
                        && serviceEntity instanceof BrightnessEntity) {
                        BrightnessEntity brightnessEntity = (BrightnessEntity) serviceEntity;
                        brightnessValue = brightnessEntity.getValue();
                        // The first brightness report animates the slider up; later ones set it
                        // directly and refresh the percentage text and background through
                        // onBrightnessChanged.
                        if (firstBrightnessUpdate) {
                            firstBrightnessUpdate = false;
                            brightnessView.animateBrightnessUp(brightnessValue, this);
                        } else {
                            // 设置初始态
                            brightnessView.setCurrentProgress(brightnessValue);
                            // 设置灯光亮度
                            onBrightnessChanged(brightnessValue);
                        }
                    }
                    // 工作状态经常变化需要设置控件上的值
                    if (TextUtils.equals("lightMode", serviceId)) {
                        controlButton.onServiceTypeChanged(serviceEntity);
                    }
                }
            }
        }

        if (switchEntity != null) {
            // 调整智能灯开关显示状态
            refreshMainSwitch(newEntity, switchEntity);
            return;
        }
        // A switch button whose service was not in this message leaves the switch display
        // unchanged.
        if (hasSwitchButton) {
            return;
        }

        // With neither a switch service nor a switch button, a switch entity with on set to 1
        // keeps the page in its switched-on state.
        BaseServiceTypeEntity binarySwitchEntity =  new BinarySwitchEntity();
        org.json.JSONObject initJason = new org.json.JSONObject();
        try {
            initJason.put("on", 1);
            binarySwitchEntity.parseJsonData(initJason);
            refreshMainSwitch(newEntity, binarySwitchEntity);
        } catch (JSONException e) {
            Logger.printError(true, TAG, "handleDeviceProperty catch JSONException");
        }
    }

    /**
     * Reads the navigation bar height by reflection: takes the resource id stored in the
     * navigation_bar_height field of the platform's internal dimen class and resolves it to
     * pixels. Each of the five caught failures is logged and gives 0, so callers reserve no space.
     */
    private static int getNavigationBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.getField("navigation_bar_height").get(c.newInstance());
            if (obj == null) {
                return 0;
            }
            // The field value is read through its string form and parsed back into an int resource
            // id.
            int x = Integer.parseInt(obj.toString());
            return BaseUtil2.getAppContext().getResources().getDimensionPixelSize(x);
        } catch (NumberFormatException e) {
            Logger.printError(false, TAG, "get navibar height error:", e);
        } catch (ClassNotFoundException e) {
            Logger.printError(false, TAG, "get navibar height error:", e);
        } catch (InstantiationException e) {
            Logger.printError(false, TAG, "get navibar height error:", e);
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "get navibar height error:", e);
        } catch (NoSuchFieldException e) {
            Logger.printError(false, TAG, "get navibar height error:", e);
        }
        return 0;
    }

    /**
     * Overlays each top-level key of dstString onto orgString and returns the result, so nested
     * objects are replaced whole rather than merged. Returns null when either string is empty or
     * either fails to parse.
     */
    private static String mergeJsonString(String orgString, String dstString) {
        String jsonString = null;
        if (!TextUtils.isEmpty(orgString) && !TextUtils.isEmpty(dstString)) {
            org.json.JSONObject newJson;
            org.json.JSONObject oldJson;
            try {
                newJson = new org.json.JSONObject(dstString);
                oldJson = new org.json.JSONObject(orgString);
                Iterator<String> keys = newJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    oldJson.put(key, newJson.get(key));
                }
                jsonString = oldJson.toString();
            } catch (JSONException ex) {
                Logger.error(TAG, "JSONException");
            }
        }
        return jsonString;
    }

    /**
     * Sets equal left and right margins on the view pager: the cs_16_dp dimension normally, or a
     * sixth of the real screen width on a spread screen, e.g. 1800 px gives 300 px per side. Only
     * a pager inside a LinearLayout is changed, and a null pager or null metrics leave it
     * untouched.
     */
    public final void updateViewPagerMargin(Context context) {
        if (viewPager == null) {
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(context);
        if (displayMetrics == null) {
            return;
        }
        int screenWidth = displayMetrics.widthPixels;
        int paddingValue = BaseUtil2.getDimensionPixelSize(R.dimen.cs_16_dp);
        if (ScreenLayoutUtils.isScreenSpreaded(context)) {
            paddingValue = screenWidth / 6;
        }
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.rightMargin = paddingValue;
            linearParams.leftMargin = paddingValue;
            viewPager.setLayoutParams(linearParams);
        }
    }

    /**
     * 调整底部按钮区域高度，margin为true时为导航栏预留底部空间
     */
    final void adjustBottomLayout(boolean margin) {
        // Base height is 88 dp plus 16 dp as converted by dip2Px; with margin, the navigation-bar
        // height is added both to this height and as bottom padding, so the buttons stay above the
        // bar.
        int viewPagerHeight = ControlButtonFactory.dip2Px(88.0f) + ControlButtonFactory.dip2Px(16.0f);
        if (margin) {
            viewPagerHeight += getNavigationBarHeight();
            btnLayout.setPadding(0, 0, 0, getNavigationBarHeight());
        } else {
            btnLayout.setPadding(0, 0, 0, 0);
        }
        ViewGroup.LayoutParams layoutParams = btnLayout.getLayoutParams();
        layoutParams.height = viewPagerHeight;
        btnLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams bannerLayoutParams = bannerIconView.getLayoutParams();
        // The banner takes what is left of lightLayout's laid-out height, e.g. a 1600 px layout
        // with a 312 px button area leaves 1288 px.
        bannerLayoutParams.height = lightLayout.getHeight() - viewPagerHeight;
        bannerIconView.setLayoutParams(bannerLayoutParams);
    }

    /**
     * True only when red, green and blue all equal lastRgb, the last colour picked here or zeros
     * after switching off.
     */
    private boolean isSameColour(ColourEntity newColourEntity) {
        return newColourEntity.getRed() == lastRgb[0]
            && newColourEntity.getGreen() == lastRgb[1]
            && newColourEntity.getBlue() == lastRgb[2];
    }

    /**
     * Drops clicks that come too fast, then on uiHandler switches the visible mode for the tapped
     * service. Only active buttons react, and disabled buttons are ignored except the switch,
     * which still adds its label to operationLog but updates its view only when enabled. Each
     * accepted mode change adds a label to operationLog for onDestroy's report.
     */
    @Override
    public final void onButtonClick(final BaseControlButton button) {
        if (button == null || button.getSid() == null) {
            Logger.printError(true, TAG, "onClick button or button.getServiceId() is null");
            return;
        }
        // e.g. clicks at 1000 ms and 1500 ms: the second is dropped since 500 < 700, and one at
        // 2100 ms is also dropped because it is measured from 1500.
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime < CLICK_RATE_THRESHOLD;
        lastClickTime = currentTime;
        if (isFastClick) {
            Logger.printError(true, TAG, "onClick ClickTooFast");
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (button == null) {
                    Logger.printError(true, TAG, "onClick button is null");
                    return;
                }
                if (!button.isTypeActive()) {
                    return;
                }
                if (button.getSid() != null) {
                    if (button.isBtnEnable() || TextUtils.equals(button.getSid(), "switch")) {
                        String curTagSid = button.getSid();
                        switch (curTagSid) {
                            case "switch":
                                // A switch tap is refused while the brightness up or down
                                // animation runs.
                                if (brightnessView != null && (brightnessView.isUpAnimating || brightnessView.isDownAnimating)) {
                                    Logger.printError(true, TAG, "mainOnClickEvent animation running");
                                    return;
                                }
                                operationLog.put("开关");
                                if (button.isBtnEnable()) {
                                    button.updateView();
                                }
                                break;
                            case "colour":
                                if (button.isBtnEnable()) {
                                    showColourMode((ColourButton) button);
                                    operationLog.put("彩光");
                                }
                                break;
                            case "brightness":
                                if (button.isBtnEnable()) {

                                    showBrightnessMode((CommonButton) button);
                                    operationLog.put("亮度");
                                }
                                break;
                            case "cct":
                                if (button.isBtnEnable()) {
                                    // The button under the cct id must hold a
                                    // ColorTemperatureEntity; the value text is written before
                                    // showCctMode runs.
                                    ColorTemperatureEntity cctEntity = (ColorTemperatureEntity) button.getServiceTypeEntity();
                                    if (cctEntity == null) {
                                        Logger.printError(true, TAG, "cctOnClickEvent cctEntity is null");
                                        return;
                                    }
                                    currentDesView.setText(BaseUtil2.getString(R.string.device_aar_cct_symbol, cctEntity.getValue()));
                                    showCctMode((CCTButton) button);
                                    operationLog.put("色温");
                                }
                                break;
                            default:
                        }
                    }
                    return;
                }
                Logger.printError(true, TAG, "onClickStandardButton button or button.getServiceId() is null");
            }
        });
    }

    /**
     * Reacts on uiHandler to a property change reported by a button. When the switch itself
     * changed and a brightness button exists, brightness mode is shown and the slider animates up
     * to brightnessValue if the switch button's own entity says on, or down on a separate thread
     * if not. A switch change then refreshes the main switch area with typeEntity.
     */
    @Override
    public final void onButtonModify(final BaseControlButton button, final BaseServiceTypeEntity typeEntity) {
        if (typeEntity == null) {
            Logger.printError(true, TAG, "onClickResult button or typeEntity is null");
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (hasButton("switch")) {
                    // hasButton has checked the map and the entity; the switch button's entity
                    // must be a BinarySwitchEntity.
                    int staus = ((BinarySwitchEntity) buttonsByServiceId.get("switch").getServiceTypeEntity()).getOn();
                    if (1 == staus) {
                        boolean sbrightness = brightnessView != null && TextUtils.equals("switch", button.getSid())
                            && hasBrightnessButton;
                        if (sbrightness) {
                            showBrightnessMode(((CommonButton) buttonsByServiceId.get("brightness")));
                            // 设置初始态
                            brightnessView.animateBrightnessUp(brightnessValue, SmartLightPage.this);
                        }
                    } else {
                        boolean idarkmode = brightnessView != null && TextUtils.equals("switch", button.getSid())
                            && hasBrightnessButton;
                        if (idarkmode) {
                            showBrightnessMode(((CommonButton) buttonsByServiceId.get("brightness")));
                            // 在独立线程中执行亮度下降动画
                            Thread thread = new Thread(
                                new LightBrightnessDownAnimationRunnable(brightnessView, brightnessValue, SmartLightPage.this));
                            thread.setName("runSetBrightnessAnimationDown_thread");
                            thread.start();
                            // While this flag is set, onButtonClick refuses switch taps.
                            brightnessView.isDownAnimating = true;
                        }
                    }
                }
                if (TextUtils.equals(button.getSid(), "switch")) {
                    refreshMainSwitch(deviceEntity, typeEntity);
                }
            }
        });
    }

    /**
     * True only when the id has a button that already holds a parsed service entity, so callers
     * may cast that entity without a null check.
     */
    private boolean hasButton(String serviceId) {
        return buttonsByServiceId != null && buttonsByServiceId.get(serviceId) != null
            && buttonsByServiceId.get(serviceId).getServiceTypeEntity() != null;
    }

    /**
     * With an on switch, enables the brightness view, opens the first available mode in the order
     * brightness, colour, cct, enables the non-switch buttons and repaints the background. With
     * off, hides and disables the brightness controls, disables the buttons, resets colour
     * temperature and the last colour, and shows the default view. Any other entity type only
     * updates the device name.
     */
    private void refreshMainSwitch(HiLinkDeviceEntity entity, BaseServiceTypeEntity svcTypeEntity) {
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceName())) {
            deviceNameView.setText(entity.getDeviceName());
        }
        if (!(svcTypeEntity instanceof BinarySwitchEntity)) {
            Logger.printError(true, TAG, "refreshMainSwitchArea svcTypeEntity is null");
            return;
        }
        if (1 == ((BinarySwitchEntity) svcTypeEntity).getOn()) {
            brightnessView.setEnabled(true);
            if (buttonsByServiceId != null) {
                if (buttonsByServiceId.containsKey("brightness")) {
                    showBrightnessMode(((CommonButton) buttonsByServiceId.get("brightness")));
                } else if (buttonsByServiceId.containsKey("colour")) {
                    showColourMode(((ColourButton) buttonsByServiceId.get("colour")));
                } else if (buttonsByServiceId.containsKey("cct")) {
                    showCctMode(((CCTButton) buttonsByServiceId.get("cct")));
                } else {
                    resetToDefaultView();
                }
            }
            setButtonsEnabled(true);
            refreshColorBackground();
        } else {
            brightnessView.setEnabled(false);
            if (brightnessBgView != null) {
                brightnessBgView.setAlpha(0.0f);
            }
            brightnessView.setVisibility(View.GONE);
            mainSwitchIcon.setVisibility(View.GONE);
            setButtonsEnabled(false);
            // Back to the field's starting value, so handleDeviceProperty compares later reports
            // against 2000 again.
            colorTempValue = 2000;
            resetToDefaultView();
            //关闭开关清空一下
            lastRgb = new int[3];
            lastHsv = new double[3];
        }
    }

    /**
     * With a colour button, moves the picker to the button's stored colour at alpha 217 unless it
     * equals lastRgb; otherwise, with a cct button, paints the background from the cct view's
     * current colour at alpha 217. The colour button wins when both exist.
     */
    private void refreshColorBackground() {
        if (hasButton("colour")) {
            ColourEntity lastColourEntity = ObjectConverter.convertTo(
                ((ColourButton) buttonsByServiceId.get("colour")).getServiceTypeEntity(), ColourEntity.class);
            if (lastColourEntity != null) {
                if (!isSameColour(lastColourEntity)) {
                    // 设置新的颜色
                    colorPickerView.setCurrColor(
                        Color.argb(217, lastColourEntity.getRed(),
                            lastColourEntity.getGreen(), lastColourEntity.getBlue()));
                }
            }
        } else if (hasButton("cct")) {
            int ctCurColor = cctView.getCurrentColor();
            int newColor = Color.argb(217, Color.red(ctCurColor), Color.green(ctCurColor),
                Color.blue(ctCurColor));
            if (bgImageView != null) {
                bgImageView.setBackgroundColor(newColor);
            }
        } else {
            Logger.printError(true, "mSidToButtonMap is not contains this ServiceId");
        }
    }

    /**
     * Enables or disables every button except the switch, which is left as it is; each non-null
     * button must have a non-null service id.
     */
    private void setButtonsEnabled(boolean enable) {
        if (buttonsByServiceId == null) {
            Logger.printError(true, TAG, "mSidToButtonMap is null");
            return;
        }
        Collection<BaseControlButton> buttons = buttonsByServiceId.values();
        for (BaseControlButton controlButton : buttons) {
            if (controlButton == null) {
                Logger.printError(true, TAG, "controlButton is null");
                continue;
            }
            if (!controlButton.getSid().equals("switch")) {
                controlButton.setBtnEnable(enable);
            }
        }
    }

    /**
     * Runs on workerThread's looper and only forwards deviceEntity to uiHandler as message 2000,
     * so no view is touched on this thread.
     */
    final class MessageHandler extends Handler {
        private MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, "msg is null");
                return;
            }

            switch (msg.what) {
                case 1000:
                    // If initView found no device entity in the intent, no 2000 message is sent
                    // and the page keeps its initial views.
                    if (deviceEntity == null) {
                        return;
                    }

                    // 更新智能设备详情
                    Message message = uiHandler.obtainMessage(2000);
                    message.obj = deviceEntity;
                    uiHandler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets every mode button other than sid back to its black look, after the calling show method
     * has made its own button blue; buttonsByServiceId must be non-null.
     */
    private void setOtherButtonsBlack(String sid) {
        Collection<BaseControlButton> buttons = buttonsByServiceId.values();
        for (BaseControlButton controlButton : buttons) {
            if (controlButton == null) {
                continue;
            }
            if (controlButton.getSid().equals("brightness")
                && !TextUtils.equals(sid, "brightness")) {
                ((CommonButton) controlButton).setBrightnessViewBlack();
            }
            if (controlButton.getSid().equals("cct")
                && !TextUtils.equals(sid, "cct")) {
                ((CCTButton) controlButton).setViewBlack();
            }
            if (controlButton.getSid().equals("colour")
                && !TextUtils.equals(sid, "colour")) {
                ((ColourButton) controlButton).setViewBlack();
            }
        }
    }

    /**
     * Schedules the first navigation-bar adjustment, finds and sizes the title and background
     * views, registers the view listeners, then reads the intent. Without an intent, a profile or
     * uiJson it returns before any button is built, leaving buttonsByServiceId null.
     */
    @Override
    public final void initView() {
        // Removed again in onDestroy; while registered, onShowUp and onHide receive navigation-bar
        // changes.
        NavigationBarObserver.getInstance().mListeners.add(this);
        // 为全面屏手机适配
        if (NavigationBarObserver.isNavigationHide()) {
            uiHandler.sendEmptyMessageDelayed(302, TIME_INTERVAL_TRY_AGAIN);
        } else {
            uiHandler.sendEmptyMessageDelayed(301, TIME_INTERVAL_TRY_AGAIN);
        }
        // 标题布局
        titleBackLayout = findCachedView(R.id.device_aar_title_back_layout);
        subTitleRoot = findCachedView(R.id.sub_title_root);
        if (subTitleRoot != null) {
            ViewGroup.LayoutParams lp = subTitleRoot.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) lp;
                // Moves the sub-title down by the status bar height.
                rl.topMargin = DisplayUtils2.getStatusBarHeight();
                subTitleRoot.setLayoutParams(rl);
            }
        }
        // 智能设备名称
        deviceNameView = findCachedView(R.id.device_aar_title_name);

        titleBackLayout.setOnClickListener(new BackClickListener(this));

        // setNavigationBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) rootView.getContext();
            activity.getWindow().setNavigationBarColor(Color.BLACK);
        }

        // 设备状态
        statusTextView = findCachedView(R.id.device_aar_title_status);
        // 亮度背景及控制按钮布局的背景图片
        brightnessBgView = findCachedView(R.id.device_aar_brightness_bg_iv_newux);
        bgImageView = findCachedView(R.id.device_aar_color_bg_iv_newux);
        // 灯天空背景图
        skyBgView = findCachedView(R.id.device_aar_smart_sky_bg);
        ViewGroup.LayoutParams lp = skyBgView.getLayoutParams();
        lp.width = DisplayUtils2.getDisplayWidth();
        lp.height = (int) (lp.width * DEFAULT_SCALING);
        skyBgView.setLayoutParams(lp);
        skyBgView.setBackground(BaseUtil2.getDrawable(R.drawable.device_aar_bg_lamp_off));
        // 亮度手势控制区域识别
        brightnessView = findCachedView(R.id.device_aar_pullable_brightness_view);
        brightnessView.invalidate();
        // 当前工作模式小字
        currentDesView = findCachedView(R.id.current_view_des);

        // 当前工作模式大字
        currentNameView = findCachedView(R.id.current_view_name);
        // 彩光------ColorPicker
        colorPickerView = findCachedView(R.id.dasl_RingColorPickerView);
        // 色温------ ctrlView
        cctView = findCachedView(R.id.dasl_ColorTempRegulateView);
        // 色温回调
        cctView.setOnColorTemperatureChangedListener(this);
        cctView.setOnColorTemperatureSelectedListener(this);

        mainSwitchIcon = findCachedView(R.id.device_aar_main_switch_ic);

        brightnessView.setOnProgressValueChangeListener(this);
        colorPickerView.setColorChangedListener(this);
        // The picker starts on the sun-light colour and the slider at 0 until device data arrives.
        colorPickerView.setCurrColor(ContextCompat.getColor((Activity) rootView.getContext(), R.color.device_aar_smart_light_bg_sun_light));
        brightnessView.setCurrentProgress(0);

        currentNameView.setText(((Activity) rootView.getContext()).getString(R.string.device_aar_brightness_text));
        // 展示控制按钮
        // btnLayout:控制按钮容器
        btnLayout = findCachedView(R.id.device_aar_btn_layout);

        viewPager = findCachedView(R.id.device_aar_viewPager);

        lightLayout = findCachedView(R.id.device_aar_smart_light_layout);
        bannerIconView = findCachedView(R.id.device_aar_banner_icon);
        if (this.intent == null) {
            Logger.printError(true, TAG, "intent is null");
            return;
        }
        startTime = System.currentTimeMillis();
        // The source and the time since startTime are sent in onDestroy's duration report.
        fromSource = this.intent.getStringExtra("where_from");
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setText(((Activity) rootView.getContext()).getString(R.string.device_virturl_experience_disclaimer));

        // A device entity from the intent becomes deviceEntity, which initData's worker later
        // sends back as message 2000.
        Serializable device = this.intent.getSerializableExtra("deviceEntity");
        if (device instanceof HiLinkDeviceEntity) {
            deviceEntity = (HiLinkDeviceEntity) device;
        }
        Serializable profile = this.intent.getSerializableExtra("Profile");
        String uiJson = this.intent.getStringExtra("uiJson");
        if (!(profile instanceof DeviceProfileConfig)) {
            Logger.printError(true, TAG, "profile is not instanceof DeviceProfileConfig");
            return;
        }

        if (TextUtils.isEmpty(uiJson)) {
            Logger.printError(true, TAG, "uiJson is null");
            return;
        }

        profileConfig = (DeviceProfileConfig) profile;
        uiJsonObject = JSON.parseObject(uiJson);

        mOnGlobalLayoutListener = new GlobalLayoutListener(this);

        ControlButtonFactory controlButtonFactory = new ControlButtonFactory();
        controlButtons = controlButtonFactory.buildButtons((Activity) rootView.getContext(), profileConfig);
        if (controlButtons != null) {
            int initialCapacity = controlButtons.size();
            CommonButton brightnessBtn = null;
            ColourButton colourBtn = null;
            CCTButton cctButton = null;
            buttonsByServiceId = new ConcurrentHashMap<>(initialCapacity);
            // Each button gets this page as its click callback and is indexed by service id, so a
            // later button with the same id replaces the earlier one in the map.
            for (BaseControlButton controlButton : controlButtons) {
                controlButton.setButtonClickCallback(this);
                buttonsByServiceId.put(controlButton.getSid(), controlButton);
                if (TextUtils.equals(controlButton.getSid(), "brightness")) {
                    hasBrightnessButton = true;
                    brightnessBtn = (CommonButton) controlButton;
                }
                if (TextUtils.equals(controlButton.getSid(), "colour")) {
                    hasColourButton = true;
                    colourBtn = (ColourButton) controlButton;
                }
                if (TextUtils.equals(controlButton.getSid(), "cct")) {
                    hasCctButton = true;
                    cctButton = (CCTButton) controlButton;
                }
                if (TextUtils.equals(controlButton.getSid(), "switch")) {
                    hasSwitchButton = true;
                }
            }
            // The first mode follows the same order as refreshMainSwitch: brightness, then colour,
            // then cct, else the default view.
            if (hasBrightnessButton) {
                showBrightnessMode(brightnessBtn);
            } else if (hasColourButton) {
                showColourMode(colourBtn);
            } else if (hasCctButton) {
                showCctMode(cctButton);
            } else {
                resetToDefaultView();
            }
        }

        // The listener runs after the next layout and removes itself, sizing the bottom area once
        // real heights are known.
        btnLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        rootView.setBackgroundColor(Color.WHITE);

        // The pager views come from ControlButtonParser using the uiJson layout and the button
        // map; right-to-left languages get them in reverse.
        viewList = ControlButtonParser.parseButtons(buttonsByServiceId, uiJsonObject);

        if (LanguageUtils.isRtlLanguage()) {
            Collections.reverse(viewList);
        }
        setButtonNames();

        if (viewList != null && viewList != null) {
            // Pages hold four views each; a list of four or more is aligned from the left.
            if (viewList.size() >= 4) {
                viewPager.setAlignLeft(true);
            } else {
                viewPager.setAlignLeft(false);
            }
            viewPager.setViewCountOnEachPage(4);
            viewPager.removeAllViews();
            viewPager.addViews(viewList);
            viewPager.setAdapter();
        }
    }

    /**
     * Names each pager view from a string resource chosen by its service id; the views are the
     * control buttons themselves, so each must be a BaseControlButton, and an unknown id is only
     * logged.
     */
    private void setButtonNames() {
        for (View btnView : viewList) {
            BaseControlButton btn = (BaseControlButton) btnView;
            String sid = btn.getSid();
            if (TextUtils.equals(sid, "switch")) {
                btn.setName(((Activity) rootView.getContext()).getResources().getString(R.string.device_aar_toggle));
            } else if (TextUtils.equals(sid, "cct")) {
                btn.setName(((Activity) rootView.getContext()).getResources().getString(R.string.device_aar_cct));
            } else if (TextUtils.equals(sid, "brightness")) {
                btn.setName(((Activity) rootView.getContext()).getResources().getString(R.string.device_aar_brightness_text));
            } else if (TextUtils.equals(sid, "colour")) {
                btn.setName(((Activity) rootView.getContext()).getResources().getString(R.string.device_aar_colour_mode_colour));
            } else {
                Logger.printError(true, TAG, "virtualBtn id is not in mSortedBtns4NewUX");
            }
        }
    }

    /**
     * Starts the worker thread and posts the one 1000 message that triggers the first device
     * update; initView must have run, since the resulting 2000 message updates its views.
     */
    @Override
    public final void initData() {
        workerThread = new HandlerThread(TAG + "_thread");
        workerThread.start();
        workHandler = new MessageHandler(workerThread.getLooper());
        workHandler.sendEmptyMessage(1000);
    }

    /**
     * 亮度进度改变时调用
     *
     * @param progress 滑动进度，范围为0~100
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(int progress) {
        // The percentage text changes only while the brightness view is visible, but the
        // background alpha always follows, e.g. 40 shows 40 followed by the percent symbol.
        brightnessProgress = progress;
        // 控制提示视图中的tip
        if (brightnessView.getVisibility() != View.GONE) {
            currentDesView.setText(brightnessProgress + ((Activity) rootView.getContext()).getString(R.string.device_aar_percent_symbol));
        }
        // 更新背景亮度
        updateBrightnessBgAlpha(progress);
    }

    /**
     * Keeps the released value, which onButtonModify's switch-on and switch-off animations then
     * use.
     */
    @Override
    public void onProgressReleased(int brightness) {
        brightnessValue = brightness;
    }

    /**
     * RGB参数回调
     */
    @Override
    public void onColorPicked(int[] colorRGB, double[] colorHSV) {
        // A null HSV or one shorter than 3 entries ignores the pick; colorRGB must have at least 3
        // entries.
        if (colorHSV == null) {
            return;
        }
        if (colorHSV.length < 3) {
            Logger.printError(true, TAG, "colorARGB length < 3");
            return;
        }
        // clone() copies the arrays, so lastRgb and lastHsv do not share the caller's arrays.
        lastRgb = colorRGB.clone();
        lastHsv = colorHSV.clone();
        colorTempMode = false;
        // 控制彩灯指令下发
        if (hasButton("colour")) {
            BaseControlButton btn = buttonsByServiceId.get("colour");
            if (btn == null) {
                Logger.printError(true, TAG, "whenRgbChoose btn is null");
                return;
            }
            if (btn instanceof ColourButton) {
                ColourButton colourButton = (ColourButton) btn;
                int r = colorRGB[0];
                int g = colorRGB[1];
                int b = colorRGB[2];
                ColourEntity colourEntity = new ColourEntity();
                colourEntity.setRed(r);
                colourEntity.setGreen(g);
                colourEntity.setBlue(b);
                // The new colour goes to the device through the colour button; colour-temperature
                // mode was already left above.
                colourButton.modifyProperty(colourEntity);
            } else {
                Logger.printError(true, TAG, "whenRgbChoose btn is not instanceof ColourButton");
            }
        }
    }

    /**
     * Live preview while the colour moves: only the background is painted, at alpha 217 of 255,
     * and nothing is sent to the device.
     */
    @Override
    public void onColorChanged(int color) {
        colorTempMode = false;
        int newColor = Color.argb(217, Color.red(color), Color.green(color), Color.blue(color));
        if (bgImageView != null) {
            bgImageView.setBackgroundColor(newColor);
        }
    }

    /**
     * Live preview while the temperature moves: updates the text and background without sending;
     * onColorTempSelected sends the value.
     */
    @Override
    public void onColorTempChanged(int temp, int color) {
        colorTempMode = true;
        String cctDesStr = BaseUtil2.getString(R.string.device_aar_cct_symbol, temp);
        currentDesView.setText(cctDesStr);
        int newColor = Color.argb(217, Color.red(color), Color.green(color), Color.blue(color));
        if (bgImageView != null) {
            bgImageView.setBackgroundColor(newColor);
        }
    }

    /**
     * Final choice: keeps colorTempValue for handleDeviceProperty's comparison and sends the value
     * through the cct button.
     */
    @Override
    public void onColorTempSelected(int temp, int color) {
        colorTempMode = true;
        colorTempValue = temp;
        int newColor = Color.argb(217, Color.red(color), Color.green(color), Color.blue(color));
        if (bgImageView != null) {
            bgImageView.setBackgroundColor(newColor);
        }
        if (hasButton("cct")) {
            CCTButton cctButton = (CCTButton) buttonsByServiceId.get("cct");
            ColorTemperatureEntity cctEity = new ColorTemperatureEntity();
            cctEity.setValue(temp);
            cctButton.modifyProperty(cctEity);
        }
    }

    /**
     * progress is a float, so the division keeps fractions: alpha is 1 - p / 100 normally, so 25
     * gives 0.75, and 1 - p / 100 * 0.8 in colour-temperature mode, so 25 gives 0.8 and 100 still
     * leaves 0.2.
     */
    private void updateBrightnessBgAlpha(float progress) {
        if (brightnessBgView != null) {
            if (colorTempMode) {
                brightnessBgView.setAlpha(1.0f - progress / 100 * 0.8f);
            } else {
                brightnessBgView.setAlpha(1.0f - progress / 100);
            }
        }
    }

    /**
     * Divides the value by 2.55 and rounds, e.g. 128 gives 50 and 255 gives 100, then updates the
     * text and background as onProgressChanged does.
     */
    @Override
    public void onBrightnessChanged(int progress) {
        brightnessProgress = Math.round((float) progress / 2.55f);
        // 控制提示视图中的tip
        if (brightnessView.getVisibility() != View.GONE) {
            currentDesView.setText(String.valueOf(brightnessProgress) + BaseUtil2.getAppContext().getString(R.string.device_aar_percent_symbol));
        }
        updateBrightnessBgAlpha(brightnessProgress);
    }

    /**
     * 重置为默认视图
     */
    private void resetToDefaultView() {
        // 重置亮度按钮
        brightnessView.setCurrentProgress(0);
        // buttonsByServiceId must be non-null. A brightness button's stored entity is set to 0
        // too, so later reads of that entity see 0; all controls are then hidden and only the sky
        // background stays.
        if (buttonsByServiceId.get("brightness") != null
            && buttonsByServiceId.containsKey("brightness")) {
            CommonButton btn = (CommonButton) buttonsByServiceId.get("brightness");
            brightnessProgress = 0;
            BrightnessEntity brightnessEntity = (BrightnessEntity) btn.getServiceTypeEntity();
            brightnessEntity.setValue(0);
            brightnessProgress = brightnessEntity.getValue();
            currentNameView.setText(btn.getName());
            currentDesView.setText(brightnessProgress + ((Activity) rootView.getContext()).getString(R.string.device_aar_percent_symbol));
        }
        brightnessView.setVisibility(View.GONE);
        mainSwitchIcon.setVisibility(View.GONE);
        colorPickerView.setVisibility(View.GONE);
        cctView.setVisibility(View.GONE);

        // 进入默认tab后，重置大图为默认样式
        int defBgResourceId = R.drawable.bg_color;
        if (bgImageView != null) {
            bgImageView.setImageResource(defBgResourceId);
        }
        skyBgView.setVisibility(View.VISIBLE);
        currentNameView.setVisibility(View.GONE);
        currentDesView.setVisibility(View.GONE);
    }

    /**
     * 展示色温模式
     */
    private void showCctMode(CCTButton cctButton) {
        // Shows the colour-temperature control: the name and value come from the button's entity,
        // and the light background image is tinted with the cct view's current colour. The other
        // controls are hidden and the cct button is highlighted; a null button does nothing.
        if (cctButton == null) {
            return;
        }
        currentNameView.setVisibility(View.VISIBLE);
        currentDesView.setVisibility(View.VISIBLE);
        ColorTemperatureEntity cctEntity = ObjectConverter.convertTo(cctButton.getServiceTypeEntity(), ColorTemperatureEntity.class);
        currentNameView.setText(cctButton.getName());
        if (cctEntity != null) {
            currentDesView.setText(BaseUtil2.getString(R.string.device_aar_cct_symbol, cctEntity.getValue()));
        }
        int bgResourceId = R.drawable.device_aar_bg_image02_light;
        if (bgImageView != null) {
            bgImageView.setImageResource(bgResourceId);
        }
        int curColor = cctView.getCurrentColor();
        if (bgImageView != null) {
            bgImageView.setBackgroundColor(curColor);
        }
        brightnessView.setVisibility(View.GONE);
        mainSwitchIcon.setVisibility(View.GONE);
        colorPickerView.setVisibility(View.GONE);
        cctView.setVisibility(View.VISIBLE);
        cctButton.setViewBlue();
        setOtherButtonsBlack("cct");
        skyBgView.setVisibility(View.GONE);
    }

    /**
     * 展示亮度模式
     */
    private void showBrightnessMode(CommonButton brightnessBtn) {
        // Shows the slider and switch icon with brightnessProgress as text and highlights the
        // brightness button; a null button does nothing.
        if (brightnessBtn == null) {
            return;
        }
        currentNameView.setVisibility(View.VISIBLE);
        currentDesView.setVisibility(View.VISIBLE);
        currentNameView.setText(brightnessBtn.getName());
        currentDesView.setText(brightnessProgress + ((Activity) rootView.getContext()).getString(R.string.device_aar_percent_symbol));
        int bgResourceId = R.drawable.device_aar_bg_image02;
        if (bgImageView != null) {
            bgImageView.setImageResource(bgResourceId);
        }
        brightnessView.setVisibility(View.VISIBLE);
        mainSwitchIcon.setVisibility(View.VISIBLE);
        cctView.setVisibility(View.GONE);
        colorPickerView.setVisibility(View.GONE);
        brightnessBtn.setBrightnessViewBlue();
        setOtherButtonsBlack("brightness");

        skyBgView.setVisibility(View.GONE);

        // 没有彩光的情况下，切换成亮度控制调用一下刷背景色
        if (!hasColourButton) {
            // With a colour button the previous background colour stays as it was.
            int newColor = ContextCompat.getColor((Activity) rootView.getContext(), R.color.device_aar_smart_light_bg_sun_light);
            if (bgImageView != null) {
                bgImageView.setBackgroundColor(newColor);
            }
        }
    }

    /**
     * 展示彩光模式
     */
    private void showColourMode(ColourButton colourButton) {
        // Shows the colour picker with the custom-mode text and highlights the colour button; a
        // null button does nothing.
        if (colourButton == null) {
            return;
        }
        currentNameView.setVisibility(View.VISIBLE);
        currentDesView.setVisibility(View.VISIBLE);
        currentNameView.setText(colourButton.getName());
        currentDesView.setText(((Activity) rootView.getContext()).getString(R.string.device_aar_custom));
        int currentBackGroundId = R.drawable.device_aar_bg_image02;
        if (bgImageView != null) {
            bgImageView.setImageResource(currentBackGroundId);
        }
        ColourEntity colourEntity = ObjectConverter.convertTo(colourButton.getServiceTypeEntity(), ColourEntity.class);
        // Only an entity that converts to ColourEntity moves the picker, at alpha 217.
        if (colourEntity != null) {
            // 设置历史彩灯值
            colorPickerView.setCurrColor(Color.argb(217, colourEntity.getRed(), colourEntity.getGreen(), colourEntity.getBlue()));
        }
        brightnessView.setVisibility(View.GONE);
        mainSwitchIcon.setVisibility(View.GONE);
        cctView.setVisibility(View.GONE);
        colorPickerView.setVisibility(View.VISIBLE);
        colourButton.setViewBlue();
        setOtherButtonsBlack("colour");

        skyBgView.setVisibility(View.GONE);

    }

    /**
     * Reports the time since startTime with operationLog and fromSource, then stops the worker
     * thread and leaves the navigation-bar observer.
     */
    @Override
    public final void onDestroy() {
        // detail page exit,report duration
        int duration = (int) (System.currentTimeMillis() - startTime);
        BiEventReporter2.reportIntelligentDeviceDuration(duration, "101q",
            operationLog, fromSource);

        if (workerThread != null) {
            // quitSafely lets messages already due run before the looper stops; clearing the field
            // lets a second call skip this step.
            workerThread.quitSafely();
            workerThread = null;
        }
        // remove Navigation listener
        NavigationBarObserver.getInstance().mListeners.remove(this);
    }

    /**
     * Finds a view by id in rootView and caches it. The result is cast unchecked to whatever type
     * the caller assigns, so a mismatched field type fails with ClassCastException at the
     * assignment; rootView must already be inflated.
     */
    private <T extends View> T findCachedView(@IdRes int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        @SuppressWarnings("unchecked")
        T result = (T) view;
        return result;
    }

    /**
     * Inflates the page layout without a parent; a null inflater leaves rootView null, and every
     * later step reads rootView.
     */
    @Override
    public final void inflateView(LayoutInflater inflater) {
        if (inflater == null) {
            return;
        }
        rootView = inflater.inflate(R.layout.device_aar_smartlight_layout, null,  false);
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    /**
     * Keeps the intent for initView and parses the profile and uiJson early only when both are
     * valid; otherwise the earlier values stay.
     */
    @Override
    public final void setIntent(Intent intent) {
        this.intent = intent;
        if (intent != null) {
            Serializable profile = intent.getSerializableExtra("Profile");
            String uiJson = intent.getStringExtra("uiJson");
            if (profile instanceof DeviceProfileConfig && !TextUtils.isEmpty(uiJson)) {
                profileConfig = (DeviceProfileConfig) profile;
                uiJsonObject = JSON.parseObject(uiJson);
            }
        }
    }

    /**
     * 显示导航栏
     */
    @Override
    public final void onShowUp() {
        // Goes through onMessage as 301, which reserves navigation-bar space.
        uiHandler.sendEmptyMessageDelayed(301, TIME_INTERVAL_TRY_AGAIN);
    }

    /**
     * 隐藏导航栏
     */
    @Override
    public final void onHide() {
        // Goes through onMessage as 302, which removes the navigation-bar space and padding.
        uiHandler.sendEmptyMessageDelayed(302, TIME_INTERVAL_TRY_AGAIN);
    }

}
