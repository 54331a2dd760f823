package cafebabe;

import android.content.Context;

import java.util.HashMap;

/**
 * Runs a query of the payment SDK (QueryCallable). No payment service serves this app, so every
 * query fails and answers nothing (null).
 */
public final class QueryExecutor {
    private QueryExecutor() {
    }

    public static Object execute(NetReporter reporter, Context context, HashMap params) {
        return null;
    }
}
