package com.huawei.smarthome.activity;

import cafebabe.Logger;
import cafebabe.RequestCallback;

import com.huawei.smarthome.hilink.entity.entity.model.VmallAdShareInfo;

final class VmallDetailShareInfoCallback implements RequestCallback {
    final VmallDetailActivity activity;

    VmallDetailShareInfoCallback(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    public void onRequestSuccess(int errCode,final Object data) {
        String tag = VmallDetailActivity.TAG;
        Object[] objArr = new Object[]{"onRequestSuccess"};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        // The UI-thread hop ensures loadShareImage and getCurrentUrl run on the main thread,
        // whatever thread delivered the response.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                // Only a VmallAdShareInfo payload starts the image load. Anything else, including
                // null, is just logged.
                if (data instanceof VmallAdShareInfo) {
                    VmallAdShareInfo tmpInfo = (VmallAdShareInfo) data;
                    activity.loadShareImage(tmpInfo.getShareTitle(), tmpInfo.getShareContent(),
                            tmpInfo.getSharePic(), activity.getCurrentUrl());
                    return;
                }
                String tag = VmallDetailActivity.TAG;
                Object[] objArr = new Object[]{"onRequestSuccess get data exception response =", data};
                Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(tag, objArr);
            }
        });
    }

    /**
     * A failure is only logged; no share image is loaded and nothing is retried.
     */
    public void onRequestFailure(int errCode, Object data) {
        Logger.printLog(true, VmallDetailActivity.TAG,
                "onRequestFailure get data exception response =", data);
    }
}
