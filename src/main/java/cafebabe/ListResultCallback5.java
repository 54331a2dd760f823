/*
 * Passes a successful list result, along with the key it was built with, to
 * SecurityShareManager.handleOwnerHomeMembers. Any non-zero result code is ignored without
 * logging.
 */
package cafebabe;

import java.util.List;

final class ListResultCallback5 implements ResultCallback17 {
    final String key;
    final SecurityShareManager owner;

    @Override
    public final void onResult(int i, String str, Object obj) {
        List list2 = (List) obj;
        if (i == 0) {
            this.owner.handleOwnerHomeMembers(i, list2, this.key);
        }
    }

    ListResultCallback5(SecurityShareManager securityShareManager, String str) {
        this.owner = securityShareManager;
        this.key = str;
    }
}
