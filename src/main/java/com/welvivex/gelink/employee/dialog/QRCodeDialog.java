/*
 * Static helpers that each build and show a new dialog holding a QR code for the given string,
 * with the app logo drawn on top. The dialog is 60% of the screen width. The QR bitmap is a square
 * of that width, and the dialog closes on an outside touch. The three overloads differ only in
 * extras. One adds cancel and dismiss listeners, and one uses a layout with a text caption below
 * the code.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.common.QRImage.QRImageFactor;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.utils.UiTool;

public class QRCodeDialog {

    public static void show(Context context, String qRStr){
        View laQrCode = LayoutInflater.from(context).inflate(R.layout.la_qrcode,null);
        ImageView qrCode = laQrCode.findViewById(R.id.ig_qrcode);
         // The same width is used for the dialog and for both sides of the QR bitmap, so the code
         // fills the dialog's width.
         int dialogw =  (int) (UiTool.getScreenWidth(context) * 0.6);
        MyDialog myDialog = new MyDialog(context, dialogw, 0, laQrCode, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(true);
        Bitmap bitmap = QRImageFactor.createQRImage(qRStr, dialogw, dialogw);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(),R.mipmap.gelink_logo);
        // addLogo combines the generated code with the decoded logo resource, and the result is
        // what the ImageView shows.
        qrCode.setImageBitmap(QRImageFactor.addLogo(bitmap,logo));
        myDialog.show();
    }
    /**
     * Same as the two-argument form, plus caller listeners for cancel and dismiss; cancel is also
     * reached by tapping outside.
     */
    public static void show(
            Context context,
            String qRStr,
            DialogInterface.OnCancelListener onCancelListener  ,
            DialogInterface.OnDismissListener onDismissListener
    ){
        View laQrCode = LayoutInflater.from(context).inflate(R.layout.la_qrcode,null);
        ImageView qrCode = laQrCode.findViewById(R.id.ig_qrcode);
        int dialogw =  (int) (UiTool.getScreenWidth(context) * 0.6);
        MyDialog myDialog = new MyDialog(context, dialogw, 0, laQrCode, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(true);
        Bitmap bitmap = QRImageFactor.createQRImage(qRStr, dialogw, dialogw);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(),R.mipmap.gelink_logo);
        qrCode.setImageBitmap(QRImageFactor.addLogo(bitmap,logo));
        myDialog.setOnCancelListener(onCancelListener);
        myDialog.setOnDismissListener(onDismissListener);
        myDialog.show();
    }

    /**
     * Uses the la2_qrcode layout, which has a caption view filled with desc.
     */
    public static void show(Context context, String qRStr,String desc){
        View laQrCode = LayoutInflater.from(context).inflate(R.layout.la2_qrcode,null);
        ImageView qrCode = laQrCode.findViewById(R.id.ig_qrcode);
        TextView tvDesc = laQrCode.findViewById(R.id.tv_qrcode);
        tvDesc.setText(desc);
        int dialogw =  (int) (UiTool.getScreenWidth(context) * 0.6);
        MyDialog myDialog = new MyDialog(context, dialogw, 0, laQrCode, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(true);
        Bitmap bitmap = QRImageFactor.createQRImage(qRStr, dialogw, dialogw);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(),R.mipmap.gelink_logo);
        qrCode.setImageBitmap(QRImageFactor.addLogo(bitmap,logo));
        myDialog.show();
    }


}
