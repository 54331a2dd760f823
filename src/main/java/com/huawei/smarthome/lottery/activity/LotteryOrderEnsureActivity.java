/*
 * Shows the form for claiming a lottery award by mail: the award's picture, name and description
 * arrive as intent extras, and the user enters name, phone, region and detailed address in an
 * address dialog. The region comes from a shared address picker singleton, whose callback this
 * screen installs in onCreate and clears in onDestroy only while it is still this screen's own. A
 * submit click passes a busy flag, a check that all four fields are filled, and a confirmation
 * dialog, then sends an exchange request with three filling attributes through the cloud manager.
 * The result callback posts a message to a main-looper handler, which either shows a store
 * evaluation dialog or finishes with RESULT_FIRST_USER and the award id.
 */
package com.huawei.smarthome.lottery.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.SceneAddressDialogSetupCallback;
import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.AppStoreNavigator;
import cafebabe.AwardDataLoadTask;
import cafebabe.AbilityTracker;
import cafebabe.BackgroundExecutor;
import cafebabe.CloudManager;
import cafebabe.DismissListener;
import cafebabe.Logger;
import cafebabe.PackageChecker;
import cafebabe.ResultCallback3;
import cafebabe.SafeHandler;
import cafebabe.SceneAddressPicker;
import cafebabe.ScreenLayoutUtils;
import cafebabe.Singleton;

import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrParamEntity;
import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrRequestEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.lottery.view.CustomLotteryDialog;
import com.huawei.smarthome.lottery.view.LotteryEvaluateDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;

/**
 * 抽奖申领-订单填写界面
 */
public class LotteryOrderEnsureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag shared with the nested SubmitHandler, which reads it as a static field of the outer
     * class.
     */
    private static final String TAG = LotteryOrderEnsureActivity.class.getSimpleName();

    /**
     * Award id read from the intent; it is sent in the exchange request and returned in the result
     * intent, so the caller can tell which award was claimed.
     */
    private String mAwardId;

    private String mAwardName;

    /**
     * Shown in the order's color text view, under the award name.
     */
    private String mAwardDescription;

    private String mPictureUrl;

    private HwAppBar titleBar;

    private RelativeLayout rootLayout;

    private ImageView gpsIcon;

    private ImageView rightArrowIcon;

    private ImageView orderLineIcon;

    private TextView contractHintText;

    private LinearLayout contractContentLayout;

    private TextView contractNameText;

    private TextView contractPhoneText;

    private TextView contractDetailAddressText;

    private ImageView awardIcon;

    private TextView orderNameText;

    private TextView orderColorText;

    private TextView orderNumText;

    private RelativeLayout submitButton;

    /**
     * Built lazily on the first valid submit click and reused after that; dismissDialog clears it
     * only when it is showing, so the next click builds a new one.
     */
    private CustomDialog confirmDialog;

    private CustomLotteryDialog addressDialog;

    private LotteryEvaluateDialog evaluateDialog;

    /**
     * Keeps the callback this screen put on the picker singleton, so onDestroy can tell whether
     * the picker still holds it.
     */
    private SceneAddressPicker.AddressCallback addressCallback;

    /**
     * Region text from the picker or the address dialog; joined directly to the detailed address
     * with no separator, both in the request and on the summary card.
     */
    String userRegion;

    String userDetailAddress;

    String userPhone;

    String mUserName;

    /**
     * Bound to the main looper, so result handling that touches views runs on the UI thread
     * whatever thread the cloud callback uses.
     */
    SubmitHandler submitHandler = null;

    /**
     * True from the moment the user confirms until the exchange callback arrives with any code;
     * while it is true, a submit click only shows a "frequent operation" toast.
     */
    boolean isSubmitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_order_ensure);
        Logger.printLog(true, TAG, "initData access");

        Intent intent = getIntent();
        // Without an intent, all four award fields stay null and the name and description views
        // get null text.
        if (intent != null) {
            mAwardId = intent.getStringExtra("extra_key_award_id");
            mAwardName = intent.getStringExtra("extra_key_award_name");
            mAwardDescription = intent.getStringExtra("extra_key_award_description");
            mPictureUrl = intent.getStringExtra("extra_key_picture_url");
        }

        // Created before any request can start, because the exchange callback posts to it without
        // a null check.
        submitHandler = new SubmitHandler(this, Looper.getMainLooper());

        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        rootLayout = findViewById(R.id.activity_lottery_order_ensure);

        titleBar = findViewById(R.id.order_ensure_title_bar);
        titleBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }
        });

        RelativeLayout contactLayout = findViewById(R.id.lottery_contact);
        contactLayout.setOnClickListener(this);

        gpsIcon = findViewById(R.id.lottery_gps);
        rightArrowIcon = findViewById(R.id.lottery_right_arrow);
        orderLineIcon = findViewById(R.id.lottery_ensure_order_line);
        contractHintText = findViewById(R.id.lottery_contract_hint);
        contractContentLayout = findViewById(R.id.lottery_contract_content);
        contractNameText = findViewById(R.id.lottery_contract_name);
        contractPhoneText = findViewById(R.id.lottery_contract_phone);
        contractDetailAddressText = findViewById(R.id.lottery_contract_detail_address);
        awardIcon = findViewById(R.id.lottery_ensure_order_icon);
        orderNameText = findViewById(R.id.lottery_ensure_order_name);
        orderColorText = findViewById(R.id.lottery_ensure_order_color);
        orderNumText = findViewById(R.id.lottery_ensure_order_num);

        AppInitializer.setImageWithDefault(awardIcon, mPictureUrl);
        orderNameText.setText(mAwardName);
        orderColorText.setText(mAwardDescription);
        orderNumText.setText("x1");

        submitButton = findViewById(R.id.lottery_ensure_order_submit);
        submitButton.setOnClickListener(this);

        // Runs on the background executor; it is given the picker, this activity and a dismiss
        // listener that reopens the address dialog, so the user lands back on the form after the
        // picker closes.
        AwardDataLoadTask task = new AwardDataLoadTask(Singleton.getInstance(),
            new SceneAddressDialogSetupCallback(SceneAddressPicker.getInstance(), this, new DismissListener() {
                @Override
                public void onDismiss() {
                    showAddressDialog();
                }

            }));
        BackgroundExecutor.execute(task);

        // Picking a region stores it and reopens the form prefilled with the new region plus the
        // name, phone and detail already typed, since the change listeners keep those fields
        // current.
        SceneAddressPicker.getInstance().callback = new SceneAddressPicker.AddressCallback() {
            @Override
            public void onAddressSelected(String address) {
                userRegion = address;
                showAddressDialog();
            }
        };
        addressCallback = SceneAddressPicker.getInstance().callback;

        // Three layout cases, tested in order: pad landscape gets a button one of four columns
        // wide and 48-unit edge margins; the device check with a spread screen and pad portrait
        // (without that device) get one of three columns and 32. Any other screen keeps the layout
        // file's values.
        String orientation = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (TextUtils.equals(orientation, "pad_land")) {
            ScreenLayoutUtils.setViewWidthByColumns(submitButton, 1, 4);
            orderLineIcon.setImageResource(R.drawable.lottery_ensure_order_line_for_land);
            applyIconSize(48);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            ScreenLayoutUtils.setViewWidthByColumns(submitButton, 1, 3);
            orderLineIcon.setImageResource(R.drawable.lottery_ensure_order_line_for_matex);
            applyIconSize(32);
        } else if (TextUtils.equals(orientation, "pad_port") && !ScreenLayoutUtils.isMateX()) {
            ScreenLayoutUtils.setViewWidthByColumns(submitButton, 1, 3);
            orderLineIcon.setImageResource(R.drawable.lottery_ensure_order_line_for_port);
            applyIconSize(32);
        }
        // Title bar icon margins are refreshed after the layout branch on every screen type.
        titleBar.updateLeftIconMargin();
        titleBar.updateRightIconMargin();
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_bg));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only devices that pass the isMateX check react here. Spread screens get the same layout
        // as in onCreate; folded ones get 16, 28 and 16 dp margins and button width -1.0f. The
        // false flag goes with pixel values read from dimens, while applyIconSize passes true with
        // plain numbers.
        super.onConfigurationChanged(newConfig);
        if (ScreenLayoutUtils.isMateX()) {
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                ScreenLayoutUtils.setViewWidthByColumns(submitButton, 1, 3);
                orderLineIcon.setImageResource(R.drawable.lottery_ensure_order_line_for_matex);
                applyIconSize(32);
            } else {
                ScreenLayoutUtils.setViewMarginStart(gpsIcon, getResources().getDimension(R.dimen.lottery_dp_16),
                    false);
                ScreenLayoutUtils.setViewMarginEnd(rightArrowIcon,
                    getResources().getDimension(R.dimen.lottery_dp_16), false);
                ScreenLayoutUtils.setViewMarginStart(awardIcon, getResources().getDimension(R.dimen.cs_28_dp), false);
                ScreenLayoutUtils.setViewMarginEnd(orderNumText, getResources().getDimension(R.dimen.cs_16_dp), false);
                ScreenLayoutUtils.setViewWidth(submitButton, -1.0f, false);
            }
            titleBar.updateLeftIconMargin();
            titleBar.updateRightIconMargin();
            // Set on every configuration change on that device, whether folded or spread,
            // alongside any image set above.
            orderLineIcon.setBackgroundResource(R.drawable.lottery_ensure_order_line);
        }
    }

    /**
     * Applies one value to all four outer edges: the start of the location and award icons and the
     * end of the arrow icon and count text. For example, pad landscape passes 48, pad portrait
     * passes 32.
     */
    private void applyIconSize(int width) {
        ScreenLayoutUtils.setViewMarginStart(gpsIcon, width, true);
        ScreenLayoutUtils.setViewMarginEnd(rightArrowIcon, width, true);
        ScreenLayoutUtils.setViewMarginStart(awardIcon, width, true);
        ScreenLayoutUtils.setViewMarginEnd(orderNumText, width, true);
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored; other unknown ids only log.
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.lottery_contact) {
            showAddressDialog();
        } else if (id == R.id.lottery_ensure_order_submit) {
            Logger.printLog(true, TAG, "submit() mIsSubmiting = ", isSubmitting);
            // Blocks a second request while the first is still pending; the flag is reset only by
            // the result callback.
            if (isSubmitting) {
                ToastUtil.showAppShortToast(AppContextHolder.getAppContext().getString(R.string.frequent_opration));
                return;
            }

            // All four contact fields must be non-empty; for example an empty phone shows the
            // empty-address toast and no confirmation dialog opens.
            if (isAddressEmpty()) {
                ToastUtil.showAppShortToast(AppContextHolder.getAppContext().getString(
                    R.string.sign_lottery_submit_empty_address_msg));
                return;
            }

            // Cancel and back both just dismiss the dialog, leaving isSubmitting false so the user
            // can submit again.
            if (confirmDialog == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                String confirmMsg = AppContextHolder.getString(R.string.sign_lottery_submit_confirm_msg);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                builder.mMessage = confirmMsg;
                CustomDialog.Builder negativeBuilder = builder.setNegativeButton(R.string.button_cancle,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                negativeBuilder.mOnCancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    }
                };
                CustomDialog.Builder positiveBuilder = negativeBuilder.setPositiveButton(R.string.button_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Logger.printLog(true, TAG, "exchange access");
                            // Set before the request is built and sent, so a tap arriving while
                            // the request is in flight is rejected.
                            isSubmitting = true;

                            AwardExchangeRequest request = new AwardExchangeRequest();
                            request.setAwardId(mAwardId);

                            AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
                            exchangeEntity.setExchangeType("mail");

                            // Holds three attributes in order: name, telephone and address; 10 is
                            // only the initial capacity.
                            ArrayList<FillingAttrRequestEntity> attrList = new ArrayList<>(10);
                            FillingAttrRequestEntity fillingAttrRequestEntityName = new FillingAttrRequestEntity();
                            FillingAttrParamEntity fillingAttrParamEntityName = new FillingAttrParamEntity();
                            fillingAttrParamEntityName.setAttrKey("name");
                            fillingAttrParamEntityName.setAttrValue(mUserName);
                            fillingAttrRequestEntityName.setFillingAttr(fillingAttrParamEntityName);
                            attrList.add(fillingAttrRequestEntityName);

                            FillingAttrRequestEntity fillingAttrRequestEntityPhone = new FillingAttrRequestEntity();
                            FillingAttrParamEntity fillingAttrParamEntityPhone = new FillingAttrParamEntity();
                            fillingAttrParamEntityPhone.setAttrKey("telephone");
                            fillingAttrParamEntityPhone.setAttrValue(userPhone);
                            fillingAttrRequestEntityPhone.setFillingAttr(fillingAttrParamEntityPhone);
                            attrList.add(fillingAttrRequestEntityPhone);
                            FillingAttrRequestEntity fillingAttrRequestEntityAddress =
                                new FillingAttrRequestEntity();
                            FillingAttrParamEntity fillingAttrParamEntityAddress = new FillingAttrParamEntity();
                            fillingAttrParamEntityAddress.setAttrKey("address");
                            // The address value is set only when both parts are present. For
                            // example, region "A" and detail "B" give "AB"; the empty check before
                            // the dialog normally ensures both exist.
                            if (!TextUtils.isEmpty(userRegion) && !TextUtils.isEmpty(userDetailAddress)) {
                                fillingAttrParamEntityAddress.setAttrValue(userRegion + userDetailAddress);
                            }
                            fillingAttrRequestEntityAddress.setFillingAttr(fillingAttrParamEntityAddress);
                            attrList.add(fillingAttrRequestEntityAddress);
                            exchangeEntity.setFillings(attrList);

                            request.setExchange(exchangeEntity);
                            // The exchange result goes straight to this callback, as LotteryManager's own
                            // exchange calls pass theirs.
                            ResultCallback3 callback = new ResultCallback3() {
                                    @Override
                                    public void onResult(int errorCode, String jsonResult, @Nullable Object obj) {
                                        Logger.printLog(true, TAG, " errorCode = ", errorCode);
                                        // Reset for every result code; 0 posts success, any other
                                        // code posts failure to the main-thread handler.
                                        isSubmitting = false;
                                        if (errorCode == 0) {
                                            submitHandler.sendEmptyMessage(SubmitHandler.MSG_SUBMIT_SUCCESS);
                                        } else {
                                            submitHandler.sendEmptyMessage(SubmitHandler.MSG_SUBMIT_FAIL);
                                        }
                                    }
                                };
                            CloudManager.getInstance().exchangeAwardWithRetry(request, callback, 3);
                        }
                    });
                if (TextUtils.equals("", "choose")) {
                    confirmDialog = positiveBuilder.createItemChooser();
                } else {
                    confirmDialog = positiveBuilder.create();
                }
            }
            // Shows the cached dialog, or the one just built.
            confirmDialog.show();
        } else {
            Logger.printLog(true, TAG, "onclick unCaught");
        }
    }

    /**
     * Builds a new dialog on each call, prefilled from the four fields, and overwrites the
     * previous addressDialog reference.
     */
    final void showAddressDialog() {
        CustomLotteryDialog.Builder builder = new CustomLotteryDialog.Builder(this);
        builder.mIsCancelable = true;
        builder.mName = mUserName;
        builder.phone = userPhone;
        builder.location = userRegion;
        builder.address = userDetailAddress;
        bindDialogListeners(builder);
        addressDialog = builder.create();
        addressDialog.show();
    }

    /**
     * Change listeners write each typed value into the activity fields right away. That way, when
     * the location click closes the form to open the picker, the text already typed survives and
     * is restored when the form reopens.
     */
    private void bindDialogListeners(CustomLotteryDialog.Builder dialog) {
        dialog.onCloseClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        dialog.onLocationClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Logger.printLog(true, TAG, "showLocationSelectDialog access");
                SceneAddressPicker addressPicker = SceneAddressPicker.getInstance();
                // If the picker has no dialog yet, nothing opens, but the form is still dismissed
                // below.
                if (addressPicker.dialog != null) {
                    addressPicker.dialog.show(getSupportFragmentManager(), SceneAddressPicker.TAG);
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }
        };
        dialog.submitListener = new CustomLotteryDialog.SubmitListener() {
            @Override
            public void onSubmit(DialogInterface dialog, String name, String phone, String location, String address) {
                // All four values are copied on submit, overwriting anything stored by the change
                // listeners or the picker.
                mUserName = name;
                userPhone = phone;
                userRegion = location;
                userDetailAddress = address;
                // An incomplete entry shows the hint and hides the summary card. A complete one
                // fills the card; StringBuilder gets a non-empty region here because
                // isAddressEmpty has just passed.
                if (isAddressEmpty()) {
                    contractHintText.setVisibility(View.VISIBLE);
                    contractContentLayout.setVisibility(View.GONE);
                } else {
                    contractHintText.setVisibility(View.GONE);
                    contractContentLayout.setVisibility(View.VISIBLE);
                    contractNameText.setText(mUserName);
                    contractPhoneText.setText(userPhone);
                    contractDetailAddressText.setText(new StringBuilder(userRegion).append(userDetailAddress));
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        dialog.nameChangeListener = new CustomLotteryDialog.TextChangeListener() {
            @Override
            public void onChanged(String text) {
                mUserName = text;
            }
        };
        dialog.phoneChangeListener = new CustomLotteryDialog.TextChangeListener() {
            @Override
            public void onChanged(String text) {
                userPhone = text;
            }
        };
        dialog.addressChangeListener = new CustomLotteryDialog.TextChangeListener() {
            @Override
            public void onChanged(String text) {
                userDetailAddress = text;
            }
        };
    }

    /**
     * True when any of name, phone, region or detail is null or empty.
     */
    private boolean isAddressEmpty() {
        return (TextUtils.isEmpty(mUserName)
            || TextUtils.isEmpty(userPhone)
            || TextUtils.isEmpty(userRegion)
            || TextUtils.isEmpty(userDetailAddress));
    }

    /**
     * A dialog is dismissed and released only while it is showing; one that is not showing keeps
     * its reference and is reused.
     */
    final void dismissDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (evaluateDialog != null && evaluateDialog.isShowing()) {
            evaluateDialog.dismiss();
            evaluateDialog = null;
        }
    }

    /**
     * Closes open dialogs first, then returns RESULT_FIRST_USER with the award id, the same result
     * the evaluate button builds by hand.
     */
    final void finishWithResult() {
        dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("extra_key_award_id", mAwardId);
        setResult(Activity.RESULT_FIRST_USER, intent);
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onDestroy() {
        // Clears the picker callback only when it is still this instance's; if another screen has
        // since replaced it, that one is left in place.
        if (SceneAddressPicker.getInstance().callback == addressCallback) {
            SceneAddressPicker.getInstance().callback = null;
        }
        super.onDestroy();
    }

    /**
     * Turns exchange results into UI actions on the looper it is given. SafeHandler hands the
     * reference back as an Object, and a null activity or message is dropped.
     */
    static final class SubmitHandler extends SafeHandler {
        private static final int MSG_SUBMIT_SUCCESS = 0;

        private static final int MSG_SUBMIT_FAIL = 1;

        SubmitHandler(LotteryOrderEnsureActivity reference, Looper looper) {
            super(reference, looper);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            // The reference is the activity passed to the constructor, so this cast matches what
            // was stored.
            LotteryOrderEnsureActivity activity = (LotteryOrderEnsureActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SUBMIT_SUCCESS:
                    Logger.printLog(true, TAG, "MSG_SUBMIT_SUCCESS");
                    activity.dismissDialog();

                    // Custom versions finish at once. Otherwise, the evaluate dialog is shown only
                    // when the store package check returns 1, and any other value logs and
                    // finishes.
                    if (!CustCommUtil.isCustomVersion()) {
                        PackageChecker.getInstance();
                        if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") != 1) {
                            String tag = TAG;
                            Object[] objects = new Object[] {"not find appmarket"};
                            Logger.writeLog(tag, Logger.joinLogParts(objects, "|"));
                            Logger.writeLogFile(tag, objects);
                            activity.finishWithResult();
                            return;
                        }
                        // Built once and cached on the activity; dismissDialog nulls it only if it
                        // is showing.
                        if (activity.evaluateDialog == null) {
                            final LotteryEvaluateDialog.Builder builder = new LotteryEvaluateDialog.Builder(activity);
                            builder.leftButtonText = builder.mContext.getString(R.string.lottery_do_evaluate);
                            // The evaluate button reports the praise event, dismisses dialogs,
                            // sets the same result as finishWithResult, finishes, then opens the
                            // app's store detail page using the application context, which
                            // outlives the finished activity.
                            builder.leftListener = new LotteryEvaluateDialog.ButtonListener() {
                                @Override
                                public void onButtonClick() {
                                    AbilityTracker.reportFiveStarPraise();
                                    activity.dismissDialog();
                                    Intent intent = new Intent();
                                    intent.putExtra("extra_key_award_id", activity.mAwardId);
                                    activity.setResult(Activity.RESULT_FIRST_USER, intent);
                                    activity.finish();
                                    AppStoreNavigator.openAppDetail(AppContextHolder.getAppContext(),
                                        "com.huawei.smarthome");
                                }
                            };
                            builder.rightButtonText = builder.mContext.getString(R.string.lottery_do_not_evaluate);
                            // The other button just finishes with the award id result.
                            builder.rightListener = new LotteryEvaluateDialog.ButtonListener() {
                                @Override
                                public void onButtonClick() {
                                    activity.finishWithResult();
                                }
                            };
                            // Not cancelable, so only the two buttons close the dialog and the
                            // activity always finishes through one of them.
                            builder.mIsCancelable = false;

                            // Build the evaluate dialog with its content view and buttons
                            builder.dialog = new LotteryEvaluateDialog(builder.mContext, R.style.CustomDialog);
                            // Both button clicks forward to the builder's listeners, read at click
                            // time, so a null listener makes its button do nothing.
                            View contentView = View.inflate(builder.mContext, R.layout.lottery_evaluate_dialog, null);
                            HwButton okButton = contentView.findViewById(R.id.lottery_evaluate_dialog_btn_ok);
                            HwButton cancelButton = contentView.findViewById(R.id.lottery_evaluate_dialog_btn_cancel);
                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (builder.leftListener != null) {
                                        builder.leftListener.onButtonClick();
                                    }
                                }
                            });
                            // Button text is replaced only when non-empty; otherwise the layout's
                            // own text stays.
                            if (!TextUtils.isEmpty(builder.leftButtonText)) {
                                okButton.setText(builder.leftButtonText);
                            }
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (builder.rightListener != null) {
                                        builder.rightListener.onButtonClick();
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(builder.rightButtonText)) {
                                cancelButton.setText(builder.rightButtonText);
                            }
                            Dialog dialog = builder.dialog;
                            if (dialog != null && contentView != null) {
                                dialog.addContentView(contentView, new WindowManager.LayoutParams(-1, -2));
                                dialog.setContentView(contentView);
                                dialog.setCanceledOnTouchOutside(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Window attributes are applied only when the dialog has a
                                    // window.
                                    ScreenLayoutUtils.setDialogAttributes(window, builder.mContext);
                                }
                            }
                            // These run after the block above and use mIsCancelable, which is
                            // false, so both back and outside touches stay disabled.
                            builder.dialog.setCancelable(builder.mIsCancelable);
                            builder.dialog.setCanceledOnTouchOutside(builder.mIsCancelable);

                            activity.evaluateDialog = builder.dialog;
                        }
                        activity.evaluateDialog.show();
                    } else {
                        activity.finishWithResult();
                    }
                    break;
                case MSG_SUBMIT_FAIL:
                    Logger.printLog(true, TAG, "MSG_SUBMIT_FAIL");
                    // On failure the activity stays open with the entered data. Since isSubmitting
                    // was already reset, the user can tap submit again after the network error
                    // toast.
                    activity.dismissDialog();
                    ToastUtil.showAppShortToast(AppContextHolder.getAppContext().getString(R.string.update_network_error));
                    break;
                default:
                    break;
            }
        }
    }
}
