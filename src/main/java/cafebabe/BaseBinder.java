/*
 * Abstract Binder base that adds no members; subclasses supply all transaction handling.
 */
package cafebabe;

import android.os.Binder;

public abstract class BaseBinder extends Binder {
}
