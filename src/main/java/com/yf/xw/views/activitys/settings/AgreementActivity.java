/*
 * Shows the user agreement by reading the asset file agreement.txt into a text view under a titled
 * bar, and closes with a slide-out animation when the back button is tapped. loadAgreement runs
 * once from onCreate after binding, so the bound fields exist when it uses them.
 */
package com.yf.xw.views.activitys.settings;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(butterknife.R.id.text)
    TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        loadAgreement();
    }

    private void loadAgreement() {
        mTitleLayout.setTitle(R.string.user_agreement_3);
        mTitleLayout.setLeftBtnDrawable(R.drawable.back2);
        BufferedReader reader = null;
        try {
            AssetManager am = getAssets();
            InputStream is = am.open("agreement.txt");
            InputStreamReader isr = new InputStreamReader(is);
            // The reader decodes with the platform default charset, which on Android is UTF-8.
            reader = new BufferedReader(isr);
            StringBuffer sb = new StringBuffer();
            String line = null;
            // readLine strips line ends, so each line gets "\n" added back. A file "a\nb" becomes
            // "a\nb\n", with a trailing newline even when the file had none.
            while ((line = reader.readLine()) != null)
                sb.append(line + "\n");
            mTextView.setText(sb.toString());
        } catch (IOException e) {
            // On a read failure the stack trace is logged and the text view keeps whatever the
            // layout gave it. Lines read before the failure are not shown.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    // Closing the BufferedReader also closes the wrapped reader and the asset
                    // stream, and this runs even when reading failed. If open() itself threw,
                    // reader is still null and nothing is closed.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.left_btn)
    public void onClickBack(View view) {
        finish();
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

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_right_out);
    }
}
