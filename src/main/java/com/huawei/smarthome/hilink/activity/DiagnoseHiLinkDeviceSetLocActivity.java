/*
 * Lets the user pick a room for a sub-router and give it a name, then sends both to the router and
 * moves on to DiagnoseHiLinkDeviceSetupActivity. initView reads the sub-router record from the
 * launching intent. initComplete then fills the room list from preset and cloud rooms, works out a
 * host name and checks the first room, so the name field starts as room name plus host name. Each
 * room tap rewrites that name until the user touches the name field. The next button checks the
 * trimmed name, disables itself and sends a one-entry setup-info request; its callback stores the
 * location, opens the next screen and enables the button again.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.RoomNameListAdapter;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiagnoseHiLinkDeviceSetLocActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = DiagnoseHiLinkDeviceSetLocActivity.class.getSimpleName();

    /**
     * Longest name accepted, used in the error toast and to cap the initial cursor position;
     * isCheckName enforces it through NAME_LENGTH.
     */
    private static final int NAME_TEXT_MAX_LENGTH = 64;

    // 设备名称最小长度
    private static final int NAME_TEXT_MIN_LENGTH = 1;

    /**
     * Passed to ListView.setChoiceMode; 1 is the platform value for single choice, so checking a
     * room unchecks the previous one.
     */
    private static final int CHOICE_MODE_VALUE = 1;

    /**
     * Only the starting capacity of the room list; the list grows past it as needed.
     */
    private static final int DEFAULT_SIZE = 10;

    /**
     * Room currently checked; it is sent as the position and passed on to the next screen.
     */
    private String chooseLocationName = "";

    private String deviceName = "";

    /**
     * MAC of the sub-router from the intent record; it stays empty if the intent carried no
     * record.
     */
    private String routerMac = "";

    /**
     * Suffix added after the room name to build the default device name.
     */
    private String hostName = "";

    private Button deviceNextButton;

    // 设备别名
    private EditText deviceShowName;

    private ListView roomListView;

    private RoomNameListAdapter adapter;

    private TextView location;

    /**
     * Record passed in by the previous screen. It may be null, and every use checks for that.
     */
    private HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel subCheckModel;

    private CustomDialog showDialog;

    private CustomDialog waitDialog;

    private Context context;

    // 用户是否点击过设备名称输入框
    private boolean isClickEdit = false;

    // 第一个索引值
    private static final int FIRST_INDEX = 0;

    // 设备名称长度上限（不含）
    private static final int NAME_LENGTH = 65;

    private ImageView cancelImage;

    /**
     * Confirm button of the exit dialog: it leaves this screen without saving anything.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            finish();
        }
    };

    /**
     * Cancel button of the exit dialog: it closes the dialog and keeps the user on this screen.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    };

    @Override
    public void initView()
    {
        // Marks the flow as running and as a suit-router flow; onDestroy sets the suit-router flag
        // back to false.
        CommonLibUtils.setHiLinkIsAlive("true");
        setIsSuitRouter(true);
        setContentView(R.layout.diagnose_hilink_add_device_loc_layout);
        deviceNextButton = findViewById(R.id.device_loc_next);
        deviceShowName = findViewById(R.id.add_device_loc_location_name);
        roomListView = findViewById(R.id.modify_device_location_room_list);
        location = findViewById(R.id.add_device_choice_place);
        cancelImage = findViewById(R.id.device_loaction_name_enter_iv);
        // Reset here so a recreated screen lets room taps fill in the name again.
        isClickEdit = false;
        Intent intent = getIntent();
        if (intent != null)
        {
            // The extra is only used if it has the expected record type; any other value leaves
            // subCheckModel null.
            Serializable serializable = intent.getSerializableExtra("hiLink_sub_router_finish");
            if (serializable instanceof HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel)
            {
                subCheckModel = (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel) serializable;
            }
        }
    }

    /**
     * The order matters: initData builds the adapter that the listeners in initListener read from.
     */
    @Override
    public void initComplete()
    {
        initData();
        initListener();
    }

    private void initData()
    {
        context = this;
        // 根据位置名称自动设置设备名称
        roomListView.setChoiceMode(CHOICE_MODE_VALUE);
        List<String> roomNameList = getCurrentAllRoomList();
        adapter = new RoomNameListAdapter(roomNameList);
        roomListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With no record, hostName and routerMac stay empty, so the default name is just the room
        // name.
        if (subCheckModel != null)
        {
            // A repeat name, when set, takes priority over the reported host name.
            if (!TextUtils.isEmpty(subCheckModel.getRepeatName()))
            {
                hostName = subCheckModel.getRepeatName();
            }
            else
            {
                hostName = subCheckModel.getHostName();
            }
            // When slave routers are not supported, a fixed string replaces whichever name was
            // chosen above.
            if (!CommonUtils.isSupportSlaveRouter())
            {
                hostName = getString(R.string.hilink_salve_text01);
            }
            routerMac = subCheckModel.getMac();
        }
        initCheckFirst();
    }

    /**
     * Builds the room choices: the preset names first, then the cloud rooms in their own order,
     * skipping empty names and names already present. For example, presets [A, B] and cloud [B,
     * "", C] give [A, B, C].
     */
    private List<String> getCurrentAllRoomList()
    {
        List<String> roomNameList = new ArrayList<>(DEFAULT_SIZE);
        String[] stringArray = getResources().getStringArray(R.array.hilink_device_room_array);
        for (String item : stringArray)
        {
            roomNameList.add(item);
        }
        List<String> cloudRoomNameList = DataBaseApi.getUserCloudRoomList();
        // A null or empty cloud list leaves only the presets.
        if (cloudRoomNameList == null || cloudRoomNameList.isEmpty())
        {
            return roomNameList;
        }
        for (String cloudRoomName : cloudRoomNameList)
        {
            if (TextUtils.isEmpty(cloudRoomName))
            {
                continue;
            }
            if (roomNameList.contains(cloudRoomName))
            {
                continue;
            }
            roomNameList.add(cloudRoomName);
        }
        return roomNameList;
    }

    /**
     * Checks the first room and builds the starting name from it, so the screen opens with a
     * usable choice already made.
     */
    private void initCheckFirst()
    {
        roomListView.setItemChecked(FIRST_INDEX, true);
        String roomName = CommonExtendUtil.getListChild(adapter.roomNames, FIRST_INDEX);
        // If the list has no first item, chooseLocationName stays "" and only the location label
        // is left unset.
        if (roomName != null)
        {
            chooseLocationName = roomName;
            location.setText(chooseLocationName);
        }
        deviceName = chooseLocationName + hostName;
        deviceShowName.setText(deviceName);
        // Puts the cursor at the end of the name, but never past position 64; a 70-character name
        // gets its cursor at 64.
        int selection = NAME_TEXT_MAX_LENGTH;
        if (deviceName.length() <= NAME_TEXT_MAX_LENGTH)
        {
            selection = deviceName.length();
        }
        deviceShowName.setSelection(selection);
    }

    private void initListener()
    {
        // Room taps update the checked row, the chosen room and its label. They replace the name
        // only while the user has not touched the name field.
        roomListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                roomListView.setItemChecked(position, true);
                String roomName = CommonExtendUtil.getListChild(adapter.roomNames, position);
                if (roomName != null)
                {
                    chooseLocationName = roomName;
                }
                if (!isClickEdit)
                {
                    deviceName = chooseLocationName + hostName;
                    deviceShowName.setText(deviceName);
                    deviceShowName.setSelection(deviceName.length());
                }
                location.setText(chooseLocationName);
            }
        });
        cancelImage.setOnClickListener(this);
        deviceNextButton.setOnClickListener(this);
        // After the first touch on the name field, room taps stop overwriting what the user typed.
        deviceShowName.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                isClickEdit = true;
                // Returning false lets the field handle the touch normally, so focus and cursor
                // still work.
                return false;
            }
        });
    }

    /**
     * Handles the next button, back and the clear icon; a null view is ignored.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        int id = view.getId();
        if (id == R.id.device_loc_next)
        {
            // The name is trimmed before the check, and the trimmed text is what gets sent and
            // passed on.
            deviceName = deviceShowName.getText().toString().trim();
            if (isCheckName(deviceName))
            {
                // Disables the button so that repeated taps cannot send duplicate requests; the
                // response callback enables it again.
                setGrayOrNot(false);
                // 发送消息
                setHiLinkDevice();
            }
            else
            {
                // Shows the allowed range of 1 to 64, formatted with Locale.ROOT so the digits do
                // not depend on the device locale.
                ToastUtil.showLongToast(context, String.format(Locale.ROOT,
                        getString(R.string.modify_device_location_room_irregularity_info_1), NAME_TEXT_MIN_LENGTH,
                        NAME_TEXT_MAX_LENGTH));
            }
        }
        else if (id == R.id.common_title_back)
        {
            showExitDialog();
        }
        else if (id == R.id.device_loaction_name_enter_iv)
        {
            // Clears the name only. A later room tap refills it only if the field was never
            // touched.
            deviceShowName.setText("");
        }
    }

    /**
     * True enables the next button and sets its normal colour; false disables it and sets the
     * disabled colour.
     */
    private void setGrayOrNot(boolean isGrey)
    {
        if (isGrey)
        {
            deviceNextButton.setTextColor(ContextCompat.getColor(context, R.color.add_device_scan_btn));
            deviceNextButton.setClickable(true);
            deviceNextButton.setEnabled(true);
        }
        else
        {
            deviceNextButton.setClickable(false);
            deviceNextButton.setEnabled(false);
            deviceNextButton.setTextColor(ContextCompat.getColor(context, R.color.add_device_scan_enabled_f));
        }
    }

    /**
     * 命名修改接口
     */
    private void setHiLinkDevice()
    {
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel entityModel =
                new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel();
        entityModel.setCustomName(deviceName);
        entityModel.setMac(routerMac);
        entityModel.setPosition(chooseLocationName);
        HiLinkSetupInfoEntityModel model = new HiLinkSetupInfoEntityModel();
        // The single entry is added only when the new model exposes a list; otherwise the request
        // goes out with no entries.
        if (model.getSetupInfoList() != null)
        {
            model.getSetupInfoList().add(entityModel);
        }
        Entity.getHomeImpl().setHiLinkSetupInfo(model, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                // An error code of 0 counts as success; a null response counts as failure.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                {
                    // A location slot is stored only for records of type 1; either way the flow
                    // moves on.
                    if (subCheckModel != null && subCheckModel.getType() == 1)
                    {
                        setLocationData();
                    }
                    jumpToSetupActivity();
                }
                else
                {
                    // On failure the user stays here and sees a toast when slave routers are
                    // supported; otherwise the flow still moves on.
                    if (CommonUtils.isSupportSlaveRouter())
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (context == null)
                                {
                                    return;
                                }
                                ToastUtil.showShortToast(context,
                                        context.getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                            }
                        });
                    }
                    else
                    {
                        jumpToSetupActivity();
                    }
                }
                // Runs on every response, so the button becomes usable again even after a failure.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        setGrayOrNot(true);
                    }
                });
            }
        });
    }

    /**
     * Stores the chosen room in the first empty location slot of two. If both slots are filled,
     * nothing is written.
     */
    private void setLocationData()
    {
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("hiLink_is_suit_router_location1")))
        {
            // only one sub route
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location1", chooseLocationName);
            return;
        }
        // 两个子路由的时候
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("hiLink_is_suit_router_location2")))
        {
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location2", chooseLocationName);
        }
    }

    /**
     * Used by back press and the title back id; the dialog's own buttons decide whether the screen
     * closes.
     */
    private void showExitDialog()
    {
        createConfirmDialogBase(getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_2), negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * 跳转WiFi设置界面
     */
    private void jumpToSetupActivity()
    {
        Intent intent = new Intent();
        // This marker tells the setup screen that a sub-router, not the master, was just finished,
        // so it keeps the stored location slots.
        intent.putExtra("hiLink_master_or_sub_router_finish", "hiLink_sub_router_finish");
        intent.putExtra("hiLink_set_master_router", chooseLocationName);
        intent.putExtra("hiLink_master_router_ssid", deviceName);
        intent.setClassName(getPackageName(), DiagnoseHiLinkDeviceSetupActivity.class.getName());
        startActivity(intent);
        // Finishing here means back on the next screen does not return to this form.
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (showDialog != null)
        {
            showDialog.dismiss();
            showDialog = null;
        }
        if (waitDialog != null)
        {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // Clears the suit-router flag that initView set.
        setIsSuitRouter(false);
    }

    /**
     * Accepts names of length 1 to 64; NAME_LENGTH is exclusive.
     */
    private boolean isCheckName(String deviceName)
    {
        return !TextUtils.isEmpty(deviceName) && deviceName.length() < NAME_LENGTH;
    }

    @Override
    public void onBackPressed()
    {
        showExitDialog();
    }

    @Override
    public String getSupportRegion()
    {
        return "ZH";
    }
}
