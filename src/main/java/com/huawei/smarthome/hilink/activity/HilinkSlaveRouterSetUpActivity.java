/*
 * Screen that asks the user to let a slave router join the network. On initComplete it reads the
 * stored device info to show the main router's name and image, and uses the slave count from the
 * launching intent to choose whether the subtitle shows and how far down the text sits. Pressing
 * the button shows a waiting dialog, stops the mesh heartbeat, sends a setup request with allow
 * set to true, and 15 seconds later dispatches app message 190001. The same message is dispatched
 * on Wi-Fi loss, or when the user confirms leaving in the exit dialog. onResume restarts the
 * heartbeat after 5 seconds on a timer thread with its own Looper, and onPause stops it.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.MeshRouterUtils;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkSlaveSetupBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 上报入网Activity
 *
 */
public class HilinkSlaveRouterSetUpActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "HilinkSlaveRouterSetUpActivity";

    /**
     * Delay in milliseconds before onResume starts the heartbeat.
     */
    private static final int HEARTBEAT_DELAY = 5 * 1000;
    /**
     * Delay in milliseconds after the setup request before 190001 is dispatched, whatever the
     * response.
     */
    private static final int DELAY_TIMEOUT = 15 * 1000;

    /**
     * Intent extra that holds the number of slave routers already added; initData reads it.
     */
    private static final String SLAVE_ROUTER_COUNT_KEY = "plg_slv_count";

    /**
     * Used when the extra is absent; because it is below 1, initData treats it as no slaves added.
     */
    private static final int DEFAULT_VALUE = -1;
    /**
     * Top margins in dp for the body text: 24 when slaves were added before, 12 otherwise.
     */
    private static final int MARGIN_TOP_MAX = 24;
    private static final int MARGIN_TOP_MIN = 12;
    private static final int DELAY_TIME = 5000;

    private TextView mSlaveRouterTitle;
    private TextView mSlaveRouterSubTitle;
    private TextView mSlaveRouterText;
    private Button mSlaveRouterButton;
    private ImageView mRouterImage;

    /**
     * Starts empty so the title format still gets a value when no device info is stored.
     */
    private String mRouterName = "";
    /**
     * Slave router count
     */
    private int packageSlaveRouterCount;

    /**
     * Only closes the exit dialog; dismiss failures caused by a window that is already gone are
     * logged, not thrown.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            if (arg0 == null) {
                return;
            }
            try {
                arg0.dismiss();
            } catch (IllegalArgumentException ex) {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("negativeButtonClick IllegalArgumentException.", ex.getMessage()));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("negativeButtonClick WindowManager.BadTokenException.", e.getMessage()));
            }
        }
    };

    /**
     * Leaves the guide: it clears the websocket login flag and the guide flag, dispatches 190001,
     * then empties the entity cache.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            DataBaseApi.setWebSocketLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EntityCache.clear();
        }
    };

    @Override
    public void initView() {
        // The views must be bound here, because initData and initListener use them in
        // initComplete.
        setContentView(R.layout.diagnose_auth_hilink_salve_allow);
        mSlaveRouterTitle = (TextView) findViewById(R.id.hilink_salve_set_up_text_title);
        mSlaveRouterSubTitle = (TextView) findViewById(R.id.hilink_salve_set_up_text_title_01);
        mSlaveRouterText = (TextView) findViewById(R.id.hilink_salve_set_up_text);
        mSlaveRouterButton = (Button) findViewById(R.id.hilink_salve_set_up_button);
        mRouterImage = (ImageView) findViewById(R.id.img_router);
    }

    @Override
    public void initComplete() {
        initData();
        initListener();
    }

    private void initListener() {
        mSlaveRouterButton.setOnClickListener(this);
    }

    private void initData() {
        // 获取主路由名字和图片
        getRouterNameAndImage();
        Intent intent = getIntent();
        // With no intent the count keeps its field default of 0, which is handled the same as no
        // slaves.
        if (intent != null) {
            packageSlaveRouterCount = intent.getIntExtra(SLAVE_ROUTER_COUNT_KEY, DEFAULT_VALUE);
        }
        // 如果添加过从路由器
        if (packageSlaveRouterCount > 0) {
            // Both branches set the same title; only the subtitle and the margin differ. For
            // example, a count of 2 shows the subtitle with a 24 dp margin, while 0 or -1 hides it
            // with a 12 dp margin.
            mSlaveRouterSubTitle.setVisibility(View.VISIBLE);
            mSlaveRouterTitle.setText(getString(R.string.hilink_salve_text, mRouterName));
            setSlaveRouterTitleParams(MARGIN_TOP_MAX);
        } else {
            mSlaveRouterSubTitle.setVisibility(View.GONE);
            mSlaveRouterTitle.setText(getString(R.string.hilink_salve_text, mRouterName));
            setSlaveRouterTitleParams(MARGIN_TOP_MIN);
        }
    }

    private void getRouterNameAndImage() {
        DeviceInfoEntityModel deviceInfoEntityModel = getDeviceInfo();
        // With no stored info or no cust info, the name stays empty and the image keeps its layout
        // default.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCustInfo() != null) {
            mRouterName = deviceInfoEntityModel.getCustInfo().getCustZhFriendlyName();
            String productModel = deviceInfoEntityModel.getCustInfo().getCustDeviceName();
            // 设置图片
            GuideImageSetUtils.setRouterGuideImage(mRouterImage, deviceInfoEntityModel.getSmartDevProdId(),
                    productModel, "ROUTER");
        }
    }

    private DeviceInfoEntityModel getDeviceInfo() {
        // An empty or missing stored string yields null, so the caller skips the name and the
        // image.
        String deviceInfoJson = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfoJson)) {
            return null;
        }
        return makeResponseEntity(deviceInfoJson);
    }

    private DeviceInfoEntityModel makeResponseEntity(String json) {
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(json);
        // The builder result is used only if it has the expected model type; otherwise the caller
        // gets null.
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) baseEntityModel;
        }
        return null;
    }

    /**
     * Replaces the text's layout params with new wrap_content ones, centred horizontally, with
     * only a top margin converted from dp to pixels; any other margins from the layout are
     * dropped.
     */
    private void setSlaveRouterTitleParams(int marginTop) {
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int topMargin = CommonLibUtils.dip2px(this, marginTop);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;
        linearParams.setMargins(0, topMargin, 0, 0);
        mSlaveRouterText.setLayoutParams(linearParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hilink_salve_set_up_button) {
            showWaitingDialogBase(getString(R.string.hilink_salve_set_up_ing), 0);
            HiLinkBaseActivity.setIsGuideActivity(false);
            // The heartbeat is stopped before the setup request is sent.
            MeshRouterUtils.stopHeartBeat();
            MeshRouterUtils.cancelHeartBeat();

            setHilinkSlaveSetUp();
            // A new Timer runs on a background thread and fires after 15 seconds, whether or not
            // the response has arrived.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    App.getInstance();
                    App.dispatchMessage(190001);
                }
            }, DELAY_TIMEOUT);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        // Losing Wi-Fi dispatches the same message at once, with no delay.
        App.getInstance();
        App.dispatchMessage(190001);
    }

    /**
     * 设置从路由器入网状态
     */
    private void setHilinkSlaveSetUp() {
        Entity entity = Entity.getInstance();
        HiLinkSlaveSetUpRequestModel hiLinkSlaveSetUp = new HiLinkSlaveSetUpRequestModel();
        // 设置从路由器入网状态
        hiLinkSlaveSetUp.setIsHiLinkAllow(true);
        // The callback only logs success (errorCode 0) or failure; the screen does not change.
        ResponseCallback4 hilinkSlaveSetUpCall = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setHilinkSlaveSetUp is success"));
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setHilinkSlaveSetUp is fail"));
                }
            }
        };
        // The builder is stored on the shared Entity instance before it is passed to the direct
        // send.
        entity.currentBuilder = new HiLinkSlaveSetupBuilder(hiLinkSlaveSetUp);
        Entity.sendRequestDirect(entity.currentBuilder, hilinkSlaveSetUpCall);
    }

    @Override
    public void onBackClick(View backView) {
        // The title back button and the system back key both open the same exit dialog.
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("on onBackPressed"));
        showExitDialog();
    }

    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips), mNegativeButtonClick, mPositiveButtonClick);
        if (mConfirmDialogBase != null) {
            // Lets a tap outside close the dialog without choosing either button.
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the heartbeat while the screen is hidden; onResume starts it again.
        MeshRouterUtils.stopHeartBeat();
        MeshRouterUtils.cancelHeartBeat();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("HilinkSlaveSetUpActivity run onResume"));

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Gives the timer thread a message queue before startHeartBeat; loop() then keeps
                // that thread serving the queue.
                Looper.prepare();
                MeshRouterUtils.startHeartBeat();
                Looper.loop();
            }
        }, HEARTBEAT_DELAY);
    }
}
