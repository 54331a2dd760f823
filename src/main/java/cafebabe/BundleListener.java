/*
 * Callback that hands a single Android Bundle to its implementer.
 */
package cafebabe;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
