/*
 * Stand-in for the soft-bus service filter: the id of a service to publish or find.
 */
package com.huawei.softnet.connect;

public final class ServiceFilter {
    private final String serviceId;

    private ServiceFilter(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Builds a service filter.
     */
    public static final class Builder {
        private String serviceId;

        public Builder serviceId(String id) {
            serviceId = id;
            return this;
        }

        public ServiceFilter build() {
            return new ServiceFilter(serviceId);
        }
    }
}
