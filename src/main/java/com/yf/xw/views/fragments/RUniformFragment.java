/*
 * Builds a checklist of the recommended sites from two parallel string arrays and saves the
 * checked ones as shortcuts. onCreateView refills items with new objects each time the view is
 * made, so earlier checks are dropped. The adapter flips the check flag on those shared Uniform
 * objects and redraws one row. The public saveUniforms reads the flags, stores new copies after
 * the existing shortcuts and notifies the grid pages.
 */
package com.yf.xw.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.utils.CallbackRegistry;
import com.yf.xw.R;
import com.yf.xw.databinding.ActivityRecommendRecycleItemBinding;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;

import java.util.ArrayList;
import java.util.List;

/**
 * The "recommended" page of RecommendActivity: the recommended sites (R.array.uniform_names /
 * uniform_urls) with a check mark each; saveUniforms stores the checked ones as shortcuts.
 */
public class RUniformFragment extends Fragment {

    /**
     * This is the rows' model; the check state lives only on these objects, never in the database.
     */
    private final List<Uniform> items = new ArrayList<>();

    /**
     * Saves every checked site that is not stored yet, tells the UniformFragment listeners and
     * finishes the host activity.
     */
    public void saveUniforms() {
        // Filtering against the stored URLs first means a site that is already saved is skipped
        // even if checked; an empty result still notifies and finishes.
        List<Uniform> checked = new ArrayList<>();
        for (Uniform uniform : items) {
            if (uniform.isCheck() && !UniformDao.containsUrl(uniform.getUrl())) {
                checked.add(uniform);
            }
        }
        List<Uniform> list = UniformDao.findAll();
        // num starts at the stored count and is pre-incremented. With 4 stored shortcuts, the
        // first new one gets position 5 and the next gets 6.
        int num = list == null ? 0 : list.size();
        for (Uniform uniform : checked) {
            // A fresh Uniform is saved instead of the row object, so later toggles on the rows do
            // not touch the stored copy.
            Uniform saved = new Uniform();
            saved.setName(uniform.getName());
            saved.setUrl(uniform.getUrl());
            saved.setEnDelete(true);
            // The key comes from hashCode after the name, URL and flag are set; UniformDao.delete
            // later receives this value.
            saved.setKey(saved.hashCode());
            saved.setPosition(++num);
            UniformDao.saveData(saved);
        }
        // The listeners under UniformFragment.class are the grid pages; each one's onResult
        // forwards the call to the HomeFragment listeners.
        CallbackRegistry.invokeListeners(UniformFragment.class);
        // getActivity() is not checked, so this must run while the fragment is attached.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.uniform_item_recycle_layout, container, false);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        items.clear();
        String[] names = getResources().getStringArray(R.array.uniform_names);
        String[] urls = getResources().getStringArray(R.array.uniform_urls);
        // Names and URLs are paired by index, and the longer array's extra entries are ignored: 10
        // names and 8 URLs give 8 rows.
        for (int i = 0; i < Math.min(names.length, urls.length); i++) {
            Uniform uniform = new Uniform();
            uniform.setName(names[i]);
            uniform.setUrl(urls[i]);
            items.add(uniform);
        }
        view.setAdapter(new RecommendAdapter());
        return view;
    }

    private class RecommendAdapter extends RecyclerView.Adapter<RecommendHolder> {
        @Override
        public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecommendHolder(ActivityRecommendRecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(final RecommendHolder holder, int position) {
            final Uniform uniform = items.get(position);
            holder.binding.textView.setText(uniform.getName());
            holder.binding.imageView.setVisibility(uniform.isCheck() ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uniform.setCheck(!uniform.isCheck());
                    // The position is read at click time, because the position captured at bind
                    // can be stale after other rows change.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class RecommendHolder extends RecyclerView.ViewHolder {
        final ActivityRecommendRecycleItemBinding binding;

        RecommendHolder(ActivityRecommendRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
