package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Router API aliases: the WLAN host list alias asks a mobile router for its host list.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityServiceTest {
    @Test
    public void wlanHostListAliasFetchesHostList() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        List<BaseEntityModel> answers = new ArrayList<>();
        Entity.getCurrentImpl().getWlanHostList(answers::add);
        assertEquals("[/api/wlan/host-list]", router.uris.toString());
        assertTrue(answers.get(0) instanceof WifiHostListResponseEntityModel);
    }
}
