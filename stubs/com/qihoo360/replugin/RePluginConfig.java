/*
 * Stand-in for the plugin framework configuration.
 */
package com.qihoo360.replugin;

public class RePluginConfig {
    private RePluginEventCallbacks eventCallbacks;
    private boolean useHostClassIfNotFound;
    private boolean verifySign = true;

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks callbacks) {
        eventCallbacks = callbacks;
        return this;
    }

    public RePluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }

    public RePluginConfig setUseHostClassIfNotFound(boolean use) {
        useHostClassIfNotFound = use;
        return this;
    }

    public RePluginConfig setVerifySign(boolean verify) {
        verifySign = verify;
        return this;
    }
}
