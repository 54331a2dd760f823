package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * APN picker rows of the dual-network screen: a recycled row is bound again for its new position.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleApnSelectAdapterTest {
    @Test
    public void recycledRowShowsItsOwnProfile() {
        List<DialupProfileResponseEntityModel> profiles = new ArrayList<>();
        profiles.add(profile(0, "Home"));
        profiles.add(profile(1, "Office"));
        DoubleApnSelectAdapter adapter = new DoubleApnSelectAdapter(RuntimeEnvironment.getApplication(), null, profiles, 0);
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        assertEquals("Office", ((TextView) row.findViewById(R.id.id_apn_connect_name)).getText().toString());
        assertFalse(row.findViewById(R.id.id_apn_check_box).isSelected());
    }

    private static DialupProfileResponseEntityModel profile(int index, String name) {
        DialupProfileResponseEntityModel model = new DialupProfileResponseEntityModel();
        model.setIndex(index);
        model.setName(name);
        return model;
    }
}
