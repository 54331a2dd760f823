/*
 * Sends one quick-setting change for a child's device to the child homepage endpoint and reads
 * back only the error code. A ChildSafeMainMessageEntity given to the constructor supplies an
 * action string, the device and the values. makeRequestStream uses the action to pick the one
 * setting that is sent next to the device. It then wraps the map together with that action through
 * JsonParser. Any other model type, a missing model or an unrecognised action produces an empty
 * request string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速设置上网行为管理的builder
 */
public class ChildSafeQuickSettingBuilder extends BaseBuilder {
    /* 应用状态更新 */
    public static final String JSON_ACTION_APP_STATUS_UPDATE = "appStatusUpdate";

    /* 允许从不明渠道下载APP的管控 */
    public static final String JSON_ACTION_DOWNLOAD_UPDATE = "appDownloadUpdate";

    /* URL的管控开关 */
    public static final String JSON_ACTION_URL_LIMIT_UPDATE = "urlUpdate";

    /* 支付开关更新 */
    public static final String JSON_ACTION_PAY_UPDATE = "payUpdate";

    /* 允许游戏应用 */
    public static final String JSON_ACTION_GAME_UPDATE = "gameUpdate";

    /* 允许社交应用 */
    public static final String JSON_ACTION_SOCIAL_UPDATE = "socialUpdate";

    /* 允许视频应用 */
    public static final String JSON_ACTION_VIDEO_UPDATE = "videoUpdate";

    /* 非授权应用管控更新 */
    public static final String JSON_ACTION_ALL_ALLOW_UPDATE = "denyUpdate";

    /* 护眼模式的管控开关 */
    public static final String JSON_ACTION_EYE_UPDATE = "eyeProtectUpdate";

    /* 延长上网时间的管控开关 */
    public static final String JSON_ACTION_DELAY_UPDATE = "delayUpdate";

    /**
     * Each action constant is compared with the entity's action in makeRequestStream and chooses
     * the request key that is sent. For example, "gameUpdate" sends "game" and
     * "increaseTimeUpdate" sends "increaseTime".
     */
    public static final String JSON_ACTION_TIME_ADD_STATUS = "increaseTimeUpdate";

    private static final long serialVersionUID = 6172534541065249465L;

    /**
     * This field is set only when the constructor receives a ChildSafeMainMessageEntity. Otherwise
     * it stays null, and makeRequestStream then returns an empty string.
     */
    private ChildSafeMainMessageEntity childMassageEntity;

    public ChildSafeQuickSettingBuilder()
    {
        uri = "/api/ntwk/childHomepage";
        childMassageEntity = null;
    }

    public ChildSafeQuickSettingBuilder(BaseEntityModel entityModel)
    {
        super(entityModel);
        uri = "/api/ntwk/childHomepage";
        childMassageEntity = null;
        // instanceof is false for null, so a null model also leaves the field null.
        if (entityModel instanceof ChildSafeMainMessageEntity)
        {
            childMassageEntity = (ChildSafeMainMessageEntity) entityModel;
        }
    }

    @Override
    public String makeRequestStream()
    {
        if (childMassageEntity == null)
        {
            return "";
        }
        // A capacity of 3 covers the device key plus up to two setting keys, which only the delay
        // branch uses.
        Map<String, Object> setRequestMap = new HashMap<>(3);
        // The device is put in the map before the action is checked. If no action matches, the map
        // is dropped and "" is returned.
        setRequestMap.put("device", childMassageEntity.getDevice());

        // TextUtils.equals accepts null, so a null action fails every comparison and reaches the
        // final empty return.
        if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_GAME_UPDATE))
        {
            setRequestMap.put("game", childMassageEntity.getDenyGame());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_VIDEO_UPDATE))
        {
            setRequestMap.put("video", childMassageEntity.getDenyVideo());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_SOCIAL_UPDATE))
        {
            setRequestMap.put("social", childMassageEntity.getDenySocial());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_PAY_UPDATE))
        {
            setRequestMap.put("payEnable", childMassageEntity.getDenyPay());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_DOWNLOAD_UPDATE))
        {
            setRequestMap.put("appDownload", childMassageEntity.getAppDownload());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_URL_LIMIT_UPDATE))
        {
            // If the url object is null, the request still goes out with only the device key.
            if (childMassageEntity.getUrl() != null)
            {
                setRequestMap.put("urlEnable", childMassageEntity.getUrl().getEnable());
            }
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_APP_STATUS_UPDATE))
        {
            setRequestMap.put("appStatus", childMassageEntity.getCustomStatus());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_ALL_ALLOW_UPDATE))
        {
            setRequestMap.put("denyEnable", childMassageEntity.getDenyNet());
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_DELAY_UPDATE))
        {
            // This branch writes two keys: delayEnable and allow, where allow carries the delay
            // time. If delayNet is null, only device is sent.
            if (childMassageEntity.getDelayNet() != null)
            {
                setRequestMap.put("delayEnable", childMassageEntity.getDelayNet().getEnable());
                setRequestMap.put("allow", childMassageEntity.getDelayNet().getDelayTime());
            }
        }
        else if (TextUtils.equals(childMassageEntity.getAction(), JSON_ACTION_TIME_ADD_STATUS))
        {
            // If the time summary is null, only device is sent. Otherwise its allowed value is
            // sent as increaseTime.
            if (childMassageEntity.getTimeSummary() != null)
            {
                setRequestMap.put("increaseTime", childMassageEntity.getTimeSummary().getAllowed());
            }
        }
        else
        {
            // An action that matches none of the constants produces no request body.
            return "";
        }
        // The action is passed separately so JsonParser can attach it to the map's JSON.
        return JsonParser.mapToJsonWithAction(setRequestMap, childMassageEntity.getAction()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response)
    {
        ChildSafeMainMessageEntity entity = new ChildSafeMainMessageEntity();
        // No fields of the response are parsed. The returned entity carries only the code from
        // checkErrorCode.
        entity.errorCode = JsonParser.checkErrorCode(response, "");
        return entity;
    }
}
