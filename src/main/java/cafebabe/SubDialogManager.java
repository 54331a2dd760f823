/*
 * Builds and drives a full-screen dialog that shows one group's devices as swipeable pages of grid
 * lists, each page an AddIconRecycleView held by a SubPagerAdapter inside a SubContainerViewPager.
 * initSubDialog must run first: it creates and shows the dialog and wires the name field, dot row,
 * pager listener, show/hide and cancel listeners. showSubDialogData then slices the group's items
 * into pages of itemCount and fills each page's adapter. currentPageIndex, subRecyclerView and
 * subCallback describe the page last picked by initCurrentRecycle, and mHandler and the pager
 * listener use selectedPosition and waitingForScroll to carry a dragged item to a neighbouring
 * page. Screen locations used for drag coordinates are cached and corrected for the status bar
 * height and for a shifted window.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homepage.classify.AddIconRecycleView;
import com.huawei.smarthome.homepage.classify.ClassifyItemAnimator;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.SelectedDeviceView;
import com.huawei.smarthome.homepage.classify.SubContainerViewPager;
import com.huawei.smarthome.homepage.classify.SubContentTitleEditText;
import com.huawei.smarthome.homepage.classify.SubPagerAdapter;
import com.huawei.smarthome.homepage.classify.WrapperGridLayoutManager;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.classify.util.GridItemDecoration;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SubDialogManager {
    public static final String TAG = SubDialogManager.class.getSimpleName();
    /**
     * Group name field, found in initSubDialog; package-private so SubDialogKeyListener can clear
     * its focus on back.
     */
    SubContentTitleEditText nameEdit;
    ClassifyView classifyView;
    /**
     * Handed to the dialog as its contentViews for the entry and exit animation;
     * SubDialogTouchListener resets their alpha and scale on touch.
     */
    public List<View> animatedViews = new ArrayList<>(10);
    /**
     * Both points are passed with the content root to SubDialog.createAnimateRect when the dialog
     * is built.
     */
    public Point firstPoint = new Point();
    public Point secondPoint = new Point();
    public DeviceListView2 deviceCallback;
    public SubDialog subDialog;
    public boolean subDialogShowing;
    public SubContainerViewPager subViewPager;
    public PrimitiveSimpleAdapter primitiveAdapter;
    public long mDelayTime;
    public SafeLayoutRecyclerView subRecyclerView;
    /**
     * Pager index of the page whose list is subRecyclerView; refreshed from the pager's current
     * item by initCurrentRecycle.
     */
    public int currentPageIndex;
    public SubPagerAdapter subPagerAdapter;
    public Context mContext;
    public LinearLayout animContainer;
    public ViewGroup dragContainer;
    /**
     * initSubDialog adds dialogCallback here, guarded by contains, so opening the dialog
     * repeatedly never registers it twice.
     */
    public List<DragListener> subDialogCallbacks;
    /**
     * Set by updateSubContentSize together with subContentHeight, in pixels of the computed pager
     * size.
     */
    public int subContentWidth;
    public int subContentHeight;
    /**
     * Taken from deviceCallback.isGroupEditable in showSubDialogData before any page is created,
     * because createSubView and the add-page decision both read it.
     */
    public boolean mIsCanEdit;
    /** Set when a drag left the sub dialog and hid it (ClassifyView), read on release. */
    public boolean subDialogHidden;
    /**
     * Restored by showSubDialogData through setCurrentItem, so rebuilding the pages keeps the user
     * on the same page.
     */
    private int lastSelectedPage;
    /**
     * Stays 0 when the platform status bar dimension is not found, so the y corrections below
     * subtract nothing.
     */
    private int mStatusBarHeight;
    private int mScreenWidth;
    private LinearLayout dotLayout;
    private AttributeSet attrs;
    /**
     * Screen position of the current page list, cached in onShow; getLocation hands out copies.
     */
    private int[] locationOnScreen = new int[2];
    /**
     * Set by mHandler before it changes page and cleared when the pager next reports the idle
     * state, which finishes the move of the dragged item.
     */
    private boolean waitingForScroll;
    private int itemWidth;
    private int selectedDotSize;
    private int unselectedDotSize;
    /**
     * Set on drag start; when the pager returns to page 0 in classifyView state 0, the pages are
     * rebuilt once and the flag cleared.
     */
    private boolean refreshDragPage;
    public boolean cancelable = true;
    private ImageButton cancelButton;
    /**
     * Only ever set to false here, by notifyContentShown or by the run posted in onShow, so that
     * run binds the list to deviceCallback at most once per manager.
     */
    private volatile boolean showPending = true;
    /**
     * Adapter of the current page viewed as DialogDragCallback; replaced on every
     * initCurrentRecycle that finds a list.
     */
    public DialogDragCallback subCallback;
    /**
     * The same instance serves as the dialog's show listener and its hide listener; rootView is
     * the content root later passed to bindRecyclerView.
     */
    final class ShowHideListener implements DialogInterface.OnShowListener, SubDialog.HideListener {
        ViewGroup rootView = null;

        ShowHideListener(ViewGroup viewGroup) {
            this.rootView = viewGroup;
        }

        @Override
        public final void onShow(DialogInterface dialogInterface) {
            // Skips the location refresh while the current page list or animContainer is not set;
            // otherwise caches the list's screen position for later drag math.
            if (!(SubDialogManager.this.subRecyclerView == null || SubDialogManager.this.animContainer == null || SubDialogManager.this.locationOnScreen == null || SubDialogManager.this.locationOnScreen.length < 2)) {
                SubDialogManager.this.subRecyclerView.getLocationOnScreen(SubDialogManager.this.locationOnScreen);
                // In a magic window the screen x is relative to the sub content container instead
                if (ScreenLayoutUtils.isMagicWindowEnabled() && SubDialogManager.this.locationOnScreen[0] > 200) {
                    SubDialogManager.this.locationOnScreen[0] = SubDialogManager.this.animContainer.getLeft() - SubDialogManager.this.subRecyclerView.getLeft();
                }
                // Subtracts the status bar height from y on older platforms or on models
                // DragSwapUtils flags; e.g. y 300 with a 72 px bar becomes 228.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || DragSwapUtils.isSpecialModel()) && SubDialogManager.this.locationOnScreen.length > 1) {
                    int[] iArr = SubDialogManager.this.locationOnScreen;
                    iArr[1] = iArr[1] - SubDialogManager.this.mStatusBarHeight;
                }
            }
            // With no deep link pending, binding is posted to the pager's message queue so it runs
            // after onShow returns.
            if (!DeepLinkState.getInstance().hasDeepLink() && SubDialogManager.this.subViewPager != null) {
                SubDialogManager.this.subViewPager.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (SubDialogManager.this.deviceCallback != null && SubDialogManager.this.showPending) {
                            SubDialogManager.this.showPending = false;
                            SubDialogManager.this.deviceCallback.bindRecyclerView(ShowHideListener.this.rootView, SubDialogManager.this.subRecyclerView);
                        }
                    }
                });
            }
        }

        @Override
        public final void onHide() {
            if (SubDialogManager.this.classifyView != null) {
                ClassifyView view = SubDialogManager.this.classifyView;
                // The delayed run checks subManager again when it fires, since it may be cleared
                // during the 800 ms wait.
                if (view.subManager != null && view.mainRecyclerView != null && view.mainLocation != null) {
                    Logger.printLog(true, ClassifyView.TAG, "fixMainLocationWhenDialogHide");
                    // Waits 800 ms after the hide, then refreshes the main list's screen location.
                    final ClassifyView classify = view;
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (classify.subManager != null) {
                                classify.subManager.adjustLocation(classify.mainRecyclerView, classify.mainLocation);
                            }
                        }
                    }, 800L);
                }
            }
            if (SubDialogManager.this.deviceCallback != null) {
                SubDialogManager.this.deviceCallback.hideEmptyView();
            }
        }
    }

    /**
     * Closes edit mode through subCallback, dismisses classifyView's pop window and drops the
     * dialog reference so later calls see no dialog.
     */
    final class CancelListener implements DialogInterface.OnCancelListener {
        private int mPosition;

        CancelListener(int i) {
            this.mPosition = i;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            Logger.printLog(true, SubDialogManager.TAG, "cancel");
            // With no subCallback it returns before clearing subDialog, so the reference stays set
            // in that case.
            if (SubDialogManager.this.subCallback == null) {
                Logger.printError(true, SubDialogManager.TAG, "onCancel mSubCallBack is null");
                return;
            }
            SubDialogManager.this.subCallback.onEditClose();
            if (SubDialogManager.this.classifyView != null) {
                SubDialogManager.this.classifyView.dismissPopWindow();
            }
            SubDialogManager.this.subDialog = null;
        }
    }

    /**
     * Installed as the dialog's touch interceptor; each down event dismisses classifyView's pop
     * window.
     */
    final class DragTouchListener implements SubDialog.TouchInterceptor {
        @Override
        public final void onTouch(MotionEvent ev) {
            if (ev != null && SubDialogManager.this.classifyView != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
                SubDialogManager.this.classifyView.dismissPopWindow();
            }
        }
    }

    /**
     * Bound to one group position; one instance receives both the focus events and the text events
     * of the name field.
     */
    final class NameEditCallback implements SubContentTitleEditText.FocusChangeCallBack, SubContentTitleEditText.TextChangeCallBack {
        private int mPosition = -1;

        NameEditCallback(int position) {
            this.mPosition = position;
        }

        @Override
        public final void onFocusStateChanged(boolean isFocus) {
            // Losing focus reports a dialog click for the group position to subCallback and hides
            // the clear button; gaining focus shows it.
            if (!isFocus) {
                SubDialogManager.this.subCallback.onDialogClick(SubDialogManager.this.subDialog, this.mPosition);
                SubDialogManager.this.cancelButton.setVisibility(View.GONE);
                return;
            }
            SubDialogManager.this.cancelButton.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onValidityChanged(boolean isValid) {
            ImageButton button = SubDialogManager.this.cancelButton;
            // 8 is View.GONE and 0 is View.VISIBLE, so the clear button shows only while the text
            // is valid.
            int i = 8;
            if (isValid) {
                i = 0;
            }
            button.setVisibility(i);
        }

        @Override
        public final void onWhitespaceRemoved() {
            ToastManager.getInstance().showShortToast(SubDialogManager.this.mContext, R.string.smarthome_home_home_foldername_not_contains_blank);
        }

        @Override
        public final void onLengthExceeded() {
            String addroomLengthLimitText = BaseUtil2.getString(com.huawei.app.about.R.string.add_room_name_length_limit);
            // The limit of 10 is formatted with Locale.ROOT so the digits do not depend on the
            // device locale.
            ToastUtil.showAppShortToast(String.format(Locale.ROOT, addroomLengthLimitText, new Object[]{Integer.valueOf(10)}));
        }
    }

    /**
     * Items per page, 9 or 12 depending on screen mode; reset by resetItemCount and used to slice
     * the group list and to refresh a whole page.
     */
    public int itemCount = 9;
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            Logger.printLog(true, SubDialogManager.TAG, " mPosition =", Integer.valueOf(position));
            // Rebinds subRecyclerView and subCallback to the newly selected page before anything
            // else reads them.
            SubDialogManager.this.initCurrentRecycle();
            SubDialogManager.this.lastSelectedPage = position;
            // Every dot is resized: the selected page's dot gets selectedDotSize and the selected
            // drawable, the rest unselectedDotSize and the unselected drawable.
            int size = SubDialogManager.this.dotLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                ImageView imageView = (ImageView) SubDialogManager.this.dotLayout.getChildAt(i);
                if (imageView == null) {
                    Logger.printError(true, SubDialogManager.TAG, "onPageSelected imageView is null");
                } else {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (i == position) {
                        layoutParams.width = SubDialogManager.this.selectedDotSize;
                        layoutParams.height = SubDialogManager.this.selectedDotSize;
                        imageView.setImageDrawable(ContextCompat.getDrawable(SubDialogManager.this.mContext, R.drawable.dot_selected));
                    } else {
                        layoutParams.width = SubDialogManager.this.unselectedDotSize;
                        layoutParams.height = SubDialogManager.this.unselectedDotSize;
                        imageView.setImageDrawable(ContextCompat.getDrawable(SubDialogManager.this.mContext, R.drawable.dot_unselect));
                    }
                }
            }
            // Rebuilds only when the pager is back on page 0 after a drag start set
            // refreshDragPage and classifyView is in state 0; clearing the flag afterwards keeps
            // the rebuild to one run.
            if (position != 0 || !SubDialogManager.this.refreshDragPage || SubDialogManager.this.classifyView == null || SubDialogManager.this.classifyView.getState() != 0) {
                return;
            }
            String str = SubDialogManager.TAG;
            Object[] objArr = {"refreshDragPage "};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            SubDialogManager.this.showSubDialogData(SubDialogManager.this.parentPosition);
            SubDialogManager.this.refreshDragPage = false;
            SubDialogManager.this.lastSelectedPage = SubDialogManager.this.currentPageIndex;
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            Logger.printLog(true, SubDialogManager.TAG, " state =", Integer.valueOf(state));
            // State 0 is the pager's idle state; once a page change started by mHandler settles,
            // the dragged item's view on the new page is hidden, handed to classifyView as the
            // selected view, and dragging is re-enabled for that position.
            if (state == 0 && SubDialogManager.this.waitingForScroll) {
                RecyclerView.ViewHolder holder = SubDialogManager.this.subRecyclerView.findViewHolderForAdapterPosition(SubDialogManager.this.selectedPosition);
                if (holder != null) {
                    Logger.printLog(true, SubDialogManager.TAG, " mSelectedPosition3 = ", Integer.valueOf(SubDialogManager.this.selectedPosition), " holder =", holder);
                    if (holder.itemView != null) {
                        holder.itemView.setVisibility(View.INVISIBLE);
                        SubDialogManager.this.classifyView.setSelectedView(holder.itemView);
                    }
                } else {
                    Logger.printLog(true, SubDialogManager.TAG, " mSelectedPosition3 = ", Integer.valueOf(SubDialogManager.this.selectedPosition), " holder = null");
                }
                SubDialogManager.this.waitingForScroll = false;
                SubDialogManager.this.subCallback.setDragEnabled(SubDialogManager.this.selectedPosition, true);
            }
        }
    };

    /**
     * Runs on the main thread; what 0 moves the pager one page back and what 1 one page forward,
     * any other value is ignored.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            RecyclerView.ViewHolder holder;
            if (message.what == 0 || message.what == 1) {
                // Makes the dragged item's view visible again on the page being left before the
                // page changes.
                holder = SubDialogManager.this.subRecyclerView.findViewHolderForAdapterPosition(SubDialogManager.this.selectedPosition);
                if (holder != null) {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                // Set before the page changes so the pager listener completes the move when
                // scrolling reaches idle.
                SubDialogManager.this.waitingForScroll = true;
                Logger.printLog(true, SubDialogManager.TAG, " mSelectedPosition 2= ", Integer.valueOf(SubDialogManager.this.selectedPosition), " holder =");
                if (message.what == 0 && SubDialogManager.this.subViewPager != null) {
                    SubDialogManager.this.subViewPager.setCurrentItem(SubDialogManager.this.subViewPager.getCurrentItem() - 1);
                }
                if (message.what == 1 && SubDialogManager.this.subViewPager != null) {
                    SubDialogManager.this.subViewPager.setCurrentItem(SubDialogManager.this.subViewPager.getCurrentItem() + 1);
                }
                SubDialogManager.this.classifyView.setSelectedPosition(SubDialogManager.this.subCallback.getSpanCount(SubDialogManager.this.selectedPosition));
                // Rebinds positions 0 to itemCount - 1, e.g. nine rows on a 9-item page, so every
                // slot of the page is refreshed.
                SubDialogManager.this.subRecyclerView.getAdapter().notifyItemRangeChanged(0, SubDialogManager.this.itemCount);
                Logger.printLog(true, SubDialogManager.TAG, " mSelectedPosition 21 =", Integer.valueOf(SubDialogManager.this.selectedPosition));
            }
        }
    };
    /**
     * Group position last filled by showSubDialogData; a drag start or a return to page 0 rebuilds
     * the pages for it.
     */
    public int parentPosition = 0;
    /**
     * Paging is locked on every drag move and unlocked on drag end; drag start marks
     * refreshDragPage and rebuilds the pages for parentPosition.
     */
    private DragListener dialogCallback = new DragListener() {
        @Override
        public final void onDragMove() {
            if (SubDialogManager.this.subViewPager != null) {
                SubDialogManager.this.subViewPager.setCanScroll(false);
            }
        }

        @Override
        public final void onDragEnd() {
            if (SubDialogManager.this.subViewPager != null) {
                SubDialogManager.this.subViewPager.setCanScroll(true);
            }
        }

        @Override
        public final void onDragStart() {
            SubDialogManager.this.refreshDragPage = true;
            SubDialogManager.this.showSubDialogData(SubDialogManager.this.parentPosition);
        }
    };
    /**
     * Adapter position of the dragged item on the current page; read by mHandler and the pager
     * listener.
     */
    public int selectedPosition;

    public SubDialogManager(Context context, ClassifyView classifyView, AttributeSet attributeSet) {
        this.mContext = context;
        this.classifyView = classifyView;
        this.attrs = attributeSet;
        float density = this.mContext.getResources().getDisplayMetrics().density;
        // Dot diameters of 6 dp and 4 dp rounded to pixels; at density 3.0, 18.5 truncates to 18
        // and 12.5 to 12.
        this.selectedDotSize = (int) ((6.0f * density) + 0.5f);
        this.unselectedDotSize = (int) ((density * 4.0f) + 0.5f);
        // Looks the platform status bar height up by name; a missing resource gives id 0 and
        // leaves the height at 0.
        int identifier = this.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            this.mStatusBarHeight = this.mContext.getResources().getDimensionPixelSize(identifier);
        }
        this.subDialogCallbacks = new ArrayList(0);
    }

    /**
     * Returns a clone, so a caller writing into the result leaves the cached location untouched.
     */
    public final int[] getLocation() {
        if (this.locationOnScreen == null) {
            return new int[0];
        }
        return this.locationOnScreen.clone();
    }

    /**
     * Rebuilds every page for the group at position, fills each adapter with its slice of group
     * beans and reselects lastSelectedPage. A group with one item or none, or no deviceCallback,
     * cancels the dialog instead.
     */
    public final void showSubDialogData(int position) {
        List<SelectedDeviceView.DeviceItem> childList = Collections.emptyList();
        List<GroupBean> allGroupBeans = Collections.emptyList();
        if (this.deviceCallback != null) {
            childList = this.deviceCallback.getDevicesInGroup(position);
            allGroupBeans = this.deviceCallback.getGroupBeans(position);
            this.mIsCanEdit = this.deviceCallback.isGroupEditable(position);
        }
        int childListSize = childList.size();
        if (childListSize <= 1) {
            Logger.printLog(true, TAG, "showSubDialogData items count = ", Integer.valueOf(childListSize), "  ,cancel subDialog");
            cancelSubDialog(true);
            return;
        }
        AddIconRecycleView.setParentPosition(position);
        // Page count rounds up; e.g. 20 items at 9 per page gives ceil(2.22) = 3 pages.
        int pageNumber = ObjectConverter.doubleToInt(Math.ceil(((double) childListSize) / getItemsPerPage()));
        // A full last page gets an extra page that only holds the add icon
        boolean isAddPage = childListSize % this.itemCount == 0 && this.mIsCanEdit && childListSize < 36;
        // e.g. 18 items at 9 per page in an editable group gives 2 + 1 = 3 pages, the third
        // holding no items.
        if (isAddPage) {
            pageNumber++;
        }
        List<AddIconRecycleView> subViews = new ArrayList(10);
        for (int i = 0; i < pageNumber; i++) {
            subViews.add(createSubView(this.mContext, childList));
        }
        initPageDots(subViews, position);
        // The count drops back so the fill steps below see only pages that carry items; the extra
        // page keeps its empty adapter.
        if (isAddPage) {
            pageNumber--;
        }
        // Every page before the last is full: page i gets beans itemCount * i up to itemCount * (i
        // + 1) and an add index of -1. allGroupBeans must be at least as long as childList or
        // subList throws.
        for (int i2 = 0; i2 < pageNumber - 1; i2++) {
            AddIconRecycleView simpleSubListView = subViews.get(i2);
            ((PrimitiveSimpleAdapter.SimpleSubAdapter) simpleSubListView.getSafeRecyclerView().getAdapter()).onGroupsChanged(position, allGroupBeans.subList(this.itemCount * i2, this.itemCount * (i2 + 1)), i2);
            simpleSubListView.setAddOnIndex(-1);
        }
        AddIconRecycleView simpleSubListView2 = subViews.get(pageNumber - 1);
        BaseSubAdapter subAdapter = (PrimitiveSimpleAdapter.SimpleSubAdapter) simpleSubListView2.getSafeRecyclerView().getAdapter();
        // The last page gets the remainder; e.g. 20 items at 9 gives startIndex 18, end 18 + 20 %
        // 9 = 20, and setAddOnIndex receives 2.
        int startIndex = (pageNumber - 1) * this.itemCount;
        if (childListSize % this.itemCount == 0) {
            subAdapter.onGroupsChanged(position, allGroupBeans.subList(startIndex, pageNumber * this.itemCount), pageNumber - 1);
            simpleSubListView2.setAddOnIndex(-1);
        } else {
            subAdapter.onGroupsChanged(position, allGroupBeans.subList(startIndex, ((pageNumber - 1) * this.itemCount) + (childListSize % this.itemCount)), pageNumber - 1);
            simpleSubListView2.setAddOnIndex(childListSize % this.itemCount);
        }
        // At 36 items or more the last page's add icon is removed, which is also why no add page
        // is built at that size.
        if (childListSize >= 36) {
            simpleSubListView2.removeAddIcon(true);
        }
        this.parentPosition = position;
        if (this.subViewPager != null) {
            this.subViewPager.setCurrentItem(this.lastSelectedPage);
        }
    }

    /**
     * Same two screen checks as resetItemCount, returned as a double so the page division is not
     * truncated before Math.ceil.
     */
    private double getItemsPerPage() {
        if (ScreenLayoutUtils.isMateXLandscape(this.mContext) || ScreenLayoutUtils.isScreenSpreaded(this.mContext)) {
            return 12.0d;
        }
        return 9.0d;
    }

    /**
     * Creates, configures and shows a new SubDialog for the group at position, reusing
     * classifyView's sub content as its view. If that content is not a ViewGroup it stops before
     * showing, with subDialog already replaced.
     */
    public final void initSubDialog(int position) {
        this.subDialogShowing = false;
        if (!this.subDialogCallbacks.contains(this.dialogCallback)) {
            this.subDialogCallbacks.add(this.dialogCallback);
        }
        this.subDialog = new SubDialog(this.mContext);
        // requestFeature(1) is Window.FEATURE_NO_TITLE and must come before setContentView; 48 is
        // SOFT_INPUT_ADJUST_NOTHING, so the keyboard does not resize the window.
        this.subDialog.getWindow().requestFeature(1);
        this.subDialog.getWindow().setSoftInputMode(48);
        WindowManager.LayoutParams mLayoutParams = this.subDialog.getWindow().getAttributes();
        mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.BOTTOM;
        // 1000 is the first sub-window type, TYPE_APPLICATION_PANEL.
        mLayoutParams.type = 1000;
        this.subDialog.setCancelable(true);
        this.subDialog.setCanceledOnTouchOutside(true);
        this.subDialog.setOnKeyListener(new SubDialogKeyListener(this));
        View subContent = this.classifyView.getSubContent();
        if (!(subContent instanceof ViewGroup)) {
            Logger.printError(true, TAG, "initSubDialog subContent not instanceof ViewGroup");
            return;
        }
        ViewGroup root = (ViewGroup) subContent;
        this.animContainer = (LinearLayout) root.findViewById(R.id.smarthome_devices_1_anim);
        this.dotLayout = (LinearLayout) root.findViewById(R.id.dot_layout);
        this.nameEdit = (SubContentTitleEditText) root.findViewById(R.id.smarthome_devices_1_groupname_new);
        this.cancelButton = (ImageButton) root.findViewById(R.id.ic_main_cancel_new);
        // The clear button starts hidden; NameEditCallback shows it on focus or valid text, and a
        // click empties the field.
        this.cancelButton.setVisibility(View.GONE);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SubDialogManager.this.nameEdit.setText("");
            }
        });
        this.nameEdit.setFocusableInTouchMode(true);
        NameEditCallback callback = new NameEditCallback(position);
        this.nameEdit.setOnFocusChangeCallBack(callback);
        this.nameEdit.setOnTextChangeCallBack(callback);
        WindowManager windowManager = (WindowManager) this.mContext.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The root is fixed to the display's full pixel width with wrap-content height.
        root.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.subDialog.setContentView(root);
        Window window = this.subDialog.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // (1024), so content lays out behind a transparent status bar.
            window.getDecorView().setSystemUiVisibility(1280);
            window.setStatusBarColor(0);
        }
        this.subViewPager = (SubContainerViewPager) root.findViewById(R.id.sub_container);
        // Pager size and itemCount are recomputed on each open, so a changed screen mode applies
        // before showSubDialogData builds pages.
        updateSubContentSize();
        resetItemCount();
        DeviceGroupManager.getInstance().resetSelectPosition(this.mContext);
        if (this.subViewPager != null) {
            this.subViewPager.addOnPageChangeListener(this.pageChangeListener);
        }
        ShowHideListener showHide = new ShowHideListener(root);
        this.subDialog.setOnShowListener(showHide);
        this.subDialog.hideListener = showHide;
        Logger.debug(true, TAG, "initSubDialog add entry exit animation");
        // Animated views, drag layer and the two points are handed to the dialog for its entry and
        // exit animation before it is shown.
        this.subDialog.contentViews = this.animatedViews;
        this.subDialog.mainLayer = this.dragContainer;
        this.subDialog.createAnimateRect(root, this.firstPoint, this.secondPoint);
        this.subDialog.setOnCancelListener(new CancelListener(position));
        DragTouchListener listener = new DragTouchListener();
        this.subDialog.touchInterceptor = listener;
        this.subDialog.show();
    }

    /**
     * Sizes the pager to spread columns times card width by three card rows; e.g. 3 columns of 300
     * px cards give 900 by 900, plus 12 dp and 8 dp when the screen width exceeds 470.
     */
    public final void updateSubContentSize() {
        int spanCount = ScreenColumns.getScreenColumns(this.mContext);
        this.mScreenWidth = ScreenLayoutUtils.getScreenWidth(this.mContext);
        this.itemWidth = ScreenLayoutUtils.computeCardWidthWithGap(this.mScreenWidth, spanCount);
        int deltaWidth = 0;
        int deltaHeight = 0;
        if (this.mScreenWidth > 470) {
            deltaWidth = 12;
            deltaHeight = 8;
        }
        int width = (ScreenColumns.getSpreadColumns(this.mContext) * this.itemWidth) + ScreenLayoutUtils.dipToPxAppContext(deltaWidth);
        int height = (this.itemWidth * 3) + ScreenLayoutUtils.dipToPxAppContext(deltaHeight);
        if (this.subViewPager != null) {
            ViewGroup.LayoutParams params = this.subViewPager.getLayoutParams();
            params.width = width;
            params.height = height;
            // Four pages on each side of the current one stay attached.
            this.subViewPager.setOffscreenPageLimit(4);
            this.subViewPager.setLayoutParams(params);
        }
        this.subContentWidth = width;
        this.subContentHeight = height;
    }

    public final void resetItemCount() {
        if (ScreenLayoutUtils.isMateXLandscape(this.mContext)) {
            this.itemCount = 12;
        } else if (ScreenLayoutUtils.isScreenSpreaded(this.mContext)) {
            this.itemCount = 12;
        } else {
            this.itemCount = 9;
        }
        Logger.printLog(true, TAG, "resetItemCount", Integer.valueOf(this.itemCount));
    }

    /**
     * Writes rootView's screen position into screenLocation in place, with the same y correction
     * as onShow but a shifted x set to 0; a null view or an array shorter than 2 is left alone.
     */
    public final void adjustLocation(View rootView, int[] screenLocation) {
        if (rootView != null) {
            if (!(screenLocation == null || screenLocation.length < 2)) {
                rootView.getLocationOnScreen(screenLocation);
                if (ScreenLayoutUtils.isMagicWindowEnabled() && screenLocation[0] > 200) {
                    screenLocation[0] = 0;
                }
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || DragSwapUtils.isSpecialModel()) && screenLocation.length > 1) {
                    screenLocation[1] = screenLocation[1] - this.mStatusBarHeight;
                }
            }
        }
    }

    /**
     * When ScreenLayoutUtils.isMagicWindowEnabled() is true and dragContainer sits more than 200
     * px from the screen's left, x becomes container-relative; e.g. raw 900 with the container at
     * 600 gives 300. dragContainer must be set in that mode.
     */
    public final float adjustX(float original) {
        if (ScreenLayoutUtils.isMagicWindowEnabled()) {
            int[] viewLocation = new int[2];
            this.dragContainer.getLocationOnScreen(viewLocation);
            if (viewLocation[0] > 200) {
                original -= (float) viewLocation[0];
            }
        }
        return original;
    }

    /**
     * Builds one dot per page with the first selected, installs a new SubPagerAdapter, rebinds the
     * current page and reports the group to subCallback. A single page hides the dot row without
     * removing its old dots.
     */
    private void initPageDots(List<AddIconRecycleView> subViews, int position) {
        if (subViews.size() == 1) {
            this.dotLayout.setVisibility(View.GONE);
        } else {
            this.dotLayout.removeAllViews();
            this.dotLayout.setVisibility(View.VISIBLE);
            int subViewSize = subViews.size();
            for (int i = 0; i < subViewSize; i++) {
                ImageView imageView = new ImageView(this.mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.unselectedDotSize, this.unselectedDotSize);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Right gap of twice the unselected size, e.g. 24 px for 12 px dots.
                layoutParams.setMargins(0, 0, this.unselectedDotSize * 2, 0);
                imageView.setLayoutParams(layoutParams);
                // layoutParams is already attached to the view, so changing its size here still
                // applies to the first dot.
                if (i == 0) {
                    layoutParams.width = this.selectedDotSize;
                    layoutParams.height = this.selectedDotSize;
                    imageView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.dot_selected));
                } else {
                    layoutParams.width = this.unselectedDotSize;
                    layoutParams.height = this.unselectedDotSize;
                    imageView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.dot_unselect));
                }
                this.dotLayout.addView(imageView);
            }
        }
        this.subPagerAdapter = new SubPagerAdapter(subViews);
        if (this.subViewPager != null) {
            this.subViewPager.setAdapter(this.subPagerAdapter);
        }
        initCurrentRecycle();
        this.subCallback.onSubDialogAction(this.subDialog, position);
    }

    /**
     * Points subRecyclerView at the current page's list and takes its adapter as subCallback. If
     * that page has no list it logs and returns, leaving subCallback and primitiveAdapter's page
     * index as they were.
     */
    private void initCurrentRecycle() {
        if (this.subViewPager != null) {
            this.currentPageIndex = this.subViewPager.getCurrentItem();
        }
        Object[] logParts = {"currentPagerIndex ", Integer.valueOf(this.currentPageIndex)};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        AddIconRecycleView view = this.subPagerAdapter.getViewAt(this.currentPageIndex);
        SafeLayoutRecyclerView safeLayoutRecyclerView = null;
        if (view != null) {
            safeLayoutRecyclerView = view.getSafeRecyclerView();
        }
        this.subRecyclerView = safeLayoutRecyclerView;
        if (this.subRecyclerView == null) {
            Logger.printError(true, TAG, "initCurrentRecycle mSubRecyclerView is null");
            return;
        }
        // Removing before adding keeps classifyView's sub item touch listener registered once on
        // this list, even when the same page is selected again.
        this.subRecyclerView.removeOnItemTouchListener(this.classifyView.getSubItemTouchListener());
        this.subRecyclerView.addOnItemTouchListener(this.classifyView.getSubItemTouchListener());
        this.subCallback = ObjectConverter.convertTo(this.subRecyclerView.getAdapter(), DialogDragCallback.class);
        this.primitiveAdapter.pageIndex = this.currentPageIndex;
    }

    /**
     * Acts only while the dialog is showing: the current page gets a new grid layout manager with
     * the spread column count, then only the item at position is rebound.
     */
    public final void refreshSubItem(int position) {
        if (this.subDialog != null && this.subDialog.isShowing() && this.subPagerAdapter != null) {
            AddIconRecycleView currentView = this.subPagerAdapter.getViewAt(this.currentPageIndex);
            RecyclerView recyclerView = null;
            if (currentView != null) {
                recyclerView = currentView.getSafeRecyclerView();
            }
            if (recyclerView != null) {
                int spanCount = ScreenColumns.getSpreadColumns(this.mContext);
                recyclerView.setLayoutManager(new WrapperGridLayoutManager(this.mContext, spanCount));
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    /**
     * Does nothing while cancelable is false. When isCancel is false the dialog's own cancelable
     * flag is cleared before cancel(); either way the reference is dropped.
     */
    public final void cancelSubDialog(boolean isCancel) {
        if (this.cancelable) {
            if (this.subDialog == null) {
                Logger.printError(true, TAG, "cancelSubDialog mSubDialog is null");
                return;
            }
            if (!isCancel) {
                this.subDialog.cancelable = false;
            }
            this.subDialog.cancel();
            this.subDialog = null;
        }
    }

    /**
     * Called once per page after mIsCanEdit is known; primitiveAdapter must be set, since each
     * page's SimpleSubAdapter is created as its inner instance.
     */
    private AddIconRecycleView createSubView(Context context, List<SelectedDeviceView.DeviceItem> items) {
        int spanCount = ScreenColumns.getSpreadColumns(this.mContext);
        AddIconRecycleView view = createSubPage(context, spanCount);
        view.setClipToPadding(true);
        RecyclerView recyclerView = view.getSafeRecyclerView();
        recyclerView.setAdapter(this.primitiveAdapter.new SimpleSubAdapter());
        // Shares the main list's recycled view pool, so item views recycled in one list can be
        // reused by another.
        recyclerView.setRecycledViewPool(this.classifyView.getMainRecyclerView().getRecycledViewPool());
        int hSpace = 0;
        // Screens wider than 470 get a 4 dp horizontal gap between grid items.
        if (ScreenLayoutUtils.getScreenWidth(context) > 470) {
            hSpace = ScreenLayoutUtils.dipToPxAppContext(4.0f);
        }
        recyclerView.addItemDecoration(new GridItemDecoration(spanCount, hSpace));
        view.setDeviceWidgetCallback(this.deviceCallback);
        view.setCheckedItemList(items);
        view.setNameEdit(this.nameEdit);
        // removeAddIcon receives true when the group is not editable.
        view.removeAddIcon(!this.mIsCanEdit);
        return view;
    }

    /**
     * Builds an empty page that fills its parent, with a spanCount-column grid and an item
     * animator whose change animation lasts 10 ms.
     */
    @NonNull
    private static AddIconRecycleView createSubPage(Context context, int spanCount) {
        AddIconRecycleView view = new AddIconRecycleView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Logger.printLog(true, TAG, " getSub spanCount = ", Integer.valueOf(spanCount));
        view.getSafeRecyclerView().setLayoutManager(new WrapperGridLayoutManager(context, spanCount));
        RecyclerView.ItemAnimator itemAnimator = new ClassifyItemAnimator();
        itemAnimator.setChangeDuration(10L);
        view.getSafeRecyclerView().setItemAnimator(itemAnimator);
        return view;
    }

    /**
     * Binds the current list to deviceCallback directly and clears showPending so the run posted
     * in onShow skips its own binding; rootView is null when the sub content is not a ViewGroup.
     */
    public final void notifyContentShown() {
        if (this.deviceCallback != null) {
            this.showPending = false;
            ViewGroup rootView = null;
            View currentView = this.classifyView.getSubContent();
            if (currentView instanceof ViewGroup) {
                rootView = (ViewGroup) currentView;
            }
            this.deviceCallback.bindRecyclerView(rootView, this.subRecyclerView);
        }
    }
}
