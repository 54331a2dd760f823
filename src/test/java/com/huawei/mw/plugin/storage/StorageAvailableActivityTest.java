package com.huawei.mw.plugin.storage;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-33: the storage page shows the SD card's free and total space read from the router.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAvailableActivityTest {
    @Test
    public void showsFreeAndTotalSpace() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/sdcard/sdcapacity", "<?xml version=\"1.0\"?><response>"
            + "<sdcapacity><AvailableSize>1073741824</AvailableSize><TotalSize>4294967296</TotalSize></sdcapacity></response>");
        StorageAvailableActivity activity = Robolectric.buildActivity(StorageAvailableActivity.class).setup().get();
        assertEquals(activity.getString(R.string.IDS_plugin_storage_footer_string, ByteFormatUtil.formatBit(1073741824d),
            ByteFormatUtil.formatBit(4294967296d)), ((TextView) activity.findViewById(R.id.storage_avaiable_tx)).getText().toString());
    }
}
