/*
 * Abstract source of item views: it reports a count and builds the view for an int index.
 */
package cafebabe;

import android.view.View;

public abstract class ViewItemAdapter {
    public abstract int getCount();

    public abstract View getView(int i);
}
