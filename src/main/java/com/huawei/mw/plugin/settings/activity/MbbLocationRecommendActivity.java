/*
 * Runs a screen that takes a series of signal readings from the device, scores the router's
 * current spot, and keeps a history of named test spots. Setup reads the cached module switch to
 * choose between the FIVE_G and FOUR_G pacing, loads the history list, and calls judgeBridgeMode
 * to check bridge mode and SIM state. The initial loading dialog is dismissed by whichever of the
 * history and SIM callbacks finishes second. A check is a chain of fetchLocationRecommend calls
 * spaced by postDelay that fills a fixed-size window shown in a grid, and the last reply opens a
 * result dialog for saving. Check, save and clear each first ask checkFunctionStatus whether the
 * device function is free, and cancelling or leaving the page sends a request with postTimes -1.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.LocationRecommendAdapter;
import cafebabe.MbbLocationHistoryAdapter;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationHistoryListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationOperationHistoryModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the click listener of the check button, the clear-record text and the SIM
 * hint text, and onClick dispatches on the view id.
 */
public class MbbLocationRecommendActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbLocationRecommendActivity";

    /**
     * Serves both as a value of simUnlockType and as the request code for the PIN unlock screen;
     * handleSimStatus selects it when the SIM state equals 260.
     */
    private static final int SIM_UNLOCK_BY_PIN = 260;

    private static final int SIM_UNLOCK_BY_PUK = 261;

    /**
     * Serves as the request code and simUnlockType for the diagnosis screen; because simUnlockType
     * starts at -1, no unlock target exists until handleSimStatus picks one.
     */
    private static final int SIM_UNLOCK_BY_ONE_CLICK = 0;

    /**
     * CHECKING, CLEARING and SAVING are the tokens passed to checkFunctionStatus, which picks
     * startChecking, clearHistory or saveTestResult once the device reports the function free.
     */
    private static final String CHECKING = "checking";

    private static final String CLEARING = "clearing";

    private static final String SAVING = "saving";

    /**
     * Used only as the format argument of the detecting tip text; the actual pacing comes from
     * maxPostTimes and postDelay.
     */
    private static final int REQUEST_FIVE_G_TIME = 30;

    private static final int REQUEST_FOUR_G_TIME = 10;

    /**
     * Wait in milliseconds between one successful reply and the next request in the FIVE_G mode;
     * the FOUR_G mode uses 2000 instead.
     */
    private static final int REQUEST_DELAY_TIME_IN_MS_FOR_FIVE_G = 5000;

    private static final int REQUEST_DELAY_TIME_IN_MS_FOR_FOUR_G = 2000;

    /**
     * Compared against recommendDegree in the result dialog: 5 gives the excellent tip, 4 or 3 the
     * good tip, below 3 the bad tip, and any other value only logs a warning.
     */
    private static final int REGEX_NUM = 5;

    /**
     * Upper bound on the characters the user can type as a place name in the result dialog.
     */
    private static final int MAX_INPUT_LENGTH = 32;

    /**
     * History cap: saving when 20 records already exist drops the last one before prepending the
     * new record, so the list never grows past 20.
     */
    private static final int MAX_SAVE_HISTORY_RECORD_COUNT = 20;

    /**
     * FOUR_TIMES and SIX_TIMES become maxPostTimes, which is both the number of requests in one
     * check and the size of the recommendModels window.
     */
    private static final int FOUR_TIMES = 4;

    private static final int SIX_TIMES = 6;

    /**
     * Despite the names, these values go to setNumColumns: 4 columns for the 4 samples of the
     * FIVE_G mode and 6 for the 6 samples of the FOUR_G mode, so one check fills one row.
     */
    private static final int FIVE_G_THREE_DIGITS_COLUMN_WIDTH = 4;

    private static final int FOUR_G_THREE_DIGITS_COLUMN_WIDTH = 6;

    /**
     * Sent as postTimes to tell the device to stop a running check, from stopCheck and onDestroy.
     */
    private static final int INVALID_POSTTIMES = -1;

    /**
     * Intent extra read in handleSimStatus; when true, a check starts automatically once the SIM
     * is usable, and finishing it sends the hide_location_red_point broadcast.
     */
    private static final String INTENT_EXTRA_IS_LOCATION_RECOMMEND_SHOW_RED_POINT = "is_location_recommend_show_red_point";

    ScrollView scrollView;

    TextView simHintText;

    private TextView checkingTimeHint;

    private LinearLayout checkingLocationHint;

    private TextView checkButton;

    private LinearLayout signalPrompt;

    private TextView noneDataHint;

    private LinearLayout lineForm;

    private TextView replaceHint;

    TextView inputErrorTips;

    private TextView scoreDialog;

    private RatingBar starRatingBar;

    EditText locationEdit;

    TextView checkFailedHint;

    ListView recordList;

    private GridView signalGridView;

    private LinearLayout signal5gIndicator;

    TextView historyPositionRecord;

    RelativeLayout checkRecord;

    View fillView;

    LinearLayout routerView;

    View bannerDivider;

    CustomAlertDialog clearHistoryDialog;

    CustomAlertDialog resultDialog;

    CustomAlertDialog usingDialog;

    PinSimLockEntityModel pinSimLockModel;

    CustomAlertDialog mFunctionDisableDialog;

    /**
     * Highest-scoring history entry, holding only score and position; null when there is no
     * history. The result dialog compares the new score with it to choose its tip.
     */
    MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean bestRecord;

    /**
     * Record built from the last reply of a finished check; set when the result dialog opens,
     * saved by saveTestResult, and set to null on cancel or on a failed save.
     */
    MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean currentRecord;

    MbbLocationHistoryAdapter historyAdapter;

    /**
     * historyLoaded and simStatusLoaded let the history callback and the SIM status callback each
     * dismiss the loading dialog only when the other has already finished.
     */
    boolean historyLoaded = false;

    boolean simStatusLoaded = false;

    /**
     * Chosen by handleSimStatus and read by onClick to pick the screen opened from the SIM hint;
     * -1 means no target, and onClick only logs a warning.
     */
    int simUnlockType = -1;

    boolean nrProductEnabled = false;

    boolean showRedPoint = false;

    /**
     * All device requests go through this object and report back through ResponseCallback4.
     */
    HiLinkRequestApi mIEntity = Entity.getCurrentImpl();

    private LocationRecommendAdapter signalAdapter;

    /**
     * True while a check chain runs; onClick uses it to make the check button either start a check
     * or call stopCheck.
     */
    private boolean isChecking = false;

    /**
     * Set at the start of onClick and reset at its end, so it only guards against a nested call
     * during that one call.
     */
    private boolean clickLocked = false;

    /**
     * Set by stopCheck and cleared by startChecking; requestCheckInfo tests it before sending and
     * again in the reply, so a cancelled chain neither sends nor applies further replies.
     */
    private boolean checkCancelled = false;

    /**
     * True while a fetchLocationRecommend request of the chain awaits its reply; startChecking
     * refuses to start a new check during that time and shows the failure hint.
     */
    private boolean requestPending = false;

    /**
     * Window of maxPostTimes entries backing the signal grid; startChecking fills it with
     * placeholders and each reply is appended while the front entry is removed.
     */
    private ArrayList<MbbLocationRecommendModel> recommendModels = new ArrayList<>(6);

    ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> historyRecords =
        new ArrayList<>(20);

    /**
     * Position names kept in the same order as historyRecords; getNextPlaceName searches it for a
     * free default name.
     */
    ArrayList<String> historyPositions = new ArrayList<>(20);

    /**
     * maxPostTimes and postDelay are set once in initComplete from the mode and stay fixed for the
     * page's life.
     */
    private int maxPostTimes = 0;

    private int postDelay = 0;

    /**
     * Count of the reply being handled in the current check, reset to 1 by startChecking; the
     * chain ends when it reaches maxPostTimes.
     */
    private int currentPostTimes = 1;

    /**
     * Carries the delayed follow-up requests of a check; its queue is cleared in startChecking and
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Inflates the layout, looks up the views, and sets nrProductEnabled from the cached module
     * switch. A missing cache entry, or a flag other than 0 or 1, only logs and leaves the field
     * false, which selects the FOUR_G settings.
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(com.huawei.mw.plugin.settings.R.layout.mbb_layout_location_recommend);
        BaseEntityModel moduleSwitch = EntityCache.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel model = null;
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            model = (GlobalModuleSwitchIoEntityModel)moduleSwitch;
        }
        if (model == null) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs(new Object[] {"get cache fail"}));
        } else if (model.getNrProductEnable() == 0) {
            nrProductEnabled = false;
        } else if (model.getNrProductEnable() == 1) {
            nrProductEnabled = true;
        } else {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs(new Object[] {"nrProductEnable:", model.getNrProductEnable()}));
        }
        scrollView = findViewById(com.huawei.mw.plugin.settings.R.id.scroll_view);
        simHintText = findViewById(com.huawei.mw.plugin.settings.R.id.sim_hint_text);
        simHintText.setOnClickListener(this);
        signalPrompt = findViewById(com.huawei.mw.plugin.settings.R.id.signal_prompt);
        noneDataHint = findViewById(com.huawei.mw.plugin.settings.R.id.none_data_hint);
        lineForm = findViewById(com.huawei.mw.plugin.settings.R.id.line_form);
        checkingLocationHint =
            findViewById(com.huawei.mw.plugin.settings.R.id.checking_location_hint);
        checkButton = findViewById(com.huawei.mw.plugin.settings.R.id.check_button);
        checkingTimeHint = findViewById(com.huawei.mw.plugin.settings.R.id.checking_time_hint);
        checkButton.setOnClickListener(this);
        checkRecord = findViewById(com.huawei.mw.plugin.settings.R.id.check_record);
        fillView = findViewById(com.huawei.mw.plugin.settings.R.id.fill_view);
        checkFailedHint = findViewById(com.huawei.mw.plugin.settings.R.id.check_failed_hint);
        TextView clearRecord = findViewById(com.huawei.mw.plugin.settings.R.id.clear_record);
        clearRecord.setOnClickListener(this);
        recordList = findViewById(com.huawei.mw.plugin.settings.R.id.list_record);
        signalGridView = findViewById(com.huawei.mw.plugin.settings.R.id.signal_gridview);
        signal5gIndicator = findViewById(com.huawei.mw.plugin.settings.R.id.signal_5g_indicator);
        historyPositionRecord =
            findViewById(com.huawei.mw.plugin.settings.R.id.history_position_record);
        routerView = findViewById(com.huawei.mw.plugin.settings.R.id.router_view);
        bannerDivider = findViewById(com.huawei.mw.plugin.settings.R.id.banner_divider);
        // Keeps the outer ScrollView from taking gestures while a finger is down on the nested
        // record list, so the list can scroll itself; the lock is released on ACTION_UP.
        recordList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the list's own handling, since the listener
                // only adjusts interception.
                return false;
            }
        });
    }

    /**
     * Puts the page into its idle state, applies the mode settings, starts the SIM check through
     * judgeBridgeMode and the history load in parallel, and shows a loading dialog that their
     * callbacks dismiss together.
     */
    @Override
    public void initComplete() {
        createWaitingDialogBase();
        showWaitingDialogBase(getString(com.huawei.mw.plugin.settings.R.string.IDS_common_loading_label));
        noneDataHint.setVisibility(View.VISIBLE);
        signalPrompt.setVisibility(View.INVISIBLE);
        checkingLocationHint.setVisibility(View.GONE);
        signalGridView.setVisibility(View.GONE);
        checkFailedHint.setVisibility(View.GONE);
        checkButton.setText(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_start_check));
        // The check button stays disabled until handleSimStatus finds a usable SIM with service
        // and enables it.
        setCheckEnabled(false);
        judgeBridgeMode();

        // Example: with nrProductEnabled true a check sends 4 requests 5000 ms apart into a
        // 4-column grid; otherwise it sends 6 requests 2000 ms apart into 6 columns.
        if (nrProductEnabled) {
            checkingTimeHint.setText(getString(
                com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_detecting_tip,
                REQUEST_FIVE_G_TIME));
            signal5gIndicator.setVisibility(View.VISIBLE);
            maxPostTimes = FOUR_TIMES;
            postDelay = REQUEST_DELAY_TIME_IN_MS_FOR_FIVE_G;
            signalGridView.setNumColumns(FIVE_G_THREE_DIGITS_COLUMN_WIDTH);
        } else {
            checkingTimeHint.setText(getString(
                com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_detecting_tip,
                REQUEST_FOUR_G_TIME));
            signal5gIndicator.setVisibility(View.GONE);
            maxPostTimes = SIX_TIMES;
            postDelay = REQUEST_DELAY_TIME_IN_MS_FOR_FOUR_G;
            signalGridView.setNumColumns(FOUR_G_THREE_DIGITS_COLUMN_WIDTH);
        }
        historyRecords.clear();
        mIEntity.getLocationHistoryList(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entityModel) {
                // A failed response is only logged; the type test below decides whether any
                // records are taken.
                if (entityModel == null || entityModel.errorCode != 0) {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"load history record response fail"}));
                }
                if (entityModel instanceof MbbLocationHistoryListModel) {
                    MbbLocationHistoryListModel result = (MbbLocationHistoryListModel)entityModel;
                    // The field now refers to the list returned in the model, and later saves
                    // clear and refill this same list.
                    historyRecords = result.getRecordList();
                } else {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"load history record fail"}));
                }
                // With records, the list adapter is built and bestRecord is found by scanning for
                // the highest score; with none, the empty-state views are shown and bestRecord is
                // null.
                if (historyRecords.size() > 0) {
                    historyAdapter = new MbbLocationHistoryAdapter(MbbLocationRecommendActivity.this,
                        historyRecords, nrProductEnabled);
                    recordList.setAdapter(historyAdapter);
                    historyPositions.clear();
                    bestRecord = new MbbLocationOperationHistoryModel().new MbbLocationHistoryRecordBean();
                    for (MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean record : historyRecords) {
                        historyPositions.add(record.getTestPosition());
                        // Strict comparison keeps the first of equal scores: scores 60, 85, 85
                        // make the second record the best, with its position shown in the banner
                        // text.
                        if (record.getTestScore() > bestRecord.getTestScore()) {
                            bestRecord.setTestScore(record.getTestScore());
                            bestRecord.setTestPosition(record.getTestPosition());
                        }
                    }
                    historyPositionRecord.setText(getString(
                        com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_history_recommend,
                        bestRecord.getTestPosition()));
                    checkRecord.setVisibility(View.VISIBLE);
                    fillView.setVisibility(View.GONE);
                    routerView.setVisibility(View.GONE);
                    bannerDivider.setVisibility(View.GONE);
                } else {
                    fillView.setVisibility(View.VISIBLE);
                    checkRecord.setVisibility(View.GONE);
                    routerView.setVisibility(View.VISIBLE);
                    bannerDivider.setVisibility(View.VISIBLE);
                    bestRecord = null;
                }
                historyLoaded = true;
                if (simStatusLoaded) {
                    dismissWaitingDialogBase();
                }
            }
        });
        // The base class can run this again without resetting the other flags, so only isChecking
        // is forced back to the idle state here.
        isChecking = false;
    }

    /**
     * Handles the check button (start or cancel), the clear-record text (confirm dialog) and the
     * SIM hint text (opens the matching unlock or diagnosis screen).
     */
    @Override
    public void onClick(View view) {
        if (view == null || clickLocked) {
            return;
        }
        clickLocked = true;
        int resId = view.getId();
        if (resId == com.huawei.mw.plugin.settings.R.id.check_button) {
            // The same button cancels a running check, or else starts one only after
            // checkFunctionStatus confirms the device function is free.
            if (isChecking) {
                stopCheck();
            } else {
                checkFunctionStatus(CHECKING);
            }
        } else if (resId == com.huawei.mw.plugin.settings.R.id.clear_record) {
            View clearHistoryView = LayoutInflater.from(this).inflate(
                com.huawei.mw.plugin.settings.R.layout.mbb_layout_location_clear_history_dialog, null);
            TextView cancel = clearHistoryView.findViewById(com.huawei.mw.plugin.settings.R.id.cancel);
            TextView confirm = clearHistoryView.findViewById(com.huawei.mw.plugin.settings.R.id.confirm);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (clearHistoryDialog != null && clearHistoryDialog.isShowing()) {
                        clearHistoryDialog.dismiss();
                    }
                }
            });
            // Confirming does not clear directly; checkFunctionStatus with CLEARING calls
            // clearHistory only when the function is free, or else shows the busy dialog.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (clearHistoryDialog != null && clearHistoryDialog.isShowing()) {
                        clearHistoryDialog.dismiss();
                    }
                    showWaitingDialogBase(getString(
                        com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_emptying));
                    checkFunctionStatus(CLEARING);
                }
            });
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setView(clearHistoryView);
            clearHistoryDialog = builder.create();
            clearHistoryDialog.setMessageGravity(Gravity.BOTTOM);
            clearHistoryDialog.show();
        } else if (resId == com.huawei.mw.plugin.settings.R.id.sim_hint_text) {
            // The request code equals simUnlockType, so onActivityResult can tell that the user
            // returned from one of these three screens.
            Intent intentUnlock = new Intent();
            intentUnlock.putExtra("fromLocationActivity", true);
            if (simUnlockType == SIM_UNLOCK_BY_PIN) {
                intentUnlock.setClassName(getPackageName(), PinUnlockActivity.class.getName());
                startActivityForResult(intentUnlock, SIM_UNLOCK_BY_PIN);
            } else if (simUnlockType == SIM_UNLOCK_BY_PUK) {
                intentUnlock.setClassName(getPackageName(), PukUnlockActivity.class.getName());
                startActivityForResult(intentUnlock, SIM_UNLOCK_BY_PUK);
            } else if (simUnlockType == SIM_UNLOCK_BY_ONE_CLICK) {
                intentUnlock.setClassName(getPackageName(),
                    "com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity");
                startActivityForResult(intentUnlock, SIM_UNLOCK_BY_ONE_CLICK);
            } else {
                FileLogger.logWarn(TAG, "toPinOrPukUnlockActivity pin or puk fail");
            }
        }
        clickLocked = false;
    }

    /**
     * On return from any of the three SIM screens, whatever the result code, the loading dialog is
     * shown and judgeBridgeMode runs again so the SIM hint and the check button reflect the new
     * state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SIM_UNLOCK_BY_PIN || requestCode == SIM_UNLOCK_BY_PUK ||
            requestCode == SIM_UNLOCK_BY_ONE_CLICK) {
            showWaitingDialogBase(getString(com.huawei.mw.plugin.settings.R.string.IDS_common_loading_label));
            judgeBridgeMode();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the cached module switch; when its bridge flag is 1, it asks the device for the bridge
     * mode, and a mode of 1 shows a non-cancellable dialog whose confirm closes the page. In every
     * other case, it fetches the SIM lock and then the PIN status and passes that status to
     * handleSimStatus. Without a cached module switch, no request is sent.
     */
    private void judgeBridgeMode() {
        BaseEntityModel moduleSwitch = EntityCache.getCachedModel("module-switch");
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel result = (GlobalModuleSwitchIoEntityModel)moduleSwitch;
            if (result.getBridgeEnabled() == 1) {
                mIEntity.getSecurityBridgeMode(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel bridge) {
                        // A failed or unexpected bridge response is treated like bridge mode being
                        // off and falls through to the SIM checks.
                        if (bridge instanceof SecurityBridgeModeEntityModel && bridge.errorCode == 0
                            && ((SecurityBridgeModeEntityModel)bridge).getBridgeMode() == 1) {
                            dismissLoadingDialog();
                            View functionDisableDialog = LayoutInflater
                                .from(MbbLocationRecommendActivity.this)
                                .inflate(com.huawei.mw.plugin.settings.R.layout.mbb_layout_function_disable_dialog, null);
                            TextView confirmButton = functionDisableDialog
                                .findViewById(com.huawei.mw.plugin.settings.R.id.confirm);
                            confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    if (mFunctionDisableDialog != null && mFunctionDisableDialog.isShowing()) {
                                        mFunctionDisableDialog.dismiss();
                                    }
                                    finish();
                                }
                            });
                            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
                                MbbLocationRecommendActivity.this);
                            builder.setView(functionDisableDialog);
                            mFunctionDisableDialog = builder.create();
                            mFunctionDisableDialog.setCanceledOnTouchOutside(false);
                            mFunctionDisableDialog.setMessageGravity(Gravity.BOTTOM);
                            mFunctionDisableDialog.show();
                        } else {
                            // The lock state is fetched before the PIN status because
                            // handleSimStatus reads pinSimLockModel when the SIM state is 257.
                            mIEntity.getPinSimLock(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel model) {
                                    if (model == null || model.errorCode != 0) {
                                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                            new Object[] {"get simLock status response fail"}));
                                    }
                                    if (model instanceof PinSimLockEntityModel) {
                                        // On a wrong-type response the field keeps its earlier
                                        // value; while it is still null, handleSimStatus shows the
                                        // SIM lock hint and keeps the check disabled.
                                        pinSimLockModel = (PinSimLockEntityModel)model;
                                        Integer.valueOf(pinSimLockModel.getSimLockEnable());
                                    } else {
                                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                            new Object[] {"get simLock status fail"}));
                                    }
                                    mIEntity.getPinStatus(new ResponseCallback4() {
                                        @Override
                                        public final void onResponse(BaseEntityModel entityModel) {
                                            if (entityModel == null || entityModel.errorCode != 0) {
                                                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                                    new Object[] {"get sim status response fail"}));
                                            }
                                            if (entityModel instanceof PinStatusEntityModel) {
                                                PinStatusEntityModel simPinStatusModel = (PinStatusEntityModel)entityModel;
                                                handleSimStatus(simPinStatusModel);
                                            } else {
                                                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                                    new Object[] {"get sim status fail"}));
                                            }
                                            // Set even when the status response failed, so the
                                            // loading dialog can still close once history has
                                            // loaded.
                                            simStatusLoaded = true;
                                            if (historyLoaded) {
                                                dismissWaitingDialogBase();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            } else {
                // Same SIM lock then PIN status sequence as the bridge branch, reached when the
                // bridge flag is not 1.
                mIEntity.getPinSimLock(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel model) {
                        if (model == null || model.errorCode != 0) {
                            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                new Object[] {"get simLock status response fail"}));
                        }
                        if (model instanceof PinSimLockEntityModel) {
                            pinSimLockModel = (PinSimLockEntityModel)model;
                            Integer.valueOf(pinSimLockModel.getSimLockEnable());
                        } else {
                            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                new Object[] {"get simLock status fail"}));
                        }
                        mIEntity.getPinStatus(new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel entityModel) {
                                if (entityModel == null || entityModel.errorCode != 0) {
                                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                        new Object[] {"get sim status response fail"}));
                                }
                                if (entityModel instanceof PinStatusEntityModel) {
                                    PinStatusEntityModel simPinStatusModel = (PinStatusEntityModel)entityModel;
                                    handleSimStatus(simPinStatusModel);
                                } else {
                                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                                        new Object[] {"get sim status fail"}));
                                }
                                simStatusLoaded = true;
                                if (historyLoaded) {
                                    dismissWaitingDialogBase();
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * The disabled state uses both a paler colour and a non-clickable button, so the check button
     * ignores taps until it is enabled again.
     */
    final void setCheckEnabled(boolean isEnable) {
        if (isEnable) {
            checkButton.setTextColor(getResources().getColor(com.huawei.mw.plugin.settings.R.color.mbb_color_basic_blue));
            checkButton.setClickable(true);
        } else {
            checkButton.setTextColor(
                getResources().getColor(com.huawei.mw.plugin.settings.R.color.mbb_color_basic_blue_disable));
            checkButton.setClickable(false);
        }
    }

    /**
     * Cancels a check locally at once, then tells the device to stop by sending postTimes -1.
     * checkCancelled is set first, so any reply or delayed request still in flight is dropped by
     * requestCheckInfo. The button is enabled again only in the reply callback, whether the stop
     * succeeded or not.
     */
    private void stopCheck() {
        setCheckEnabled(false);
        isChecking = false;
        checkCancelled = true;
        recommendModels.clear();
        checkButton.setText(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_start_check));
        checkingLocationHint.setVisibility(View.GONE);
        updateRecordVisibility();
        resetCheckView();
        MbbLocationRecommendModel model = new MbbLocationRecommendModel();
        model.postTimes = INVALID_POSTTIMES;
        mIEntity.fetchLocationRecommend(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"stop check signal fail"}));
                }
                setCheckEnabled(true);
            }
        });
    }

    /**
     * Asks the device whether the location function is free. A funcStatus of 0 runs the action
     * named by function; any other value shows the busy dialog. A failed or wrong-type response
     * shows the failure hint. In every case the waiting dialog is dismissed, and for CHECKING the
     * button is enabled again so a running check can be cancelled.
     */
    final void checkFunctionStatus(String function) {
        if (CHECKING.equals(function)) {
            setCheckEnabled(false);
        }
        mIEntity.getLocationFuncStatus(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null || entityModel.errorCode != 0) {
                    checkFailedHint.setVisibility(View.VISIBLE);
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"get check signal function status response fail"}));
                }
                if (entityModel instanceof MbbLocationFuncStatusModel) {
                    MbbLocationFuncStatusModel result = (MbbLocationFuncStatusModel)entityModel;
                    Integer.valueOf(result.funcStatus);
                    int funcStatus = result.funcStatus;
                    if (funcStatus == 0) {
                        if (CHECKING.equals(function)) {
                            startChecking();
                        } else if (SAVING.equals(function)) {
                            saveTestResult();
                        } else if (CLEARING.equals(function)) {
                            clearHistory();
                        } else {
                            FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs(new Object[] {"get checking func status mode fail"}));
                        }
                    } else {
                        dismissWaitingDialogBase();
                        showUsingDialog(function);
                    }
                } else {
                    checkFailedHint.setVisibility(View.VISIBLE);
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"get check signal function status fail"}));
                }
                dismissWaitingDialogBase();
                if (CHECKING.equals(function)) {
                    setCheckEnabled(true);
                }
            }
        });
    }

    /**
     * With history the record list replaces the filler, router picture and divider; with none the
     * reverse.
     */
    final void updateRecordVisibility() {
        if (historyRecords.size() > 0) {
            checkRecord.setVisibility(View.VISIBLE);
            fillView.setVisibility(View.GONE);
            routerView.setVisibility(View.GONE);
            bannerDivider.setVisibility(View.GONE);
        } else {
            checkRecord.setVisibility(View.GONE);
            fillView.setVisibility(View.VISIBLE);
            routerView.setVisibility(View.VISIBLE);
            bannerDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The transparent colour removes the form background that startChecking set.
     */
    final void resetCheckView() {
        noneDataHint.setVisibility(View.VISIBLE);
        signalGridView.setVisibility(View.GONE);
        lineForm.setBackgroundColor(0x00000000);
        signalPrompt.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds default names from the place1 string with an index and returns the first index from 1
     * to the list size that is not in use, or size plus 1. Example: with names for 1 and 3 and one
     * custom name (size 3), index 2 is returned; with only names for 1 and 2, index 3 is returned.
     */
    private String getNextPlaceName() {
        if (historyPositions.size() == 0) {
            return getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_place1, Integer.valueOf(1));
        }
        for (int index = 1; index <= historyPositions.size(); ++index) {
            if (!historyPositions.contains(
                getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_place1,
                    Integer.valueOf(index)))) {
                return getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_place1, index);
            }
        }
        return getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_place1,
            Integer.valueOf(historyPositions.size() + 1));
    }

    /**
     * Sends request number postTimes of the chain. Each good reply is appended to the window while
     * the front placeholder is dropped, and the next request is posted postDelay ms later. The
     * reply that brings currentPostTimes to maxPostTimes ends the check and opens the result
     * dialog. Example, FOUR_G mode: request 1 is sent at once, each later one 2000 ms after the
     * previous reply, and the sixth reply shows the result. Any error or wrong-type reply stops
     * the check.
     */
    final void requestCheckInfo(final int postTimes) {
        if (postTimes > maxPostTimes) {
            return;
        }
        MbbLocationRecommendModel model = new MbbLocationRecommendModel();
        model.postTimes = postTimes;
        Integer.valueOf(model.postTimes);
        // A follow-up posted before a cancel still runs, so it must return here without sending
        // anything.
        if (checkCancelled) {
            return;
        }
        requestPending = true;
        mIEntity.fetchLocationRecommend(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entityModel) {
                requestPending = false;
                // requestPending is cleared before this test, so a new check can start even though
                // this stale reply is ignored.
                if (checkCancelled) {
                    return;
                }
                if (entityModel == null || entityModel.errorCode != 0) {
                    checkFailedHint.setVisibility(View.VISIBLE);
                    // stopCheck also sends the stop request, so the device stops as well.
                    stopCheck();
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] {"post check info response fail"}));
                    return;
                }
                if (entityModel instanceof MbbLocationRecommendModel) {
                    MbbLocationRecommendModel model1 = (MbbLocationRecommendModel)entityModel;
                    Integer.valueOf(model1.current4gSignal);
                    Integer.valueOf(model1.current5gSignal);
                    Integer.valueOf(model1.recommendDegree);
                    Integer.valueOf(model1.testScore);
                    recommendModels.add(model1);
                    // Keeps the window at maxPostTimes entries: after k replies of 6, the last k
                    // slots hold the replies in arrival order and the rest are still placeholders.
                    recommendModels.remove(0);
                    if (signalAdapter != null) {
                        signalAdapter.notifyDataSetChanged();
                    }
                    // currentPostTimes counts handled replies, so this is true only for the last
                    // reply of the chain.
                    if (currentPostTimes == maxPostTimes) {
                        isChecking = false;
                        checkButton.setText(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_start_check));
                        checkingLocationHint.setVisibility(View.GONE);
                        updateRecordVisibility();
                        View view = LayoutInflater.from(MbbLocationRecommendActivity.this).inflate(
                            com.huawei.mw.plugin.settings.R.layout.mbb_layout_location_test_result_dialog, null);
                        scoreDialog = view.findViewById(com.huawei.mw.plugin.settings.R.id.score_dialog);
                        locationEdit = view.findViewById(com.huawei.mw.plugin.settings.R.id.location_dialog);
                        InputFilter inputFilter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
                        locationEdit.setFilters(new InputFilter[] {inputFilter});
                        replaceHint = view.findViewById(com.huawei.mw.plugin.settings.R.id.replace_hint);
                        starRatingBar = view.findViewById(com.huawei.mw.plugin.settings.R.id.star_ratingbar);
                        inputErrorTips = view.findViewById(com.huawei.mw.plugin.settings.R.id.input_error_tips);
                        TextView ratingText = view.findViewById(com.huawei.mw.plugin.settings.R.id.rating_text);
                        if (nrProductEnabled) {
                            ratingText.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_index);
                        } else {
                            ratingText.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_index_4g);
                        }
                        TextView cancel = view.findViewById(com.huawei.mw.plugin.settings.R.id.cancel_dialog);
                        TextView confirm = view.findViewById(com.huawei.mw.plugin.settings.R.id.confirm_dialog);

                        if (recommendModels.size() != 0) {
                            currentRecord = new MbbLocationOperationHistoryModel().new MbbLocationHistoryRecordBean();
                            MbbLocationRecommendModel model2 =
                                recommendModels.get(recommendModels.size() - 1);
                            if (scoreDialog != null) {
                                scoreDialog.setText(String.valueOf(model2.testScore));
                                currentRecord.setTestScore(model2.testScore);
                            }
                            if (starRatingBar != null) {
                                starRatingBar.setRating(model2.recommendDegree);
                                currentRecord.setRecommendDegree(model2.recommendDegree);
                            }
                            // 判断是否是最优位置
                            if (replaceHint != null) {
                                // Without history the tip depends only on recommendDegree; with
                                // history, a score equal to or above the best record's counts as
                                // the new best spot.
                                if (bestRecord == null) {
                                    if (model2.recommendDegree == REGEX_NUM) {
                                        replaceHint.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip);
                                    } else if (model2.recommendDegree == REGEX_NUM - 1
                                        || model2.recommendDegree == REGEX_NUM - 2) {
                                        replaceHint.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip);
                                    } else if (model2.recommendDegree < REGEX_NUM - 2) {
                                        replaceHint.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_bad_signal_tip);
                                    } else {
                                        FileLogger.logWarn(TAG, "model recommendDegree abnormal");
                                    }
                                } else {
                                    if (model2.testScore >= bestRecord.getTestScore()) {
                                        replaceHint.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_best_signal_tip);
                                    } else {
                                        replaceHint.setText(getString(
                                            com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip,
                                            bestRecord.getTestPosition()));
                                    }
                                }
                            }
                            // 位置命名
                            if (locationEdit != null) {
                                String placeName = getNextPlaceName();
                                // Only the hint is set, so leaving the field empty saves the
                                // suggested name: saveTestResult falls back to the hint.
                                locationEdit.setHint(placeName);
                                locationEdit.setSelection(locationEdit.getText().length());
                            }
                            // A 12-digit timestamp to the minute, formatted with the root
                            // locale.
                            currentRecord.setTestTime((new SimpleDateFormat(
                                "yyyyMMddHHmm", Locale.ROOT)).format(new Date()));
                        }
                        // 取消按钮监听器
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Cancelling discards the reading, and the grid is reset only if
                                // the dialog was still open.
                                currentRecord = null;
                                if (resultDialog != null && resultDialog.isShowing()) {
                                    resultDialog.dismiss();
                                    resetCheckView();
                                }
                            }
                        });
                        // 保存按钮监听器
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The dialog stays open when the name is rejected;
                                // saveTestResultEntry closes it only once the name passes.
                                saveTestResultEntry();
                            }
                        });
                        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(MbbLocationRecommendActivity.this);
                        builder.setView(view);
                        // A result dialog that is still open is dismissed before the new one
                        // replaces the field.
                        if (resultDialog != null && resultDialog.isShowing()) {
                            resultDialog.dismiss();
                            resultDialog = null;
                        }
                        resultDialog = builder.create();
                        resultDialog.setMessageGravity(Gravity.BOTTOM);
                        // Not cancellable, so the user has to choose cancel or save; the busy
                        // dialog can show it again after a blocked save.
                        resultDialog.setCancelable(false);
                        resultDialog.show();

                        // 自动检测后，隐藏红点
                        if (showRedPoint) {
                            Intent redPointHide = new Intent();
                            redPointHide.setAction("hide_location_red_point");
                            if (mLocalBroadcast != null) {
                                mLocalBroadcast.sendBroadcast(redPointHide);
                            }
                        }
                        return;
                    }
                    // Counts the reply just handled; the guard below stops the chain after request
                    // maxPostTimes, and requestCheckInfo rechecks the bound.
                    currentPostTimes = currentPostTimes + 1;
                    if (postTimes + 1 <= maxPostTimes) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                requestCheckInfo(postTimes + 1);
                            }
                        }, postDelay);
                    }
                } else {
                    checkFailedHint.setVisibility(View.VISIBLE);
                    stopCheck();
                    FileLogger.logWarn(TAG, "post check info fail");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops any queued follow-up so no request is sent after the page is gone.
        handler.removeCallbacksAndMessages(null);

        // checkCancelled starts false and only stopCheck sets it, so the stop request is sent on
        // exit after a finished check and also when no check was started.
        if (!checkCancelled) {
            MbbLocationRecommendModel model = new MbbLocationRecommendModel();
            model.postTimes = INVALID_POSTTIMES;
            mIEntity.fetchLocationRecommend(model, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel entityModel) {
                }
            });
        }
        super.onDestroy();
    }

    /**
     * Maps the SIM state to the hint text and whether the check button may be used. The value 255
     * selects the no_simcard text. The value 257 goes on to check the lock and service. The values
     * 260 and 261 show the pin_lock text with the PIN or PUK screen as the tap target. Any other
     * value changes nothing.
     */
    private void handleSimStatus(PinStatusEntityModel model) {
        Integer.valueOf(model.getSimState());
        int simState = model.getSimState();
        if (simState != 255) {
            if (simState != 257) {
                if (simState != 260) {
                    if (simState == 261) {
                        simHintText.setVisibility(View.VISIBLE);
                        simHintText.setText(com.huawei.mw.plugin.settings.R.string.IDS_plugin_signal_intensity_detection_pin_lock);
                        simUnlockType = SIM_UNLOCK_BY_PUK;
                        simHintText.setClickable(true);
                        setCheckEnabled(false);
                    }
                } else {
                    simHintText.setVisibility(View.VISIBLE);
                    simHintText.setText(com.huawei.mw.plugin.settings.R.string.IDS_plugin_signal_intensity_detection_pin_lock);
                    simUnlockType = SIM_UNLOCK_BY_PIN;
                    simHintText.setClickable(true);
                    setCheckEnabled(false);
                }
            } else {
                // A missing lock model, or simLockEnable equal to 1, leads to the else branch: the
                // simlock hint, which cannot be tapped.
                if (pinSimLockModel != null && pinSimLockModel.getSimLockEnable() != 1) {
                    boolean isNoService = false;
                    BaseEntityModel monitoringStatusModel = EntityCache.getCachedModel("monitoring-status");
                    if (monitoringStatusModel instanceof MonitoringStatusEntityModel) {
                        MonitoringStatusEntityModel result = (MonitoringStatusEntityModel)monitoringStatusModel;
                        // The extended network type wins unless it is -1. No service means a
                        // service domain of 0, a service status other than 2, or a network type of
                        // 0; without a cached status, service is assumed.
                        int networkType = result.getCurrentNetworkTypeEx() != -1
                            ? result.getCurrentNetworkTypeEx() : result.getCurrentNetworkType();
                        if (result.getCurrentServiceDomain() == 0 || result.getServiceStatus()
                            != 2 || networkType == 0) {
                            isNoService = true;
                        }
                    }
                    if (!isNoService) {
                        simHintText.setVisibility(View.GONE);
                        setCheckEnabled(true);
                        Intent intent = getIntent();
                        SafeIntent safeIntent = new SafeIntent(intent);
                        // The extra is read here, so an automatic check starts only with a usable
                        // SIM, and again each time a return from an unlock screen reaches this
                        // branch.
                        showRedPoint = safeIntent.getBooleanExtra(
                            INTENT_EXTRA_IS_LOCATION_RECOMMEND_SHOW_RED_POINT, false);
                        FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[] {"isShowRedPoint = ", showRedPoint}));
                        // 带红点启动时，自动检测
                        if (showRedPoint) {
                            checkFunctionStatus(CHECKING);
                        }
                    } else {
                        simHintText.setVisibility(View.VISIBLE);
                        simHintText.setText(com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service);
                        // Tapping the hint then opens the diagnosis screen through the ONE_CLICK
                        // request code.
                        simUnlockType = SIM_UNLOCK_BY_ONE_CLICK;
                        simHintText.setClickable(true);
                        setCheckEnabled(false);
                    }
                } else {
                    simHintText.setVisibility(View.VISIBLE);
                    simHintText.setText(com.huawei.mw.plugin.settings.R.string.IDS_plugin_signal_intensity_detection_simlock);
                    simHintText.setClickable(false);
                    setCheckEnabled(false);
                }
            }
        } else {
            simHintText.setVisibility(View.VISIBLE);
            simHintText.setText(com.huawei.mw.plugin.settings.R.string.IDS_plugin_signal_intensity_detection_no_simcard);
            simHintText.setClickable(false);
            setCheckEnabled(false);
        }
    }

    /**
     * Starts a check unless a request of the previous chain still awaits its reply. It switches
     * the views to the checking layout, fills the window with maxPostTimes placeholders behind a
     * new grid adapter, and resets the counters before sending request 1.
     */
    private void startChecking() {
        if (requestPending) {
            checkFailedHint.setVisibility(View.VISIBLE);
            return;
        }
        isChecking = true;
        checkingLocationHint.setVisibility(View.VISIBLE);
        lineForm.setBackgroundResource(com.huawei.mw.plugin.settings.R.drawable.mbb_shape_location_bg_form);
        signalGridView.setVisibility(View.GONE);
        checkRecord.setVisibility(View.GONE);
        signalPrompt.setVisibility(View.VISIBLE);
        fillView.setVisibility(View.VISIBLE);
        noneDataHint.setVisibility(View.GONE);
        checkFailedHint.setVisibility(View.GONE);
        routerView.setVisibility(View.GONE);
        bannerDivider.setVisibility(View.GONE);
        checkButton.setText(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_cancel_detection));
        recommendModels.clear();
        for (int index = 0; index < maxPostTimes; ++index) {
            recommendModels.add(new MbbLocationRecommendModel());
        }
        signalAdapter = new LocationRecommendAdapter(this, recommendModels, nrProductEnabled);
        signalGridView.setVisibility(View.VISIBLE);
        signalGridView.setAdapter(signalAdapter);

        // Clearing queued follow-ups and then resetting checkCancelled keeps a delayed request
        // from an earlier check from joining this new chain.
        handler.removeCallbacksAndMessages(null);
        currentPostTimes = 1;
        checkCancelled = false;
        requestCheckInfo(1);
    }

    /**
     * Sends the full history with the new record prepended, using operation 0. The local lists are
     * working copies, and the fields take them over only after a successful reply, so a failure
     * leaves the shown history untouched. Example: with 20 saved records the last one is dropped
     * before the new one is added, so 20 are sent. Expects the result dialog views to exist, since
     * it reads locationEdit.
     */
    private void saveTestResult() {
        if (currentRecord != null) {
            String placeName = locationEdit.getText().toString();
            if (TextUtils.isEmpty(locationEdit.getText().toString())) {
                placeName = locationEdit.getHint().toString();
            }
            final ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> list
                = new ArrayList<>(historyRecords);
            final ArrayList<String> list1 = new ArrayList<>(historyPositions);
            currentRecord.setTestPosition(placeName);
            if (list.size() >= MAX_SAVE_HISTORY_RECORD_COUNT) {
                list.remove(list.size() - 1);
            }
            if (list1.size() >= MAX_SAVE_HISTORY_RECORD_COUNT) {
                list1.remove(list1.size() - 1);
            }
            list.add(0, currentRecord);
            list1.add(0, placeName);
            MbbLocationOperationHistoryModel model = new MbbLocationOperationHistoryModel();
            model.setOperations(0);
            model.setPositionInfoList(list);
            mIEntity.setLocationOperationHistory(model, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel entityModel) {
                    if (entityModel == null || entityModel.errorCode != 0) {
                        currentRecord = null;
                        checkFailedHint.setVisibility(View.VISIBLE);
                        FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs(new Object[] {"save test result fail"}));
                    } else {
                        historyRecords.clear();
                        historyRecords.addAll(list);
                        historyPositions.clear();
                        historyPositions.addAll(list1);
                        // A size of 1 means this save created the first record while bestRecord
                        // was null; a fresh bean is made so the comparison below can record it as
                        // the best.
                        if (historyRecords.size() == 1) {
                            bestRecord = new MbbLocationOperationHistoryModel().new MbbLocationHistoryRecordBean();
                        }
                        if (currentRecord != null && bestRecord != null &&
                            currentRecord.getTestScore() >= bestRecord.getTestScore()) {
                            bestRecord.setTestScore(currentRecord.getTestScore());
                            bestRecord.setTestPosition(currentRecord.getTestPosition());
                            historyPositionRecord.setText(getString(
                                com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_placement_recommend_history_recommend,
                                bestRecord.getTestPosition()));
                        }
                    }
                    // The view, grid and waiting dialog are refreshed after both success and
                    // failure.
                    updateHistoryView();
                    resetCheckView();
                    dismissWaitingDialogBase();
                }
            });
        }
    }

    /**
     * Rejects a name that is not empty but contains only whitespace, showing a shaking error tip
     * and keeping the dialog open. An empty name is allowed because the hint is used instead. An
     * accepted name closes the dialog and goes through checkFunctionStatus with SAVING.
     */
    private void saveTestResultEntry() {
        String placeName = locationEdit.getText().toString();
        if (!TextUtils.isEmpty(placeName) && TextUtils.isEmpty(placeName.trim())) {
            inputErrorTips.setVisibility(View.VISIBLE);
            Animation shake = AnimationUtils.loadAnimation(this,
                com.huawei.mw.plugin.settings.R.anim.shake);
            inputErrorTips.startAnimation(shake);
            inputErrorTips.setFocusable(true);
            inputErrorTips.setFocusableInTouchMode(true);
            inputErrorTips.requestFocus();
            return;
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        showWaitingDialogBase(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_saving));
        checkFunctionStatus(SAVING);
    }

    /**
     * Shows a one-button notice that clearing failed; dismissing is wrapped because the window can
     * already be gone when the button is pressed.
     */
    private void clearHistoryRecordFailed() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_update_prompt_title));
        dialogInfo.setContent(getString(com.huawei.mw.plugin.settings.R.string.IDS_mbb_placement_recommend_clear_failed));
        dialogInfo.setNegativeButtonMsg(null);
        dialogInfo.setPositiveButtonMsg(getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_harddisk_storage_notice));
        dialogInfo.setNegativeClick(null);
        dialogInfo.setPositiveClick(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException | WindowManager.BadTokenException ex) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                        new Object[] {"showClearHistoryRecordFailDialog Exception."}));
                }
            }
        });
        createConfirmDialogBase(dialogInfo);
        showConfirmDialogBase();
    }

    /**
     * Asks the device with operation 1 and no list to delete the history; only a successful reply
     * clears the local lists, bestRecord and the record views, while a failure shows the notice
     * dialog.
     */
    private void clearHistory() {
        if (clearHistoryDialog != null && clearHistoryDialog.isShowing()) {
            clearHistoryDialog.dismiss();
        }
        if (checkFailedHint.getVisibility() == View.VISIBLE) {
            checkFailedHint.setVisibility(View.GONE);
        }
        MbbLocationOperationHistoryModel model = new MbbLocationOperationHistoryModel();
        model.setOperations(1);
        model.setPositionInfoList(null);
        mIEntity.setLocationOperationHistory(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entity) {
                dismissWaitingDialogBase();
                if (entity == null || entity.errorCode != 0) {
                    clearHistoryRecordFailed();
                } else {
                    historyRecords.clear();
                    historyPositions.clear();
                    if (historyAdapter != null) {
                        historyAdapter.notifyDataSetChanged();
                    }
                    bestRecord = null;
                    checkRecord.setVisibility(View.GONE);
                    fillView.setVisibility(View.VISIBLE);
                    routerView.setVisibility(View.VISIBLE);
                    bannerDivider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The first record gets a new adapter because none may exist yet when the page opened with an
     * empty history; later saves only notify the existing one. The filler is hidden last,
     * overriding updateRecordVisibility.
     */
    private void updateHistoryView() {
        if (historyRecords.size() == 1) {
            historyAdapter = new MbbLocationHistoryAdapter(MbbLocationRecommendActivity.this,
                historyRecords, nrProductEnabled);
            recordList.setAdapter(historyAdapter);
        } else if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        updateRecordVisibility();
        fillView.setVisibility(View.GONE);
    }

    /**
     * Tells the user that the device function is busy. For a blocked save, confirming shows the
     * result dialog again with currentRecord kept, so the save can be retried.
     */
    private void showUsingDialog(final String function) {
        View usingView = LayoutInflater.from(this).inflate(
            com.huawei.mw.plugin.settings.R.layout.mbb_layout_location_using_dialog, null);
        TextView confirmButton = usingView.findViewById(com.huawei.mw.plugin.settings.R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (usingDialog != null && usingDialog.isShowing()) {
                    usingDialog.dismiss();
                }
                if (SAVING.equals(function) && resultDialog != null) {
                    resultDialog.show();
                }
            }
        });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(usingView);
        usingDialog = builder.create();
        usingDialog.setMessageGravity(Gravity.BOTTOM);
        usingDialog.show();
    }
}
