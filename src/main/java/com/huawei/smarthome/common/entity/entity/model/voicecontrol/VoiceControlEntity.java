/*
 * Holds a voice control title and its detail lines; the title is kept by reference, while
 * setDetails copies incoming details into a list this entity owns and reuses across calls.
 */
package com.huawei.smarthome.common.entity.entity.model.voicecontrol;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice control entity
 *
 */
public class VoiceControlEntity {
    private String mTitle;
    private List<String> mDetails;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Returns the owned list itself, so edits made through it change this entity.
     */
    public List<String> getDetails() {
        return mDetails;
    }

    /**
     * Null input keeps the current details. Passing the list this entity already holds does
     * nothing, because clear() would otherwise empty that source before addAll. Any other list is
     * copied in.
     */
    public void setDetails(List<String> details) {
        if (details == null || details == mDetails) {
            return;
        }
        if (mDetails == null) {
            mDetails = new ArrayList<>(details.size());
        }
        mDetails.clear();
        mDetails.addAll(details);
    }

    @Override
    public String toString() {
        return "VoiceControlEntity" + "{" +
                "title=" + mTitle + ", " +
                "details=" + mDetails +
                '}';
    }
}
