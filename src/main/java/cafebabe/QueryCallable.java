/*
 * Wraps one QueryExecutor.execute call, with its reporter, context and parameter map, so it can
 * run on an executor. Whatever execute returns or throws becomes the Callable's result or
 * exception.
 */
package cafebabe;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
    final NetReporter task;
    final Context appContext;
    final HashMap params;

    QueryCallable(NetReporter reporter, Context context, HashMap map) {
        this.task = reporter;
        this.appContext = context;
        this.params = map;
    }

    @Override
    public final Object call() throws Exception {
        return QueryExecutor.execute(this.task, this.appContext, this.params);
    }
}
