/*
 * Builds the request body for one quick child-control change sent to the childHomepage endpoint,
 * and reads back only the error code. Only the second constructor can store a model, and only if
 * it is a ChildSafeMainMessageEntity. makeRequestStream reads that model's device and action. It
 * puts the device plus the field or fields chosen by the action into a map, then serializes the
 * map together with the action. makeResponseEntity does not use the stored model: it returns a
 * fresh entity that holds only the parsed error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * set safe action.
 *
 */

public class MbbChildSafeQuickSettingBuilder extends BaseBuilder {
    /**
     * Action values compared against the model's action in makeRequestStream; a matched value is
     * also passed on as the action of the serialized request.
     */
    public static final String JSON_ACTION_GAME_UPDATE = "gameUpdate";
    public static final String JSON_ACTION_VIDEO_UPDATE = "videoUpdate";
    public static final String JSON_ACTION_SOCIAL_UPDATE = "socialUpdate";
    public static final String JSON_ACTION_PAY_UPDATE = "payUpdate";
    public static final String JSON_ACTION_ALL_ALLOW_UPDATE = "denyUpdate";
    public static final String JSON_ACTION_TIME_ADD_STATUS = "increaseTimeUpdate";
    public static final String JSON_ACTION_URL_LIMIT_UPDATE = "urlUpdate";
    public static final String JSON_ACTION_APP_STATUS_UPDATE = "appStatusUpdate";
    public static final String JSON_ACTION_DELAY_UPDATE = "delayUpdate";
    public static final String JSON_ACTION_DOWNLOAD_UPDATE = "appDownloadUpdate";
    public static final String JSON_ACTION_EYE_UPDATE = "eyeProtectUpdate";
    private static final long serialVersionUID = 6172534541065249465L;
    /**
     * request of main mess of child_limit_funcation.
     */
    public MbbChildSafeQuickSettingBuilder() {
        // With no model stored, makeRequestStream returns an empty string.
        this.uri = "/api/ntwk/childHomepage";
        mChildMassageEntity = null;
    }


    /**
     * child entry.
     *
     * @param basEntityModel basEntityModel
     */
    public MbbChildSafeQuickSettingBuilder(BaseEntityModel basEntityModel) {
        super(basEntityModel);
        this.uri = "/api/ntwk/childHomepage";
        mChildMassageEntity = null;
        // Any other model type leaves the field null, so the builder produces an empty request.
        if (basEntityModel instanceof ChildSafeMainMessageEntity) {
            mChildMassageEntity = (ChildSafeMainMessageEntity) basEntityModel;
        }
    }


    @Override
    public String makeRequestStream() {
        // A missing model or an empty device yields an empty string before any map is built.
        if (mChildMassageEntity == null || TextUtils.isEmpty(mChildMassageEntity.getDevice())) {
            return "";
        }
        // Capacity 3 covers the device plus at most two action fields, which is the delayUpdate
        // case.
        Map<String, Object> request = new HashMap<>(3);
        request.put("device", mChildMassageEntity.getDevice());
        // The switch compares string contents, so a null action throws NullPointerException here.
        switch (mChildMassageEntity.getAction()) {
            case JSON_ACTION_GAME_UPDATE:
                request.put("game", mChildMassageEntity.getDenyGame());
                break;
            case JSON_ACTION_VIDEO_UPDATE:
                request.put("video", mChildMassageEntity.getDenyVideo());
                break;
            case JSON_ACTION_SOCIAL_UPDATE:
                request.put("social", mChildMassageEntity.getDenySocial());
                break;
            case JSON_ACTION_PAY_UPDATE:
                request.put("payEnable", mChildMassageEntity.getDenyPay());
                break;
            case JSON_ACTION_DOWNLOAD_UPDATE:
                request.put("appDownload", mChildMassageEntity.getAppDownload());
                break;
            case JSON_ACTION_URL_LIMIT_UPDATE:
                addUrl(request);
                break;
            case JSON_ACTION_APP_STATUS_UPDATE:
                request.put("appStatus", mChildMassageEntity.getCustomStatus());
                break;
            case JSON_ACTION_ALL_ALLOW_UPDATE:
                request.put("denyEnable", mChildMassageEntity.getDenyNet());
                break;
            case JSON_ACTION_DELAY_UPDATE:
                addDelayNet(request);
                break;
            // Without a time summary only the device is put, and the request is still sent with
            // this action.
            case JSON_ACTION_TIME_ADD_STATUS:
                if (mChildMassageEntity.getTimeSummary() != null) {
                    request.put("increaseTime", mChildMassageEntity.getTimeSummary().getAllowed());
                }
                break;
            // An action with no case here returns an empty string rather than a device-only body.
            default:
                return "";
        }
        // Example: action gameUpdate with device d1 serializes the map {device: d1, game:
        // <denyGame>} with action gameUpdate.
        return JsonParser.mapToJsonWithAction(request, mChildMassageEntity.getAction()).toString();
    }

    /**
     * Without a url object the request carries only the device.
     */
    private void addUrl(Map<String, Object> request) {
        if (mChildMassageEntity.getUrl() != null) {
            request.put("urlEnable", mChildMassageEntity.getUrl().getEnable());
        }
    }

    /**
     * Puts the enable flag under delayEnable and the delay time under the key allow, and only when
     * a delayNet object exists.
     */
    private void addDelayNet(Map<String, Object> request) {
        if (mChildMassageEntity.getDelayNet() != null) {
            request.put("delayEnable", mChildMassageEntity.getDelayNet().getEnable());
            request.put("allow", mChildMassageEntity.getDelayNet().getDelayTime());
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        ChildSafeMainMessageEntity quickSetModel = new ChildSafeMainMessageEntity();
        // The error code is parsed with an empty second argument; the returned entity holds no
        // other field from the response.
        int errorCode = JsonParser.checkErrorCode(responseStream, "");
        quickSetModel.errorCode = errorCode;
        return quickSetModel;
    }

    /**
     * Set only by the constructor that takes a model.
     */
    private ChildSafeMainMessageEntity mChildMassageEntity;
}
