package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.homeservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Merging two home-grid devices into a folder names the folder through
 * DeviceListUtils.getDefaultFolderName.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListUtilsTest {
    @Test
    public void defaultFolderNameIsNextFreeNumberWhenAllGroupsUseCandidates() {
        Context context = RuntimeEnvironment.getApplication();
        String template = context.getString(R.string.smarthome_default_folder_name);
        List<GroupBean> groups = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            DeviceNodeTable table = new DeviceNodeTable();
            table.setGroupName(String.format(Locale.ENGLISH, template, i).replaceAll("\\s", ""));
            groups.add(new GroupBean(table));
        }

        String name = DeviceListUtils.getDefaultFolderName(context, groups);

        assertEquals(String.format(Locale.ENGLISH, template, 3).replaceAll("\\s", ""), name);
    }
}
