/*
 * Stand-in for the analytics kit configuration: collect addresses per kind, app id and which
 * device ids may be sent. create() hands it to HiAnalytics.
 */
package com.huawei.hianalytics.v2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class HiAnalyticsConf {
    final Map<Integer, String> collectUrls;
    final String appId;
    final boolean enableImei;
    final boolean enableAndroidId;
    final String imei;

    private HiAnalyticsConf(Builder builder) {
        collectUrls = new HashMap<>(builder.collectUrls);
        appId = builder.appId;
        enableImei = builder.enableImei;
        enableAndroidId = builder.enableAndroidId;
        imei = builder.imei;
    }

    /**
     * Builds the configuration.
     */
    public static final class Builder {
        private final Context context;
        private final Map<Integer, String> collectUrls = new HashMap<>();
        private String appId;
        private boolean enableImei;
        private boolean enableAndroidId;
        private String imei;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCollectURL(int type, String url) {
            collectUrls.put(type, url);
            return this;
        }

        public Builder setAppID(String value) {
            appId = value;
            return this;
        }

        public Builder setEnableImei(boolean enabled) {
            enableImei = enabled;
            return this;
        }

        public Builder setEnableAndroidID(boolean enabled) {
            enableAndroidId = enabled;
            return this;
        }

        public Builder setIMEI(String value) {
            imei = value;
            return this;
        }

        public void create() {
            HiAnalytics.configure(new HiAnalyticsConf(this));
        }

        /**
         * Applies the configuration again; unsent events are dropped unless keepCache is set.
         */
        public void refresh(boolean keepCache) {
            if (!keepCache) {
                HiAnalytics.onReport();
            }
            create();
        }
    }
}
