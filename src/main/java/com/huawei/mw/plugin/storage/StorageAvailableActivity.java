/*
 * Screen that shows the attached storage's free and total capacity, with a row that opens
 * StorageActivity. initView builds the layout and chooses the title, icon and label by device
 * type. initComplete then requests the SD capacity asynchronously and writes the formatted sizes
 * into the footer, or an unknown marker if the request fails. The size fields are set only from
 * that callback.
 */
package com.huawei.mw.plugin.storage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityResponseCallback;
import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class StorageAvailableActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private RelativeLayout downloadPathLayout;
    private TextView footerText;
    /**
     * Service used for the capacity request, taken from Entity's current implementation when the
     * activity is constructed.
     */
    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * Formatted sizes that stay empty until a successful capacity response arrives.
     */
    private String availableSize = "";
    private String totalSize = "";

    @Override
    public void initView() {
        this.mPageTag = "StorageAvailableActivity";
        setContentView(R.layout.storage_available_layout);
        CustomTitle customTitle = (CustomTitle) findViewById(R.id.id_plugin_storage_settings_title);
        // Home devices title the page as a storage path screen, and every other type uses the
        // general storage title.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            customTitle.setTitleLabel(R.string.IDS_plugin_storage_storagepath);
        } else {
            customTitle.setTitleLabel(R.string.IDS_plugin_storage_title);
        }
        TextView textView = (TextView) findViewById(R.id.storage_avaiable_tip_tx);
        this.footerText = (TextView) findViewById(R.id.storage_avaiable_tx);
        this.downloadPathLayout = (RelativeLayout) findViewById(R.id.storage_downloadpath_layout);
        ImageView imageView = (ImageView) findViewById(R.id.storage_avaiable_image);
        // Only MBB devices get the SD-card icon and label; every other device type, home included,
        // gets the USB/SD variant.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            imageView.setImageResource(R.drawable.ic_img_list_sd);
            textView.setText(R.string.IDS_plugin_storage_space_sdcard);
        } else {
            imageView.setImageResource(R.drawable.ic_img_list_usb);
            textView.setText(R.string.usb_sd_storage);
        }
        this.downloadPathLayout.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        // If the request fails or returns another model type, the footer shows unknown and both
        // size fields keep their previous values.
        this.mEntity.requestSdCapacity(new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof SdCardSdCapacityEntityModel) || baseEntityModel.errorCode != 0) {
                    StorageAvailableActivity.this.footerText.setText(StorageAvailableActivity.this.getString(R.string.IDS_common_unknown));
                    return;
                }
                List<SdCardSdCapacityEntityModel> sdCapacityList = ((SdCardSdCapacityEntityModel) baseEntityModel).getSdCapacityList();
                // Sizes default to zero, so a null or empty list, or a null last entry, still
                // yields a footer with both values formatted from 0.
                double available = 0.0d;
                double total = 0.0d;
                // The last entry of the list holds the capacity shown to the user
                if (!(sdCapacityList == null || sdCapacityList.isEmpty())) {
                    SdCardSdCapacityEntityModel sdCardSdCapacityEntityModel = sdCapacityList.get(sdCapacityList.size() - 1);
                    if (sdCardSdCapacityEntityModel != null) {
                        total = sdCardSdCapacityEntityModel.getTotalSize();
                        available = sdCardSdCapacityEntityModel.getAvailableSize();
                    }
                }
                // The two formatted strings fill the footer string's placeholders, with available
                // first and total second.
                StorageAvailableActivity.this.availableSize = ByteFormatUtil.formatBit(available);
                StorageAvailableActivity.this.totalSize = ByteFormatUtil.formatBit(total);
                StorageAvailableActivity.this.footerText.setText(StorageAvailableActivity.this.getString(R.string.IDS_plugin_storage_footer_string, StorageAvailableActivity.this.availableSize, StorageAvailableActivity.this.totalSize));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The id check ignores a null view and any view other than the download path row, which is
        // the only view this listener is registered on.
        if (view != null && view.getId() == this.downloadPathLayout.getId()) {
            startActivity(new Intent(this, StorageActivity.class));
        }
    }
}
