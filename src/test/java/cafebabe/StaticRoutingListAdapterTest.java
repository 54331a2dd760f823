package cafebabe;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRoutingOutEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Static route rows of the dual-network screen: a recycled row is bound again for its new position.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticRoutingListAdapterTest {
    @Test
    public void recycledRowShowsItsOwnRoute() {
        List<DoubleNetStaticRoutingOutEntityModel.Route> routes = new ArrayList<>();
        routes.add(route("10.0.0.0"));
        routes.add(route("172.16.0.0"));
        StaticRoutingListAdapter adapter = new StaticRoutingListAdapter(RuntimeEnvironment.getApplication(), routes);
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hilink_IDS_mbb_double_destination_ip, "172.16.0.0"),
            ((TextView) row.findViewById(R.id.destination_ip)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.id_wifi_user_line).getVisibility());
    }

    private static DoubleNetStaticRoutingOutEntityModel.Route route(String destIp) {
        DoubleNetStaticRoutingOutEntityModel.Route route = new DoubleNetStaticRoutingOutEntityModel.Route();
        route.destIpAddress = destIp;
        route.bindWanType = 1;
        route.currentWanType = 1;
        return route;
    }
}
