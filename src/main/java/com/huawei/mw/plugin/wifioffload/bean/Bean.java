/*
 * Serializable abstract base for the plugin's beans, with a fixed serialization version.
 */
package com.huawei.mw.plugin.wifioffload.bean;

import java.io.Serializable;

public abstract class Bean implements Serializable {
    private static final long serialVersionUID = -4940483613546935089L;
}
