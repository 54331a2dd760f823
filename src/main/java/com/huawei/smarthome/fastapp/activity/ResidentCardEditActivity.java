package com.huawei.smarthome.fastapp.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HmsAccountManager;
import cafebabe.Logger;
import cafebabe.ResidentCardComparator;
import cafebabe.ResidentCardContract;
import cafebabe.ResidentCardPresenter;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 快应用常驻卡片编辑页面: lists the devices of the resident card (saved order first, then devices
 * without an order), lets the editable ones be dragged into a new order and saves that order.
 */
public class ResidentCardEditActivity extends BaseActivity implements ResidentCardContract.View {
    private static final String TAG = ResidentCardEditActivity.class.getSimpleName();

    /**
     * The card's devices in shown order; saved as is, so each order is the list position.
     */
    final List<DeviceEntity> cardInfo = new ArrayList<>();

    /**
     * Set once a device was moved, cleared after a save.
     */
    boolean hasChanges;

    ExitDialog exitDialog;

    RecyclerView recyclerView;

    private ResidentCardContract.Presenter presenter;

    private ProgressBar loadingView;

    private Button loginButton;

    private boolean isLoginPending;

    private final CardAdapter adapter = new CardAdapter();

    /**
     * Devices with a saved order come first, in ascending order.
     */
    public static int compareDevices(DeviceEntity first, DeviceEntity second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HwAppBar appBar = new HwAppBar(this);
        appBar.setRightIconImage(R.drawable.ic_public_cancel);
        appBar.setAppBarListener(new ResidentCardEditAppBarListener(this));
        root.addView(appBar);

        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        LinearLayout.LayoutParams centered = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centered.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(loadingView, centered);

        loginButton = new Button(this);
        loginButton.setText(R.string.hwid_huawei_login_button_text);
        loginButton.setOnClickListener(new ResidentCardEditLoginClickListener(this));
        root.addView(loginButton, centered);

        BounceScrollView scrollView = new BounceScrollView(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
        scrollView.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setOnDynamicUpScrollEnableListener(new ResidentCardEditUpScrollListener(this));
        scrollView.setOnDynamicDownScrollEnableListener(new ResidentCardEditDownScrollListener(this));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        exitDialog = new ExitDialog();
        new ResidentCardPresenter(this);
        loadIfLoggedIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the sign-in started by the login button: load the card once signed in.
        if (isLoginPending) {
            isLoginPending = false;
            loadIfLoggedIn();
        }
    }

    private void loadIfLoggedIn() {
        boolean isLoggedIn = HmsAccountManager.isHuaweiIdLoggedIn();
        loginButton.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        if (isLoggedIn && presenter != null) {
            presenter.start();
        }
    }

    /**
     * The login button was pressed while online; the sign-in flow starts right after this.
     */
    final void onLoginClick() {
        isLoginPending = true;
    }

    /**
     * Back asks to save unsaved changes first.
     */
    final void onBackClick() {
        if (hasChanges) {
            exitDialog.show(cardInfo);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void setPresenter(ResidentCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadError() {
        hideLoading();
        ToastUtil.showShortToastById(R.string.update_network_error);
    }

    @Override
    public void onSaveComplete() {
        hideLoading();
        hasChanges = false;
        finish();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showDeviceLists(List<DeviceEntity> list, List<DeviceEntity> list2) {
        Logger.printLog(true, TAG, "showDeviceLists");
        cardInfo.clear();
        if (list != null) {
            List<DeviceEntity> ordered = new ArrayList<>(list);
            Collections.sort(ordered, ResidentCardComparator.INSTANCE);
            cardInfo.addAll(ordered);
        }
        if (list2 != null) {
            cardInfo.addAll(list2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks whether to save the changed order: saving sends the list, leaving drops the changes.
     */
    final class ExitDialog {
        final void show(final List<DeviceEntity> devices) {
            new AlertDialog.Builder(ResidentCardEditActivity.this)
                    .setMessage(R.string.save_modify)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (presenter != null) {
                            showLoading();
                            presenter.saveResidentCard(devices);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .show();
        }
    }

    /**
     * Only editable devices can be dragged, and only onto editable places.
     */
    private final class DragCallback extends ItemTouchHelper.SimpleCallback {
        DragCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public int getDragDirs(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            boolean isEditable = position >= 0 && position < cardInfo.size() && cardInfo.get(position).isSupportEdit();
            return isEditable ? super.getDragDirs(view, holder) : 0;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from,
                @NonNull RecyclerView.ViewHolder to) {
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            if (toPosition < 0 || toPosition >= cardInfo.size() || !cardInfo.get(toPosition).isSupportEdit()) {
                return false;
            }
            Collections.swap(cardInfo, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            hasChanges = true;
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        }
    }

    private final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeviceEntity device = cardInfo.get(position);
            String roomName = device.getRoomName();
            ((TextView) holder.itemView).setText(roomName == null || roomName.isEmpty()
                    ? device.getDeviceName() : device.getDeviceName() + " - " + roomName);
            holder.itemView.setAlpha(device.isSupportEdit() ? 1f : 0.4f);
        }

        @Override
        public int getItemCount() {
            return cardInfo.size();
        }
    }
}
