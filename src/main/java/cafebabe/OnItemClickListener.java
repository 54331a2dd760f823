/*
 * Item click contract; AbnormalInfoDialog implements it and acts according to the clicked object's
 * type.
 */
package cafebabe;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int i, Object obj);
}
