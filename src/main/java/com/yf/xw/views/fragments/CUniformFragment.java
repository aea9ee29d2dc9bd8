/*
 * Collects a URL and a display name from two text fields, validates them and saves them as a new
 * Uniform record through UniformDao. saveUniform is the only method that writes, and it needs
 * onCreateView to have bound mTitle and mAddress first. After a successful save it calls each
 * callback registered under UniformFragment.class with a null result, then finishes the host
 * activity.
 */
package com.yf.xw.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.ToastUtils2;
import com.video.utils.CallbackRegistry;

import java.util.List;

public class CUniformFragment extends Fragment {


    /**
     * Holds the display name, which is stored with setName and checked for duplicates.
     */
    @BindView(R.id.address)
    EditText mAddress;
    /**
     * Holds the URL text, which is passed to isValidUrl and then to setUrl.
     */
    @BindView(R.id.title)
    EditText mTitle;

    public void saveUniform() {
        Uniform uniform = new Uniform();
        String title = mTitle.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces counts as empty and nothing
        // is saved.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(address)) {
            Toast.makeText(getActivity(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isValidUrl(title)) {
            ToastUtils2.show(getActivity(), "网址格式错误");
            return;
        }
        uniform.setName(address);
        uniform.setUrl(title);
        uniform.setEnDelete(true);
        // The key comes from the object's hashCode at this point, after name, URL and delete flag
        // are set.
        uniform.setKey(uniform.hashCode());


        List<Uniform> list = UniformDao.findAll();
        // The position is one past the current count; for example, three stored entries give
        // position 4.
        int num = list == null ? 0 : list.size() + 1;

        uniform.setPosition(num);
        // Duplicates are checked by name only, so the same URL under a new name is accepted.
        if (UniformDao.contains(address)) {
            ToastUtils2.show(getActivity(), "该网址名称已存在");
            return;
        } else {
            UniformDao.saveData(uniform);
            // notify the listeners registered for UniformFragment
            List<CallbackRegistry.Callback> callbacks = CallbackRegistry.getListeners(UniformFragment.class);
            for (CallbackRegistry.Callback callback : callbacks) {
                callback.onResult(null);
            }
            getActivity().finish();
        }
    }

    public boolean isValidUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        String regex = "^[0-9a-zA-Z]+[0-9a-zA-Z\\.-]*\\.[a-zA-Z]{2,4}$";
        return url.matches(regex);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c_uniform, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
