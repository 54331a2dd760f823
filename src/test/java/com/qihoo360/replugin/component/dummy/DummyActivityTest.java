package com.qihoo360.replugin.component.dummy;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-30: the stand-in activity that the plug-in framework starts opens and finishes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DummyActivityTest {
    @Test
    public void opensAndFinishesAtOnce() {
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
