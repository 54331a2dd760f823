package com.huawei.mw.plugin.wifiuser.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device name is cut to 64 UTF-8 bytes; emoji take 4 bytes each and are never split.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameSettingMbbActivityTest {
    @Test
    public void emojiNameIsCutAtSixtyFourBytes() {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 17; i++) {
            name.append("\uD83D\uDE00");
        }
        // 16 emoji are 64 bytes and 32 chars; the 17th crosses the limit and is dropped whole.
        assertEquals(32, UserNameSettingMbbActivity.getCharCountWithinByteLimit(name.toString()));
    }
}
