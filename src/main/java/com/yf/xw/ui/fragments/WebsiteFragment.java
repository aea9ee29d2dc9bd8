/*
 * Shows a small form with a title field and a URL field, and saves the entry as a home navigation
 * item when the confirm icon is pressed. onCreateView inflates the layout, binds the three views
 * and installs the confirm handler. The handler rejects an empty URL, then looks in the default
 * Realm for an item with the same title. Only when none exists does it call saveWebsite, which
 * builds the item and hands it to HomeNavigationManager.
 */
package com.yf.xw.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import manager.HomeNavigationManager;
import model.HomeNavigationItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;

import io.realm.Realm;

public class WebsiteFragment extends BaseFragment {

    @BindView(R.id.btn_confirm)
    ImageView btn_confirm;

    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.et_url)
    EditText et_url;

    public static WebsiteFragment newInstance() {
        Bundle args = new Bundle();
        WebsiteFragment fragment = new WebsiteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.custom_url_dialog, container, false);
        ButterKnife.bind(this, rootView);
        setupConfirmClick();
        return rootView;
    }

    private void setupConfirmClick() {
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the URL is required. A blank title still passes and is checked for
                // duplicates as an empty name.
                if (TextUtils.isEmpty(et_url.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "网址不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    // The duplicate check matches the exact trimmed title, not the URL, so the
                    // same address can be stored under two titles.
                    HomeNavigationItem navigationItem = realm.where(HomeNavigationItem.class)
                            .equalTo("name", et_title.getText().toString().trim()).findFirst();
                    // The Realm is closed straight after the query; only the null test on the
                    // result follows.
                    realm.close();
                    if (navigationItem != null) {
                        Toast.makeText(getContext(), "已经存在此标题的网址", Toast.LENGTH_SHORT).show();
                    } else {
                        saveWebsite();
                    }


                }
            }
        });
    }

    private void saveWebsite() {

        HomeNavigationItem item = new HomeNavigationItem();
        item.setCreateTime(System.currentTimeMillis());
        item.setName(et_title.getText().toString().trim());
        String url = et_url.getText().toString().trim();
        item.setUrl(url.matches("(?s)[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? url : "http://" + url);
        item.setIconUrl("");
        item.setType(2);
        HomeNavigationManager.getInstance().addItem(item);

        Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
    }


}
