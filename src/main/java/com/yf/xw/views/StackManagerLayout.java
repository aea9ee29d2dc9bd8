/*
 * Slide-up panel that lists the fragments in StackFragmentHolder, with buttons to push a new one
 * or clear and restart, and rows to jump to or remove an entry. initView inflates the layout,
 * binds its views and sets up the list, and the panel starts GONE. showPanel slides the container
 * up by mHiddenOffset while fading the background in, and its start listener rebinds the rows and
 * makes the panel visible. hidePanel slides the container back to 0 and sets GONE when it ends.
 * The container's translationY is the panel state: 0 is hidden and -mHiddenOffset is fully shown.
 */
package com.yf.xw.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.ui.fragments.StackHoldFragment;

import java.util.List;

import stack.StackFragmentHolder;

public class StackManagerLayout extends RelativeLayout {

    @BindView(R.id.view_stack_manager_layout_container)
    public LinearLayout mContainerLayout;

    @BindView(R.id.view_stack_manager_layout_background)
    public View mBackgroundLayout;

    @BindView(R.id.view_stack_manager_btn_create)
    public LinearLayout mBtnCreate;

    @BindView(R.id.view_stack_manager_btn_remove)
    public LinearLayout mBtnRemove;

    @BindView(R.id.view_stack_manager_recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Distance the container slides up when shown: 279dp converted to pixels for the display
     * density, e.g. 837px at density 3.0.
     */
    private int mHiddenOffset;

    private StackAdapter mAdapter;

    /**
     * Last hide animation started. showPanel cancels it so the hide stops moving the container
     * before the show takes over from the current translationY.
     */
    private AnimatorSet mHideAnimator;

    public StackManagerLayout(Context context) {
        super(context);
        this.initView();
    }

    public StackManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public StackManagerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    private void initView() {
        this.mHiddenOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 279f, getResources().getDisplayMetrics());
        // Inflating with this as root adds the layout's views as children. ButterKnife.bind must
        // follow it so the @BindView fields are filled before setupRecycler reads mRecyclerView.
        LayoutInflater.from(getContext()).inflate(R.layout.view_stack_manager_layout, this);
        ButterKnife.bind(this);
        this.setupRecycler();
    }

    private void setupRecycler() {
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.mRecyclerView.setAdapter(this.getAdapter());
        // Clicks on the panel itself go to OverlayClickListener, which hides the panel only when
        // it is fully shown.
        this.setOnClickListener(new OverlayClickListener());
        // Starts hidden; ShowOnAnimationStartListener sets VISIBLE when showPanel runs.
        this.setVisibility(GONE);
    }

    @OnClick(R.id.view_stack_manager_btn_create)
    public void onCreate(View btn) {
        // Pushes a new StackHoldFragment on the shared holder, then slides the panel away.
        StackFragmentHolder.getInstance().push(StackHoldFragment.newInstance());
        this.hidePanel();
    }

    @OnClick(R.id.view_stack_manager_btn_remove)
    public void onRemove(View btn) {
        // Clears the holder, then pushes one new StackHoldFragment in its place before hiding.
        StackFragmentHolder.getInstance().clear();
        StackFragmentHolder.getInstance().push(StackHoldFragment.newInstance());
        this.hidePanel();
    }

    /**
     * Created lazily so setupRecycler, refresh and the show listener all use one adapter instance.
     */
    private StackAdapter getAdapter() {
        if (this.mAdapter == null) {
            this.mAdapter = new StackAdapter();
        }
        return this.mAdapter;
    }

    public void refresh() {
        this.getAdapter().notifyDataSetChanged();
    }

    public void showPanel() {
        if (this.mHideAnimator != null) {
            this.mHideAnimator.cancel();
        }
        // Starts from the current translationY rather than 0, so a show that interrupts a hide
        // continues from where the container stopped; e.g. with mHiddenOffset 837 and translationY
        // -400 it moves on to -837.
        ObjectAnimator va1 = ObjectAnimator.ofFloat(this.mContainerLayout, "translationY", this.mContainerLayout.getTranslationY(), 0 - this.mHiddenOffset);
        ObjectAnimator va2 = ObjectAnimator.ofFloat(this.mBackgroundLayout, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(va1).with(va2);
        set.addListener(new ShowOnAnimationStartListener());
        set.setDuration(320);
        set.start();
    }

    public void hidePanel() {
        // Ends at translationY 0, the value isPanelHidden and OverlayClickListener test. Kept in
        // mHideAnimator so a later showPanel can cancel it.
        ObjectAnimator va1 = ObjectAnimator.ofFloat(this.mContainerLayout, "translationY", this.mContainerLayout.getTranslationY(), 0);
        ObjectAnimator va2 = ObjectAnimator.ofFloat(this.mBackgroundLayout, "alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(va1).with(va2);
        set.addListener(new HideOnAnimationEndListener());
        set.setDuration(240);
        this.mHideAnimator = set;
        set.start();
    }

    public boolean isPanelHidden() {
        // Exact comparison with 0, the end value of hidePanel's animation.
        return this.mContainerLayout.getTranslationY() == 0;
    }

    private class OverlayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the exact end value of the show animation counts as fully shown, so clicks
            // while the container is still sliding up are ignored.
            if (mContainerLayout.getTranslationY() == 0 - mHiddenOffset) {
                hidePanel();
            }
        }
    }

    private class ShowOnAnimationStartListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // Rebinding here makes each opening show the holder's current fragments. Otherwise the
            // rows only change through refresh.
            getAdapter().notifyDataSetChanged();
            setVisibility(VISIBLE);
        }
    }

    private class HideOnAnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // GONE after the slide-out, so the hidden panel no longer draws or takes touches.
            setVisibility(GONE);
        }
    }

    private class StackAdapter extends RecyclerView.Adapter<InnerViewHolder> {

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated against the list, so layout params declared on the item layout's root apply.
            return new InnerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_stack_manager_recycler_view, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(InnerViewHolder holder, int position) {
            StackFragmentHolder wrapper = StackFragmentHolder.getInstance();
            // Guards against a null holder and a position past its size. In that case the row is
            // left as is, and since rows are recycled it keeps what an earlier bind set.
            if (wrapper != null && wrapper.size() > position) {
                List<StackHoldFragment> fragments = wrapper.getFragments();
                if (fragments != null) {
                    StackHoldFragment fragment = fragments.get(position);
                    if (fragment != null) {
                        // Compared by reference with getCurrent to mark the active entry.
                        boolean current = fragment == wrapper.getCurrent();
                        // The row background's drawable level is 1 for the current fragment and 0
                        // for the others.
                        holder.item_container_layout.getBackground().setLevel(current ? 1 : 0);
                        // New listeners capture the position at bind time, so they act on that
                        // index even if the holder changes before the click.
                        holder.item_container_layout.setOnClickListener(new ItemClickListener(position));
                        holder.item_btn_remove.setOnClickListener(new RemoveClickListener(position));
                        // Falls back to fixed title and url texts while the fragment is not added.
                        holder.item_title.setText(fragment != null && fragment.isAdded() ? fragment.getTitle() : "示例应用");
                        holder.item_url.setText(fragment != null && fragment.isAdded() ? fragment.getUrl() : "首页");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            StackFragmentHolder wrapper = StackFragmentHolder.getInstance();
            return wrapper == null ? 0 : wrapper.size();
        }

        private class ItemClickListener implements View.OnClickListener {

            private int position;

            public ItemClickListener(int p) {
                this.position = p;
            }

            @Override
            public void onClick(View v) {
                // Calls popTo with the row's bound index, then hides the panel.
                StackFragmentHolder.getInstance().popTo(position);
                hidePanel();
            }
        }

        private class RemoveClickListener implements View.OnClickListener {

            private int position;

            public RemoveClickListener(int p) {
                this.position = p;
            }

            @Override
            public void onClick(View v) {
                // Removes by the bound index and leaves the panel open.
                StackFragmentHolder.getInstance().removeAt(position);
            }
        }
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_stack_manager_recycler_view_title)
        public TextView item_title;
        @BindView(R.id.item_stack_manager_recycler_view_url)
        public TextView item_url;
        @BindView(R.id.item_stack_manager_recycler_view_btn_remove)
        public ImageView item_btn_remove;
        @BindView(R.id.item_stack_manager_recycler_view_container)
        public RelativeLayout item_container_layout;

        public InnerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four row fields from itemView through
            // StackManagerLayout$InnerViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
