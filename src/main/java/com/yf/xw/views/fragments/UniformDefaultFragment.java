/*
 * Shows the default sites as the first, non-editable page of the home grid. It reuses
 * UniformFragment's GridAdapter and its tap-to-open path, but fills the adapter from the resource
 * arrays in onCreateView instead of from the stored uniforms.
 */
package com.yf.xw.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.db.been.Uniform;
import com.yf.xw.widgets.XGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The first page of the home page's shortcut grid: the default sites (R.array.uniform_names /
 * uniform_urls), which stay there whatever the user edits on the other pages.
 */
public class UniformDefaultFragment extends UniformFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.uniform_default_layout, container, false);
        view.setLayoutManager(new XGridLayoutManager(getContext(), 5));
        // The drag layout comes from the parent HomeFragment, so this page must sit inside one;
        // openSite needs the layout to forward taps.
        setDragLayout(((HomeFragment) getParentFragment()).xLinearLayout);
        // false means no "+" tile, taps always open the site, and a long press is not consumed.
        adapter = new GridAdapter(false);
        adapter.setItems(defaults());
        view.setAdapter(adapter);
        return view;
    }

    private List<Uniform> defaults() {
        String[] names = getResources().getStringArray(R.array.uniform_names);
        String[] urls = getResources().getStringArray(R.array.uniform_urls);
        List<Uniform> list = new ArrayList<>();
        // The count is capped at PAGE_SIZE and at the shorter array: 20 names and 18 URLs give 15
        // tiles.
        for (int i = 0; i < Math.min(Math.min(names.length, urls.length), PAGE_SIZE); i++) {
            Uniform uniform = new Uniform();
            uniform.setName(names[i]);
            uniform.setUrl(urls[i]);
            list.add(uniform);
        }
        return list;
    }
}
