/*
 * Collects the context of one feedback request (issue types, product id, knowledge id, optional
 * target device) in a process-wide singleton, then opens the feedback screen with that context
 * packed into a Bundle. prepareFeedback reads issueType to decide whether devices must be queried.
 * If so, it fetches all devices asynchronously, narrows them to either one selected device or a
 * candidate list, and then calls launchFeedback with the current activity. launchFeedback builds
 * the bundle from the shared fields and afterwards resets the two view flags, so callers must set
 * the public fields before each prepareFeedback call.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.feedback.FeedbackLastEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackManager {
    private static final String TAG = FeedbackManager.class.getSimpleName();

    private static final Object LOCK_OBJECT = new Object();

    public String mProductId;

    public String mKnowledgeId;

    public FeedbackLastEntity lastFeedback;

    /**
     * Sent as isShowFeedRouterView and reset to false after every launch that gets past the
     * feature and context checks.
     */
    public boolean showFeedRouterView;

    public boolean offlineFeedback = false;

    public String issueType;

    public String secondIssueType;

    /**
     * Restricts same-product matches in filterDevices to this device id; it is cleared after each
     * filtering pass, so it applies to one request only.
     */
    public String targetDeviceId;

    /**
     * 查询到的本地设备信息 传递给反馈
     */
    private ArrayList<HiLinkDeviceEntity> localDevices;

    /**
     * 当前选中的反馈设备
     */
    private HiLinkDeviceEntity feedbackDevice;

    private static volatile FeedbackManager instance;

    /**
     * 反馈管理类初始化
     */
    private FeedbackManager() {
    }

    /**
     * 获取单例实例对象
     *
     * @return FeedbackManager 反馈管理对象
     */
    public static FeedbackManager getInstance() {
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new FeedbackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按问题类型查询设备后启动反馈
     */
    public final void prepareFeedback() {
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        // Matching is by substring, so an issueType such as "router_wifi" selects the router
        // query; both kinds of query take the same device-fetch path below.
        boolean isNeedQueryDevice = !TextUtils.isEmpty(this.issueType) && (this.issueType.contains("thirdDevice")
            || this.issueType.contains("speaker") || this.issueType.contains("wearable"));
        boolean isNeedQueryRouter = !TextUtils.isEmpty(this.issueType) && this.issueType.contains("router");
        // With no query needed, selections left over from an earlier request are dropped so the
        // bundle carries no stale device data.
        if (!isNeedQueryDevice && !isNeedQueryRouter) {
            if (this.localDevices != null && !this.localDevices.isEmpty()) {
                this.localDevices.clear();
            }
            this.feedbackDevice = null;
            launchFeedback(ActivityStackManager.getInstance().currentActivity());
            return;
        }
        // The result code and description are not inspected; only the returned object decides
        // which devices are used.
        DeviceFacade.getInstance().getAllDevices(false, new ResultCallback20() {
            @Override
            public final void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                List<HiLinkDeviceEntity> devices;
                try {
                    // A conversion failure is treated the same as an empty device list.
                    devices = ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class);
                } catch (ClassCastException exception) {
                    Logger.printError(false, TAG, true, "List<HiLinkDeviceEntity> ClassCastException exception");
                    devices = null;
                }

                // Earlier selections are reset before each result is applied.
                if (FeedbackManager.this.localDevices == null) {
                    FeedbackManager.this.localDevices = new ArrayList<>(10);
                } else {
                    FeedbackManager.this.localDevices.clear();
                }
                FeedbackManager.this.feedbackDevice = null;

                if (!(devices instanceof ArrayList) || devices.isEmpty()) {
                    ActivityStackManager.getInstance();
                    FeedbackManager.this.launchFeedback(ActivityStackManager.currentActivity());
                    return;
                }

                if (TextUtils.isEmpty(FeedbackManager.this.mProductId)) {
                    FeedbackManager.this.localDevices = (ArrayList<HiLinkDeviceEntity>) devices;
                    // A single device becomes feedbackDevice and the list is emptied, so the
                    // bundle carries either one chosen device or a list of more than one.
                    if (FeedbackManager.this.localDevices.size() == 1) {
                        FeedbackManager.this.feedbackDevice = CommonUtils3.first(FeedbackManager.this.localDevices);
                        FeedbackManager.this.localDevices.clear();
                    }
                    ActivityStackManager.getInstance();
                    FeedbackManager.this.launchFeedback(ActivityStackManager.currentActivity());
                    return;
                }
                // With a product id set, only devices that pass the product and type rules in
                // filterDevices remain, and the same single-device rule follows.
                FeedbackManager.this.localDevices = FeedbackManager.this.filterDevices(devices);
                if (FeedbackManager.this.localDevices.size() == 1) {
                    FeedbackManager.this.feedbackDevice = CommonUtils3.first(FeedbackManager.this.localDevices);
                    FeedbackManager.this.localDevices.clear();
                }
                ActivityStackManager.getInstance();
                FeedbackManager.this.launchFeedback(ActivityStackManager.currentActivity());
            }
        });
    }

    /**
     * 启动反馈
     *
     * @param activity 上下文
     */
    public final void launchFeedback(Context activity) {
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        // Returning here skips the flag reset at the end, so the flags stay set for the next
        // launch.
        if (activity == null) {
            Logger.printLog(true, TAG, "context is null");
            return;
        }
        int result = FeedbackLauncher.launchFeedback(activity, buildFeedbackBundle(activity));
        // A non-zero launcher result is only logged, and the flags below are reset either way.
        if (result != 0) {
            Logger.printLog(true, TAG, "go to feedback param error");
        }
        this.showFeedRouterView = false;
        this.offlineFeedback = false;
    }

    /**
     * 按产品和设备类型筛选反馈设备
     */
    private ArrayList<HiLinkDeviceEntity> filterDevices(List<HiLinkDeviceEntity> devices) {
        // Devices of the same product are kept whenever targetDeviceId is empty or equals their
        // id. Devices of other products are kept only if their type is "020", "001" or "061", and
        // only when the product's own type is none of those. For example, if the product's type is
        // "020", a "001" device of another product is dropped. If the product is missing from the
        // table or has another type, that device is kept.
        ArrayList<HiLinkDeviceEntity> devicesFilter = new ArrayList<>(10);
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(this.mProductId);
        boolean isSearchAllDevice =
            mainHelpEntity != null && ("001".equals(mainHelpEntity.getDeviceTypeId())
                || "020".equals(mainHelpEntity.getDeviceTypeId())
                || TextUtils.equals("061", mainHelpEntity.getDeviceTypeId()));
        for (final HiLinkDeviceEntity singleDevice : devices) {
            // Null devices and devices without info cannot be classified, so they are skipped.
            if (singleDevice == null) {
                continue;
            }
            final DeviceInfoEntity deviceInfo = singleDevice.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            boolean isAir = "020".equals(deviceInfo.getDeviceType());
            boolean isLight =
                "001".equals(deviceInfo.getDeviceType()) ||
                    TextUtils.equals("061", deviceInfo.getDeviceType());
            boolean isSameProduct =
                !TextUtils.isEmpty(this.mProductId) && this.mProductId.equals(deviceInfo.getProductId());
            if (isSameProduct && (isLight || isAir)) {
                if (TextUtils.isEmpty(this.targetDeviceId) || (!TextUtils.isEmpty(this.targetDeviceId)
                    && TextUtils.equals(this.targetDeviceId, singleDevice.getDeviceId()))) {
                    devicesFilter.add(singleDevice);
                }
                continue;
            }
            if (isSameProduct && !isLight && !isAir) {
                if (TextUtils.isEmpty(this.targetDeviceId) || (!TextUtils.isEmpty(this.targetDeviceId)
                    && TextUtils.equals(this.targetDeviceId, singleDevice.getDeviceId()))) {
                    devicesFilter.add(singleDevice);
                }
                continue;
            }
            if (!isSearchAllDevice && isAir) {
                devicesFilter.add(singleDevice);
            } else if (!isSearchAllDevice && isLight) {
                devicesFilter.add(singleDevice);
            }
        }
        this.targetDeviceId = "";
        return devicesFilter;
    }

    /**
     * 构造启动反馈所需参数
     */
    private Bundle buildFeedbackBundle(Context activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("appId", 31);
        bundle.putString("questionType", "HwSmartHome");
        ArrayList<String> arrayList = new ArrayList<>(10);
        Object logPath;
        try {
            // Reflectively resolves a class and invokes a static no-argument method on it. The
            // returned value must be a String, because it becomes the only log path entry.
            logPath = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0264\u0131").invoke(null);
        } catch (Throwable throwable) {
            // 反射调用失败时抛出原始异常
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        arrayList.add((String) logPath);
        bundle.putStringArrayList("logWritePathList", arrayList);
        bundle.putString("packageName", activity.getPackageName());
        bundle.putString("packageVersion", VersionUtils.getInstance().getVersionName(activity));
        // The list is sent only when it holds more than one device, matching the rule that a
        // single device is sent as myFeedbackDevice instead.
        if (this.localDevices != null && this.localDevices.size() > 1) {
            bundle.putSerializable("localDevices", this.localDevices);
        }
        if (this.feedbackDevice != null) {
            bundle.putSerializable("myFeedbackDevice", this.feedbackDevice);
        }
        bundle.putString("1stIssueType", this.issueType);
        bundle.putString("2stIssueType", this.secondIssueType);
        bundle.putString("knowledgeId", this.mKnowledgeId);
        bundle.putBoolean("isShowFeedRouterView", this.showFeedRouterView);
        bundle.putBoolean("offlineFeedback", this.offlineFeedback);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
