/*
 * Caches an inflated list item and its child views so an adapter can reuse them. obtain returns
 * the holder stored in a recycled view's tag or inflates a new item. getView looks up each child
 * id once and then serves it from the SparseArray.
 */
package cafebabe;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewHolder辅助类，里面保存了SparseArray，缓存View的引用，节约reInflate。
 */
public class ViewHolder {
    private final SparseArray<View> views;

    private int mPosition;

    public View itemView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.views = new SparseArray<View>(10);
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag links the view back to this holder, and obtain reads it when the view is
        // recycled.
        itemView.setTag(this);
    }

    /**
     * 通过静态方法获取一个ViewHolder对象
     *
     * @param context 上下文环境
     * @param convertView 布局
     * @param parent 父视图
     * @param layoutId 布局ID
     * @param position 行数
     * @return ViewHolder对象
     */
    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView != null) {
            // On reuse layoutId is ignored, so convertView must come from the same layout; if
            // convertTo returns null, a new item is inflated.
            ViewHolder holder = ObjectConverter.convertTo(convertView.getTag(), ViewHolder.class);
            if (holder != null) {
                holder.mPosition = position;
                return holder;
            }
        }
        return new ViewHolder(context, parent, layoutId, position);
    }

    /**
     * 通过ConverView获取对应的布局控件
     *
     * @param viewId 布局ID
     * @return View
     */
    public final View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, so the next call searches again.
            views.put(viewId, view);
        }
        return view;
    }
}
