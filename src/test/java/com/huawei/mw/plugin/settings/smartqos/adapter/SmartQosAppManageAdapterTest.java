package com.huawei.mw.plugin.settings.smartqos.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.Filter;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * An app search shows only the group that holds the match.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartQosAppManageAdapterTest {
    private static ChildSoftwareEntity entity(String name, int type, boolean isTitle) {
        ChildSoftwareEntity entity = new ChildSoftwareEntity();
        entity.setName(name);
        entity.setType(type);
        if (isTitle) {
            entity.setTitleType("title");
        }
        return entity;
    }

    @Test
    public void searchMatchingOnlyLastGroupShowsOnlyThatGroup() throws Exception {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        List<ChildSoftwareEntity> apps = new ArrayList<>();
        apps.add(entity("Games", 1, true));
        apps.add(entity("Chess", 1, false));
        apps.add(entity("Video", 2, true));
        apps.add(entity("Zoom", 2, false));
        SmartQosAppManageAdapter adapter = new SmartQosAppManageAdapter(RuntimeEnvironment.getApplication(), apps);
        Filter filter = adapter.getFilter();
        Method perform = filter.getClass().getDeclaredMethod("performFiltering", CharSequence.class);
        perform.setAccessible(true);
        Object results = perform.invoke(filter, "zoom");
        Field values = results.getClass().getDeclaredField("values");
        values.setAccessible(true);
        List<?> shown = (List<?>) values.get(results);
        List<String> names = new ArrayList<>();
        for (Object item : shown) {
            names.add(((ChildSoftwareEntity) item).getName());
        }
        assertEquals("[Video, Zoom]", names.toString());
    }
}
