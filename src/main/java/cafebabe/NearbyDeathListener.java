package cafebabe;

import com.huawei.nearbysdk.NearbyAdapter;

/**
 * 远距通信绑定death
 */
public interface NearbyDeathListener extends NearbyAdapter.if_ {
    /**
     * binder death callback
     */
    void onBinderDied();
}
