package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy notice builder reads the device's XML reply to tell success from failure.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticeBuilderTest {
    @Test
    public void readsXmlOkAndErrorReplies() {
        PrivacyNoticeBuilder builder = new PrivacyNoticeBuilder(new PrivacyPolicyEntityModel());
        assertEquals(0, builder.makeResponseEntity(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>OK</response>").errorCode);
        assertEquals(100003, builder.makeResponseEntity("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<error><code>100003</code><message></message></error>").errorCode);
    }
}
