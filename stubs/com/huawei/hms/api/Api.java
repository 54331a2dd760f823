/*
 * Stand-in for the mobile services API descriptor, typed by its options.
 */
package com.huawei.hms.api;

public class Api<O extends Api.ApiOptions> {
    /**
     * Options of an API.
     */
    public interface ApiOptions {
        /**
         * The options of an API that takes none.
         */
        final class NoOptions implements ApiOptions {
        }
    }
}
