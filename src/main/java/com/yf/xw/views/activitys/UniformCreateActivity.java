/*
 * Form screen for adding a home bookmark from a typed name and address. initViews sets up the
 * title bar, wiring its left button to back and its right button to saveUniform, and caps the name
 * field at 15 characters through LengthFilter. saveUniform trims both fields, validates them and
 * rejects a duplicate name. Otherwise it saves the entry, invokes the HomeFragment listeners and
 * closes the screen.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.CallbackRegistry;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.widgets.UniversalTitleLayout;

import java.util.List;

public class UniformCreateActivity extends BaseActivity {
    @BindView(R.id.et_store_url)
    EditText mAddress;
    @BindView(R.id.iv_clear_url)
    ImageView mAddressClear;
    @BindView(R.id.et_store_name)
    EditText mName;
    @BindView(R.id.iv_clear_name)
    ImageView mNameClear;
    /**
     * Created in LengthFilter's constructor and reused for every over-length warning, so repeated
     * overflows show the same toast again.
     */
    private Toast toast;
    @BindView(R.id.title_layout)
    UniversalTitleLayout titleLayout;

    /** Limits input length and shows a toast when the limit is exceeded. */
    class LengthFilter implements InputFilter {
        private int maxLength;

        public LengthFilter(int max) {
            // Stores one less than the given limit: LengthFilter(16) keeps at most 15 characters,
            // which matches the toast text.
            this.maxLength = max - 1;
            UniformCreateActivity.this.toast = Toast.makeText(UniformCreateActivity.this, "字符不能超过15个", Toast.LENGTH_SHORT);
            UniformCreateActivity.this.toast.setGravity(Gravity.TOP, 0, 235);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range dstart to dend is removed. Example: 14 characters
            // present and nothing replaced, so typing "ab" gives room 1 against input 2. The toast
            // then shows and only "a" is kept.
            int length = this.maxLength - (dest.length() - (dend - dstart));
            int inputLength = end - start;
            if (length < inputLength) {
                UniformCreateActivity.this.toast.show();
            }
            // With no room, returning an empty string drops the whole input.
            if (length <= 0) {
                return "";
            }
            if (length >= inputLength) {
                // Returning null tells the framework to accept the input unchanged.
                return null;
            }
            return source.subSequence(start, length + start);
        }
    }

    private void initViews() {
        this.titleLayout.setLeftBtnText("取消");
        this.titleLayout.setRightBtnText("添加");
        this.titleLayout.setTitle("添加主页书签");
        this.titleLayout.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UniformCreateActivity.this.onBackPressed();
            }
        });
        this.titleLayout.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UniformCreateActivity.this.saveUniform();
            }
        });
        this.mName.setFilters(new InputFilter[]{new LengthFilter(16)});
    }

    public boolean isValidUrl(String str) {
        if (!str.startsWith("http://") && !str.startsWith("https://")) {
            return str.matches("^[0-9a-zA-Z]+[0-9a-zA-Z\\.-]*\\.[a-zA-Z]{2,4}$");
        }
        return true;
    }

    public void saveUniform() {
        Uniform uniform = new Uniform();
        String trim = this.mAddress.getText().toString().trim();
        String trim2 = this.mName.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !TextUtils.isEmpty(trim2)) {
            if (isValidUrl(trim)) {
                uniform.setName(trim2);
                uniform.setUrl(trim);
                uniform.setEnDelete(true);
                uniform.setKey(uniform.hashCode());
                // Position is the current count plus one, or 0 when findAll returns null. The
                // duplicate-name check runs after the object is built, so a duplicate just leaves
                // it unsaved.
                List findAll = UniformDao.findAll();
                uniform.setPosition(findAll != null ? findAll.size() + 1 : 0);
                if (UniformDao.contains(trim2)) {
                    ToastUtils2.show(this, "该网址名称已存在");
                    return;
                }
                UniformDao.saveData(uniform);
                // The listeners registered under HomeFragment are invoked before this screen
                // closes.
                CallbackRegistry.invokeListeners(HomeFragment.class);
                finish();
                return;
            }
            ToastUtils2.show(this, "网址格式错误");
            return;
        }
        // Reached when either field is empty after trimming; the message asks the user to fill in
        // all the information.
        Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_uniform_create);
        ButterKnife.bind(this);
        initViews();
    }
}
