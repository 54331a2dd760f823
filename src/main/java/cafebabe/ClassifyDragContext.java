/*
 * Holds the state of one device drag: the view being dragged, taken from the ClassifyView, the
 * item and drop views, and whether a drag is in progress.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.DragView;

/**
 * 设备拖拽时的上下文
 *
 */
public class ClassifyDragContext {
    public Context mContext;
    public DragView dragView;
    public boolean dragging;
    public View itemView;
    public View dropView;

    public ClassifyDragContext(@NonNull Context context, @NonNull ClassifyView classifyView) {
        this.mContext = context;
        // The other fields start as false and null.
        this.dragView = classifyView.getDragView();
    }
}
