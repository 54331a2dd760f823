/*
 * Handles WeChat SDK responses delivered to a hosting activity through an event listener. A
 * login-authorization response has its code exchanged for account ids, which are bound on the
 * server. If the server reports no existing subscription, a one-time subscribe-message request is
 * sent to WeChat. A subscribe response fetches a token and posts the subscription to the server.
 * socialConfigInfo, wxApi and scene are shared with the nested callbacks: scene is written when
 * the subscribe request is sent and read back when its response is turned into WxSubscribeInfo.
 * requestStatus records the current phase, and failed WeChat responses, server errors and finished
 * subscriptions close currentActivity.
 */
package com.huawei.smarthome.hilink.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.ResultCallback12;
import cafebabe.SocialManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.WxSubscribeActivity;
import com.huawei.smarthome.hilink.social.bean.CodeTokenInfo;
import com.huawei.smarthome.hilink.social.bean.SocialConfigInfo;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;
import com.huawei.smarthome.hilink.social.bean.SocialTokenModel;
import com.huawei.smarthome.hilink.social.bean.WxSubscribeInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.security.SecureRandom;

/**
 * 微信订阅帮助类
 *
 */
public class WxOfficialHelper {
    /**
     * 操作枚举
     */
    public enum RequestStatus {
        /**
         * 正在登录授权
         */
        LOGINAUTHORIZING,
        /**
         * 正在请求服务器
         */
        REQUESTING {
            // REQUESTING is the only constant that overrides this; it is set just before each
            // server call below.
            @Override
            public boolean canInterrupt() {
                return false;
            }
        },
        /**
         * 单次订阅
         */
        ONCEAUTHORIZING;

        /**
         * 当前状态能不能被中断
         *
         * @return true/false
         */
        public boolean canInterrupt() {
            // Default result, used by LOGINAUTHORIZING and ONCEAUTHORIZING.
            return true;
        }
    }

    /**
     * 当前页面参数
     */
    public Activity currentActivity;

    /**
     * 场景值
     */
    int scene;

    /**
     * 微信api
     */
    public IWXAPI wxApi;

    /**
     * 请求状态
     */
    public RequestStatus requestStatus;

    /**
     * 配置信息
     */
    public SocialConfigInfo socialConfigInfo;

    /**
     * 构造函数
     *
     * @param activity 传入当前页面
     */
    public WxOfficialHelper(Activity activity) {
        // Only the activity is set here; wxApi, socialConfigInfo and requestStatus stay null and
        // scene stays 0 until assigned from outside or by the listener.
        currentActivity = activity;
    }

    /**
     * 事件监听
     */
    public EventBus.EventListener eventListener = new EventBus.EventListener() {
        // Ignores events without an action, events whose action differs from "wx_subscribe_once"
        // (compared ignoring case), and payloads that are not a BaseResp, logging the first and
        // last cases. Any non-OK errCode then shows the failure toast and closes the activity.
        @Override
        public void onEvent(EventBus.Event2 event) {
            // A null event is treated the same as an empty action.
            String action = event == null ? null : event.mAction;
            if (TextUtils.isEmpty(action)) {
                FileLogger.writeLog(Log.WARN, "WxOfficialHelper",
                    FileLogger.joinArgs("wx callback action is null"));
                return;
            }
            FileLogger.writeLog(Log.INFO, "WxOfficialHelper",
                FileLogger.joinArgs("event action:", action));
            boolean isAuthorized = action.equalsIgnoreCase("wx_subscribe_once");
            if (!isAuthorized) {
                return;
            }
            Object object = event.payload;
            if (!(object instanceof BaseResp)) {
                FileLogger.writeLog(Log.WARN, "WxOfficialHelper",
                    FileLogger.joinArgs("wx callback result error"));
                return;
            }
            BaseResp baseResp = (BaseResp) object;
            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                FileLogger.writeLog(Log.WARN, "WxOfficialHelper",
                    FileLogger.joinArgs("wx callback failed :", baseResp.errCode, baseResp.getType(), baseResp.errStr));
                ToastUtil.showShortToast(currentActivity, R.string.wx_authorize_failed);
                currentActivity.finish();
                return;
            }
            // Only types 18 and 1 are handled; any other type is only logged and the activity
            // stays open.
            int type = baseResp.getType();
            FileLogger.writeLog(Log.INFO, "WxOfficialHelper",
                FileLogger.joinArgs("event type:", type));
            // 订阅消息回调
            if (type == 18) {
                // openId is captured before the asynchronous token call so that the nested
                // callback uses this response's value.
                String openId = baseResp.openId;
                requestStatus = RequestStatus.REQUESTING;
                // socialConfigInfo is dereferenced without a null check, so it must be set before
                // a successful response arrives.
                SocialManager.SingletonHolder.getInstance().getSocialToken(socialConfigInfo.getType(),
                        new ResultCallback12<SocialTokenModel>() {
                            @Override
                            public void onResult(int status, SocialTokenModel result) {
                                // Success depends only on a non-null result with a non-empty
                                // token; status is logged but not checked.
                                boolean flag = result != null
                                    && !TextUtils.isEmpty(result.getToken());
                                FileLogger.writeLog(Log.INFO, "WxOfficialHelper",
                                        FileLogger.joinArgs("get at status :", status, " result is :", flag));
                                if (flag) {
                                    String at = result.getToken();
                                    // The payload combines the config text, the scene stored when
                                    // the subscribe request was sent, the template id resource,
                                    // the title, the URL, the recipient openId and the token.
                                    WxSubscribeInfo subscribeInfo = new WxSubscribeInfo();
                                    WxSubscribeInfo.WxSubscribeInfoContent content =
                                        new WxSubscribeInfo.WxSubscribeInfoContent(socialConfigInfo.getContent(),
                                            "#000000");
                                    subscribeInfo.setData(new WxSubscribeInfo.WxSubscribeInfoData(content));
                                    subscribeInfo.setScene(scene);
                                    subscribeInfo.setTemplateId(
                                        CommonLibUtil.getStringResource(
                                            R.string.wx_subscribe_template_id));
                                    subscribeInfo.setTitle(socialConfigInfo.getMsgTitle());
                                    subscribeInfo.setUrl(socialConfigInfo.getUrl());
                                    subscribeInfo.setToUser(openId);
                                    subscribeInfo.setToken(at);
                                    SocialManager.SingletonHolder.getInstance().subscribeMsg(subscribeInfo,
                                            new ResultCallback12<WxSubscribeInfo>() {
                                                @Override
                                                public void onResult(int errorCode, WxSubscribeInfo result) {
                                                    FileLogger.writeLog(Log.INFO, "WxOfficialHelper",
                                                        FileLogger.joinArgs("subscribeMsg status:", errorCode));
                                                    // The subscribe outcome is only logged; the activity
                                                    // closes for any errorCode.
                                                    currentActivity.finish();
                                                }
                                            });
                                } else {
                                    currentActivity.finish();
                                }
                            }
                        });
            } else if (type == 1) {
                // 登录授权回调
                if (baseResp instanceof SendAuth.Resp) {
                    // Only a SendAuth.Resp carries an auth code; any other type-1 response is
                    // logged and closes the activity.
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    String wxCode = authResp.code;
                    requestStatus = RequestStatus.REQUESTING;
                    // The code is exchanged on the server for the openId and unionId used in the
                    // bind call.
                    SocialManager.SingletonHolder.getInstance().getCodeToken(wxCode,
                            new ResultCallback12<CodeTokenInfo>() {
                                @Override
                                public void onResult(int status, CodeTokenInfo result) {
                                    FileLogger.writeLog(Log.INFO,
                                        "WxOfficialHelper",
                                        FileLogger.joinArgs("getUnionId status:", status,
                                            " result is null:", result == null));
                                    // A non-null result goes straight to binding without checking
                                    // whether its ids are empty.
                                    if (result != null) {
                                        String wxOpenId = result.getOpenId();
                                        String wxUnionId = result.getUnionId();
                                        SocialManager.SingletonHolder.getInstance()
                                                .bindSocial(socialConfigInfo.getType(),
                                                        wxOpenId,
                                                        socialConfigInfo.getId(),
                                                        wxUnionId,
                                                        new ResultCallback12<SocialInfo>() {
                                                            @Override
                                                            public void onResult(int status,
                                                                                 SocialInfo result) {
                                                                FileLogger.writeLog(Log.INFO,
                                                                    "WxOfficialHelper",
                                                                    FileLogger.joinArgs("bindSocial "
                                                                        + "status:", status));
                                                                // This one status gets the already-bound toast, any
                                                                // other status except 200 gets the generic bind
                                                                // error, and both close the activity.
                                                                if (920030401
                                                                        == status) {
                                                                    ToastUtil.showShortToast(currentActivity,
                                                                        R.string.wx_account_bind_already);
                                                                    currentActivity.finish();
                                                                    return;
                                                                } else if (200 != status) {
                                                                    ToastUtil.showShortToast(currentActivity,
                                                                        R.string.wx_hw_bind_err);
                                                                    currentActivity.finish();
                                                                    return;
                                                                }
                                                                // A non-empty list with a non-null first entry means
                                                                // a subscription exists: the result is stored on the
                                                                // SocialManager singleton and WxSubscribeActivity
                                                                // opens in place of this one.
                                                                if (result != null && null != result.getSubscribeList()
                                                                        && !result.getSubscribeList().isEmpty()
                                                                        && null != result.getSubscribeList().get(0)) {
                                                                    // 已经订阅过，无需再订阅，直接进入订阅页面
                                                                    SocialManager.SingletonHolder.getInstance()
                                                                            .socialInfo = result;
                                                                    Intent intent = new Intent(currentActivity,
                                                                        WxSubscribeActivity.class);
                                                                    currentActivity.startActivity(intent);
                                                                    currentActivity.finish();
                                                                } else {
                                                                    // 去订阅消息
                                                                    requestStatus = RequestStatus.ONCEAUTHORIZING;
                                                                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                                                                    // A random scene from 0 to 9999 goes into both the
                                                                    // request and the field, so the later type-18 branch
                                                                    // sends the same value.
                                                                    req.scene = scene = new SecureRandom()
                                                                        .nextInt(10000);
                                                                    req.templateID = CommonLibUtil.getStringResource(
                                                                        R.string.wx_subscribe_template_id);
                                                                    // A local copy is read through
                                                                    // WxOfficialHelper.this; if it is null the flow
                                                                    // stops here without closing the activity.
                                                                    IWXAPI wxApi = WxOfficialHelper.this.wxApi;
                                                                    if (wxApi == null) {
                                                                        FileLogger.logWarn("WxOfficialHelper",
                                                                            "wxApi is null");
                                                                        return;
                                                                    }
                                                                    // Only the boolean from sendReq is logged; the
                                                                    // activity stays open for the subscribe response.
                                                                    FileLogger.logInfo("WxOfficialHelper",
                                                                        "subscribe msg auth : ", wxApi.sendReq(req));
                                                                }
                                                            }
                                                        });
                                    } else {
                                        // A null code-token result shows the union-id error and
                                        // closes the activity.
                                        ToastUtil.showShortToast(currentActivity, R.string.wx_getunionid_err);
                                        currentActivity.finish();
                                    }
                                }
                            });
                } else {
                    FileLogger.writeLog(Log.WARN,
                        "WxOfficialHelper",
                        FileLogger.joinArgs("login authorized failed :", baseResp.errCode, baseResp.errStr));
                    currentActivity.finish();
                }
            }
        }
    };
}
