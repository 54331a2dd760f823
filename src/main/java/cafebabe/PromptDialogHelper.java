package cafebabe;

import androidx.fragment.app.FragmentActivity;

/**
 * The helpers of DialogHelper2 under the name these callers use.
 */
public final class PromptDialogHelper {
    private PromptDialogHelper() {
    }

    public static void showPromptDialog(FragmentActivity activity, DialogConfig dialogConfig) {
        DialogHelper2.showPromptDialog(activity, dialogConfig);
    }
}
