/*
 * Stand-in for the soft-bus publish options: the services, the medium and the mode.
 */
package com.huawei.softnet.connect;

import java.util.ArrayList;
import java.util.List;

public final class PublishOption {
    private final List<ServiceFilter> serviceFilters;
    private final Strategy strategy;
    private final int publishMode;

    private PublishOption(Builder builder) {
        serviceFilters = builder.serviceFilters;
        strategy = builder.strategy;
        publishMode = builder.publishMode;
    }

    /**
     * Builds publish options.
     */
    public static final class Builder {
        private List<ServiceFilter> serviceFilters = new ArrayList<>();
        private Strategy strategy = Strategy.COAP;
        private int publishMode;

        public Builder serviceFilters(List<ServiceFilter> filters) {
            serviceFilters = filters == null ? new ArrayList<ServiceFilter>() : filters;
            return this;
        }

        public Builder strategy(Strategy value) {
            strategy = value;
            return this;
        }

        public Builder publishMode(int mode) {
            publishMode = mode;
            return this;
        }

        public PublishOption build() {
            return new PublishOption(this);
        }
    }
}
