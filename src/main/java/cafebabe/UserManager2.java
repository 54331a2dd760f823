package cafebabe;

import com.huawei.iotplatform.appcommon.data.UserEntity;

/**
 * The signed-in account's user cache (UserEntity), kept like the other iotplatform caches.
 */
public class UserManager2 extends PersistentCache<UserEntity> {
    private static final UserManager2 INSTANCE = new UserManager2();

    private UserManager2() {
    }

    public static UserManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * The same instance, typed as the cache.
     */
    public static PersistentCache<UserEntity> getUserCache() {
        return INSTANCE;
    }

    @Override
    public final String cacheKey() {
        return "user_info";
    }

    @Override
    public final Class<UserEntity> valueClass() {
        return UserEntity.class;
    }
}
