/*
 * Collects user feedback: a category from three radio buttons, free text of up to 200 characters
 * with a live counter, a contact string, and one optional image picked from the gallery. Tapping
 * commit validates the two text fields, checks the network and builds a request with or without
 * the image. The request runs on an I/O thread, and the reply is handled on the main thread behind
 * a loading dialog. referenceUri and feedbackType hold the state shared by the pick, delete,
 * preview and submit paths. On result code 1 the screen returns RESULT_OK with the stored token
 * and finishes; other codes show a message and keep the form.
 */
package com.yf.xw.views.activitys.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.resp.FeedBackResult;
import com.yf.xw.common.BaseApplication;
import com.video.utils.BitmapUtils;
import com.video.utils.NetworkUtils;
import com.video.utils.ColorUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.CustomScrollView;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.FeedBackService;

import theme.ThemeHelper;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.activity_feedback_scroll_layout)
    CustomScrollView mScrollLayout;
    @BindView(R.id.activity_feedback_toprightlayout)
    RadioGroup mRadioLayout;
    @BindView(R.id.activity_feedback_radio_tv1)
    RadioButton mRadioButton01;
    @BindView(R.id.activity_feedback_radio_tv2)
    RadioButton mRadioButton02;
    @BindView(R.id.activity_feedback_radio_tv3)
    RadioButton mRadioButton03;
    @BindView(R.id.activity_feedback_email_et)
    EditText mContactInput;
    @BindView(R.id.activity_feedback_chat_et)
    EditText mAdviceInput;
    @BindView(R.id.activity_feedback_words_count)
    TextView mWordsCount;
    @BindView(R.id.activity_feedback_attach)
    ImageView mReferenceImg;
    @BindView(R.id.activity_feedback_attach_selectable)
    ImageView mReferenceDelete;
    @BindView(R.id.activity_feedback_commit)
    Button mCommitBtn;
    @BindView(R.id.activity_feed_back_v16_title_layout)
    UniversalTitleLayout mTitleLayout;

    /**
     * Limit on the advice text. It is used both to cut longer input and as the denominator in the
     * counter.
     */
    private final int maxAdviceLength = 200;
    /**
     * Request code that marks the gallery pick, so onActivityResult ignores other results.
     */
    private final int pickRequestCode = 0x115;
    /**
     * The attached image; null means none. While it is null, a tap on the image area opens the
     * picker and submit sends no file.
     */
    private Uri referenceUri = null;
    /**
     * Category sent with the feedback, from 1 to 3. It starts at 1 to match the first radio
     * button, which initRadioButtons checks before adding the listener, so that first check never
     * reaches RadioCheckedListener.
     */
    private int feedbackType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initViews();
        focusAdviceInput();
    }

    private void focusAdviceInput() {
        showKeyBoard(mAdviceInput);
    }

    private void initRadioButtons() {
        mRadioButton01.setChecked(true);
        adjustRadioDrawable(mRadioButton01);
        adjustRadioDrawable(mRadioButton02);
        adjustRadioDrawable(mRadioButton03);
        mRadioLayout.setOnCheckedChangeListener(new RadioCheckedListener());
    }

    private void initViews() {
        // Binding comes first because every later line uses the bound fields.
        ButterKnife.bind(this);
        initRadioButtons();
        mAdviceInput.addTextChangedListener(new AdviceTextWatcher());

        // The fallback color literal has zero alpha, so it is fully transparent.
        int color = ThemeHelper.getInstance(getActivityContext()).getColor(R.attr.custom_attr_feedback_title_layout_fill_v16, Color.parseColor("#00FFFFFF"));
        mTitleLayout.setStatueBackground(color);
        mTitleLayout.setContentLayoutBackground(color);
        mTitleLayout.setLeftImgBtnDrawable(ColorUtils.getColor(appContext, R.color.title_back_tint));
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(mCommitBtn));
    }

    private void adjustRadioDrawable(RadioButton radioBtn) {
        // getCompoundDrawables returns the left, top, right and bottom drawables; only the left
        // one is kept and resized.
        Drawable[] drawables = radioBtn.getCompoundDrawables();
        if (drawables[0] != null) {
            // 16dp is converted to pixels for the screen density, for example 48 px at density
            // 3.0, so the icon has the same physical size on every screen.
            int pixsize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16, getResources()
                            .getDisplayMetrics());
            drawables[0].setBounds(0, 0, pixsize, pixsize);
        }
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables draws with the bounds set
        // above. Any top, right or bottom drawable is removed.
        radioBtn.setCompoundDrawables(drawables[0], null, null, null);
    }

    @OnClick(R.id.activity_feedback_attach_selectable)
    public void deleteReferenceImg(View view) {
        // Clearing the URI sends the next tap on the image area to the picker instead of the
        // preview.
        referenceUri = null;
        mReferenceDelete.setVisibility(View.GONE);
        Glide.with(getActivityContext()).load(R.drawable.add_picture).into(mReferenceImg);
    }

    @OnClick(R.id.activity_feedback_attach)
    public void selectOrPreview(View view) {
        // The same view previews the attached image or, when none is attached, opens the picker.
        if (referenceUri != null)
            previewReference();
        else
            pickReference();
    }

    private void previewReference() {
        Intent intent = new Intent(getActivityContext(), PhotoPreviewActivity.class);
        intent.putExtra("img_uri", referenceUri.toString());
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, 0);
    }

    private void pickReference() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, pickRequestCode);
        overridePendingTransition(R.anim.push_left_in, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current attachment as it is.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            referenceUri = data.getData();
            // If the reply has no URI, the delete button stays hidden and the image view is not
            // updated.
            if (referenceUri == null)
                return;
            mReferenceDelete.setVisibility(View.VISIBLE);
            Glide.with(getActivityContext()).load(data.getData()).into(mReferenceImg);
        }
    }

    @OnClick(R.id.activity_feedback_commit)
    public void commit(View view) {
        if (validateInput())
            submitFeedback();

    }

    private boolean validateInput() {
        Editable adviceText = mAdviceInput.getText();
        // The advice text is not trimmed but the contact is, so "  " passes as advice yet fails as
        // contact. Advice is checked first, so at most one toast shows.
        if (adviceText == null || adviceText.toString() == null || adviceText.toString().length() <= 0) {
            showToast(getString(R.string.feed_back_empty));
            return false;
        }
        Editable contact = mContactInput.getText();
        if (contact == null || contact.toString() == null || contact.toString().trim().length() <= 0) {
            showToast(getString(R.string.text_feedback_input_contact_hint));
            return false;
        }
        return true;
    }

    private void submitFeedback() {
        Context ctx = getActivityContext();
        // These checks come before showLoading, so no early return leaves a loading dialog on
        // screen.
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // A null service means the request could not be built. It is reported with the same
        // failure toast as a server error.
        FeedBackService request = ApiFactory.create(FeedBackService.class);
        if (request == null) {
            showToast("意见反馈失败");
            return;
        }
        String advice = mAdviceInput.getText().toString();
        String contact = mContactInput.getText().toString();
        Observable<FeedBackResult> observable = null;
        if (referenceUri != null) {
            // BitmapUtils turns the content URI into a file path so the image can be sent as a
            // File.
            String path = BitmapUtils.getPathFromUri(getActivityContext(), referenceUri);
            observable = request.submitWithImage(advice, contact, feedbackType, new File(path));
        } else
            observable = request.submit(advice, contact, feedbackType);
        if (observable == null) {
            showToast("意见反馈失败");
            return;
        }
        showLoading("正在反馈意见");
        // The network call runs on the I/O scheduler, and every callback comes back on the main
        // thread, where views and toasts are touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedBackResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FeedBackResult feedBackResult) {
                        // dismissLoading is called on each path that ends the request; on success
                        // it runs again in onComplete.
                        dismissLoading();
                        handleSubmitResult(feedBackResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("意见反馈失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void handleSubmitResult(FeedBackResult result) {
        if (result == null)
            return;
        int code = result.getCode();
        // If either handler returns true, the reply counts as handled and nothing else runs.
        if (handleTokenExpired(code) || handleErrorCode(code))
            return;
        if (code == 1) {
            showToast("提交审核成功，请耐心等待");
            Intent data = new Intent();
            Bundle b = new Bundle();
            // The token read from "pref.token", with null passed as the default, goes back in a
            // Bundle under "bundle" along with RESULT_OK.
            b.putString("token", BaseApplication.getString("pref.token", null));
            data.putExtra("bundle", b);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            String msg = result.getMsg();
            // Shows the server's message when it has non-blank text, otherwise the generic failure
            // toast.
            showToast(msg != null && msg.trim().length() > 0 ? msg : "意见反馈失败");
        }
    }

    private class AdviceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When the whole text is longer than the limit, for example after pasting 50 chars
            // into 180, it is cut to its first 200 chars and the cursor goes to the end.
            if (s.length() > maxAdviceLength) {
                // setText runs this watcher again with exactly 200 characters. That pass skips the
                // cut and only updates the counter, so the recursion stops after one level.
                mAdviceInput.setText(s.subSequence(0, maxAdviceLength));
                mAdviceInput.setSelection(maxAdviceLength);
            }
            String text = mAdviceInput.getText() == null ? "" : mAdviceInput.getText().toString();
            int length = text == null ? 0 : text.length();
            // The counter shows current length over the limit, for example "57/200" after typing
            // 57 characters.
            mWordsCount.setText(length + "/" + maxAdviceLength);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int id) {
            // Radio 1 maps to 1 and radio 2 to 2. Any other id maps to 3, including -1 when the
            // group is cleared.
            feedbackType = id == R.id.activity_feedback_radio_tv1 ? 1 : id == R.id.activity_feedback_radio_tv2 ? 2 : 3;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
