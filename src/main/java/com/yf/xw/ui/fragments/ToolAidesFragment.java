/*
 * Lists common web tools from the bundled config/common_web.json and lets each tool be added to or
 * removed from the collection stored through UniformDao. loadTools marks tools whose name already
 * appears in the collection before building the list. setupItemClick toggles an item's mark and
 * its stored record on each tap. Both run from onCreateView after Butter Knife binding, because
 * both use the bound RecyclerView.
 */
package com.yf.xw.ui.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import listener.ItemClickListener;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yf.xw.R;
import com.yf.xw.bean.NavigationItem;
import com.yf.xw.bean.NavigationObject;
import com.yf.xw.ui.adapter.ToolAidesAdapter;
import com.video.utils.AssetReader;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

public class ToolAidesFragment extends BaseFragment {

    @BindView(R.id.fragment_collections_recycler_view)
    public RecyclerView fragment_collections_recycler_view;

    public static ToolAidesFragment newInstance() {

        Bundle args = new Bundle();

        ToolAidesFragment fragment = new ToolAidesFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_tool_aides, container, false);

        // 绑定 View
        ButterKnife.bind(this, contentView);


        loadTools();

        setupItemClick();
        return contentView;
    }

    private void loadTools() {

        //1. 读取资源文件
        String navigationJson = AssetReader.readAssetSafely(getContext(), "config/common_web.json");

        //2. 用gson转换
        Gson gson = new Gson();

        NavigationObject object = gson.fromJson(navigationJson, NavigationObject.class);

        List<NavigationItem> navigations = object.getNavigationSet();

        //判断收藏夹列表里面是否有和常用工具列表一样的
        List<Uniform> collectionList = UniformDao.findAll();

        // Compares every stored entry with every tool by name, so m stored entries and n tools
        // take m × n comparisons. A match clears the tool's select flag; a tool with no match
        // keeps the flag it had in the JSON.
        if (collectionList != null) {

            for (int j = 0; j < collectionList.size(); j++) {

                for (int i = 0; i < navigations.size(); i++) {

                    if (collectionList.get(j).getName().equals(navigations.get(i).getName())) {

                        navigations.get(i).setSelect(false);
                    }
                }
            }

        }


        //3. 将gson转换的数据 显示在ui 上

        ToolAidesAdapter adapter = new ToolAidesAdapter(navigations);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        fragment_collections_recycler_view.setLayoutManager(manager);

        fragment_collections_recycler_view.setAdapter(adapter);

        // Draws a divider between rows using a custom drawable in place of the theme's default.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.ic_divider_translate_vectical_8dp));
        fragment_collections_recycler_view.addItemDecoration(divider);


    }

    private void setupItemClick() {
        // ItemClickListener hands back the BaseQuickAdapter and the position, so the tapped item
        // is read from the adapter's own data list.
        fragment_collections_recycler_view.addOnItemTouchListener(new ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<NavigationItem> mData = adapter.getData();

                Uniform item = new Uniform();

                item.setPosition(position);
                item.setKey(position);
                item.setName(mData.get(position).getName());

                // When select is true, a record with the position as both key and position plus
                // the item's name is saved, and the flag is cleared. When it is false,
                // UniformDao.delete is called with the position and the flag is set. Each branch
                // refreshes the whole list.
                if(mData.get(position).isSelect()){

                    UniformDao.saveData(item);
                    mData.get(position).setSelect(false);

                    adapter.notifyDataSetChanged();

                }else{

                    UniformDao.delete(position);
                    mData.get(position).setSelect(true);

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
