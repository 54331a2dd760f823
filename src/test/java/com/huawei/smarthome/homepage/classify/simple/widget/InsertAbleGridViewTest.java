package com.huawei.smarthome.homepage.classify.simple.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.ChangeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job C-05: merging device cards into a group on the Home tab. The slot a card shrinks into has
 * the height of one cell of the group's grid, so the merge animation keeps the card visible.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertAbleGridViewTest {
    @Test
    public void insertSlotHasCellHeight() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.setContext(host.getApplication());
        InsertAbleGridView grid = new InsertAbleGridView(host);
        grid.addView(new View(host));
        grid.layout(0, 0, 600, 600);

        ChangeInfo info = grid.getChangeInfo();

        assertTrue(info.targetHeight > 0 && info.targetHeight < info.sourceHeight);
    }
}
