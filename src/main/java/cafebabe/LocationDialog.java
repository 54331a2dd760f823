/*
 * Shows a full-width dialog pinned to the bottom of the screen, holding a room list and a cancel
 * button, and reports the tapped row through OnRoomSelectedListener. The constructor inflates the
 * layout and routes both list taps and the button to this dialog's own handlers. show() then sets
 * the list's height from its current adapter before displaying. Both show() and dismiss() log
 * window errors instead of throwing them.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.huawei.smarthome.devicecontrolh5.R;

public class LocationDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = LocationDialog.class.getSimpleName();
    /**
     * Public field; show() reads whatever adapter is attached at the moment it is called, so the
     * adapter must be set before show() for the height to be applied.
     */
    public ListView mListView;

    /**
     * Optional; when null, a tap only checks the row and nothing is reported.
     */
    public OnRoomSelectedListener mOnRoomSelectedListener;

    /**
     * The cancel button does not go through onCancelButtonClick; it dismisses directly in onClick,
     * so this callback only fires after a row pick.
     */
    public interface OnRoomSelectedListener {
        void onCancelButtonClick(View view);

        void onRoomSelected(int position);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checks the tapped row first, then reports its position and passes the row view to
        // onCancelButtonClick; the dialog never dismisses itself on a pick, so closing it is left
        // to the listener.
        this.mListView.setItemChecked(position, true);
        OnRoomSelectedListener onRoomSelectedListener = this.mOnRoomSelectedListener;
        if (onRoomSelectedListener != null) {
            onRoomSelectedListener.onRoomSelected(position);
            this.mOnRoomSelectedListener.onCancelButtonClick(view);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the cancel button id triggers dismiss; a null view or any other id is ignored.
        if (view != null && view.getId() == R.id.device_location_room_list_cancel) {
            dismiss();
        }
    }

    public LocationDialog(Context context, int themeResId) {
        super(context, themeResId);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_device_location_dialog, (ViewGroup) null);
        this.mListView = (ListView) rootView.findViewById(R.id.device_location_room_list);
        this.mListView.setOnItemClickListener(this);
        ((Button) rootView.findViewById(R.id.device_location_room_list_cancel)).setOnClickListener(this);
        setContentView(rootView);
        // Touches outside the dialog do not close it, so closing goes through the cancel button,
        // the listener or code that calls dismiss().
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // The window is anchored to the bottom edge and stretched to full width; each step is
            // skipped if the window or its attributes are null.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
    }

    @Override // android.app.Dialog
    public void show() {
        // IllegalArgumentException and BadTokenException are logged and swallowed, so a failed
        // show leaves the dialog hidden without throwing to the caller.
        try {
            ListView listView = this.mListView;
            ListAdapter adapter = listView.getAdapter();
            // With no adapter or an empty one, the list keeps its inflated height.
            if (adapter != null && adapter.getCount() != 0) {
                listView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
                int count = adapter.getCount();
                int totalHeight = 0;
                // Size the list to at most its first six items
                for (int position = 0; position < count && position <= 5; position++) {
                    View view = adapter.getView(position, null, listView);
                    if (view != null) {
                        view.measure(0, 0);
                        totalHeight += view.getMeasuredHeight();
                    }
                }
                // Adds the dividers between the measured rows: three items give two dividers, and
                // ten items give six row heights plus five dividers, matching the six rows summed
                // above.
                if (adapter.getCount() > 5) {
                    totalHeight += listView.getDividerHeight() * 5;
                } else {
                    totalHeight += listView.getDividerHeight() * (adapter.getCount() - 1);
                }
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = totalHeight;
                    listView.setLayoutParams(layoutParams);
                }
            }
            super.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "dialog show error badTokenException");
        }
    }

    @Override // android.app.Dialog
    public void dismiss() {
        // Same guard as show(): a dismiss that fails on the window is logged rather than thrown.
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "dialog dismiss error badTokenException");
        }
    }
}
