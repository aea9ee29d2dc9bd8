/*
 * Builds two confirm/cancel AlertDialog builders for network warnings: one for no connection, and
 * one warning that a non-WiFi network may incur data charges. Callers must create or show the
 * returned builder themselves, and only the confirm button runs the given listener.
 */
package com.video.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {
	public static AlertDialog.Builder createNetworkUnavailableDialog(Context context, DialogInterface.OnClickListener okListener){
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("网络提醒");
		dialog.setMessage("当前网络不可用，请检查网络链接");
		dialog.setNegativeButton("取消", null);
		dialog.setPositiveButton("确定", okListener);
		return dialog;
	}
	
	public static AlertDialog.Builder createMobileDataWarningDialog(Context context, DialogInterface.OnClickListener okListener){
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("网络提醒");
		dialog.setMessage("非WIFI下可能产生流量资费");
		dialog.setNegativeButton("取消", null);
		dialog.setPositiveButton("确定", okListener);
		return dialog;
	}
}
