/*
 * Lets the user choose a web text size on a five-stop slider and previews it on a sample line. The
 * chosen stop index, 0 to 4, is kept in app storage under one key; after the first layout it is
 * read back and mapped to a slider fraction. A user move writes the new index, sets the matching
 * web text size, signals listeners registered under the web view and settings classes, and resizes
 * the sample.
 */
package com.yf.xw.views.activitys.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.download.TextSizeStore;

import com.tencent.smtt.sdk.WebSettings;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.CustomTextSizeControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class TextSizeActivity extends BaseActivity implements CustomTextSizeControlLayout.OnPercentChangeListener {

	// 标题所在位置
	private UniversalTitleLayout titleLayout;

	// 文字大小控制栏
	private CustomTextSizeControlLayout sizeControl;

	// 测试，用于展示文字大小的区域
	private TextView sampleText;

	// 设置标题栏和后退按钮
	private void setupTitleBar() {
		titleLayout.setTitle(R.string.text_size_title);
		titleLayout.setLeftBtnDrawable(R.drawable.back_btn_selector);
		titleLayout.setLeftBtnClickListener(new BackClickListener());
		
		// Runs once after the control's first layout pass and then removes itself, so later
		// layouts do not reapply the stored value.
		this.sizeControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				applyStoredTextSize();
				
				sizeControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	// 绑定View控件和事件监听
	private void bindViews() {
		this.sampleText = findViewById(R.id.tv_sample);

		this.titleLayout = findViewById(R.id.title_layout);

		this.sizeControl = findViewById(R.id.layout_textsize);
		// Slider changes come back to this activity's onPercentChanged.
		this.sizeControl.setOnPercentChangeListener(this);
	}
	
	// 后退键的事件监听
	private class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	// 根据存储的设置，更新控制栏和文字样例
	private void applyStoredTextSize() {
		 // Defaults to index 2. An index outside 0 to 4 leaves the slider unmoved and previews at
		 // 0.5.
		 int ordinal = BaseApplication.getInt("key.web.text.size", 2);
		 
		 float percent = 0.5F;
		 switch (ordinal) {
		 	case 0:
		 		percent = 0F;
		 		this.sizeControl.setPercent(percent);
		 		break;
		 	case 1:
		 		percent = 0.25F;
		 		this.sizeControl.setPercent(percent);
		 		break;
		 	case 2:
		 		percent = 0.5F;
		 		this.sizeControl.setPercent(percent);
		 		break;
		 	case 3:
		 		percent = 0.75F;
		 		this.sizeControl.setPercent(percent);
		 		break;
		 	case 4:
		 		percent = 1F;
		 		this.sizeControl.setPercent(percent);
		 		break;
		 }
		 // The sample scales linearly from 15sp to 19sp: index 3 gives 0.75 * 4 + 15 = 18sp.
		 applyTextSize(percent);
	}

	/** 根据传进来的比例，更改下面文字样例的大小
	 * @param percent 位置(比例)
	 * */
	private void applyTextSize(float percent) {
		// 15sp 到 19sp
		this.sampleText.setTextSize(percent * 4.0F + 15.0F);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must exist before bindViews looks up views, and bindViews must run before
		// setupTitleBar, which uses the title layout and slider it sets.
		setContentView(R.layout.activity_text_size);

		// 绑定View控件和事件监听
		bindViews();

		//设置后退按钮
		setupTitleBar();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Reports the page pause to the analytics SDK, paired with the resume call.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}

	@Override
	public void onPercentChanged(float percent, boolean byUser) {
		// Only user-driven changes are saved and broadcast; other changes are ignored.
		if (byUser) {
			
			// 保存设置并更新字体
			if (percent == 0.0F) {
				// Only the exact stop values are stored, each with the same index that
				// applyStoredTextSize maps back to that fraction.
				BaseApplication.putInt("key.web.text.size", 0);
				TextSizeStore.setTextSize(WebSettings.TextSize.SMALLEST);
			}
			
			if (percent == 0.25F) {
				BaseApplication.putInt("key.web.text.size", 1);
				TextSizeStore.setTextSize(WebSettings.TextSize.SMALLER);
			}
			
			if (percent == 0.5F) {
				BaseApplication.putInt("key.web.text.size", 2);
				TextSizeStore.setTextSize(WebSettings.TextSize.NORMAL);
			}
			
			if (percent == 0.75F) {
				BaseApplication.putInt("key.web.text.size", 3);
				TextSizeStore.setTextSize(WebSettings.TextSize.LARGER);
			}
			
			if (percent == 1.0F) {
				BaseApplication.putInt("key.web.text.size", 4);
				TextSizeStore.setTextSize(WebSettings.TextSize.LARGEST);
			}
			
			// 通知生效
			ListenerRegistry.Listener listener = ListenerRegistry.find(QYWebView.class);
			
			if (listener != null) {
				// The listener gets null; the call itself is the signal.
				listener.onResult(null);
			}
			
			// 通知生效
			listener = ListenerRegistry.find(SettingActivity.class);
			
			if (listener != null) {
				listener.onResult(null);
			}

			applyTextSize(percent);
		}
	}
}
