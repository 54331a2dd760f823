/*
 * Runs the router's internet-connection check inside a setup guide and shows the matching recovery
 * screen. initComplete reads the router's capability flags, then fetches the default WAN settings
 * through wanConnTypePassCallback and hands them to the shared WanDetectManager. Detection results
 * come back through wanDetectCallback, which picks one panel: the progress screen, line-down,
 * PPPoE account form, DHCP/HTTP failure, manual config, or capability score. User actions edit
 * defaultWanInfo in place, post it back and restart detection, so the loop repeats until
 * diagnoseSuccess moves on to Wi-Fi setup or goes back. onResume, onActivityResult and onPause
 * register and remove wanDetectCallback on the manager, and the one-shot flags isFirstAuth,
 * isFirstDiagnose, isFirstCapScore and isPppoeDial change how later results are handled.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.EntityResponseCallback;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HilinkDeviceManager;
import cafebabe.LinkSpan;
import cafebabe.MeshRouterUtils;
import cafebabe.RepeaterUtils;
import cafebabe.RequestCallback3;
import cafebabe.RouterDeviceUtils;
import cafebabe.WanDetectListener;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkCapScoreBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.LoopMacInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.model.OnTimeCallback;
import com.huawei.mw.plugin.inspection.model.TimerTask;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.MyScrollView;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 上网诊断
 *
 */
public class DiagnoseActivity extends HiLinkBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, VlanAdapter.OnVlanItemClickListener {
    private static final int DELAY_TIME = 5000;
    /**
     * Delay in milliseconds between capability-score polls; both the failure path and the "no
     * result yet" path of hiLinkCapScore wait this long before asking again.
     */
    private static final int DELAY_TWO_SECONDS = 2000;
    private static final String TAG = "DiagnoseActivity";
    /**
     * Poll limit for the capability score. capScoreCount is raised before this test, so responses
     * one to five can each schedule another poll; the sixth response stops polling and continues
     * as if the compare result were SUPPORT_CAP.
     */
    private static final int CAP_SCORE_MAX_COUNT = 5;
    private static final int DEFAULT_INIT_VALUE = -1;
    /**
     * Connection-type value that the detection model reports for PPPoE dialing; it is compared
     * with getConnectionType() and also written into defaultWanInfo before a PPPoE post.
     */
    private static final String CONNECT_TYPE_PPPOE = "PPP_Routed";
    /**
     * Connection-type value for DHCP (routed IP). authFailed, autoGetIp and showReturnResult store
     * it in connectType, and retry() uses it to choose dhcpConnect.
     */
    private static final String CONNECT_TYPE_DHCP = "IP_Routed";
    /**
     * Compared with getWanResult() in dealConnectStatus. Together with HTTP status 3, this value
     * sends a connected result to the authentication-failure page instead of counting as success.
     */
    private static final String WLAN_RESULT_DOUBLE_UPLINK = "4";
    /**
     * Value of the cached "login-status" string that counts as logged in. Any other value, null
     * included, makes returnToHomeNoChange show the local-auth error toast before leaving.
     */
    private static final String ALREADY_LOGIN = "0";
    /**
     * Compare result that resumes normal detection handling: getCompareResult replays the saved
     * detection result for it. It is also the fallback used when polling runs out.
     */
    private static final int SUPPORT_CAP = 1;
    /**
     * Intent extra keys that pass the WAN/LAN self-adaption and single-line learning flags on to
     * the old-router learning screen.
     */
    private static final String INTENT_KEY_ONE_LINE_LEARN = "onelineLearn";
    private static final String INTENT_KEY_WAN_LAN_SELF = "wanLanSelf";
    /**
     * Link types given to LinkSpan. In jumpToIspActivity they also choose which localized phrase
     * becomes the clickable part of a tip.
     */
    private static final String ISP = "isp";
    private static final String RAY = "ray";
    /**
     * Extra key under which a returning screen may pass a DetectWanStatusEntityModel;
     * showReturnResult reads it for result code 16.
     */
    private static final String DETECT_WAN_INFO = "detectWanInfo";
    /**
     * EntityCache key used to hand the current defaultWanInfo to the manual-config and static-IP
     * screens before they start.
     */
    private static final String KEY_WAN_DEFAULT_INFO = "wanDefaultInfo";

    /**
     * 用于在通过返回码确定跳转界面后，传回的结果码
     */
    public static final int RESULT_CODE_RETURN_TO_PPPOE = 19;

    /**
     * 对话框的点击事件
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        // Shared cancel handler for the exit and broadband dialogs. It is static, so it holds no
        // reference to an activity. It dismisses whichever dialog invoked it, and logs dismiss
        // failures thrown after the window is gone instead of crashing.
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{
                            "IllegalArgumentException | WindowManager.BadTokenException"}));
                }
            }
        }
    };

    private EditText nameEditText;
    private EditText cipherEditText;
    private CheckBox showPwdCheckBox;
    private TextView authFailDhcptTextViewTitle;
    private Button failConnectBtn;
    private FrameLayout authLayout;

    /**
     * 上网账号提示图片
     */
    private ImageView authLayoutImageView;
    private LinearLayout learnFromOldRouterLayout;
    private TextView learnFromOldRouterText;
    private ImageView authFailDhcpImageView;
    private FrameLayout authFailDhcp;
    private TextView authFailDhcpTextViewOne;
    private TextView authFailDhcpRayBroken;
    private AutoTextView noDialingBtn;
    private TextView promptTextView;
    /**
     * True until the first authFailed call and cleared again in onPause. While true, a PPPoE
     * failure shows the plain account form with no error tip; later failures show the tip and the
     * failure page.
     */
    private boolean isFirstAuth = true;
    private RouterDeviceUtils diagnosePresenter;
    private CustomTitle title;
    private FrameLayout proLayout;
    private FrameLayout lineDownLayout;
    private ImageView notInsertNetworkImageView;
    private TextView notNetworkTip;
    private TextView notInsertNetworkTextMoreHelpTextView;
    private ImageView moreHelpTipImageView;
    private TextView notInsertWireTextView;
    private TextView noNetWifiSsidTextView;
    private Button btnNewLearnFromOld;
    private TextView textViewOrChoose;
    private TextView routerName;
    private MyScrollView pppoeGuideSet;
    private TextView progressTextView;
    /**
     * Last connection type chosen by authFailed, autoGetIp or showReturnResult. retry() redials
     * PPPoE or re-posts DHCP from it. While it is still null, retry() runs the full detection
     * again.
     */
    private String connectType;
    private Dialog dialog;

    /**
     * dhcp获取失败,没有拨号
     */
    private TextView broadcastDialogTextView;

    /**
     * Time in milliseconds of the most recent PPPoE post. reportGuideEvent subtracts it to give
     * the dial-success duration.
     */
    private long dialTime;
    private LinearLayout httpFailQuickMenuLayout;
    private LinearLayout pppoeQuickMenuLayout;
    private TextView errorTipTextView;
    private TextView errorTipHandleConfig;

    private View exampleView;
    /**
     * WAN configuration fetched by wanConnTypePassCallback. dhcpConnect, autoGetIp and
     * pppoeConnect change this object in place and post it back. They and several other methods
     * return early while it is null.
     */
    private DefaultWanInfoEntityModel defaultWanInfo;
    private DeviceInfoEntityModel routerInfo;
    /**
     * Result handed back by the old-router learning screen; it supplies the PPPoE account,
     * password and MAC, or the DHCP MAC, that later dialing uses.
     */
    private WanLearnConfigEntityModel wanLearnConfigModel;
    private WanDetectManager wanDetectController;

    /**
     * Read from the "ISFRIST" extra. When true, a successful diagnosis moves on to Wi-Fi setup.
     * When false, it only goes back.
     */
    private boolean isFirst;
    /**
     * Capability flags filled by setRouterCapFiled, either directly from the bound device or when
     * getDeviceCap's response arrives. They stay false until then.
     */
    private boolean isSupportPppoeHttp;
    private boolean isSupportOneLineLearn;
    private boolean isSupportWanLanSelfAdaption;

    /**
     * 是否是国际版
     */
    private boolean isSupportGlobalArea = false;
    private boolean isSupportWanLearnConfig;
    private boolean isSupportCapScore;
    /**
     * Number of slave MAC entries in the stored device info, or -1 when that list is absent. It is
     * passed unchanged to the slave-router setup screen.
     */
    private int packageSlaveCount = -1;
    /**
     * Snapshot of the repeater device-change count from when the guide started. initData compares
     * it with the current count to detect that the device changed in between.
     */
    private int diagnoseStartFlag = 0;
    /**
     * Set by backFromLearnFromOld when learning succeeded. The DHCP flag makes autoGetIp clone the
     * learned MAC. The PPPoE flag makes pppoeConnect mark the password as changed.
     */
    private boolean isFromWanLearnConfigDhcp;
    private boolean isFromWanLearnConfigPppoe;
    private boolean isFromFirstGuideActivity;
    /**
     * Read from the "learn_result_pppoe" extra of the learning result. It controls whether the
     * PPPoE guide block is shown and, for DHCP learning, whether the loop-MAC path runs.
     */
    private boolean isWanDown;
    /**
     * When true, back shows the exit confirmation instead of returning home directly.
     */
    private boolean isChannelGuide = false;
    /**
     * Cleared by onBackClick(); after that, diagnoseSuccess no longer opens Wi-Fi setup for the
     * guide flow.
     */
    private boolean isInDiagnoseActivity = true;
    private Entity entity = Entity.getInstance();
    private HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
    private TextView wayTwoTextTitle;
    private FrameLayout handleConfigView;
    private LinearLayout wayOneOldLearnLayout;
    private FrameLayout handleConfigGlobalLayout;
    private FrameLayout hiLinkCapScoreView;
    /**
     * Lets the capability score be queried once per activity. It is cleared as soon as polling
     * reaches a final answer, so a replayed or later detection result is not intercepted again.
     */
    private boolean isFirstCapScore = true;
    /**
     * Set only when the activity is entered from the first guide screen. While it is zero, the
     * diagnose-time reports are skipped.
     */
    private long startTime;
    /**
     * Schedules the delayed capability-score polls that run through hiLinkCapScoreCallback.
     */
    private TimerTask timer = new TimerTask();
    /**
     * Both are cleared by resetData after each handled detection result, so the diagnose-time and
     * dial-success reports fire at most for the first result after they were set.
     */
    private boolean isFirstDiagnose = true;
    private boolean isPppoeDial = false;
    private SlipButtonView vlanSwitchButton;
    private LinearLayout isShowVlanIdLayout;
    /**
     * Mirrors the VLAN slip button. checkVlanId and writeVlanToPppoe read this field instead of
     * the button.
     */
    private boolean isVlanSwitchState;
    private EditText editVlanId;
    private EditText editVlanIp;
    private FrameLayout pppoeVlanLayout;
    private TextView errorTipVlanId;
    private TextView errorTipVlanIp;
    private RecyclerView vlanOperatorRecyclerView;
    private PopupWindow vlanPopupWindow;
    private VlanAdapter vlanAdapter;
    private LinearLayout vlanModeLayout;
    private TextView vlanOperator;
    private ImageView vlanArrow;
    private FrameLayout pppoeVlanModeFrameLayout;
    private TextView learnSuccessTipTextView;
    private CheckBox macCloneCheckBox;
    private LinearLayout macCloneInputLayout;
    private EditText macCloneEditText;
    private TextView macAddressErrorView;

    // 振动
    private Animation shake;

    /**
     * Arguments of a detection result held back while the capability score is polled;
     * getCompareResult passes them back into wanDetectCallback when the answer is SUPPORT_CAP.
     */
    private int controlIdCopy;
    private int statusCodeCopy;
    private DetectWanStatusEntityModel wanCopy;

    /**
     * Response to the loop-MAC post made after single-line DHCP learning. On a null or error
     * response it closes the waiting dialog and shows a timeout toast. On success it sets the
     * controller's isLongScan flag and clicks the no-dial button, which reaches autoGetIp through
     * onClick.
     */
    private EntityResponseCallback loopMacCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel entity) {
            if (entity == null || entity.errorCode != 0) {
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(DiagnoseActivity.this,
                        getString(R.string.edit_double_save_timeout));
                return;
            }
            wanDetectController.isLongScan = true;
            noDialingBtn.performClick();
        }
    };

    /**
     * Timer target that re-sends the capability-score request after each delay.
     */
    private OnTimeCallback hiLinkCapScoreCallback = new OnTimeCallback() {
        @Override
        public void onTime() {
            getHiLinkCapScore();
        }
    };

    /**
     * Polls the capability compare result. Its delay and counter live in this single callback
     * instance, so the count keeps growing across all responses. Example: five failed responses
     * each schedule a poll 2000 ms later; the sixth ends polling with result 1. A valid response
     * with result 0 also polls again until the count passes five, then is treated as 1.
     */
    private EntityResponseCallback hiLinkCapScore = new EntityResponseCallback() {
        private int delayTime = DELAY_TWO_SECONDS;
        private int capScoreCount = 0;

        @Override
        public void onResponse(BaseEntityModel entity) {
            // 请求的Count
            capScoreCount++;
            // A null or error response counts against the same limit as a "no result yet" answer.
            if (entity == null || entity.errorCode != 0) {
                // 失败时的处理
                if (capScoreCount <= CAP_SCORE_MAX_COUNT) {
                    timer.setTimeout(hiLinkCapScoreCallback, delayTime);
                } else {
                    dismissWaitingDialogBase();
                    isFirstCapScore = false;
                    getCompareResult(SUPPORT_CAP);
                }
                return;
            }
            if (!(entity instanceof HiLinkCapScoreEntityModel)) {
                return;
            }
            // A compare result of 0 means the router has no answer yet. 1, 2 and 3 are handled in
            // getCompareResult.
            int capCompareResult = ((HiLinkCapScoreEntityModel) entity).getCompareResult();
            if (capCompareResult == 0 && capScoreCount > CAP_SCORE_MAX_COUNT) {
                // 超过最大请求次数仍没有对比结果时，按结果1处理
                capCompareResult = SUPPORT_CAP;
            }
            // isFirstCapScore is cleared before getCompareResult so that replaying the saved
            // detection result does not start another score query.
            if (capCompareResult == 0) {
                // 暂无对比结果，间隔2S再次请求
                timer.setTimeout(hiLinkCapScoreCallback, delayTime);
            } else {
                dismissWaitingDialogBase();
                isFirstCapScore = false;
                getCompareResult(capCompareResult);
            }
        }
    };

    /**
     * Entry point of every detection run. A failed or wrong-typed WAN-info response skips straight
     * to Wi-Fi setup with a failure toast. Otherwise the WAN info is stored, the controller
     * receives it along with its callback, and detection starts.
     */
    private EntityResponseCallback wanConnTypePassCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (!(baseEntityModel instanceof DefaultWanInfoEntityModel)
                || baseEntityModel.errorCode != 0) {
                // 获取wan信息不成功时，跳转到设置wifi的页面
                gotoSetWifi(false);
                return;
            }
            defaultWanInfo = (DefaultWanInfoEntityModel) baseEntityModel;
            WanDetectManager controller = wanDetectController;
            controller.detectCallback = wanDetectCallback;
            if (defaultWanInfo == null) {
                FileLogger.writeLog(4, WanDetectManager.TAG, FileLogger.joinArgs(new Object[]{"wan == null"}));
            } else {
                // When entered from the first guide screen with access already "Up", detection
                // status is requested directly through a WanDetectListener. Every other case goes
                // through postWanDetect.
                controller.defaultWanInfo = defaultWanInfo;
                controller.detectCallback = controller.getDetectCallback();
                if (controller.isFromFirstGuideActivity && "Up".equals(defaultWanInfo.getAccessStatus())) {
                    // 已有上行时直接探测wan状态
                    Entity detectEntity = controller.entity;
                    WanDetectListener detectListener = new WanDetectListener(controller);
                    detectEntity.builder = new DetectWanStatusBuilder();
                    Entity.sendGetRequest(detectEntity.builder, detectListener);
                } else {
                    controller.postWanDetect();
                }
            }
            // Caches the link's VLAN mode under the "Custom" key. setVlanMode later shows the mode
            // picker only when this cached string is not empty.
            if (defaultWanInfo.getLinkData() != null) {
                EntityCache.putString("Custom", defaultWanInfo.getLinkData().getLanMode());
            }
        }
    };

    /**
     * Zoom handler for the broadband dialog's example image. The Dialog is built once around
     * exampleView and reused on later taps. Each tap sets a click listener that closes it again.
     */
    private CustomAlertController.TouchImageOnClickListener listener =
            new CustomAlertController.TouchImageOnClickListener() {
        @Override
        public void zoomImage() {
            if (dialog == null) {
                dialog = new Dialog(DiagnoseActivity.this, R.style.exampleDialog);
                dialog.setContentView(exampleView);
            }
            dialog.show();
            exampleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    };

    /**
     * Confirm handler shared by the exit and broadband dialogs; it runs the state-clearing
     * onBackClick().
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            onBackClick();
        }
    };

    /**
     * Decides which panel follows a detection result. Checks run in this order: activity
     * finishing, wrong model type, capability-score intercept, statusCode -1, controlId 1, nonzero
     * statusCode, then connected or not. Example: statusCode 0, connected, HTTP status 2 reaches
     * diagnoseSuccess through dealConnectStatus.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int controlId, int statusCode, T response) {
            // A result that arrives while the activity is finishing is ignored, so no panel is
            // changed after the screen is closing.
            if (isFinishing()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"isFinishing return"}));
                return;
            }

            // Stale error tips from an earlier failure are hidden first; authFailed shows them
            // again when needed.
            errorTipTextView.setVisibility(View.GONE);
            errorTipHandleConfig.setVisibility(View.GONE);
            // 清除探测标志位
            if (wanDetectController.isGuideFinished) {
                wanDetectController.isGuideFinished = false;
            }

            // 一键上网流程的标志位只使用一次，在此处清理
            if (wanDetectController.isFromFirstGuideActivity) {
                wanDetectController.isFromFirstGuideActivity = false;
            }

            if (!(response instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel detectWanInfo = (DetectWanStatusEntityModel) response;

            // The first result with access "Up" on a router that supports capability scoring is
            // held back. Its arguments are stored so getCompareResult can feed them back in once
            // the score is known.
            if (isSupportCapScore && isFirstCapScore && "Up".equals(detectWanInfo.getAccessStatus())) {
                // 增加新芯片能力值页面
                getHiLinkCapScore();
                controlIdCopy = controlId;
                statusCodeCopy = statusCode;
                wanCopy = detectWanInfo;
                return;
            }

            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"statusCode: ", statusCode,
                    " controlId: ", controlId}));
            // statusCode -1 goes to lineDown. lineDown itself turns an "Up" access status into an
            // authentication failure with this code.
            if (statusCode == -1) {
                lineDown(detectWanInfo, statusCode);
                resetData();
                return;
            }

            // controlId 1 opens the manual-configuration panel whatever the statusCode is.
            if (controlId == 1) {
                showHandleConfigView(true);
                resetData();
                return;
            }

            // Any other nonzero status is a PPP or DHCP authentication failure; authFailed chooses
            // the panel from the reported connection type.
            if (statusCode != 0) {
                // PPP认证或DHCP认证失败
                authFailed(statusCode, detectWanInfo.getConnectionType());
                resetData();
                return;
            }

            // A zero status still needs the connection check. A connected result is judged on its
            // HTTP status, and an unconnected one is shown as line down.
            if (detectWanInfo.isConnected()) {
                dealConnectStatus(detectWanInfo);
            } else {
                lineDown(detectWanInfo, statusCode);
            }
            resetData();
        }

        // A failed detection request is handled as a DHCP failure with code -6. In
        // dealWithPppoeFail that maps to the "no connection" tip, and authFailed then opens the
        // DHCP failure page. resetData is not called on this path.
        @Override
        public <T> void onRequestFailure(int controlId, int statusCode, T response) {
            authFailed(-6, "IP_Routed");
            if (wanDetectController.isGuideFinished) {
                wanDetectController.isGuideFinished = false;
            }
        }
    };

    /**
     * Judges a connected result. Example: WAN result "4" with HTTP status 3 leads to
     * authFailed(3). PPPoE on a router without PPPoE HTTP detection counts as success whatever its
     * HTTP status. HTTP status 2 is success. Anything else is treated as an HTTP failure with code
     * 3.
     */
    private void dealConnectStatus(DetectWanStatusEntityModel detectWanInfo) {
        if (WLAN_RESULT_DOUBLE_UPLINK.equals(detectWanInfo.getWanResult())
            && detectWanInfo.getHttpStatus() == 3) {
            // 双上行且HTTP探测失败时，进入认证失败页面
            authFailed(3, detectWanInfo.getConnectionType());
            return;
        }
        if (!isSupportPppoeHttp && CONNECT_TYPE_PPPOE.equals(detectWanInfo.getConnectionType())) {
            // 如果上网方式为PPPoE，并且该平台不支持PPPoE HTTP连接性检测，则按照互联网正常处理,直接进入下一步联网流程
            diagnoseSuccess();
            return;
        }
        if (detectWanInfo.getHttpStatus() == 2) {
            diagnoseSuccess();
            return;
        }

        authFailed(3, detectWanInfo.getConnectionType());
    }

    /**
     * Reads the launch extras and the cached device info. It must run before any panel is built,
     * because isFirst, isChannelGuide and the device-change snapshot steer later navigation.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFirst = intent.getBooleanExtra("ISFRIST", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            // The default is the current change count, so an intent without this extra reads as
            // "no device change".
            diagnoseStartFlag = intent.getIntExtra("device_change_flag", RepeaterUtils.getDeviceChangeCount());
            isFromFirstGuideActivity = intent.getBooleanExtra("from_first_guide_activity", false);
        }

        // A change count that moved since the guide started means the device changed. The guide is
        // abandoned: the socket login state is cleared, a guide-failure event is posted and app
        // message 190001 is dispatched.
        if (diagnoseStartFlag != RepeaterUtils.getDeviceChangeCount()) {
            DataBaseApi.setWebSocketLoginState(false);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
            App.getInstance().dispatchMessage(190001);
        }

        // 获取路由器的基本信息，显示欢迎：+路由器名称
        BaseEntityModel tmpEntityModel = EntityCache.getEntityModel("device-info");
        // Router info cached under "device-info" feeds the welcome text shown in the progress
        // panel.
        if (tmpEntityModel instanceof DeviceInfoEntityModel) {
            routerInfo = (DeviceInfoEntityModel) tmpEntityModel;
        }
    }

    @Override
    public void initView() {
        // Caches are cleared and the alive flag set before initData. The layout is inflated after
        // that, so every findViewById below depends on setContentView having run first.
        diagnosePresenter = new RouterDeviceUtils();
        HilinkDeviceManager.clearCache();
        HilinkDeviceManager.resetState();
        CommonLibUtils.setHiLinkIsAlive("true");
        initData();

        // Old-router learning entries depend on the scram login switch; this flag gates every
        // learn button and tip.
        isSupportWanLearnConfig = RouterDeviceUtils.isScramLoginSwitchOn();
        setContentView(R.layout.diagnose_activity);
        title = findViewById(R.id.login_custom_title);
        title.setBackgroundColor(Color.TRANSPARENT);
        setTitleLabel();

        proLayout = findViewById(R.id.progress_layout);
        routerName = proLayout.findViewById(R.id.tx_welcom);

        initMacCloneFun();
        AutoTextView staticIpTextView = findViewById(R.id.diagnose_line_tv_static_ip);
        staticIpTextView.setOnClickListener(this);

        broadcastDialogTextView = findViewById(R.id.diagnose_line_ppp_dialing);
        broadcastDialogTextView.setOnClickListener(this);

        TextView staticIpTextViewOne = findViewById(R.id.diagnose_line_static_ip);
        staticIpTextViewOne.setOnClickListener(this);
        initLineDownLayout();
        initAuthLayout();

        // 探测的加载框
        progressTextView = findViewById(R.id.empty_wait);
        progressTextView.setText(R.string.IDS_plugin_internet_diagnose_detect);
        View notInsertNetworkJumpTextView = findViewById(R.id.diagnose_not_insert_jump);
        notInsertNetworkJumpTextView.setOnClickListener(this);

        View dhcpJumpTextView = findViewById(R.id.diagnose_dhcp_jump);
        dhcpJumpTextView.setOnClickListener(this);

        View pppoeJumpTextView = findViewById(R.id.diagnose_pppoe_jump);
        pppoeJumpTextView.setOnClickListener(this);

        // 右上角按钮不显示
        title.setMenuBtnVisible(false);

        // cipherEditText and showPwdCheckBox are assigned in initAuthLayout, so this call must
        // stay after it.
        super.showCheckBoxWhenInput(cipherEditText, showPwdCheckBox);
        exampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);
        authFailDhcp = findViewById(R.id.auth_fail_dhcp_layout);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        initDhcpView();
        initHandleConfigView();
        initHandleConfigGlobalView();
        initHiLinkCapScoreView();
        initWifiSsid(CommonLibUtils.getCurrentSSID(this));
        // The init helpers run in dependency order: authFailDhcp is found before initDhcpView, and
        // initLineDownLayout runs before initWifiSsid fills noNetWifiSsidTextView.
        RepeaterUtils.disableTextSelection(cipherEditText);
    }

    /**
     * 不支持学习老路由器配置时，隐藏相关入口
     */
    private void closeOverseaOldLearnView() {
        // Called from initComplete after routerCap. It hides the line-down learn button and its
        // "or" label only when learning is not supported.
        if (isSupportWanLearnConfig) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"no need close old learn"}));
            return;
        }
        btnNewLearnFromOld.setVisibility(View.GONE);
        textViewOrChoose.setVisibility(View.GONE);
    }

    private void initAuthLayout() {
        authLayout = findViewById(R.id.auth_fail_layout);
        authLayoutImageView = authLayout.findViewById(R.id.net_accout_title_imageview);
        pppoeGuideSet = authLayout.findViewById(R.id.diagnose_pppoe_guide_set);
        pppoeQuickMenuLayout = authLayout.findViewById(R.id.quick_menu_pppoe_fail_ll);
        authLayoutImageView.setOnClickListener(this);

        learnFromOldRouterLayout = findViewById(R.id.learn_from_old_router_layout);
        learnFromOldRouterText = findViewById(R.id.forget_password_tips);

        // 学习老路由器后回显的提示
        learnSuccessTipTextView = findViewById(R.id.diagnose_auth_learn_succeed);
        // The learn-success tip starts hidden; the PPPoE panels hide it again each time they are
        // shown.
        learnSuccessTipTextView.setVisibility(View.GONE);

        Button newLearnFromOld = findViewById(R.id.diagnose_line_btn_get_password_from_old_router);
        newLearnFromOld.setOnClickListener(this);
        Button btnRetryWanDown = findViewById(R.id.diagnose_line_btn_retry_wan_down);
        btnRetryWanDown.setOnClickListener(this);
        errorTipTextView = findViewById(R.id.diagnose_auth_error_tip);
        errorTipTextView.setVisibility(View.GONE);
        errorTipHandleConfig = findViewById(R.id.diagnose_auth_fail_go_to_hanld_config_error_tip);
        errorTipHandleConfig.setVisibility(View.GONE);

        noDialingBtn = findViewById(R.id.diagnose_line_tv_nodialing);
        noDialingBtn.setOnClickListener(this);
        Button handleConfigNew = findViewById(R.id.handle_config_new);
        handleConfigNew.setOnClickListener(this);

        failConnectBtn = findViewById(R.id.diagnose_line_btn_connect);
        failConnectBtn.setOnClickListener(this);

        // initVlanView runs here, before the account fields are looked up; it has to run before
        // initVlanMode builds the popup around isShowVlanIdLayout.
        initVlanView();

        promptTextView = findViewById(R.id.diagnose_line_tv_prompt);
        showPwdCheckBox = findViewById(R.id.diagnose_chk_pwd);
        showPwdCheckBox.setOnCheckedChangeListener(this);

        nameEditText = findViewById(R.id.connect_edt_uname);
        // The account and password fields are assigned last, which is why pppoeConnect tests them
        // for null before dialing.
        cipherEditText = findViewById(R.id.auth_edt_pwd);
    }

    private void initLineDownLayout() {
        lineDownLayout = findViewById(R.id.line_down_layout);
        textViewOrChoose = lineDownLayout.findViewById(R.id.id_textview_line_down_or);

        btnNewLearnFromOld = lineDownLayout.findViewById(R.id.obtain_from_old_router_new);
        // Line-down "learn from old router" button; closeOverseaOldLearnView hides it when
        // learning is unsupported.
        btnNewLearnFromOld.setOnClickListener(this);

        notInsertNetworkImageView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_line);

        moreHelpTipImageView = lineDownLayout.findViewById(R.id.diagnose_more_help_tip_img);
        notInsertNetworkTextMoreHelpTextView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_text_more_help_des);
        TextView notInsertNetworkTextMoreHelpImageView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_more_help);
        notInsertNetworkTextMoreHelpImageView.setOnClickListener(this);

        notInsertWireTextView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_ssid_value);
        noNetWifiSsidTextView = lineDownLayout.findViewById(R.id.diagnose_wifi_name);

        // 检测路由器未插网线无网络的场景下，当前网络名称给出提醒
        notNetworkTip = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_ssid);

        TextView newSecond = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_text_one);
        // Default tip texts; showNoNetworkLine replaces the help text with a variant chosen by the
        // capability flags.
        newSecond.setText(R.string.IDS_plugin_network_down_text_one_other);
        notInsertNetworkTextMoreHelpTextView.setText(R.string.IDS_plugin_network_down_text_two);
    }

    private void initMacCloneFun() {
        macCloneCheckBox = findViewById(R.id.static_ip_clone_mac_checkbox);
        macCloneInputLayout = findViewById(R.id.static_ip_clone_mac_input_layout);
        macCloneEditText = findViewById(R.id.static_ip_clone_mac_edt);
        macAddressErrorView = findViewById(R.id.mac_address_error_tip);
        // Ticking MAC clone reveals the address input and moves focus to it; unticking hides it.
        // The text typed so far is kept.
        macCloneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    macCloneInputLayout.setVisibility(View.VISIBLE);
                    macCloneInputLayout.requestFocus();
                    macCloneInputLayout.setFocusable(true);
                } else {
                    macCloneInputLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shakes the MAC field and gives it focus so that a rejected address is noticed;
     * clickPppoeNext uses this on a format error.
     */
    private void shakeMacAddress() {
        macCloneEditText.startAnimation(shake);
        macCloneEditText.setFocusable(true);
        macCloneEditText.setFocusableInTouchMode(true);
        macCloneEditText.requestFocus();
    }

    private void initVlanMode() {
        vlanModeLayout = findViewById(R.id.vlan_operator_select);
        vlanModeLayout.setOnClickListener(this);

        vlanOperator = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);

        // The popup's content comes from VlanOperatorUtil. Its rows are filled later by
        // getAllOperator, through showPppoeVlan, into vlanAdapter.
        View vlanModeView = VlanOperatorUtil.getVlanPopupWindow(this);
        vlanOperatorRecyclerView = vlanModeView.findViewById(R.id.vlan_recyclerview);

        // isShowVlanIdLayout must already be found, which is why initVlanView calls this method
        // last.
        vlanPopupWindow = new PopupWindow(isShowVlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, vlanOperatorRecyclerView, vlanPopupWindow, vlanModeView);
        // Restores the spinner arrow when the popup closes, whether by selection in vlanClick or
        // by touching outside.
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            /**
             * 弹窗关闭时恢复下拉箭头图标
             */
            @Override
            public void onDismiss() {
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });
        // Row taps arrive at this activity's vlanClick.
        vlanAdapter = new VlanAdapter();
        vlanOperatorRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(this);
    }

    /**
     * Finds the VLAN controls of the PPPoE form and sets the switch's starting state;
     * showPppoeView later overwrites the values from the WAN link data.
     */
    private void initVlanView() {
        pppoeVlanModeFrameLayout = findViewById(R.id.pppoe_auth_fail_vlan_mode);
        vlanSwitchButton = findViewById(R.id.vlan_switch_button);
        isShowVlanIdLayout = findViewById(R.id.show_vlan_id_layout);
        editVlanId = findViewById(R.id.vlan_edt_vlan_id);
        editVlanIp = findViewById(R.id.vlan_edt_802_1p);
        errorTipVlanId = findViewById(R.id.vlan_id_error_tip);
        errorTipVlanIp = findViewById(R.id.vlan_802ip_error_tip);
        pppoeVlanLayout = findViewById(R.id.pppoe_vlan_layout);

        errorTipVlanId.setVisibility(View.GONE);
        errorTipVlanIp.setVisibility(View.GONE);

        // 输入框提示文本显示取值范围
        editVlanId.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 1, 4094));
        // The hint and error tip state the same ranges that checkVlanId enforces: VLAN ID 1 to
        // 4094, and 802.1p priority 0 to 7.
        errorTipVlanId.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                1, 4094));
        editVlanIp.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                0, 7));
        errorTipVlanIp.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                0, 7));

        // The switch starts off with the ID fields hidden. Each change updates isVlanSwitchState,
        // which checkVlanId and writeVlanToPppoe read.
        isVlanSwitchState = false;
        vlanSwitchButton.setChecked(false);
        vlanSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean CheckState) {
                isVlanSwitchState = CheckState;
                if (isVlanSwitchState) {
                    isShowVlanIdLayout.setVisibility(View.VISIBLE);
                } else {
                    isShowVlanIdLayout.setVisibility(View.GONE);
                }
            }
        });
        initVlanMode();
    }

    private void initWifiSsid(String wifiSsidValue) {
        String wifiSsidName = String.format(Locale.ROOT, getString(R.string.diagnose_line_down_wlan_ssid_name), wifiSsidValue);
        SpannableStringBuilder wifiSsidNameStr = new SpannableStringBuilder(wifiSsidName);
        // Colours the text from the first place the SSID appears to the end of the formatted
        // string, so only the network name stands out.
        wifiSsidNameStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.router_optimize_item_progress)),
            wifiSsidName.indexOf(wifiSsidValue), wifiSsidName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noNetWifiSsidTextView.setText(wifiSsidNameStr);
    }

    /**
     * Builds the manual-configuration panel. Its learn button and its next button both go through
     * onClick to the learning and manual-config screens.
     */
    private void initHandleConfigView() {
        handleConfigView = findViewById(R.id.auth_fail_go_to_hanld_config_layout);
        handleConfigView.setVisibility(View.GONE);

        wayOneOldLearnLayout = handleConfigView.findViewById(R.id.id_linearlayout_way_one);
        wayTwoTextTitle = handleConfigView.findViewById(R.id.hanlde_config_network_mode_two);

        Button learnOldRouter = handleConfigView.findViewById(R.id.diagnose_handld_config_learn_old_router);
        ImageView handldGoToConfigImg = handleConfigView.findViewById(R.id.diagnose_handld_go_to_config_img);
        // Picks the old-router learning illustration for the bound device model.
        RouterDeviceUtils.setGuideImage(handldGoToConfigImg, HomeDeviceManager.getInstance().getBindDevice(), "OLDROUTER_LEARING");

        Button handleConfigNext = handleConfigView.findViewById(R.id.diagnose_handld_config_next);
        handleConfigNext.setOnClickListener(this);

        learnOldRouter.setOnClickListener(this);
    }

    private void initHandleConfigGlobalView() {
        handleConfigGlobalLayout = findViewById(R.id.auth_fail_go_to_global_layout);
        handleConfigGlobalLayout.setVisibility(View.GONE);

        Button failConnectBtn1 = handleConfigGlobalLayout.findViewById(R.id.static_ip_global_next_button);
        TextView promptTextView2 = handleConfigGlobalLayout.findViewById(R.id.static_ip_diagnose_global_text);
        // Fills the numbered placeholders of the global static-IP tip; the panel's next button
        // runs retry().
        promptTextView2.setText(String.format(Locale.ENGLISH, getString(R.string.static_ip_diagnose_global_promte_new),
                1, 2));

        failConnectBtn1.setOnClickListener(this);
    }

    /**
     * Capability-score panel. Its button re-runs detection through detectNetwork once
     * getCompareResult has shown the panel.
     */
    private void initHiLinkCapScoreView() {
        hiLinkCapScoreView = findViewById(R.id.auth_fail_hilink_layout);
        hiLinkCapScoreView.setVisibility(View.GONE);

        Button hiLinkCapButton = hiLinkCapScoreView.findViewById(R.id.hilink_cap_score_button);
        ImageView routerImageView = hiLinkCapScoreView.findViewById(R.id.img_router);
        RouterDeviceUtils.setGuideImage(routerImageView, HomeDeviceManager.getInstance().getBindDevice(), "ROUTER");
        hiLinkCapButton.setOnClickListener(this);
    }

    private void initDhcpView() {
        authFailDhcpImageView = authFailDhcp.findViewById(R.id.diagnose_not_insert_network_line_dhcp);
        TextView notInsertNetworkDhcpView = authFailDhcp.findViewById(R.id.diagnose_not_insert_network_dhcp);
        notInsertNetworkDhcpView.setVisibility(View.GONE);
        notInsertNetworkDhcpView.setOnClickListener(this);
        // This retry button is a local view separate from the failConnectBtn field, and it also
        // leads to retry().
        View failConnectBtn = authFailDhcp.findViewById(R.id.diagnose_line_btn_retry);
        failConnectBtn.setOnClickListener(this);

        authFailDhcpRayBroken = authFailDhcp.findViewById(R.id.diagnose_line_ray_broken);
        authFailDhcptTextViewTitle = authFailDhcp.findViewById(R.id.diagnose_not_insert_network_dhcp_title);
        authFailDhcpTextViewOne = authFailDhcp.findViewById(R.id.diagnose_line_http_fail);

        httpFailQuickMenuLayout = authFailDhcp.findViewById(R.id.quick_menu_fail_ll);
    }

    private void retry() {
        // Returns to the progress panel, then redoes whichever connection the user last chose.
        progressTextView.setText(R.string.IDS_plugin_internet_diagnose_detect);
        diagnosing();

        // 根据connectType区分是否是pppoe
        if (CONNECT_TYPE_PPPOE.equals(connectType)) {
            // PPPoE
            pppoeConnect();
        } else if (CONNECT_TYPE_DHCP.equals(connectType)) {
            // DHCP
            dhcpConnect();
        } else {
            // 走探测流程
            wanDetectController.isGuideFinished = true;
            // With no chosen connection type, the whole detection runs again; isGuideFinished is
            // set so the controller knows the guide already ran.
            ResponseCallback3 callback = wanConnTypePassCallback;
            if (callback != null) {
                entity.builder = new DefaultWanInfoBuilder();
                Entity.sendGetRequest(entity.builder, callback);
            }
        }
    }

    private void dhcpConnect() {
        if (defaultWanInfo == null) {
            return;
        }
        // Switches the stored WAN info to DHCP and posts it. The wan type scan starts on any
        // response, failed ones included.
        defaultWanInfo.setConnectionType(CONNECT_TYPE_DHCP);
        defaultWanInfo.setWanType(CONNECT_TYPE_DHCP);
        defaultWanInfo.setDnsOverrideAllowed(false);
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                wanDetectController.startWanTypeScan();
            }
        };
        entity.builder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendPostRequest(entity.builder, callback);
    }


    /**
     * 渲染PPPOE的Vlan显示
     */
    public void showPppoeVlan() {
        // The VLAN section appears only for global-area routers. Its operator list is loaded into
        // vlanAdapter, and rows reach vlanClick.
        if (isSupportGlobalArea) {
            // 判断获取PPPOE网络的运营商信息
            VlanOperatorUtil.getAllOperator(vlanAdapter, this, this);
            pppoeVlanLayout.setVisibility(View.VISIBLE);
        } else {
            pppoeVlanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
        // Marks capability data for refresh, then reads capabilities before any detection begins.
        GlobalCapabilityProvider.setUpdateNeeded(true);
        boolean isSuccess = false;
        // startTime is recorded only for the guide flow, so the diagnose-time reports measure from
        // here.
        if (isFromFirstGuideActivity) {
            // 一键上网时，探测到有上行就进入该页面，此时记录statTime的值
            startTime = System.currentTimeMillis();
        }
        // routerCap sets the flags at once only when the bound device already carries both
        // capability models. Otherwise they keep their defaults until getDeviceCap's response
        // arrives, and the values copied to the controller below are the ones set at this moment.
        routerCap();
        closeOverseaOldLearnView();
        wanDetectController = WanDetectManager.getInstance();
        wanDetectController.isWanLanAdapter = isSupportWanLanSelfAdaption;
        wanDetectController.isSupportOneLineLearn = isSupportOneLineLearn;
        wanDetectController.isFromFirstGuideActivity = isFromFirstGuideActivity;
        if (getIntent() != null) {
            isSuccess = getIntent().getBooleanExtra("is_success_key", false);
        }
        // A non-guide launch that was already successful jumps straight to diagnoseSuccess, which
        // goes back because isFirst is false; every other launch runs detection.
        if (!isFirst && isSuccess) {
            // 从首页跳转来，进行诊断
            diagnoseSuccess();
        } else {
            // 从引导页过来，无网络/认证失败页依次弹出
            processDetectStart();
        }

        if (isSupportGlobalArea) {
            authLayoutImageView.setVisibility(View.GONE);
        }

        // Routers without WAN/LAN self-adaption get a tip title that does not mention port
        // adaption.
        boolean isNotSupportWanLan = !isSupportWanLanSelfAdaption;
        if (isNotSupportWanLan) {
            initNotNetworkTip();
        }
    }

    private void initNotNetworkTip() {
        notNetworkTip.setText(getString(R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan));
    }

    /**
     * Counts slave MACs from the stored device-info JSON. It then takes capability flags from the
     * bound device when both of its capability models exist, and otherwise requests them.
     */
    private void routerCap() {
        boolean isSupportGlobalModuleSwitch = false;
        Device device = deviceManager.getBindDevice();
        GlobalModuleSwitchIoEntityModel capability = null;
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoEntityModel info = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            info = RouterDeviceUtils.makeResponseEntity(deviceInfo);
        }
        // packageSlaveCount stays -1 when the stored info or its slave MAC list is missing.
        if (info != null && info.getOther() != null && info.getOther().getPkgSlvMacList() != null) {
            packageSlaveCount = info.getOther().getPkgSlvMacList().size();
        }

        if (device != null) {
            capability = device.getDeviceCapability();
            WlanModeCapResponseEntityModel secondCapability = device.getDeviceSecondCapability();
            // Both capability models are needed; with only one, the method falls through to the
            // network request.
            isSupportGlobalModuleSwitch = capability != null && secondCapability != null;
            if (isSupportGlobalModuleSwitch) {
                setRouterCapFiled(capability, secondCapability);
                return;
            }
        }
        getDeviceCap();
    }

    private void setRouterCapFiled(GlobalModuleSwitchIoEntityModel capability, WlanModeCapResponseEntityModel secondCapability) {
        if (capability == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"capability null"}));
            return;
        }
        isSupportWanLanSelfAdaption = capability.isSupportWanOrLanSelfAdaption();
        // Area code 1 marks the global build. It switches many tips to the numbered-placeholder
        // texts and shows the VLAN section.
        isSupportGlobalArea = capability.getArea() == 1;
        isSupportOneLineLearn = capability.isSupportOneLineOldRouterLearn();
        isSupportPppoeHttp = capability.isSupportPppoeHttpDetect();
        // Capability scoring is on when either model reports it. Example: primary flag false but
        // second capability compare value 1 still enables it.
        isSupportCapScore = capability.isSupportCapScore()
            || secondCapability != null && secondCapability.getIsSupportCapCompare() == 1;
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"setFiled flag:",
                isSupportWanLanSelfAdaption, isSupportGlobalArea, isSupportOneLineLearn, isSupportPppoeHttp,
                isSupportCapScore}));
    }

    private void getDeviceCap() {
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The second capability is derived from the same response through
                // getModelCapFormCap. Responses with an error or of another type only log, leaving
                // every flag false.
                if (model instanceof GlobalModuleSwitchIoEntityModel) {
                    GlobalModuleSwitchIoEntityModel capability = (GlobalModuleSwitchIoEntityModel) model;
                    if (capability.errorCode == 0) {
                        // 赋值能力参数
                        setRouterCapFiled(capability, capability.getModelCapFormCap());
                    }
                    return;
                }
                if (model != null) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{" getGlobalModuleSwitch fail", model.errorCode}));
                    return;
                }
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{" getGlobalModuleSwitch fail, response = null"}));
            }
        };
        entity.builder = new GlobalModuleSwitchBuilder();
        Entity.sendGetRequest(entity.builder, callback);
    }

    private void processDetectStart() {
        // 详细状态的探测流程
        progressTextView.setText(R.string.IDS_plugin_internet_diagnose_detect);
        diagnosing();
        // The WAN-info request is handed as a Runnable to queryRepeaterMode, so detection begins
        // only when that helper runs it.
        RepeaterUtils.queryRepeaterMode(this, entity, mHandler, new Runnable() {
            @Override
            public void run() {
                ResponseCallback3 callback = wanConnTypePassCallback;
                if (callback != null) {
                    entity.builder = new DefaultWanInfoBuilder();
                    Entity.sendGetRequest(entity.builder, callback);
                }
            }
        }, null);
    }

    private void returnToHomeNoChange() {
        String loginState = EntityCache.getString("login-status");
        // Warns when the cached login status is not logged in, then clears the guide state through
        // onBackClick().
        if(!ALREADY_LOGIN.equals(loginState)){
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
        onBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key to onBackPressed. Super is not called and false is returned for
        // every key, so other keys get no default handling from this override.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        showExitDialog();
    }

    private void onBackClick() {
        // Clears the login and socket state, the guide flag and the entity cache, then posts the
        // guide-failure event. It leaves the screen open, but once isInDiagnoseActivity is false,
        // diagnoseSuccess no longer opens Wi-Fi setup.
        DataBaseApi.setHilinkLoginState(false);
        DataBaseApi.setWebSocketLoginState(false);
        setIsGuideActivity(false);
        App.getInstance().dispatchMessage(190001);
        EntityCache.clearCache();
        isInDiagnoseActivity = false;
        EventBus.post(new EventBus.Event2("hilink_guide_fail"));
    }

    private void showExitDialog() {
        String title = getString(R.string.IDS_common_attention);
        String message = getString(R.string.IDS_plugin_internet_guide_tips);
        // The dialog can also be dismissed by touching outside it, which is the same as
        // cancelling.
        createConfirmDialogBase(title, message, negativeButtonClick, positiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    @Override
    public void onBackPressed() {
        // In a channel guide, back needs confirmation. Otherwise it warns about the login state,
        // clears it and finishes through the default handling.
        if (isChannelGuide) {
            showExitDialog();
        } else {
            returnToHomeNoChange();
            super.onBackPressed();
        }
    }

    /**
     * 返回上一页
     *
     * @param view 点击的view
     */
    public void onBack(View view) {
        // Layout click hook that behaves like the back key.
        onBackPressed();
    }

    private void diagnosing() {
        // Hides the title and every result panel so that only the progress panel remains while
        // detection runs.
        title.setMenuBtnVisible(false);
        title.setVisibility(View.GONE);
        authLayout.setVisibility(View.GONE);
        authFailDhcp.setVisibility(View.GONE);
        showNoNetworkLine(false);
        proLayout.setVisibility(View.VISIBLE);
        handleConfigView.setVisibility(View.GONE);
        handleConfigGlobalLayout.setVisibility(View.GONE);
        showHiLinkCapScoreView(false);

        // The welcome line shows only when device info was cached in initData.
        if (routerInfo != null) {
            separateCombineWifi(routerInfo);
        }
    }

    private void separateCombineWifi(final DeviceInfoEntityModel routerInfo) {
        if (routerInfo != null) {
            routerName.setText(GlobalCapabilityProvider.getWelcomeTip(routerInfo));
        }
    }

    private void lineDown(DetectWanStatusEntityModel detectWanInfo, int statusCode) {
        // An "Up" access status means the cable is fine and the failure lies in authentication, so
        // that case goes to authFailed with the same status code.
        if (detectWanInfo != null && "Up".equals(detectWanInfo.getAccessStatus())) {
            authFailed(statusCode, detectWanInfo.getConnectionType());
            return;
        }
        // On routers with capability scoring, the heartbeat runs while the line-down panel is up.
        // onPause stops it and onResume restarts it if this panel is still visible.
        if (isSupportCapScore) {
            MeshRouterUtils.startHeartBeat();
        }
        dismissWaitingDialogBase();
        title.setMenuBtnVisible(true);
        title.setMenuBtnText(R.string.diagnose_hanld_config_wifi_tiaoguo);
        setTitleLabel();
        authLayout.setVisibility(View.GONE);
        showNoNetworkLine(true);
        proLayout.setVisibility(View.GONE);
        authFailDhcp.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    private void showNoNetworkLine(boolean flag) {
        if (flag) {
            lineDownLayout.setVisibility(View.VISIBLE);
            notInsertNetworkTextMoreHelpTextView.setVisibility(View.GONE);
            showHandleConfigView(false);
            if (notInsertNetworkImageView != null) {
                // 未插网线的图片硬编码
                ImageLoader.setImageResource(notInsertNetworkImageView, R.drawable.img_network_wan_down_success);
                // A fixed drawable is set first. It is replaced by the model-specific guide image
                // only when a device is bound, so unbound sessions keep the default picture.
                Device device = HomeDeviceManager.getInstance().getBindDevice();
                if (device != null) {
                    RouterDeviceUtils.setGuideImage(notInsertNetworkImageView, device, "NETWORK_SET_NO_NETWORK_WIRE");
                    notInsertNetworkImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
            // Picks one of four help texts from WAN/LAN adaption and global area. Global variants
            // fill numbered placeholders. Domestic ones turn the ISP phrase into a link through
            // jumpToIspActivity.
            if (isSupportWanLanSelfAdaption) {
                if (isSupportGlobalArea) {
                    notInsertNetworkTextMoreHelpTextView.setText(String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_network_down_text_two_new_new),
                            1, 2, 3, 20, 4,
                            getString(R.string.IDS_plugin_isp)));
                } else {
                    jumpToIspActivity(notInsertNetworkTextMoreHelpTextView, R.string.IDS_plugin_network_down_text_two, ISP);
                }
            } else {
                if (isSupportGlobalArea) {
                    notInsertNetworkTextMoreHelpTextView.setText(String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest),
                            1, 2, 3, 20, 4,
                            getString(R.string.IDS_plugin_isp)));
                } else {
                    jumpToIspActivity(notInsertNetworkTextMoreHelpTextView, R.string.IDS_plugin_network_down_text_two_not_wan_lan, ISP);
                }
            }
        } else {
            lineDownLayout.setVisibility(View.GONE);
        }
    }

    private void showLearnPppoeResult() {
        // 显示返回按钮
        title.setBackBtnVisible(true);
        // 右上角按钮文字显示“跳过”
        title.setMenuBtnText(R.string.diagnose_hanld_config_wifi_tiaoguo);
        // 设置用户名与密码的编辑框回显
        nameEditText.setText(wanLearnConfigModel.getPppUsername());
        // Precondition: wanLearnConfigModel is non-null, which backFromLearnFromOld checks before
        // calling this. A learned MAC also ticks the clone box, so pppoeConnect clones it.
        cipherEditText.setText(wanLearnConfigModel.getPppCipher());
        String pppoeMac = wanLearnConfigModel.getPppMac();
        if (!TextUtils.isEmpty(pppoeMac)) {
            macCloneEditText.setText(pppoeMac);
            macCloneCheckBox.setChecked(true);
        }

        authLayout.setVisibility(View.VISIBLE);

        // The learn entry is hidden here in every case, and again below whatever the flag says,
        // since learning has just finished.
        if (!isSupportWanLearnConfig) {
            learnFromOldRouterLayout.setVisibility(View.GONE);
        }

        // Shows the PPPoE form directly rather than through showPppoeView, so the learned account
        // is not replaced by the restore-state prefill.
        showPppoeVlan();
        pppoeQuickMenuLayout.setVisibility(View.VISIBLE);
        showNoNetworkLine(false);
        showHandleConfigView(false);
        proLayout.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        learnFromOldRouterLayout.setVisibility(View.GONE);
        errorTipTextView.setVisibility(View.GONE);
        errorTipHandleConfig.setVisibility(View.GONE);
        showPwdCheckBox.setVisibility(View.VISIBLE);
        learnSuccessTipTextView.setVisibility(View.GONE);
        // The guide block follows the wan-down flag taken from the learning result.
        if (isWanDown) {
            pppoeGuideSet.setVisibility(View.VISIBLE);
        } else {
            pppoeGuideSet.setVisibility(View.GONE);
        }
    }

    private void authFailed(int statusCode, String connectType) {
        // Chooses the failure panel from the status code, the connection type and whether this is
        // the first failure; connectType is updated for retry().
        dismissWaitingDialogBase();
        title.setMenuBtnVisible(false);
        title.setMenuBtnText(R.string.IDS_plugin_internet_next);
        // The error tip is written for every failure except the first PPPoE one, which opens the
        // plain account form.
        if (!(isFirstAuth && CONNECT_TYPE_PPPOE.equals(connectType))) {
            // 分析原因
            dealWithPppoeFail(statusCode);
        }
        setTitleLabel();
        title.setVisibility(View.VISIBLE);
        // PPP验证失败
        if (statusCode == 3) {
            // DHCP连接方式的验证失败
            if (CONNECT_TYPE_DHCP.equals(connectType)) {
                // Status 3 examples: DHCP goes to the failure page; PPPoE after an earlier failure
                // also goes to the failure page; the first PPPoE failure opens the account form.
                // connectType is set before showAuthFailView because it reads the field.
                this.connectType = CONNECT_TYPE_DHCP;
                showPppoeView(false);
                showAuthFailView(true);
            } else if (CONNECT_TYPE_PPPOE.equals(connectType) && !isFirstAuth) {
                // PPPoE连接方式的验证失败
                this.connectType = CONNECT_TYPE_PPPOE;
                showAuthFailView(true);
                showPppoeView(false);
            } else if (CONNECT_TYPE_PPPOE.equals(connectType)) {
                // 首次PPPoE鉴权失败，进入填写PPPoE的引导页面
                this.connectType = CONNECT_TYPE_PPPOE;
                showPppoeView(true);
                showAuthFailView(false);
            }
        } else if (CONNECT_TYPE_PPPOE.equals(connectType)) {
            // 其他状态码时，根据连接的类型选择进入引导页面
            this.connectType = CONNECT_TYPE_PPPOE;
            // Other PPPoE codes, such as -2, reopen the account form with the tip written above,
            // while other DHCP codes show the failure page. An unknown connection type only
            // updates the title.
            showAuthFailView(false);
            showPppoeView(true);
        } else if (CONNECT_TYPE_DHCP.equals(connectType)) {
            this.connectType = CONNECT_TYPE_DHCP;
            showPppoeView(false);
            showAuthFailView(true);
        }
        // Cleared after the first failure so the next PPPoE failure takes the failure-page route.
        isFirstAuth = false;
        lineDownLayout.setVisibility(View.GONE);
        proLayout.setVisibility(View.GONE);
    }

    /**
     * 处理Pppoe拨号错误，产生失败时给出的失败的提示
     *
     * @param statusCode 网关上报的错误码
     */
    private void dealWithPppoeFail(int statusCode) {
        errorTipTextView.setVisibility(View.VISIBLE);
        errorTipHandleConfig.setVisibility(View.VISIBLE);
        errorTipHandleConfig.setText(R.string.IDS_plugin_internet_errauth_wan_lan_failed);
        // Maps a gateway error code to the tip text. -8 and 3 share the unknown-MAC text. Any
        // unlisted code, for example -7, gets the generic unknown tip. Learn-aware variants are
        // used when old-router learning is available.
        switch (statusCode) {
            case -8:
            case 3:
                pppoeUnknownMacFail();
                break;
            case -6:
                errorTipTextView.setText(R.string.IDS_plugin_settings_lansetting_no_connect);
                break;
            case -5:
                pppoeNoAnswerFail();
                break;
            case -4:
                errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_userlimit);
                break;
            case -3:
                if (isSupportWanLearnConfig) {
                    errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_maclimit_wan_learn);
                } else {
                    errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_maclimit);
                }
                break;
            case -2:
                if (isSupportWanLearnConfig) {
                    errorTipTextView.setText(R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn);
                } else {
                    errorTipTextView.setText(R.string.IDS_plugin_internet_ppp_auth_failed);
                }
                break;
            case -1:
                errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_wan_lan_failed);
                break;
            default:
                errorTipTextView.setText(R.string.IDS_plugin_internet_ppp_auth_unknown);
        }
        // Focus moves to the account field so the user can correct the credentials at once.
        nameEditText.requestFocus();
    }

    private void pppoeNoAnswerFail() {
        // No-answer tip, in a variant that mentions WAN/LAN port adaption when the router supports
        // it.
        if (isSupportWanLanSelfAdaption) {
            errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_noanswer_wan_lan);
        } else {
            errorTipTextView.setText(R.string.IDS_plugin_internet_errauth_noanswer);
        }
    }

    private void pppoeUnknownMacFail() {
        // Four text variants from two flags: the self-adaption flag picks the port-aware wording,
        // and the learn flag picks the text that suggests learning from the old router.
        if (isSupportWanLanSelfAdaption) {
            if (isSupportWanLearnConfig) {
                errorTipTextView.setText(R.string.IDS_plugin_first_guide_unknown_mac_wan_lan);
            } else {
                errorTipTextView.setText(R.string.IDS_plugin_first_guide_http_status_error_wan_lan);
            }
        } else {
            if (isSupportWanLearnConfig) {
                errorTipTextView.setText(R.string.IDS_plugin_first_guide_unknown_mac);
            } else {
                errorTipTextView.setText(R.string.IDS_plugin_first_guide_http_status_error);
            }
        }
    }

    private void setTitleLabel() {
        // Title reads as step 1 followed by the network-setting label.
        title.setTitleLabel(getString(R.string.IDS_plugin_setting_step, "1") + ": " + getString(R.string.router_network_setting));
    }

    private void showAuthFailView(boolean flag) {
        if (flag) {
            authFailDhcp.setVisibility(View.VISIBLE);
            httpFailQuickMenuLayout.setVisibility(View.VISIBLE);
            // The dial button's label depends on connectType, so callers set that field first.
            // From DHCP it offers PPPoE dialing; from PPPoE it offers trying without dialing.
            // firstQuickInfoClick acts on the same field.
            if (CONNECT_TYPE_DHCP.equals(connectType)) {
                broadcastDialogTextView.setText(getString(R.string.IDS_plugin_internet_ppp_dial));
            } else {
                broadcastDialogTextView.setText(getString(R.string.IDS_plugin_internet_no_dial));
            }
            showHandleConfigView(false);
            title.setMenuBtnVisible(true);
            title.setVisibility(View.VISIBLE);

            // 海外版与国内版显示不同的提示
            if (isSupportGlobalArea) {
                // In the global build this tip is formatted and then hidden; domestic builds show
                // it with a clickable phrase.
                authFailDhcpRayBroken.setText(String.format(Locale.ENGLISH, getString(R.string.static_ip_diagnose_global_http_fail_two_new),
                        2));
                authFailDhcpRayBroken.setVisibility(View.GONE);
            } else {
                jumpToIspActivity(authFailDhcpRayBroken, R.string.IDS_plugin_internet_two_prompt_dhcp, RAY);
            }

            if (isSupportGlobalArea) {
                authFailDhcptTextViewTitle.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_internet_three_prompt_dhcp_new),
                        3, getString(R.string.IDS_plugin_isp)));
            } else {
                dealThirdTipLink(authFailDhcptTextViewTitle);
            }

            if (isSupportGlobalArea) {
                authFailDhcpTextViewOne.setText(String.format(Locale.ENGLISH, getString(R.string.static_ip_diagnose_global_http_fail_one_new),
                        1, 2));
            } else {
                authFailDhcpTextViewOne.setText(R.string.IDS_plugin_internet_one_prompt_dhcpv);
            }

            ImageLoader.setBackGroundResource(authFailDhcpImageView, R.drawable.img_network_http_failure);
            Device device = deviceManager.getBindDevice();
            // Without a bound device or its info, the generic HTTP-failure drawable set above
            // stays in place with its scale type unchanged.
            if (device == null || device.getDeviceInfo() == null) {
                return;
            }
            DeviceInfoEntityModel deviceInfo = device.getDeviceInfo();
            // The guide image is looked up by product id and the customer device name, falling
            // back to the friendly name when customer info is absent.
            if (deviceInfo.getCustInfo() != null && deviceInfo.getCustInfo().getCustDeviceName() != null) {
                GuideImageSetUtils.setRouterGuideImage(authFailDhcpImageView,
                        deviceInfo.getSmartDevProdId(), device.getDeviceInfo().getCustInfo().getCustDeviceName(), "NETWORK_SET_NO_NETWORK_WIRE");
            } else {
                GuideImageSetUtils.setRouterGuideImage(authFailDhcpImageView,
                        deviceInfo.getSmartDevProdId(), deviceInfo.getFriendlyName(), "NETWORK_SET_NO_NETWORK_WIRE");
            }

            authFailDhcpImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            authFailDhcp.setVisibility(View.GONE);
        }
    }

    private void dealThirdTipLink(TextView view) {
        String macLimit = getString(R.string.IDS_plugin_internet_three_prompt_mac_limit);
        String isp = getString(R.string.IDS_plugin_isp);
        SpannableString mss = new SpannableString(getString(R.string.IDS_plugin_internet_three_prompt_dhcp_in_china, macLimit, isp));
        // Only the first place each phrase appears becomes a link. A phrase missing from the
        // formatted text is skipped, so the tip still shows without that link.
        int macLimitStartNum = mss.toString().indexOf(macLimit);
        int ispStartNum = mss.toString().indexOf(isp);
        if (macLimitStartNum != -1) {
            LinkSpan link = new LinkSpan(this, "MAC_LIMIT");
            mss.setSpan(link, macLimitStartNum, macLimitStartNum + macLimit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (ispStartNum != -1) {
            LinkSpan ispLink = new LinkSpan(this, ISP);
            mss.setSpan(ispLink, ispStartNum, ispStartNum + isp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(mss);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showPppoeView(boolean flag) {
        if (flag) {
            // The PPPoE diagnose-time report fires only for the first detection result in the
            // guide flow; resetData clears isFirstDiagnose afterwards.
            if (isFirstDiagnose && startTime != 0) {
                reportGuideEvent("key_guide_pppoe_diagnose_time");
            }
            authLayout.setVisibility(View.VISIBLE);
            pppoeQuickMenuLayout.setVisibility(View.VISIBLE);
            showHandleConfigView(false);
            showPppoeVlan();

            // Pre-fills VLAN ID, priority and switch state from the current link data, then
            // applies the mode rules in setVlanMode.
            if (defaultWanInfo.getLinkData() != null) {
                editVlanId.setText(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
                editVlanIp.setText(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
                isVlanSwitchState = defaultWanInfo.getLinkData().isLanEnable();
                vlanSwitchButton.setChecked(defaultWanInfo.getLinkData().isLanEnable());

                setVlanMode();

                int isVisible = isVlanSwitchState ? View.VISIBLE : View.GONE;
                isShowVlanIdLayout.setVisibility(isVisible);
            }

            promptTextView.setText(getString(R.string.IDS_plugin_internet_tips));
            failConnectBtn.setText(R.string.IDS_plugin_offload_connect);
            learnSuccessTipTextView.setVisibility(View.GONE);
            noDialingBtn.setVisibility(View.VISIBLE);
            // Learning tips show only when learning is supported. The global build shows plain
            // text and hides the account-help image, while the domestic one shows the image and a
            // clickable ISP link.
            if (isSupportWanLearnConfig) {
                learnFromOldRouterLayout.setVisibility(View.VISIBLE);

                // 海外版与国内版显示不同的学习提示
                if (isSupportGlobalArea) {
                    learnFromOldRouterText.setText(getString(R.string.IDS_plugin_internet_forget_password_tips_1,
                            getString(R.string.IDS_plugin_isp)));
                    authLayoutImageView.setVisibility(View.GONE);
                } else {
                    authLayoutImageView.setVisibility(View.VISIBLE);
                    jumpToIspActivity(learnFromOldRouterText, R.string.IDS_plugin_internet_forget_password_tips_1, ISP);
                }
            } else {
                learnFromOldRouterLayout.setVisibility(View.GONE);
            }

            if (isWanDown) {
                pppoeGuideSet.setVisibility(View.VISIBLE);
            } else {
                pppoeGuideSet.setVisibility(View.GONE);
            }

            showPwdCheckBox.setVisibility(View.VISIBLE);

            // 通过恢复出厂设置接口获取到用户名或密码时进行回显
            setPppoeAndPwdFromRestore();
            // Keeps the password field's input type in step with the show-password box after the
            // restore prefill changes the text.
            addTextChangedListener();
            title.setVisibility(View.VISIBLE);
            title.setMenuBtnVisible(true);
        } else {
            authLayout.setVisibility(View.GONE);
        }
    }

    private void setVlanMode() {
        // Reads the mode from link data, and the cache entry that wanConnTypePassCallback wrote.
        String vlanMode = defaultWanInfo.getLinkData().getLanMode();
        String supportCompleteLanCap = EntityCache.getString("Custom");

        // Without the cached mode the picker is hidden and disabled, and control falls through so
        // the fields stay editable under the custom label.
        if (TextUtils.isEmpty(supportCompleteLanCap)) {
            pppoeVlanModeFrameLayout.setVisibility(View.GONE);
            vlanModeLayout.setEnabled(false);
            vlanArrow.setVisibility(View.GONE);
        } else {
            pppoeVlanModeFrameLayout.setVisibility(View.VISIBLE);
            vlanModeLayout.setEnabled(true);
            vlanArrow.setVisibility(View.VISIBLE);
            vlanOperator.setText(vlanMode);

            // A named operator mode locks the ID fields to its preset values. Only "Custom" keeps
            // them editable. Example: mode "Custom" gets the localized custom label with editable
            // fields.
            if (!TextUtils.equals(vlanMode, "Custom")) {
                VlanOperatorUtil.setEditTextState(editVlanId, this, false);
                VlanOperatorUtil.setEditTextState(editVlanIp, this, false);
                return;
            }
        }
        vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
        VlanOperatorUtil.setEditTextState(editVlanId, this, true);
        VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
    }

    private void gotoSetWifi(boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_lansetting_no_connect));
        }

        // 增加qos智能选择页面，当且仅当TGP游戏开关打开时添加
        boolean isSupportTgpSwitch = false;
        // The QoS selection screen is used only after a successful diagnosis on a router whose
        // capability reports the game switch.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
            isSupportTgpSwitch = capability != null && capability.isSupportTgpGameSwitch();
        }

        Intent intent = new Intent();
        if (isSupportTgpSwitch && isSuccess) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
            DeviceInfoEntityModel info = null;
            if (!TextUtils.isEmpty(deviceInfo)) {
                BaseEntityModel baseDeviceEntity = new DeviceInfoBuilder().makeResponseEntity(deviceInfo);
                if (baseDeviceEntity instanceof DeviceInfoEntityModel) {
                    info = (DeviceInfoEntityModel) baseDeviceEntity;
                }
            }
            boolean needWifiSetting = false;
            // Wi-Fi mode setup is also chosen for two customer device types, matched by substring,
            // and for devices that RouterDeviceUtils allows to set a Wi-Fi mode.
            if (info != null && info.getCustInfo() != null && info.getCustInfo().getCustDeviceType() != null) {
                needWifiSetting = RouterDeviceUtils.isCanSetWifiMode(info)
                                  || info.getCustInfo().getCustDeviceType().contains("WS5100")
                                  || info.getCustInfo().getCustDeviceType().contains("HiRouter-CD20");
            }

            if (isSupportWifiModeSetting() || needWifiSetting) {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.hilink.activity.GlobalGuideWifiSettingActivity");
            }
        }

        // Passes on the guide flags and the device-change snapshot, so the next screen can make
        // the same device-change check that initData makes.
        intent.putExtra("is_success_key", isSuccess);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        jumpActivity(this, intent, true);
    }

    private void diagnoseSuccess() {
        // Guide flow: reports the diagnose time and dial time when they apply, then opens Wi-Fi
        // setup. A non-guide flow only goes back.
        if (isFirst) {
            // 如果是从第一个引导页进入，直接跳转设置WiFi界面
            if (isInDiagnoseActivity) {
                // Skipped after onBackClick() has cleared isInDiagnoseActivity.
                if (isFirstDiagnose && startTime != 0) {
                    reportGuideEvent("key_guide_dhcp_diagnose_time");
                }
                if (isPppoeDial) {
                    reportGuideEvent("key_guide_pppoe_dial_success_time");
                }
                gotoSetWifi(true);
            }
        } else {
            // 在首页进入网络诊断，进行探测之后，页面销毁
            onBackPressed();
        }
    }

    private void checkVlanId() {
        // Checks the VLAN fields only while the section is visible and the switch is on; otherwise
        // both tips are hidden so they cannot block the next step.
        if (pppoeVlanLayout.getVisibility() != View.VISIBLE || !isVlanSwitchState) {
            errorTipVlanIp.setVisibility(View.GONE);
            errorTipVlanId.setVisibility(View.GONE);
        } else {
            String vlanIdText = editVlanId.getText().toString();
            String vlanIpText = editVlanIp.getText().toString();

            // 判断vlanID是否异常
            if (!TextUtils.isEmpty(vlanIdText)) {
                // Valid VLAN ID is 1 to 4094. Example: "4095" or "0" shows the tip, and an empty
                // field does too.
                if (RepeaterUtils.parseIntSafe(vlanIdText) > 4094
                        || RepeaterUtils.parseIntSafe(vlanIdText) <= 0) {
                    errorTipVlanId.setVisibility(View.VISIBLE);
                } else {
                    errorTipVlanId.setVisibility(View.GONE);
                }
            } else {
                errorTipVlanId.setVisibility(View.VISIBLE);
            }

            // 判断802.1p值是否异常
            if (!TextUtils.isEmpty(vlanIpText)) {
                // Valid 802.1p priority is 0 to 7, so "0" passes and "8" fails.
                if (RepeaterUtils.parseIntSafe(vlanIpText) > 7
                        || RepeaterUtils.parseIntSafe(vlanIpText) < 0) {
                    errorTipVlanIp.setVisibility(View.VISIBLE);
                } else {
                    errorTipVlanIp.setVisibility(View.GONE);
                }
            } else {
                errorTipVlanIp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Routes every click registered with this activity. Several buttons share an action, for
        // example both retry buttons and the global next button lead to retry().
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.diagnose_line_btn_retry || viewId == R.id.diagnose_line_btn_retry_wan_down) {
            retry();
        } else if (viewId == R.id.diagnose_line_btn_connect) {
            clickPppoeNext();
        } else if (viewId == R.id.diagnose_line_tv_nodialing) {
            autoGetIp();
        } else if (viewId == R.id.diagnose_not_insert_network_dhcp) {
            jumpToDiagnoseIspActivity();
        } else if (viewId == R.id.net_accout_title_imageview) {
            if (!isSupportGlobalArea) {
                showBroadbandDialog();
            }
        } else if (viewId == R.id.diagnose_handld_config_learn_old_router
                || viewId == R.id.diagnose_line_btn_get_password_from_old_router
                || viewId == R.id.obtain_from_old_router_new) {
            jumpToDiagnoseGetNetworkConfigFromOldActivity();
            reportGuideEvent("key_guide_old_router_learn_click");
        } else if (viewId == R.id.diagnose_handld_config_next) {
            jumpToDiagnoseHandleConfigNetworkActivity();
            reportGuideEvent("key_guide_manual_config_click");
        } else if (viewId == R.id.static_ip_global_next_button) {
            retry();
        } else if (viewId == R.id.hilink_cap_score_button) {
            detectNetwork();
        } else if (viewId == R.id.diagnose_not_insert_network_promt_more_help) {
            updateNoNetworkHelp();
        } else if (viewId == R.id.handle_config_new) {
            jumpToDiagnoseHandleConfigNetworkActivity();
            reportGuideEvent("key_guide_manual_config_click");
        } else if (viewId == R.id.diagnose_line_tv_static_ip || viewId == R.id.diagnose_line_static_ip) {
            jumpToStaticIp();
        } else if (viewId == R.id.diagnose_line_ppp_dialing) {
            firstQuickInfoClick();
        } else if (viewId == R.id.diagnose_dhcp_jump || viewId == R.id.diagnose_not_insert_jump
                || viewId == R.id.diagnose_pppoe_jump) {
            diagnoseSuccess();
        } else if (viewId == R.id.vlan_operator_select) {
            VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
        }
    }

    private void detectNetwork() {
        progressTextView.setText(R.string.IDS_plugin_internet_diagnose_detect);
        diagnosing();
        // Re-runs detection from the capability-score panel. isFirstCapScore is already false by
        // then, so the score is not queried again.
        ResponseCallback3 callback = wanConnTypePassCallback;
        if (callback != null) {
            entity.builder = new DefaultWanInfoBuilder();
            Entity.sendGetRequest(entity.builder, callback);
        }
    }

    private void firstQuickInfoClick() {
        // From the DHCP failure page the button opens the PPPoE form; from the PPPoE side it
        // retries without dialing.
        if (CONNECT_TYPE_DHCP.equals(connectType)) {
            showAuthFailView(false);
            showPppoeView(true);
        } else {
            autoGetIp();
        }
    }

    private void updateNoNetworkHelp() {
        // Toggles the extra help text and flips the arrow icon to match.
        if (notInsertNetworkTextMoreHelpTextView.getVisibility() == View.VISIBLE) {
            notInsertNetworkTextMoreHelpTextView.setVisibility(View.GONE);
            moreHelpTipImageView.setImageResource(R.drawable.icon_arrow);
        } else {
            notInsertNetworkTextMoreHelpTextView.setVisibility(View.VISIBLE);
            moreHelpTipImageView.setImageResource(R.drawable.ic_public_arrow_up);
        }
    }


    private void jumpToDiagnoseIspActivity() {
        Intent intent = new Intent();
        intent.setClass(this, DiagnoseIspActivity.class);
        startActivity(intent);
    }

    private void jumpToDiagnoseGetNetworkConfigFromOldActivity() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_KEY_WAN_LAN_SELF, isSupportWanLanSelfAdaption);
        intent.putExtra(INTENT_KEY_ONE_LINE_LEARN, isSupportOneLineLearn);
        intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
        // Request code 14 returns through onActivityResult to backFromLearnFromOld.
        startActivityForResult(intent, 14);
    }

    private void jumpToDiagnoseHandleConfigNetworkActivity() {
        Intent intent = new Intent();
        intent.putExtra("isFromDiagnose", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        // The WAN info goes through EntityCache rather than the intent. Request code 13 comes back
        // either as result 19, which reopens the PPPoE form, or as a learning result.
        EntityCache.putEntityModel(KEY_WAN_DEFAULT_INFO, defaultWanInfo);
        intent.setClassName(getPackageName(), DiagnoseManualConfigNetworkActivity.class.getName());
        startActivityForResult(intent, 13);
    }

    private void clickPppoeNext() {
        // With MAC clone ticked, an empty field clears the error and stops here without dialing. A
        // badly formatted address shakes the field and shows the error.
        if (macCloneCheckBox.isChecked()) {
            if (RouterDeviceUtils.isEditTextEmpty(macCloneEditText)) {
                macAddressErrorView.setVisibility(View.GONE);
                setEditBackgroundResource(macCloneEditText, R.drawable.input_edit_normal);
                return;
            }
            String macAddressText = macCloneEditText.getText().toString().trim();
            boolean flag = CommonUtils.showFormattedMacAddress(macAddressText, macCloneEditText);
            if (!flag) {
                selectEditText(macCloneEditText);
                shakeMacAddress();
                macAddressErrorView.setVisibility(View.VISIBLE);
                setEditBackgroundResource(macCloneEditText, R.drawable.input_edit_wrong);
                return;
            }
            macAddressErrorView.setVisibility(View.GONE);
            setEditBackgroundResource(macCloneEditText, R.drawable.input_edit_normal);
        }

        // VLAN validation runs after the MAC check; a visible tip on either field stops the dial.
        checkVlanId();
        if (errorTipVlanId.getVisibility() == View.VISIBLE || errorTipVlanIp.getVisibility() == View.VISIBLE) {
            return;
        }

        // The waiting dialog is shown before dialing. showHandleConfigView, lineDown and
        // authFailed dismiss it when the detection result arrives.
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        pppoeConnect();
    }

    private void setEditBackgroundResource(EditText editText, int resId) {
        // Setting a background drawable can replace the view's padding, so the four paddings are
        // saved first and put back afterwards.
        int bottom = editText.getPaddingBottom();
        int top = editText.getPaddingTop();
        int right = editText.getPaddingRight();
        int left = editText.getPaddingLeft();
        editText.setBackgroundResource(resId);
        editText.setPadding(left, top, right, bottom);
    }

    private void autoGetIp() {
        // connectType is set before the null check, so retry() treats the session as DHCP even if
        // no post is made.
        connectType = CONNECT_TYPE_DHCP;
        hideSoftKeyboard();
        if (defaultWanInfo == null) {
            return;
        }
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        // Both connect buttons stay disabled until the post answers, which stops repeated posts.
        noDialingBtn.setEnabled(false);
        failConnectBtn.setEnabled(false);
        defaultWanInfo.setConnectionType(CONNECT_TYPE_DHCP);
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setDnsOverrideAllowed(false);
        // The password-changed flag comes from the base class field mIsCipherChanged.
        defaultWanInfo.isPwdChanged = mIsCipherChanged;

        // 如果是从老路由器学习进来的，则向后台传递mac地址
        if (isFromWanLearnConfigDhcp) {
            // A MAC learned from the old router is cloned for DHCP.
            defaultWanInfo.setMacColone(wanLearnConfigModel.getDhcpMac());
            defaultWanInfo.setMacColoneEnable(true);
        }

        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseEntityModel) {
                wanDetectController.startWanTypeScan();
                // The buttons are re-enabled through runOnUiThread, so this works even if the
                // response arrives off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        noDialingBtn.setEnabled(true);
                        failConnectBtn.setEnabled(true);
                    }
                });
            }
        };
        entity.builder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendPostRequest(entity.builder, callback);
    }

    private void jumpToStaticIp() {
        EntityCache.putEntityModel(KEY_WAN_DEFAULT_INFO, defaultWanInfo);
        Intent intent = new Intent();
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        intent.setClassName(getPackageName(), DiagnoseStaticIpActivity.class.getName());
        // The static-IP screen reads the cached WAN info. Its result code 19 reopens the PPPoE
        // form through showReturnResult.
        startActivityForResult(intent, DiagnoseStaticIpActivity.REQUEST_CODE_HANLD_CONFIG_STATIC_IP);
    }

    private void showBroadbandDialog() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        // Type RAY selects the broadband-account layout. Only the negative button has a label, and
        // it closes the dialog.
        dialogInfo.setType(RAY);
        dialogInfo.setNegativeButtonMsg(getString(R.string.button_ok));
        dialogInfo.setPositiveButtonMsg(null);
        dialogInfo.setNegativeClick(negativeButtonClick);
        dialogInfo.setPositiveClick(positiveButtonClick);
        createConfirmDialog(dialogInfo);
        // Registers the zoom handler so tapping the example image opens the full-size dialog.
        CustomAlertController.setOnTouchImageListener(listener);
        showConfirmDialogBase();
    }

    private void pppoeConnect() {
        if (nameEditText == null || cipherEditText == null) {
            return;
        }
        hideSoftKeyboard();
        if (defaultWanInfo == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wanInfo is null, return"}));
            return;
        }
        // With clone ticked and a valid address, the address is written into the model. Unticking
        // clears the model's clone address and turns cloning off.
        if (macCloneCheckBox.isChecked()) {
            if (!RouterDeviceUtils.isEditTextEmpty(macCloneEditText)) {
                String macAddressText = macCloneEditText.getText().toString().trim();
                boolean flag = CommonUtils.showFormattedMacAddress(macAddressText, macCloneEditText);
                if (!flag) {
                    selectEditText(macCloneEditText);
                    ToastUtil.showShortToast(this, getString(R.string.static_ip_clone_mac_input_error));
                } else {
                    defaultWanInfo.setMacColone(macCloneEditText.getText().toString().trim());
                    defaultWanInfo.setMacColoneEnable(true);
                }
            }
        } else {
            defaultWanInfo.setMacColone("");
            defaultWanInfo.setMacColoneEnable(false);
        }
        // Buttons stay disabled until the post's response re-enables them.
        noDialingBtn.setEnabled(false);
        failConnectBtn.setEnabled(false);

        // 取VLan的入参
        writeVlanToPppoe(defaultWanInfo);

        // Account, password and PPPoE type are written last, after the MAC and VLAN fields, and
        // the same model object is then posted.
        defaultWanInfo.setUserName(nameEditText.getText().toString());
        defaultWanInfo.setPassword(cipherEditText.getText().toString());
        defaultWanInfo.setConnectionType(CONNECT_TYPE_PPPOE);
        defaultWanInfo.setWanType(CONNECT_TYPE_PPPOE);
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;

        // 从老路由器学习到的密码，标记为已修改
        if (isFromWanLearnConfigPppoe) {
            // Learned credentials count as changed even if the user did not edit them.
            defaultWanInfo.isPwdChanged = true;
        }

        // isPppoeDial and dialTime let diagnoseSuccess report how long dialing took if the next
        // result succeeds.
        isPppoeDial = true;
        dialTime = System.currentTimeMillis();
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseEntityModel) {
                // Detection is forced on any response so that the result of this dial reaches
                // wanDetectCallback.
                wanDetectController.startForcedWanDetect();
                noDialingBtn.setEnabled(true);
                failConnectBtn.setEnabled(true);
            }
        };
        entity.builder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendPostRequest(entity.builder, callback);
    }

    private void writeVlanToPppoe(DefaultWanInfoEntityModel defaultWanInfo) {
        // VLAN values are written only when the section is visible and link data exists; otherwise
        // the link data keeps its fetched values.
        if (pppoeVlanLayout.getVisibility() == View.VISIBLE && defaultWanInfo.getLinkData() != null) {
            defaultWanInfo.getLinkData().setLanEnable(isVlanSwitchState);
            if (isVlanSwitchState) {
                // The typed ID and priority are parsed. The localized custom label maps back to
                // the "Custom" mode string, and any other label is sent as the operator mode name.
                defaultWanInfo.getLinkData().setLanId(RepeaterUtils.parseIntSafe(editVlanId.getText().toString()));
                defaultWanInfo.getLinkData().setLan1p(RepeaterUtils.parseIntSafe(editVlanIp.getText().toString()));

                if (TextUtils.equals(
                        getString(R.string.modify_device_location_room_custom_dialog_title),
                        vlanOperator.getText().toString())) {
                    defaultWanInfo.getLinkData().setLanMode("Custom");
                } else {
                    defaultWanInfo.getLinkData().setLanMode(vlanOperator.getText().toString());
                }
                CommonLibUtils.formatStringByStar(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
                CommonLibUtils.formatStringByStar(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
            }
            // Switch off resets the link to ID 1, priority 0 and mode "Custom".
            if (!isVlanSwitchState) {
                defaultWanInfo.getLinkData().setLanId(1);
                defaultWanInfo.getLinkData().setLan1p(0);
                defaultWanInfo.getLinkData().setLanMode("Custom");
            }
        }
    }

    private void selectEditText(EditText editText) {
        // Places the cursor at the end and selects all text so that a rejected entry can be
        // retyped at once.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    private void hideSoftKeyboard() {
        View activeView = getCurrentFocus();
        // Closes the keyboard only when a view has focus, since its window token is needed.
        if (activeView != null) {
            Object inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager instanceof InputMethodManager) {
                ((InputMethodManager) inputMethodManager).hideSoftInputFromWindow(activeView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The show-password box switches between visible and masked input. Changing the input
            // type moves the cursor, so the selection is set back to the end.
            cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        Editable vlanEditId = cipherEditText.getEditableText();
        if (vlanEditId != null) {
            Selection.setSelection(vlanEditId, vlanEditId.length());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onActivityResult runs before onResume. Registering wanDetectCallback here means a
        // detection started by the result handling, such as an automatic no-dial click, still
        // reports back. It relies on initComplete having set wanDetectController.
        super.onActivityResult(requestCode, resultCode, data);
        // 重新注册探测回调
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(wanDetectCallback);
        // Result 19 from manual config or static IP reopens the PPPoE form. Any other result from
        // requests 13 and 14 is treated as a learning result.
        if ((requestCode == 13 || requestCode == DiagnoseStaticIpActivity.REQUEST_CODE_HANLD_CONFIG_STATIC_IP) && resultCode == RESULT_CODE_RETURN_TO_PPPOE) {
            showReturnResult(resultCode, data);
        } else if (requestCode == 13 || requestCode == 14) {
            backFromLearnFromOld(data);
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"requestCode: ", requestCode, " resultCode:", resultCode}));
        }
    }

    private void backFromLearnFromOld(Intent data) {
        if (data == null) {
            return;
        }
        // A result of another type leaves any earlier wanLearnConfigModel in place.
        Serializable serializable = data.getSerializableExtra("learnResult");
        if (serializable instanceof WanLearnConfigEntityModel) {
            wanLearnConfigModel = (WanLearnConfigEntityModel) serializable;
        }

        isWanDown = data.getBooleanExtra("learn_result_pppoe", false);

        if (wanLearnConfigModel == null) {
            return;
        }
        // PPPoE success takes priority over DHCP success. Both flags stay set for later dials in
        // this activity.
        if (wanLearnConfigModel.getSuccess() == 1) {
            // 设置PPPoE是学习成功标识,在拨号时作为标识是否进行解密
            isFromWanLearnConfigPppoe = true;
        } else if (wanLearnConfigModel.getSuccessDhcp() == 1) {
            // 设置DHCP是学习成功标识
            isFromWanLearnConfigDhcp = true;
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"other Type"}));
        }
        // dhcp学习成功，单网线学习，直接进行拨号
        if (isFromWanLearnConfigDhcp && isWanDown && isSupportOneLineLearn) {
            // Example: DHCP learned, wan down, single-line learning supported. A loop-MAC post is
            // sent, and loopMacCallback then triggers the no-dial click.
            showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
            ResponseCallback3 callback = loopMacCallback;
            if (callback != null) {
                entity.builder = new LoopMacInfoBuilder(null);
                Entity.sendPostRequest(entity.builder, callback);
            }
            return;
        }
        // dhcp学习成功，直接拨号
        else if (isFromWanLearnConfigDhcp) {
            // DHCP learned without the single-line case: dials at once through the no-dial button,
            // which runs autoGetIp.
            noDialingBtn.performClick();
            return;
        }
        // pppoe学习成功，直接显示学习到的用户名和密码
        else if (isFromWanLearnConfigPppoe) {
            // PPPoE learned: the form is filled with the learned account.
            showLearnPppoeResult();
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"else Type"}));
    }

    private void showReturnResult(int resultCode, Intent data) {
        // Result code 16 feeds the returned detection model to lineDown; the status defaults to -9
        // when the extra is missing.
        if (resultCode == 16 && data != null) {
            Object object = data.getSerializableExtra(DETECT_WAN_INFO);
            DetectWanStatusEntityModel entity = null;
            if (object instanceof DetectWanStatusEntityModel) {
                entity = (DetectWanStatusEntityModel) object;
            }
            lineDown(entity, data.getIntExtra("statusCode", -9));
        } else if (resultCode == 17) {
            // Result 17 shows the DHCP failure page, and result 19 shows the PPPoE form.
            showAuthFailView(true);
            showPppoeView(false);
            connectType = CONNECT_TYPE_DHCP;
        } else if (resultCode == RESULT_CODE_RETURN_TO_PPPOE) {
            showPppoeView(true);
            showAuthFailView(false);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"resultCode = ", resultCode}));
        }
    }

    private void addTextChangedListener() {
        cipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 无视
            }

            @Override
            public void onTextChanged(CharSequence editable, int start, int before, int count) {
                // On each edit the input type is made to match the show-password box, so
                // visibility stays correct after setText.
                if (showPwdCheckBox.isChecked()) { // 如果"显示密码"按钮是选中状态
                    if (cipherEditText.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (cipherEditText.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        cipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 无视
            }
        });
    }

    /**
     * 如果用户在恢复出厂设置的时候设置过PPPOE的账号和密码
     * 则需要在页面上显示账号和密码
     */
    private void setPppoeAndPwdFromRestore() {
        // Pre-fills only when the bound device's capability reports restore state.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device == null) {
            return;
        }
        GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
        if (capability == null || !capability.isSupportRestoreState()) {
            return;
        }
        nameEditText.setText(defaultWanInfo.getUserName());
        cipherEditText.setText(defaultWanInfo.getPassword());
        if (defaultWanInfo.isMacColoneEnable()) {
            macCloneCheckBox.setChecked(true);
            macCloneEditText.setText(defaultWanInfo.getMacColone());
        }
        // Marks the password as changed so the next post flags it.
        mIsCipherChanged = true;
        // A password equal to the eight-asterisk mask hides the show-password box.
        if ("********".equals(defaultWanInfo.getPassword())) {
            showPwdCheckBox.setVisibility(View.GONE);
        }
    }

    private void jumpToIspActivity(TextView ispText, int stringId, String type) {
        ispText.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        String targetString = "";
        // Chooses the phrase to link from the type; unknown types leave the view unchanged.
        if (ISP.equals(type)) {
            targetString = getString(R.string.IDS_plugin_isp);
        } else if (RAY.equals(type)) {
            targetString = getString(R.string.IDS_plugin_internet_two_other_prompt_dhcp);
        } else {
            return;
        }
        // The phrase is placed into the template and its first occurrence becomes a LinkSpan of
        // the same type. Example: type ISP links the ISP label inside the formatted tip.
        String text = String.format(Locale.ENGLISH, getString(stringId), targetString);
        SpannableString mss = new SpannableString(text);
        int linkNum = mss.toString().indexOf(targetString);
        // If the phrase is not found, the method returns before setText and the view keeps its
        // previous text.
        if (linkNum < 0) {
            return;
        }
        LinkSpan link = new LinkSpan(this, type);
        mss.setSpan(link, linkNum, linkNum + targetString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ispText.setText(mss);
        ispText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showHandleConfigView(boolean flag) {
        // Dismisses the waiting dialog on both branches, so any panel switch that passes through
        // here ends the connecting state.
        dismissWaitingDialogBase();
        if (flag) {
            handleConfigView.setVisibility(View.VISIBLE);
            // The learning route shows only when supported; without it, the second route's title
            // is replaced with the single manual-mode title.
            if (isSupportWanLearnConfig) {
                wayOneOldLearnLayout.setVisibility(View.VISIBLE);
            } else {
                wayOneOldLearnLayout.setVisibility(View.GONE);
                wayTwoTextTitle.setText(R.string.diagnose_hanld_config_mode);
            }
            handleConfigGlobalLayout.setVisibility(View.GONE);
            proLayout.setVisibility(View.GONE);
            showPppoeView(false);
            showAuthFailView(false);
            showNoNetworkLine(false);
            title.setMenuBtnVisible(true);
            title.setVisibility(View.VISIBLE);
        } else {
            // Hiding the panel also hides the title; callers that show another panel make the
            // title visible again afterwards.
            title.setMenuBtnVisible(false);
            title.setVisibility(View.GONE);
            handleConfigView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Screen capture protection is turned off on pause and back on in onResume.
        CommonLibUtils.hideScreenCapture(this, false);
        if (isSupportCapScore) {
            // 离开页面不再发送心跳
            MeshRouterUtils.cancelHeartBeat();
            MeshRouterUtils.stopHeartBeat();
        }
        // Unregisters wanDetectCallback so detection results arrive only while the activity is in
        // front.
        if (wanDetectController != null) {
            wanDetectController.detectCallbacks.remove(wanDetectCallback);
        }
        // Clearing isFirstAuth here means that after the user returns, PPPoE failures show the
        // error tip and the failure page.
        isFirstAuth = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        // Clearing before adding leaves wanDetectCallback as the only registered callback.
        if (wanDetectController != null) {
            // 重新注册探测回调
            if (wanDetectController.detectCallbacks.size() > 0) {
                wanDetectController.detectCallbacks.clear();
            }
            wanDetectController.detectCallbacks.add(wanDetectCallback);
        }
        // Restarts the heartbeat that onPause stopped, but only while the line-down panel is
        // showing on a router with capability scoring.
        if (lineDownLayout.getVisibility() == View.VISIBLE && isSupportCapScore) {
            MeshRouterUtils.startHeartBeat();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * 获取能力值信息
     */
    public void getHiLinkCapScore() {
        // Sends one capability-score request; hiLinkCapScore schedules any further polls.
        ResponseCallback3 callback = hiLinkCapScore;
        if (callback != null) {
            entity.builder = new HiLinkCapScoreBuilder();
            Entity.sendGetRequest(entity.builder, callback);
        }
    }

    private void getCompareResult(int capCompareResult) {
        // Result 3 goes to slave-router setup and closes this screen. Result 2 shows the score
        // panel. Result 1 replays the held detection result into wanDetectCallback. Other values
        // are only logged.
        if (capCompareResult == 3) {
            showHiLinkCapScoreView(false);
            jumpToHiLinkSalveActivity();
        } else if (capCompareResult == 2) {
            showHiLinkCapScoreView(true);
        } else if (capCompareResult == 1) {
            showHiLinkCapScoreView(false);
            wanDetectCallback.onRequestSuccess(controlIdCopy, statusCodeCopy, wanCopy);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"compareResult = ", capCompareResult}));
        }
    }

    private void showHiLinkCapScoreView(boolean flag) {
        // Hides every other panel before showing the score panel, so only one result panel is
        // visible.
        if (flag) {
            proLayout.setVisibility(View.GONE);
            showPppoeView(false);
            showAuthFailView(false);
            showNoNetworkLine(false);
            showHandleConfigView(false);
            handleConfigGlobalLayout.setVisibility(View.GONE);
            title.setMenuBtnVisible(true);
            title.setVisibility(View.VISIBLE);
            hiLinkCapScoreView.setVisibility(View.VISIBLE);
        } else {
            hiLinkCapScoreView.setVisibility(View.GONE);
        }
    }

    private void jumpToHiLinkSalveActivity() {
        Intent intent = new Intent();
        // packageSlaveCount is -1 when the stored device info had no slave list. This activity
        // finishes after starting the next screen.
        intent.putExtra("plg_slv_count", packageSlaveCount);
        intent.setClass(this, HilinkSlaveRouterSetUpActivity.class);
        startActivity(intent);
        finish();
    }

    private void resetData() {
        // Runs after each handled detection result so one-time reports are not repeated on later
        // results.
        isFirstDiagnose = false;
        isPppoeDial = false;
    }

    private void reportGuideEvent(String guideCode) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"reportGuideEvent :", guideCode}));
        LinkedHashMap<String, String> eventCodes = new LinkedHashMap<>(8);
        // Duration events send elapsed milliseconds. Example: startTime 10000 and now 13500 give
        // "3500". Click events send "success". An unmatched code logs and still reports an empty
        // map.
        if ("key_guide_dhcp_diagnose_time".equals(guideCode)) {
            long time = System.currentTimeMillis() - startTime;
            eventCodes.put(guideCode, Long.toString(time));
        } else if ("key_guide_pppoe_diagnose_time".equals(guideCode)) {
            long time = System.currentTimeMillis() - startTime;
            eventCodes.put(guideCode, Long.toString(time));
        } else if ("key_guide_pppoe_dial_success_time".equals(guideCode)) {
            long time = System.currentTimeMillis() - dialTime;
            eventCodes.put(guideCode, Long.toString(time));
        } else if ("key_guide_manual_config_click".equals(guideCode)) {
            eventCodes.put(guideCode, "success");
        } else if ("key_guide_old_router_learn_click".equals(guideCode)) {
            eventCodes.put(guideCode, "success");
        } else {
            FileLogger.logInfo(TAG, "not match");
        }

        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", eventCodes);
    }

    @Override
    public void vlanClick(VlanModeModel vlanModeModel) {
        if (vlanModeModel == null) {
            return;
        }
        // Copies the chosen operator's mode name, VLAN ID and priority into the form.
        vlanOperator.setText(vlanModeModel.getOperator());
        editVlanId.setText(vlanModeModel.getVlanId());
        editVlanIp.setText(vlanModeModel.getVlanIp());

        // Only the localized custom entry leaves the ID fields editable, the same rule setVlanMode
        // applies.
        if (!TextUtils.equals(vlanModeModel.getOperator(),
                getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(editVlanId, this, false);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, false);
        } else {
            VlanOperatorUtil.setEditTextState(editVlanId, this, true);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
        }
        // Closing the popup triggers its dismiss listener, which restores the spinner arrow.
        vlanPopupWindow.dismiss();
    }
}
