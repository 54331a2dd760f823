package cafebabe;

import android.app.Dialog;

/**
 * Drag-sort callbacks for items inside a dialog. They add click, move, span-count, sub-dialog and
 * edit-close hooks on top of DragSortCallback.
 */
public interface DialogDragCallback extends DragSortCallback {

    /**
     * onEditClose
     */
    void onEditClose();

    /**
     * 对话框点击回调
     *
     * @param dialog            dialog
     * @param adapterPosition  位置
     * @return true or false
     */
    boolean onDialogClick(Dialog dialog, int adapterPosition);

    /**
     * 获取列数
     *
     * @param row          row
     * @return int
     */
    int getSpanCount(int row);

    /**
     * onMove
     *
     * @param fromPosition       fromPosition
     * @param toPosition        toPosition
     * @return true or false
     */
    boolean onMove(int fromPosition, int toPosition);

    /**
     * 子对话框回调
     *
     * @param dialog dialog
     * @param adapterPosition adapterPosition
     */
    void onSubDialogAction(SubDialog dialog, int adapterPosition);

    /**
     * 拖动完成
     *
     * @param fromPosition fromPosition
     * @param toPosition  toPosition
     */
    void onItemMoved(int fromPosition, int toPosition);
}
