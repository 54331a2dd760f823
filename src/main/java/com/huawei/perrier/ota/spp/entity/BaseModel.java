package com.huawei.perrier.ota.spp.entity;

import java.io.Serializable;

/**
 * Base of the data the earphones report; serializable so it can travel in an Event.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
