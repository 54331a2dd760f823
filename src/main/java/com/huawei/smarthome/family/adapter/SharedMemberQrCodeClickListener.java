package com.huawei.smarthome.family.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huawei.smarthome.family.activity.HomeGroupQrCodeActivity;

final class SharedMemberQrCodeClickListener implements View.OnClickListener
{
    final ChoiceSharedMemberAdapter sChoiceSharedMemberAdapter;

    SharedMemberQrCodeClickListener(final ChoiceSharedMemberAdapter group)
    {
        this.sChoiceSharedMemberAdapter = group;
    }

    /**
     * Opens HomeGroupQrCodeActivity with request code 1001. The result goes to that Activity; with
     * a non-Activity context the tap does nothing.
     */
    @Override
    public final void onClick(final View view)
    {
        final Intent back = new Intent();
        back.setClass(this.sChoiceSharedMemberAdapter.mContext, HomeGroupQrCodeActivity.class);
        if (this.sChoiceSharedMemberAdapter.mContext instanceof Activity == true)
        {
            ((Activity) this.sChoiceSharedMemberAdapter.mContext).startActivityForResult(back, 1001);
        }
    }
}
