/*
 * Shows a light-themed alert with a fixed title, the caller's message and one positive button that
 * only closes it; back also cancels it.
 */
package com.obnovio.gemdale.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.welvivex.gelink.R;

public class AlertDialogUtil {

    public static void tipDialogShow1(Context context , String msg){
        new AlertDialog.Builder(context, R.style.myLightDialog)
                .setTitle("提示")
                .setCancelable(true)
                .setPositiveButton("确定",null)
                .setMessage(msg)
                .show();
    }
}
