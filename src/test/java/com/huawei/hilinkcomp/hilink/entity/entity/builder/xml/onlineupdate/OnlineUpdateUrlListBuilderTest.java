package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateUrlListEntityModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Router update: each component of the update url list keeps its own size and url.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineUpdateUrlListBuilderTest {
    @Test
    public void keepsEachComponentApart() {
        OnlineUpdateUrlListEntityModel model = (OnlineUpdateUrlListEntityModel) new OnlineUpdateUrlListBuilder()
            .makeResponseEntity("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
                + "<Component><ComponentSize>30</ComponentSize><URL>http://a/1</URL></Component>"
                + "<Component><ComponentSize>20</ComponentSize><URL>http://a/2</URL></Component></response>");
        List<OnlineUpdateUrlListEntityModel.UpdateComponent> list = model.getComponentList();
        assertEquals(30, list.get(0).getComponentSize());
        assertEquals(Collections.singletonList("http://a/1"), list.get(0).getUrls());
    }
}
