/*
 * Runs on a worker thread and turns reply text into a flow query result that is broadcast inside
 * the app. It parses the text with AutoCorrectUtils.queryNetFlowInfo and sets the total from the
 * stored monthly limit. When the used amount is missing it derives it from the left or beyond
 * amounts. It sends the result as an ordered broadcast to the app's own package, with
 * CommonLibConstants.insideAppBroadcast as the receiver permission.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;

final class NetFlowQueryRunnable implements Runnable {
    final NetFlowManagerImpl owner;
    final String queryString;

    NetFlowQueryRunnable(NetFlowManagerImpl netFlowManagerImpl, String queryString) {
        this.owner = netFlowManagerImpl;
        this.queryString = queryString;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NetFlowQueryInfo netFlowQueryInfo;
        NetFlowQueryInfo queryNetFlowInfo = AutoCorrectUtils.queryNetFlowInfo(this.owner.mAppContext, this.queryString);
        Context prefsContext = this.owner.mAppContext;
        // Stays -1 when there is no context or no stored limit; the total then becomes -1048576
        // and no used value is derived.
        int monthLimit = -1;
        if (prefsContext != null) {
            SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("ye_netflow", 0);
            Integer storedLimit = sharedPreferences == null ? null : Integer.valueOf(sharedPreferences.getInt("month_limit", -1));
            monthLimit = storedLimit.intValue();
        }
        // month limit is stored in MB
        long totalBytes = monthLimit * 1048576L;
        if (queryNetFlowInfo != null) {
            queryNetFlowInfo.setTotal(totalBytes);
            // A negative used value is treated as unknown and is derived only when the total is
            // positive. E.g. a 1024 MB total is 1073741824 bytes, and left 73741824 gives used
            // 1000000000; with an excess amount instead, used = total + beyond.
            if (queryNetFlowInfo.getUsed() < 0) {
                if (queryNetFlowInfo.getLeft() > 0) {
                    if (totalBytes > 0) {
                        queryNetFlowInfo.setUsed(totalBytes - queryNetFlowInfo.getLeft());
                    }
                } else if (queryNetFlowInfo.getBeyond() <= 0) {
                    Logger3.writeLog(5, "NetFlowManagerImpl", Logger3.joinArgs("resultInfo.used not available"));
                } else if (totalBytes > 0) {
                    queryNetFlowInfo.setUsed(totalBytes + queryNetFlowInfo.getBeyond());
                }
            }
            netFlowQueryInfo = queryNetFlowInfo;
        } else {
            // When parsing fails, text longer than 5 characters still produces an empty result
            // object, so a broadcast is sent; shorter text is logged and dropped.
            if (this.queryString != null && this.queryString.length() > 5) {
                netFlowQueryInfo = new NetFlowQueryInfo();
            } else {
                Logger3.writeLog(5, "NetFlowManagerImpl", Logger3.joinArgs("query resultInfo failed"));
                return;
            }
        }
        Intent intent = new Intent();
        Context context = this.owner.mAppContext;
        // Nothing is broadcast when there is no application context.
        if (context != null) {
            intent.setPackage(context.getPackageName());
            intent.setAction("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT");
            intent.putExtra("extra.netflow_query_result", netFlowQueryInfo);
            this.owner.mAppContext.sendOrderedBroadcast(intent, CommonLibConstants.insideAppBroadcast);
        }
    }
}
