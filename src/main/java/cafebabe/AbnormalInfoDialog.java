/*
 * Bottom-anchored dialog that shows one device's security state. When built as safe, it only shows
 * the safe layout. Otherwise it shows the unusual layout and fetches the device's abnormal info,
 * which AbnormalInfoCallback stores in abnormalInfo and renders in attack mode. The two tab
 * listeners redraw that same cached model in their own mode. A click on a list item carrying an
 * AbnormalHandleEntityModel sends an encrypted handle request, and on success the data is fetched
 * again. The adapter, views and listeners are all set up in onCreate, so updateAbnormalInfo relies
 * on onCreate having run.
 */
package cafebabe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.SafeBoxAbnormalBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalHandleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalInfoEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.BoxAbnormalInfoAdapter;

public final class AbnormalInfoDialog extends Dialog implements OnItemClickListener {
    TextView attackButton;
    TextView abnormalButton;
    private RecyclerView recyclerView;
    private RelativeLayout attackLayout;
    private RelativeLayout safeLayout;
    LinearLayout noAbnormalInfoLayout;
    private RelativeLayout unusualLayout;
    private RelativeLayout abnormalLayout;
    /**
     * Null until the first successful AbnormalInfoCallback reply, and replaced on every later one.
     */
    AbnormalInfoEntityModel abnormalInfo;
    BoxAbnormalInfoAdapter adapter;
    TextView statusTextView;
    Context context;
    private String deviceMac;
    /**
     * Chosen by the caller; when it is true, onCreate sends no request, so abnormalInfo stays
     * null.
     */
    private boolean isSafe;

    /**
     * A null model leaves the views untouched, so tapping a tab before any reply has arrived
     * changes only the button colors and the status text. Otherwise the empty placeholder is shown
     * when the list for the chosen mode is null or empty: the attack list when z is true, the
     * abnormal list when it is false. The adapter is then handed the whole model together with the
     * mode and told to redraw.
     */
    static void updateAbnormalInfo(AbnormalInfoDialog abnormalInfoDialog, AbnormalInfoEntityModel abnormalInfoEntityModel, boolean z) {
        if (abnormalInfoEntityModel != null) {
            if (z) {
                if (abnormalInfoEntityModel.getAttackInfoList() == null || abnormalInfoEntityModel.getAttackInfoList().isEmpty()) {
                    abnormalInfoDialog.noAbnormalInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    abnormalInfoDialog.noAbnormalInfoLayout.setVisibility(View.GONE);
                }
            } else if (abnormalInfoEntityModel.getAbnormalInfoList() == null || abnormalInfoEntityModel.getAbnormalInfoList().isEmpty()) {
                abnormalInfoDialog.noAbnormalInfoLayout.setVisibility(View.VISIBLE);
            } else {
                abnormalInfoDialog.noAbnormalInfoLayout.setVisibility(View.GONE);
            }
            BoxAbnormalInfoAdapter boxAbnormalInfoAdapter = abnormalInfoDialog.adapter;
            boxAbnormalInfoAdapter.infoModel = abnormalInfoEntityModel;
            boxAbnormalInfoAdapter.attackMode = z;
            boxAbnormalInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shrinks the view to half size and back on both axes at once, over 500 ms.
     */
    static void playScaleAnimation(View view) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.5f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.setDuration(500L);
        animatorSet.start();
    }

    public AbnormalInfoDialog(@NonNull Context context, String deviceMac, boolean isSafe) {
        super(context, R.style.AbnormalInfoDialog);
        this.context = context;
        this.deviceMac = deviceMac;
        this.isSafe = isSafe;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.box_device_info_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.safeBoxDialog_anim_style);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the display height in pixels; for example, a 2340-pixel display gives a 1170-pixel
        // dialog. The width fills the screen and the gravity pins the dialog to the bottom.
        attributes.height = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getHeight() / 2;
        window.setAttributes(attributes);
        this.unusualLayout = (RelativeLayout) findViewById(R.id.unusual_layout);
        this.safeLayout = (RelativeLayout) findViewById(R.id.safe_layout);
        this.statusTextView = (TextView) findViewById(R.id.safe_box_status_text);
        this.recyclerView = (RecyclerView) findViewById(R.id.box_device_recyclerView);
        this.attackButton = (TextView) findViewById(R.id.box_attack_button);
        this.abnormalButton = (TextView) findViewById(R.id.box_abnormal_button);
        this.attackLayout = (RelativeLayout) findViewById(R.id.box_attack_layout);
        this.abnormalLayout = (RelativeLayout) findViewById(R.id.box_abnormal_layout);
        this.noAbnormalInfoLayout = (LinearLayout) findViewById(R.id.no_abnormal_info_layout);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new BoxAbnormalInfoAdapter(this, this.context);
        this.recyclerView.setAdapter(this.adapter);
        this.abnormalLayout.setOnClickListener(new AbnormalTabClickListener(this));
        this.attackLayout.setOnClickListener(new AttackTabClickListener(this));
        // A safe device needs no data, so the method returns before any request is made.
        if (this.isSafe) {
            this.safeLayout.setVisibility(View.VISIBLE);
            this.unusualLayout.setVisibility(View.GONE);
            return;
        }
        this.unusualLayout.setVisibility(View.VISIBLE);
        this.safeLayout.setVisibility(View.GONE);
        String str = this.deviceMac;
        if (!TextUtils.isEmpty(str)) {
            Entity instance = Entity.getInstance();
            // The first reply is drawn in attack mode, so the attack list is what the dialog opens
            // on.
            AbnormalInfoCallback callback = new AbnormalInfoCallback(this, true);
            instance.currentBuilder = new SafeBoxAbnormalBuilder(str);
            Entity.sendRequest(instance.currentBuilder, callback);
        }
    }

    @Override // cafebabe.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // Other item types are ignored. AbnormalHandleCallback keeps the model so it can reuse its
        // MAC to fetch the list again.
        if (obj instanceof AbnormalHandleEntityModel) {
            AbnormalHandleEntityModel abnormalHandleEntityModel = (AbnormalHandleEntityModel) obj;
            Entity instance = Entity.getInstance();
            AbnormalHandleCallback callback = new AbnormalHandleCallback(this, abnormalHandleEntityModel);
            instance.currentBuilder = new SafeBoxAbnormalBuilder(abnormalHandleEntityModel);
            Entity.sendEncryptRequest(instance.currentBuilder, callback);
        }
    }
}
