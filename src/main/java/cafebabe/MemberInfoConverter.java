package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import java.util.List;

/**
 * The helpers of MemberInfoUtils under the name these callers use.
 */
public final class MemberInfoConverter {
    private MemberInfoConverter() {
    }

    public static List<MemberInfoEntity> sort(List<MemberInfoEntity> memberInfoEntities) {
        return MemberInfoUtils.sort(memberInfoEntities);
    }

    public static List<MemberInfoEntity> toMemberInfoEntities(List<MemberInfoTable> memberInfoTables) {
        return MemberInfoUtils.toMemberInfoEntities(memberInfoTables);
    }
}
