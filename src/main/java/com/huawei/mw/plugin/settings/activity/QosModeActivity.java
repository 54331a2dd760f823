/*
 * Lets the user view and change the router's QoS priority mode (equal, game, video, download or
 * internet) and shows the resulting low, medium or high priority for four kinds of traffic.
 * initComplete first checks the cached default WAN info and closes the screen when a WIFI uplink
 * is not connected; otherwise loadQosMode fetches the current mode. currentMode holds the
 * on-screen choice and savedMode the last one the device confirmed, and the title's menu button is
 * visible exactly when they differ, which onBackPressed uses to ask about unsaved changes.
 * onSendRestfulClick sends the choice, and ResultHandler then commits it or rolls back to
 * savedMode. Every screen refresh runs clearModeChecks, updateMenuButton and applyMode in that
 * order.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.model.SmartQosLayout;

import java.lang.ref.WeakReference;

/**
 * Handles clicks itself: both the radio buttons and the rows around them are routed to onClick.
 */
public class QosModeActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private Context context;

    private RadioButton equalRadio;

    private RadioButton gameRadio;

    private RadioButton videoRadio;

    private RadioButton downloadRadio;

    private RadioButton internetRadio;

    private LinearLayout equalLayout;

    private LinearLayout gameLayout;

    private LinearLayout videoLayout;

    private LinearLayout downloadLayout;

    private LinearLayout internetLayout;

    private LinearLayout smartQosImgLayout;

    private LinearLayout smartQosTextLayout;

    private SmartQosLayout gameModelLayout;

    private SmartQosLayout videoModelLayout;

    private SmartQosLayout downloadModelLayout;

    private SmartQosLayout internetModelLayout;

    private TextView gameLevelText;

    private TextView videoLevelText;

    private TextView webLevelText;

    private TextView downLevelText;

    private TextView tipText;

    private CustomTitle title;

    /**
     * Written only by updateMenuButton, which sets it to false when the selection differs from
     * savedMode.
     */
    protected boolean modeChanged = false;

    /**
     * The mode shown on screen; changed by clicks, by a loaded response and by a failed save. It
     * can become null if a loaded response carries no mode.
     */
    private String currentMode = "equal";

    /**
     * Last mode confirmed by the device; compared with currentMode to show or hide the save menu,
     * and copied back into currentMode when a save fails.
     */
    private String savedMode = "equal";

    private Entity entity = Entity.getInstance();

    /**
     * Starts as an empty model and is replaced by the loaded response, so a save sends back the
     * device's own model with only the mode fields and speed-test flag changed.
     */
    private QosModeIoEntityModel qosModel = new QosModeIoEntityModel();

    /**
     * Receives the save result as a message (9 for success, anything else for failure); the load
     * and save timeout tasks are also posted to it.
     */
    ResultHandler handler = new ResultHandler(QosModeActivity.this);

    @Override
    public void initView()
    {
        context = QosModeActivity.this;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        new StringBuilder("--------dm.height:").append(dm.heightPixels).toString();
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.qos_mode);
        // Creates the base waiting dialog that the load, save and timeout paths later show and
        // dismiss.
        createWaitingDialogBase();
        smartQosImgLayout = (LinearLayout) findViewById(R.id.smart_qos_img_layout);
        smartQosTextLayout = (LinearLayout) findViewById(R.id.smart_qos_text_layout);
        equalRadio = (RadioButton) findViewById(R.id.qos_equal_mode);
        gameRadio = (RadioButton) findViewById(R.id.qos_game_mode);
        videoRadio = (RadioButton) findViewById(R.id.qos_video_mode);
        downloadRadio = (RadioButton) findViewById(R.id.qos_download_mode);
        internetRadio = (RadioButton) findViewById(R.id.qos_internet_mode);

        equalLayout = (LinearLayout) findViewById(R.id.equal_layout);
        gameLayout = (LinearLayout) findViewById(R.id.game_layout);
        videoLayout = (LinearLayout) findViewById(R.id.video_layout);
        downloadLayout = (LinearLayout) findViewById(R.id.download_layout);
        internetLayout = (LinearLayout) findViewById(R.id.internet_layout);

        gameModelLayout = (SmartQosLayout) findViewById(R.id.game_model_layout);
        videoModelLayout = (SmartQosLayout) findViewById(R.id.video_model_layout);
        downloadModelLayout = (SmartQosLayout) findViewById(R.id.download_model_layout);
        internetModelLayout = (SmartQosLayout) findViewById(R.id.internet_model_layout);

        gameLevelText = (TextView) findViewById(R.id.qos_game_mode_level_text);
        videoLevelText = (TextView) findViewById(R.id.qos_video_mode_level_text);
        webLevelText = (TextView) findViewById(R.id.qos_web_mode_level_text);
        downLevelText = (TextView) findViewById(R.id.qos_down_mode_level_text);
        tipText = (TextView) findViewById(R.id.qos_mode_tip_tv);

        title = (CustomTitle) findViewById(R.id.custom_title);
        title.setBackgroundColor(Color.TRANSPARENT);

        // Hidden at start because nothing has changed yet; updateMenuButton shows it once the
        // selection differs from savedMode.
        title.setMenuBtnVisible(false);
        equalRadio.setOnClickListener(this);
        gameRadio.setOnClickListener(this);
        videoRadio.setOnClickListener(this);
        downloadRadio.setOnClickListener(this);
        internetRadio.setOnClickListener(this);
        equalLayout.setOnClickListener(this);
        gameLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        internetLayout.setOnClickListener(this);
    }

    /**
     * Runs after initView. It decides whether the screen can be used at all and then starts the
     * load.
     */
    @Override
    public void initComplete()
    {
        // Level 2 is the medium level that applyMode also uses for the "equal" mode, so the bars
        // look neutral until the load finishes.
        gameModelLayout.setSmartQosLevel(2);
        videoModelLayout.setSmartQosLevel(2);
        downloadModelLayout.setSmartQosLevel(2);
        internetModelLayout.setSmartQosLevel(2);
        // Reads the WAN info cached under "default_wan"; anything that is not a
        // DefaultWanInfoEntityModel is treated as absent.
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("default_wan");
        DefaultWanInfoEntityModel wanInfoEntityModel =
                (baseEntityModel instanceof DefaultWanInfoEntityModel) ? (DefaultWanInfoEntityModel) baseEntityModel
                        : null;
        if (wanInfoEntityModel != null) {
            boolean isConnected;
            // Only a WIFI uplink is checked. With IPv4 and IPv6 both enabled, both statuses must
            // be "Connected"; with only one enabled, that family's status decides; with neither
            // enabled, the IPv4 status decides. For example, IPv6 only with IPv6 status
            // "Connected" counts as connected.
            if ("WIFI".equals(wanInfoEntityModel.getAccessType())) {
                isConnected = wanInfoEntityModel.isIpv4Enable() && wanInfoEntityModel.isIpv6Enable() ? TextUtils
                        .equals("Connected", wanInfoEntityModel.getConnectionStatus())
                        && TextUtils.equals("Connected", wanInfoEntityModel.getIpv6ConnectionStatus()) :
                        wanInfoEntityModel.isIpv4Enable() ? "Connected".equals(wanInfoEntityModel
                                .getConnectionStatus()) :
                                wanInfoEntityModel.isIpv6Enable() ? "Connected".equals(wanInfoEntityModel
                                        .getIpv6ConnectionStatus()) :
                                        "Connected".equals(wanInfoEntityModel.getConnectionStatus());
            } else {
                // Any access type other than WIFI is taken as connected without looking at its
                // status.
                isConnected = true;
            }
            if (!isConnected) {
                ToastUtil.showLongToast(getApplicationContext(), getString(R.string.IDS_main_qos_unavailable));
                // Closes the screen right after the toast, so no request is sent.
                finish();
            } else {
                loadQosMode();
            }
        } else {
            // With no cached WAN info, the load goes ahead without the connectivity check.
            loadQosMode();
        }
    }

    /**
     * Maps the radio or its row to a mode string and redraws. A click on any other view keeps
     * currentMode and simply redraws it.
     */
    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        if (viewId == R.id.qos_equal_mode || viewId == R.id.equal_layout) {
            currentMode = "equal";
        } else if (viewId == R.id.qos_game_mode || viewId == R.id.game_layout) {
            currentMode = "game";
        } else if (viewId == R.id.qos_video_mode || viewId == R.id.video_layout) {
            currentMode = "video";
        } else if (viewId == R.id.qos_download_mode || viewId == R.id.download_layout) {
            currentMode = "download";
        } else if (viewId == R.id.qos_internet_mode || viewId == R.id.internet_layout) {
            currentMode = "internet";
        }

        String tempMode = currentMode;
        clearModeChecks();
        // Shows the save menu if the new choice differs from savedMode; clicking back to the saved
        // mode hides it again.
        updateMenuButton();
        applyMode(tempMode != null ? tempMode : "equal");
    }

    /**
     * Shows the loading dialog, starts a 30-second timeout and requests the mode. The UI work in
     * the callback is wrapped in runOnUiThread so it runs on the main thread wherever the callback
     * runs.
     */
    private void loadQosMode()
    {
        showLoadingDialog();
        // If no response arrives within 30000 ms, loadingTimeoutTask closes the dialog and shows
        // the layouts.
        handler.postDelayed(loadingTimeoutTask, 30000L);
        entity.getQosMode(new ResponseCallback4()
        {
            @Override
            public void onResponse(final BaseEntityModel response)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismissLoadingDialog();
                    }
                });
                // Cancels the timeout as soon as any response arrives, including a null one.
                handler.removeCallbacks(loadingTimeoutTask);
                if (response == null) {
                    FileLogger.print(Log.ERROR, "QosModeActivity",
                            FileLogger.joinArgs(new Object[]{"#####-------response is null#####-------"}));
                    // A null response returns after closing the dialog, so the mode and the
                    // layouts are left as they were.
                    return;
                }
                if (response.errorCode == 0 && response instanceof QosModeIoEntityModel) {
                    QosModeIoEntityModel qosModeResp = (QosModeIoEntityModel) response;
                    // Keeps the whole response so a later save sends it back with updated fields.
                    qosModel = qosModeResp;
                    currentMode = qosModeResp.getCurrentMode();
                    // Setting both fields to the loaded mode keeps the save menu hidden after the
                    // load.
                    savedMode = currentMode;
                    new StringBuilder("#####------").append(currentMode).toString();
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // currentMode can be null here if the device returned no mode; then
                            // only the layouts are shown and applyMode is skipped, because
                            // updateMenuButton needs a non-null currentMode.
                            if (currentMode != null) {
                                smartQosImgLayout.setVisibility(View.VISIBLE);
                                smartQosTextLayout.setVisibility(View.VISIBLE);
                                String tempMode = currentMode;
                                clearModeChecks();
                                updateMenuButton();
                                applyMode(tempMode != null ? tempMode : "equal");
                            } else {
                                smartQosImgLayout.setVisibility(View.VISIBLE);
                                smartQosTextLayout.setVisibility(View.VISIBLE);
                                dismissWaitingDialogBase();
                            }
                        }
                    });
                } else {
                    // On an error code or an unexpected model type, savedMode is unchanged and the
                    // screen redraws with the existing currentMode, which is "equal" on a first
                    // load.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (currentMode != null) {
                                smartQosImgLayout.setVisibility(View.VISIBLE);
                                smartQosTextLayout.setVisibility(View.VISIBLE);
                                String tempMode = currentMode;
                                clearModeChecks();
                                updateMenuButton();
                                applyMode(tempMode != null ? tempMode : "equal");
                            } else {
                                smartQosImgLayout.setVisibility(View.VISIBLE);
                                smartQosTextLayout.setVisibility(View.VISIBLE);
                                dismissWaitingDialogBase();
                            }
                        }
                    });
                    new StringBuilder().append(response.errorCode).toString();
                }
            }
        }, false);
    }

    /**
     * Timeout for loadQosMode. It shows the layouts without a mode, so the bars keep the medium
     * levels set in initComplete.
     */
    private Runnable loadingTimeoutTask = new Runnable()
    {
        @Override
        public void run()
        {
            dismissLoadingDialog();
            smartQosImgLayout.setVisibility(View.VISIBLE);
            smartQosTextLayout.setVisibility(View.VISIBLE);
            dismissWaitingDialogBase();
        }
    };

    /**
     * Sends the selected mode. The previous current mode of the model becomes beforeMode; after a
     * successful save that is the last mode sent.
     */
    public void onSendRestfulClick(View view)
    {
        qosModel.setBeforeMode(qosModel.getCurrentMode());
        qosModel.setCurrentMode(currentMode);
        // The speed-test flag is copied from ViewUtils5.isSecondaryEnabled() on every save.
        qosModel.setSpeedTestFlag(ViewUtils5.isSecondaryEnabled());
        entity.setQosMode(qosModel, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel response)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismissWaitingDialogBase();
                    }
                });
                // Cancels the save timeout so the failure toast from saveTimeoutTask does not also
                // appear.
                handler.removeCallbacks(saveTimeoutTask);
                if (response == null) {
                    FileLogger.print(Log.ERROR, "QosModeActivity",
                            FileLogger.joinArgs(new Object[]{"#####-------response is null#####-------"}));
                    // A null response and a non-zero error code both go through the failure path
                    // of ResultHandler.
                    handler.sendEmptyMessage(0);
                } else if (response.errorCode == 0) {
                    handler.sendEmptyMessage(9);
                } else {
                    handler.sendEmptyMessage(0);
                    new StringBuilder().append(response.errorCode).toString();
                }
            }
        }, false);
        // The waiting dialog and the 30-second timeout start after the request has been issued.
        String mSaveString = getString(R.string.IDS_plugin_settings_wifi_save_configure);
        showWaitingDialogBase(mSaveString);
        handler.postDelayed(saveTimeoutTask, 30000);
    }

    /**
     * Unchecks all five radios so that only the one applyMode checks ends up selected.
     */
    private void clearModeChecks()
    {
        equalRadio.setChecked(false);
        gameRadio.setChecked(false);
        videoRadio.setChecked(false);
        downloadRadio.setChecked(false);
        internetRadio.setChecked(false);
    }

    /**
     * Requires a non-null currentMode, since it calls equals on it. The menu button acts as the
     * save action and as the unsaved-changes marker for onBackPressed.
     */
    private void updateMenuButton()
    {
        if (currentMode.equals(savedMode)) {
            title.setMenuBtnVisible(false);
        } else {
            modeChanged = false;
            title.setMenuBtnVisible(true);
        }
    }

    /**
     * Sets the checked radio, the level bars (1 low, 2 medium, 3 high) and the level texts for a
     * mode; null counts as "equal". For example, "download" gives game 2 medium, video 1 low, web
     * 2 medium and download 3 high. An unknown string changes nothing, so after clearModeChecks no
     * radio is checked.
     */
    private void applyMode(String mode)
    {
        if (mode == null || "equal".equals(mode)) {
            equalRadio.setChecked(true);
            gameModelLayout.setSmartQosLevel(2);
            videoModelLayout.setSmartQosLevel(2);
            downloadModelLayout.setSmartQosLevel(2);
            internetModelLayout.setSmartQosLevel(2);
            gameLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
            videoLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
            webLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
            downLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
        } else if (mode.equals("game")) {
            gameRadio.setChecked(true);
            gameModelLayout.setSmartQosLevel(3);
            videoModelLayout.setSmartQosLevel(1);
            downloadModelLayout.setSmartQosLevel(1);
            internetModelLayout.setSmartQosLevel(1);
            gameLevelText.setText(context.getString(R.string.IDS_main_qos_high));
            videoLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            webLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            downLevelText.setText(context.getString(R.string.IDS_main_qos_low));
        } else if (mode.equals("video")) {
            videoRadio.setChecked(true);
            gameModelLayout.setSmartQosLevel(1);
            videoModelLayout.setSmartQosLevel(3);
            downloadModelLayout.setSmartQosLevel(1);
            internetModelLayout.setSmartQosLevel(1);
            gameLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            videoLevelText.setText(context.getString(R.string.IDS_main_qos_high));
            webLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            downLevelText.setText(context.getString(R.string.IDS_main_qos_low));
        } else if (mode.equals("download")) {
            downloadRadio.setChecked(true);
            gameModelLayout.setSmartQosLevel(2);
            videoModelLayout.setSmartQosLevel(1);
            downloadModelLayout.setSmartQosLevel(3);
            internetModelLayout.setSmartQosLevel(2);
            gameLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
            videoLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            webLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
            downLevelText.setText(context.getString(R.string.IDS_main_qos_high));
        } else if (mode.equals("internet")) {
            internetRadio.setChecked(true);
            gameModelLayout.setSmartQosLevel(1);
            videoModelLayout.setSmartQosLevel(1);
            downloadModelLayout.setSmartQosLevel(2);
            internetModelLayout.setSmartQosLevel(3);
            gameLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            videoLevelText.setText(context.getString(R.string.IDS_main_qos_low));
            webLevelText.setText(context.getString(R.string.IDS_main_qos_high));
            downLevelText.setText(context.getString(R.string.IDS_main_qos_medium));
        }
    }

    /**
     * Fires 30 s after a save if no response cancelled it. It does not roll back currentMode, so
     * the save menu stays visible and the user can try again.
     */
    Runnable saveTimeoutTask = new Runnable()
    {
        @Override
        public void run()
        {
            dismissWaitingDialogBase();
            ToastUtil.showLongToast(getApplicationContext(), getString(R.string.IDS_common_setting_failed));
        }
    };

    @Override
    public String getSupportRegion()
    {
        // Region code reported to the base activity.
        return "ZH";
    }

    @Override
    public void finish()
    {
        // Dismissing both dialogs avoids leaving them attached to a closing window. An
        // IllegalArgumentException is swallowed so that super.finish still runs.
        try {
            dismissWaitingDialogBase();
            dismissLoadingDialog();
        } catch (IllegalArgumentException arg) {
        }
        super.finish();
    }

    @Override
    public void onBackPressed()
    {
        // A visible menu button means there are unsaved changes, so the user is asked to confirm
        // before leaving.
        if (title != null && title.getMenuButton().getVisibility() == View.VISIBLE) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                    negativeButtonClick, positiveButtonClick);
            showConfirmDialogBase();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * "Leave" choice: after dismissing the dialog it calls the base onBackPressed directly, which
     * skips the unsaved-changes check above so the dialog does not reopen.
     */
    private DialogInterface.OnClickListener positiveButtonClick =
            new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException error) {
                        FileLogger.print(Log.WARN, "QosModeActivity",
                                FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                    } catch (WindowManager.BadTokenException error) {
                        FileLogger.print(Log.WARN, "QosModeActivity",
                                FileLogger.joinArgs(new Object[]{"WindowManager.BadTokenException"}));
                    }
                    QosModeActivity.super.onBackPressed();
                }
            };

    /**
     * "Stay" choice: only dismisses the dialog, so the unsaved selection and the menu button stay
     * as they are.
     */
    private DialogInterface.OnClickListener negativeButtonClick =
            new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException error) {
                        FileLogger.print(Log.WARN, "QosModeActivity",
                                FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                    } catch (WindowManager.BadTokenException error) {
                        FileLogger.print(Log.WARN, "QosModeActivity",
                                FileLogger.joinArgs(new Object[]{"WindowManager.BadTokenException"}));
                    }
                }
            };

    /**
     * Holds the activity through a WeakReference, so a pending save message does not keep a
     * destroyed activity in memory.
     */
    final class ResultHandler extends Handler
    {
        WeakReference<QosModeActivity> mActivity;

        ResultHandler(QosModeActivity activity)
        {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            final QosModeActivity activity = mActivity.get();
            // Messages that arrive after the activity is gone or finishing are only logged.
            if (activity != null && !activity.isFinishing()) {
                if (msg.what == 9) {
                    QosModeActivity.this.dismissWaitingDialogBase();
                    // Success commits the choice; with currentMode equal to savedMode, the
                    // following updateMenuButton hides the save menu.
                    activity.savedMode = activity.currentMode;
                    ToastUtil.showShortToast(activity.getApplicationContext(),
                        activity.getString(R.string.IDS_common_settings_successfull));
                    activity.clearModeChecks();
                    activity.updateMenuButton();
                    activity.applyMode(
                            activity.currentMode != null ? activity.currentMode : "equal");
                } else {
                    QosModeActivity.this.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity.getApplicationContext(),
                        activity.getString(R.string.IDS_common_setting_failed));
                    // Failure rolls the selection back to the last confirmed mode and redraws it,
                    // which also hides the save menu.
                    activity.currentMode = activity.savedMode;
                    activity.clearModeChecks();
                    activity.updateMenuButton();
                    activity.applyMode(
                            activity.currentMode != null ? activity.currentMode : "equal");
                }
            } else {
                FileLogger.print(Log.ERROR, "QosModeActivity",
                        FileLogger.joinArgs(new Object[]{"activity is finishing"}));
            }
        }
    }
}
