/*
 * Shows two illustrated steps for restoring a router to factory settings, chosen by the product id
 * received under the prodId extra. initData maps each model group key to its list of ids, and
 * initComplete builds that map and reads the id. onResume looks up the group and fills the two
 * images and two texts. Group keys double as indexes into imageOneSets and imageTwoSets, so the
 * key constants and both arrays must stay aligned. Ids in no group first try a mesh image from
 * RouterImageUtil, and ids in HI_RESET_SETS get a separate second step formatted with
 * HI_RESET_TIME instead of RESET_TIME.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 路由器产品重置页面
 */
public class RouterDeviceResetDefaultActivity extends HiLinkBaseActivity {
    private static final String TAG = "RouterDeviceResetDefaultActivity";

    /**
     * LIST_SIZE - 1 is the first key findIndexById scans, so key 0 (DEFAULT_ROUTER) is never
     * searched and only serves as the fallback result.
     */
    private static final int LIST_SIZE = 2;
    /**
     * Group keys run from 0 to 22 with no gaps. They are SparseArray keys and also positions in
     * both image arrays, so a new group needs key 23 plus an entry at that position in each array.
     */
    private static final int DEFAULT_ROUTER = 0;
    private static final int HONOR_ROUTER_PRO = 1;
    private static final int HUAWEI_ROUTER_WS832 = 2;
    /**
     * Constants are declared out of numeric order; the value, not the declaration position,
     * selects the list and the image slot, e.g. HONOR_ROUTER uses slot 12.
     */
    private static final int HONOR_ROUTER = 12;
    private static final int HUAWEI_ROUTER_Q1_BLACK = 3;
    private static final int HUAWEI_ROUTER_A1 = 4;
    private static final int HUAWEI_ROUTER_A2 = 22;
    private static final int HONOR_ROUTER_GAME_PRO = 5;
    private static final int HUAWEI_ROUTER_WS318_PRO = 6;
    private static final int HONOR_ROUTER_X1_PRO = 7;
    private static final int HONOR_ROUTER_Q1_SON = 20;
    private static final int HONOR_ROUTER_X1 = 8;
    private static final int HUAWEI_ROUTER_WS5200 = 9;
    private static final int HUAWEI_ROUTER_Q2 = 10;
    private static final int HUAWEI_ROUTER_WS5100 = 11;
    private static final int HONOR_ROUTER_CD = 18;
    private static final int HUAWEI_ROUTER_WS6500_BLACK = 13;

    private static final int HUAWEI_ROUTER_Q2_0030 = 14;
    private static final int HUAWEI_ROUTER_Q2_0031 = 15;
    private static final int HUAWEI_ROUTER_Q2_0032 = 16;

    private static final int HONOR_ROUTER_GAME = 17;

    private static final int HONOR_ROUTER_Q2_AND_PRO_SON = 19;
    private static final int HUAWEI_WIFI_EXTENDER = 21;

    // 恢复出厂需连续连接路由器的时间（秒）
    private static final int HI_RESET_TIME = 10;

    // 恢复出厂hints取荣耀路由器pro ID
    private static final String HONOR_WS831_ID = "0001";
    /**
     * Listed both in HI_RESET_SETS and HONOR_ROUTER_PRO_SETS, so this id maps to key 1 and then
     * takes the showHiReset path.
     */
    private static final String HONOR_WS851_ID = "0003";
    // 恢复出厂hints取huawei ws832 origin ID
    private static final String HUAWEI_ROUTER_WS832_ID = "0002";
    private static final String HONOR_ROUTER_GAME_PRO_ID = "000a";
    private static final String HONOR_CD10 = "0074";

    /**
     * Passed as a string argument to the common second-step text in both the mesh-image path and
     * the indexed path.
     */
    private static final String RESET_TIME = "2";


    /**
     * Same extras key that RouterConnectWifiActivity writes when it starts this screen.
     */
    private static final String PRODUCT_ID = "prodId";

    // 需要10S内不断连接路由器恢复出厂的产品id列表
    private static final List<String> HI_RESET_SETS = Arrays.asList(HONOR_WS851_ID, HONOR_WS831_ID,
            HONOR_ROUTER_GAME_PRO_ID, HUAWEI_ROUTER_WS832_ID, HONOR_CD10);

    // 默认路由器的ProdId列表
    private static final List<String> DEFAULT_ROUTER_SETS = new ArrayList<>(0);

    // 荣耀路由器pro的ProdId列表
    private static final List<String> HONOR_ROUTER_PRO_SETS = new ArrayList<String>(3) {
        {
            // Runs in the instance initializer of an anonymous ArrayList subclass; the static list
            // is built once when the class initializes and shared by every instance of the
            // activity.
            add(HONOR_WS831_ID);
            add(HONOR_WS851_ID);
            add(HONOR_CD10);
        }
    };

    // Huawei router ws832 的prodId id列表
    private static final List<String> HUAWEI_ROUTER_WS832_SETS = new ArrayList<String>(1) {
        {
            add(HUAWEI_ROUTER_WS832_ID);
        }
    };

    // 华为Q1增强版路由器的ProdId列表
    private static final List<String> HUAWEI_ROUTER_Q1_BLACK_SETS = new ArrayList<>(0);

    // 华为A1路由器的ProdId列表
    private static final List<String> HUAWEI_ROUTER_A1_SETS = new ArrayList<String>(4) {
        {
            add("0007");
            add("0008");
            add("0009");
            add("000e");
        }
    };

    // 荣耀路由器游戏增强版pro的ProdId列表
    private static final List<String> HONOR_ROUTER_GAME_PRO_SETS = new ArrayList<String>(1) {
        {
            add(HONOR_ROUTER_GAME_PRO_ID);
        }
    };
    // 华为路由器ws318 pro的ProdId列表
    private static final List<String> HUAWEI_ROUTER_WS318_PRO_SETS = new ArrayList<String>(2) {
        {
            add("000f");
            add("004K");
        }
    };

    // 荣耀路由器x1 pro的ProdId
    private static final List<String> HONOR_ROUTER_X1_PRO_SETS = new ArrayList<String>(1) {
        {
            add("000g");
        }
    };

    // 荣耀路由器x1的ProdId
    private static final List<String> HONOR_ROUTER_X1_SETS = new ArrayList<String>(1) {
        {
            add("000h");
        }
    };

    // 华为路由器WS5200系列的ProdId列表
    private static final List<String> HUAWEI_ROUTER_WS5200_SETS = new ArrayList<String>(11) {
        {
            add("0040");
            add("0013");
            add("0041");
            add("002Q");
            add("002Y");
            add("0012");
            add("000j");
            add("001L");
            add("001M");
            add("0077");
            add("0078");
        }
    };

    // 华为路由器Q2系列的ProdId列表
    private static final List<String> HUAWEI_ROUTER_Q2_SETS = new ArrayList<String>(20) {
        {
            add("000k");
            add("000E");
            add("000F");
            add("000G");
            add("000H");
            add("000Z");
            add("0014");
            add("002Z");
            add("000I");
            add("000J");
            add("000K");
            add("000L");
            add("001B");
            add("001C");
            add("001D");
            add("001E");
            add("0033");
            add("0034");
            add("0035");
            add("0036");
        }
    };

    // 华为路由器WS5100的ProdId列表
    private static final List<String> HUAWEI_ROUTER_WS5100_SETS = new ArrayList<String>(1) {
        {
            add("000o");
        }
    };

    // 荣耀路由器的ProdId列表
    private static final List<String> HONOR_ROUTER_SETS = new ArrayList<String>(10) {
        {
            add("000p");
            add("000i");
            add("000A");
            add("001W");
            add("0015");
            add("001Y");
            add("002U");
            add("003Z");
            add("006K");
            add("001V");
        }
    };

    // 华为路由器WS6500的ProdId列表
    private static final List<String> HUAWEI_ROUTER_WS6500_BLACK_SETS = new ArrayList<String>(4) {
        {
            add("002W");
            add("003U");
            add("0073");
            add("0075");
        }
    };

    // Q2 0030
    private static final List<String> HUAWEI_ROUTER_Q2_0030_SETS = new ArrayList<String>(1) {
        {
            add("0030");
        }
    };

    // Q2 0031
    private static final List<String> HUAWEI_ROUTER_Q2_0031_SETS = new ArrayList<String>(1) {
        {
            add("0031");
        }
    };

    // Q2 0032
    private static final List<String> HUAWEI_ROUTER_Q2_0032_SETS = new ArrayList<String>(1) {
        {
            add("0032");
        }
    };

    // 荣耀路由器游戏版
    private static final List<String> HONOR_ROUTER_GAME_SETS = new ArrayList<String>(2) {
        {
            add("003Y");
            add("0Z3Y");
        }
    };

    // CD系列路由器
    private static final List<String> HONOR_ROUTER_CD_SETS = new ArrayList<String>(5) {
        {
            add("0020");
            add("002X");
            add("002R");
            add("004E");
            add("002S");
        }
    };

    // Q2&Pro son系列路由器
    private static final List<String> HONOR_ROUTER_Q2_AND_PRO_SON_SETS = new ArrayList<String>(17) {
        {
            add("003B");
            add("003C");
            add("003D");
            add("003E");
            add("000M");
            add("000O");
            add("000P");
            add("000Q");
            add("000n");
            add("000R");
            add("000S");
            add("000T");
            add("000U");
            add("001F");
            add("001H");
            add("001J");
            add("001K");
        }
    };

    // Q1 mesh son
    private static final List<String> HONOR_ROUTER_Q1_SON_SETS = new ArrayList<String>(1) {
        {
            add("0005");
        }
    };

    // hilink扩展器
    private static final List<String> HUAWEI_WIFI_EXTENDER_SETS = new ArrayList<String>(2) {
        {
            add("0016");
            add("0017");
        }
    };

    // A2路由器
    private static final List<String> HUAWEI_ROUTER_A2_SETS = new ArrayList<String>(1) {
        {
            add("007A");
        }
    };

    /**
     * Filled by initData. findIndexById reads it with get(i) for i from 1 to size() - 1, which
     * reaches every group only because the keys are contiguous from 0.
     */
    private SparseArray<List<String>> listSparseArray = new SparseArray<>();
    /**
     * Empty until getProdId runs. It stays empty without extras and becomes null when the extras
     * lack the key; showRestoreViewById treats both as nothing to show.
     */
    private String prodId = "";
    private ImageView imageStepOne;
    private ImageView imageStepTwo;
    private TextView textOne;
    private TextView textTwo;

    // 默认路由器
    private final int[] imageOneSets = {
            R.drawable.huawei_router_reset_common,
            // 荣耀路由器Pro
            R.drawable.honor_router_pro_ws831,
            // WS832
            R.drawable.router_huawei_ws832,
            R.drawable.huawei_router_q1_ws833,
            R.drawable.huawei_router_a1_enjoy,
            R.drawable.honor_router_pro_ws851_game,
            R.drawable.huawei_router_ws318_plus,
            //荣耀路由器x1 pro
            R.drawable.honor_router_x1_plus,
            // 荣耀路由器x1
            R.drawable.honor_router_x1_s1,
            // 华为路由器WS5200系列
            R.drawable.router_huawei_ws5200,
            R.drawable.huawei_router_q2_ws5280_10,
            R.drawable.router_huawei_ws5100,
            R.drawable.honor_2s_cd28,
            // 华为WS6500
            R.drawable.huawei_ws6500_10_black,
            // 华为路由器Q2 0030
            R.drawable.huawei_router_q2_pro_ws5280_11,
            // 华为路由器Q2 0031
            R.drawable.huawei_router_q2_ws5280_11_2,
            // 华为路由器Q2 0032
            R.drawable.huawei_router_q2_ws5280_11_3,
            // 荣耀路由器游戏版
            R.drawable.honor_router_hunter_game,
            // 荣耀CD系列路由器
            R.drawable.honor_x2_cd15,
            // Q2&Pro son系列路由器
            R.drawable.huawei_router_q2_and_pro_son,
            // Q1 mesh son
            R.drawable.huawei_q1_router_son,
            // hilink扩展器
            R.drawable.image_hilink_router_002,
            // 华为路由器A2
            R.drawable.image_huawei_router_a2
    };

    /**
     * Back images indexed by the same group key as imageOneSets; both arrays hold 23 entries, one
     * per key from 0 to 22, and must grow together. Most slots reuse the generic Huawei or Honor
     * back view, and slot 21 has its own image.
     */
    private final int[] imageTwoSets = {
            R.drawable.huawei_behind,
            // 荣耀路由器Pro
            R.drawable.honor_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.honor_behind,
            R.drawable.huawei_behind,
            R.drawable.honor_behind,
            R.drawable.honor_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.honor_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.honor_behind,
            R.drawable.honor_behind,
            R.drawable.huawei_behind,
            R.drawable.huawei_behind,
            R.drawable.ic_huawei_wifi_extender_reset,
            R.drawable.huawei_behind,
    };

    /**
     * Single-entry arrays; every path reads index 0, so all groups share the same two step texts
     * except ids that take the showHiReset path.
     */
    private final int[] textOneSets = {
        R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first
    };

    private final int[] textTwoSets = {
        R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second
    };

    /**
     * Must run before findIndexById: with an empty map the scan loop never executes and every id
     * falls back to DEFAULT_ROUTER. Calling it again only overwrites the same keys.
     */
    private void initData() {
        // Key 0's list is empty, so the isEmpty check would skip it even if the scan started at 0.
        listSparseArray.put(DEFAULT_ROUTER, DEFAULT_ROUTER_SETS);
        listSparseArray.put(HONOR_ROUTER_PRO, HONOR_ROUTER_PRO_SETS);
        listSparseArray.put(HUAWEI_ROUTER_WS832, HUAWEI_ROUTER_WS832_SETS);
        listSparseArray.put(HUAWEI_ROUTER_Q1_BLACK, HUAWEI_ROUTER_Q1_BLACK_SETS);
        listSparseArray.put(HUAWEI_ROUTER_A1, HUAWEI_ROUTER_A1_SETS);
        listSparseArray.put(HONOR_ROUTER_GAME_PRO, HONOR_ROUTER_GAME_PRO_SETS);
        listSparseArray.put(HUAWEI_ROUTER_WS318_PRO, HUAWEI_ROUTER_WS318_PRO_SETS);
        listSparseArray.put(HONOR_ROUTER_X1_PRO, HONOR_ROUTER_X1_PRO_SETS);
        listSparseArray.put(HONOR_ROUTER_X1, HONOR_ROUTER_X1_SETS);
        listSparseArray.put(HUAWEI_ROUTER_WS5200, HUAWEI_ROUTER_WS5200_SETS);
        listSparseArray.put(HUAWEI_ROUTER_Q2, HUAWEI_ROUTER_Q2_SETS);
        listSparseArray.put(HUAWEI_ROUTER_WS5100, HUAWEI_ROUTER_WS5100_SETS);
        listSparseArray.put(HONOR_ROUTER, HONOR_ROUTER_SETS);
        listSparseArray.put(HUAWEI_ROUTER_WS6500_BLACK, HUAWEI_ROUTER_WS6500_BLACK_SETS);
        listSparseArray.put(HUAWEI_ROUTER_Q2_0030, HUAWEI_ROUTER_Q2_0030_SETS);
        listSparseArray.put(HUAWEI_ROUTER_Q2_0031, HUAWEI_ROUTER_Q2_0031_SETS);
        listSparseArray.put(HUAWEI_ROUTER_Q2_0032, HUAWEI_ROUTER_Q2_0032_SETS);
        listSparseArray.put(HONOR_ROUTER_GAME, HONOR_ROUTER_GAME_SETS);
        listSparseArray.put(HONOR_ROUTER_CD, HONOR_ROUTER_CD_SETS);
        listSparseArray.put(HONOR_ROUTER_Q2_AND_PRO_SON, HONOR_ROUTER_Q2_AND_PRO_SON_SETS);
        listSparseArray.put(HONOR_ROUTER_Q1_SON, HONOR_ROUTER_Q1_SON_SETS);
        listSparseArray.put(HUAWEI_WIFI_EXTENDER, HUAWEI_WIFI_EXTENDER_SETS);
        listSparseArray.put(HUAWEI_ROUTER_A2, HUAWEI_ROUTER_A2_SETS);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_router_restore);
        Button next = findViewById(R.id.button_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button only closes this screen; it starts no further step.
                finish();
            }
        });
        imageStepOne = findViewById(R.id.img_step1);
        imageStepTwo = findViewById(R.id.img_step2);
        textOne = findViewById(R.id.text_step1);
        textTwo = findViewById(R.id.text_step2);
    }

    @Override
    public void initComplete() {
        initData();
        getProdId();
    }

    private void getProdId() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            prodId = extras.getString(PRODUCT_ID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the views are refilled from the same prodId each time the
        // screen returns to the front.
        showRestoreViewById(prodId);
    }

    private void showRestoreViewById(String id) {
        // A null or empty id leaves the layout's own images and texts in place.
        if (TextUtils.isEmpty(id)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("null prodId"));
            return;
        }
        int index = findIndexById(id);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("new id: ", id, " index: ", index));
        // 对于hilink产品，采用智能重置图
        if (index == DEFAULT_ROUTER) {
            SimpleRouterInfo info = new SimpleRouterInfo();
            info.setProId(id);
            // A result of 0 means RouterImageUtil has no mesh image for this id, and the code
            // falls through to the default group below.
            int resId = RouterImageUtil.getInstance().getRouterMeshDrawable(info, false);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("resId id: ", resId));
            if (resId != 0) {
                imageStepOne.setImageResource(resId);
                imageStepTwo.setImageResource(R.drawable.huawei_behind);
                textOne.setText(getString(textOneSets[0]));
                textTwo.setText(getString(textTwoSets[0], RESET_TIME));
                return;
            }
            // The fallback uses slot 0 of both image arrays. Ids in HI_RESET_SETS never get here,
            // since each belongs to group 1, 2 or 5.
            showViewByIndex(DEFAULT_ROUTER);
        } else {
            showViewByIndex(index);
        }
    }

    private int findIndexById(String id) {
        // Scans keys in rising order, so an id present in several lists resolves to the lowest
        // key. Example: 0074 is in HONOR_ROUTER_PRO_SETS, and the scan returns 1 at i = 1.
        for (int i = LIST_SIZE - 1; i < listSparseArray.size(); i++) {
            List<String> list = listSparseArray.get(i);
            // The null check covers a key with no entry; empty lists are skipped before contains
            // is called.
            if (list != null && !list.isEmpty() && list.contains(id)) {
                return i;
            }
        }
        // Also returned for any id not found in the scanned lists.
        return DEFAULT_ROUTER;
    }

    private void showViewByIndex(int index) {
        // Tests the prodId field rather than the index, so membership in HI_RESET_SETS replaces
        // the common second step for whichever group the id mapped to.
        if (isHiReset(prodId)) {
            showHiReset(index);
            return;
        }
        // Bounds checks leave the current image in place for an index outside the arrays.
        if (index >= 0 && index < imageOneSets.length) {
            imageStepOne.setImageResource(imageOneSets[index]);
        }
        // index 为0的为默认值
        if (index >= 0 && index < imageTwoSets.length) {
            imageStepTwo.setImageResource(imageTwoSets[index]);
        }
        // The texts are the same for every group here; only the two images vary with the index.
        textOne.setText(getString(textOneSets[0]));
        textTwo.setText(getString(textTwoSets[0], RESET_TIME));
    }

    // 对少数产品修改重置图片和文字
    private void showHiReset(int index) {
        if (index >= 0 && index < imageOneSets.length) {
            imageStepOne.setImageResource(imageOneSets[index]);
        }
        // The second step always shows the ws851 image on this path, whatever group the id belongs
        // to.
        imageStepTwo.setImageResource(R.drawable.hi_ws851);
        textOne.setText(getString(R.string.IDS_plugin_ws851_reset_first));
        // The template is filled with HI_RESET_TIME, 10 seconds, using Locale.ENGLISH so the
        // number is formatted the same in every locale.
        textTwo.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_ws851_reset_second),
                HI_RESET_TIME));
    }

    private boolean isHiReset(String productId) {
        // Exact, case-sensitive match against the five ids in HI_RESET_SETS; a null id returns
        // false because the list holds no null.
        return HI_RESET_SETS.contains(productId);
    }
}
