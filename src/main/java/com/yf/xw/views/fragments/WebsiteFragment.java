/*
 * Takes a title and a URL from two text fields and stores them as a new site entry through
 * UniformDao when the confirm image is tapped. initData installs the click listener. submitForm
 * rejects a blank URL, a blank title or a title UniformDao already contains, showing a toast in
 * each case. Otherwise it calls saveWebsite. After a successful insert, listeners registered for
 * HomeFragment are notified and the hosting activity is finished.
 */
package com.yf.xw.views.fragments;

import com.yf.xw.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.CallbackRegistry;

import io.realm.RealmResults;

public class WebsiteFragment extends BaseFragment {
    @BindView(R.id.et_title) EditText et_title;
    @BindView(R.id.et_url) EditText et_url;
    @BindView(R.id.btn_confirm) ImageView btn_confirm;

    private void initListeners() {
        btn_confirm.setOnClickListener(view -> submitForm(view));
    }

    /**
     * The id and position come from the number of stored entries. For example, with 5 entries the
     * new one gets id 5 and position 6. The key is taken from the new object's hashCode().
     */
    private void saveWebsite(String url, String title) {
        RealmResults<Uniform> uniforms = UniformDao.findAll();
        Uniform info = new Uniform();
        info.setType(1);
        info.setKey(info.hashCode());
        info.setName(title);
        info.setId(uniforms.size());
        info.setUrl(url);
        info.setPosition(uniforms.size() + 1);
        info.setEnDelete(true);
        boolean boo = UniformDao.insertWebsiteInfo(info);
        if (boo) {
            Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
            // Listeners are notified before the activity finishes, so the home screen can reload
            // while this screen closes.
            CallbackRegistry.invokeListeners(HomeFragment.class);
            _mActivity.finish();
        } else {
            Toast.makeText(getContext(), "添加失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitForm(View v) {
        // Both inputs are trimmed, so text made only of spaces counts as empty.
        String url = et_url.getText().toString().trim();
        String title = et_title.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getActivity(), "网址不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(title)) {
            Toast.makeText(getActivity(), "名称不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Duplicates are judged by title alone; the same URL under a new title is accepted.
            if (UniformDao.contains(title)) { //判断重复
                Toast.makeText(getContext(), "已经存在此标题的网址", Toast.LENGTH_SHORT).show();
            } else {
                saveWebsite(url, title);
            }
        }
    }

    /**
     * Builds the fragment with an empty arguments Bundle; nothing is read from it.
     */
    public static WebsiteFragment newInstance() {
        Bundle args = new Bundle();
        WebsiteFragment fragment = new WebsiteFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_website;
    }

    @Override
    protected void initData() {
        initListeners();
    }
}
