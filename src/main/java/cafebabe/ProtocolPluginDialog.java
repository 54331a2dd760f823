/*
 * Shows a plugin list as a dialog, either full screen or as a top-end side panel on pads, with a
 * three-column grid. The grid adapter gets a PluginAdapterListener so it can reach the dialog,
 * record the tapped card with setClickedLayout and read the recycler view. A tap then runs
 * playOpenAnimation, which scales contentLayout with ScaleUpdateListener and opens the plugin
 * through PluginOpenAnimatorListener. A delete request runs showDeletePopup, whose
 * PluginDeleteClickListener uninstalls the plugin and dismisses deletePopup.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel.InnerPluginInfoIoEntityModel;
import com.huawei.smarthome.hilink.adapter.ProtocolPluginRecyclerViewAdapter;
import com.huawei.smarthome.hilink.adapter.ScrollViewGridLayoutManager;

import java.util.ArrayList;

public class ProtocolPluginDialog extends Dialog {
    private RecyclerView recyclerView;
    public ArrayList<InnerPluginInfoIoEntityModel> pluginList;
    /**
     * Replaced on each showDeletePopup call; PluginDeleteClickListener dismisses it.
     */
    public AnchorPopupWindow deletePopup;
    public ProtocolPluginRecyclerViewAdapter adapter;
    Context mContext;
    /**
     * The tapped card, set through setClickedLayout. It stays null until then, and
     * playOpenAnimation does nothing while it is null.
     */
    LinearLayout contentLayout;

    /**
     * Keeps the context and the same list reference that onCreate hands to the adapter.
     */
    public ProtocolPluginDialog(@NonNull Context context, ArrayList<InnerPluginInfoIoEntityModel> pluginList)
            throws NullPointerException {
        super(context, R.style.Home_Custom_Dialog_Style);
        this.mContext = context;
        this.pluginList = pluginList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.huawei.smarthome.hilink.R.layout.layout_protocol_plugin_dialog);

        // Without a window, the method returns before the recycler and adapter are set up, so
        // adapter stays null.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        if (DensityUtils.isPad(mContext)) {
            window.setGravity(Gravity.TOP | Gravity.END);
            // On a pad the panel is nine sixteenths of the screen height wide; for example a
            // 1600-pixel height gives 900 pixels. It is pinned to the top end.
            layoutParams.width = ((DensityUtils.getDisplayMetrics(window).heightPixels) * 9) / 16;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(layoutParams);

        recyclerView = findViewById(com.huawei.smarthome.hilink.R.id.rv_protocol_plugin_recycler_view);
        // Three columns per row.
        recyclerView.setLayoutManager(new ScrollViewGridLayoutManager(mContext, 3));
        adapter = new ProtocolPluginRecyclerViewAdapter();
        adapter.protocolDialogListener = new PluginAdapterListener();
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter shares this list rather than a copy, so changes to the list show after the
        // adapter is notified.
        adapter.pluginList = this.pluginList;
        adapter.notifyDataSetChanged();

        // Tapping the overview area closes the dialog.
        findViewById(com.huawei.smarthome.hilink.R.id.ll_protocol_plugin_over_view).setOnClickListener(view -> dismiss());

    }


    /**
     * Animates from 0 to 0.5 over 350 ms. ScaleUpdateListener dips the card to 0.95 and back to
     * 1.0, and the listener then opens the plugin. With no clicked card, nothing animates or
     * opens.
     */
    public static void playOpenAnimation(ProtocolPluginDialog dialog, InnerPluginInfoIoEntityModel manageFeatureModel) {
        PluginOpenAnimatorListener listener = new PluginOpenAnimatorListener(dialog, manageFeatureModel);

        LinearLayout cardView = dialog.contentLayout;
        if (cardView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 0.5f);
        animator.setDuration(350);
        animator.addUpdateListener(new ScaleUpdateListener(dialog, cardView));
        animator.addListener(listener);
        animator.start();
    }

    public static void showDeletePopup(ProtocolPluginDialog dialog, View v, InnerPluginInfoIoEntityModel plugin) {
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        // Inflated with no parent; the popup supplies the window it is shown in.
        View deleteWidget = inflater.inflate(com.huawei.smarthome.hilink.R.layout.pop_plugin_delete, null);
        View rooLayout = deleteWidget.findViewById(com.huawei.smarthome.hilink.R.id.pop_root_layout);
        dialog.deletePopup = new AnchorPopupWindow(dialog.getContext(), deleteWidget);
        rooLayout.setOnClickListener(new PluginDeleteClickListener(dialog, plugin));
        dialog.deletePopup.showAtView(v);
    }

    /**
     * The adapter's link back to the dialog that owns its list.
     */
    public final class PluginAdapterListener {
        /**
         * Gives the adapter the enclosing dialog instance.
         */
        public ProtocolPluginDialog getDialog() {
            return ProtocolPluginDialog.this;
        }
    }


    /**
     * Serves ProtocolPluginRecyclerViewAdapter (item click): the clicked card, which playOpenAnimation then scales.
     */
    public static void setClickedLayout(ProtocolPluginDialog dialog, LinearLayout layout) {
        dialog.contentLayout = layout;
    }

    /**
     * Serves ProtocolPluginRecyclerViewAdapter: the dialog's plugin list view.
     */
    public static RecyclerView getRecyclerView(ProtocolPluginDialog dialog) {
        return dialog.recyclerView;
    }
}
