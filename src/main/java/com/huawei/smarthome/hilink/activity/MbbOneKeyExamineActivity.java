/*
 * Runs the one-key check screen: it asks the presenter which check items apply, lists them, checks
 * them one at a time and turns the results into a 0–100 score, a status line and a bottom button.
 * Work moves through OneKeyExamineHandler. The presenter posts numbered messages that the handler
 * routes to checkBehaviorFinish, checkItemFinish, checkAllFinish and the optimize-finish methods.
 * After checkBehaviorFinish, the activity's mCheckList, the presenter's mCheckList and the
 * adapter's models are one list object, and each model's pos is used as its adapter position.
 * initData needs the views that initView binds, and recycleData releases the presenter so that
 * later messages are ignored.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.IndexClickListener;
import cafebabe.InitEntityCallback;
import cafebabe.LocalEntityCallback;
import cafebabe.EntityErrorCallback;
import cafebabe.ModuleSwitchCallback;
import cafebabe.OneKeyExaminePresenter;
import cafebabe.ResultOrderComparator;
import cafebabe.WifiSwitchFallbackCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.MbbBaseHandler;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbOneKeyExamineAdapter;
import com.huawei.smarthome.hilink.model.MbbOneKeyExamineModel;

import java.util.ArrayList;
import java.util.Collections;

public class MbbOneKeyExamineActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Score shown at the start of every run, before any item finishes, through the same number
     * format resource as the live score.
     */
    private static final int DEFAULT_SCORE = 0;
    /**
     * Scale for the score: updateProgress multiplies the count of items in status 20000 by this
     * before dividing by the list size.
     */
    private static final int MAX_SCORE = 100;
    private static final String TAG = "MbbOneKeyExamineActivity";
    /**
     * Request code for launching OneClickDiagnosisActivity from the network item; onActivityResult
     * reruns the whole examination without checking it.
     */
    private static final int REQUEST_CODE = 10000;

    /**
     * Item list on screen. After checkBehaviorFinish it is the same object as the presenter's
     * mCheckList and the adapter's models, so a status change on a model is seen by all three.
     */
    private ArrayList<MbbOneKeyExamineModel> mCheckList =
        new ArrayList<>();
    private MbbOneKeyExamineAdapter mOneClickDiagnoseAdapter;
    private OneKeyExamineHandler mOneKeyExamineHandler;
    private RecyclerView mCheckRecyclerView;
    private Button mCheckResult;
    private ImageView mRoundProgressImageView;
    private OneKeyExaminePresenter mOneClickDiagnosePresenter;
    private Animation mRoundProgressAnim;
    private TextView mCheckStatus;
    private TextView mCheckScore;
    private TextView mCheckScoreUnit;
    private RelativeLayout mProgressLayout;
    private LinearLayout mCheckResultLayout;
    private View mDivideLine;
    /**
     * Set when a login status of 0 triggers a reload and cleared only by status -1, so further 0
     * statuses do not reload again until -1 arrives.
     */
    private boolean mIsLoading;
    /**
     * True when optimization was started from the bottom button and false when it was started from
     * a single list item; the Wi-Fi dialog's positive button reads it to pick between optimizing
     * everything and optimizing one item.
     */
    private boolean mIsOneKeyClick;

    /**
     * 按钮状态
     */
    private int mCheckButtonStatus;
    /**
     * Set by showWifiDialog. When true, the connection is prepared before optimizing and
     * reconnected after the Wi-Fi quality item, or the whole run, has been optimized.
     */
    private boolean mIsNetNeedReconnect;

    /**
     * Positive button of the Wi-Fi dialog. It dismisses the dialog, prepares reconnection if the
     * flag is set and shows the non-cancellable optimizing dialog. It then either optimizes
     * everything or, after a single-item click, optimizes only the first item with id 1003 in the
     * list.
     */
    private DialogInterface.OnClickListener mPositiveAutoButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (isFinishing()) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mOneClickDiagnosePresenter == null) {
                return;
            }
            if (mIsNetNeedReconnect) {
                beforeReconnectWifiDoSomething();
            }
            showOptimizeDialog();
            // The one-key path passes the reconnect flag through, while setAbnormalClick's direct
            // path always passes true.
            if (mIsOneKeyClick) {
                mOneClickDiagnosePresenter.startOptimizeAll(mIsNetNeedReconnect);
                return;
            }
            if (mCheckList.isEmpty()) {
                FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("mPositiveAutoButtonClick mCheckList is null or empty"));
                return;
            }
            for (MbbOneKeyExamineModel model : mCheckList) {
                if (model == null) {
                    continue;
                }
                if (model.getId() == 1003) {
                    mOneClickDiagnosePresenter.optimizeItem(model);
                    return;
                }
            }
        }
    };

    /**
     * Negative button only closes the dialog; no optimization starts and the flags set by
     * showWifiDialog keep their values.
     */
    private DialogInterface.OnClickListener mNegativeAutoButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null || isFinishing()) {
                return;
            }
            dialog.dismiss();
        }
    };

    /**
     * Click on a list item. Out-of-range positions, null models and a released presenter are
     * ignored. Otherwise the item is routed by id: 1003 shows the Wi-Fi dialog first, 1000 opens
     * network diagnosis, and any other id is optimized at once.
     */
    private IndexClickListener mCheckInterface = new IndexClickListener() {
        @Override
        public void onClick(int pos) {
            if (isFinishing()) {
                return;
            }

            if (mCheckList.isEmpty()) {
                return;
            }

            if (pos >= 0 && pos < mCheckList.size()) {
                MbbOneKeyExamineModel model = mCheckList.get(pos);
                if (model == null) {
                    return;
                }
                if (mOneClickDiagnosePresenter == null) {
                    return;
                }
                // A single-item click clears queryPending and mIsOneKeyClick, the reverse of what
                // setAbnormalClick sets.
                mOneClickDiagnosePresenter.queryPending = false;
                mIsOneKeyClick = false;

                if (model.getId() == 1003) {
                    showWifiDialog();
                } else if (model.getId() == 1000) {
                    onClickNetwork();
                } else {
                    showOptimizeDialog();
                    mOneClickDiagnosePresenter.optimizeItem(model);
                }
            }
        }
    };

    /**
     * Opened for result, so returning from diagnosis triggers onActivityResult and a fresh
     * examination.
     */
    private void onClickNetwork() {
        Intent intent = new Intent();
        intent.setClass(this, OneClickDiagnosisActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity restarts the examination. Queued messages from the previous run
        // are dropped so they cannot act on the rebuilt list, then initData issues the queries
        // again.
        showLoadingDialog(true);
        mOneKeyExamineHandler.removeCallbacksAndMessages(null);
        initData();
    }

    /**
     * Handles message 1001 by turning the presenter's availableCheckIds into models and starting
     * the checks. Each model's pos is its index in availableCheckIds, and ids outside 1000–1005
     * are dropped, so pos equals the list index only when every id is known. With ids [1003,
     * 1001], Wi-Fi quality is at pos 0 and firewall at pos 1, and checkItemAt(0) starts with Wi-Fi
     * quality.
     */
    private void checkBehaviorFinish() {
        dismissLoadingDialog();
        if (mOneClickDiagnosePresenter == null || mCheckRecyclerView == null) {
            return;
        }
        ArrayList<MbbOneKeyExamineModel> checkList;
        // With no available ids the list is empty, but the screen still switches to the checking
        // state and checkItemAt(0) is still called.
        if (mOneClickDiagnosePresenter.availableCheckIds == null || mOneClickDiagnosePresenter.availableCheckIds
                .isEmpty()) {
            FileLogger.logError("MbbOneKeyExaminePresenter", "checkItems is null");
            checkList = new ArrayList<>(0);
        } else {
            ArrayList<MbbOneKeyExamineModel> checkList1 = new ArrayList<>();
            for (int i = 0; i < mOneClickDiagnosePresenter.availableCheckIds.size(); i++) {
                int id = mOneClickDiagnosePresenter.availableCheckIds.get(i);
                MbbOneKeyExamineModel model = new MbbOneKeyExamineModel();
                switch (id) {
                    case 1000:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_net_diagnosis,
                            R.string.IDS_plugin_onekey_diagnose_main_title);
                        break;
                    case 1001:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_firewall,
                            R.string.IDS_mbb_plugin_one_key_check_firewall);
                        break;
                    case 1002:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_wifi_mode,
                            R.string.IDS_mbb_plugin_one_key_check_wifi_stretch);
                        break;
                    case 1003:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_wifi_quality,
                            R.string.IDS_mbb_plugin_one_key_check_wifi_quality);
                        break;
                    case 1004:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_upgrade,
                            R.string.IDS_mbb_plugin_one_key_check_update);
                        break;
                    case 1005:
                        OneKeyExaminePresenter.fillItem(model, id, R.drawable.ic_mbb_user_experience,
                            R.string.IDS_plugin_guide_user_experience_project);
                        break;
                    default:
                        model = null;
                        break;
                }
                if (model != null) {
                    model.setPos(i);
                    checkList1.add(model);
                }
            }
            // The new list is stored on the presenter first and the activity takes the same object
            // back, so both work on identical models.
            mOneClickDiagnosePresenter.mCheckList = checkList1;
            checkList = mOneClickDiagnosePresenter.mCheckList;
        }
        mCheckList = checkList;
        mOneClickDiagnoseAdapter.models = mCheckList;
        // Items cannot be tapped while checks run; checkAllFinish makes them clickable again.
        mOneClickDiagnoseAdapter.clickable = false;
        setViewVisible();
        setRoundProgressImageView();
        mCheckStatus.setText(R.string.router_is_checking);
        mCheckResult.setText(R.string.IDS_common_cancel);
        mCheckScore.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, DEFAULT_SCORE));
        // While checking, the button reads Cancel, and onClick then just closes the screen.
        mCheckButtonStatus = CheckButtonStatus.CANCEL;
        mOneClickDiagnoseAdapter.notifyDataSetChanged();
        // pendingCount restarts at 0 before the first check; checkItemFinish compares it with the
        // number of ids to detect the end of the run.
        mOneClickDiagnosePresenter.pendingCount = 0;
        mOneClickDiagnosePresenter.checkItemAt(0);
    }

    /**
     * Refreshes one row by the model's pos, or every row when the model is null.
     */
    private void updateAdapter(MbbOneKeyExamineModel model) {
        if (mOneClickDiagnoseAdapter == null) {
            return;
        }
        if (model == null) {
            mOneClickDiagnoseAdapter.notifyDataSetChanged();
        } else {
            mOneClickDiagnoseAdapter.notifyItemChanged(model.getPos());
        }
    }

    /**
     * Handles message 1003 after one item's check and refreshes the score first. If pendingCount
     * equals the number of available ids, the ids are sorted with ResultOrderComparator and 1004
     * is posted. With a null model, 1004 is posted, pendingCount rises and a null 1003 is resent
     * after 500 ms. Otherwise the item at pos + 1 is checked: with three items, finishing pos 1
     * starts pos 2, while finishing pos 2 starts nothing, since 3 is not below the size.
     */
    private void checkItemFinish(MbbOneKeyExamineModel model) {
        updateAdapter(model);
        updateProgress(false);
        if (mOneClickDiagnosePresenter == null || mOneClickDiagnosePresenter.handler == null) {
            return;
        }
        int size = mOneClickDiagnosePresenter.availableCheckIds.size();
        if (mOneClickDiagnosePresenter.pendingCount == size) {//完成所有check sort
            mOneClickDiagnosePresenter.pendingCount = 0;
            Collections.sort(mOneClickDiagnosePresenter.availableCheckIds,
                new ResultOrderComparator(mOneClickDiagnosePresenter));
            if (mOneClickDiagnosePresenter.handler != null) {
                Message message = mOneClickDiagnosePresenter.handler.obtainMessage();
                message.what = 1004;
                mOneClickDiagnosePresenter.handler.sendMessage(message);
            }
        } else {
            if (model == null && mOneClickDiagnosePresenter.handler != null) {
                Message message = mOneClickDiagnosePresenter.handler.obtainMessage();
                message.what = 1004;
                mOneClickDiagnosePresenter.handler.sendMessage(message);
            }
            if (model == null) {
                mOneClickDiagnosePresenter.pendingCount++;
                mOneClickDiagnosePresenter.sendResultDelayed(null, 1003, 500L);
                return;
            }
            int index = model.getPos() + 1;
            if (index < mOneClickDiagnosePresenter.mCheckList.size()) {
                mOneClickDiagnosePresenter.checkItemAt(index);
            }
        }
    }

    /**
     * Handles 1004: taps are re-enabled, all rows are redrawn and the spinner stops even if the
     * presenter was released; only then are the status text, button and final score set.
     */
    private void checkAllFinish() {
        mOneClickDiagnoseAdapter.clickable = true;
        updateAdapter(null);
        stopRoundProgress();
        if (mOneClickDiagnosePresenter == null || mCheckRecyclerView == null) {
            return;
        }
        updateAbnormalCheckStatusView();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("updateProgress checkAllFinish"));
        updateProgress(true);
    }

    /**
     * Handles 1005 for one item. Reconnection happens only when the flag is set and the finished
     * item is Wi-Fi quality (1003); status, button and score are then recomputed.
     */
    private void optimizeItemFinish(MbbOneKeyExamineModel model) {
        dismissWaitingDialogBase();
        updateAdapter(model);
        if (mIsNetNeedReconnect && model != null && model.getId() == 1003) {
            reconnectWifi();
        }
        updateAbnormalCheckStatusView();
        updateProgress(true);
    }

    /**
     * Handles 1006 after optimize-all. It reconnects whenever the flag is set, then redraws every
     * row and recomputes status, button and score.
     */
    private void optimizeAllFinish() {
        dismissWaitingDialogBase();
        if (mIsNetNeedReconnect) {
            reconnectWifi();
        }
        if (mOneClickDiagnoseAdapter != null) {
            mOneClickDiagnoseAdapter.notifyDataSetChanged();
        }
        updateAbnormalCheckStatusView();
        updateProgress(true);
    }

    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.mbb_layout_one_key_examine_activity);
        showLoadingDialog(true);
        mCheckRecyclerView = findViewById(R.id.mbb_one_click_check_list);
        mRoundProgressImageView = findViewById(R.id.mbb_one_click_check_progress);
        mRoundProgressAnim = AnimationUtils.loadAnimation(this, R.anim.mbb_anim_progress);
        mProgressLayout = findViewById(R.id.mbb_one_click_check_progress_lyt);
        mCheckStatus = findViewById(R.id.mbb_one_click_check_status);
        mCheckResultLayout = findViewById(R.id.mbb_one_click_check_result_lyt);
        mCheckResult = findViewById(R.id.mbb_one_click_check_result);
        mCheckScore = findViewById(R.id.mbb_one_click_check_score);
        mDivideLine = findViewById(R.id.mbb_one_click_check_divide);
        mCheckScoreUnit = findViewById(R.id.mbb_one_click_check_score_unit);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCheckRecyclerView.setLayoutManager(linearLayoutManager);
        // Without an item animator, notifyItemChanged redraws a row in place, without the default
        // change animation.
        mCheckRecyclerView.setItemAnimator(null);
        mCheckResult.setOnClickListener(this);
        mOneKeyExamineHandler = new OneKeyExamineHandler(this);
        mOneClickDiagnosePresenter = new OneKeyExaminePresenter(mOneKeyExamineHandler);
        mOneClickDiagnoseAdapter = new MbbOneKeyExamineAdapter(mCheckInterface);
        mCheckRecyclerView.setAdapter(mOneClickDiagnoseAdapter);
        initData();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        if (status == -1) {
            mIsLoading = false;
        }
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs("--->:handleSendLoginStatus:status:", status));
        if (status == 0 && !HomeDeviceManager.isbLocal() && !mIsLoading) {
            mIsLoading = true;
            showLoadingDialog(true);
            mOneKeyExamineHandler.removeCallbacksAndMessages(null);
            initData();
        }
    }

    /**
     * Starts a run by filling availableCheckIds from entity callbacks and from cached models.
     * onQueryCompleted is called after each branch that finishes synchronously. On a non-local
     * version it is called in place of the local Wi-Fi feature query.
     */
    private void initData() {
        mCheckScore.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, DEFAULT_SCORE));
        // Counters are reset and the id list cleared before any query is issued, so a rerun does
        // not keep ids from the previous run.
        mOneClickDiagnosePresenter.mRestfulCount = 0;
        mOneClickDiagnosePresenter.availableCheckIds.clear();
        mOneClickDiagnosePresenter.mEntity.getDeviceFeatureSwitch(new InitEntityCallback(mOneClickDiagnosePresenter));
        mOneClickDiagnosePresenter.mEntity.getSecurityFirewallMode(new EntityErrorCallback(mOneClickDiagnosePresenter));
        if (!CommonLibUtils.isLocalVerSion()) {
            mOneClickDiagnosePresenter.onQueryCompleted();
        } else {
            mOneClickDiagnosePresenter.mEntity.getWifiFeatureSwitch(new LocalEntityCallback(mOneClickDiagnosePresenter));
        }

        // Without a cached Wi-Fi feature switch, the query goes to the device through
        // WifiSwitchFallbackCallback. With a cached one, id 1003 is added right away when channel
        // diagnosis is non-zero.
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = null;
        BaseEntityModel entityModel = EntityCache.getEntityModel("wifi-feature-switch");
        if (entityModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel)entityModel;
        }
        if (wifiFeatureSwitchEntityModel == null) {
            mOneClickDiagnosePresenter.mEntity.getWifiFeatureSwitch(new WifiSwitchFallbackCallback(mOneClickDiagnosePresenter));
        } else {
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs(
                "getWifiOptimizeBehavior wifi_channel_diagnosis_enable",
                wifiFeatureSwitchEntityModel.getWifiChannelDiagnosisEnable()));
            if (wifiFeatureSwitchEntityModel.getWifiChannelDiagnosisEnable() != 0) {
                mOneClickDiagnosePresenter.availableCheckIds.add(1003);
            }
            mOneClickDiagnosePresenter.onQueryCompleted();
        }

        //获取用户体验计划开启状态
        mOneClickDiagnosePresenter.mEntity.getOnlineUpdateConfiguration(new ModuleSwitchCallback(mOneClickDiagnosePresenter));
        // Only a cached module switch whose chrlog flag is 1 adds 1005; without a cached model
        // nothing is added here.
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        BaseEntityModel baseEntityModel = EntityCache.getEntityModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel)baseEntityModel;
        }
        if (globalModuleSwitchIoEntityModel != null) {
            if (globalModuleSwitchIoEntityModel.getChrlogEnable() == 1) {
                mOneClickDiagnosePresenter.availableCheckIds.add(1005);
            } else {
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter",
                    FileLogger.joinArgs("getSupportUserBehavior not support...."));
            }
        }
        mOneClickDiagnosePresenter.onQueryCompleted();
        // The score unit label is shown only for Chinese locales.
        if (!CommonLibUtils.isChinese() && !CommonLibUtils.isSimplifiedChinese()) {
            mCheckScoreUnit.setVisibility(View.GONE);
        } else {
            mCheckScoreUnit.setVisibility(View.VISIBLE);
        }
        // The list and result area stay hidden until message 1001 reaches checkBehaviorFinish,
        // which makes them visible.
        setViewGone();
    }

    /**
     * Reconnects with the existing configuration and shows a waiting dialog the user may cancel,
     * unlike the optimizing dialog.
     */
    private void reconnectWifi() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("reconnectWifi......"));
        reconnectExistConfig();
        showWaitingDialogBase(getString(R.string.IDS_plugin_twlan_loading_msg));
        setWaitingDialogCancelableBase(true);
        HiLinkBaseActivity.setReconnecting(false);
    }

    /**
     * Score is the share of items in status 20000 as a whole percent, using integer division: 2 of
     * 3 items gives 200 / 3 = 66. An empty list returns before the division, so the score text is
     * left unchanged.
     */
    private void updateProgress(boolean isFinish) {
        int finishCount = 0;
        if (mCheckList.isEmpty()) {
            FileLogger.writeLog(6, TAG,
                FileLogger.joinArgs("mCheckList is null or empty"));
            return;
        }
        for (MbbOneKeyExamineModel model : mCheckList) {
            if (model == null) {
                continue;
            }
            if (model.getOptimizeStatus() == 20000) {
                finishCount++;
            }
        }
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs("updateProgress count: ",
                finishCount));
        finishCount = finishCount * MAX_SCORE;
        finishCount = finishCount / mCheckList.size();
        mCheckScore.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, finishCount));
    }

    private void setRoundProgressImageView() {
        if (mRoundProgressImageView == null) {
            return;
        }
        mRoundProgressImageView.startAnimation(mRoundProgressAnim);
    }

    private void stopRoundProgress() {
        if (mRoundProgressImageView == null) {
            return;
        }
        mRoundProgressImageView.clearAnimation();
    }

    /**
     * Sets the status line and button from item statuses. The text reports how many items are not
     * in 20000. The button becomes Done (NORMAL) when every item is in 20000, 20002 or 20003, and
     * Optimize (ABNORMAL) otherwise. With four items, three at 20000 and one at 20002, the text
     * counts 1 item and the button reads Done. An empty list changes nothing.
     */
    private void updateAbnormalCheckStatusView() {
        int finishCount = 0;
        if (mCheckList.isEmpty()) {
            return;
        }

        for (MbbOneKeyExamineModel model : mCheckList) {
            if (model == null) {
                continue;
            }
            if (model.getOptimizeStatus() == 20000) {
                finishCount++;
            }
        }

        if (finishCount == mCheckList.size()) {
            mCheckStatus.setText(R.string.IDS_mbb_plugin_one_key_check_optimize_success);
        } else {
            mCheckStatus.setText(
                getResources().getQuantityString(R.plurals.IDS_mbb_plugin_one_key_check_optimize_item,
                    mCheckList.size() - finishCount, mCheckList.size() - finishCount));
        }
        int count = 0;
        for (MbbOneKeyExamineModel model : mCheckList) {
            if (model == null) {
                continue;
            }
            if (model.getOptimizeStatus() == 20000
                || model.getOptimizeStatus() == 20002
                || model.getOptimizeStatus() == 20003) {
                count++;
            }
        }
        // Null models are skipped in the counts but included in the size, so any null item keeps
        // the button ABNORMAL.
        if (count == mCheckList.size()) {
            mCheckButtonStatus = CheckButtonStatus.NORMAL;
            mCheckResult.setText(R.string.IDS_plugin_internet_done);
        } else {
            mCheckButtonStatus = CheckButtonStatus.ABNORMAL;
            mCheckResult.setText(R.string.IDS_plugin_examine_inspection_optimize);
        }
    }

    private void setViewVisible() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mCheckRecyclerView.setVisibility(View.VISIBLE);
        mCheckStatus.setVisibility(View.VISIBLE);
        mCheckResultLayout.setVisibility(View.VISIBLE);
        mDivideLine.setVisibility(View.VISIBLE);
    }

    private void setViewGone() {
        mProgressLayout.setVisibility(View.GONE);
        mCheckRecyclerView.setVisibility(View.GONE);
        mCheckStatus.setVisibility(View.GONE);
        mCheckResultLayout.setVisibility(View.GONE);
        mDivideLine.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleData();
    }

    @Override
    public void onBackClick(View view) {
        recycleData();
        super.onBackClick(view);
    }

    /**
     * Releases dialogs, queued messages and the presenter. It is called from both onDestroy and
     * onBackClick, and each step checks for null or for a showing dialog before acting.
     */
    private void recycleData() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()) {
            mWaitingDialogBase.dismiss();
        }
        if (mOneKeyExamineHandler != null) {
            mOneKeyExamineHandler.removeCallbacksAndMessages(null);
        }
        mCheckInterface = null;
        // With the presenter null, handleMessage returns early for any message that still reaches
        // the handler.
        mOneClickDiagnosePresenter = null;
        mOneKeyExamineHandler = null;
        if (mRoundProgressImageView != null) {
            mRoundProgressImageView.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null || isFinishing()) {
            return;
        }
        if (view.getId() == R.id.mbb_one_click_check_result) {
            if (mCheckResult == null || mCheckResult.getText() == null) {
                return;
            }
            switch (mCheckButtonStatus) {
                case CheckButtonStatus.CANCEL:
                case CheckButtonStatus.NORMAL:
                    finish();
                    break;
                case CheckButtonStatus.ABNORMAL:
                    setAbnormalClick();
                    break;
                default:
                    FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("mCheckButtonStatus status:",
                            mCheckButtonStatus));
                    break;
            }
        }
    }

    /**
     * Optimize-all from the bottom button. If any Wi-Fi quality item is not yet at 20000, the
     * Wi-Fi dialog is shown and its positive button starts the run. Otherwise optimization starts
     * at once with reconnect passed as true. An empty list sets the flags but starts nothing.
     */
    private void setAbnormalClick() {
        if (mOneClickDiagnosePresenter == null || mCheckRecyclerView == null) {
            finish();
            return;
        }
        mOneClickDiagnosePresenter.queryPending = true;
        mIsOneKeyClick = true;
        if (mCheckList.isEmpty()) {
            return;
        }
        for (MbbOneKeyExamineModel model : mCheckList) {
            if (model == null) {
                continue;
            }
            if (model.getId() == 1003
                    && model.getOptimizeStatus() != 20000) {
                //wifi质量项未优化时先弹出提示框
                showWifiDialog();
                return;
            }
        }
        showOptimizeDialog();
        mOneClickDiagnosePresenter.startOptimizeAll(true);
    }

    /**
     * Chooses between two close-Wi-Fi prompts. The first is used on a local connection whose
     * current band is not 5G and also sets mIsNetNeedReconnect; the second clears it.
     */
    private void showWifiDialog() {
        String message;
        if (HomeDeviceManager.isbLocal() && !CommonLibUtils.isCurrentBandStyle5G(this)) {
            message = getString(R.string.IDS_mbb_plugin_close_wifi_hit);
            mIsNetNeedReconnect = true;
        } else {
            message = getString(R.string.IDS_mbb_plugin_close_wifi_alert);
            mIsNetNeedReconnect = false;
        }
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
            mNegativeAutoButtonClick,
            mPositiveAutoButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    /**
     * The waiting dialog cannot be dismissed by the user; optimizeItemFinish and optimizeAllFinish
     * dismiss it.
     */
    private void showOptimizeDialog() {
        showWaitingDialogBase(
            CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_plugin_one_key_check_optimizing)));
        setWaitingDialogCancelableBase(false);
    }

    /**
     * Returns true when either cached model is missing. Otherwise it returns true only when the
     * SIM status is 255 and the cradle status is 0.
     */
    private boolean isSimAndNetworkNoneStatus() {
        BaseEntityModel statusInfoEntityModel = EntityCache.getEntityModel("status-info");
        if (!(statusInfoEntityModel instanceof CradleStatusInfoEntityModel)) {
            return true;
        }
        CradleStatusInfoEntityModel model = (CradleStatusInfoEntityModel)statusInfoEntityModel;
        BaseEntityModel entityModel = EntityCache.getEntityModel("monitoring-status");
        if (entityModel instanceof MonitoringStatusEntityModel) {
            return ((MonitoringStatusEntityModel)entityModel).getSimStatus() == 255
                && model.getCradleStatus() == 0;
        }
        return true;
    }

    /**
     * Handles 1007: ends loading and shows the check-failed toast on the given activity.
     */
    private void setEmptyInfo(MbbOneKeyExamineActivity testNetActivity) {
        testNetActivity.dismissLoadingDialog();
        ToastUtil.showShortToast(testNetActivity, R.string.IDS_mbb_plugin_one_key_check_fail);
    }

    /**
     * Int constants for mCheckButtonStatus, switched on in onClick: CANCEL while checks run,
     * NORMAL when every item is resolved, ABNORMAL when something is left to optimize.
     */
    @interface CheckButtonStatus {
        int CANCEL = 30000;
        int ABNORMAL = 30001;
        int NORMAL = 30002;
    }

    /**
     * Handler that holds the activity through MbbBaseHandler. The presenter posts its result codes
     * here, and each message is dispatched to an activity method.
     */
    public static class OneKeyExamineHandler extends MbbBaseHandler<MbbOneKeyExamineActivity> {

        OneKeyExamineHandler(MbbOneKeyExamineActivity activity) {
            super(activity);
        }

        @Override
        protected void handleMessage(MbbOneKeyExamineActivity mbbOneKeyExamineActivity, Message msg) {
            if (msg == null || mbbOneKeyExamineActivity == null || mbbOneKeyExamineActivity.isFinishing()) {
                return;
            }
            if (mbbOneKeyExamineActivity.mOneClickDiagnosePresenter == null) {
                return;
            }
            handleNormalMessage(mbbOneKeyExamineActivity, msg);
        }

        private void handleNormalMessage(MbbOneKeyExamineActivity mbbOneKeyExamineActivity, Message msg) {
            MbbOneKeyExamineModel model = null;
            switch (msg.what) {
                // Message codes: 1000 Wi-Fi quality retry (channel data queried again), 1001 list
                // ready, 1002 refresh item, 1003 item checked, 1004 all checked, 1005 item
                // optimized, 1006 all optimized, 1007 failure toast.
                case 1000:
                    // 1000 hands the model back to the presenter to query Wi-Fi channel data
                    // again.
                    if (msg.obj instanceof MbbOneKeyExamineModel) {
                        mbbOneKeyExamineActivity.mOneClickDiagnosePresenter
                            .getWifiOptimizeChannel((MbbOneKeyExamineModel)msg.obj);
                    }
                    break;
                case 1001:
                    mbbOneKeyExamineActivity.checkBehaviorFinish();
                    break;
                case 1002:
                    if (msg.obj instanceof MbbOneKeyExamineModel) {
                        model = ((MbbOneKeyExamineModel)msg.obj);
                    }
                    // When msg.obj is not a model, model stays null and updateAdapter refreshes
                    // the whole list.
                    mbbOneKeyExamineActivity.updateAdapter(model);
                    break;
                case 1003:
                    if (msg.obj instanceof MbbOneKeyExamineModel) {
                        model = ((MbbOneKeyExamineModel)msg.obj);
                    }
                    // A null model here takes checkItemFinish's null-model branch: 1004 is posted
                    // and a null 1003 is resent after 500 ms.
                    mbbOneKeyExamineActivity.checkItemFinish(model);
                    break;
                case 1004:
                    mbbOneKeyExamineActivity.checkAllFinish();
                    break;
                case 1005:
                    if (msg.obj instanceof MbbOneKeyExamineModel) {
                        model = ((MbbOneKeyExamineModel)msg.obj);
                    }
                    mbbOneKeyExamineActivity.optimizeItemFinish(model);
                    break;
                case 1006:
                    mbbOneKeyExamineActivity.optimizeAllFinish();
                    break;
                case 1007:
                    mbbOneKeyExamineActivity.setEmptyInfo(mbbOneKeyExamineActivity);
                    break;
                default:
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("other message"));
                    break;
            }
        }
    }
}
