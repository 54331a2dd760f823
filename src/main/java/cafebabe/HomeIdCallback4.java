/*
 * Turns the cloud's home-list response into an owner home id for the wrapped ResultCallback. When
 * a successful String response parses, the id that was found is also stored with
 * AppConfig2.setBuildNumber before the wrapped callback gets the result.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.Iterator;
import java.util.List;

/**
 * 获取homeId 回调类
 *
 */
public final class HomeIdCallback4 implements ResultCallback17<Object> {
    /**
     * 外部类对象
     */
    final ResultCallback callback;

    /**
     * Picks the first owner-role home with a non-empty id and reports code 0 with that id as the
     * message. An error, a non-String payload or no owner home reports -1 with "". An unparsable
     * list also reports -1 with "".
     */
    @Override
    public final void onResult(int errCode, String errorMessage, @Nullable Object buildNumber) {
        String ownerHomeId = "";
        Logger4.debug(true, DeviceSender.TAG,
                new Object[]{"getHomeIdFromCloud, errCode = ", Integer.valueOf(errCode)});
        if (errCode == 0 && (buildNumber instanceof String)) {
            List<HomeInfoEntity> homeInfo = JsonUtil.parseArray((String) buildNumber, HomeInfoEntity.class);
            if (homeInfo == null) {
                this.callback.onResult(-1, "", null);
                return;
            }
            // Owner entries with an empty id are skipped. For example, entries (member, h1),
            // (owner, ""), (owner, h2) give h2. A list where no owner holds an id ends in the else
            // branch with "".
            Iterator iterator = homeInfo.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Java 无法把iterator.next()直接赋值给homeInfoEntity，需要显式声明。
                    HomeInfoEntity homeInfoEntity = (HomeInfoEntity) iterator.next();
                    // The role match is exact and case-sensitive, so "Owner" is not taken as an
                    // owner.
                    if (TextUtils.equals(homeInfoEntity.getRole(), "owner")) {
                        ownerHomeId = homeInfoEntity.getHomeId();
                        if (!TextUtils.isEmpty(ownerHomeId)) {
                            break;
                        }
                    }
                } else {
                    ownerHomeId = "";
                    break;
                }
            }
            Logger4.warn(true, DeviceSender.TAG, new Object[]{"getOwnerHomeId:", ownerHomeId});
            // This also runs when no owner was found, in which case "" is stored.
            AppConfig2.setBuildNumber(ownerHomeId);
        }
        if (!TextUtils.isEmpty(ownerHomeId)) {
            this.callback.onResult(0, ownerHomeId, null);
        } else {
            this.callback.onResult(-1, "", null);
        }
    }

    public HomeIdCallback4(ResultCallback callback) {
        this.callback = callback;
    }
}
