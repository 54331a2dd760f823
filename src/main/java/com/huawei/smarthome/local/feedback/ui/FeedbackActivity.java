/*
 * Drives the feedback form. onCreate reads the issue category, device lists and log paths from the
 * launching intent, sorts the devices into router, bridge and other lists on the shared
 * FeedbackDeviceManager, restores any saved draft and then attaches listeners. Every edit, tag tap
 * and picture change re-runs checkInputValid(false), which decides whether the send button is
 * enabled; picture rows and the full-screen preview are driven by a FeedbackImageManager that gets
 * this activity as its listener. Sending builds a JSON payload and a Bundle of log paths and
 * attachments, starts the upload service and finishes, while backing out with unsaved input offers
 * to store a draft in FeedbackManager for the next launch. Device choice is shared state:
 * mSelectIndex indexes the list filterValidDevices returns, and each reader of it re-filters the
 * same source list before indexing.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BroadcastUtils;
import cafebabe.ClassResolver;
import cafebabe.ClickGuard;
import cafebabe.CoapLogCollector;
import cafebabe.CustRegionChecks;
import cafebabe.DateUtils3;
import cafebabe.DensityUtils2;
import cafebabe.DeviceLogger;
import cafebabe.DeviceVisibilityFilter;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventLogger;
import cafebabe.FaqBehaviorTracker;
import cafebabe.FeedbackDeviceManager;
import cafebabe.FeedbackImageManager;
import cafebabe.CancelDialogListener;
import cafebabe.RemovePictureListener;
import cafebabe.FeedbackLauncher;
import cafebabe.FeedbackManager;
import cafebabe.FeedbackUtil;
import cafebabe.LogCacheConfig;
import cafebabe.Logger;
import cafebabe.LogUtil3;
import cafebabe.MaxLengthInputFilter;
import cafebabe.NetworkUtils2;
import cafebabe.OperatorListAdapter;
import cafebabe.ProcessUtils2;
import cafebabe.RouterLogUploader;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;
import cafebabe.StringUtils2;
import cafebabe.TaskExecutor;
import cafebabe.TextResultListener;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.common.entity.entity.model.feedback.FeedbackLastEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.local.feedback.bean.FeedbackBaseInfo;
import com.huawei.smarthome.local.feedback.component.ProgressService;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.AlbumViewPager;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.MatrixImageView;
import com.huawei.smarthome.local.feedback.ui.view.FlowTagGroup;
import com.huawei.smarthome.local.feedback.ui.view.FlowTextView;
import com.huawei.smarthome.local.feedback.ui.view.FrequencyRadioGroup;
import com.huawei.smarthome.local.feedback.utils.ReflectUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the feedback form; it is click listener for its own views, single-tap listener
 * for the photo pager, receiver of FeedbackImageManager callbacks and of operator choices from
 * OperatorListAdapter.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, MatrixImageView.OnSingleTapListener,
    FeedbackImageManager.FeedbackImageListener, OperatorListAdapter.OperatorSelectListener {
    private static final String LOG_HEAD = " FeedbackActivity";

    private HwAppBar appBar;
    private TextView contentCountText;
    private EditText contentEdit;
    private CheckBox logCheckBox;
    private ImageView flowControlButton;
    private LinearLayout systemLogLayout;
    private TextView logDetailText;
    private RelativeLayout deviceSelectLayout;
    private EditText contactEdit;
    private ImageView nameCancelButton;
    private FlowTagGroup deviceTagGroup;
    private LinearLayout postPicContainer;
    private ImageView addPicButton;
    private ScrollView postEditContainer;
    private FrameLayout pagerView;
    private AlbumViewPager albumViewPager;
    private ImageView photoBackButton;
    private TextView photoCountText;
    private HorizontalScrollView postScrollView;
    private HwButton sendButton;
    private ImageView photoDeleteButton;
    private LinearLayout routerRootLayout;
    private View editLayout;
    /**
     * Exit confirmation dialog from handleExit; kept so its buttons and onDestroy can dismiss it
     * and reset the field to null.
     */
    private CustomDialog exitDialog = null;

    /**
     * When true, the next non-empty edit of the contact field clears the field and drops this flag
     * back to false.
     */
    private boolean contactCleared = false;

    /**
     * Path of the zipped app log. Taken from the intent, rebuilt in onResume when empty or
     * pointing at an absent file, and required to be non-empty before a submit proceeds; its file
     * name also becomes zipLogFileName.
     */
    private String zipAppLogPath;

    // 上传的应用日志压缩文件
    private File logFile;

    private String zipLogFileName;

    /**
     * Passed through untouched to the upload Bundle as logWritePath.
     */
    private String logWritePath;

    /**
     * Zip of UI data; like zipAppLogPath it is rebuilt in onResume when absent on disk and
     * forwarded in the upload Bundle.
     */
    private String dataZipFilePath = "";

    /**
     * Version string from the intent, used by onResume when rebuilding both zip paths.
     */
    private String packageVersion;

    // 一级大类
    private String firstIssueType;

    /**
     * Question type from the intent; copied into feedbackInfo, and its presence in the intent is
     * what onResume tests last when setting LogCacheConfig.
     */
    private String questionType;

    private FrequencyRadioGroup frequencyGroup;

    /**
     * Frequency code: "0" to "3" for the four radio buttons in order, empty when the group reports
     * no known id, or whatever value a restored draft carried. Sent as frequency and as
     * currentFrequency.
     */
    private String mFrequencyAppear;

    private RadioButton frequencyRadio1;

    private RadioButton frequencyRadio2;

    private RadioButton frequencyRadio3;

    private RadioButton frequencyRadio4;

    // 所有设备列表
    private List<HiLinkDeviceEntity> mDevices;

    /**
     * Set in onCreate when the first issue type contains thirdDevice, speaker or wearable; selects
     * the device branch on submit, in reportBi and in the saved draft, and gates device log
     * collection.
     */
    private boolean isDeviceIssue = false;

    // 是否为空调设备反馈
    boolean isAirConditioner = false;

    /**
     * 是否点击了展开标签按钮
     */
    private boolean flowExpanded;

    /**
     * True when the first issue type contains "app"; such submits take deviceId from the stored
     * current_gateway_id and leave the gateway device null.
     */
    private boolean isAppIssue = false;

    /**
     * True when the first issue type contains "router"; device tags, validation and selection then
     * use the router list instead of mDevices.
     */
    private boolean isRouterIssue = false;

    // 当前设备
    private HiLinkDeviceEntity selectedDevice;

    /**
     * Speaker issues additionally broadcast the chosen device's ids under
     * smarthome.feedback.submit on submit.
     */
    private boolean isSpeakerIssue = false;

    /**
     * Registered on the local broadcast manager in onCreate for the profile end and fail actions;
     * it unregisters itself after its first result, and onDestroy unregisters it again.
     */
    private ProfileLogReceiver profileLogReceiver;

    private FeedbackImageManager feedImageManager;

    /**
     * Pictures last reported by the image manager; replaced wholesale in onImagesUpdated and
     * turned into the attachment array by buildAttachFiles. The initial capacity matches the
     * 9-picture limit passed to the chooser.
     */
    private List<LocalImageHelper.MediaItem> mPictures = new ArrayList<>(9);

    private AlbumViewPager.LocalViewPagerAdapter pictureViewAdapter;

    /**
     * Chosen device tag, or -1 for none. It is an index into filterValidDevices of the router list
     * for router issues and of mDevices otherwise, and becomes 0 automatically when exactly one
     * device is shown.
     */
    private int mSelectIndex = -1;

    /**
     * Fresh per submit: a UUID with its hyphens removed, 32 hex characters, sent in the payload,
     * the upload Bundle, the speaker broadcast and to RouterLogUploader so these can be matched.
     */
    private String mDiagnoseTag;

    /**
     * App id from the intent extra appId, 31 when absent; stored into feedbackInfo.
     */
    private int mAppId;

    /**
     * Limit of the last picture request, saved so the permission result for request 4096 can open
     * the chooser with the same arguments.
     */
    private int pendingMaxNum = 9;

    /**
     * Chooser type of the last request: onClick passes 0 for the general picture row and 1 for the
     * router or air conditioner row.
     */
    private int pendingType = 0;

    private LinearLayout routerPicContainer;

    private ImageView addRouterPicButton;

    // 本地显示编辑框
    EditText showDateEdit;

    // 选择日期内容
    private String selectedDate;

    // 第二级问题分类
    private String secondIssueType;

    // 运营商列表
    private OperatorListAdapter networkOperatorAdapter;

    // 运营商列表布局
    private LinearLayout networkOperatorRootLayout;

    // 运营商列表控件
    private GridView networkOperatorGrid;

    /**
     * Core fields of the feedback: type 0 and log sharing on by default, app id and question type
     * from the intent, and content, email and frequency filled in on submit. It travels in the
     * upload Bundle as feedbackInfo.
     */
    private FeedbackBaseInfo feedbackInfo = new FeedbackBaseInfo(new FeedbackBaseInfo.Builder());

    /**
     * From intent extra isShowFeedRouterView; together with isAirConditioner it turns on the
     * router section, whose model field and picture row checkInputValid then requires.
     */
    private boolean showRouterView = false;

    private HorizontalScrollView routerScrollView;

    /**
     * Knowledge id from the intent, sent in the payload and kept in a saved draft when non-empty.
     */
    private String mKnowledgeId;

    private HwTextView routerModelTipText;

    private HwTextView devicePicTipText;

    // 设备型号输入框
    EditText routerModelEdit;

    /**
     * Operator name last chosen in the grid via onOperatorSelected; added to the payload only when
     * non-empty.
     */
    private String networkOperatorName;

    // 设备日志目录
    private String devLogFilePath = "";

    // 是否正在预览图片
    private boolean isPreviewShowing = false;

    /**
     * 是否选择过设备标签
     */
    private boolean contentChanged = false;

    /**
     * 联系方式
     */
    private String contactEmail;

    /**
     * 是否同意上传日志
     */
    private String agreeUploadLog;

    /**
     * Opens the file chooser for up to maxNum pictures of the given type, behind a 600 ms
     * repeat-tap guard and a storage permission check. When permissions are lacking, it requests
     * them only if the stored storage_permission_tip_switch is "true"; otherwise the tap ends
     * without opening anything.
     */
    private void checkPermissionAndAddImage(int maxNum, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.lastClickTime is static, so taps on either add button share one guard window.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        // A tap within 600 ms of the last accepted tap is dropped and does not move the window; a
        // zero or negative interval is accepted. Example: taps at 1000 and 1400 ms keep the stamp
        // at 1000, and a tap at 1700 ms is accepted.
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick) {
            return;
        }
        Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {"clickAddImg check permission"}, "|"));
        String[] permissions = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // Saved before any request so onRequestPermissionsResult can reopen the chooser with the
        // same limit and type.
        pendingMaxNum = maxNum;
        pendingType = type;
        // A true result leads to a permission request or to nothing; only false reaches the
        // chooser directly at the end.
        if (FeedbackUtil.requestMissingPermissions(this, permissions)) {
            String logItem = "clickAddImg--PERMISSION_REQUEST_ADD_IMAGE";
            Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {logItem}, "|"));
            Logger.writeLogFile(LOG_HEAD, new Object[] {logItem});
            // The switch is written as "true" in onRequestPermissionsResult after a denial with no
            // rationale to show; until then, lacking permissions just end the tap here.
            String storageSwitch = DataBaseApi.getInternalStorage("storage_permission_tip_switch");
            if (TextUtils.equals(storageSwitch, "true")) {
                // Either asks at once with request code 4098, or first shows a prompt whose
                // confirm button makes the same request.
                if (BaseUtil2.canRequestPermission()) {
                    FeedbackUtil.requestPermissions(this, permissions, 4098);
                } else {
                    showStoragePermissionDialog(permissions);
                }
                String writeLog = "clickAddImg--PERMISSION_REQUEST_SAVE_LOGCAT";
                Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {writeLog}, "|"));
                Logger.writeLogFile(LOG_HEAD, new Object[] {writeLog});
                return;
            }
            return;
        }
        // maxNum and type reach the chooser on this direct path. A grant via request 4096
        // reopens it with the same maxNum and type.
        FeedbackUtil.startFileChooser(this, maxNum, type);
    }

    /**
     * Builds a prompt from the permission_goto_setting layout with the storage title and its
     * message view hidden; confirming requests the permissions with code 4098, and no cancel
     * callback is given.
     */
    private void showStoragePermissionDialog(final String[] permissions) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        if (layoutInflater == null) {
            return;
        }

        View layout = layoutInflater.inflate(R.layout.permission_goto_setting, null);
        HwTextView tvTitle = (HwTextView) layout.findViewById(R.id.title);
        tvTitle.setText(R.string.app_permission_storage_reason_title);
        HwTextView tvMsg = (HwTextView) layout.findViewById(R.id.message);
        tvMsg.setVisibility(View.GONE);
        DialogConfig message = new DialogConfig();
        message.setCustomView(layout);
        String showRequestPermissionTitle = getResources().getString(R.string.app_allow);
        message.setSubtitle(showRequestPermissionTitle);
        String showRequestPermissionButtonText = getResources().getString(R.string.app_refuse);
        message.setButtonText(showRequestPermissionButtonText);
        message.setConfirmListener(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm() {
                FeedbackUtil.requestPermissions(FeedbackActivity.this, permissions, 4098);
            }
        }, null);

        DialogHelper2.showPromptDialog(this, message);
    }

    /**
     * 根据展开状态调整设备标签区域高度
     */
    private void updateTagGroupHeight() {
        // Expanded: the tag group wraps its content and shows every row.
        if (this.flowExpanded) {
            this.flowControlButton.setImageResource(R.drawable.right_expend);
            ViewGroup.LayoutParams deviceTagGroupLayoutParams = this.deviceTagGroup.getLayoutParams();
            deviceTagGroupLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.deviceTagGroup.setLayoutParams(deviceTagGroupLayoutParams);
            return;
        }
        this.flowControlButton.setImageResource(R.drawable.right_expend_top);
        // Collapsed: the group is capped at two rows when it has two or more, otherwise it wraps.
        int maxRowCount = this.deviceTagGroup.getMaxRowCount();
        int oneRowHeight = this.deviceTagGroup.getOneRowHeight();
        if (maxRowCount < 2) {
            ViewGroup.LayoutParams deviceTagGroupLayoutParams2 = this.deviceTagGroup.getLayoutParams();
            deviceTagGroupLayoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.deviceTagGroup.setLayoutParams(deviceTagGroupLayoutParams2);
            return;
        }
        ViewGroup.LayoutParams deviceTagGroupLayoutParams3 = this.deviceTagGroup.getLayoutParams();
        // Example: with rows 40 px tall the collapsed group is 80 px high, hiding the third row
        // and beyond.
        deviceTagGroupLayoutParams3.height = oneRowHeight * 2;
        this.deviceTagGroup.setLayoutParams(deviceTagGroupLayoutParams3);
    }

    @Override
    protected final boolean isGlobalRegionRestricted() {
        // True when CustRegionChecks.isCustomOrRegion is false; the same check elsewhere makes the
        // contact field required and format-checked.
        return !CustRegionChecks.isCustomOrRegion();
    }

    /**
     * 反馈内容输入监听
     */
    final class ContentTextWatcher implements TextWatcher {
        /**
         * 输入文本变化监听
         *
         * @param charSequence 输入文本内容
         * @param start        开始
         * @param before       之前输入长度
         * @param count        输入长度
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Every edit of the content re-runs the non-submitting validation to switch the send
            // button.
            if (FeedbackActivity.this.checkInputValid(false)) {
                setSendButtonEnabled(true);
            } else {
                setSendButtonEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                return;
            }
            // The counter shows length over the 300-character cap, e.g. 42 characters give
            // "42/300"; the input filter from onCreate keeps the length at or below 300.
            int index = editable.length();
            StringBuilder strBuilder = new StringBuilder();
            String contentStatus = strBuilder.append(index).append("/").append("300").toString();
            FeedbackActivity.this.contentCountText.setText(contentStatus);
        }
    }

    /**
     * 联系方式输入监听
     */
    final class ContactTextWatcher implements TextWatcher {
        /**
         * 输入文本变化监听
         *
         * @param charSequence 输入文本内容
         * @param start        开始
         * @param before       之前输入长度
         * @param count        输入长度
         */
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // An empty contact hides the clear button; in the custom region, where the contact is
            // required, it also disables sending without running the full validation.
            if (TextUtils.isEmpty(charSequence)) {
                if (CustRegionChecks.isCustomOrRegion()) {
                    setSendButtonEnabled(false);
                }
                nameCancelButton.setVisibility(View.GONE);
                return;
            }
            // Setting the text here fires this watcher again with empty text, which then takes the
            // branch above.
            if (contactCleared) {
                contactEdit.setText("");
                contactCleared = false;
            }
            nameCancelButton.setVisibility(View.VISIBLE);
            if (FeedbackActivity.this.checkInputValid(false)) {
                setSendButtonEnabled(true);
            } else {
                setSendButtonEnabled(false);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * 主动输入机型文本
     */
    final class RouterModelTextWatcher implements TextWatcher {
        /**
         * 输入文本变化监听
         *
         * @param charSequence 输入文本内容
         * @param start        开始
         * @param before       之前输入长度
         * @param count        输入长度
         */
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Validation is re-run only for non-empty text; emptying the field does not change the
            // button state in this watcher.
            if (!TextUtils.isEmpty(charSequence)) {
                if (FeedbackActivity.this.checkInputValid(false)) {
                    setSendButtonEnabled(true);
                } else {
                    setSendButtonEnabled(false);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Maps the checked frequency radio to its code in mFrequencyAppear and recolours the four
     * buttons.
     */
    public final class FrequencyCheckedListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * 选中radio
         *
         * @param group 选项
         * @param checkedId 选中radiId
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Codes follow button order: first "0", second "1", third "2", fourth "3"; any other
            // id, such as -1 when the group is cleared, gives an empty code.
            if (checkedId == R.id.feedback_frequency_appear_1) {
                FeedbackActivity.this.mFrequencyAppear = "0";
                setButtonColor(FeedbackActivity.this.frequencyRadio1, FeedbackActivity.this.frequencyRadio2,
                    FeedbackActivity.this.frequencyRadio3, FeedbackActivity.this.frequencyRadio4);
            } else if (checkedId == R.id.feedback_frequency_appear_2) {
                FeedbackActivity.this.mFrequencyAppear = "1";
                setButtonColor(FeedbackActivity.this.frequencyRadio2, FeedbackActivity.this.frequencyRadio1,
                    FeedbackActivity.this.frequencyRadio3, FeedbackActivity.this.frequencyRadio4);
            } else if (checkedId == R.id.feedback_frequency_appear_3) {
                FeedbackActivity.this.mFrequencyAppear = "2";
                setButtonColor(FeedbackActivity.this.frequencyRadio3, FeedbackActivity.this.frequencyRadio1,
                    FeedbackActivity.this.frequencyRadio2, FeedbackActivity.this.frequencyRadio4);
            } else if (checkedId == R.id.feedback_frequency_appear_4) {
                FeedbackActivity.this.mFrequencyAppear = "3";
                setButtonColor(FeedbackActivity.this.frequencyRadio4, FeedbackActivity.this.frequencyRadio1,
                    FeedbackActivity.this.frequencyRadio2, FeedbackActivity.this.frequencyRadio3);
            } else {
                FeedbackActivity.this.mFrequencyAppear = "";
            }
        }

        private void setButtonColor(
            RadioButton checkButton, TextView radio1, TextView radio2, TextView radio3) {
            // Every passed button gets the primary text colour; null buttons are skipped.
            int color = R.color.emui_color_text_primary;
            if (checkButton != null) {
                checkButton.setTextColor(ContextCompat.getColor(FeedbackActivity.this, color));
            }
            if (radio1 != null) {
                radio1.setTextColor(ContextCompat.getColor(FeedbackActivity.this, color));
            }
            if (radio2 != null) {
                radio2.setTextColor(ContextCompat.getColor(FeedbackActivity.this, color));
            }
            if (radio3 != null) {
                radio3.setTextColor(ContextCompat.getColor(FeedbackActivity.this, color));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup order matters: views are bound first, then the intent is parsed and devices are
        // classified, then the draft is restored, and only after that are listeners attached, so
        // restored text and radio state do not fire the watchers.
        super.onCreate(savedInstanceState);
        StatusBarHelper.getInstance();
        StatusBarHelper.setHuaweiNavigationBarLight(this, true);
        // Gives FeedbackLauncher the application context when it has none yet.
        if (FeedbackLauncher.getAppContext() == null) {
            FeedbackLauncher.setAppContext(getApplicationContext());
        }
        String logAddon = "initView enter";
        Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {logAddon}, "|"));
        Logger.writeLogFile(LOG_HEAD, new Object[] {logAddon});
        setContentView(R.layout.feedback_local);
        int bgColor = ContextCompat.getColor(this, R.color.emui_color_bg);
        changeAbStatusBar(bgColor);
        this.editLayout = findViewById(R.id.feedback_edit_layout);
        this.editLayout.setVisibility(View.VISIBLE);
        this.deviceSelectLayout = findViewById(R.id.feedback_edit_activity_issuedevice_view);
        this.deviceSelectLayout.setVisibility(View.GONE);

        this.appBar = findViewById(R.id.feedback_title_bar);
        this.appBar.setTitle(R.string.problems_and_suggestions);

        this.contentEdit = findViewById(R.id.feedback_edit_activity_content_edittext);
        // Content is capped at 300 characters; the filter gets a tip string built from
        // feedback_more_characters with that limit.
        String maxLengthTips = StringUtils2.formatResString(this, "feedback_more_characters", 300);
        MaxLengthInputFilter lengthFilter = new MaxLengthInputFilter(this, 300, maxLengthTips);
        this.contentEdit.setFilters(new InputFilter[] {lengthFilter});

        this.contentCountText = findViewById(R.id.feedback_edit_count);
        this.sendButton = findViewById(R.id.feedback_edit_activity_send_btn);
        // The send button starts disabled; from here on checkInputValid(false) switches it.
        setSendButtonEnabled(false);
        this.logDetailText = findViewById(R.id.log_detail);
        this.contactEdit = findViewById(R.id.feedback_edit_activity_contact_edittext);
        // Contact is limited to 50 characters.
        this.contactEdit.setFilters(new InputFilter[] {new MaxLengthInputFilter(this, 50,
            this.getString(R.string.feedback_contact_cannot_more_than_50_characters))});
        this.nameCancelButton = findViewById(R.id.name_cancel);
        // Outside the custom region the contact is optional, so the star beside it is hidden.
        if (!CustRegionChecks.isCustomOrRegion()) {
            findViewById(R.id.red_star_left_phonenumber).setVisibility(View.GONE);
        }
        this.deviceTagGroup = findViewById(R.id.gird_issue_sort);
        this.flowControlButton = findViewById(R.id.feedback_flow_control);
        this.logCheckBox = findViewById(R.id.feedback_edit_activity_log_checkbox);

        this.systemLogLayout = findViewById(R.id.systemlog_layout);
        this.showDateEdit = findViewById(R.id.feedback_edit_activity_showdate);
        this.showDateEdit.clearFocus();
        this.showDateEdit.setCursorVisible(false);
        // Input type 0 means no text input and no keyboard; the date is set only through the
        // picker dialogs from DatePickerTouchListener.
        this.showDateEdit.setInputType(0);
        // Fills the field with the current date and time unless selectedDate is already set.
        initDefaultDate();
        this.addPicButton = findViewById(R.id.post_add_pic);
        this.postPicContainer = findViewById(R.id.post_pic_container);
        this.postScrollView = findViewById(R.id.post_scrollview);

        this.albumViewPager = findViewById(R.id.albumviewpager);
        this.photoBackButton = findViewById(R.id.header_bar_photo_back);
        this.photoCountText = findViewById(R.id.header_bar_photo_count);
        this.photoDeleteButton = findViewById(R.id.header_bar_photo_delete);
        this.photoDeleteButton.setVisibility(View.VISIBLE);

        this.postEditContainer = findViewById(R.id.post_edit_container);
        this.pagerView = findViewById(R.id.pagerview);

        this.frequencyGroup = findViewById(R.id.feedback_frequency_appear);
        this.frequencyRadio1 = findViewById(R.id.feedback_frequency_appear_1);
        this.frequencyRadio2 = findViewById(R.id.feedback_frequency_appear_2);
        this.frequencyRadio3 = findViewById(R.id.feedback_frequency_appear_3);
        this.frequencyRadio4 = findViewById(R.id.feedback_frequency_appear_4);

        this.routerModelEdit = findViewById(R.id.feedback_edit_router);
        // The 20-character cap matches the upper bound of the model pattern in checkInputValid.
        MaxLengthInputFilter lengthFilter2 = new MaxLengthInputFilter(this, 20,
            this.getString(R.string.feedback_max_characters, Integer.valueOf(20)));
        this.routerModelEdit.setFilters(new InputFilter[] {lengthFilter2});

        this.routerPicContainer = findViewById(R.id.lin_router_pic_container);
        this.addRouterPicButton = findViewById(R.id.filter_add_router_pic);
        this.routerRootLayout = findViewById(R.id.lin_router_root);
        this.networkOperatorRootLayout = findViewById(R.id.lin_network_operator_root);
        this.networkOperatorGrid = findViewById(R.id.gv_network_operators);
        this.routerScrollView = findViewById(R.id.horizontal_scroll_router);
        this.routerModelTipText = findViewById(R.id.tv_router_model_tip);
        this.devicePicTipText = findViewById(R.id.tv_add_device_pic_tip);
        // Measures one operator name in the item's text paint and adds 16 dp; that is the cell
        // width used to pick the grid's column count.
        LayoutInflater inflater = LayoutInflater.from(this);
        View operatorItem = inflater.inflate(R.layout.feed_adapter_network_operator, null);
        TextView operatorView = operatorItem.findViewById(R.id.tv_network_operator);
        String textValue = getString(R.string.feedback_china_mobile);
        float measureWidth = operatorView.getPaint().measureText(textValue);
        int itemWidth = Math.round(measureWidth) +
            ScreenLayoutUtils.dipToPxAppContext(16.0F);

        // 最大列数是4。
        int column = 4;
        // 最大的宽度为328dp。
        while (itemWidth * column > ScreenLayoutUtils.dipToPxAppContext(328 - (column - 1) * 8) && --column != 0) {
            this.networkOperatorGrid.setNumColumns(column);
            // 自动适配高度。
            int row = (7 + column - 1) / column;
            int height = ScreenLayoutUtils.dipToPxAppContext(row * 36 + 28);
            ViewGroup.LayoutParams layoutParams = this.networkOperatorGrid.getLayoutParams();
            layoutParams.height = height;
            this.networkOperatorGrid.setLayoutParams(layoutParams);
        }

        // Margins and button width are applied here, again after listeners are attached, and on
        // every configuration change.
        updateRootViewMargin(findViewById(R.id.feedback_root), 0, 0);
        ScreenLayoutUtils.setViewDefaultMargins(this.editLayout);
        updateButtonWidth(R.id.feedback_edit_activity_send_btn);
        // When logged in, the log description switches to the feedback_app_route_log_detail_upload
        // text.
        if (DataBaseApi.getHilinkLoginState()) {
            logDetailText.setText(R.string.feedback_app_route_log_detail_upload);
        }

        // Defaults before the intent is read: type 0 and log sharing on; a restored draft may
        // later turn sharing off.
        feedbackInfo.setType(0);
        feedbackInfo.setLogcat(true);
        Intent intent = getIntent();
        if (intent != null) {
            Intent feedbackIntent = new SafeIntent(intent);
            // Intent extras are read through SafeIntent; appId falls back to 31.
            mAppId = feedbackIntent.getIntExtra("appId", 31);
            questionType = feedbackIntent.getStringExtra("questionType");
            feedbackInfo.setAppId(mAppId);
            feedbackInfo.setQuestionType(questionType);
            zipAppLogPath = feedbackIntent.getStringExtra("logfilePath");
            logWritePath = feedbackIntent.getStringExtra("logwritePath");
            dataZipFilePath = feedbackIntent.getStringExtra("FeedbackUIDataFilePathZIP");
            packageVersion = feedbackIntent.getStringExtra("packageVersion");
            firstIssueType = feedbackIntent.getStringExtra("1stIssueType");
            secondIssueType = feedbackIntent.getStringExtra("2stIssueType");
            // Category flags come from substring tests, so one type can set several. Example: a
            // type containing "speaker" sets both isSpeakerIssue and isDeviceIssue; one containing
            // both "app" and "router" sets both flags, and the submit then takes the app branch,
            // which is tested first.
            if (firstIssueType != null) {
                if (firstIssueType.contains("app")) {
                    isAppIssue = true;
                }
                if (firstIssueType.contains("router")) {
                    isRouterIssue = true;
                }
                if (firstIssueType.contains("speaker")) {
                    isSpeakerIssue = true;
                }
                isDeviceIssue = firstIssueType.contains("thirdDevice")
                    || firstIssueType.contains("speaker")
                    || firstIssueType.contains("wearable");
            }
            mKnowledgeId = feedbackIntent.getStringExtra("knowledgeId");
            try {
                // Each extra is kept only when it has the expected type; a failed cast is logged
                // and the fields stay null.
                Serializable devices = feedbackIntent.getSerializableExtra("localDevices");
                if (devices instanceof List<?>) {
                    mDevices = (List<HiLinkDeviceEntity>) devices;
                }
                Serializable myDevices = feedbackIntent.getSerializableExtra("myFeedbackDevice");
                if (myDevices instanceof HiLinkDeviceEntity) {
                    selectedDevice = (HiLinkDeviceEntity) myDevices;
                }
            } catch (ClassCastException exception) {
                Logger.printError(true, LOG_HEAD, "ClassCastException");
            }
            // The device manager singleton gets the full list and the main device, so its later
            // lookups see the same devices as this screen.
            FeedbackDeviceManager.getInstance().mDevices = mDevices;
            FeedbackDeviceManager.getInstance().mainDevice = selectedDevice;
            FeedbackDeviceManager feedbackDeviceManager = FeedbackDeviceManager.getInstance();
            // Router and bridge lists live on the singleton across launches: created once, cleared
            // here, and both flags reset, so nothing from an earlier screen survives.
            if (feedbackDeviceManager.routerDevices == null) {
                feedbackDeviceManager.routerDevices = new ArrayList<>(2);
            } else {
                feedbackDeviceManager.routerDevices.clear();
            }
            if (feedbackDeviceManager.bridgeDevices == null) {
                feedbackDeviceManager.bridgeDevices = new ArrayList<>(2);
            } else {
                feedbackDeviceManager.bridgeDevices.clear();
            }
            feedbackDeviceManager.hasRouterDevice = false;
            feedbackDeviceManager.hasOtherDevice = false;
            // Device types "001" and "061" go to the router list and set hasRouterDevice, "020"
            // goes to the bridge list, and any other type sets hasOtherDevice; null entries are
            // skipped.
            if (feedbackDeviceManager.mDevices != null && !feedbackDeviceManager.mDevices.isEmpty()) {
                for (HiLinkDeviceEntity device : feedbackDeviceManager.mDevices) {
                    if (device == null) {
                        continue;
                    }
                    String deviceType = device.getDeviceType();
                    if (TextUtils.equals(deviceType, "001") || TextUtils.equals(deviceType, "061")) {
                        feedbackDeviceManager.hasRouterDevice = true;
                        feedbackDeviceManager.routerDevices.add(device);
                    } else if ("020".equals(deviceType)) {
                        feedbackDeviceManager.bridgeDevices.add(device);
                    } else {
                        feedbackDeviceManager.hasOtherDevice = true;
                        Logger.printLog(true, "FeedbackDeviceUtils", "deviceType:", deviceType);
                    }
                }
                // After sorting, the manager trims its router and bridge lists; the bridge trim is
                // told whether neither a router nor any other device type was seen.
                feedbackDeviceManager.removeRouterDevices();
                feedbackDeviceManager.removeBridgeDevices(
                    !feedbackDeviceManager.hasRouterDevice && !feedbackDeviceManager.hasOtherDevice);
            } else if (feedbackDeviceManager.mainDevice != null) {
                String deviceType = feedbackDeviceManager.mainDevice.getDeviceType();
                if (TextUtils.equals(deviceType, "001") || TextUtils.equals(deviceType, "061")) {
                    feedbackDeviceManager.hasRouterDevice = true;
                    feedbackDeviceManager.routerDevices.add(feedbackDeviceManager.mainDevice);
                } else if ("020".equals(feedbackDeviceManager.mainDevice.getDeviceType())) {
                    feedbackDeviceManager.bridgeDevices.add(feedbackDeviceManager.mainDevice);
                } else {
                    feedbackDeviceManager.hasOtherDevice = true;
                }
            }
            showRouterView = feedbackIntent.getBooleanExtra("isShowFeedRouterView", false);
            boolean isOfflineFeedback = feedbackIntent.getBooleanExtra("offlineFeedback", false);
            // An offline feedback entry records one behaviour event with category f_devOff_0001,
            // then resets the tracker's categories and its type to 0.
            if (isOfflineFeedback) {
                FaqBehaviorTracker faqBehaviorTracker = FaqBehaviorTracker.getInstance();
                faqBehaviorTracker.behaviorType = 2;
                if (faqBehaviorTracker.behaviorType == 2) {
                    faqBehaviorTracker.firstCategory = "f_devOff_0001";
                    EventLogger.recordEventString(faqBehaviorTracker.buildEventJson());
                    faqBehaviorTracker.firstCategory = "";
                    faqBehaviorTracker.secondCategory = "";
                    faqBehaviorTracker.thirdCategory = "";
                    faqBehaviorTracker.behaviorType = 0;
                }
            }
            // Computed after the manager's lists are filled; without an intent this block is
            // skipped and the flag stays false.
            isAirConditioner = FeedbackDeviceManager.getInstance().isRouter115J();
        }

        // The router section shows for router view or air conditioner; the operator grid only for
        // router view. Tip texts switch between router and air conditioner wording, each with a
        // 4-picture limit.
        if (showRouterView || isAirConditioner) {
            routerRootLayout.setVisibility(View.VISIBLE);
            if (showRouterView) {
                networkOperatorRootLayout.setVisibility(View.VISIBLE);
            } else {
                networkOperatorRootLayout.setVisibility(View.GONE);
            }
            // The operator adapter is created once; its listener is set later, together with the
            // other listeners.
            if (networkOperatorAdapter == null) {
                networkOperatorAdapter = new OperatorListAdapter(this);
            }
            networkOperatorGrid.setAdapter(networkOperatorAdapter);
            if (isAirConditioner) {
                routerModelTipText.setText(R.string.feedback_air_conditioner_model);
                devicePicTipText.setText(getString(R.string.feedback_add_air_pic_max_4, 4));
            } else {
                routerModelTipText.setText(R.string.feedback_router_model);
                devicePicTipText.setText(getString(R.string.feedback_add_router_pic_max_4, 4));
            }
            if (routerModelEdit != null) {
                // The model hint is sized to the laid-out field once (FeedbackModelHintLayoutListener).
                routerModelEdit.getViewTreeObserver().addOnGlobalLayoutListener(new FeedbackModelHintLayoutListener(this));
                // One-shot: after the first layout it hides the soft keyboard and posts a focus
                // request to the router root layout so the model field does not keep focus, then
                // removes itself.
                routerModelEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        FeedbackUtil.hideSoftKeyboard(FeedbackActivity.this);
                        routerModelEdit.post(new Runnable() {
                            @Override
                            public void run() {
                                routerRootLayout.requestFocus();
                            }
                        });
                        routerModelEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        // Listens for profile end and fail on the local broadcast manager of the app context; the
        // receiver passes the outcome to collectDeviceLog.
        this.profileLogReceiver = new ProfileLogReceiver();
        IntentFilter filter = new IntentFilter("action_log_print_profile_end");
        filter.addAction("action_log_print_profile_fail");
        LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).registerReceiver(profileLogReceiver, filter);

        // Restores a draft saved by handleExit: content, log sharing, selected date and frequency.
        // Listeners are not attached yet, so these settings fire no watchers.
        FeedbackLastEntity lastFeedback = FeedbackManager.getInstance().lastFeedback;
        if (lastFeedback != null) {
            if (!TextUtils.isEmpty(lastFeedback.getFeedbackContent())) {
                contentEdit.setText(lastFeedback.getFeedbackContent());
            }
            feedbackInfo.setLogcat(lastFeedback.getIsShareLog());
            logCheckBox.setChecked(lastFeedback.getIsShareLog());
            if (!TextUtils.isEmpty(lastFeedback.getSelectDate())) {
                selectedDate = lastFeedback.getSelectDate();
                showDateEdit.setText(selectedDate);
            }
            if (TextUtils.equals(lastFeedback.getFrequencyAppear(), "0")) {
                frequencyRadio1.setChecked(true);
            } else if (TextUtils.equals(lastFeedback.getFrequencyAppear(), "1")) {
                frequencyRadio2.setChecked(true);
            } else if (TextUtils.equals(lastFeedback.getFrequencyAppear(), "2")) {
                frequencyRadio3.setChecked(true);
            } else if (TextUtils.equals(lastFeedback.getFrequencyAppear(), "3")) {
                frequencyRadio4.setChecked(true);
            } else {
                Logger.printLog(true, LOG_HEAD, "not select frequency");
            }
            // Copied as stored, even when it matched no button and none was checked.
            mFrequencyAppear = lastFeedback.getFrequencyAppear();
        }
        // The image manager gets this activity as context and listener before
        // loadPicturesFromManager shows the pictures already selected.
        feedImageManager = new FeedbackImageManager();
        feedImageManager.mContext = this;
        feedImageManager.mListener = this;
        loadPicturesFromManager();
        // The initial send state reflects the restored draft and pictures.
        if (this.checkInputValid(false)) {
            setSendButtonEnabled(true);
        } else {
            setSendButtonEnabled(false);
        }
        // Row metrics and children of the tag group are reset before tags are added.
        deviceTagGroup.maxRowCount = 0;
        deviceTagGroup.oneRowHeight = 0;
        deviceTagGroup.removeAllViews();
        // 是否刷新设备Tag列表判断
        List<HiLinkDeviceEntity> routerDevices = FeedbackDeviceManager.getInstance().routerDevices;
        List<HiLinkDeviceEntity> devices;
        // Router issues list the routers; every other issue lists all devices.
        if (this.isRouterIssue) {
            devices = routerDevices;
        } else {
            devices = mDevices;
        }
        devices = filterValidDevices(devices);
        // Zero or one shown device hides the tag row; a single device is selected automatically
        // with index 0, so submit and validation use it. Two or more show tags and leave the
        // selection at -1, which blocks sending until one is picked.
        if (devices == null || devices.size() < 2) {
            if (devices != null && devices.size() == 1) {
                mSelectIndex = 0;
            }
            deviceSelectLayout.setVisibility(View.GONE);
        } else {
            deviceSelectLayout.setVisibility(View.VISIBLE);
            addDeviceTags(devices);
        }
        // Listeners are attached only after all restored state is in place.
        this.photoDeleteButton.setOnClickListener(this);
        this.photoBackButton.setOnClickListener(this);
        this.addPicButton.setOnClickListener(this);
        this.flowControlButton.setOnClickListener(this);
        this.nameCancelButton.setOnClickListener(this);
        this.sendButton.setOnClickListener(this);
        this.contentEdit.addTextChangedListener(new ContentTextWatcher());
        this.showDateEdit.setOnTouchListener(new DatePickerTouchListener());
        this.contactEdit.addTextChangedListener(new ContactTextWatcher());
        this.albumViewPager.addOnPageChangeListener(new PhotoPageChangeListener());
        this.albumViewPager.setOnSingleTapListener(this);
        this.photoBackButton.setOnClickListener(this);
        this.photoCountText.setOnClickListener(this);
        this.systemLogLayout.setOnClickListener(this);
        logCheckBox.setOnClickListener(this);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                handleExit();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        this.addRouterPicButton.setOnClickListener(this);
        if (networkOperatorAdapter != null) {
            // The adapter exists only when the router section was set up.
            networkOperatorAdapter.listener = this;
        }
        this.routerModelEdit.addTextChangedListener(new RouterModelTextWatcher());
        frequencyGroup.setOnCheckedChangeListener(new FrequencyCheckedListener());
        updateRootViewMargin(findViewById(R.id.feedback_root), 0, 0);
        ScreenLayoutUtils.setViewDefaultMargins(this.editLayout);
        updateButtonWidth(R.id.feedback_edit_activity_send_btn);
        // On API 23 and later, write-storage permission is checked at start; when not granted (0
        // means granted) both storage permissions are requested with code 1, which
        // onRequestPermissionsResult only passes to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] strArray = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            int result = this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (result != 0) {
                this.requestPermissions(strArray, 1);
            } else {
                Logger.debug(true, LOG_HEAD, "already get Permissions external storage");
            }
        }
    }

    /**
     * Lists with fewer than two entries, null included, come back as the same object unfiltered.
     * Longer lists are copied without null entries and without devices DeviceVisibilityFilter
     * hides, so the result may shrink below two. Index readers must filter the same source list so
     * indices line up with the tags.
     */
    private static List<HiLinkDeviceEntity> filterValidDevices(List<HiLinkDeviceEntity> list) {
        if (list == null || list.size() < 2) {
            return list;
        }
        List<HiLinkDeviceEntity> filteredDevices = new ArrayList<>(5);
        for (HiLinkDeviceEntity device : list) {
            if (device != null && !DeviceVisibilityFilter.isWearableNeededHide(device.getDeviceId())) {
                filteredDevices.add(device);
            }
        }
        return filteredDevices;
    }

    /**
     * Router pictures are cleared only when that section is active; the general picture row is
     * cleared in every case.
     */
    @Override
    public final void clearImageViews() {
        if (showRouterView || isAirConditioner) {
            clearRouterPictures();
        }
        clearPostPictures();
    }

    /**
     * 清空路由设备图片
     */
    private void clearRouterPictures() {
        if (this.routerPicContainer == null) {
            return;
        }
        // Removes every child but the last; addImageView inserts before the last child, so that
        // child is the row's fixed tail. Example: 3 pictures plus the tail are 4 children, giving
        // 3 removals at index 0.
        int childCount = this.routerPicContainer.getChildCount() - 1;
        for (int index = 0; index < childCount; index++) {
            this.routerPicContainer.removeViewAt(0);
        }
    }

    /**
     * 清空post图片
     */
    private void clearPostPictures() {
        if (this.postPicContainer == null) {
            return;
        }
        int childCount = this.postPicContainer.getChildCount() - 1;
        for (int index = 0; index < childCount; index++) {
            this.postPicContainer.removeViewAt(0);
        }
    }

    @Override
    public final void onImagesUpdated(List<LocalImageHelper.MediaItem> pictures) {
        // A non-null list replaces mPictures; the pager adapter is built once, from the first list
        // received, and reattached to the pager on every call. A null list leaves both as they
        // were.
        if (pictures != null) {
            mPictures = pictures;
            if (pictureViewAdapter == null) {
                pictureViewAdapter = new AlbumViewPager.LocalViewPagerAdapter(mPictures);
            }
            pictureViewAdapter.pager = albumViewPager;
            albumViewPager.setAdapter(pictureViewAdapter);
        }
        // After a 50 ms delay, giving new picture views time to lay out, the rows jump to their
        // right end; the router row only for router issues.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FeedbackActivity.this.isRouterIssue) {
                    FeedbackActivity.this.routerScrollView.fullScroll(View.FOCUS_RIGHT);
                }
                FeedbackActivity.this.postScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 50L);
    }

    @Override
    public void addImageView(View view) {
        if (view == null) {
            return;
        }
        // Content description "1" marks a router-row picture, "0" a general one; each is inserted
        // just before the row's last child. The router row accepts while it has at most 4
        // children, giving 4 pictures plus the tail; the general row while under 10, giving 9.
        // Anything else is only logged.
        if ("1".equals(view.getContentDescription())
            && this.routerPicContainer.getChildCount() <= 4) {
            this.routerPicContainer.addView(view, this.routerPicContainer.getChildCount() - 1);
            // Only router pictures re-run validation here, since checkInputValid counts that row.
            if (checkInputValid(false)) {
                setSendButtonEnabled(true);
            } else {
                setSendButtonEnabled(false);
            }
        } else if ("0".equals(view.getContentDescription())
            && this.postPicContainer.getChildCount() < 10) {
            this.postPicContainer.addView(view, this.postPicContainer.getChildCount() - 1);
        } else {
            Logger.printLog(true, LOG_HEAD, "add image view exception");
        }
    }

    @Override
    public final void onImageRemoved(int deletePosition, CharSequence deleteTag) {
        // The adapter is refreshed before the index check, and a negative position stops after
        // that. With the router section active, tag "1" removes from the router row and anything
        // else from the general row; otherwise the general row is used.
        this.pictureViewAdapter.notifyDataSetChanged();
        if (deletePosition < 0) {
            return;
        }
        if ((showRouterView || isAirConditioner) && !TextUtils.isEmpty(deleteTag)) {
            if ("1".equals(deleteTag.toString())) {
                removeChildAtIndex(routerPicContainer, deletePosition);
            } else {
                removeChildAtIndex(this.postPicContainer, deletePosition);
            }
        } else {
            removeChildAtIndex(this.postPicContainer, deletePosition);
        }
    }

    @Override
    public final void onImageCountChanged(int count) {
        // Shows the current page 1-based over the new total, e.g. item index 2 of 5 shows "3/5".
        String countBuilder = this.albumViewPager.getCurrentItem() + 1
            + "/" + count;
        this.photoCountText.setText(countBuilder);
        this.albumViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onAllImagesRemoved() {
        this.hidePhotoPreview();
    }

    @Override
    public final void onOperatorSelected(String operatorName) {
        // Stored for the networkOperator payload field; no validation depends on it.
        networkOperatorName = operatorName;
    }

    /**
     * 移除指定位置的子视图
     */
    private void removeChildAtIndex(LinearLayout root, int index) {
        // Removes the child at index if in range, then re-runs validation so the send button
        // follows the new picture count. The loop breaks after its first removal, so at most one
        // view goes.
        if (root == null) {
            Logger.printLog(true, LOG_HEAD, "root is null");
            return;
        }
        int count = root.getChildCount();
        for (int i = 0; i < count; i++) {
            if (index >= 0 && index < root.getChildCount()) {
                root.removeViewAt(index);
                break;
            }
        }
        if (checkInputValid(false)) {
            setSendButtonEnabled(true);
        } else {
            setSendButtonEnabled(false);
        }
    }

    /**
     * Adds one tag per device with a non-empty name, labelled with the name or name(room), e.g.
     * "Lamp(Bedroom)", then sizes the group once it can be measured.
     */
    private void addDeviceTags(List<HiLinkDeviceEntity> devices) {
        if (devices == null || devices.isEmpty()) {
            Logger.printLog(true, LOG_HEAD, "addDeviceView devices is null");
            return;
        }
        // All tags share one params object: an 8 dp right margin and a bottom margin of 8.
        ViewGroup.MarginLayoutParams checkTagLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkTagLayoutParams.rightMargin = DensityUtils2.dipToPx(this, 8);
        checkTagLayoutParams.bottomMargin = 8;
        for (int index = 0; index < devices.size(); index++) {
            // A layout whose root is not a FlowTextView is skipped; the layout is inflated again
            // for the tag that is used.
            if (!(LayoutInflater.from(this).inflate(R.layout.feedback_flow_text, null) instanceof FlowTextView)) {
                continue;
            }
            FlowTextView flowTag = (FlowTextView) LayoutInflater.from(this)
                .inflate(R.layout.feedback_flow_text, null);
            // Null and unnamed devices get no tag, while the loop index still advances.
            if (devices.get(index) == null
                || TextUtils.isEmpty(devices.get(index).getDeviceName())) {
                continue;
            }
            String deviceName = devices.get(index).getDeviceName();
            if (!TextUtils.isEmpty(devices.get(index).getRoomName())) {
                deviceName += "(" + devices.get(index).getRoomName() + ")";
            }
            flowTag.setText(deviceName);
            this.deviceTagGroup.addView(flowTag, checkTagLayoutParams);
            // The listener keeps the index in the device list, which the selection code uses as
            // the list index.
            flowTag.setOnClickListener(new DeviceTagClickListener(index));
        }

        // Waits until the group can measure its rows, then applies the collapsed or expanded
        // height once and removes the listener.
        this.deviceTagGroup.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (FeedbackActivity.this.deviceTagGroup.getIsAvailableMeasure()) {
                        FeedbackActivity.this.updateTagGroupHeight();
                        FeedbackActivity.this.deviceTagGroup
                            .getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                    }
                }
            });
    }

    /**
     * 设置成用户可操作的状态
     */
    private void setSendButtonEnabled(boolean enable) {
        // Enabled and clickable move together; the text colour stays white in both states.
        this.sendButton.setEnabled(enable);
        this.sendButton.setClickable(enable);
        this.sendButton.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(View clickView) {
        if (clickView == null) {
            Logger.printLog(true, LOG_HEAD, "clickView is null");
            return;
        }
        if (clickView.getId() == R.id.feedback_edit_activity_send_btn) {
            // Rapid repeats of send are ignored.
            if (FeedbackUtil.isRapidClick()) {
                return;
            }
            // 点击发送后，如果界面没有设置获取焦点，则界面含有EditText输入框时，EditText自动获取焦点，弹出软键盘
            // 关闭输入法软键盘
            FeedbackUtil.hideSoftKeyboard(this);
            // Submit-mode validation may show toasts for a bad contact or no network; any failure
            // leaves the form open.
            if (!checkInputValid(true)) {
                return;
            }
            // Without an app log path the submit shows a failure toast and stays on the form;
            // nothing is sent.
            if (TextUtils.isEmpty(zipAppLogPath)) {
                ToastUtil.showBottomToast(this,
                    getString(R.string.feedback_submit_failed_toast));
            } else {
                ToastUtil.showBottomToast(this,
                    getResources()
                        .getText(R.string.IDS_plugin_feedback_submit_loading));
                // Any cached log file at LogCacheConfig.cachePath is deleted before sending.
                if (!TextUtils.isEmpty(LogCacheConfig.cachePath)) {
                    File srcFile = new File(LogCacheConfig.cachePath);
                    if (srcFile.exists()) {
                        FeedbackUtil.deleteFile(srcFile);
                    }
                }
                // feedbackInfo takes the final content, the contact value checkInputValid just
                // stored, and the frequency code.
                feedbackInfo.setContent(contentEdit.getText().toString());
                feedbackInfo.setEmail(contactEmail);
                feedbackInfo.setFrequency(mFrequencyAppear);
                // Log consent is sent as "1" or "0" from feedbackInfo, which the checkbox handlers
                // keep current.
                agreeUploadLog = feedbackInfo.isLogcat() ? "1" : "0";
                mDiagnoseTag = UUID.randomUUID().toString().replace("-", "");
                Logger.debug(true, LOG_HEAD, "FeedbackActivity diagnoseTag is ", mDiagnoseTag);
                logFile = new File(zipAppLogPath);
                // zipLogFileName is the last path segment of the app log zip.
                zipLogFileName = logFile.getName();
                // The draft and the shared selected-image list are cleared now, so a later launch
                // starts empty even if the submit stops early below.
                FeedbackManager.getInstance().lastFeedback = null;
                LocalImageHelper.getInstance().mSelectedImages.clear();
                JSONObject feedbackJsonObj = new JSONObject();
                try {
                    feedbackJsonObj.putOpt("FeedbackContent", contentEdit.getText().toString());
                    feedbackJsonObj.putOpt("ContactEmail", contactEmail);
                    feedbackJsonObj.putOpt("SelectDate", showDateEdit.getText().toString());
                    feedbackJsonObj.putOpt("isSharedLog", agreeUploadLog);
                    feedbackJsonObj.putOpt("diagnoseTag", mDiagnoseTag);
                    feedbackJsonObj.putOpt("currentUserId",
                        DataBaseApi.getInternalStorage("last_id"));
                    feedbackJsonObj.putOpt("current_sub_uuid", LogUtil3.getSafeDeviceId());
                    feedbackJsonObj.putOpt("currentFrequency", mFrequencyAppear);
                    feedbackJsonObj.putOpt("nickname", DataBaseApi.getHwNickName());

                    feedbackJsonObj.putOpt("Lv1IssueType", firstIssueType);
                    feedbackJsonObj.putOpt("Lv2IssueType", secondIssueType);
                    feedbackJsonObj.putOpt("knowledgeId", mKnowledgeId);

                    // Device fields start as "--"; putOpt replaces them below when a gateway
                    // device or device JSON is found, so a submit without a device still carries
                    // every key.
                    setFeedbackDetailInfo(feedbackJsonObj);
                    // otherRouterModel is the raw model text, empty when the field was not used.
                    if (routerModelEdit != null && routerModelEdit.getText() != null) {
                        feedbackJsonObj.putOpt(
                            "otherRouterModel",
                            routerModelEdit.getText().toString()
                        );
                    }
                    if (!TextUtils.isEmpty(networkOperatorName)) {
                        feedbackJsonObj.putOpt("networkOperator", networkOperatorName);
                    }
                    // An empty first type ends the submit here: the payload is dropped and the
                    // activity stays open.
                    if (TextUtils.isEmpty(firstIssueType)) {
                        Logger.printLog(true, LOG_HEAD, "feedbackType is empty");
                        return;
                    }
                    // Filled by the branches below: deviceId for the router log upload, the
                    // gateway device for the current-device fields, the device JSON for DetailInfo
                    // and the MAC for uploadGatewayDeviceId.
                    String uploadGatewayDeviceId = "";
                    String deviceId = "";
                    HiLinkDeviceEntity gatewayDevice = null;
                    String feedbackDeviceInfoJsonText = "";
                    // App issues use the stored current_gateway_id as deviceId and leave the
                    // gateway device null.
                    if (isAppIssue) {
                        deviceId = DataBaseApi.getInternalStorage("current_gateway_id");
                    } else if (isRouterIssue) {
                        // Router issues with a router on record use the tag choice from the
                        // filtered router list, else the main device; with no router recorded
                        // nothing is added.
                        if (FeedbackDeviceManager.getInstance().hasRouterDevice) {
                            FeedbackDeviceManager feedbackDeviceManager = FeedbackDeviceManager.getInstance();
                            List<HiLinkDeviceEntity> shownRouters = filterValidDevices(feedbackDeviceManager.routerDevices);
                            if (shownRouters != null
                                && shownRouters.size() > mSelectIndex && mSelectIndex >= 0) {
                                gatewayDevice = shownRouters.get(mSelectIndex);
                            } else if (feedbackDeviceManager.mainDevice != null) {
                                gatewayDevice = feedbackDeviceManager.mainDevice;
                            } else {
                                gatewayDevice = null;
                            }
                            // The router's device JSON carries no sub-device.
                            feedbackDeviceInfoJsonText =
                                FeedbackDeviceManager.getInstance().buildDeviceJson(gatewayDevice, null);
                        }
                    } else if (isDeviceIssue) {
                        FeedbackDeviceManager feedbackDeviceManager = FeedbackDeviceManager.getInstance();
                        HiLinkDeviceEntity selectedDevice;
                        String gatewayId;
                        String productId;
                        // With other devices on record, the tag choice from the filtered device
                        // list wins, then the main device.
                        if (feedbackDeviceManager.hasOtherDevice) {
                            List<HiLinkDeviceEntity> shownDevices = filterValidDevices(feedbackDeviceManager.mDevices);
                            if (shownDevices != null
                                && shownDevices.size() > mSelectIndex && mSelectIndex >= 0) {
                                selectedDevice = shownDevices.get(mSelectIndex);
                            } else if (feedbackDeviceManager.mainDevice != null) {
                                selectedDevice = feedbackDeviceManager.mainDevice;
                            } else {
                                selectedDevice = null;
                            }
                            // A speaker with a product id also broadcasts its product id, device
                            // id, name, type and the diagnose tag under action
                            // smarthome.feedback.submit.
                            if (isSpeakerIssue && selectedDevice != null && selectedDevice.getDeviceInfo() != null) {
                                DeviceInfoEntity deviceInfoEntity = selectedDevice.getDeviceInfo();
                                if (deviceInfoEntity != null
                                    && !TextUtils.isEmpty(deviceInfoEntity.getProductId())) {
                                    Intent enDataIntent = new Intent();
                                    String submitDeviceBiKey = "smarthome.feedback.submit";
                                    String subDeviceIdKey = "prodId";
                                    String devIdKey = "devId";
                                    String devNameKey = "devName";
                                    String devTypeKey = "devType";
                                    String diagnoseTagKey = "diagnoseTag";
                                    enDataIntent.setAction(submitDeviceBiKey);
                                    enDataIntent.putExtra(subDeviceIdKey, deviceInfoEntity
                                        .getProductId());
                                    enDataIntent.putExtra(devIdKey, selectedDevice.getDeviceId());
                                    enDataIntent.putExtra(devNameKey, selectedDevice.getDeviceName());
                                    enDataIntent.putExtra(devTypeKey, selectedDevice.getDeviceType());
                                    enDataIntent.putExtra(diagnoseTagKey, mDiagnoseTag);
                                    BroadcastUtils.sendBroadcast(this, enDataIntent);
                                }
                            }
                            // gatewayId and productId name the device log directory; absent device
                            // info gives an empty product id.
                            if (selectedDevice != null) {
                                gatewayId = selectedDevice.getDeviceId();
                                productId =
                                    selectedDevice.getDeviceInfo() != null
                                        ? selectedDevice.getDeviceInfo()
                                        .getProductId()
                                        : "";
                            } else {
                                gatewayId = "";
                                productId = "";
                            }
                        } else {
                            gatewayId = "";
                            productId = "";
                            selectedDevice = null;
                        }
                        // The chosen device's gateway comes from the manager and feeds the
                        // current-device fields; it is looked up even when selectedDevice is null.
                        gatewayDevice =
                            FeedbackDeviceManager.getInstance()
                                .findGatewayDevice(selectedDevice);
                        // Device logs are requested only when another device exists and one was
                        // chosen.
                        if (FeedbackDeviceManager.getInstance().hasOtherDevice
                            && selectedDevice != null) {
                            devLogFilePath =
                                FeedbackDeviceManager.buildLogDirPath(productId, gatewayId);
                            // NFKC normalisation folds compatibility characters in the built path,
                            // e.g. full-width letters become ASCII.
                            devLogFilePath =
                                Normalizer.normalize(
                                    devLogFilePath,
                                    Normalizer.Form.NFKC
                                );
                            // 通知设备打印日志
                            Intent profileIntent = new Intent();
                            // The device is asked to print its profile log; ProfileLogReceiver
                            // later copies the result to devLogFilePath plus ".log".
                            profileIntent.setAction("action_log_print_profile_start");
                            String prodId = selectedDevice.getProdId();
                            profileIntent.putExtra("prodid", prodId);
                            profileIntent.putExtra("deviceId", selectedDevice.getDeviceId());
                            if (!TextUtils.isEmpty(prodId)) {
                                profileIntent.putExtra("deviceName", feedbackDeviceManager.getDeviceName(prodId));
                            }
                            // When the product has a bridge record and the device's gateway id
                            // matches a known bridge, the bridge id and name are added and the
                            // action switches to the bridge variant.
                            if (DataBaseApi.getBridgeByProdId(prodId) != null) {
                                HiLinkDeviceEntity bridgeDevice =
                                    feedbackDeviceManager.findBridgeDeviceById(selectedDevice.getGatewayId());
                                if (bridgeDevice != null) {
                                    profileIntent.putExtra("bridgeDeviceId", bridgeDevice.getDeviceId());
                                    profileIntent.putExtra("bridgeDeviceName", bridgeDevice.getDeviceName());
                                    profileIntent.setAction("action_log_print_profile_bridge_start");
                                }
                            }
                            LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).sendBroadcast(profileIntent);
                            // DetailInfo JSON covers both the gateway and the chosen device.
                            feedbackDeviceInfoJsonText =
                                FeedbackDeviceManager.getInstance().buildDeviceJson(
                                    gatewayDevice,
                                    selectedDevice
                                );
                            // The chosen device's MAC becomes uploadGatewayDeviceId for the router
                            // log upload.
                            DeviceInfoEntity selectedDeviceInfo = selectedDevice.getDeviceInfo();
                            if (selectedDeviceInfo != null) {
                                uploadGatewayDeviceId = selectedDeviceInfo.getMac();
                            }
                        }
                    } else {
                        String feedbackTLog = "uploadFeedback feedbackType:";
                        Logger.printLog(true, LOG_HEAD, feedbackTLog, firstIssueType);
                    }
                    // 上报设备状态信息
                    if (!TextUtils.isEmpty(feedbackDeviceInfoJsonText)) {
                        // The device JSON text is parsed into an array that replaces the "--"
                        // placeholder; malformed text raises JSONException, which skips the rest
                        // of the submit, after which the activity still finishes.
                        JSONArray deviceArray = new JSONArray(
                            feedbackDeviceInfoJsonText
                        );
                        feedbackJsonObj.putOpt("DetailInfo", deviceArray);
                    }
                    // 上传故障设备的uuid
                    if (gatewayDevice != null) {
                        // Gateway details overwrite the placeholders; product, model and software
                        // fields stay "--" when the device has no info.
                        feedbackJsonObj.putOpt("currentDevName",
                            gatewayDevice.getDeviceName());
                        String currentDeviceId = gatewayDevice.getDeviceId();
                        Object uuId;
                        try {
                            // currentDevId is the value returned by fuzzyData, invoked on a class
                            // obtained from ClassResolver with the gateway's id, not the id
                            // itself.
                            uuId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, currentDeviceId);
                        } catch (Throwable exception) {
                            // Reflection wraps an exception thrown by the target, so its cause is
                            // rethrown unchanged through sneakyThrow; other failures are rethrown
                            // as they are.
                            Throwable cause = exception.getCause();
                            throw sneakyThrow(cause != null ? cause : exception);
                        }
                        feedbackJsonObj.putOpt("currentDevId", uuId);
                        if (gatewayDevice.getDeviceInfo() != null) {
                            feedbackJsonObj.putOpt("currentProdId",
                                gatewayDevice.getDeviceInfo().getProductId());
                            feedbackJsonObj.putOpt("devModel",
                                gatewayDevice.getDeviceInfo().getModel());
                            feedbackJsonObj.putOpt("devVersion",
                                gatewayDevice.getDeviceInfo().getSoftwareVersion());
                        }
                    }
                    // deviceId becomes the gateway's id when one was found.
                    if (gatewayDevice != null) {
                        deviceId = gatewayDevice.getDeviceId();
                    }
                    // The router-side log upload runs only when VersionDiffUtils.isFeedback is
                    // true, keyed by the diagnose tag.
                    if (VersionDiffUtils.isFeedback()) {
                        RouterLogUploader.getInstance().triggerUpload(mDiagnoseTag, deviceId, uploadGatewayDeviceId);
                    }
                    String progressServiceAction = "com.huawei.smarthome.local.feedback.component.ProgressService";
                    // ProgressService is started only when not already running.
                    if (!ProcessUtils2.isServiceRunning(this, progressServiceAction)) {
                        Intent progressIntent = new Intent(this, ProgressService.class);
                        BaseUtil2.startServiceSafely(progressIntent);
                    }
                    ArrayList<String> devLogFileList = new ArrayList<>(2);
                    // A device control log is attached only for device issues with log sharing on.
                    if (feedbackInfo.isLogcat() && isDeviceIssue) {
                        File deviceLogFile;
                        List<HiLinkDeviceEntity> shownDevices = filterValidDevices(mDevices);
                        // The file lookup uses the chosen tag's device, else the device passed in
                        // the intent.
                        if (shownDevices != null && shownDevices.size() > mSelectIndex && mSelectIndex >= 0) {
                            deviceLogFile = DeviceLogger.findLogFile(shownDevices.get(mSelectIndex).getDeviceId());
                        } else if (this.selectedDevice != null) {
                            deviceLogFile = DeviceLogger.findLogFile(this.selectedDevice.getDeviceId());
                        } else {
                            Logger.printLog(true, LOG_HEAD, "submitTask mDevices or selectedDevice is null");
                            deviceLogFile = null;
                        }
                        if (deviceLogFile != null) {
                            try {
                                String canonicalPath = deviceLogFile.getCanonicalPath();
                                if (TextUtils.isEmpty(canonicalPath)) {
                                    Logger.printLog(true, LOG_HEAD, "file path is empty");
                                } else {
                                    // The last four characters are replaced by "@", a millisecond
                                    // timestamp and ".log", e.g. "/d/ctl.log" becomes
                                    // "/d/ctl@<time>.log". Paths shorter than four characters are
                                    // only logged.
                                    int endIndex = canonicalPath.length() - 4;
                                    if (endIndex < 0) {
                                        Logger.printLog(true, LOG_HEAD, "endIndex is illegal");
                                    } else {
                                        File renamedFile = new File(canonicalPath.substring(0, endIndex) + "@"
                                            + System.currentTimeMillis() + ".log");
                                        // Only a successful rename adds the new path; the list is
                                        // sent as devLogFileList.
                                        if (deviceLogFile.renameTo(renamedFile)) {
                                            devLogFileList.add(renamedFile.getCanonicalPath());
                                        } else {
                                            Logger.printLog(true, LOG_HEAD, "device Control log rename failed");
                                        }
                                    }
                                }
                            } catch (IOException exception) {
                                Logger.error(LOG_HEAD, "io exception");
                            }
                        }
                    }
                    // 日志上传
                    Bundle bundle = new Bundle();
                    // Everything the upload service needs travels in one Bundle: feedbackInfo, the
                    // attachment files, the JSON payload and all log paths and names.
                    bundle.putSerializable("feedbackInfo", feedbackInfo);
                    bundle.putSerializable("attachFilePaths", buildAttachFiles());
                    bundle.putString("feedbackData", feedbackJsonObj.toString());
                    bundle.putString("zipAppLogPath", zipAppLogPath);
                    bundle.putString("logWritePath", logWritePath);
                    bundle.putString("dataZipFilePath", dataZipFilePath);
                    bundle.putString("diagnoseTag", mDiagnoseTag);
                    bundle.putString("agreeUploadLog", agreeUploadLog);
                    bundle.putString("zipLogFileName", zipLogFileName);
                    bundle.putString("uploadZipFile", logFile.toString());
                    bundle.putString("devLogFilePath", devLogFilePath);
                    bundle.putStringArrayList("devLogFileList", devLogFileList);
                    // The upload is an intent with the upload request action, started through
                    // BaseUtil2.
                    Intent uploadIntent = new Intent(
                        "com.huawei.lcagent.UPLOAD_REQUEST"
                    );
                    uploadIntent.putExtras(bundle);
                    BaseUtil2.startServiceSafely(uploadIntent);
                    ActivityStackManager.getInstance();
                    // The BI report takes its resources from the activity on top of
                    // ActivityStackManager.
                    Context context = ActivityStackManager.currentActivity();
                    reportBi(context);
                } catch (JSONException exception) {
                    Logger.error(LOG_HEAD, "createEventLog JSONException!");
                }
                // The activity finishes after a started upload and also after a JSONException.
                finish();
            }
        } else if (clickView.getId() == R.id.name_cancel) {
            // Clears the contact; the watcher then hides the clear button.
            contactEdit.setText("");
        } else if (clickView.getId() == R.id.feedback_flow_control) {
            // Toggles the tag area between two rows and all rows.
            if (flowExpanded) {
                flowExpanded = false;
                updateTagGroupHeight();
            } else {
                flowExpanded = true;
                updateTagGroupHeight();
            }
        } else if (clickView.getId() == R.id.post_add_pic) {
            // The general picture row allows 9 pictures, type 0.
            checkPermissionAndAddImage(9, 0);
        } else if (clickView.getId() == R.id.header_bar_photo_back) {
            hidePhotoPreview();
        } else if (clickView.getId() == R.id.header_bar_photo_delete) {
            // Deletes the picture shown in the preview after confirmation. A dialog is built only
            // when the image manager has none yet and has a context; its positive button removes
            // the current item through RemovePictureListener.
            int currentItem = this.albumViewPager.getCurrentItem();
            FeedbackImageManager imageManager = this.feedImageManager;
            if (imageManager != null && imageManager.mDeleteDialog == null && imageManager.mContext != null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(imageManager.mContext);
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mTitle = builder.mContext.getString(R.string.feedback_dialog_title);
                builder.mMessage = BaseUtil2.getString(R.string.homecommon_sdk_feedback_delete_pic_message);
                CustomDialog.Builder dialogBuilder = builder
                    .setNegativeButton(R.string.feedback_cancel, new CancelDialogListener(imageManager))
                    .setPositiveButton(R.string.feedback_ok,
                        new RemovePictureListener(imageManager, currentItem));
                imageManager.mDeleteDialog = TextUtils.equals("", "choose")
                    ? dialogBuilder.createItemChooser() : dialogBuilder.create();
                if (!imageManager.mDeleteDialog.isShowing()) {
                    imageManager.mDeleteDialog.show();
                }
            }
        } else if (clickView.getId() == R.id.systemlog_layout
            || clickView.getId() == R.id.feedback_edit_activity_log_checkbox) {
            // Both the row and the checkbox flip feedbackInfo and set the box from the new value,
            // so the box matches what will be sent whatever state the click already gave it.
            this.logCheckBox.setChecked(!feedbackInfo.isLogcat());
            feedbackInfo.setLogcat(!feedbackInfo.isLogcat());
        } else if (clickView.getId() == R.id.filter_add_router_pic) {
            // The router or air conditioner row allows 4 pictures, type 1.
            checkPermissionAndAddImage(4, 1);
        }
    }

    /**
     * Writes "--" for each device field so the payload carries them even without a device.
     */
    private void setFeedbackDetailInfo(JSONObject feedbackJsonObj) throws JSONException {
        feedbackJsonObj.putOpt("currentDevName", "--");
        feedbackJsonObj.putOpt("currentDevId", "--");
        feedbackJsonObj.putOpt("currentProdId", "--");
        feedbackJsonObj.putOpt("devModel", "--");
        feedbackJsonObj.putOpt("devVersion", "--");
        feedbackJsonObj.putOpt("DetailInfo", "--");
    }

    /**
     * Reports the submit with a type label, the chosen date and the device. App issues and unknown
     * types use the part of firstIssueType after its first underscore; router and device issues
     * use localised names. Nothing is reported without a first type or content field.
     */
    private void reportBi(Context context) {
        if (firstIssueType == null) {
            return;
        }
        String feedbackType;
        if (isAppIssue) {
            feedbackType = getIssueTypeLabel();
        } else if (isRouterIssue) {
            feedbackType = context.getResources().getString(R.string.rute);
        } else if (isDeviceIssue) {
            feedbackType = context.getResources().getString(R.string.feedback_issueitem_devices);
        } else {
            Logger.printLog(true, LOG_HEAD, "reportBi mFeedbackType:", firstIssueType);
            feedbackType = getIssueTypeLabel();
        }
        if (contentEdit == null || contentEdit.getText() == null) {
            return;
        }

        String createTime;
        if (showDateEdit != null && showDateEdit.getText() != null) {
            // 转换时间格式。
            createTime = showDateEdit.getText().toString();
            // Date text is reparsed with pattern yyyy-MM-dd HH:mm and reformatted with seconds;
            // when parsing fails the text is sent as typed.
            Date creatDate = DateUtils3.parseDate("yyyy-MM-dd HH:mm", createTime);
            if (creatDate != null) {
                String timeFormat = "yyyy-MM-dd HH:mm:ss";
                createTime = DateUtils3.formatDate(timeFormat, creatDate);
            }
        } else {
            createTime = "";
        }

        // Here the device from the intent takes precedence and the tag choice is used only when
        // none was passed in, whereas the submit path prefers the tag choice.
        HiLinkDeviceEntity currentDevice = selectedDevice;
        List<HiLinkDeviceEntity> shownDevices = filterValidDevices(mDevices);
        if (currentDevice == null && shownDevices != null
            && shownDevices.size() > mSelectIndex && mSelectIndex >= 0) {
            currentDevice = shownDevices.get(mSelectIndex);
        }
        BiEventReporter2.reportMineFeedback(feedbackType, createTime, currentDevice);
    }

    /**
     * Returns the second underscore-separated part, e.g. "type_app_x" gives "app"; an empty or
     * null value, or one without an underscore, is returned unchanged.
     */
    private String getIssueTypeLabel() {
        if (TextUtils.isEmpty(firstIssueType)) {
            return firstIssueType;
        }
        String[] splitString = firstIssueType.split("_");
        if (splitString.length > 1) {
            return splitString[1];
        }
        return firstIssueType;
    }

    /**
     * Builds one slot per picture, indexed like mPictures. Slots stay null when the URI is empty,
     * no path resolves or the path is not an existing file, so the array can hold nulls.
     */
    private File[] buildAttachFiles() {
        if (mPictures == null) {
            Logger.printLog(true, LOG_HEAD, "attachPicturePaths mPictures is null");
            return new File[0];
        }

        File[] attachFiles = new File[mPictures.size()];
        for (int index = 0; index < mPictures.size(); index++) {
            String uri = mPictures.get(index).contentUri;
            if (!TextUtils.isEmpty(uri)) {
                String pathFile = FeedbackUtil.getPathFromUri(Uri.parse(uri), this);
                if (TextUtils.isEmpty(pathFile)) {
                    Logger.printError(true, LOG_HEAD, "the selected picture is not found");
                } else {
                    File image = new File(pathFile);
                    if (image.isFile() && image.exists()) {
                        attachFiles[index] = image;
                    }
                }
            }
        }
        return attachFiles;
    }

    /**
     * 主动检查输入监测
     *
     * @param isActiveSubmit 主动提交
     * @return 是否监测通过
     */
    private boolean checkInputValid(boolean isActiveSubmit) {
        // Checks in order: length cap, required contact and content in the custom region, contact
        // format, network, device selection, then the router section. isActiveSubmit only decides
        // whether a bad contact shows a toast and blocks; the contact value is stored into
        // contactEmail once that step passes.
        String textContent = contentEdit.getText().toString();
        if (textContent.length() > 300) {
            return false;
        }
        // In the custom region both contact and content must be non-empty; this fails without a
        // toast.
        if (CustRegionChecks.isCustomOrRegion()
            && (TextUtils.isEmpty(contactEdit.getText()) || TextUtils.isEmpty(textContent))) {
            return false;
        }
        // 主动检查输入
        if (CustRegionChecks.isCustomOrRegion()) {
            boolean isFound = false;
            String contactValue = contactEdit.getText().toString();
            if (!TextUtils.isEmpty(contactValue)) {
                // Accepts 11 digits whose first three match one of the listed groups, e.g. 13 and
                // any digit, then eight more digits; the 15 group excludes a third digit of 4.
                String phoneReg =
                    "^((13[0-9])|(14[5-9])|(15[^4,\\D])|(166)|(17[0-8])|(18[0-9])|(19[8-9]))\\d{8}$";
                // The alternative shape: alphanumeric runs joined by single _, -, . or |, an @, a
                // domain of the same shape, and a final dot with a 2- or 3-letter suffix.
                isFound = Pattern.compile(phoneReg).matcher(contactValue).matches()
                    || contactValue.matches(
                    "^[a-zA-Z0-9]+([\\_|\\-|\\.]?[a-zA-Z0-9])*\\@[a-zA-Z0-9]+([\\_|\\-|\\.]?[a-zA-Z0-9])*\\.[a-zA-Z]{2,3}$"
                );
            }
            // A format failure blocks only a submit; while typing the check falls through and
            // stores the value.
            if (!isFound && isActiveSubmit) {
                FeedbackUtil.showToast(this,
                    getResources().getString(R.string.format_error_toast));
                return false;
            } else {
                contactEmail = contactEdit.getText().toString();
            }
        } else {
            contactEmail = contactEdit.getText().toString();
        }
        // No network fails validation and shows a toast, in typing-time checks as well.
        if (!NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
            FeedbackUtil.showToast(this, getResources().getString(
                R.string.feedback_no_network_connection_prompt));
            return false;
        }
        // With two or more devices the user must pick a tag; -1 means no selection. Router issues
        // are checked against the router list below.
        List<HiLinkDeviceEntity> shownDevices = isRouterIssue ? null : filterValidDevices(mDevices);
        if (shownDevices != null && shownDevices.size() >= 2 && mSelectIndex == -1) {
            Logger.printLog(true, LOG_HEAD, "not select duplicate device");
            return false;
        }
        // Router issues need a choice when two or more routers are shown.
        List<HiLinkDeviceEntity> routerDicList = null;
        if (isRouterIssue) {
            routerDicList = filterValidDevices(FeedbackDeviceManager.getInstance().routerDevices);
        }
        if (routerDicList != null && routerDicList.size() >= 2 && mSelectIndex == -1) {
            Logger.printLog(true, LOG_HEAD, "not select duplicate router");
            return false;
        }
        // With the router section on, the result rests only on its two checks: at least one
        // picture (two children including the tail) and a model of 2 to 20 CJK ideographs,
        // letters, digits, _, / or -. Example: "AX3" passes, "A" or a model with a space fails.
        if (showRouterView || isAirConditioner) {
            boolean validNum = this.routerPicContainer.getChildCount() >= 2;
            String routerModel = routerModelEdit.getText().toString();
            String routerRegex = "^[\\u4E00-\\u9FA5A-Za-z0-9_/-]{2,20}$";
            boolean validName =
                Pattern.compile(routerRegex).matcher(routerModel).matches();
            if (validNum && validName) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 更改当前时间为默认时间
     */
    private void initDefaultDate() {
        // Builds the default as yyyy-MM-dd H:mm from the current time. Calendar months start at 0,
        // hence the +1; month, day and minute are zero-padded, the hour is not, so a time of 9:05
        // appears as "9:05".
        String connector = "-";
        if (this.selectedDate == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            StringBuilder initDate = new StringBuilder(2);
            initDate.append(year).append(connector);
            String monthText = (month + 1 < 10)
                ? "0" + (month + 1)
                : Integer.toString(month + 1);
            initDate.append(monthText).append(connector);
            String dayText = (day < 10)
                ? "0" + day
                : Integer.toString(day);
            initDate.append(dayText).append(" ");
            initDate.append(hour).append(":");
            String minuteText = (minute < 10)
                ? "0" + minute
                : Integer.toString(minute);
            initDate.append(minuteText);
            this.selectedDate = initDate.toString();
        }
        // The field always shows selectedDate; when it was already set it is shown again
        // unchanged.
        showDateEdit.setText(this.selectedDate);
    }

    /**
     * 日期选择触摸监听
     */
    final class DatePickerTouchListener implements View.OnTouchListener {
        /**
         * On touch-down opens a date dialog preset to today, then a time dialog, and the combined
         * text goes into the date field. Returning false lets the view handle the touch too.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v != null) {
                v.performClick();
            }
            if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, while DateEntity here gets the 1-based month.
                DateEntity currentDate =
                    new DateEntity(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE));
                ToastDialogHelper.showDateDialog(FeedbackActivity.this, currentDate,
                    new TextResultListener() {
                        @Override
                        public void onResult(String result) {
                            // A null result puts selectedDate back in the field, or the current
                            // time when none is set.
                            if (result == null) {
                                initDefaultDate();
                                return;
                            }
                            Calendar calendar = Calendar.getInstance();
                            TimeBean date = new TimeBean();
                            // The time dialog starts at the current hour and minute.
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            date.setHour(hour);
                            int minute = calendar.get(Calendar.MINUTE);
                            date.setMinute(minute);
                            String nowFormat = "yyyy-MM-dd";
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(nowFormat, Locale.US);
                            Date date1 = new Date();
                            String nowTime = simpleDateFormat.format(date1);
                            // When the picked date equals today's yyyy-MM-dd in the US locale, the
                            // time dialog is told it is today.
                            if (TextUtils.equals(result, nowTime)) {
                                date.setToday(true);
                            }
                            ToastDialogHelper.showSelectTimeDialog(FeedbackActivity.this,
                                date, new ToastTimeListener(result));
                        }
                    });
            }
            return false;
        }
    }

    /**
     * 返回退出处理
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open picture preview; only otherwise does it go through the exit
        // check.
        if (isPreviewShowing) {
            hidePhotoPreview();
        } else {
            handleExit();
        }
    }

    /**
     * Any of these counts as unsaved: content, a picture in the general row (more than its one
     * fixed child), an unchecked log box, a checked frequency, contact text, or a tapped device
     * tag.
     */
    private boolean hasUnsavedInput() {
        return contentEdit.getText().length() > 0
            || postPicContainer.getChildCount() > 1
            || !logCheckBox.isChecked()
            || frequencyGroup.getCheckedRadioButtonId() != -1
            || contactEdit.getText().length() > 0
            || contentChanged;
    }

    /**
     * Finishes at once when nothing would be lost; otherwise asks first. Cancel only closes the
     * dialog; OK stores a draft in FeedbackManager.lastFeedback and finishes.
     */
    final void handleExit() {
        if (sendButton == null || !hasUnsavedInput()) {
            finish();
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mIsCancelable = true;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mTitle = builder.mContext.getString(R.string.feedback_exit_dialog_title);
        builder.mMessage = BaseUtil2.getString(R.string.feedback_exit_dialog_message);
        CustomDialog.Builder dialogBuilder = builder.setNegativeButton(
                R.string.feedback_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (FeedbackActivity.this.exitDialog != null) {
                            FeedbackActivity.this.exitDialog.dismiss();
                            FeedbackActivity.this.exitDialog = null;
                        }
                    }
                }).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The draft holds content, log sharing, first type, knowledge id when set,
                    // frequency and date text, plus the second type for app issues or a chosen
                    // device id for router and device issues. onCreate restores content, sharing,
                    // date and frequency from it.
                    FeedbackLastEntity lastFeedback = new FeedbackLastEntity();
                    lastFeedback.setFeedbackContent(FeedbackActivity.this.contentEdit.getText().toString());
                    lastFeedback.setIsShareLog(feedbackInfo.isLogcat());
                    lastFeedback.setLevelOneIssueType(firstIssueType);
                    if (isAppIssue) {
                        lastFeedback.setLevelTwoIssueType(secondIssueType);
                    } else if (isRouterIssue) {
                        // Router drafts store the chosen router only when the tag index is valid.
                        List<HiLinkDeviceEntity> routerDicList =
                            filterValidDevices(FeedbackDeviceManager.getInstance().routerDevices);
                        if (routerDicList != null && mSelectIndex < routerDicList.size()
                            && mSelectIndex >= 0) {
                            lastFeedback.setSelectDeviceId(
                                routerDicList.get(mSelectIndex).getDeviceId()
                            );
                        }
                    } else if (isDeviceIssue) {
                        // Device drafts fall back to the intent's device when no valid tag is
                        // chosen.
                        List<HiLinkDeviceEntity> shownDevices = filterValidDevices(mDevices);
                        if (shownDevices != null && mSelectIndex < shownDevices.size()
                            && mSelectIndex >= 0) {
                            lastFeedback.setSelectDeviceId(
                                shownDevices.get(mSelectIndex).getDeviceId()
                            );
                        } else if (selectedDevice != null) {
                            lastFeedback.setSelectDeviceId(selectedDevice.getDeviceId());
                        } else {
                            Logger.printLog(true, LOG_HEAD, "mDevices or selectedDevice is null");
                        }
                    } else {
                        Logger.printLog(true, LOG_HEAD, "saveLastData() feedbackType:", firstIssueType);
                    }
                    if (!TextUtils.isEmpty(mKnowledgeId)) {
                        lastFeedback.setKnowledgeId(mKnowledgeId);
                    }
                    lastFeedback.setFrequencyAppear(mFrequencyAppear);
                    lastFeedback.setSelectDate(showDateEdit.getText().toString());
                    FeedbackManager.getInstance().lastFeedback = lastFeedback;
                    // Finishing comes before the dialog is dismissed; onDestroy also dismisses it
                    // if it is still showing.
                    FeedbackActivity.this.finish();
                    if (FeedbackActivity.this.exitDialog != null) {
                        FeedbackActivity.this.exitDialog.dismiss();
                        FeedbackActivity.this.exitDialog = null;
                    }
                }
            });
        CustomDialog dialog;
        if (TextUtils.equals("", "choose")) {
            dialog = dialogBuilder.createItemChooser();
        } else {
            dialog = dialogBuilder.create();
        }
        this.exitDialog = dialog;
        dialog.show();
    }

    /**
     * 隐藏图片预览
     */
    private void hidePhotoPreview() {
        // Hides the pager and shows the form at once, then plays a 200 ms shrink to 90 % with
        // fade-out, centred on the pager.
        isPreviewShowing = false;
        this.pagerView.setVisibility(View.GONE);
        this.postEditContainer.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale =
            new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, pagerView.getWidth() / 2.0F,
                pagerView.getHeight() / 2.0F);
        scale.setDuration(200L);
        set.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
        alpha.setDuration(200L);
        set.addAnimation(alpha);
        this.pagerView.startAnimation(set);
    }

    /**
     * 单击预览图片时退出预览
     */
    @Override
    public final void onSingleTap() {
        // Tapping the preview closes it.
        hidePhotoPreview();
    }

    /**
     * 相片浏览时页面切换监听
     */
    final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 浏览相片页面切换
         *
         * @param i 浏览到的位置
         */
        @Override
        public void onPageSelected(int position) {
            // The counter reads the 1-based page over the adapter count, e.g. position 0 of 3
            // shows "1/3"; without an adapter it shows "0/0".
            if (FeedbackActivity.this.albumViewPager.getAdapter() != null) {
                FeedbackActivity.this.albumViewPager.getAdapter().notifyDataSetChanged();
                String text = position + 1
                    + "/"
                    + FeedbackActivity.this.albumViewPager.getAdapter().getCount();
                FeedbackActivity.this.photoCountText.setText(text);
            } else {
                FeedbackActivity.this.photoCountText.setText("0/0");
            }
        }

        /**
         * 页面进入下面状态
         *
         * @param index 进入的状态
         */
        @Override
        public void onPageScrollStateChanged(int index) {
        }

        /**
         * 滑动
         *
         * @param position 位置
         * @param v        偏移比例
         * @param i1       偏移像素
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }

    /**
     * 详情设置选择时间的点击监听
     */
    private final class ToastTimeListener implements TextResultListener {
        /**
         * Date picked in the first dialog, kept until the time arrives.
         */
        private String format;

        private ToastTimeListener(String showDate) {
            this.format = showDate;
        }

        @Override
        public void onResult(final String result) {
            // The field text becomes date, a space and the picked time; selectedDate is not
            // changed, so the field text is what gets sent and saved.
            String showTimeFormat = format + " " + result;
            showDateEdit.setText(showTimeFormat);
            // Focus and cursor are cleared after the text update has been processed.
            showDateEdit.post(new Runnable() {
                @Override
                public void run() {
                    showDateEdit.clearFocus();
                    showDateEdit.setCursorVisible(false);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both zip paths are rebuilt from the package name and version when empty or absent on
        // disk; the app log path uses id 31.
        if (!TextUtils.isEmpty(zipAppLogPath)) {
            File appLogZipFile = new File(zipAppLogPath);
            if (!appLogZipFile.exists()) {
                zipAppLogPath = FeedbackLauncher.buildLogZipPath(BaseUtil2.getPackageName(),
                    packageVersion, 31);
            }
        } else {
            zipAppLogPath = FeedbackLauncher.buildLogZipPath(BaseUtil2.getPackageName(),
                packageVersion, 31);
        }
        if (!TextUtils.isEmpty(dataZipFilePath)) {
            File appLogZipFile = new File(dataZipFilePath);
            if (!appLogZipFile.exists()) {
                dataZipFilePath = FeedbackLauncher.buildUiDataZipPath(BaseUtil2.getPackageName(),
                    packageVersion);
            }
        } else {
            dataZipFilePath = FeedbackLauncher.buildUiDataZipPath(BaseUtil2.getPackageName(),
                packageVersion);
        }
        // Forwards the resume to the analytics hook via reflection.
        ReflectUtils.invokeHiAnalyticsMethod(this, "onResume");
        try {
            // Log caching is off without an intent. The questionType test runs last, so with an
            // intent it leaves caching on for a non-empty question type and off otherwise.
            if (getIntent() == null) {
                LogCacheConfig.setEnabled(false);
                return;
            }
            Intent intent = new SafeIntent(getIntent());
            if (intent.getIntExtra("appId", 1) != 1) {
                LogCacheConfig.setEnabled(true);
            } else {
                LogCacheConfig.setEnabled(false);
            }
            if (intent.getStringExtra("questionType") != null
                && !TextUtils.isEmpty(getIntent().getStringExtra("questionType"))) {
                LogCacheConfig.setEnabled(true);
            } else {
                LogCacheConfig.setEnabled(false);
            }
        } catch (Resources.NotFoundException exception) {
            // A resource lookup failure while reading the intent turns caching off.
            LogCacheConfig.setEnabled(false);
            Logger.error(LOG_HEAD, "FeedbackActivity onResume NotFoundException");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause forwards onPause and then onReport to the analytics hook.
        ReflectUtils.invokeHiAnalyticsMethod(this, "onPause");
        ReflectUtils.invokeHiAnalyticsMethod(this, "onReport");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver in case no profile result arrived.
        if (this.profileLogReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(profileLogReceiver);
        }
        // 防止退出时弹框还在
        if (exitDialog != null && exitDialog.isShowing()) {
            this.exitDialog.dismiss();
        }
        this.exitDialog = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies margins and button width, and once more moves focus off the model field after
        // the next layout, one time only.
        super.onConfigurationChanged(newConfig);
        updateRootViewMargin(findViewById(R.id.feedback_root), 0, 0);
        ScreenLayoutUtils.setViewDefaultMargins(this.editLayout);
        updateButtonWidth(R.id.feedback_edit_activity_send_btn);
        if (routerModelEdit != null) {
            routerModelEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FeedbackUtil.hideSoftKeyboard(FeedbackActivity.this);
                    routerModelEdit.post(new Runnable() {
                        @Override
                        public void run() {
                            routerRootLayout.requestFocus();
                        }
                    });
                    routerModelEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String logItem;
        String targetMessage = "PERMISSION_REQUEST_ADD_IMAGE--is OK";
        String invalidMessage = "PERMISSION_REQUEST_ADD_IMAGE--Invalid";
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 4096 opens the chooser with the last requested limit and type on grant. Only
        // the first result is checked.
        if (requestCode == 4096) {
            boolean canStartFileChooser = (grantResults != null) && (grantResults.length > 0) && (grantResults[0] == 0);
            if (canStartFileChooser) {
                logItem = targetMessage;
                Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {logItem}, "|"));
                Logger.writeLogFile(LOG_HEAD, new Object[] {logItem});
                FeedbackUtil.startFileChooser(this, pendingMaxNum, pendingType);
            } else {
                logItem = invalidMessage;
                Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {logItem}, "|"));
                Logger.writeLogFile(LOG_HEAD, new Object[] {logItem});
                // Denied with no rationale to show: storage_permission_tip_switch becomes "true",
                // after which checkPermissionAndAddImage requests again instead of returning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    String writeLog = "set Switch true";
                    Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {writeLog}, "|"));
                    Logger.writeLogFile(LOG_HEAD, new Object[] {writeLog});
                    DataBaseApi.setInternalStorage("storage_permission_tip_switch", "true");
                }
            }
        } else if (requestCode == 4098) {
            // Request 4098 reacts only to a denial, showing the missing-permission dialog when no
            // rationale would be shown; a grant does nothing here.
            boolean isPermissionGranted = (grantResults != null) && (grantResults.length > 0) && (grantResults[0] == 0);
            if (!isPermissionGranted) {
                String letLog = "PERMISSION_REQUEST_SAVE_LOGCAT--Invalid";
                Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {letLog}, "|"));
                Logger.writeLogFile(LOG_HEAD, new Object[] {letLog});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    FeedbackUtil.showMissingPermissionDialog(this);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent is only logged; the request-2 branch does not read it.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            Logger.printLog(false, LOG_HEAD, "come to onActivityResult,", "data is null");
        }
        if (requestCode == 2) {
            Logger.writeLog(LOG_HEAD, Logger.joinLogParts(new Object[] {"get image back"}, "|"));
            // Result 2 reloads pictures only when the image helper's mHasMore flag is set,
            // clearing the flag first so the reload happens once.
            if (LocalImageHelper.getInstance().mHasMore) {
                LocalImageHelper.getInstance().mHasMore = false;
                loadPicturesFromManager();
            }
        }
    }

    private void loadPicturesFromManager() {
        // Shows the helper's shared selected-image list through the image manager; a null list
        // does nothing.
        List<LocalImageHelper.MediaItem> selectList = LocalImageHelper.getInstance().mSelectedImages;
        if (null == selectList) {
            return;
        }
        Integer.valueOf(selectList.size());
        if (this.feedImageManager != null) {
            this.feedImageManager.showImages(selectList);
        } else {
            Logger.printLog(true, LOG_HEAD, "onActivityResult mFeedImageManager is Null");
        }
    }

    /**
     * 点击图片预览
     *
     * @param pictureIndex 点击图片位置
     */
    @Override
    public final void onImageClick(int pictureIndex) {
        // Opens the preview at the tapped picture: pager shown, form made invisible, counter set
        // to index+1 over the picture count, then a 200 ms grow from 90 % with fade-in.
        isPreviewShowing = true;
        this.pagerView.setVisibility(View.VISIBLE);
        this.postEditContainer.setVisibility(View.INVISIBLE);
        this.albumViewPager.setCurrentItem(pictureIndex);
        if (mPictures != null) {
            this.photoCountText.setText(pictureIndex + 1 + "/" + mPictures.size());
        }
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale =
            new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, pagerView.getWidth() / 2.0F,
                pagerView.getHeight() / 2.0F);
        scale.setDuration(200L);
        set.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(0.1F, 1.0F);
        alpha.setDuration(200L);
        set.addAnimation(alpha);
        pagerView.startAnimation(set);
    }

    /**
     * 计算文本在输入框内完整显示所需的字号，最小为9sp
     */
    int getFitTextSize(EditText editText, CharSequence text) {
        // Shrinks the field's text size in 1 sp steps until the text fits the width inside padding
        // or 9 sp is reached, then clamps at 9 sp. A negative available width keeps the current
        // size. Example: 16 sp text that fits only at 13 sp is tried at 15, 14 and 13, and
        // returned as that size in pixels, rounded.
        int availableWidth = editText.getWidth() - editText.getTotalPaddingLeft() - editText.getTotalPaddingRight();
        TextPaint paint = new TextPaint();
        paint.set(editText.getPaint());
        float textSize = editText.getTextSize();
        float minTextSize = ScreenLayoutUtils.spToPx(this, 9.0F);
        float step = ScreenLayoutUtils.spToPx(this, 1.0F);
        if (availableWidth >= 0) {
            for (int textWidth = Math.round(paint.measureText(text.toString()));
                textWidth > availableWidth && textSize > minTextSize;
                textWidth = Math.round(paint.measureText(text.toString()))) {
                textSize -= step;
                paint.setTextSize(textSize);
            }
            if (textSize < minTextSize) {
                textSize = minTextSize;
            }
        }
        return Math.round(textSize);
    }

    /**
     * 通知设备日志采集任务
     */
    private void collectDeviceLog(boolean isSuccess) {
        // Finds the serial of the chosen tag's device, else of the intent's device. With a serial
        // and a device issue it calls fuzzyData on the resolved class with the serial, then queues
        // a CoapLogCollector on TaskExecutor with devLogFilePath, the serial and the success flag.
        String sn;
        List<HiLinkDeviceEntity> shownDevices = filterValidDevices(mDevices);
        if (shownDevices != null && shownDevices.size() > mSelectIndex
            && mSelectIndex >= 0 && shownDevices.get(mSelectIndex).getDeviceInfo() != null) {
            sn = shownDevices.get(mSelectIndex).getDeviceInfo().getSn();
        } else if (selectedDevice != null && selectedDevice.getDeviceInfo() != null) {
            sn = selectedDevice.getDeviceInfo().getSn();
        } else {
            Logger.printLog(true, LOG_HEAD, "mDevices or selectedDevice is null");
            sn = "";
        }
        if (!TextUtils.isEmpty(sn) && isDeviceIssue) {
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, sn);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                throw sneakyThrow(cause != null ? cause : exception);
            }
            TaskExecutor.getInstance();
            TaskExecutor.execute(new CoapLogCollector(devLogFilePath, sn, isSuccess));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 设备Tag的点击监听
     */
    final class DeviceTagClickListener implements View.OnClickListener {
        /**
         * 设备位置
         */
        private int mPosition;

        /**
         * Position is the tag's index in the device list given to addDeviceTags.
         */
        DeviceTagClickListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View clickView) {
            // Selection applies only to device and router issues; any other issue only logs the
            // click.
            if (isDeviceIssue || isRouterIssue) {
                // 当点击该选项中的某一个标签时，直接设置成选中状态，将现在该标签・之前选中的标签设置成去选中状态。
                if (mPosition == mSelectIndex) {
                    // Tapping the selected tag clears it back to -1; sending then stays disabled
                    // while two or more devices are shown.
                    clickView.setBackground(
                        ContextCompat.getDrawable(FeedbackActivity.this,
                            R.drawable.hwtoggle_normal_bg));
                    mSelectIndex = -1;
                } else {
                    // With a previous choice, every tag is reset to the normal background before
                    // the tapped one is marked, so at most one tag looks checked.
                    if (mSelectIndex >= 0) {
                        for (int index = 0; index < deviceTagGroup.getChildCount(); index++) {
                            deviceTagGroup.getChildAt(index).setBackground(
                                ContextCompat.getDrawable(FeedbackActivity.this,
                                    R.drawable.hwtoggle_normal_bg));
                        }
                    }
                    clickView.setBackground(
                        ContextCompat.getDrawable(FeedbackActivity.this,
                            R.drawable.hwtoggle_checked_bg));
                    // Marks the form changed so backing out asks about unsaved input.
                    contentChanged = true;
                    mSelectIndex = mPosition;
                }
                if (checkInputValid(false)) {
                    setSendButtonEnabled(true);
                } else {
                    setSendButtonEnabled(false);
                }
            } else {
                Logger.printLog(true, "click exception");
            }
        }
    }

    /**
     * 设备日志打印结果广播接收器
     */
    final class ProfileLogReceiver extends BroadcastReceiver {
        ProfileLogReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Profile finished: the temporary log in a directory returned by the resolved class is
            // copied to devLogFilePath plus ".log", the temporary file is deleted only after a
            // successful copy, and collection starts with success true. A fail broadcast starts it
            // with false.
            if ("action_log_print_profile_end".equalsIgnoreCase(action)) {
                StringBuilder devLogPathBuilder = new StringBuilder();
                String profileDirPath;
                try {
                    // The directory comes from a no-argument method on the class ClassResolver
                    // returns; failures are rethrown through sneakyThrow.
                    profileDirPath = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0399\u0299").invoke(null);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    throw sneakyThrow(cause != null ? cause : exception);
                }
                String debugLogPath = devLogPathBuilder.append(profileDirPath)
                    .append("/logtmpfile.log")
                    .toString();
                StringBuilder devLogNameBuilder = new StringBuilder();
                devLogNameBuilder.append(devLogFilePath)
                    .append(".log");
                if (FeedbackUtil.copyZipFile(debugLogPath, devLogNameBuilder.toString())) {
                    File tmpFile = new File(debugLogPath);
                    if (tmpFile.exists()) {
                        try {
                            tmpFile.delete();
                        } catch (SecurityException exception) {
                            Logger.printError(true, LOG_HEAD, "delete file SecurityException");
                        }
                    }
                }
                collectDeviceLog(true);
            } else if ("action_log_print_profile_fail".equalsIgnoreCase(action)) {
                collectDeviceLog(false);
            }
            // The receiver unregisters itself after the first non-null broadcast, so only one
            // result per screen is handled.
            if (context != null && profileLogReceiver != null) {
                LocalBroadcastManager.getInstance(context.getApplicationContext())
                    .unregisterReceiver(profileLogReceiver);
            }
        }
    }
}
