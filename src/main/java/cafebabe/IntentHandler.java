/*
 * Contract for objects that process an Android Intent handed to them.
 */
package cafebabe;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
