/*
 * Fetches the accelerate support list and shows it in a ListView. The adapter is built on
 * mModelList, the same list object the response callback clears and refills. The callback then
 * posts GET_SUPPORT_LIST_SUCCESS to AccelerateHandler, whose handleMessage calls showData to
 * notify the adapter. The handler must exist before requestData runs, which initComplete ensures
 * by creating it first.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.os.Message;
import android.widget.ListView;

import cafebabe.EntityService;
import cafebabe.MbbAccelerateSupportAdapter;
import cafebabe.ResponseCallback4;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAccelerateSupportModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list of accelerate support entries.
 */
public class MbbAccelerateSupportActivity extends HiLinkBaseActivity {
    private static final String TAG = "MBBAccelerateSupportActivity";
    /**
     * Message code posted after the list is refilled; handleMessage ignores any other code.
     */
    private static final int GET_SUPPORT_LIST_SUCCESS = 1;

    private Context mContext = this;

    private ListView mMbbSupportListView;

    /**
     * Shared with the adapter as one list instance, so it is changed in place rather than
     * replaced.
     */
    private List<MbbAccelerateSupportModel.MbbAccelerateSupportInnerModel> mModelList = new ArrayList<>();

    private MbbAccelerateSupportAdapter mSupportAdapter;

    private EntityService mIEntity = Entity.getCurrentImpl();
    private AccelerateHandler mHandler;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_accelerate_support_layout);
        mMbbSupportListView = findViewById(R.id.mbb_support_listview);
    }

    @Override
    public void initComplete() {
        mHandler = new AccelerateHandler(this);
        mSupportAdapter = new MbbAccelerateSupportAdapter(mContext, mModelList);
        mMbbSupportListView.setAdapter(mSupportAdapter);
        requestData();

    }

    private void requestData() {
        mIEntity.getMbbAccelerateSupport(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                Integer.valueOf(baseEntityModel.errorCode);
                if (baseEntityModel.errorCode == 0 && baseEntityModel instanceof MbbAccelerateSupportModel) {
                    MbbAccelerateSupportModel accelerateModel = (MbbAccelerateSupportModel) baseEntityModel;
                    // Clearing before addAll means a repeated response replaces the entries
                    // instead of appending duplicates.
                    mModelList.clear();
                    mModelList.addAll(accelerateModel.getModelList());
                    // The adapter refresh is not done inside the callback; it is handed to the
                    // handler, which calls showData.
                    mHandler.sendEmptyMessage(GET_SUPPORT_LIST_SUCCESS);
                }
            }
        });
    }

    private void showData() {
        // Assigns the same list the adapter already holds, then asks the ListView to redraw.
        mSupportAdapter.mDataList = mModelList;
        mSupportAdapter.notifyDataSetChanged();
    }

    static class AccelerateHandler extends WeakRefHandler<MbbAccelerateSupportActivity> {
        AccelerateHandler(MbbAccelerateSupportActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(MbbAccelerateSupportActivity activity, Message msg) {
            // handleMessage receives the activity, which may be null; in that case, or with a null
            // message, nothing happens.
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case GET_SUPPORT_LIST_SUCCESS:
                    activity.showData();
                    break;
                default:
                    break;
            }
        }
    }
}
