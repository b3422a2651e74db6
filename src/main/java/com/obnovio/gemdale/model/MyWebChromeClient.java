/*
 * Shows a page's JavaScript alert, confirm and prompt calls as native AlertDialogs built on the
 * WebView's context, in place of the WebView defaults. Each of these three returns true, which
 * tells WebView the client owns the dialog and its JsResult. The remaining overrides only delegate
 * to WebChromeClient.
 */
package com.obnovio.gemdale.model;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class MyWebChromeClient extends WebChromeClient {

	@Override
	public void onCloseWindow(WebView window) {
	    super.onCloseWindow(window );
	}

	@Override
	public boolean onCreateWindow(WebView view,boolean isDialog,boolean isUserGesture,Message resultMsg) {
		return super.onCreateWindow(view,isDialog,isUserGesture,resultMsg);
	}

	@Override
	public boolean onJsAlert(final WebView view, String url, String message, final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog);
		builder.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
		// Returning true consumes every key, including back, so the dialog closes only through its
		// button.
		DialogInterface.OnKeyListener keylistener=(dialog, keyCode, event) -> {
			// 消费所有按键事件，按键不能关闭对话框
			return true;
		};
		builder.setOnKeyListener(keylistener);
		builder.setCancelable(false);

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

		// The result is confirmed right after show, so the script resumes without waiting for the
		// user to press the button.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,JsResult result) {
		return super.onJsBeforeUnload(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog);
		// Positive confirms and neutral cancels, so the script's confirm() receives true or false.
		builder.setTitle("提示").setMessage(message).setPositiveButton("确定", (dialog, which) -> result.confirm())
				.setNeutralButton("取消", (dialog, which) -> result.cancel());
		// Any other cancellation of the dialog also cancels the result, so the JsResult is not
		// left pending in that case.
		builder.setOnCancelListener(dialog -> result.cancel());

		// This uses the same key swallowing as onJsAlert, so back cannot dismiss this dialog.
		DialogInterface.OnKeyListener keylistener=(dialog, keyCode, event) -> {
			// 消费所有按键事件，按键不能关闭对话框
			return true;
		};
		builder.setOnKeyListener(keylistener);
		AlertDialog builder1 = builder.create();
		builder1.show();

		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,String defaultValue, final JsPromptResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog);
		builder.setTitle("提示").setMessage(message);
		EditText et = new EditText(view.getContext());
		et.setSingleLine();
		// The field starts with the page's default value; confirming passes back the edited text,
		// and cancelling makes prompt() return null.
		et.setText(defaultValue);
		builder.setView(et)
				.setPositiveButton("确定", (dialog, which) -> result.confirm(et.getText().toString()))
				.setNeutralButton("取消", (dialog, which) -> result.cancel());
		builder.setOnCancelListener(dialog -> result.cancel());
		DialogInterface.OnKeyListener keylistener=(dialog, keyCode, event) -> {
			// 消费所有按键事件，按键不能关闭对话框
			return true;
		};
		builder.setOnKeyListener(keylistener);
		AlertDialog builder1 = builder.create();
		builder1.show();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
	
		super.onReceivedTitle(view, title);
	}

	@Override
	public void onRequestFocus(WebView view) {
		super.onRequestFocus(view);
	}
}
