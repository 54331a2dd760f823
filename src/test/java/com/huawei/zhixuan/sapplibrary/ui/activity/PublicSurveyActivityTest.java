package com.huawei.zhixuan.sapplibrary.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-20: the store's public-survey page opens with its static layout (domestic region).
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSurveyActivityTest {
    @Test
    public void opensStaticPage() {
        PublicSurveyActivity activity = Robolectric.buildActivity(PublicSurveyActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.fragment_public_survey));
    }
}
