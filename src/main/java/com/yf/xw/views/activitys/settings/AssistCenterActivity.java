/*
 * Lists two help entries and a back button. Both entries open WebActivity with a title and an
 * address in the extras, chosen by which row was tapped. One onClick serves all three views by
 * switching on the view id. initViews must run before initTitle, because titleLayout is only
 * assigned there and initTitle uses it.
 */
package com.yf.xw.views.activitys.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.WebActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AssistCenterActivity extends BaseActivity implements
        View.OnClickListener {

    private UniversalTitleLayout titleLayout;
    private RelativeLayout helpLayout, onlineHelpLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_center);
        initViews();
        initTitle();
    }

    private void initTitle() {
        titleLayout.setTitle(R.string.assist_center);
        titleLayout.setLeftBtnDrawable(R.drawable.back2);
        // onClick matches the back button as left_btn. Any other id falls
        // through the switch and does nothing.
        titleLayout.setLeftBtnClickListener(this);
    }

    private void initViews() {
        // titleLayout stays null until this line, so calling initTitle first would throw a
        // NullPointerException.
        titleLayout = findViewById(R.id.title_layout);

        helpLayout = (RelativeLayout) findViewById(R.id.activity_assist_center_help_layout);
        onlineHelpLayout = (RelativeLayout) findViewById(R.id.activity_assist_center_online_help_layout);

        helpLayout.setOnClickListener(this);
        onlineHelpLayout.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                // This class does not override finish, so the exit animation is set right after
                // calling it.
                this.finish();
                overridePendingTransition(0, R.anim.push_right_out);
                break;
            case R.id.activity_assist_center_help_layout:
            // Both rows share one case, and the inner check picks the title string and page. A tap
            // on the help row gets the help title and the help page.
            case R.id.activity_assist_center_online_help_layout:
                Intent intent = new Intent(this, WebActivity.class);
                if (v.getId() == R.id.activity_assist_center_online_help_layout) {
                    intent.putExtra("title", getString(R.string.online_help));
                    intent.putExtra("url", "http://my2.service.example/wap/default/apphelp");
                } else {
                    intent.putExtra("title", getString(R.string.help));
                    intent.putExtra("url", "http://my2.service.example/wap/default/help");
                }
                startActivity(intent);
                // Slide-in enter animation with no exit animation, the reverse of the one used on
                // back.
                overridePendingTransition(R.anim.push_left_in, 0);
                break;
        }

    }

}
