/*
 * Runs the scan that finds one sub-router, described by the AddDeviceInfo passed in the intent,
 * and adds it to the network. After the views are set up, initComplete normalises the target MAC,
 * starts a 180-second countdown and, once the setup-status count arrives, polls the gateway every
 * two seconds through one of two query paths, chosen by slave-router support. Polling runs in two
 * phases kept by isFirstLoadSetupInfo: first a device whose MAC lies near the target is found and
 * approved, then polling resumes until that device reports a connected link with non-zero quality.
 * The timer thread and most network callbacks hand work to ActivityHandler as messages, and
 * isStartAnimation decides whether a late response may keep polling. Success opens
 * DiagnoseHiLinkDeviceSetupActivity, after a hook animation when App.isChinaCountry holds; a
 * timeout, a black-listed MAC, a full white list or a failed access shows the failed layout, from
 * which the user can restart the scan.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HiLinkDiagnoseManager;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.JsonUtil;
import cafebabe.EntityCache;
import cafebabe.ObjectConvertUtils2;
import cafebabe.ResponseCallback4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.bean.AddDeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.IndboxDeviceApproveEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.CustomHookView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 诊断->设备诊断(hilink场景下)->设备扫描 新界面
 *
 */
public class DiagnoseHiLinkDeviceNewScanActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DiagnoseHiLinkDeviceNewScanActivity";

    /**
     * Handler message that schedules the next poll two seconds later; it is sent whenever a poll
     * fails or finds nothing that settles the current phase.
     */
    private static final int MESSAGE_GET_HILINK_SETUP_INFO = 1;

    /**
     * Sent after the approve request succeeds; the handler then starts a new polling round through
     * initData for the second phase.
     */
    private static final int MSG_SET_HILINK_CONTROL_SUCCESS = 3;

    /**
     * Handler message that redraws the three arrow alphas from the current countdown value.
     */
    private static final int MSG_REFRESH_ARROW = 8;

    private static final int MSG_SHOW_CHECK_NETWORK_TIMEOUT = 4;

    /**
     * 显示子路由完成添加操作布局
     */
    private static final int MSG_UPDATE_END_ANIMATION = 7;

    /**
     * Sent 1900 ms after the hook animation starts; the handler then opens the setup screen.
     */
    private static final int MAG_REFRESH_FINISH_IMAGE = 9;

    /**
     * Ends the scan as failed and shows the failed layout; it is sent on timeout, on an
     * access-failure status and on a full white list, and onDestroy removes any still queued.
     */
    private static final int MAG_ADD_ROUTER_FAILED = 10;

    /**
     * 轮询时间2s
     */
    private static final int POLLING_TIME = 2000;

    /**
     * 连接成功状态
     */
    private static final int CONNECTED = 1;

    /**
     * 连接失败状态
     */
    private static final int NO_LINK = 0;

    /**
     * 连接质量最高
     */
    private static final int LINK_QUALITY_MAX = 10;

    /**
     * 连接质量最低
     */
    private static final int LINK_QUALITY_LOW = 0;

    /**
     * 子路由有无信号
     */
    private static final int NO_SIGNAL = 0;

    /**
     * 最后一秒
     */
    private static final int LAST_TIME = 1;

    /**
     * 间隔跳转时间
     */
    private static final int INTERVAL_JUMPS_TIME = 1900;

    /**
     * 刷新任务时间
     */
    private static final int TASK_TIME = 1000;

    /**
     * 刷新倒计时间
     */
    private static final int MSG_UPDATE_SCAN_TIME = 6;

    /**
     * Upper bound of the scan-window loop: offsets 0 to 6 added to device minus 3 cover seven
     * addresses, device-3 to device+3.
     */
    private static final int CHECK_BASIC_COUNT = 6;

    /**
     * Upper bound of the link-window loop: offsets 0 to 10 added to device plus 6 cover eleven
     * addresses, device+6 to device+16.
     */
    private static final int CHECK_SAME_DEVICE_COUNT = 10;

    /**
     * Used only in refreshArrows, as the offset 1 that picks the half-visible arrow.
     */
    private static final int SETUP_DEVICE_COUNT = 1;

    /*
     * 连接成功状态
     */
    private static final int LINK_SUCCESS = 1;

    /**
     * Mode for checkMacIfSame that accepts a target lying 6 to 16 above the device MAC;
     * handleLinkRouterData also writes it as the link status, where it equals CONNECTED.
     */
    private static final int LINK_TYPE = 1;

    /**
     * Mode for checkMacIfSame that accepts a device MAC within 3 of the target or of any
     * deviceMacList entry; as a link status it equals NO_LINK.
     */
    private static final int SCAN_TYPE = 0;

    /**
     * Hexadecimal radix used to parse colon-free MAC strings into long values.
     */
    private static final int MAC_RADIX = 16;

    /**
     * With MAC_REPLACEMENT, puts a colon after every two characters, so "aabbcc" becomes
     * "aa:bb:cc:"; the trailing colon is cut off afterwards.
     */
    private static final String MAC_REGEX = "(.{2})";

    private static final String MAC_REPLACEMENT = "$1:";

    private static final String MAC_SPILT_SIGN = ":";

    /**
     * Half-width of the SCAN_TYPE window around the device MAC; also reused as an initial list
     * capacity.
     */
    private static final int MAC_SINGLE_SIZE = 3;

    /**
     * Start offset of the LINK_TYPE window above the device MAC.
     */
    private static final int MAC_SINGLE_FLOAT_SIZE = 6;

    /**
     * EntityCache key under which getCountSuitRouter stores its count as a string.
     */
    private static final String SUIT_HILINK_ROUTER_COUNT = "suit_hilink_router_count";

    /**
     * Status of a new-device entry that setupInfoSuccess treats as a full white list, ending the
     * scan at once.
     */
    private static final int FULL_EQUIPMENT = 101;

    private static final String FAMILY_STYLE = "default";

    /**
     * Size in dp of the digits highlighted by updateCountdown; it is converted to pixels before
     * use.
     */
    private static final int TEXT_SIZE = 16;

    /**
     * Entry status that handleLinkRouterData turns into a model with the given link type and full
     * quality.
     */
    private static final int ACCESS_SUCCESS = 4;

    /**
     * Entry status that makes handleLinkRouterData post the failure message right away.
     */
    private static final int ACCESS_FAIL = 3;

    /**
     * 最大时长180秒
     */
    private static final int COUNTDOWN_TIME = 180;

    /**
     * Arrow alphas cycled by refreshArrows: the leading arrow is opaque, the next half visible and
     * the last at 0.3.
     */
    private static final float ONE_THIRD_ALPHA = 0.3f;

    private static final float HALF_ALPHA = 0.5f;

    private static final float NOT_TRANSPARENT = 1;

    private static final int ARROW_NUM = 3;

    private static final int ARROW_ONE_INDEX = 0;

    private static final int ARROW_TWO_INDEX = 1;

    private static final int ARROW_THREE_INDEX = 2;

    private Context context = this;

    private LinearLayout scanningLayout;

    /**
     * Stub for the failed layout; it is inflated at most once, tracked by isInflate, and
     * afterwards scanFailLayout is only shown or hidden.
     */
    private ViewStub failedLayout;

    private TextView scanningTextView;

    private ImageView routerImageView;

    private CustomTitle title;

    /**
     * Main-thread handler, created in initView, through which the timer thread and network
     * callbacks post UI work.
     */
    private Handler handler;

    /**
     * True while a scan runs; a poll response that arrives while it is false removes the queued
     * poll instead of continuing.
     */
    private boolean isStartAnimation = false;

    /**
     * Total from the setup status minus one; it stays 0 when that request fails.
     */
    private int countSuitRouter = 0;

    private AddDeviceInfo addDeviceInfo;

    private TextView mainRouterName;

    private ImageView mainRouterImageView;

    private TextView childRouterName;

    private CustomHookView finishAnimation;

    /**
     * First entry matched in the second phase; its link status and quality decide success, and it
     * is handed to the setup screen.
     */
    private HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel checkSetupInfoModel;

    private List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfoList;

    private RelativeLayout scanFailLayout;

    private Button failedContinueButton;

    private Button failedQuietButton;

    private ImageView accessFailedImageView;

    /**
     * Seconds left in the scan, decremented by the timer thread and read on the main thread for
     * the text and arrows; reset to 180 whenever a scan starts.
     */
    private int currentCountdownTime = COUNTDOWN_TIME;

    private Timer scanTimer;

    /**
     * Normalised MACs from addDeviceInfo, or the single target MAC when it has none, used as extra
     * candidates by SCAN_TYPE matching.
     */
    private List<String> deviceMacList;

    /**
     * 是否是添加子路由的第一次进入此界面
     */
    private boolean isFirstLoadSetupInfo = true;

    /**
     * Set by the stub's inflate listener, so later failures only toggle the visibility of the
     * existing failed layout.
     */
    private boolean isInflate = false;

    /**
     * 是否显示失败的布局
     */
    private boolean isShowFailedLayout = false;

    /**
     * Set when the target MAC appears in a filter list; initFailedLayout then shows the black-list
     * tip and hides the continue button.
     */
    private boolean isInBlackList = false;

    /**
     * Set when a new-device entry has status FULL_EQUIPMENT; initFailedLayout then shows the
     * full-list tip and hides the continue button.
     */
    private boolean isWhiteListFull = false;

    /**
     * Target MAC: normalised from the intent in initComplete, then replaced by the MAC the first
     * matched entry reports, which the second phase compares exactly.
     */
    private String mac = "";

    private ImageView[] addArrows;

    /**
     * One poll; initData and MESSAGE_GET_HILINK_SETUP_INFO post it with a two-second delay, and it
     * is removed from the queue when a scan ends or the activity is destroyed.
     */
    private Runnable getHiLinkSetUpInfoRunnable = new Runnable() {
        @Override
        public void run() {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getHiLinkSetUpInfoRunnable"}));
            getHiLinkSetupInfo();
        }
    };

    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        setIsGuideActivity(true);
        // Paired with setIsSuitRouter(false) in onDestroy.
        setIsSuitRouter(true);
        setContentView(R.layout.diagnose_hilink_scan_loc_layout_1);
        title = findViewById(R.id.guide_custom_title);
        scanningLayout = findViewById(R.id.scaning_layout);
        failedLayout = findViewById(R.id.vs_failed_layout);
        scanningTextView = findViewById(R.id.scaning_tv);
        routerImageView = findViewById(R.id.scaning_child_router);
        mainRouterImageView = findViewById(R.id.scaning_main_router);
        mainRouterName = findViewById(R.id.main_router_name);
        childRouterName = findViewById(R.id.child_router_name);
        finishAnimation = findViewById(R.id.finish_hook_view);
        title.setTitleText(getString(R.string.add_router_guide_first));
        addArrows = new ImageView[ARROW_NUM];
        addArrows[ARROW_ONE_INDEX] = findViewById(R.id.add_arrow_1);
        addArrows[ARROW_TWO_INDEX] = findViewById(R.id.add_arrow_2);
        addArrows[ARROW_THREE_INDEX] = findViewById(R.id.add_arrow_3);
        // Recording the first inflation lets endAnimation and controlLinkFail choose between
        // inflating the stub and only showing the layout.
        this.failedLayout.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflate = true;
            }
        });
        // Starting alphas before the first refreshArrows: arrow two half visible, arrow one at
        // 0.3, arrow three left at its default.
        addArrows[ARROW_TWO_INDEX].setAlpha(HALF_ALPHA);
        addArrows[ARROW_ONE_INDEX].setAlpha(ONE_THIRD_ALPHA);
        // The handler must exist before initComplete, which starts the timer and the requests that
        // post to it.
        handler = new ActivityHandler();
    }

    /**
     * Starts or restarts a scan: resets the countdown to 180 and restarts its timer, returns to
     * the first phase and swaps the failed layout for the scanning one. It does not poll by
     * itself; callers follow it with initData or getCountSuitRouter.
     */
    private void startAnimation() {
        currentCountdownTime = COUNTDOWN_TIME;
        checkGetHiLinkSetupInfoOvertime();
        isStartAnimation = true;
        isFirstLoadSetupInfo = true;
        scanningLayout.setVisibility(View.VISIBLE);
        scanningTextView.setText(getString(R.string.IDS_plugin_dignose_hilink_scaning_sub_router));
        // scanFailLayout stays null until a first failure has inflated the stub.
        if (scanFailLayout != null) {
            isShowFailedLayout = false;
            scanFailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a poll result on the main thread. On success in the first phase it takes the first
     * entry's MAC and approves that device; in the second phase it finishes only when
     * checkSetupInfoModel is connected with non-zero quality. On failure it stops polling and
     * shows the failed layout.
     */
    private void endAnimation(List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> list,
        boolean isSuccess) {
        if (isSuccess) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"endAnimation isSuccess = true"}));
            this.setupInfoList = list;
            if (scanFailLayout != null) {
                scanFailLayout.setVisibility(View.GONE);
            }
            if (isFirstLoadSetupInfo && setupInfoList != null) {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"is first load,get first model mac"}));
                HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel model =
                    setupInfoList.get(0);
                if (model != null) {
                    mac = model.getMac();
                }
                // No poll is scheduled here; polling resumes only after the approve request
                // succeeds.
                setNoSuitRouterControl();
            } else if (checkSetupInfoModel != null && checkSetupInfoModel.getLinkStatus() == CONNECTED
                && checkSetupInfoModel.getLinkQuality() != NO_SIGNAL) {
                FileLogger.log(4, TAG, FileLogger.buildMessage(
                    new Object[]{"is not first load,link quality is not 0,success to add device"}));
                // Clearing the flag and the queued poll and cancelling the timer keep a late
                // response or the timeout from turning this success into a failure.
                isStartAnimation = false;
                handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
                if (scanTimer != null) {
                    scanTimer.cancel();
                    scanTimer = null;
                }
                refreshSuccessAnim();
            } else {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"endAnimation other"}));
            }
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"endAnimation isSuccess = false"}));
            // With the flag cleared, any response still in flight removes the runnable instead of
            // scheduling another poll.
            isStartAnimation = false;
            handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
            scanningLayout.setVisibility(View.GONE);
            isShowFailedLayout = true;
            // A ViewStub can be inflated only once because inflating replaces it in the hierarchy,
            // so later failures reuse scanFailLayout.
            if (!isInflate) {
                scanFailLayout = (RelativeLayout)failedLayout.inflate();
                initFailedLayout();
            } else {
                scanFailLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the success state: hides the arrows and sets the success text, then either plays the
     * hook animation and opens the setup screen 1900 ms later, or opens it at once when
     * App.isChinaCountry is false.
     */
    private void refreshSuccessAnim() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"success, start success anim"}));
        for (ImageView view : addArrows) {
            view.setVisibility(View.GONE);
        }
        scanningTextView.setText(getString(R.string.IDS_smart_network_optimize_guide_not_access_success));
        if (App.isChinaCountry()) {
            finishAnimation.setVisibility(View.VISIBLE);
            // Resetting both paths and the progress makes the hook animation start from empty each
            // time it runs.
            finishAnimation.animatedPath.reset();
            finishAnimation.checkPath.reset();
            finishAnimation.progress = 0.0F;
            finishAnimation.animator.start();
            handler.sendEmptyMessageDelayed(MAG_REFRESH_FINISH_IMAGE, INTERVAL_JUMPS_TIME);
        } else {
            intentSubRouterSetLoc();
        }
    }

    /**
     * Runs once, right after the stub is inflated, binding the two buttons and the device picture.
     * The black-list and full-list flags are read only here, so later showings keep the text and
     * buttons set now; with both flags set the full-list text wins because it is applied second.
     */
    private void initFailedLayout() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"init suit router add fail layout"}));
        failedContinueButton = scanFailLayout.findViewById(R.id.btn_scan_continue);
        failedQuietButton = scanFailLayout.findViewById(R.id.btn_scan_back);
        accessFailedImageView = scanFailLayout.findViewById(R.id.router_access_image);
        TextView scanFailedTips = scanFailLayout.findViewById(R.id.tv_scan_failed_tips);
        if (isInBlackList) {
            scanFailedTips.setText(getString(R.string.slave_router_in_black_list));
            failedContinueButton.setVisibility(View.GONE);
        }
        if (isWhiteListFull) {
            failedContinueButton.setVisibility(View.GONE);
            scanFailedTips.setText(getString(R.string.router_device_is_full));
        }
        initOnClickListener(this, new View[]{failedQuietButton, failedContinueButton});
        setRouterImage(accessFailedImageView);
    }

    /**
     * Reads the device to add from the extra addScanDeviceInfoKey; with no extra, or one that does
     * not parse, only the main-router views are set and no scan starts.
     */
    @Override
    public void initComplete() {
        setMainRouterImageView();
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableObject =
                intent.getSerializableExtra("addScanDeviceInfoKey");
            if (serializableObject == null) {
                return;
            }
            // The Serializable extra is written to JSON with fastjson and parsed back as
            // AddDeviceInfo.
            addDeviceInfo =
                JsonUtil.parseObject(JSON.toJSONString(serializableObject), AddDeviceInfo.class);
            if (addDeviceInfo == null) {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"addDeviceInfo is null"}));
                return;
            }
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"prodid: ", addDeviceInfo.getProId(),
                addDeviceInfo.getDeviceNameSpreading(), "|", addDeviceInfo.getDeviceTypeCode()}));
            setRouterImage(routerImageView);
            mac = addDeviceInfo.getMac();
            // A colon-free MAC is grouped in pairs and upper-cased: "aabbccddeeff" becomes
            // "aa:bb:cc:dd:ee:ff:", then "AA:BB:CC:DD:EE:FF" once everything from the last colon
            // is cut. A MAC that already has colons is kept as it is, case included.
            if (!TextUtils.isEmpty(mac) && !mac.contains(MAC_SPILT_SIGN)) {
                mac = mac.replaceAll(MAC_REGEX, MAC_REPLACEMENT);
                int end = mac.lastIndexOf(MAC_SPILT_SIGN);
                mac = end < 0 ? mac.toUpperCase(Locale.ENGLISH)
                    : mac.toUpperCase(Locale.ENGLISH).substring(0, end);
            }
            // Order matters: dealMacsData falls back to the normalised mac, and getCountSuitRouter
            // starts polling only after startAnimation has set the flags the callbacks check.
            dealMacsData();
            startAnimation();
            getCountSuitRouter();
        }
    }

    /**
     * Builds deviceMacList in the same colon form as mac. When the info carries no MAC list, the
     * single target MAC is used instead; null entries and entries that already contain a colon are
     * copied unchanged.
     */
    private void dealMacsData() {
        List<String> macs = addDeviceInfo.getMacs();
        if (macs == null) {
            macs = new ArrayList<>(MAC_SINGLE_SIZE);
            macs.add(mac);
        }
        List<String> list = new ArrayList<>(MAC_SINGLE_SIZE);
        for (String temp : macs) {
            if (temp == null || temp.contains(MAC_SPILT_SIGN)) {
                list.add(temp);
                continue;
            }
            temp = temp.replaceAll(MAC_REGEX, MAC_REPLACEMENT);
            int end = temp.lastIndexOf(MAC_SPILT_SIGN);
            list.add(end < 0 ? temp.toUpperCase(Locale.ENGLISH)
                : temp.toUpperCase(Locale.ENGLISH).substring(0, end));
        }
        deviceMacList = list;
    }

    /**
     * Sets the given view to the sub-router's guide picture and fills in its name; it does nothing
     * without addDeviceInfo or its type code. It runs for the scanning picture and again for the
     * failed layout's picture.
     */
    private void setRouterImage(ImageView routerImageView) {
        if (addDeviceInfo == null || addDeviceInfo.getDeviceTypeCode() == null) {
            return;
        }
        // The picture kind becomes REPEATER when the amplifier check on the type and factory ids
        // passes, otherwise it stays ROUTER.
        String productdesc = "ROUTER";
        if (Utils.isHuaweiAmplifier(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
            productdesc = "REPEATER";
        }
        GuideImageSetUtils.setRouterGuideImage(routerImageView, addDeviceInfo.getProId(),
            addDeviceInfo.getDeviceTypeCode(), productdesc);
        EntityCache.put("sub_router_info", addDeviceInfo.getDeviceTypeCode());
        EntityCache.put("sub_router_info_id", addDeviceInfo.getProId());
        // Name preference: the spreading name, then the type name, then the default string when
        // both are empty.
        if (TextUtils.isEmpty(addDeviceInfo.getDeviceNameSpreading())
            && TextUtils.isEmpty(addDeviceInfo.getDeviceTypeName())) {
            childRouterName.setText(getString(R.string.child_router_name_default));
            FileLogger.log(4, TAG, FileLogger.buildMessage(
                new Object[]{"childRouterName,device name spreading and device type name all empty"}));
        } else if (!TextUtils.isEmpty(addDeviceInfo.getDeviceNameSpreading())) {
            childRouterName.setText(addDeviceInfo.getDeviceNameSpreading());
        } else {
            childRouterName.setText(addDeviceInfo.getDeviceTypeName());
        }
    }

    /**
     * Shows the main router at once from local data, the device entity's name and the current
     * product id, then refines picture and name from a device-info request.
     */
    private void setMainRouterImageView() {
        mainRouterName.setText(getString(R.string.main_router_name_default));
        HilinkDeviceEntity hilinkDeviceEntity =
            HilinkDeviceManager.getInstance().deviceEntity;
        if (hilinkDeviceEntity != null && !TextUtils.isEmpty(hilinkDeviceEntity.getDevName())) {
            mainRouterName.setText(hilinkDeviceEntity.getDevName());
        }
        setMainRouterPicture(HomeCurrentDeviceUtils.getProId());
        Entity entity = Entity.getInstance();
        ResponseCallback4 deviceInfoCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A wrong-typed or failed response leaves the local picture and name in place.
                if (!(model instanceof DeviceInfoEntityModel) || model.errorCode != 0) {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getDeviceInfo failed"}));
                    return;
                }
                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) model;
                // A custInfo block wins for the picture, built from the smart-device product id
                // and the customer device type; otherwise the smartDevInfo product id is used.
                if (deviceInfoEntityModel.getCustInfo() != null) {
                    GuideImageSetUtils.setRouterGuideImage(mainRouterImageView,
                        deviceInfoEntityModel.getSmartDevProdId(),
                        deviceInfoEntityModel.getCustInfo().getCustDeviceType(),
                        "ROUTER");
                } else if (deviceInfoEntityModel.getSmartDevInfo() != null) {
                    setMainRouterPicture(deviceInfoEntityModel.getSmartDevInfo().getProdId());
                } else {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"can not get router image"}));
                }

                if (deviceInfoEntityModel.getCustInfo() != null || !TextUtils.isEmpty(deviceInfoEntityModel.getDeviceName())) {
                    // The name is replaced only while the default text is still shown, so a name
                    // already taken from the device entity is kept.
                    if (!getString(R.string.main_router_name_default).equals(mainRouterName.getText())) {
                        return;
                    }
                    // The friendly name in custInfo is preferred over the device name.
                    if (deviceInfoEntityModel.getCustInfo() != null &&
                        !TextUtils.isEmpty(deviceInfoEntityModel.getCustInfo().getCustZhFriendlyName())) {
                        mainRouterName.setText(deviceInfoEntityModel.getCustInfo().getCustZhFriendlyName());
                    } else if (!TextUtils.isEmpty(deviceInfoEntityModel.getDeviceName())) {
                        mainRouterName.setText(deviceInfoEntityModel.getDeviceName());
                    } else {
                        mainRouterName.setText(getString(R.string.main_router_name_default));
                        FileLogger.log(4, TAG, FileLogger.buildMessage(
                            new Object[]{"mainRouterName,device name and friendly name all empty"}));
                    }
                }
            }
        };
        entity.requestBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(entity.requestBuilder, deviceInfoCallback);
    }

    /**
     * An empty product id leaves the picture unchanged; otherwise a host-info model carrying only
     * that id is passed to GreenChannelImageUtils, which sets the main router icon.
     */
    private void setMainRouterPicture(String proId) {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"main add :", proId}));
        if (TextUtils.isEmpty(proId)) {
            return;
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
            new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        model.setProdId(proId);
        GreenChannelImageUtils.updateDeviceIcon(context, model, mainRouterImageView);
    }

    /**
     * Requests the setup status, stores its total minus one in countSuitRouter and EntityCache,
     * then starts polling through initData whatever the result. A total of 3 stores "2"; a failed
     * request stores the current value, 0 on first use.
     */
    private void getCountSuitRouter() {
        Entity.getHomeImpl().getHiLinkSetupStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof HiLinkSetupStatusEntityModel) || model.errorCode != 0) {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                        new Object[]{"getHiLinkSetupStatus response failed"}));
                } else {
                    countSuitRouter = ((HiLinkSetupStatusEntityModel)model).getTotalCount() - 1;
                }
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"suit router count = ", countSuitRouter}));
                EntityCache.put(SUIT_HILINK_ROUTER_COUNT, String.valueOf(countSuitRouter));
                initData();
                // The location sync runs only while nothing is stored under
                // hiLink_is_suit_router_location_master.
                if (TextUtils.isEmpty(DataBaseApi.getInternalStorage(
                    "hiLink_is_suit_router_location_master"))) {
                    HiLinkDiagnoseManager.syncDeviceLocation();
                }
            }
        });
    }

    /**
     * initOnClickListener
     *
     * @param listener listener
     * @param btnViews btnViews
     */
    protected void initOnClickListener(View.OnClickListener listener, View[] btnViews) {
        if (btnViews == null) {
            return;
        }
        // Null views in the array are skipped, so buttons that were not found don't stop the rest
        // from being bound.
        for (View btnView : btnViews) {
            if (btnView != null) {
                btnView.setOnClickListener(listener);
            }
        }
    }

    /**
     * Starts a polling round: fetches the WLAN filter for the black-list check and schedules the
     * first poll two seconds out. It runs when the setup count arrives, after approval succeeds
     * and when the user continues after a failure.
     */
    private void initData() {
        getWlanFilter();
        handler.postDelayed(getHiLinkSetUpInfoRunnable, POLLING_TIME);
    }

    /**
     * One poll. Gateways that support slave routers are asked for setup info, handled by
     * setupSlaveRouterInfo; others are asked for new HiLink devices, handled by setupInfoSuccess,
     * which converts them to the same setup-info model. A failed or wrong-typed response schedules
     * the next poll.
     */
    private void getHiLinkSetupInfo() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getHiLinkSetupInfo"}));
        if (CommonUtils.isSupportSlaveRouter()) {
            Entity.getHomeImpl().getHiLinkSetupInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // A response for a scan that has already ended removes the queued poll and is
                    // otherwise ignored.
                    if (!isStartAnimation) {
                        handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
                        return;
                    }
                    if (!(model instanceof HiLinkSetupInfoEntityModel) || model.errorCode != 0) {
                        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getHiLinkSetupInfo fail"}));
                        handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
                    } else {
                        setupSlaveRouterInfo((HiLinkSetupInfoEntityModel)model);
                    }
                }
            });
        } else {
            Entity.getCurrentImpl().getNewHiLinkDevice(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (!isStartAnimation) {
                        handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
                        return;
                    }
                    if (!(model instanceof HiLinkNewDeviceAllEntityModel) || model.errorCode != 0) {
                        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getNewHiLinkSetupInfo fail"}));
                        handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
                    } else {
                        FileLogger.log(4, TAG, FileLogger.buildMessage(
                            new Object[]{"getNewHiLinkDevice response success,goto setupInfoSuccess"}));
                        setupInfoSuccess((HiLinkNewDeviceAllEntityModel) model);
                    }
                }
            });
        }
    }

    /**
     * Filters the setup-info list for the target and picks the next step. First phase: entries
     * within SCAN_TYPE range of mac are kept, and any match ends the phase. Second phase: entries
     * whose MAC equals mac or falls in LINK_TYPE range are kept, and the first must be connected
     * with non-zero quality to finish; otherwise polling continues.
     */
    private void setupSlaveRouterInfo(HiLinkSetupInfoEntityModel model) {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"into setupSlaveRouterInfo"}));
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> list = new ArrayList<>(1);
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> tempList =
            model.getSetupInfoList();
        if (isFirstLoadSetupInfo) {
            for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel temp : tempList) {
                // Null entries and entries without a MAC are only logged as not matched.
                if (temp != null && temp.getMac() != null
                    && checkMacIfSame(SCAN_TYPE, mac, temp.getMac())) {
                    FileLogger.logInfo(TAG, "isFirstLoadSetupInfo is true,mac is matched");
                    list.add(temp);
                } else {
                    FileLogger.logInfo(TAG, "mac is not matched");
                }
            }
        } else {
            FileLogger.logInfo(TAG, "is not first load");
            for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel temp : tempList) {
                if (temp == null) {
                    continue;
                }
                if (temp.getMac() != null) {
                    // mac now holds the device's own reported MAC, so an exact match is tried
                    // before the LINK_TYPE window.
                    if (mac.equals(temp.getMac())) {
                        list.add(temp);
                    } else {
                        if (checkMacIfSame(LINK_TYPE, mac, temp.getMac())) {
                            list.add(temp);
                        }
                    }
                }
            }
        }
        // NO_LINK is 0, so this is a plain non-empty check.
        if (list.size() > NO_LINK) {
            if (isFirstLoadSetupInfo) {
                Message message = Message.obtain();
                message.what = MSG_UPDATE_END_ANIMATION;
                message.obj = list;
                handler.sendMessage(message);
                FileLogger.logInfo(TAG, "size is not empty,is first load true");
            } else {
                FileLogger.logInfo(TAG, "size is not empty,is first load false");
                // Only the first kept entry is checked; it is stored for endAnimation and for the
                // setup screen.
                checkSetupInfoModel = list.get(0);
                if (checkSetupInfoModel.getLinkStatus() == CONNECTED
                    && checkSetupInfoModel.getLinkQuality() != NO_SIGNAL) {
                    Message message = Message.obtain();
                    message.what = MSG_UPDATE_END_ANIMATION;
                    message.obj = list;
                    handler.sendMessage(message);
                    FileLogger.logInfo(TAG, "link quality is not 0,send success anim message");
                } else {
                    handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
                }
            }
        } else {
            handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
        }
    }

    /**
     * Makes the same decision as setupSlaveRouterInfo for gateways without slave-router support:
     * matching new-device entries are converted by handleLinkRouterData and the list goes to
     * sendDeviceLinkQualityMessage. A FULL_EQUIPMENT status on an entry reached by the loop fails
     * the scan at once; a null device list just polls again.
     */
    private void setupInfoSuccess(HiLinkNewDeviceAllEntityModel model) {
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> list = new ArrayList<>(1);
        List<HiLinkNewDeviceEntityModel> list1 = model.getAllList();
        if (list1 == null) {
            FileLogger.logInfo(TAG, "setupInfoSuccess deviceList is null,send get info message");
            handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
            return;
        }
        for (HiLinkNewDeviceEntityModel hl : list1) {
            if (hl == null) {
                continue;
            }
            if (hl.getStatus() == FULL_EQUIPMENT) {
                FileLogger.logInfo(TAG, "is white list is full");
                isWhiteListFull = true;
                handler.sendEmptyMessage(MAG_ADD_ROUTER_FAILED);
                return;
            }
            if (isFirstLoadSetupInfo) {
                FileLogger.logInfo(TAG, "setupInfoSuccess is first load true");
                if (checkMacIfSame(SCAN_TYPE, mac, hl.getMac())) {
                    list.add(handleLinkRouterData(hl, SCAN_TYPE));
                    // handleLinkRouterData has already posted the failure for this entry, so the
                    // method returns without scheduling another poll.
                    if (hl.getStatus() == ACCESS_FAIL) {
                        return;
                    }
                }
            } else {
                FileLogger.logInfo(TAG, "setupInfoSuccess is first load false");
                // An empty mac keeps no entry, so the list stays empty and polling continues.
                if (!TextUtils.isEmpty(mac)) {
                    // The MAC is compared ignoring case first, then by the LINK_TYPE window.
                    if (mac.equalsIgnoreCase(hl.getMac())
                        || checkMacIfSame(LINK_TYPE, mac, hl.getMac())) {
                        list.add(handleLinkRouterData(hl, LINK_TYPE));
                    }
                }
            }
        }
        sendDeviceLinkQualityMessage(list);
    }

    /**
     * Posts the result from setupInfoSuccess: in the first phase any non-empty list ends the
     * phase, whatever its link status; in the second the first entry must be CONNECTED with
     * non-zero quality. Every other case schedules the next poll.
     */
    private void sendDeviceLinkQualityMessage(
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> deviceList) {
        if (!deviceList.isEmpty()) {
            if (isFirstLoadSetupInfo) {
                Message message = Message.obtain();
                message.what = MSG_UPDATE_END_ANIMATION;
                message.obj = deviceList;
                handler.sendMessage(message);
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"setupInfoSuccess is is first load"}));
            } else {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"setupInfoSuccess is not first load"}));
                checkSetupInfoModel = deviceList.get(0);
                if (checkSetupInfoModel != null && checkSetupInfoModel.getLinkStatus() == CONNECTED
                    && checkSetupInfoModel.getLinkQuality() != NO_SIGNAL) {
                    Message message = Message.obtain();
                    message.what = MSG_UPDATE_END_ANIMATION;
                    message.obj = deviceList;
                    handler.sendMessage(message);
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                        new Object[]{"setupInfoSuccess is link quality not 0,success to add device"}));
                } else {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                        new Object[]{"setupInfoSuccess is link quality = 0,continue to get info"}));
                    handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
                }
            }
        } else {
            handler.sendEmptyMessage(MESSAGE_GET_HILINK_SETUP_INFO);
        }
    }

    /**
     * Converts a new-device entry into a setup-info model carrying the entry's MAC. ACCESS_SUCCESS
     * gives link status type and quality 10, so with LINK_TYPE (equal to CONNECTED) it counts as
     * success; ACCESS_FAIL posts the failure message and sets neither field; any other status
     * gives 0 and 0.
     */
    private HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel handleLinkRouterData(HiLinkNewDeviceEntityModel hlNew,
        int type) {
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel setupInfoEntityModel = new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel();
        setupInfoEntityModel.setMac(hlNew.getMac());
        if (hlNew.getStatus() == ACCESS_SUCCESS) {
            setupInfoEntityModel.setLinkStatus(type);
            setupInfoEntityModel.setLinkQuality(LINK_QUALITY_MAX);
        } else if (hlNew.getStatus() == ACCESS_FAIL) {
            handler.sendEmptyMessage(MAG_ADD_ROUTER_FAILED);
        } else {
            setupInfoEntityModel.setLinkStatus(NO_LINK);
            setupInfoEntityModel.setLinkQuality(NO_SIGNAL);
        }
        return setupInfoEntityModel;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // onBackPressed skips the exit dialog while the failed layout is showing, so this button
        // finishes directly.
        if (id == R.id.btn_scan_back) {
            onBackPressed();
        } else if (id == R.id.btn_scan_continue) {
            // Continue restarts from the first phase with a fresh countdown and a new polling
            // round.
            startAnimation();
            initData();
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"onClick other"}));
        }
    }

    /**
     * Sends an approve request with action 1 for mac. Success moves to the second phase and
     * restarts polling through MSG_SET_HILINK_CONTROL_SUCCESS; a null or error response shows the
     * failed layout through controlLinkFail.
     */
    private void setNoSuitRouterControl() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"into setNoSuitRouterControl"}));
        IndboxDeviceApproveEntityModel model = new IndboxDeviceApproveEntityModel();
        model.setMac(mac);
        model.setAction(1);
        Entity.getHomeImpl().approveIndboxDevice(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    controlLinkFail();
                } else {
                    // The phase flag flips before the message is sent, so the polls that initData
                    // starts already use second-phase matching.
                    isFirstLoadSetupInfo = false;
                    handler.sendEmptyMessage(MSG_SET_HILINK_CONTROL_SUCCESS);
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                        new Object[]{"post control is success,send MSG_SET_HILINK_CONTROL_SUCCESS message"}));
                }
            }
        });
    }

    /**
     * Shows the failed layout while the activity is not finishing and shows a failure toast in
     * every case. No poll is queued at this point, because a first-phase match does not schedule
     * another one.
     */
    private void controlLinkFail() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"into controlLinkFail"}));
        if (!isFinishing()) {
            isShowFailedLayout = true;
            scanningLayout.setVisibility(View.GONE);
            if (!isInflate) {
                scanFailLayout = (RelativeLayout)failedLayout.inflate();
                initFailedLayout();
            } else {
                scanFailLayout.setVisibility(View.VISIBLE);
            }
        }
        ToastUtil.showShortToast(context,
            getString(R.string.IDS_plugin_settings_profile_setting_fail));
    }

    /**
     * Opens DiagnoseHiLinkDeviceSetupActivity with checkSetupInfoModel under
     * hiLink_sub_router_finish and closes this screen.
     */
    private void intentSubRouterSetLoc() {
        Intent intent = new Intent(context, DiagnoseHiLinkDeviceSetupActivity.class);
        intent.putExtra("hiLink_sub_router_finish", checkSetupInfoModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued poll and failure messages and stopping the timer keep them from
        // posting into a destroyed activity; other queued messages are dropped by the handler's
        // isFinishing check.
        handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
        handler.removeMessages(MAG_ADD_ROUTER_FAILED);
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        setIsSuitRouter(false);
    }

    @Override
    public void onBackPressed() {
        // During a scan, back asks for confirmation; once the failed layout is showing it finishes
        // directly.
        if (!isShowFailedLayout) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Confirm finishes the activity; cancel only dismisses the dialog.
     */
    private void showExitDialog() {
        createConfirmDialogBase(
            getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
            getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_1),
            negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    private DialogInterface.OnClickListener positiveButtonClick =
        new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };

    private DialogInterface.OnClickListener negativeButtonClick =
        new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };

    /**
     * Runs all message-driven UI work on the main thread; messages that arrive after the activity
     * starts finishing are ignored.
     */
    class ActivityHandler extends Handler {
        private ActivityHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null || isFinishing()) {
                return;
            }
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"msg.what is = ", msg.what}));
            switch (msg.what) {
                case MESSAGE_GET_HILINK_SETUP_INFO:
                    // Retry path: the next poll runs two seconds later.
                    handler.postDelayed(getHiLinkSetUpInfoRunnable, POLLING_TIME);
                    break;
                case MSG_UPDATE_END_ANIMATION:
                    // The match list travels as an Object in the message and is converted back to
                    // a typed list before endAnimation.
                    List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> list =
                        ObjectConvertUtils2.convertToList(msg.obj,
                            HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel.class);
                    endAnimation(list, true);
                    break;
                case MSG_SET_HILINK_CONTROL_SUCCESS:
                    // Start of the second phase: a new polling round.
                    initData();
                    break;
                case MAG_REFRESH_FINISH_IMAGE:
                    intentSubRouterSetLoc();
                    break;
                case MSG_SHOW_CHECK_NETWORK_TIMEOUT:
                    ToastUtil.showShortToast(context,
                        R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout);
                    handler.removeCallbacks(getHiLinkSetUpInfoRunnable);
                    break;
                case MAG_ADD_ROUTER_FAILED:
                    endAnimation(null, false);
                    break;
                case MSG_UPDATE_SCAN_TIME:
                    updateCountdown();
                    break;
                case MSG_REFRESH_ARROW:
                    refreshArrows();
                    break;
                default:
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"default case"}));
                    break;
            }
        }
    }

    /**
     * Rotates the opaque arrow from the countdown value t: index t mod 3 is opaque, (t+1) mod 3
     * half and (t+2) mod 3 at 0.3. At t = 180 arrow 0 is opaque, arrow 1 half and arrow 2 faint;
     * at t = 179 arrow 2 is opaque, arrow 0 half and arrow 1 faint. At 1 or below the arrows are
     * left as they are.
     */
    private void refreshArrows() {
        if (currentCountdownTime <= LAST_TIME) {
            return;
        }
        addArrows[currentCountdownTime % ARROW_NUM].setAlpha(NOT_TRANSPARENT);
        addArrows[(currentCountdownTime + SETUP_DEVICE_COUNT) % ARROW_NUM].setAlpha(HALF_ALPHA);
        addArrows[(currentCountdownTime + ARROW_THREE_INDEX) % ARROW_NUM].setAlpha(ONE_THIRD_ALPHA);
    }

    /**
     * Shows the full countdown and arrows at once. A timer thread then ticks every second,
     * starting after a one-second delay. The tick only posts messages, so the UI changes run on
     * the handler's thread. A timer left over from an earlier scan is cancelled and replaced.
     */
    private void checkGetHiLinkSetupInfoOvertime() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"checkGetHiLinkSetupInfoOvertime Enter"}));
        handler.sendEmptyMessage(MSG_UPDATE_SCAN_TIME);
        handler.sendEmptyMessage(MSG_REFRESH_ARROW);
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        // A new Timer per scan; the old one is cancelled first so only the new one keeps ticking.
        scanTimer = new Timer();
        TimerTask scanTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_UPDATE_SCAN_TIME);
                handler.sendEmptyMessage(MSG_REFRESH_ARROW);
                // The tick that finds 1 second left stops the timer and posts the failure;
                // starting from 180 with one decrement per tick, that is the 180th tick, about 180
                // seconds after the scan began.
                if (currentCountdownTime == LAST_TIME) {
                    if (scanTimer != null) {
                        scanTimer.cancel();
                        scanTimer = null;
                    }
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"scan time out,send fail message"}));
                    handler.sendEmptyMessage(MAG_ADD_ROUTER_FAILED);
                }
                FileLogger.log(4, TAG, FileLogger.buildMessage(
                    new Object[]{"currentCountdownTime = ", currentCountdownTime}));
                // The value stops at 0 and never goes negative.
                if (currentCountdownTime > 0) {
                    currentCountdownTime--;
                }
            }
        };
        if (scanTimer != null) {
            scanTimer.schedule(scanTask, TASK_TIME, TASK_TIME);
        }
    }

    /**
     * Compares MACs as numbers: colons are removed, both sides are parsed as hex longs, and the
     * target's hex text is compared, ignoring case, with the device value plus offsets. SCAN_TYPE
     * accepts a device within 3 of the target or of a deviceMacList entry; any other type accepts
     * a target 6 to 16 above the device. Null on either side gives false.
     */
    private boolean checkMacIfSame(int type, String targetMacString, String devMacString) {
        if (targetMacString == null || devMacString == null) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"mac is null"}));
            return false;
        }
        String targetMac = targetMacString.replaceAll(MAC_SPILT_SIGN, "");
        long targetMacValue = CommonExtendUtil.parseLong(targetMac, MAC_RADIX);
        // Turning both sides back into hex text without leading zeros makes the text comparison
        // equal to a numeric one.
        StringBuilder targetMacStringBuilder = new StringBuilder(Long.toHexString(targetMacValue));
        String devMac = devMacString.replaceAll(MAC_SPILT_SIGN, "");
        long devMacValue = CommonExtendUtil.parseLong(devMac, MAC_RADIX);
        if (type == SCAN_TYPE) {
            FileLogger.logInfo(TAG, "type is SCAN_TYPE");
            return isSameMacSingleRouter(targetMacStringBuilder, devMacValue);
        } else {
            FileLogger.logInfo(TAG, "type is LINK_TYPE");
            // Example: target AA:BB:CC:DD:EE:10 is 0xaabbccddee10; a device at 0xaabbccddee08 plus
            // 6 plus 2 gives ee10, so it matches at i = 2, while a device at ee0b would need i =
            // -1 and does not match.
            for (int i = 0; i <= CHECK_SAME_DEVICE_COUNT; i++) {
                StringBuilder checkDevMacBuilder =
                    new StringBuilder(Long.toHexString(devMacValue + MAC_SINGLE_FLOAT_SIZE + i));
                if (targetMacStringBuilder.toString()
                        .equalsIgnoreCase(checkDevMacBuilder.toString())) {
                    FileLogger.logInfo(TAG, "checkMacIfSame type1 true");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * SCAN_TYPE rule. The device value minus 3 plus 0 to 6 covers device-3 to device+3, and the
     * target matches if it equals any of these seven. A device at ee12 covers ee0f to ee15, so
     * target ee10 matches. Failing that, each deviceMacList entry gets the same window test.
     */
    private boolean isSameMacSingleRouter(StringBuilder targetMacStringBuilder, long devMacValue) {
        if (targetMacStringBuilder == null) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"the targetMacString is null"}));
            return false;
        }
        for (int i = 0; i <= CHECK_BASIC_COUNT; i++) {
            StringBuilder checkDevMacBuilder =
                new StringBuilder(Long.toHexString(devMacValue - MAC_SINGLE_SIZE + i));
            if (targetMacStringBuilder.toString()
                    .equalsIgnoreCase(checkDevMacBuilder.toString())) {
                FileLogger.logInfo(TAG, "the targetMacString is same");
                return true;
            }
        }
        // A null list only means there are no extra candidates.
        if (deviceMacList == null) {
            FileLogger.logInfo(TAG, "the deviceMacList is null");
            return false;
        }
        for (String deviceMacTemp : deviceMacList) {
            if (deviceMacTemp == null) {
                continue;
            }
            String deviceMac = deviceMacTemp.replaceAll(MAC_SPILT_SIGN, "");
            long deviceMacValue = CommonExtendUtil.parseLong(deviceMac, MAC_RADIX);
            StringBuilder deviceMacStringBuilder =
                new StringBuilder(Long.toHexString(deviceMacValue));
            for (int count = 0; count <= CHECK_BASIC_COUNT; count++) {
                StringBuilder checkDevMacBuilder =
                    new StringBuilder(Long.toHexString(devMacValue - MAC_SINGLE_SIZE + count));
                if (deviceMacStringBuilder.toString()
                        .equalsIgnoreCase(checkDevMacBuilder.toString())) {
                    FileLogger.logInfo(TAG, "the targetMacString in the deviceMacList is same");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches the MAC filter settings and, for each item with filter policy 0 on the 2.4GHz or
     * 5GHz band, checks its MAC list against the target. Errors, wrong types and empty lists leave
     * the scan as it is.
     */
    private void getWlanFilter() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"into getWlanFilter"}));
        Entity.getCurrentImpl().getWlanFilterEnhance(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel e) {
                if (!(e instanceof WlanFilterEnhanceIoEntityModel) || e.errorCode != 0) {
                    return;
                }
                List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem> model =
                    ((WlanFilterEnhanceIoEntityModel)e).getFilterList();
                if (model == null || model.isEmpty()) {
                    return;
                }
                for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item : model) {
                    if (item == null) {
                        continue;
                    }
                    if (item.getMacFilterPolicy() != 0) {
                        continue;
                    }
                    if (!("2.4GHz".equals(item.getFrequencyBand())
                            || "5GHz".equals(item.getFrequencyBand()))) {
                        continue;
                    }
                    isInBlackList(item.getBmacAddress());
                }
            }
        });
    }

    /**
     * A listed MAC that matches the target in either window sets isInBlackList and ends the scan
     * as failed at once, calling endAnimation straight from the callback rather than through the
     * handler; the loop stops at the first match.
     */
    private void isInBlackList(List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo item : list) {
            if (checkMacIfSame(SCAN_TYPE, mac, item.getMacAddresses())
                    || checkMacIfSame(LINK_TYPE, mac, item.getMacAddresses())) {
                isInBlackList = true;
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"the target device is in black list"}));
                endAnimation(null, false);
                return;
            }
        }
    }

    /**
     * Renders the remaining seconds with the plural string for currentCountdownTime, then gives
     * each run of digits in the result a 16 dp span in the scan button color. A text holding 120
     * gets that number restyled, and any other digits in the translation are restyled too.
     */
    private void updateCountdown() {
        String msgInfo = context.getResources()
            .getQuantityString(R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new,
                currentCountdownTime, currentCountdownTime);
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(msgInfo);
        SpannableString ss = new SpannableString(msgInfo);
        while (matcher.find()) {
            int start = matcher.start();
            int endPoint = matcher.end();
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(FAMILY_STYLE, Typeface.NORMAL,
                CommonLibUtils.dip2px(context, TEXT_SIZE),
                context.getResources().getColorStateList(R.color.add_device_scan_btn),
                null);
            ss.setSpan(textAppearanceSpan, start, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        scanningTextView.setText(ss);
    }
}
