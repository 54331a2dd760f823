package com.huawei.mw.plugin.wifiuser.child.fragment;

import static org.junit.Assert.assertFalse;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Selecting a group twice and deselecting it once leaves the group unselected.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildAppListFragmentTest {
    @Test
    public void groupSelectedTwiceThenDeselectedIsNoLongerSelected() throws Exception {
        ChildAppListFragment fragment = new ChildAppListFragment();
        ChildSoftwareEntity group = new ChildSoftwareEntity();
        group.setId("game_group");
        List<ChildSoftwareEntity> apps = new ArrayList<>();
        apps.add(group);
        set(fragment, "childAppList", apps);

        fragment.onGroupSelectChanged(0, true);
        fragment.onGroupSelectChanged(0, true);
        fragment.onGroupSelectChanged(0, false);

        @SuppressWarnings("unchecked")
        List<String> selected = (List<String>) get(fragment, "selectedIds");
        assertFalse(selected.contains("game_group"));
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object get(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
