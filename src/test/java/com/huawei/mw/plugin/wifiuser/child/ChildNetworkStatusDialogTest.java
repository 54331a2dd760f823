package com.huawei.mw.plugin.wifiuser.child;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cafebabe.ChildNetworkStatusDialog;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-40: a child card's network status detail opens for a flag it has a layout for (1 to 3) and
 * stays closed for any other.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildNetworkStatusDialogTest {
    @Test
    public void statusDetailWithoutSectionIsNotShown() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ChildSafeMainMessageEntity child = JsonUtil4.parseObject("{\"newFlag\":0,\"today\":{\"time\":"
            + "{\"total\":0,\"study\":0,\"game\":0},\"appSorts\":[]}}", ChildSafeMainMessageEntity.class);
        ChildHistoryDetailActivity activity = Robolectric.buildActivity(ChildHistoryDetailActivity.class,
            new Intent().putExtra("common_data_key", child)).setup().get();

        ChildSafeMainMessageEntity broken = new ChildSafeMainMessageEntity();
        broken.setNoNetFlag(false, 1);
        assertTrue(new ChildNetworkStatusDialog(activity, broken, null).isShowing());

        ChildSafeMainMessageEntity status = new ChildSafeMainMessageEntity();
        status.setNoNetFlag(false, 4);
        assertFalse(new ChildNetworkStatusDialog(activity, status, null).isShowing());
    }
}
