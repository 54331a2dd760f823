/*
 * Keeps one log-collection setting in step between local preferences and a cloud customer-data
 * store under the key "logcollection". An upload posts the value and caches it in
 * LogCollectionPrefs only after the cloud accepts it, and retries once with the key filled in. A
 * read answers from the cache first, then either pushes a pending local value or queries the cloud
 * and caches the matching entry. The agreement flag in LogCollectionPrefs is the shared state that
 * turns a read into an upload, and both pending paths clear it before uploading.
 */
package com.huawei.smarthome.homeservice.localattr;

import android.text.TextUtils;

import cafebabe.CloudConfig;
import cafebabe.JsonUtil2;
import cafebabe.LogCollectionPrefs;
import cafebabe.Logger;
import cafebabe.RequestCallback;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CloudLogCollection {
    static final String TAG = CloudLogCollection.class.getSimpleName();

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private CloudLogCollection() {
    }

    /**
     * 上传日志收集的设置
     *
     * @param value 日志收集的设置
     */
    public static void uploadLogCollection(final String value) {
        // Callback for the first attempt; it is built before the post below because the post needs
        // it as an argument.
        RequestCallback updateCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // The cache is written only on success, so LogCollectionPrefs holds the last value
                // the cloud accepted through this path.
                LogCollectionPrefs.setLogCollection(value);
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                // 更新失败时带上key重新提交
                LogCollectionModel customerData = new LogCollectionModel();
                // The retry differs from the first post only by setting the key inside the body;
                // there is exactly one retry, not a loop.
                customerData.setKey("logcollection");
                customerData.setValue(value);
                CloudConfig.getInstance().postCustomerDataByKey("logcollection",
                    customerData, new RequestCallback() {
                        @Override
                        public void onRequestSuccess(int code, Object response) {
                            LogCollectionPrefs.setLogCollection(value);
                        }

                        @Override
                        public void onRequestFailure(int code, Object response) {
                            // 再次失败时不做处理
                        }
                    });
            }
        };
        // First attempt sends the value with a null key in the body; the key travels only as the
        // method argument.
        LogCollectionModel customerData = new LogCollectionModel();
        customerData.setValue(value);
        CloudConfig.getInstance().postCustomerDataByKey("logcollection",
            customerData, updateCallback);
    }

    /**
     * 上传之前保存的日志收集的设置
     */
    public static void uploadPendingLogCollection() {
        // A set flag means a value was saved locally but not yet uploaded; it is cleared before
        // the upload so a second call does not resend, and nothing sets it back if the upload
        // fails.
        if (LogCollectionPrefs.isAgreementLogCollection()) {
            LogCollectionPrefs.setAgreementLogCollection(false);
            uploadLogCollection(LogCollectionPrefs.getLogCollection());
        }
    }

    /**
     * 获取日志收集的设置，优先使用缓存中的
     *
     * @param callback 回调函数
     */
    public static void fetchLogCollection(final RequestCallback callback) {
        // With no callback nothing happens at all, not even a pending upload.
        if (callback == null) {
            return;
        }
        String logCollection = LogCollectionPrefs.getLogCollection();
        // A non-empty cache is reported at once with code 0, so the same callback may fire again
        // later with the cloud's value.
        if (!TextUtils.isEmpty(logCollection)) {
            callback.onRequestSuccess(0, logCollection);
        }
        // A pending local value wins over the cloud: it is uploaded and the fetch is skipped, so
        // the callback gets only the cached result, or no call at all when the cache is empty.
        if (LogCollectionPrefs.isAgreementLogCollection()) {
            LogCollectionPrefs.setAgreementLogCollection(false);
            uploadLogCollection(LogCollectionPrefs.getLogCollection());
            return;
        }
        CloudConfig.getInstance().getCustomerData(
            "logcollection", new RequestCallback() {
                @Override
                public void onRequestSuccess(int code, Object response) {
                    if (response == null) {
                        Logger.printLog(true, TAG, "response is null");
                    } else {
                        LogCollections collections = JsonUtil2
                            .parseObject(response.toString(), LogCollections.class);
                        if (collections == null) {
                            Logger.printLog(true, TAG, "collections is null");
                        } else {
                            List<LogCollectionModel> dataList = collections.getCustomerDatas();
                            if (dataList == null) {
                                Logger.printLog(true, TAG, "customerDatas is null");
                            } else {
                                // The first non-null entry keyed "logcollection" wins; later
                                // matches are ignored.
                                for (LogCollectionModel data : dataList) {
                                    if (data != null && TextUtils.equals(data.getKey(),
                                        "logcollection")) {
                                        // The caller is told before the cache is updated; the
                                        // value may be null if the entry had no value.
                                        callback.onRequestSuccess(code, data.getValue());
                                        LogCollectionPrefs.setLogCollection(data.getValue());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Every path without a match (null response, unparsable JSON, null list, no
                    // matching key) ends here with an empty string and the server's code.
                    callback.onRequestSuccess(code, "");
                }

                @Override
                public void onRequestFailure(int code, Object response) {
                    // The cache is left untouched on failure and the caller gets the server code
                    // with an empty string.
                    callback.onRequestFailure(code, "");
                }
            });
    }

    /**
     * LogCollectionModel
     */
    public static class LogCollectionModel implements Serializable {
        private static final long serialVersionUID = 936542844205439723L;

        @JSONField(name = "key")
        private String mKey;

        @JSONField(name = "value")
        private String mValue;

        /**
         * getKey
         *
         * @return key
         */
        public String getKey() {
            return mKey;
        }

        /**
         * setKey
         *
         * @param key key
         */
        public void setKey(String key) {
            this.mKey = key;
        }

        /**
         * getValue
         *
         * @return value
         */
        public String getValue() {
            return mValue;
        }

        /**
         * setValue
         *
         * @param value value
         */
        public void setValue(String value) {
            this.mValue = value;
        }
    }

    /**
     * LogCollections
     */

    public static class LogCollections implements Serializable {
        private static final long serialVersionUID = -9077395181427601284L;

        @JSONField(name = "hasMore")
        private boolean mHasMore;

        @JSONField(name = "customerDatas")
        private List<LogCollectionModel> mCustomerDatas;

        /**
         * isHasMore
         *
         * @return hasMore
         */
        public boolean isHasMore() {
            return mHasMore;
        }

        /**
         * setHasMore
         *
         * @param hasMore hasMore
         */
        public void setHasMore(boolean hasMore) {
            this.mHasMore = hasMore;
        }

        /**
         * getCustomerDatas
         *
         * @return customerDatas
         */
        public List<LogCollectionModel> getCustomerDatas() {
            return mCustomerDatas;
        }

        /**
         * setCustomerDatas
         *
         * @param customerDatas customerDatas
         */
        public void setCustomerDatas(List<LogCollectionModel> customerDatas) {
            this.mCustomerDatas = customerDatas;
        }
    }
}
