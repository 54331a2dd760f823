/*
 * Shows the binding notice for a third-party device: a title with the brand, six content
 * paragraphs built from the brand and app names, and cancel and agree buttons. The dialog does not
 * act on either button itself. onClick forwards each tap to the matching public listener set by
 * the caller, so dismissing and binding are the caller's job. After the first layout pass, a
 * posted task caps the notice area at 320 dp. The static fillContentText can fill any other view
 * that reuses the same paragraph ids.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.app.about.R;

public final class ThirdBindDialog extends Dialog implements View.OnClickListener
{
    private Context mContext;

    /**
     * Holder for the party being bound; it must not be null, because the constructor reads its
     * thirdPartyInfo for the title right away.
     */
    private ThirdPartyInfoHolder thirdPartyInfo;

    /**
     * Wrapper around the notice text whose height gets capped; package-private.
     */
    LinearLayout includeNoticeLayout;

    public LinearLayout noticeLayout;

    private Button cancelButton;

    private Button agreeButton;

    /**
     * Called on an agree tap; if it is null the tap is ignored.
     */
    public View.OnClickListener agreeClickListener;

    /**
     * Called on a cancel tap; if it is null the tap is ignored.
     */
    public View.OnClickListener cancelClickListener;

    public ThirdBindDialog(Context context, ThirdPartyInfoHolder thirdPartyInfo)
    {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.thirdPartyInfo = thirdPartyInfo;
        View thirdBindView = LayoutInflater.from(context)
            .inflate(com.huawei.smarthome.R.layout.jd_bind_alert_dialog_layout, null);

        ((TextView) thirdBindView.findViewById(com.huawei.smarthome.R.id.tv_ua_title)).setText(mContext.getString(
            com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_title_new,
            this.thirdPartyInfo.thirdPartyInfo == null ? "" : this.thirdPartyInfo.thirdPartyInfo.getBrandName()));
        fillContentText(mContext, thirdBindView, this.thirdPartyInfo);
        addContentView(thirdBindView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(thirdBindView);
        ScreenLayoutUtils.setDialogAttributes(getWindow(), mContext);
        includeNoticeLayout = thirdBindView.findViewById(com.huawei.smarthome.R.id.include_jd_bind_notice);
        noticeLayout = thirdBindView.findViewById(R.id.notice_layout);
        cancelButton = thirdBindView.findViewById(com.huawei.perrier.R.id.cancel);
        agreeButton = thirdBindView.findViewById(com.huawei.smarthome.R.id.useragreement_start);
        // Posted so it runs after layout, when getHeight returns the measured height; read
        // directly in the constructor the height would still be 0.
        noticeLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                ViewGroup.LayoutParams params;
                // A notice of 320 dp or taller gets its wrapper fixed at 320 dp, so a 500 dp
                // notice gets a 320 dp wrapper. Shorter notices get a wrapper that matches the
                // width and wraps the height.
                if (noticeLayout.getHeight() >= ScreenLayoutUtils.dipToPxAppContext(320.0f))
                {
                    params = includeNoticeLayout.getLayoutParams();
                    params.height = ScreenLayoutUtils.dipToPxAppContext(320.0f);
                }
                else
                {
                    // Fresh params, MATCH_PARENT wide and WRAP_CONTENT high, replace the inflated
                    // ones.
                    params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                includeNoticeLayout.setLayoutParams(params);
            }
        });
        // Both buttons route through onClick below, which picks the listener by view id.
        cancelButton.setOnClickListener(ThirdBindDialog.this);
        agreeButton.setOnClickListener(ThirdBindDialog.this);
    }

    /**
     * 填充内容区域的内容
     *
     * @param context    context
     * @param view       view
     * @param partyInfo 第三方信息
     */
    public static void fillContentText(Context context, View view, ThirdPartyInfoHolder partyInfo)
    {
        // Any null argument skips filling, and the views keep their layout text.
        if (context == null || view == null || partyInfo == null)
        {
            return;
        }

        // Missing table data gives empty brand and app names instead of failing.
        String brandName =
            (partyInfo.thirdPartyInfo == null) ? "" : partyInfo.thirdPartyInfo.getBrandName();
        String appName =
            (partyInfo.thirdPartyInfo == null) ? "" : partyInfo.thirdPartyInfo.getAppName();

        TextView mContentPad1 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part1);
        // Each paragraph view is optional, so a layout missing some ids still gets the rest
        // filled.
        if (mContentPad1 != null)
        {
            // The first paragraph's format takes the brand, then the app name twice.
            mContentPad1.setText(context.getString(
                com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_new_content1,
                brandName, appName, appName));
        }

        TextView mContentPad2 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part2);
        if (mContentPad2 != null)
        {
            mContentPad2.setText(context.getString(
                com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_content2, appName));
        }

        TextView mContentPad3 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part3);
        if (mContentPad3 != null)
        {
            mContentPad3
                .setText(context.getString(com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_content3,
                    appName));
        }

        TextView mContentPad4 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part4);
        if (mContentPad4 != null)
        {
            // Paragraph four has no arguments, so the resource id is set directly.
            mContentPad4.setText(com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_content4);
        }

        TextView mContentPad5 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part5);
        if (mContentPad5 != null)
        {
            mContentPad5.setText(context.getString(
                com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_content5, appName));
        }

        TextView mContentPad6 = view.findViewById(com.huawei.smarthome.R.id.useragreement_content_part6);
        if (mContentPad6 != null)
        {
            // Paragraph six nests another string, connected_third, ahead of the brand.
            mContentPad6.setText(context.getString(
                com.huawei.smarthome.R.string.smarthome_third_device_bind_notice_new_content6,
                context.getString(com.huawei.smarthome.R.string.connected_third), brandName));
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v == null)
        {
            return;
        }
        final int id = v.getId();
        // Ids from two resource packages are compared; any other id is ignored.
        if (id == com.huawei.perrier.R.id.cancel)
        {
            if (cancelClickListener != null)
            {
                cancelClickListener.onClick(v);
            }
        }
        else if (id == com.huawei.smarthome.R.id.useragreement_start)
        {
            if (agreeClickListener != null)
            {
                agreeClickListener.onClick(v);
            }
        }
    }
}
