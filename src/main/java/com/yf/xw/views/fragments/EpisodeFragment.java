/*
 * Shows a TV series' episodes in a four-column grid and lets the user switch episodes. newInstance
 * puts the list in the fragment arguments and onCreate reads it; onCreateView then binds the
 * RecyclerView and builds the grid. The host must be a VideoPlayerActivity, which supplies the
 * current episode title, the movie info, the hide animation and the switchEpisode call. A cell is
 * highlighted when its title, as text, equals the current title.
 */
package com.yf.xw.views.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.yf.xw.R;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.VplayResult;
import com.video.utils.DensityUtils2;
import com.yf.xw.views.activitys.VideoPlayerActivity;
import com.yf.xw.widgets.XGridLayoutManager;

import java.util.ArrayList;

/**
 * 电视剧集界面
 */
public class EpisodeFragment extends RxFragment {

    /**
     * Null when the arguments held no list, in which case getItemCount reports zero.
     */
    private ArrayList<VplayResult.PlayInfo> episodes;
    @BindView(R.id.episode_recycle)
    RecyclerView mRecycleView;
    /**
     * Compared as text with each episode's title. "1" is used only until initRecycler reads the
     * activity's value.
     */
    private String currentTitle = "1";

    private void initRecycler() {
        //判断当前电视剧进行到几集了
        currentTitle = ((VideoPlayerActivity) getActivity()).getCurrentEpisodeIndex();
        mRecycleView.setHasFixedSize(true);
        mRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives each cell 4dp of space on the left and right and 8dp below, with nothing
                // above.
                outRect.set(DensityUtils2.dp2px(getContext(),4),
                        0,
                        DensityUtils2.dp2px(getContext(),4),
                        DensityUtils2.dp2px(getContext(),8));
            }
        });
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        XGridLayoutManager manager = new XGridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mRecycleView.setLayoutManager(manager);
        EpisodeRecycleAdapter adapter = new EpisodeRecycleAdapter();
        mRecycleView.setAdapter(adapter);
    }


    /**
     * Episodes go through the arguments Bundle, which survives fragment recreation, and onCreate
     * reads them back under the same key.
     */
    public static EpisodeFragment newInstance(ArrayList<VplayResult.PlayInfo> episodes) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("video_episode", episodes);
        EpisodeFragment episodeFragment = new EpisodeFragment();
        episodeFragment.setArguments(bundle);
        return episodeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        episodes = getArguments().getParcelableArrayList("video_episode");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, inflate);
        initRecycler();
        return inflate;
    }

    public class EpisodeRecycleAdapter extends RecyclerView.Adapter {
        /**
         * Re-reads the current episode from the activity and rebinds every cell so the highlight
         * moves.
         */
        public void refreshSelection(){
            currentTitle = ((VideoPlayerActivity) getActivity()).getCurrentEpisodeIndex();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return episodes != null ? episodes.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            VplayResult.PlayInfo playInfo = episodes.get(i);
            ((TextView) (holder.itemView)).setText(playInfo.getTitle() + "");

            //判断当前播放的是第几集
            if (currentTitle.equals(playInfo.getTitle()+"")){
                    holder.itemView.setSelected(true);
            }else {
                    holder.itemView.setSelected(false);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            TextView textView = new TextView(getActivity());
            textView.setClickable(true);
            textView.setGravity(Gravity.CENTER);
            // Selected cells draw their text in colorAccent and all others in white.
            // onBindViewHolder sets the selected state.
            textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {0}},
                    new int[]{getResources().getColor(R.color.colorAccent), Color.WHITE}));
            textView.setBackground(getResources().getDrawable(R.drawable.item_selector));
            textView.setSelected(false);
            // -1 is MATCH_PARENT, so each cell fills its grid column and is 32dp tall.
            textView.setLayoutParams(new RecyclerView.LayoutParams(-1, DensityUtils2.dp2px(getContext(),32)));
            return new EpisodeViewHolder(textView);
        }

        class EpisodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MovieResult.MsgInfo movieInfo = ((VideoPlayerActivity) getActivity()).getMovieInfo();
            // The position is checked because the holder may be detached, or the list shorter than
            // when the cell was bound.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pos < episodes.size()) {
                VplayResult.PlayInfo playInfo = episodes.get(pos);
                // Tapping the episode that is already playing does nothing.
                if (!(playInfo.getTitle() + "").equals(((VideoPlayerActivity) getActivity()).getCurrentEpisodeIndex())){
                    ((VideoPlayerActivity) getActivity()).hideEpisodeLayout(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            final String episode = String.valueOf(playInfo.getTitle());
                            ((VideoPlayerActivity)getActivity()).switchEpisode(movieInfo.getId(), episode);
                        }
                    });
                }
            }
        }
    }
}
}
