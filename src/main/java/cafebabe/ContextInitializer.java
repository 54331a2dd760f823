/*
 * Contract for components set up with an Android Context and released later.
 */
package cafebabe;

import android.content.Context;

public interface ContextInitializer {
    void init(Context context);

    void release();
}
