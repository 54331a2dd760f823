package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.game;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAccelerateSupportModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-43 (MbbAccelerateSupportActivity): the device's supported-games answer is read whether it
 * holds one game or several.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbSupportBuilderTest {
    @Test
    public void readsOneOrManyGames() {
        MbbAccelerateSupportModel many = (MbbAccelerateSupportModel) new MbbSupportBuilder().makeResponseEntity(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><gameinfos>"
                + "<gameinfo><appId>101</appId><name>Game A</name></gameinfo>"
                + "<gameinfo><appId>102</appId><name>Game B</name></gameinfo></gameinfos></response>");
        assertEquals(0, many.errorCode);
        assertEquals(2, many.getModelList().size());
        assertEquals("Game B", many.getModelList().get(1).getName());
        MbbAccelerateSupportModel one = (MbbAccelerateSupportModel) new MbbSupportBuilder().makeResponseEntity(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><gameinfos>"
                + "<gameinfo><appId>101</appId><name>Game A</name></gameinfo></gameinfos></response>");
        assertEquals("101", one.getModelList().get(0).getAppId());
    }
}
