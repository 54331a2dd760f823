/*
 * Shows a fixed list of nine service operators, each with a name and a phone number taken from
 * string resources, and opens the phone dialer for the row the user taps. initView inflates the
 * layout and gives the RecyclerView a linear layout manager and an adapter, then builds the data.
 * initComplete builds the data again. The inner adapter reads the activity's operatorModels list
 * directly, and the view holder caches the views of each row.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.OperatorModel;

import java.util.ArrayList;
import java.util.List;

public class ContactOperatorActivity extends HiLinkBaseActivity {
    /**
     * Must equal the length of both operatorName and operatorPhone, because the loop reads both
     * arrays up to this bound; a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    private static final int CAPACITY = 9;

    private static final String TAG = "ContactOperatorActivity";

    /**
     * URI scheme prefix: a phone value "12345" becomes "tel:12345" for the dial intent.
     */
    private static final String TELEPHONE_TAG = "tel:";

    private RecyclerView operatorRecyclerView;

    private RecyclerViewAdapter recyclerViewAdapter;

    private List<OperatorModel> operatorModels;

    private String[] operatorName;

    private String[] operatorPhone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_contact_operator);
        operatorRecyclerView = findViewById(R.id.contact_operator_recyclerView);
        operatorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdapter = new RecyclerViewAdapter();
        // Must run after the adapter is created, because initOperatorData attaches
        // recyclerViewAdapter to the RecyclerView as its last step.
        initOperatorData();
    }

    @Override
    public void initComplete() {
        // Each call replaces operatorModels with a new list and sets the adapter again, so the
        // second build leaves one set of nine rows rather than eighteen.
        initOperatorData();
    }

    private void initOperatorData() {
        // Names and phones are paired by array index, so both arrays must keep the same operator
        // order.
        operatorName = new String[]{
            getString(R.string.IDS_plugin_isp_china_telecommunications),
            getString(R.string.IDS_plugin_isp_china_unicom),
            getString(R.string.IDS_plugin_isp_china_mobile),
            getString(R.string.IDS_plugin_isp_china_cra),
            getString(R.string.IDS_plugin_isp_china_gehua),
            getString(R.string.IDS_plugin_isp_china_broad_band),
            getString(R.string.IDS_plugin_isp_china_great_wall),
            getString(R.string.IDS_plugin_isp_china_east_line),
            getString(R.string.IDS_plugin_isp_china_huashu)
        };

        operatorPhone = new String[]{
            getString(R.string.IDS_plugin_isp_china_telecommunications_phone),
            getString(R.string.IDS_plugin_isp_china_unicom_phone),
            getString(R.string.IDS_plugin_isp_china_mobile_phone),
            getString(R.string.IDS_plugin_isp_china_cra_phone),
            getString(R.string.IDS_plugin_isp_china_gehua_phone),
            getString(R.string.IDS_plugin_isp_china_broad_band_phone),
            getString(R.string.IDS_plugin_isp_china_great_wall_phone),
            getString(R.string.IDS_plugin_isp_china_east_line_phone),
            getString(R.string.IDS_plugin_isp_china_huashu_phone)
        };
        operatorModels = new ArrayList<>(CAPACITY);
        for (int i = 0; i < CAPACITY; i++) {
            OperatorModel operatorModel = new OperatorModel();
            operatorModel.setOperatorName(operatorName[i]);
            operatorModel.setOperatorPhone(operatorPhone[i]);
            operatorModels.add(operatorModel);
        }
        // Attached only after the list is filled, so the first layout pass binds all nine rows.
        operatorRecyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private void call(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(TELEPHONE_TAG + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FileLogger.logError(TAG, "Call Exception");
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        private RecyclerViewAdapter() {}

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View operatorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_layout_item,
                parent, false);
            return new RecyclerViewHolder(operatorView);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Skips binding for an out-of-range position instead of throwing from
            // operatorModels.get.
            if (holder == null || position < 0 || position >= operatorModels.size()) {
                return;
            }
            final OperatorModel operatorModel = operatorModels.get(position);
            if (operatorModel == null) {
                return;
            }
            holder.operatorName.setText(operatorModel.getOperatorName());
            holder.operatorPhone.setText(operatorModel.getOperatorPhone());
            // With nine items, only position 8 hides its divider. The else branch is needed
            // because a recycled holder may still carry GONE from an earlier last row.
            if (position == operatorModels.size() - 1) {
                // Hide bottom line when it is the last item.
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            // The listener captures this row's model, so a tap dials that row's number even after
            // the holder is rebound.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    call(operatorModel.getOperatorPhone());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports an empty list until initOperatorData has created operatorModels.
            if (operatorModels == null) {
                return 0;
            }
            return operatorModels.size();
        }
    }

    /**
     * Looks up the four row views once per inflated row, so onBindViewHolder only sets text,
     * visibility and the click listener.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;

        TextView operatorName;

        TextView operatorPhone;

        View bottomLine;

        private RecyclerViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.operator_item_root_layout);
            operatorName = view.findViewById(R.id.item_operator_name);
            operatorPhone = view.findViewById(R.id.item_operator_phone);
            bottomLine = view.findViewById(R.id.item_operator_bottom);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
