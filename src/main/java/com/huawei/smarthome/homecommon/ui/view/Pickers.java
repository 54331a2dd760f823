package com.huawei.smarthome.homecommon.ui.view;

import java.io.Serializable;

/**
 * One row of a picker wheel: the text shown and the id of the row (its position in the adapter).
 */
public class Pickers implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String showContent;
    private final String showId;

    public Pickers(String showContent, String showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowId() {
        return showId;
    }
}
