package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * Server answer to a survey submission.
 */
public class NpsSubmitResponseBean implements Serializable {
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
}
