/*
 * Animates RecyclerView items: removed items fade out, moved items slide from their old spot,
 * changed items cross-slide and added items fade in. The animate* callbacks only prepare work.
 * They end any running animation on the holder, preset the view's starting translation or alpha
 * and queue a record in a pending list. runPendingAnimations starts removals at once and copies
 * the other pending lists into batch lists. It runs each batch directly or posts it with a delay,
 * so moves and changes wait for removals and additions wait for both. The pending, batch and
 * running lists together drive isRunning, while endAnimation and endAnimations snap holders to
 * their final state and dispatch the finished callbacks.
 */
package com.huawei.smarthome.homepage.classify;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分类item的animator
 */
public class ClassifyItemAnimator extends SimpleItemAnimator {
    /**
     * tag
     */
    static final String TAG = ClassifyItemAnimator.class.getSimpleName();

    /**
     * Holders queued by animateRemove; runPendingAnimations starts a fade-out for each and then
     * clears the list.
     */
    private ArrayList<RecyclerView.ViewHolder> mPendingRemovals =
            new ArrayList<RecyclerView.ViewHolder>(0);
    /**
     * Holders queued by animateAdd, whose views were already set to alpha 0 so they stay hidden
     * until their fade-in starts.
     */
    private ArrayList<RecyclerView.ViewHolder> mPendingAdditions =
            new ArrayList<RecyclerView.ViewHolder>(0);
    /**
     * Moves queued by animateMove; each holder's view is already offset so it still appears at its
     * old position.
     */
    private ArrayList<ClassifyItemAnimator.MoveInfo> mPendingMoves =
            new ArrayList<ClassifyItemAnimator.MoveInfo>(0);
    /**
     * Old/new holder pairs queued by animateChange, with the new view already offset by the move
     * distance.
     */
    private ArrayList<ClassifyItemAnimator.ChangeInfo> mPendingChanges =
            new ArrayList<ClassifyItemAnimator.ChangeInfo>(0);

    /**
     * Addition batches copied out of mPendingAdditions and waiting on a possibly delayed runnable;
     * a batch leaves this list when its runnable runs or when endAnimation/endAnimations empty it,
     * and while any batch remains isRunning stays true.
     */
    ArrayList<ArrayList<RecyclerView.ViewHolder>> mAdditionsList =
            new ArrayList<ArrayList<RecyclerView.ViewHolder>>(0);
    /**
     * Move batches waiting on their runnable; cleared by the runnable itself or emptied holder by
     * holder in clearTempInfo and endAnimations.
     */
    ArrayList<ArrayList<ClassifyItemAnimator.MoveInfo>> mMovesList =
            new ArrayList<ArrayList<ClassifyItemAnimator.MoveInfo>>(0);
    /**
     * Change batches waiting on their runnable; a ChangeInfo leaves a batch once both of its
     * holders have been ended.
     */
    ArrayList<ArrayList<ClassifyItemAnimator.ChangeInfo>> mChangesList =
            new ArrayList<ArrayList<ClassifyItemAnimator.ChangeInfo>>(0);

    /**
     * Holders whose add animation was started and has not yet ended; onAnimationEnd or
     * endAnimation removes them, and endAnimations cancels their animators.
     */
    ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<RecyclerView.ViewHolder>(0);
    /**
     * Holders with a started move animation, removed again in the move listener's onAnimationEnd
     * or in endAnimation.
     */
    ArrayList<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<RecyclerView.ViewHolder>(0);
    /**
     * Holders with a started fade-out, removed in the removal listener's onAnimationEnd or in
     * endAnimation.
     */
    ArrayList<RecyclerView.ViewHolder> mRemoveAnimations =
            new ArrayList<RecyclerView.ViewHolder>(0);
    /**
     * Holders on either side of a started change animation; one ChangeInfo can add both its old
     * and its new holder.
     */
    ArrayList<RecyclerView.ViewHolder> mChangeAnimations =
            new ArrayList<RecyclerView.ViewHolder>(0);

    /**
     * 默认的动画listener
     */
    static class DefaultAnimatorListener implements ViewPropertyAnimatorListener {
        /**
         * Only the anonymous subclasses inside this animator create instances; each overrides just
         * the callbacks it needs and leaves the rest empty.
         */
        private DefaultAnimatorListener() {
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    /**
     * Runs in four phases. Removals start at once. Moves and changes follow after the removal
     * duration when removals exist. Additions follow after the removal delay plus the longer of
     * the move and change durations. Each delayed phase is a snapshot batch, so later animate*
     * calls fill fresh pending lists without touching it.
     */
    @Override
    public void runPendingAnimations() {
        boolean removalsPending;
        boolean movesPending;
        boolean changesPending;
        boolean additionsPending;
        Logger.printLog(true, TAG, "runPendingAnimations");
        removalsPending = !mPendingRemovals.isEmpty();
        movesPending = !mPendingMoves.isEmpty();
        changesPending = !mPendingChanges.isEmpty();
        additionsPending = !mPendingAdditions.isEmpty();
        // Nothing was queued, so nothing starts and no finished callback is dispatched here.
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            Logger.printError(true, TAG, "runPendingAnimations return");
            return;
        }
        final long removeDuration = getRemoveDuration();
        for (final RecyclerView.ViewHolder holder : mPendingRemovals) {
            Logger.printLog(true, TAG, "animateRemoveImpl");
            final ViewPropertyAnimatorCompat compat = ViewCompat.animate(holder.itemView);
            // Recording the holder before start() keeps isRunning true until this fade reports its
            // end.
            mRemoveAnimations.add(holder);
            compat.setDuration(removeDuration).alpha(0f).
                    setListener(new DefaultAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchRemoveStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The listener is detached because ViewCompat.animate returns the
                            // view's shared animator, and later animations on the same view must
                            // not trigger this removal callback.
                            compat.setListener(null);
                            if (view != null) {
                                // Alpha goes back to 1 so the view, if reused for another item,
                                // does not stay invisible.
                                view.setAlpha(1);
                            }
                            dispatchRemoveFinished(holder);
                            mRemoveAnimations.remove(holder);
                            // Only the animation that finishes last, once every pending, batch and
                            // running list is empty, reports that all animations are finished.
                            if (!isRunning()) {
                                dispatchAnimationsFinished();
                            }
                        }
                    }).start();
        }
        mPendingRemovals.clear();
        if (movesPending) {
            Logger.printLog(true, TAG, "movesPending");
            // The snapshot is also registered in mMovesList so isRunning and endAnimation still
            // see these moves while the runnable waits.
            final ArrayList<MoveInfo> list = new ArrayList<MoveInfo>(10);
            list.addAll(mPendingMoves);
            mMovesList.add(list);
            mPendingMoves.clear();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (final MoveInfo moveInfo : list) {
                        if (moveInfo != null) {
                            Logger.printLog(true, TAG, "animateMoveImpl");
                            final RecyclerView.ViewHolder holder = moveInfo.holder;
                            int fromX = moveInfo.fromX;
                            int fromY = moveInfo.fromY;
                            int toX = moveInfo.toX;
                            int toY = moveInfo.toY;
                            final View view = holder.itemView;
                            // Deltas are recomputed from the recorded positions only to decide
                            // which axes need animating and which to reset on cancel.
                            final int deltaX = toX - fromX;
                            final int deltaY = toY - fromY;
                            // animateMove left the view shifted by -delta, so animating
                            // translation back to 0 slides it to its new slot; for a move from
                            // y=100 to y=300 the view starts at translationY -200 and travels 200
                            // px down.
                            if (deltaX != 0) {
                                ViewCompat.animate(view).translationX(0.0f);
                            }
                            if (deltaY != 0) {
                                ViewCompat.animate(view).translationY(0.0f);
                            }
                            // This is the same view animator on which the translation targets were
                            // just set, so the duration and listener apply to that slide.
                            final ViewPropertyAnimatorCompat compat = ViewCompat.animate(view);
                            mMoveAnimations.add(holder);
                            compat.setDuration(getMoveDuration()).setListener(
                                    new DefaultAnimatorListener() {
                                        @Override
                                        public void onAnimationStart(View view) {
                                            dispatchMoveStarting(holder);
                                        }

                                        @Override
                                        public void onAnimationCancel(View view) {
                                            if (view == null) {
                                                Logger.printError(true, TAG,
                                                        "onAnimationCancel view is null");
                                                return;
                                            }
                                            // On cancel the view jumps to its final position by
                                            // clearing the translation on each axis that was
                                            // moving.
                                            if (deltaX != 0) {
                                                view.setTranslationX(0);
                                            }
                                            if (deltaY != 0) {
                                                view.setTranslationY(0);
                                            }
                                        }

                                        @Override
                                        public void onAnimationEnd(View view) {
                                            compat.setListener(null);
                                            dispatchMoveFinished(holder);
                                            mMoveAnimations.remove(holder);
                                            if (!isRunning()) {
                                                dispatchAnimationsFinished();
                                            }
                                        }
                                    }).start();
                        }
                    }
                    // The batch drops out of mMovesList once every animation is started; from then
                    // on each started move is tracked through mMoveAnimations instead.
                    list.clear();
                    mMovesList.remove(list);
                }
            };
            // With removals running, the move batch is posted on the first move's item view and
            // delayed by the removal duration, so items slide only after the removed items have
            // faded.
            if (removalsPending) {
                if (list.size() > 0) {
                    MoveInfo moveInfo = list.get(0);
                    if (moveInfo == null) {
                        Logger.printError(true, TAG, "preparePostAnimationDelayed move is null");
                    } else {
                        final RecyclerView.ViewHolder viewHolder = moveInfo.holder;
                        if (viewHolder == null) {
                            Logger.printError(true, TAG,
                                    "preparePostAnimationDelayed viewHolder is null");
                        } else {
                            ViewCompat.postOnAnimationDelayed(viewHolder.itemView, runnable,
                                    getRemoveDuration());
                        }
                    }
                }
            } else {
                // With no removals there is nothing to wait for, so moves start in this frame.
                runnable.run();
            }
        }

        if (changesPending) {
            Logger.printLog(true, TAG, "changesPending");
            // Same snapshot scheme as moves: the copy lives in mChangesList until its runnable has
            // started every animation.
            final ArrayList<ChangeInfo> list = new ArrayList<ChangeInfo>(10);
            list.addAll(mPendingChanges);
            mChangesList.add(list);
            mPendingChanges.clear();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (final ChangeInfo change : list) {
                        Logger.printLog(true, TAG, "animateChangeImpl");
                        View view;
                        View newView = null;
                        RecyclerView.ViewHolder oldHolder = change.oldHolder;
                        if (oldHolder == null) {
                            view = null;
                        } else {
                            view = oldHolder.itemView;
                        }
                        if (change.newHolder != null) {
                            newView = change.newHolder.itemView;
                        }
                        // The old view slides by the full move distance while fading to 0; for
                        // fromX 0 and toX 50 it moves 50 px right as it disappears.
                        if (view != null) {
                            final ViewPropertyAnimatorCompat compat =
                                    ViewCompat.animate(view).setDuration(getChangeDuration());
                            mChangeAnimations.add(change.oldHolder);
                            compat.translationX(change.toX - change.fromX);
                            compat.translationY(change.toY - change.fromY);
                            compat.alpha(0).setListener(new DefaultAnimatorListener() {
                                @Override
                                public void onAnimationStart(View view) {
                                    dispatchChangeStarting(change.oldHolder, true);
                                }

                                @Override
                                public void onAnimationEnd(View view) {
                                    if (view == null) {
                                        Logger.printError(true, TAG,
                                                "onAnimationEnd view is null");
                                        return;
                                    }
                                    // Translation and alpha are reset so the old holder's view has
                                    // default properties when it is reused.
                                    compat.setListener(null);
                                    view.setAlpha(1);
                                    view.setTranslationX(0);
                                    view.setTranslationY(0);
                                    dispatchChangeFinished(change.oldHolder, true);
                                    mChangeAnimations.remove(change.oldHolder);
                                    if (!isRunning()) {
                                        dispatchAnimationsFinished();
                                    }
                                }
                            }).start();
                        }
                        // The new view starts at the -delta offset set in animateChange and slides
                        // to 0; its alpha is not animated here.
                        if (newView != null) {
                            final ViewPropertyAnimatorCompat compat =
                                    ViewCompat.animate(newView);
                            mChangeAnimations.add(change.newHolder);
                            // newView is reassigned above, so this copy is what the listener
                            // captures.
                            final View finalNewView = newView;
                            compat.translationX(0).translationY(0).setDuration(getChangeDuration())
                                    .setListener(new DefaultAnimatorListener() {
                                        @Override
                                        public void onAnimationStart(View view) {
                                            dispatchChangeStarting(change.newHolder, false);
                                        }

                                        @Override
                                        public void onAnimationEnd(View finalView) {
                                            // Translation is cleared on the captured new view
                                            // rather than the callback argument, which may be a
                                            // different reference.
                                            compat.setListener(null);
                                            finalNewView.setTranslationX(0);
                                            finalNewView.setTranslationY(0);
                                            dispatchChangeFinished(change.newHolder, false);
                                            mChangeAnimations.remove(change.newHolder);
                                            if (!isRunning()) {
                                                dispatchAnimationsFinished();
                                            }
                                        }
                                    }).start();
                        }
                    }
                    // As with moves, the batch leaves mChangesList once its animations are started
                    // and tracked in mChangeAnimations.
                    list.clear();
                    mChangesList.remove(list);
                }
            };
            // Changes wait for removals the same way moves do; the delayed runnable is posted on
            // the first change's old item view.
            if (removalsPending) {
                RecyclerView.ViewHolder changeHolder = list.get(0).oldHolder;
                if (changeHolder != null) {
                    ViewCompat.postOnAnimationDelayed(changeHolder.itemView, runnable,
                            getRemoveDuration());
                }
            } else {
                runnable.run();
            }
        }

        if (additionsPending) {
            Logger.printLog(true, TAG, "additionsPending");
            // Addition snapshot, kept in mAdditionsList until its runnable starts the fade-ins.
            final ArrayList<RecyclerView.ViewHolder> list =
                    new ArrayList<RecyclerView.ViewHolder>(10);
            list.addAll(mPendingAdditions);
            mAdditionsList.add(list);
            mPendingAdditions.clear();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (final RecyclerView.ViewHolder holder : list) {
                        Logger.printLog(true, TAG, "animateAddImpl");
                        final View view = holder.itemView;
                        final ViewPropertyAnimatorCompat compat = ViewCompat.animate(view);
                        mAddAnimations.add(holder);
                        // Fades from the alpha 0 set in animateAdd up to fully visible.
                        compat.alpha(1).setDuration(getAddDuration())
                                .setListener(new DefaultAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(View v) {
                                        dispatchAddStarting(holder);
                                    }

                                    @Override
                                    public void onAnimationCancel(View finalView) {
                                        // A cancelled fade-in leaves the item fully visible
                                        // instead of half faded.
                                        if (finalView != null) {
                                            finalView.setAlpha(1);
                                        }
                                    }

                                    @Override
                                    public void onAnimationEnd(View view) {
                                        compat.setListener(null);
                                        dispatchAddFinished(holder);
                                        mAddAnimations.remove(holder);
                                        if (!isRunning()) {
                                            dispatchAnimationsFinished();
                                        }
                                    }
                                }).start();
                    }
                    list.clear();
                    mAdditionsList.remove(list);
                }
            };
            // Additions wait for removals plus the longer of moves and changes, because moves and
            // changes start together; with a 120 ms removal, 250 ms moves and no changes the delay
            // is 120 + max(250, 0) = 370 ms.
            if (removalsPending || movesPending || changesPending) {
                long removeDelay = 0;
                if (removalsPending) {
                    removeDelay = getRemoveDuration();
                }
                long moveDuration = 0;
                if (movesPending) {
                    moveDuration = getMoveDuration();
                }
                long changeDuration = 0;
                if (changesPending) {
                    changeDuration = getChangeDuration();
                }
                long totalDelay = removeDelay + Math.max(moveDuration, changeDuration);
                // The delayed runnable is posted on the first added item's view.
                ViewCompat.postOnAnimationDelayed(list.get(0).itemView, runnable, totalDelay);
            } else {
                runnable.run();
            }
        }
    }


    /**
     * Any running animation on the holder is ended first so the fade starts from a settled view;
     * returning true asks RecyclerView to call runPendingAnimations.
     */
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        Logger.printLog(true, TAG, "animateRemove");
        resetAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Returning false here queues nothing and does not request a runPendingAnimations pass for
        // this holder.
        if (holder == null || holder.itemView == null) {
            Logger.printError(true, TAG, "animateAdd holder or holder.itemView is null");
            return false;
        }
        Logger.printLog(true, TAG, "animateAdd");
        resetAnimation(holder);
        // The view is hidden now so it does not flash at full opacity before its fade-in starts.
        holder.itemView.setAlpha(0);
        mPendingAdditions.add(holder);
        return true;
    }

    /**
     * Records a slide from the old to the new layout position by offsetting the view so it still
     * looks unmoved; the queued animation later brings the offset back to 0.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX,
            int toY) {
        if (holder == null) {
            Logger.printError(true, TAG, "animateMove mHolder is null");
            return false;
        }
        Logger.printLog(true, TAG, "animateMove");
        final View view = holder.itemView;
        if (view != null) {
            // Adding the current translation lets an interrupted move continue from where the view
            // is drawn; fromY 100 with translationY 20 becomes 120.
            fromX = (int) (fromX + view.getTranslationX());
            fromY = (int) (fromY + view.getTranslationY());
            // The translation is read before the reset, because ending the previous animation can
            // set it back to 0.
            resetAnimation(holder);
            final int deltaX = toX - fromX;
            final int deltaY = toY - fromY;
            // A zero-distance move needs no animation, so it is reported finished right away and
            // false tells RecyclerView no pending run is needed for it.
            if (deltaX == 0 && deltaY == 0) {
                dispatchMoveFinished(holder);
                return false;
            }
            if (deltaX != 0) {
                // The offset is the negative distance; moving from y=120 to y=300 gives
                // translationY -180, so the view stays where it was drawn.
                view.setTranslationX(-deltaX);
            }
            if (deltaY != 0) {
                view.setTranslationY(-deltaY);
            }
        }
        // A MoveInfo is queued even when itemView is null; in that case the coordinates are stored
        // without the translation adjustment.
        mPendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    /**
     * Queues a cross-animation between two holders bound to the same item; when both are the same
     * holder it is handled as a plain move instead.
     */
    @Override
    public boolean animateChange(RecyclerView.ViewHolder mOldHolder,
            RecyclerView.ViewHolder mNewHolder, int fromX, int fromY, int toX, int toY) {
        Logger.printLog(true, TAG, "animateChange");
        float prevTranslationY;
        float prevAlpha;
        float prevTranslationX;
        if (mOldHolder == null || mOldHolder.itemView == null) {
            Logger.printError(true, TAG, "animateChange mOldHolder is null");
            return false;
        }
        if (mNewHolder == null || mNewHolder.itemView == null) {
            Logger.printError(true, TAG, "animateChange mNewHolder is null");
            return false;
        }
        if (mOldHolder == mNewHolder) {
            return animateMove(mOldHolder, fromX, fromY, toX, toY);
        }
        // Translation and alpha are saved and put back after resetAnimation, so ending an earlier
        // animation does not make the old view jump before its change animation starts.
        prevTranslationX = mOldHolder.itemView.getTranslationX();
        prevTranslationY = mOldHolder.itemView.getTranslationY();
        prevAlpha = mOldHolder.itemView.getAlpha();
        resetAnimation(mOldHolder);
        mOldHolder.itemView.setTranslationX(prevTranslationX);
        mOldHolder.itemView.setTranslationY(prevTranslationY);
        mOldHolder.itemView.setAlpha(prevAlpha);
        // The new view's offset leaves out the distance the old view already covers; from 0 to 100
        // with an old translationX of 30 gives deltaX 70, so the new view starts at -70.
        int deltaX = ObjectConverter.floatToInt(toX - fromX - prevTranslationX);
        int deltaY = ObjectConverter.floatToInt(toY - fromY - prevTranslationY);
        // The new holder is reset too, then offset by the negative delta so it starts over the old
        // view's position.
        resetAnimation(mNewHolder);
        mNewHolder.itemView.setTranslationX(-deltaX);
        mNewHolder.itemView.setTranslationY(-deltaY);
        ChangeInfo changeInfo = new ChangeInfo(mOldHolder, mNewHolder);
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;
        mPendingChanges.add(changeInfo);
        return true;
    }

    /**
     * Walks a reversed copy so entries can be removed from infoList during the loop, and drops a
     * ChangeInfo only once both of its holders have been ended; an entry whose old half ended
     * earlier is dropped when its new half ends.
     */
    private void endChangeAnimation(List<ChangeInfo> infoList, RecyclerView.ViewHolder holder) {
        Logger.printLog(true, TAG, "endChangeAnimation");
        List<ChangeInfo> revList = new ArrayList<ChangeInfo>(0);
        revList.addAll(infoList);
        Collections.reverse(revList);
        for (ChangeInfo changeInfo : revList) {
            if (changeInfo != null) {
                if (endChangeInfoForHolder(changeInfo, holder)) {
                    if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                        infoList.remove(changeInfo);
                    }
                }
            }
        }
    }


    /**
     * Ends both halves of a change, as endAnimations does when it flushes all change state.
     */
    private void endChangeAnimationIfNecessary(ChangeInfo info) {
        Logger.printLog(true, TAG, "endChangeAnimationIfNecessary");
        if (info.oldHolder != null) {
            endChangeInfoForHolder(info, info.oldHolder);
        }
        if (info.newHolder != null) {
            endChangeInfoForHolder(info, info.newHolder);
        }
    }

    /**
     * Clears whichever side of the change matches the holder, checking the new holder first, and
     * snaps that view back to full alpha and zero translation. It returns false, changing nothing,
     * when the holder belongs to neither side. The oldItem flag tells dispatchChangeFinished which
     * half finished.
     */
    private boolean endChangeInfoForHolder(ChangeInfo info, RecyclerView.ViewHolder holder) {
        boolean oldItem = false;
        Logger.printLog(true, TAG, "endChangeAnimationIfNecessary1");
        if (info.newHolder == holder) {
            info.newHolder = null;
        } else if (info.oldHolder == holder) {
            info.oldHolder = null;
            oldItem = true;
        } else {
            return false;
        }
        holder.itemView.setAlpha(1);
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        dispatchChangeFinished(holder, oldItem);
        return true;
    }

    /**
     * Brings one holder to its end state wherever it is queued: pending lists, delayed batches and
     * running lists. resetAnimation calls this before each new animation is queued.
     */
    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        if (holder == null || holder.itemView == null) {
            Logger.printError(true, TAG, "endAnimation item is null");
            return;
        }
        final View view = holder.itemView;
        // Stops any running property animation on the view before its queued records are cleared.
        ViewCompat.animate(view).cancel();
        // Iterating a reversed copy allows mPendingMoves to be changed during the loop, and every
        // pending move of this holder is ended.
        ArrayList<MoveInfo> revList = new ArrayList<MoveInfo>(0);
        revList.addAll(mPendingMoves);
        Collections.reverse(revList);
        for (MoveInfo moveInfo : revList) {
            if (moveInfo.holder == holder) {
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(holder);
                mPendingMoves.remove(moveInfo);
            }
        }
        endChangeAnimation(mPendingChanges, holder);
        // A queued removal has not started fading yet, so alpha is simply restored and the removal
        // is reported done.
        if (mPendingRemovals.remove(holder)) {
            view.setAlpha(1);
            dispatchRemoveFinished(holder);
        }
        if (mPendingAdditions.remove(holder)) {
            view.setAlpha(1);
            dispatchAddFinished(holder);
        }
        // Batches whose runnables have not run yet are cleared for this holder too, otherwise
        // their callbacks would still fire later.
        clearTempInfo(holder, view);
        mRemoveAnimations.remove(holder);
        mAddAnimations.remove(holder);
        mChangeAnimations.remove(holder);
        mMoveAnimations.remove(holder);
        // If this holder was the last thing keeping the animator busy, the overall finished
        // callback is sent here.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Ends this holder's entries in every waiting batch, newest first, and drops any batch this
     * leaves empty.
     */
    private void clearTempInfo(RecyclerView.ViewHolder holder, View view) {
        List<ArrayList<ClassifyItemAnimator.ChangeInfo>> revChange =
                new ArrayList<ArrayList<ClassifyItemAnimator.ChangeInfo>>(0);
        revChange.addAll(mChangesList);
        Collections.reverse(revChange);
        for (ArrayList<ClassifyItemAnimator.ChangeInfo> changeInfos : revChange) {
            endChangeAnimation(changeInfos, holder);
            // An emptied change batch is removed so it no longer keeps isRunning true.
            if (changeInfos.isEmpty()) {
                mChangesList.remove(changeInfos);
            }
        }

        List<ArrayList<ClassifyItemAnimator.MoveInfo>> allMoves =
                new ArrayList<ArrayList<ClassifyItemAnimator.MoveInfo>>(0);
        allMoves.addAll(mMovesList);
        Collections.reverse(allMoves);
        for (ArrayList<ClassifyItemAnimator.MoveInfo> moves : allMoves) {
            List<ClassifyItemAnimator.MoveInfo> revMove =
                    new ArrayList<ClassifyItemAnimator.MoveInfo>(0);
            if (moves != null) {
                revMove.addAll(moves);
                Collections.reverse(revMove);
                // Each move batch is scanned through its own reversed copy so removeTempMove can
                // remove entries from the real list.
                removeTempMove(holder, view, moves, (ArrayList<MoveInfo>) revMove);
            }
        }

        List<ArrayList<RecyclerView.ViewHolder>> allHolders =
                new ArrayList<ArrayList<RecyclerView.ViewHolder>>(0);
        allHolders.addAll(mAdditionsList);
        Collections.reverse(allHolders);
        for (ArrayList<RecyclerView.ViewHolder> additions : allHolders) {
            // An added holder whose fade-in never started is made visible and reported done.
            if (additions.remove(holder)) {
                view.setAlpha(1);
                dispatchAddFinished(holder);
                if (additions.isEmpty()) {
                    mAdditionsList.remove(additions);
                }
            }
        }
    }

    /**
     * Ends only the first move record for the holder in this batch, then stops scanning, and drops
     * the batch from mMovesList if that empties it.
     */
    private void removeTempMove(RecyclerView.ViewHolder holder, View view,
            ArrayList<ClassifyItemAnimator.MoveInfo> moves, ArrayList<MoveInfo> revMove) {
        if (view == null || moves == null) {
            Logger.printError(true, TAG, "removeTempInfo view or moves is null");
            return;
        }
        for (MoveInfo move : revMove) {
            if (move != null) {
                if (move.holder == holder) {
                    view.setTranslationY(0);
                    view.setTranslationX(0);
                    dispatchMoveFinished(holder);
                    moves.remove(move);
                    if (moves.isEmpty()) {
                        mMovesList.remove(moves);
                    }
                    break;
                } else {
                    continue;
                }
            }
        }
    }


    /**
     * Puts the default ValueAnimator interpolator back on the view's animator and ends every
     * animation or record for the holder, so a new animation starts from its end state.
     */
    private void resetAnimation(RecyclerView.ViewHolder holder) {
        if (holder != null && holder.itemView != null) {
            TimeInterpolator sDefaultInterpolator = (new ValueAnimator()).getInterpolator();
            holder.itemView.animate().setInterpolator(sDefaultInterpolator);
            endAnimation(holder);
        }
    }

    /**
     * True while any of the eleven lists (pending, delayed batches or started animations) is
     * non-empty.
     */
    @Override
    public boolean isRunning() {
        return !mPendingAdditions.isEmpty() || !mPendingChanges.isEmpty() || !mPendingMoves
                .isEmpty() || !mPendingRemovals.isEmpty() || !mMoveAnimations.isEmpty()
                || !mRemoveAnimations.isEmpty() || !mAddAnimations.isEmpty()
                || !mChangeAnimations.isEmpty() || !mMovesList.isEmpty() || !mAdditionsList
                .isEmpty() || !mChangesList.isEmpty();
    }

    /**
     * Finishes everything at once: pending records are snapped to their end state first, then
     * delayed batches, then started animations are cancelled. Each loop runs over indexes from the
     * end so entries can be removed during the loop.
     */
    @Override
    public void endAnimations() {
        Logger.printLog(true, TAG, "endAnimationS");
        for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = mPendingMoves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0);
            view.setTranslationX(0);
            dispatchMoveFinished(moveInfo.holder);
            mPendingMoves.remove(i);
        }
        // Pending removals have not started fading, so only the finished callback is needed.
        for (int i = mPendingRemovals.size() - 1; i >= 0; i--) {
            dispatchRemoveFinished(mPendingRemovals.get(i));
            mPendingRemovals.remove(i);
        }
        for (int i = mPendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = mPendingAdditions.get(i);
            holder.itemView.setAlpha(1);
            dispatchAddFinished(holder);
            mPendingAdditions.remove(i);
        }
        // Both halves of each pending change are ended before the whole list is cleared.
        for (int i = mPendingChanges.size() - 1; i >= 0; i--) {
            endChangeAnimationIfNecessary(mPendingChanges.get(i));
        }
        mPendingChanges.clear();
        // If nothing is batched or running after the pending lists are flushed, it returns without
        // the final dispatch.
        if (!isRunning()) {
            Logger.printError(true, TAG, "endAnimations is not running");
            return;
        }
        // Delayed move batches are emptied record by record, and a batch leaves mMovesList once it
        // is empty.
        for (int i = mMovesList.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = mMovesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = moves.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(moveInfo.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    mMovesList.remove(moves);
                }
            }
        }
        for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = mAdditionsList.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder holder = additions.get(j);
                holder.itemView.setAlpha(1);
                dispatchAddFinished(holder);
                additions.remove(j);
                if (additions.isEmpty()) {
                    mAdditionsList.remove(additions);
                }
            }
        }
        // Each change batch is flushed through endChangeAnimationIfNecessary, which resets the
        // views and sends the callbacks.
        for (int i = mChangesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = mChangesList.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                endChangeAnimationIfNecessary(changes.get(j));
                if (changes.isEmpty()) {
                    mChangesList.remove(changes);
                }
            }
        }
        // Animations that have already started are cancelled through their view animators before
        // the final finished callback.
        cancelAll(mRemoveAnimations);
        cancelAll(mMoveAnimations);
        cancelAll(mAddAnimations);
        cancelAll(mChangeAnimations);
        dispatchAnimationsFinished();
    }

    /**
     * Cancels the view animator of every holder in the list; it works on a reversed copy so the
     * list itself may change while animations are cancelled.
     */
    private static void cancelAll(List<RecyclerView.ViewHolder> viewHolders) {
        List<RecyclerView.ViewHolder> revRemove = new ArrayList<RecyclerView.ViewHolder>(0);
        revRemove.addAll(viewHolders);
        Collections.reverse(revRemove);
        for (RecyclerView.ViewHolder revRemoveItem : revRemove) {
            if (revRemoveItem != null) {
                ViewCompat.animate(revRemoveItem.itemView).cancel();
            }
        }
    }

    /**
     * Record of one pending change. Each holder field is set to null when that half is ended, and
     * the record is dropped once both are null.
     */
    static final class ChangeInfo {
        RecyclerView.ViewHolder oldHolder;
        RecyclerView.ViewHolder newHolder;
        int fromX;
        int fromY;
        int toX;
        int toY;

        private ChangeInfo(RecyclerView.ViewHolder oldHolder,
                RecyclerView.ViewHolder newHolder) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
        }

        /**
         * Text form listing both holders and the from/to coordinates.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder(
                    "ChangeInfo{" + "mOldHolder=" + oldHolder + ", mNewHolder=" + newHolder
                            + ", mFromX=" + fromX + ", mFromY=" + fromY + ", mToX=" + toX
                            + ", mToY=" + toY + '}');
            return sb.toString();
        }
    }

    /**
     * Record of one pending move: the holder plus its start and end positions, with the start
     * already adjusted for any translation left from an earlier move.
     */
    static final class MoveInfo {
        RecyclerView.ViewHolder holder;
        int fromX;
        int fromY;
        int toX;
        int toY;

        private MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Non-empty payloads let the same holder be reused, so animateChange receives one holder for
     * both sides and runs a move. Empty payloads fall back to the SimpleItemAnimator default, and
     * a null list returns false.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull List<Object> payloads) {
        if (payloads == null) {
            return false;
        } else {
            return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads);
        }
    }
}
