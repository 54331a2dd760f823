/*
 * Stand-in for the system's taboo (region restriction) configuration reader: only the parameter
 * names that the app looks up in a configuration map.
 */
package com.huawei.taboo;

public final class TabooReader {
    private TabooReader() {
    }

    /**
     * The scopes of a taboo configuration; each names its key in the configuration map.
     */
    public enum ParamType {
        CITY_NAME("city"),
        LANGUAGE_NAME("language"),
        REGION_NAME("region");

        private final String scopeName;

        ParamType(String scopeName) {
            this.scopeName = scopeName;
        }

        public String getScopeName() {
            return scopeName;
        }
    }
}
