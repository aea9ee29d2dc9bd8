/*
 * Runs the settings screen: it shows the app version and cache size, clears the cache after a
 * confirm dialog, stores a text-size choice, and sets screen brightness from a slider. Brightness
 * is read from the system setting and shown as a 0-1 percent on CustomBrightControlLayout. Each
 * slider change is written back to both this window and the system setting, in manual mode. Text
 * size is stored under the "TEXTSIZE" preference as one of five values, and updateTextSizeLabel
 * maps the stored value back to a label on start.
 */
package com.yf.xw.ui.activitie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.utils.AppUtils;
import com.yf.xw.utils.CacheUtils;
import com.yf.xw.utils.PreferenceUtils;
import com.yf.xw.widget.CustomBrightControlLayout;
import com.yf.xw.widget.bottomdialog.BottomDialog;
import com.yf.xw.widget.bottomdialog.OnBottomItemClickListener;

/**
 {@link SettingActivity}是设置界面的活动类
 实现的功能有：
 1、缓存清除
 2、关于APP
 3、字体大小设置
 4、APP版本信息
 5、清楚缓存的弹窗
 */
public  class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_setTextSize)
    TextView tv_setTextSize;
    @BindView(R.id.bright_seekbar)
    CustomBrightControlLayout mBrightSeekBar;

    /**
     * Reassigned on each showClearCacheDialog call.
     */
    private Button cancelButton,confirmButton;
    private AlertDialog dialog;
    private BottomDialog textSizeDialog;//字体大小设置框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // initControls sets up the brightness slider right away. The layout listener added in
        // initViews sets it up once more after the first layout pass.
        initViews();
        initControls();
        updateTextSizeLabel();
    }

    private void initControls() {
        setupBrightnessControl();
    }

    /**
     * 初始化APP信息
     */
    private void initViews() {
        mBrightSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new BrightnessLayoutListener());
        tv_version.setText(AppUtils.getVersionName(getContext()));
        try {
            // If getCacheSize throws, the label keeps its layout text.
            tv_cache.setText(CacheUtils.getCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One handler serves five clickable views, dispatched by view id.
     */
    @OnClick({R.id.rl_activity_setting_back,R.id.tv_setTextSize,R.id.rl_app_cancel,R.id.rl_app_about,R.id.rl_app_code})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.rl_activity_setting_back:
                finish();
                break;
            case R.id.rl_app_about:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.rl_app_cancel:
                showClearCacheDialog();//清理缓存
                break;
            case R.id.tv_setTextSize:
                showTextSizeDialog();//字体大小设置
                break;
            case R.id.rl_app_code:
                (new Handler()).postDelayed(new Runnable() { // 延迟显示提示
                    @Override
                    public void run() {
                        Toast.makeText(SettingActivity.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }, 500);
                break;
        }
    }

    /**
     * 初始化亮度设置
     */
    void setupBrightnessControl() {
        // System brightness 0-255 becomes the slider percent, so 128 gives about 0.502. A failed
        // read falls back to 255, a full slider.
        mBrightSeekBar.setPercent(getSystemBrightness() / 255.0f);
        mBrightSeekBar.setOnPercentChangeListener(new CustomBrightControlLayout.OnPercentChangeListener() {
            @Override
            public void onPercentChanged(float percent, boolean isInitial) {
                // The percent goes back to 0-255 with rounding: 0.5 gives Math.round(127.5) = 128.
                // The same value updates this window and the system setting, and the system is
                // switched to manual mode.
                setWindowBrightness(Math.round(percent * 255));
                setSystemBrightness(Math.round(percent * 255));
                setBrightnessMode(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        });
    }

    /**
     * 修改APP亮度
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness is a 0-1 fraction, so 128 becomes about 0.502.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * 获取系统亮度
     */
    private int getSystemBrightness() {
        int systemBrightness = 255;
        try {
            // If the setting can't be read, this throws and the 255 default is kept.
            systemBrightness = Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
        }
        return systemBrightness;
    }

    /**
     * 设置系统亮度
     */
    private void setSystemBrightness(int brightness) {
        try {
            // Android refuses this write without the write-settings permission; the exception is
            // caught and only printed.
            Settings.System.putInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置系统Mode模式
     */
    private void setBrightnessMode(int mode) {
        try {
            Settings.System.putInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE,mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 清楚缓存弹窗
     */
    private void showClearCacheDialog() {
        // A new dialog is built from the dialog_cache layout on each call. It is held in dialog so
        // that both button listeners can dismiss it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.CustomDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cache,null);
        alertDialogBuilder.setView(dialogView);
        cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        confirmButton = (Button) dialogView.findViewById(R.id.btn_confirm);
        dialog = alertDialogBuilder.create();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // The size label is re-read after clearing; an exception in either call skips
                    // the label update.
                    CacheUtils.clearCache(SettingActivity.this);
                    tv_cache.setText(CacheUtils.getCacheSize(SettingActivity.this));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Toast.makeText(SettingActivity.this, "缓存清理成功", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * 显示字体大小设置框
     */
    public void showTextSizeDialog(){
        // Items 0-4 are in the same order as the sizes the click listener stores: 50, 75, 100,
        // 150, 200.
        String[] stringItems = {"小号","中号","默认","大号","特大号"};
        textSizeDialog = new BottomDialog(this, stringItems, null);
        textSizeDialog.setBackgroundAlpha(1f)
                .setLayoutAnimation(null)
                .setDimAmount(0.5f)
                .setMarginTop(0f)
                .setCanceledOnTouchOutside(true)
                .setCornerRadius(10)
                .setTitle("字体大小设置")
                .setTitleColor(Color.parseColor("#333333"))
                .setItemTextColor(Color.parseColor("#333333"))
                .setDividerColor(Color.parseColor("#cfcfcf"))
                .show();
        // The listener is attached after show(). The dialog is kept in textSizeDialog so the
        // listener can dismiss it.
        textSizeDialog.setOnBottomItemClickListener(new OnBottomItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position dismisses the dialog if it is still showing, stores its size under
                // "TEXTSIZE" and shows the matching label. Positions outside 0-4 do nothing.
                switch (position){
                    case 0://小号
                        if (textSizeDialog.isShowing()){
                            textSizeDialog.dismiss();
                        }
                        PreferenceUtils.put("TEXTSIZE",50);
                        tv_setTextSize.setText("小号");
                        break;
                    case 1://中号
                        if (textSizeDialog.isShowing()){
                            textSizeDialog.dismiss();
                        }
                        PreferenceUtils.put("TEXTSIZE",75);
                        tv_setTextSize.setText("中号");
                        break;
                    case 2://默认
                        if (textSizeDialog.isShowing()){
                            textSizeDialog.dismiss();
                        }
                        PreferenceUtils.put("TEXTSIZE",100);
                        tv_setTextSize.setText("默认");
                        break;
                    case 3: //大号
                        if (textSizeDialog.isShowing()){
                            textSizeDialog.dismiss();
                        }
                        PreferenceUtils.put("TEXTSIZE",150);
                        tv_setTextSize.setText("大号");
                        break;
                    case 4: //特大号
                        if (textSizeDialog.isShowing()){
                            textSizeDialog.dismiss();
                        }
                        PreferenceUtils.put("TEXTSIZE",200);
                        tv_setTextSize.setText("特大号");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 更新字体大小标签显示
     */
    private  void updateTextSizeLabel() {
        // Reads "TEXTSIZE" with a default of 100, which maps to the "默认" label. A stored value
        // other than the five known ones leaves the layout's text.
        if((int) PreferenceUtils.get("TEXTSIZE",100) == 50){
            tv_setTextSize.setText("小号");
        }else if((int) PreferenceUtils.get("TEXTSIZE",100) == 75){
            tv_setTextSize.setText("中号");
        }else if((int) PreferenceUtils.get("TEXTSIZE",100) == 100){
            tv_setTextSize.setText("默认");
        }else if((int) PreferenceUtils.get("TEXTSIZE",100) == 150){
            tv_setTextSize.setText("大号");
        }else if((int) PreferenceUtils.get("TEXTSIZE",100) == 200){
            tv_setTextSize.setText("特大号");
        }
    }

    private class BrightnessLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            setupBrightnessControl();
            // Removing itself keeps later layout passes from resetting the slider to the system
            // value.
            mBrightSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
