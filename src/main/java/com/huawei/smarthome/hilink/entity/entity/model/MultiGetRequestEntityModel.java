/*
 * Batches several single GET requests into one request model. Each MultiGetItem pairs a
 * BaseBuilder describing one request with the ResponseListener stored alongside it, and the outer
 * model holds the list of items plus a timestamp. fastjson maps the properties by the names given
 * in the @JSONField annotations. Under Java serialization the callback is transient, so a
 * deserialized item keeps its builder but loses its listener.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.ResponseListener;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 多个单一请求合并成一个多
 */
public class MultiGetRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2227746743010259249L;

    @JSONField(name = "timestamp")
    private String mTimestamp = "";

    /**
     * Starts empty with capacity 10. getMultiGetList returns this same list, so items added
     * through the getter go straight into the batch, while setMultiGetList replaces the list
     * outright.
     */
    private List<MultiGetItem> mMultiGetList = new ArrayList<>(10);

    public List<MultiGetItem> getMultiGetList() {
        return mMultiGetList;
    }

    public void setMultiGetList(List<MultiGetItem> mMultiGetList) {
        this.mMultiGetList = mMultiGetList;
    }

    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    /**
     * 回调对象和baseBuilder对象属性是java bean
     */
    public static class MultiGetItem implements Serializable {
        private static final long serialVersionUID = 4555151943551053762L;

        @JSONField(name = "baseBuilder")
        private BaseBuilder mBaseBuilder;

        /**
         * Transient, so defaultWriteObject skips it, and after readObject the callback is null
         * until setCallback is called again.
         */
        @JSONField(name = "callback")
        private transient ResponseListener mCallback;

        public MultiGetItem(BaseBuilder baseBuilder, ResponseListener callback) {
            this.mBaseBuilder = baseBuilder;
            this.mCallback = callback;
        }

        @JSONField(name = "baseBuilder")
        public BaseBuilder getBaseBuilder() {
            return mBaseBuilder;
        }

        @JSONField(name = "baseBuilder")
        public void setBaseBuilder(BaseBuilder baseBuilder) {
            this.mBaseBuilder = baseBuilder;
        }

        @JSONField(name = "callback")
        public ResponseListener getCallback() {
            return mCallback;
        }

        @JSONField(name = "callback")
        public void setCallback(ResponseListener callback) {
            this.mCallback = callback;
        }

        /**
         * 获取请求API
         *
         * @return API
         */
        public String getApi() {
            // Falls back to an empty string when no builder is stored; otherwise it returns the
            // builder's mUri field as it stands.
            if (mBaseBuilder == null) {
                return "";
            }
            return mBaseBuilder.mUri;
        }

        /**
         * Both hooks delegate to the default mechanism, so non-transient fields are written and
         * restored in the usual way and the callback stays excluded.
         */
        private void writeObject(ObjectOutputStream stream) throws IOException {
            stream.defaultWriteObject();
        }

        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            stream.defaultReadObject();
        }
    }
}
