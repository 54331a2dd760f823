/*
 * Closes the page when the title back area is tapped, by finishing the Activity that the page's
 * root view context belongs to.
 */
package cafebabe;

import android.app.Activity;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SmartLightPage page;

    BackClickListener(SmartLightPage page){
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        ((Activity) page.rootView.getContext()).finish();
    }
}
