package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DeviceCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.PropertyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scene action on a device (IftttActionPresenter) builds one command per device command, however
 * many properties that command carries.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActionSetBuilderTest {
    @Test
    public void listActionBuildsOneCommandPerDeviceCommand() {
        PropertyEntity on = new PropertyEntity();
        on.setType("ACTION_VALUE");
        on.setCharacteristic("on");
        on.setValue(1);
        PropertyEntity brightness = new PropertyEntity();
        brightness.setType("ACTION_LIST_INT");
        brightness.setCharacteristic("brightness");
        brightness.setIntMin(1);
        brightness.setIntMax(100);
        brightness.setStep(1);
        DeviceCmdEntity cmd = new DeviceCmdEntity();
        cmd.setServiceId("brightness");
        cmd.setPropertyInfo(Arrays.asList(on, brightness));
        ActionUiInfo action = new ActionUiInfo();
        action.setName("Brightness");
        action.setType("ACTION_LIST_INT");
        action.setDeviceCmd(Arrays.asList(cmd));
        List<ActionUiInfo> actions = new ArrayList<>(Arrays.asList(action));
        List<ActionDeviceSetItemEntity> items = new ArrayList<>();

        DeviceActionSetBuilder.getInstance().buildDeviceActions(actions, items, null);

        assertEquals(1, items.size());
        List<CmdEntity> cmds = items.get(0).getCmdEntityList();
        assertEquals(1, cmds.size());
        assertEquals(1, items.get(0).getDelayList().size());
        assertEquals(1, items.get(0).getGroupCmdEntityList().size());
        assertEquals(2, cmds.get(0).getMessageBody().size());
    }
}
