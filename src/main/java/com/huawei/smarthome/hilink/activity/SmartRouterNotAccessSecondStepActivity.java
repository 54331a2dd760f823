/*
 * Waits for a newly added router to join the network. It requests the setup-info list, retrying 5
 * seconds after each unmatched response, and succeeds once any MAC passed in the launching intent
 * shows up with a connected status. Meanwhile a Timer ticks once per second, counts accessSeconds
 * down from 180 and posts messages to MyHandler. MyHandler refreshes the countdown text and, near
 * zero, sets isTimeout, which ends the poll chain, and opens the failure page. Success cancels the
 * timer and opens the completion page, and a retry code from the failure page restarts both the
 * countdown and polling.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.MeshRouterUtils;
import cafebabe.ResponseCallback4;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 等待新增路由器接入:若其mac出现在已连接的设置信息中则成功,超时则进入失败页面
 *
 */
public class SmartRouterNotAccessSecondStepActivity extends HiLinkBaseActivity {
    private static final String TAG = "SmartRouterNotAccessSecondStepActivity";

    /**
     * Serves as the request code for the failure page, as that page's result code meaning retry,
     * and as this activity's own result when it gives up.
     */
    public static final int INTENT_FOR_RESULT_CODE_FAILED = 1;

    private static final String MAC_BLUR_SIGN = "*";
    private static final String MAC_SPILT_SIGN = ":";

    private static final int SLAVE_ROUTER_MAC_LIST_LENGTH = 2;

    /**
     * The Timer first fires after 1 s and then every 1 s, so tick k leaves 180 - k; the timeout
     * message goes out on tick 179, about 179 seconds after start.
     */
    private static final int CHECK_TIME_OUT_SECONDS = 180;
    /**
     * Message codes that the TimerTask sends to MyHandler: refresh the countdown text, or handle
     * the timeout.
     */
    private static final int UPDATE_ACCESS_TIME = 0;
    private static final int CHECK_TIME_OUT = 1;

    private static final int INTENT_FOR_RESULT_CODE_COMPLETE = 0;
    private static final int SIXTEEN_RADIX = 16;
    private static final int MAX_FLOAT_MAC = 16;
    private static final int SUBSTRING_LENGTH = 2;
    /**
     * 已连接状态为1.
     */
    private static final int STATUS_CONNECTED = 1;

    private static final int DELAY = 1000;
    private static final int PERIOD = 1000;
    /**
     * Delay between a response with no match and the next setup-info request.
     */
    private static final int POST_DELAYED_TIME = 5000;

    /**
     * initComplete replaces this with the intent extra, which may be absent and leave it null, so
     * the poll callback checks for null before matching.
     */
    private List<String> macStringList = new ArrayList<>(SLAVE_ROUTER_MAC_LIST_LENGTH);
    /**
     * Decremented on the Timer thread and shown by setAccessTimeRemaining through MyHandler; it is
     * clamped so it never drops below 0.
     */
    private int accessSeconds = CHECK_TIME_OUT_SECONDS;
    private MyHandler timeoutHandler;
    private Entity entity = null;
    private Timer checkSaveDataTimer;
    /**
     * Set by MyHandler on timeout; while true, poll responses are dropped and no new poll is
     * scheduled, until checkSaveDataTimerOut clears it.
     */
    private boolean isTimeout;
    private TextView secondStepView;
    private ImageView routerImage;
    private boolean isSupportHybrid;

    @Override
    public void initView() {
        setContentView(R.layout.smart_router_not_access_second_step_layout);
        secondStepView = findViewById(R.id.tv_second_step);
        routerImage = findViewById(R.id.img_router);
        boolean bLocal = HomeDeviceManager.isbLocal();
        // In local mode the hybrid flag comes from the cached device-info model: it is true only
        // when the WLAN part reports 1, and a missing model or WLAN part gives false.
        if (HomeDeviceManager.isbLocal()) {
            DeviceInfoEntityModel wlanModel = null;
            BaseEntityModel model = EntityCache.getEntityModel("device-info");
            if (model instanceof DeviceInfoEntityModel) {
                wlanModel = (DeviceInfoEntityModel) model;
            }
            if (wlanModel == null || wlanModel.getWlanModelFromDevice() == null) {
                isSupportHybrid = false;
            } else {
                Integer.valueOf(wlanModel.getWlanModelFromDevice().getIsSupportHybrid());
                if (wlanModel.getWlanModelFromDevice().getIsSupportHybrid() == 1) {
                    isSupportHybrid = true;
                } else {
                    isSupportHybrid = false;
                }
            }
        } else {
            // Otherwise the cache key is the serial prefix plus the current device's cache value,
            // and only a GlobalModuleSwitchIoEntityModel can supply the flag.
            BaseEntityModel model = EntityCache.getEntityModel("device_sn"
                + (HilinkDeviceManager.getInstance().getCache()));
            if (model instanceof GlobalModuleSwitchIoEntityModel) {
                isSupportHybrid = ((GlobalModuleSwitchIoEntityModel) model).isSupportHybrid();
            } else {
                isSupportHybrid = false;
            }
        }
        MeshRouterUtils.setRouterImage(routerImage);
        ImageView imageView = findViewById(R.id.iv_add_router_anim);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device);
        imageView.setAnimation(animation);
    }

    @Override
    public void initComplete() {
        Intent safeIntent = new SafeIntent(getIntent());
        try {
            // The extra may be missing; only the first MAC is logged, and it is masked by
            // fuzzyData.
            macStringList = safeIntent.getStringArrayListExtra("INTENT_KEY_NOT_ACCESS_MAC");
            if (macStringList != null && !macStringList.isEmpty()) {
                FileLogger.logInfo(TAG, "sub size:", macStringList.size(), " mac:",
                    CommonLibUtil.fuzzyData(macStringList.get(0)));
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("ArrayIndexOutOfBoundsException"));
        }
        // The entity and handler must exist before the countdown and first poll start, because the
        // TimerTask and the poll callback both use them.
        entity = Entity.getInstance();
        timeoutHandler = new MyHandler(SmartRouterNotAccessSecondStepActivity.this);
        checkSaveDataTimerOut();
        getHasConnMpsRouterInfo(0);
    }

    /**
     * Schedules one setup-info request after delayMillis; the callback either reschedules itself
     * with POST_DELAYED_TIME or opens the completion page, so polling continues until a match, a
     * timeout or finishing stops it.
     */
    private void getHasConnMpsRouterInfo(int delayMillis) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh builder is stored on the shared entity before each request.
                entity.currentBuilder = new HiLinkSetupInfoBuilder();
                ResponseCallback4 responseCallback4 = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel responseError) {
                        // A response that arrives after the timeout is ignored, and the chain ends
                        // here.
                        if (isTimeout) {
                            return;
                        }
                        boolean connectSuccess = false;
                        // Only a setup-info model with errorCode 0 is checked; an error response
                        // counts as not connected and is retried.
                        if (responseError instanceof HiLinkSetupInfoEntityModel && responseError.errorCode == 0) {
                            List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfos =
                                ((HiLinkSetupInfoEntityModel) responseError).getSetupInfoList();
                            if (macStringList != null && setupInfos != null) {
                                connectSuccess = isAccessSuccess(setupInfos);
                            }
                        }
                        if (isFinishing()) {
                            return;
                        }
                        if (!connectSuccess) {
                            getHasConnMpsRouterInfo(POST_DELAYED_TIME);
                            return;
                        }
                        // The countdown is cancelled first, so no further ticks post the timeout
                        // message while the completion page is open.
                        stopLoadDataTimer();
                        Intent intent = new Intent();
                        intent.setClassName(SmartRouterNotAccessSecondStepActivity.this,
                            SmartRouterNotAccessCompleteActivity.class.getName());
                        startActivityForResult(intent, INTENT_FOR_RESULT_CODE_COMPLETE);
                    }
                };
                Entity.sendRequest(entity.currentBuilder, responseCallback4);
            }
        }, delayMillis);
    }

    /**
     * Returns true at the first pairing of a non-empty expected MAC with a setup entry that has a
     * MAC and link status 1, when MeshRouterUtils.isMacInRange accepts the two; an empty or null
     * list gives false.
     */
    private boolean isAccessSuccess(List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfos) {
        if (setupInfos == null || setupInfos.isEmpty()) {
            return false;
        }
        for (String mac : macStringList) {
            if (TextUtils.isEmpty(mac)) {
                continue;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("not access mac=", CommonLibUtil.fuzzyData(mac)));
            for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel setupInfo : setupInfos) {
                if (setupInfo != null) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("linked=", setupInfo.getLinkStatus(),
                        CommonLibUtil.fuzzyData(setupInfo.getMac())));
                }
                if (setupInfo == null || TextUtils.isEmpty(setupInfo.getMac())) {
                    continue;
                }
                boolean isLinkSuccess = setupInfo.getLinkStatus() == STATUS_CONNECTED;
                if (isLinkSuccess && MeshRouterUtils.isMacInRange(mac, setupInfo.getMac())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets the flag and the count to 180 and shows the count at once, so it needs secondStepView
     * from initView; an existing Timer is reused, otherwise a new one is created.
     */
    private void checkSaveDataTimerOut() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkSaveDataTimerOut Enter"));
        isTimeout = false;
        accessSeconds = CHECK_TIME_OUT_SECONDS;
        setAccessTimeRemaining();
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The count is clamped at 0, but an update is still posted on every tick.
                if (accessSeconds > 0) {
                    accessSeconds--;
                }
                timeoutHandler.sendEmptyMessage(UPDATE_ACCESS_TIME);
                if (accessSeconds == 1) {
                    timeoutHandler.sendEmptyMessage(CHECK_TIME_OUT);
                }
            }
        };
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.schedule(timerTask, DELAY, PERIOD);
        }
    }

    /**
     * The Timer is nulled after cancel because a cancelled Timer cannot schedule again; the next
     * checkSaveDataTimerOut then builds a new one.
     */
    private void stopLoadDataTimer() {
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onDestroy"));
        // Drops queued poll runnables so that no request starts after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        stopLoadDataTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_FOR_RESULT_CODE_COMPLETE) {
            // The completion page's result code is passed straight back to this activity's caller.
            backToManagerActivity(resultCode);
        } else if (requestCode == INTENT_FOR_RESULT_CODE_FAILED) {
            if (resultCode == INTENT_FOR_RESULT_CODE_FAILED) {
                // Queued polls are cleared first so that only the restarted chain runs once
                // isTimeout is reset; then the countdown restarts from 180 and a poll starts at
                // once.
                mHandler.removeCallbacksAndMessages(null);
                checkSaveDataTimerOut();
                getHasConnMpsRouterInfo(0);
            } else {
                // Any other result from the failure page ends this screen with the failed code.
                backToManagerActivity(INTENT_FOR_RESULT_CODE_FAILED);
            }
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("requestCode is incorrect"));
        }
    }

    private void backToManagerActivity(int resultCode) {
        setResult(resultCode);
        finish();
    }


    /**
     * 校验荣耀mac地址是否相同
     *
     * @param advemberDelsubMac 广播mac
     * @param backgroundDelsubMac 背景mac
     * @return 返回是否相同
     */
    private boolean isHonorMacCheckedSame(String advemberDelsubMac, String backgroundDelsubMac) {
        // Strings of different length fail at once; every char except the last two is compared
        // case-insensitively, and '*' in the background string matches any char.
        if (backgroundDelsubMac.length() != advemberDelsubMac.length()) {
            return false;
        }
        for (int i = 0; i < backgroundDelsubMac.length() - SUBSTRING_LENGTH; i++) {
            String backgroundMacSub = backgroundDelsubMac.substring(i, i + 1);
            String advemberMacSub = advemberDelsubMac.substring(i, i + 1);
            if (MAC_BLUR_SIGN.equals(backgroundMacSub)) {
                continue;
            }
            if (!advemberMacSub.equalsIgnoreCase(backgroundMacSub)) {
                return false;
            }
        }
        // The last two chars are compared through the offset check below instead of for equality.
        String backgroundDelSubMac = backgroundDelsubMac.substring(backgroundDelsubMac.length() - SUBSTRING_LENGTH);
        String advemberDelSubMac = advemberDelsubMac.substring(advemberDelsubMac.length() - SUBSTRING_LENGTH);
        return isHonorMacLastTwoCheckedSame(backgroundDelSubMac, advemberDelSubMac);
    }

    /**
     * Removes ':' from both strings, parses them as hex and accepts the pair when adding 0 to 16
     * to the advember value gives the background value. Example: "1a" and "1c" match at offset 2,
     * because 0x1a + 2 = 0x1c.
     */
    private boolean isHonorMacLastTwoCheckedSame(String advemberDelSubMac, String backgroundDelSubMac) {
        backgroundDelSubMac = backgroundDelSubMac.replaceAll(MAC_SPILT_SIGN, "");
        advemberDelSubMac = advemberDelSubMac.replaceAll(MAC_SPILT_SIGN, "");
        long cyclicLong = CommonExtendUtil.parseLong(backgroundDelSubMac, SIXTEEN_RADIX);
        // Long.toHexString has no leading zeros, so a background of "0c" is compared as "c".
        StringBuilder backgroundMacSubString = new StringBuilder(Long.toHexString(cyclicLong));
        long advemberMacSub = CommonExtendUtil.parseLong(advemberDelSubMac, SIXTEEN_RADIX);
        for (int i = 0; i <= MAX_FLOAT_MAC; i++) {
            String realAdvemberMac = new StringBuilder(Long.toHexString(advemberMacSub + i)).toString();
            int macLength = realAdvemberMac.length();
            // When the sum passes ff, only its last two hex digits are compared; for example 0x105
            // becomes "05".
            if (macLength > SUBSTRING_LENGTH) {
                realAdvemberMac = realAdvemberMac.substring(macLength - SUBSTRING_LENGTH);
            }
            if (macLength == SUBSTRING_LENGTH && realAdvemberMac.startsWith("0")) {
                realAdvemberMac = realAdvemberMac.substring(1);
            }
            if (backgroundMacSubString.toString().equalsIgnoreCase(realAdvemberMac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing once finishing. Otherwise it formats the step text with the count and colors
     * the first occurrence of the count's digits, but only when at least one character follows
     * them.
     */
    private void setAccessTimeRemaining() {
        if (isFinishing()) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("accessSeconds == ", accessSeconds));
        secondStepView.setText(getString(R.string.IDS_smart_network_optimize_guide_second_step_new, accessSeconds));
        String firstStr = secondStepView.getText().toString();
        String secondStr = String.valueOf(accessSeconds);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(firstStr);
        ForegroundColorSpan secondSpn = new ForegroundColorSpan(
            ContextCompat.getColor(this, R.color.add_device_scan_pressed));
        int firstStartIndex = firstStr.indexOf(secondStr);
        if (firstStartIndex >= 0 && firstStr.length() > (firstStartIndex + secondStr.length())) {
            stringBuilder.setSpan(secondSpn, firstStartIndex, firstStartIndex + secondStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        secondStepView.setText(stringBuilder);
    }

    /**
     * Receives the Timer's messages through WeakRefHandler, so it gets the activity as a parameter
     * and returns early when that is null.
     */
    static class MyHandler extends WeakRefHandler<SmartRouterNotAccessSecondStepActivity> {
        MyHandler(SmartRouterNotAccessSecondStepActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(SmartRouterNotAccessSecondStepActivity thisActivity, Message msg) {
            if (thisActivity == null || msg == null) {
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("timeoutHandler msg.what:", msg.what));
            switch (msg.what) {
                case UPDATE_ACCESS_TIME:
                    thisActivity.setAccessTimeRemaining();
                    break;
                case CHECK_TIME_OUT:
                    // The flag is set before the failure page opens, so poll responses still in
                    // flight are ignored; the PLC flag from this activity's intent is forwarded,
                    // defaulting to false.
                    thisActivity.isTimeout = true;
                    thisActivity.stopLoadDataTimer();
                    Intent intent = new Intent();
                    intent.setClassName(thisActivity, SmartRouterNotAccessFailedActivity.class.getName());
                    SafeIntent safeIntent = new SafeIntent(thisActivity.getIntent());
                    intent.putExtra("INTENT_KEY_IS_PLC",
                        safeIntent.getBooleanExtra("INTENT_KEY_IS_PLC", false));
                    thisActivity.startActivityForResult(intent, SmartRouterNotAccessSecondStepActivity.INTENT_FOR_RESULT_CODE_FAILED);
                    break;
                default:
                    break;
            }
        }
    }
}
