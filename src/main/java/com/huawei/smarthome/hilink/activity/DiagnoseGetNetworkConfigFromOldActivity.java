/*
 * Runs the step that learns internet settings from an old router and hands the outcome back to the
 * caller. startLearnFromOldRouter posts a start request, then getWanLearnConfigResult polls every
 * 3 seconds until a PPPoE or DHCP result settles. A PPPoE success fetches and decrypts the learned
 * password, then returns. A DHCP success shows a success view, and a WAN detection callback on the
 * shared WanDetectManager can also decide to show a view or return. The result reaches the caller
 * through setResult, carrying the learn model and the WAN-down flag, and isLearning blocks the
 * back key while a request is in flight.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.CommonScramInfoUtil;
import cafebabe.RequestCallback3;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GetWanLearnConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SetWanLearnConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SetWanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MyScrollView;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 从旧路由器学习设置的activity
 */
public class DiagnoseGetNetworkConfigFromOldActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Passed as the length argument to generateRandom for both the nonce and the salt of the PPPoE
     * password request.
     */
    private static final int RANDOM = 64;
    /**
     * startActivityForResult 的请求码
     */
    public static final int REQUEST_CODE_WAN_LEARN_CONFIG = 14;
    private static final String TAG = "DiagnoseGetNetworkConfigFromOldActivity";
    /**
     * Status codes compared against both getSuccess (PPPoE) and getSuccessDhcp: 0 means still
     * learning, 1 succeeded, 2 failed.
     */
    private static final int LEARNING = 0;

    private static final int LEARN_SUCCESS = 1;

    private static final int LEARN_FAILED = 2;
    private static final float FROM_DEGREE = 0f;
    /**
     * Pivot at half the width and height relative to the view itself, so the waiting icon turns
     * about its centre.
     */
    private static final float VALUE_Y = 0.5f;
    /**
     * Each animation segment advances the icon by this many degrees; DURATION is how long one
     * segment holds before the next.
     */
    private static final float DEGREE = 20f;
    private static final long DURATION = 300;
    /**
     * Delay in milliseconds between result polls while either status is still LEARNING.
     */
    private static final long DELAY_TIME = 3000;
    /**
     * Shared request entity; each request stores its builder in entity.builder before sending, so
     * requests overwrite one another's builder.
     */
    private Entity entity = Entity.getInstance();
    /**
     * Set by the poll response and read by the WAN detection callback, the password step and the
     * returned bundle.
     */
    private WanLearnConfigEntityModel wanLearnConfigModel;

    private ImageView learnFromOldRouterImageView;
    private ImageView learnFromOldRouterWaitingImageView;
    private LinearLayout learningFromOldLayout;
    private RelativeLayout learnFromOldLayoutDhcpSuccess;
    private MyScrollView learnFromOldLayoutDhcpOneLine;
    private RelativeLayout learnFromOldLayoutFailed;
    private TextView learnFailedTips;
    private boolean isWanDown;
    /**
     * Set from the device capability; when true a DHCP success also shows the one-line guide view.
     */
    private boolean isSupportOneLine;
    /**
     * Reset at every start or retry, so the reported learn time covers only the latest attempt.
     */
    private long startTime;
    /**
     * True from the start request until a result view is shown or the page returns; while true the
     * back key is ignored.
     */
    private boolean isLearning = false;
    private WanDetectManager detectController;
    /**
     * Added to the shared WanDetectManager list in initData and removed in onDestroy, so detection
     * results reach this page only while it is alive.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int serviceId, int methodId, T result) {
            // A methodId of -1 marks the WAN as down; any other value marks it up.
            if (Integer.valueOf(methodId) != -1) {
                isWanDown = false;
            } else {
                isWanDown = true;
            }
            // A DHCP success with WAN up shows the success view, and a DHCP success with WAN down
            // shows the success and one-line views. Without a DHCP success the page returns to the
            // caller. For example, successDhcp 1 with methodId -1 leads to showLearnDhcpView.
            if ((wanLearnConfigModel.getSuccessDhcp() == LEARN_SUCCESS) && !isWanDown) {
                showlearnSuccessDhcp();
            } else if (wanLearnConfigModel.getSuccessDhcp() == LEARN_SUCCESS) {
                showLearnDhcpView();
            } else {
                returnToDiagnoseActivity();
            }
        }

        @Override
        public <T> void onRequestFailure(int serviceId, int errorCode, T errorMessage) {
            // A failed detection counts as WAN down and returns at once, so the caller receives
            // learn_result_pppoe as true.
            isWanDown = true;
            returnToDiagnoseActivity();
        }
    };

    @Override
    public void onBackPressed() {
        if (!isLearning) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (detectController != null) {
            // Unregisters from the singleton so later detection results no longer call into this
            // finished page.
            detectController.detectCallbacks.remove(wanDetectCallback);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.diagnose_get_network_config_from_old_layout);
        learnFromOldRouterImageView = (ImageView) findViewById(R.id.learn_from_old_router_animaition);
        learningFromOldLayout = (LinearLayout) findViewById(R.id.learning_from_old_layout);
        learnFromOldLayoutDhcpSuccess = (RelativeLayout) findViewById(R.id.learn_from_old_router_success_dhcp_layout);
        learnFromOldLayoutFailed = (RelativeLayout) findViewById(R.id.learn_from_old_router_failed_layout);
        learnFailedTips = (TextView) findViewById(R.id.learn_from_old_router_failed_tips);
        // Fills the tip's format placeholders with the numbers 1 to 4, formatted with the English
        // locale.
        learnFailedTips.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_internet_learn_net_config_faile_tips),
                1, 2, 3, 4));

        learnFromOldRouterWaitingImageView = (ImageView) findViewById(R.id.progress_iv);
        learnFromOldLayoutDhcpOneLine = (MyScrollView) findViewById(R.id.diagnose_dhcp_guide_set);
        Button button = (Button) findViewById(R.id.retry_learn_from_old_router);
        button.setOnClickListener(this);
        button = (Button) findViewById(R.id.learn_from_old_router_success_button);
        button.setOnClickListener(this);

    }

    @Override
    public void initComplete() {
        // initData runs first so the callback is registered and the guide image is set before the
        // learn request goes out.
        initData();
        startLearnFromOldRouter();
    }

    private void initData() {
        DeviceInfoEntityModel deviceInfoEntityModel = getDeviceInfo();
        boolean isSupportWanAdaptor = false;
        // Both capability flags stay false when the cached device info or its home capability is
        // missing.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getHomeCap() != null) {
            isSupportWanAdaptor = deviceInfoEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption();
            if (deviceInfoEntityModel.getHomeCap().isSupportOneLineOldRouterLearn()) {
                isSupportOneLine = true;
            }
        }

        // Picks the guide image by customised device name first, then by friendly name, and falls
        // back to a bundled drawable.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCustInfo() != null &&
                deviceInfoEntityModel.getCustInfo().getCustDeviceName() != null) {
            GuideImageSetUtils.setRouterGuideImage(learnFromOldRouterImageView, deviceInfoEntityModel.getSmartDevProdId(),
                    deviceInfoEntityModel.getCustInfo().getCustDeviceName(), "OLDROUTER_LEARING");

        } else if (deviceInfoEntityModel != null &&
                deviceInfoEntityModel.getFriendlyName() != null) {
            GuideImageSetUtils.setRouterGuideImage(learnFromOldRouterImageView, deviceInfoEntityModel.getSmartDevProdId(),
                    deviceInfoEntityModel.getFriendlyName(), "OLDROUTER_LEARING");
        } else {
            ImageLoader.setImageResource(learnFromOldRouterImageView, R.drawable.learn_router_config_success_failure_process);
        }
        detectController = WanDetectManager.getInstance();
        // The adapter flag is stored on the shared manager, so it changes the state seen by every
        // user of that singleton.
        detectController.isWanLanAdapter = isSupportWanAdaptor;
        // 只保留当前页面的检测回调
        if (detectController.detectCallbacks.size() > 0) {
            detectController.detectCallbacks.clear();
        }
        // The list is cleared first, so after this line it holds only this page's callback.
        detectController.detectCallbacks.add(wanDetectCallback);
    }

    private DeviceInfoEntityModel getDeviceInfo() {
        // Reads the cached device info JSON. An empty or missing value gives null, and callers
        // then keep the defaults.
        String value = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(value)) {
            return makeResponseEntity(value);
        }
        return null;
    }

    private DeviceInfoEntityModel makeResponseEntity(String value) {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        BaseEntityModel baseEntityModel = deviceInfoBuilder.makeResponseEntity(value);
        // Any response that is not a DeviceInfoEntityModel, including null, yields null.
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        return deviceInfoEntityModel;
    }


    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.retry_learn_from_old_router) {
            // Retry reruns the whole flow from the start request, including resetting startTime
            // and restarting the spinner.
            startLearnFromOldRouter();
        } else if (id == R.id.learn_from_old_router_success_button) {
            returnToDiagnoseActivity();
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("click nothing"));
        }
    }

    /**
     * Each segment starts and ends at the same angle, and setFillAfter holds that angle. When a
     * segment ends, the next begins 20 degrees further on, so the icon steps round: 0, 20, 40 and
     * so on, a full turn after 18 segments (5.4 seconds).
     */
    private void rotateAnima(float fromDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, fromDegrees,
                Animation.RELATIVE_TO_SELF, VALUE_Y, Animation.RELATIVE_TO_SELF, VALUE_Y);
        rotateAnimation.setDuration(DURATION);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rotateAnima(fromDegrees + DEGREE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        learnFromOldRouterWaitingImageView.startAnimation(rotateAnimation);
    }

    /**
     * Checks PPPoE success before DHCP, so a PPPoE success wins even when DHCP also succeeded.
     * Next come both failed, then either still learning. For example, success 2 with successDhcp 0
     * is not a double failure, so it polls again.
     */
    public void getWanLearnConfigResult() {
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // A null or other result shows the failed view, so the user can retry or go back.
                if (!(result instanceof WanLearnConfigEntityModel)) {
                    showLearnFailed();
                    return;
                }
                wanLearnConfigModel = (WanLearnConfigEntityModel) result;
                if (wanLearnConfigModel.getSuccess() == LEARN_SUCCESS) {
                    getPppoePassword();
                    reportGuideEvent("key_guide_old_router_learn_success");
                } else if (wanLearnConfigModel.getSuccessDhcp() == LEARN_SUCCESS) {
                    // Devices without one-line support get only the success view, whose button
                    // returns to the caller.
                    if (!isSupportOneLine) {
                        showlearnSuccessDhcp();
                    } else {
                        showLearnDhcpView();
                    }
                    reportGuideEvent("key_guide_old_router_learn_success");
                } else if (wanLearnConfigModel.getSuccess() == LEARN_FAILED
                        && wanLearnConfigModel.getSuccessDhcp() == LEARN_FAILED) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getWanLearnConfigResult learn failed"));
                    showLearnFailed();
                    reportGuideEvent("key_guide_old_router_learn_fail");
                } else if (wanLearnConfigModel.getSuccess() == LEARNING ||
                        wanLearnConfigModel.getSuccessDhcp() == LEARNING) {
                    // 仍在学习中，延时后再次查询
                    Handler handler = new Handler();
                    // Polling repeats for as long as either status reads LEARNING and no terminal
                    // branch matches.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWanLearnConfigResult();
                        }
                    }, DELAY_TIME);
                } else {
                    // Reached for status combinations no branch handles, such as values other than
                    // 0, 1 and 2. No view changes and isLearning stays true.
                    FileLogger.logInfo(TAG, "learn result is nothing");
                }
            }
        };
        entity.builder = new GetWanLearnConfigBuilder();
        Entity.requestGet(entity.builder, callback);
    }

    public void startLearnFromOldRouter() {
        // Sets the learning state and shows only the progress layout before the request, so a
        // retry clears any earlier result view.
        startTime = System.currentTimeMillis();
        isLearning = true;
        learnFromOldLayoutDhcpSuccess.setVisibility(View.GONE);
        learnFromOldLayoutDhcpOneLine.setVisibility(View.GONE);
        learnFromOldLayoutFailed.setVisibility(View.GONE);
        learningFromOldLayout.setVisibility(View.VISIBLE);
        rotateAnima(0f);
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof SetWanLearnConfigEntityModel) {
                    // Only errCode 0 starts polling for the result. Any other response shows the
                    // failed view.
                    if (((SetWanLearnConfigEntityModel) response).getErrCode() == 0) {
                        getWanLearnConfigResult();
                    } else {
                        showLearnFailed();
                    }
                } else {
                    showLearnFailed();
                }
            }
        };
        entity.builder = new SetWanLearnConfigBuilder();
        Entity.requestPost(entity.builder, callback);
    }

    /**
     * Shows the DHCP success layout alone. Its button calls returnToDiagnoseActivity.
     */
    public void showlearnSuccessDhcp() {
        isLearning = false;
        learnFromOldLayoutDhcpSuccess.setVisibility(View.VISIBLE);
        learnFromOldLayoutDhcpOneLine.setVisibility(View.GONE);
        learningFromOldLayout.setVisibility(View.GONE);
        learnFromOldLayoutFailed.setVisibility(View.GONE);
    }

    /**
     * Shows the failed layout, whose retry button restarts learning, and clears isLearning so back
     * works again.
     */
    public void showLearnFailed() {
        isLearning = false;
        learnFromOldLayoutDhcpSuccess.setVisibility(View.GONE);
        learnFromOldLayoutDhcpOneLine.setVisibility(View.GONE);
        learningFromOldLayout.setVisibility(View.GONE);
        learnFromOldLayoutFailed.setVisibility(View.VISIBLE);
    }

    /**
     * isWanDown goes into the bundle as "learn_result_pppoe", carrying the value last set by the
     * detection callback.
     */
    public void returnToDiagnoseActivity() {
        isLearning = false;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The model can still be null when the page returns before any poll result has arrived.
        bundle.putSerializable("learnResult", wanLearnConfigModel);
        bundle.putBoolean("learn_result_pppoe", isWanDown);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // The result is set before finish so the calling activity receives it with RESULT_OK.
        finish();
    }

    private void getPppoePassword() {
        // The nonce and salt are kept in final locals because decryptWifiPassword needs the same
        // values when the response arrives.
        final String nonce = CommonLibUtils.generateRandom(RANDOM);
        final String salt = CommonLibUtils.generateRandom(RANDOM);
        // 请求学习到的PPPoE密码
        SensitiveInfoRequestEntityModel requestEntity = CommonScramInfoUtil
                .buildSensitiveInfoRequest(nonce, salt, "ppplearning");
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A null response or a nonzero errorCode shows the failed view, and the page does
                // not return with a half-filled model.
                if (response == null) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("response is null"));
                    showLearnFailed();
                    return;
                }
                if (response.errorCode != 0) {
                    showLearnFailed();
                    return;
                }
                if (response instanceof SensitiveInfoResponseEntityModel) {
                    SensitiveInfoResponseEntityModel responseEntity
                            = (SensitiveInfoResponseEntityModel) response;
                    // Stores the decrypted PPPoE password on the learned model before it goes into
                    // the result bundle.
                    wanLearnConfigModel.setPppCipher(CommonScramInfoUtil
                            .decryptWifiPassword(nonce, salt, responseEntity));
                    returnToDiagnoseActivity();
                }
            }
        };
        entity.builder = new SensitiveInfoSettingsBuilder(requestEntity);
        Entity.requestPost(entity.builder, callback);
    }

    /**
     * Shows the success layout together with the one-line guide scroll view; used when one-line
     * learning is supported or the WAN is down.
     */
    private void showLearnDhcpView() {
        isLearning = false;
        learnFromOldLayoutDhcpSuccess.setVisibility(View.VISIBLE);
        learnFromOldLayoutDhcpOneLine.setVisibility(View.VISIBLE);
        learningFromOldLayout.setVisibility(View.GONE);
        learnFromOldLayoutFailed.setVisibility(View.GONE);
    }

    /**
     * An unrecognised eventId still sends the event with an empty map and still reports the learn
     * time.
     */
    private void reportGuideEvent(String eventId) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reportGuideEvent :", eventId));
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);
        if ("key_guide_old_router_learn_success".equals(eventId)) {
            map.put(eventId, "success");
        } else if ("key_guide_old_router_learn_fail".equals(eventId)) {
            map.put(eventId, "fail");
        } else {
            FileLogger.logInfo(TAG, "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
        reportOldRouterLearnTime();
    }

    private void reportOldRouterLearnTime() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);
        // Elapsed milliseconds since the latest start; for example, a start at 10,000 ms and a
        // report at 16,500 ms sends "6500".
        map.put("key_guide_old_router_learn_time", Long.toString(System.currentTimeMillis() - startTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
    }
}
