/*
 * Pages Wi-Fi QR codes in a horizontal snap carousel, one page per network. The code type given at
 * construction picks both the data source and the text format. Type 1 reads GeneralQrCodeModel
 * entries and builds a WIFI: string from auth mode, SSID and cipher. Type 2 reads the SSID list of
 * a WlanQrCodeInfoModel and joins its url, each SSID's cipher, the key version and the init
 * vector. Each bind builds the text, renders it to a bitmap with ZXing, and sets the tip and the
 * network name. The item count and the binding read the same type, so they agree on which list is
 * shown.
 */
package com.huawei.smarthome.hilink.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.RecyclerSnapCarousel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanQrCodeInfoModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.WlanQrCodeActivity;

import java.util.Hashtable;
import java.util.List;

/**
 * WLAN 二维码分页适配器
 *
 */
public class CodePageAdapter extends RecyclerView.Adapter {
    private List<WlanQrCodeInfoModel> ssidLists;

    private String url;

    private String keyVersion;

    /**
     * 1 selects the general list and 2 selects the SSID list; any other value still counts rows
     * from the SSID list, but binding only logs a warning.
     */
    private int mCodeType;

    private List<WlanQrCodeActivity.GeneralQrCodeModel> mGeneralCodeLists;

    /**
     * 构造函数
     *
     * @param generalCodeLists 数据
     * @param model            二维码数据
     * @param codeType         类型
     */
    public CodePageAdapter(List<WlanQrCodeActivity.GeneralQrCodeModel> generalCodeLists,
                           WlanQrCodeInfoModel model, int codeType) {
        // A null model leaves ssidLists, url and keyVersion null, so type 2 then shows no pages.
        if (model != null) {
            this.ssidLists = model.getSsidLists();
            this.url = model.getUrl();
            this.keyVersion = model.getKeyVersion();
        }
        this.mCodeType = codeType;
        this.mGeneralCodeLists = generalCodeLists;
    }

    @Override
    public int getItemCount() {
        // Type 1 counts the general list and every other type counts ssidLists, with a null list
        // counted as empty.
        if (mCodeType == 1) {
            Integer.valueOf(mGeneralCodeLists == null ? 0 : mGeneralCodeLists.size());
            return mGeneralCodeLists == null ? 0 : mGeneralCodeLists.size();
        } else {
            Integer.valueOf(ssidLists != null ? ssidLists.size() : 0);
            return ssidLists != null ? ssidLists.size() : 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new IllegalArgumentException("parent may not be null");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.code_recycle_item,
                parent, false);
        // Sizes each page against the parent using 33 dp, the same value onBindViewHolder passes
        // for the edge margins.
        RecyclerSnapCarousel.setItemWidth(parent, view,
                DimenUtils.dipToPx(parent.getContext(), 33));
        return new QrCodeViewHolder(view);
    }

    /**
     * @param str    二维码内容
     * @param holder 视图
     * @return 位图信息
     */
    private static Bitmap createQrBitmap(String str, QrCodeViewHolder holder) {
        Bitmap bmp = null;
        // Returns null for empty text or a missing holder, and the caller then sets a null bitmap.
        if (TextUtils.isEmpty(str) || holder == null) {
            return bmp;
        }

        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符设置
            // The side is 240 dp converted to pixels, so the bitmap is square; at 2 px per dp the
            // width is 480 and the pixel array holds 230400 ints.
            int width = DimenUtils.dipToPx(holder.itemView.getContext(), 240);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, width, width, hst);
            int[] pixels = new int[width * width];
            // Row-major fill: module (x, y) goes to index y * width + x. It is opaque black when
            // the matrix bit is set and opaque white otherwise.
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, width);
        } catch (WriterException e) {
            FileLogger.logWarn("CodePageAdapter", "code writer encode failed!");
        }
        return bmp;
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma, colon or double quote, so a value
     * cannot end a field of the WIFI: string; for example, a;b becomes a\;b. Null input returns
     * null.
     */
    private static String escapeWifiValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            if (ch == '\\' || ch == ';' || ch == ',' || ch == ':' || ch == '"') {
                sb.append('\\');
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        QrCodeViewHolder codeHolder = (QrCodeViewHolder) holder;
        // Positions outside 0..count-1 are ignored.
        boolean index = pos >= 0 && pos < getItemCount();
        if (null == codeHolder || !index) {
            return;
        }
        // The edge margins depend on both the position and the total count, so the first and last
        // pages can be placed differently from middle ones.
        RecyclerSnapCarousel.applyEdgeMargins(codeHolder.itemView, pos, getItemCount(),
                DimenUtils.dipToPx(codeHolder.itemView.getContext(), 33));
        switch (mCodeType) {
            case 1:
                WlanQrCodeActivity.GeneralQrCodeModel model = mGeneralCodeLists.get(pos);
                // Builds the Wi-Fi code text as WIFI:T:<auth>;S:<ssid>;P:<cipher>;;. For example,
                // auth WPA, ssid Home and cipher abc give "WIFI:T:WPA;S:Home;P:abc;;". Special
                // characters in the ssid and cipher are escaped with a backslash.
                String generalContent = new StringBuffer(512)
                    .append("WIFI:T:")
                    .append(model.getAuthMode())
                    .append(";S:")
                    .append(escapeWifiValue(model.getSsid()))
                    .append(";P:")
                    .append(escapeWifiValue(model.getCipher()))
                    .append(";;")
                    .toString();

                Bitmap generalBmp = createQrBitmap(generalContent, codeHolder);
                codeHolder.qrImageView.setImageBitmap(generalBmp);
                codeHolder.tipView.setText(R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip);
                WlanQrCodeActivity.GeneralQrCodeModel generalItem = mGeneralCodeLists.get(pos);
                if (codeHolder == null || generalItem == null) {
                    return;
                } else if (generalItem.getSsidType() == 0) {
                    codeHolder.nameView.setText(R.string.IDS_mbb_wlan_qr_code_wifi_2G);
                } else if (generalItem.getSsidType() == 1) {
                    codeHolder.nameView.setText(R.string.IDS_main_mbb_menu_subtitle_guest);
                } else if (generalItem.getSsidType() == 2) {
                    codeHolder.nameView.setText(R.string.IDS_mbb_wlan_qr_code_wifi_5G);
                } else {
                    FileLogger.logWarn("CodePageAdapter", "General Wifi type error");
                }
                break;
            case 2:
                // The url and the cipher are joined with no separator, then the key version and
                // the init vector follow, each ending in a semicolon. For example, url U, cipher
                // C, version 1 and vector V give UC;1;V;.
                String wxContent = new StringBuffer(512)
                        .append(url)
                        .append(ssidLists.get(pos).getSsidCipher())
                        .append(";")
                        .append(keyVersion)
                        .append(";")
                        .append(ssidLists.get(pos).getInitVector())
                        .append(";")
                        .toString();

                Bitmap bmp = createQrBitmap(wxContent, codeHolder);
                codeHolder.qrImageView.setImageBitmap(bmp);
                codeHolder.tipView.setText(R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip);
                WlanQrCodeInfoModel item = ssidLists.get(pos);
                if (codeHolder == null || item == null) {
                    return;
                } else if (item.getIsGuestNetwork() == 1) {
                    codeHolder.nameView.setText(R.string.IDS_main_mbb_menu_subtitle_guest);
                } else if (item.getRadioIndex() == 0) {
                    codeHolder.nameView.setText(R.string.IDS_mbb_wlan_qr_code_wifi_2G);
                } else if (item.getRadioIndex() == 1) {
                    codeHolder.nameView.setText(R.string.IDS_mbb_wlan_qr_code_wifi_5G);
                }
                break;
            default:
                FileLogger.logWarn("CodePageAdapter", "code type error");
                break;
        }
    }

    /**
     * Looks up the code image, name and tip views once per holder so each bind only sets their
     * content.
     */
    final class QrCodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView qrImageView;

        private TextView nameView;

        private TextView tipView;

        QrCodeViewHolder(View holderView) {
            super(holderView);
            qrImageView = holderView.findViewById(R.id.img_wifi_code);
            nameView = holderView.findViewById(R.id.wifi_code_name);
            tipView = holderView.findViewById(R.id.txt_scan_tips);
        }
    }
}
