/*
 * Shows the open home pages from the static list StackView.homeFragments as a vertical list that
 * slides up over the screen, where the user can switch to a page or close it. TaskAdapter reads
 * that shared list directly for its count and rows, so each change to the list is followed by
 * notifyDataSetChanged. Swiping a row or tapping its delete icon goes through TaskAdapter.remove,
 * which starts a neighbouring fragment in MainActivity before dropping the entry. show and dismiss
 * animate the parent view and fade the grandparent's background, and the grandparent's visibility
 * serves as the open or closed flag.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.video.utils.BitmapUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.fragments.HomeFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.StackView;
import me.yokeyword.fragmentation.SupportFragment;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements OnClickListener so this list can be set as the click listener of another view, where
 * a click toggles the panel.
 */
public class TaskRecycleView extends RecyclerView implements View.OnClickListener {
    private MainActivity mMainActivity;
    private TaskAdapter mTaskAdapter;
    /**
     * Spacing in pixels for the item decoration: 16dp converted for the device density.
     */
    private int padding;

    public TaskRecycleView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setHasFixedSize(true);
        padding = DensityUtils2.dp2px(context, 16.0F);
        mTaskAdapter = new TaskAdapter();
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        callback.setItemDragListener(mTaskAdapter);
        callback.setLongPressDragEnabled(false);
        callback.setIsItemViewSwipeEnabled(true);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // Grid layouts may drag rows in all four directions and a linear list only vertically;
            // in both cases swiping toward start or end is allowed.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                int dragFlag = 0;
                if (layoutManager instanceof GridLayoutManager
                        || layoutManager instanceof StaggeredGridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
                } else {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlag = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlag, swipeFlag);
            }


            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                // 不同Type之间不准拖拽
                if (viewHolder.getItemViewType() != target.getItemViewType()) {
                    return false;
                }
                if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
                    ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
                mTaskAdapter.remove(viewHolder, viewHolder.getAdapterPosition());
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press dragging is off, so a long press never starts a drag.
                return false;
            }
        });
        touchHelper.attachToRecyclerView(this);
        setItemAnimator(new DefaultItemAnimator());
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Each row gets the full padding on the left and right, half of it above and none
                // below. For example, where 16dp is 48px this gives 48, 24, 48 and 0.
                outRect.set(padding, padding / 2, padding, 0);
            }
        });
        setLayoutManager(new LinearLayoutManager(mMainActivity, RecyclerView.VERTICAL, false));
        setAdapter(mTaskAdapter);
    }

    public void clearAll() {
        if (mTaskAdapter != null)
            mTaskAdapter.removeAll();
    }

    /**
     * Acts on the grandparent, the view that show and dismiss fade, not on this list; the argument
     * is passed through as is, so any visibility constant works.
     */
    public void setParentVisibility(int gone) {
        ((ViewGroup) getParent().getParent()).setVisibility(gone);
    }


    public OnTaskStateListener taskStateListener;

    public void setTaskStateListener(OnTaskStateListener taskStateListener) {
        this.taskStateListener = taskStateListener;
    }

    /**
     * Row for one open page; tapping the row hides the list and then asks MainActivity to switch
     * to that page.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.task_title)
        TextView taskTitle;
        @BindView(R.id.task_delete)
        ImageView taskDelete;
        @BindView(R.id.t_url)
        TextView mUrl;
        /**
         * Captured at creation so that a recycled holder, last bound to the selected page, can get
         * its normal text color back.
         */
        ColorStateList defaultTitleColors;

        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTitleColors = taskTitle.getTextColors();
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // The switch is posted only after the dismiss animation ends. Message 104 carries the
            // row's adapter position, and the duration of 0 falls back to 300 ms inside dismiss.
            dismiss(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    mMainActivity.handler.sendMessageDelayed(mMainActivity.handler.obtainMessage(104, getAdapterPosition()), 10);
                }
            }, 0);
        }

        @OnClick(R.id.task_delete)
        void onDelete(View view) {
            mTaskAdapter.remove(this, getAdapterPosition());

        }

    }

    /**
     * Has no list of its own: every count and row is read from StackView.homeFragments at call
     * time.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskViewHolder>
            implements ItemDragHelperCallback.OnItemDragListener {

        @Override
        public int getItemCount() {
            return StackView.homeFragments.size();
        }

        @Override
        public void onBindViewHolder(TaskViewHolder holder, int position) {
            SupportFragment mainFragment = StackView.homeFragments.get(position);
            String url = mainFragment.Url();
            // A page with an empty title shows a fixed name. The row text is the 1-based position
            // followed by the title, so position 0 with title News reads 1.News.
            String title = StringUtils.isEmpty(mainFragment.getTitle()) ? "星闻" : mainFragment.getTitle();
            holder.taskTitle.setText(position + 1 + "." + title);
            if (TextUtils.isEmpty(url)) {
                holder.mUrl.setVisibility(GONE);
                holder.mUrl.setText("");
            } else {
                holder.mUrl.setVisibility(VISIBLE);
                holder.mUrl.setText(mainFragment.Url());
            }
            // Both branches set the selection state and the text color, because a recycled holder
            // keeps whatever the previous row set.
            if (mainFragment.isSelected()) {
                holder.itemView.setSelected(true);
                holder.taskTitle.setTextColor(getResources().getColor(R.color.indicator_selected_color));
            } else {
                holder.itemView.setSelected(false);
                holder.taskTitle.setTextColor(holder.defaultTitleColors);
            }
        }

        @Override
        public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mMainActivity).inflate(R.layout.task_item, parent, false);
            TaskViewHolder holder = new TaskViewHolder(view);
            return holder;
        }

        @Override
        public void onMove(RecyclerView recyclerView, ViewHolder srcHolder, ViewHolder targetHolder) {

        }

        @Override
        public void onSwip(ViewHolder holder, int dir) {

        }

        /**
         * With a single page nothing is removed. Otherwise the page after the closed one is
         * started, or the page before it when the closed page is last, and only then is the entry
         * removed. For example, with three pages and position 2, page 1 is started and page 2 is
         * removed.
         */
        public void remove(final RecyclerView.ViewHolder viewHolder, final int position) {
            if (StackView.homeFragments.size() > 1) {
                if ((position + 1) < StackView.homeFragments.size()) {
                    mMainActivity.start(StackView.homeFragments.get(position + 1), false);
                    StackView.remove(position);
                } else {
                    if ((position - 1) >= 0) {
                        mMainActivity.start(StackView.homeFragments.get(position - 1), false);
                        StackView.remove(position);
                    }
                }
            }
            // Runs even when nothing was removed, so upTab and, for a HomeFragment,
            // closeWebAndSaveUrl are called on every removal attempt.
            SupportFragment topFragment = mMainActivity.getCurrentFragment();
            if (topFragment != null)
                topFragment.upTab();
            if (topFragment instanceof HomeFragment) {
                ((HomeFragment) topFragment).closeWebAndSaveUrl();
            }
            notifyDataSetChanged();
        }


        public void removeAll() {
            // Both subscribeOn and observeOn use the main thread, so the filtering, the list
            // change and the UI refresh all run there.
            Observable.create(emitter -> {
                // only the hidden fragments are removed
                List<SupportFragment> tmp = new ArrayList<>();
                for (SupportFragment h : StackView.homeFragments) {
                    if (h.isHidden())
                        tmp.add(h);
                }
                StackView.homeFragments.removeAll(tmp);
                emitter.onNext(tmp);
                emitter.onComplete();
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // After the hidden pages are dropped, the current page is refreshed,
                            // the list is redrawn and the panel slides away over 300 ms.
                            SupportFragment topFragment = mMainActivity.getCurrentFragment();
                            if (topFragment != null)
                                topFragment.upTab();
                            if (topFragment instanceof HomeFragment) {
                                ((HomeFragment) topFragment).closeWebAndSaveUrl();
                            }
                            notifyDataSetChanged();
                            dismiss(null, 300);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });


        }
    }

    public TaskRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TaskRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnTaskStateListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Does nothing if the panel is already open. Slides the parent up from its measured height to
     * its resting place while the grandparent's background fades from transparent to translucent
     * black; a time of 0 or less means 300 ms.
     */
    public void show(OnShowListener listener, int time) {
        if (isVisibility()) return;
        notifyDataSetChanged();
        ObjectAnimator va = ObjectAnimator.ofFloat(getParent(), "translationY", ((ViewGroup) getParent()).getMeasuredHeight(), 0);
        if (time <= 0) time = 300;
        va.setDuration(time);
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup v = (ViewGroup) getParent().getParent();
                v.setBackgroundColor(BitmapUtils.evaluate(animation.getAnimatedFraction(), Color.parseColor("#00000000"), Color.parseColor("#66000000")));
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) listener.onShow();
                if (taskStateListener != null) taskStateListener.onShow();
                // Made visible when the animation starts, so the slide can be seen and
                // isVisibility reports the panel as open while it runs.
                setParentVisibility(VISIBLE);
            }
        });
        va.start();
    }

    /**
     * The grandparent's visibility is the open or closed state used by show, dismiss and toggle.
     */
    public boolean isVisibility() {
        return ((ViewGroup) getParent().getParent()).getVisibility() == VISIBLE ? true : false;
    }

    /**
     * Mirror of show: slides the parent down by its height and fades the background out. The
     * listeners run and the grandparent is hidden only when the animation ends, so callbacks such
     * as the row tap act after the panel is gone.
     */
    public void dismiss(OnDismissListener listener, int time) {
        if (!isVisibility()) return;
        ObjectAnimator va = ObjectAnimator.ofFloat(getParent(), "translationY", 0, ((ViewGroup) getParent()).getMeasuredHeight());
        if (time <= 0) time = 300;
        va.setDuration(time);
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup v = (ViewGroup) getParent().getParent();
                int o = BitmapUtils.evaluate(animation.getAnimatedFraction(), Color.parseColor("#66000000"), Color.parseColor("#00000000"));
                v.setBackgroundColor(o);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) listener.onDismiss();
                if (taskStateListener != null) taskStateListener.onDismiss();
                setParentVisibility(GONE);
            }
        });
        va.start();
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    /**
     * Used by onClick, with a shorter 260 ms animation in both directions.
     */
    public void toggle() {
        if (isVisibility()) {
            dismiss(null, 260);
        } else {
            show(null, 260);
        }
    }

    /**
     * Must be set before rows are inflated or tapped, because inflation, row clicks and removal
     * all go through it.
     */
    public void setMainActivity(MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
    }

    /**
     * show calls this before each slide-in, so the rows reflect changes made to the shared list
     * while the panel was hidden.
     */
    public void notifyDataSetChanged() {
        if (mTaskAdapter != null)
            mTaskAdapter.notifyDataSetChanged();
    }
}
