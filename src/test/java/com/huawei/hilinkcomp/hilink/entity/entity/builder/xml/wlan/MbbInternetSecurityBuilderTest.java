package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbInternetSecurityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A-50: the safe-browsing screen's builder reads the switch and block counts from the router's
 * XML and sends the new switch value.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbInternetSecurityBuilderTest {
    @Test
    public void readsSwitchAndCountsAndSendsEnable() {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        MbbInternetSecurityModel read = (MbbInternetSecurityModel) new MbbInternetSecurityBuilder(null)
            .makeResponseEntity("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><Enable>1</Enable>"
                + "<BlockTotalTimes>7</BlockTotalTimes><FakeSiteTimes>2</FakeSiteTimes></response>");
        assertEquals(0, read.errorCode);
        assertEquals(1, read.enable);
        assertEquals(7, read.blockTotalTimes);
        assertEquals(2, read.fakeSiteTimes);
        read.enable = 0;
        MbbInternetSecurityBuilder set = new MbbInternetSecurityBuilder(read);
        assertEquals("/api/ntwk/urlsec", set.uri);
        assertTrue(set.makeRequestStream(), set.makeRequestStream().contains("<Enable>0</Enable>"));
    }
}
