/*
 * Shows a QR code image built from a server response, or a not-open image when no code can be
 * shown. onStart sends a "QRCode" request with the account token through Aspx, with this activity
 * as listener. onProcessing shows or hides the spinner, onAspxResponse checks the result and draws
 * the code with a logo, and onFailure shows the fallback. onStop calls Aspx.cancel and frees the
 * bitmaps, so each return to the screen requests and draws again.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.common.QRImage.QRImageFactor;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.utils.UiTool;

import java.util.List;

/**
 * 门禁二维码
 */
public class SecuredEntryActivity extends AppCompatActivity implements OnAspxResponseListener<LinkedTreeMap<String, String>> {
    @BindView(R.id.iv2_secured_qrcode)
    ImageView imageQrCode;
    @BindView(R.id.progressBar_secure_entry)
    ProgressBar progressBar;
    @BindView(R.id.tv2_secured_not_open)
    TextView tvNotOpen;
    /**
     * Bitmaps are kept in fields so onStop can recycle them.
     */
    Bitmap logoBitmap;
    Bitmap qr_bitMap;
    Bitmap qr_img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_secured_entry);
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Aspx.subscribe(this)
                .params("Token")
                .values(Account.getToken())
                .type("QRCode")
                .go();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The ImageView is cleared before recycling, since drawing a recycled bitmap throws.
        imageQrCode.setImageBitmap(null);
        if (qr_bitMap != null) {
            qr_bitMap.recycle();
        }
        if (logoBitmap != null) {
            logoBitmap.recycle();
        }
        if (qr_img != null) {
            qr_img.recycle();
        }

        Aspx.cancel();

    }

    @OnClick(R.id.tv2_secured_to_record)
    void showRecordActivity() {
        startActivity(new Intent(this, SecuredEntryRecordActivity.class));
    }

    @OnClick(R.id.v2_secured_back)
    void goFinish() {
        finish();

    }

    @Override
    public void onProcessing(boolean pro) {
        progressBar.setVisibility(pro ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAspxResponse(JsonBean<LinkedTreeMap<String, String>> response) {

        // -98 and -97 only mark which check failed; onFailure does not read errNo, so every
        // failure path ends in the same not-open display.
        if (response == null || response.getResult() == null) {
            onFailure(-98);
            return;
        }
        // Any result code other than 1 counts as failure, with the server message shown in a toast
        // first.
        if (response.getResult().getCode() != 1) {

            MyApplication.showToast(response.getResult().getMesseges() + ",生成二维码图片失败");
            onFailure(response.getResult().getCode());
            return;

        }
        List<LinkedTreeMap<String, String>> table = response.getTable();
        if (table == null || table.isEmpty()) {
            onFailure(-97);
            return;
        }
        // Only the first row's "qrcode" entry is used; any further rows are ignored.
        String qrCode = table.get(0).get("qrcode");
        // The square side is 60% of the screen width, e.g. a 1080 px wide screen gives a 648 px
        // square.
        int screenWidth = (int) (UiTool.getScreenWidth(this) * 0.6);
        qr_img = QRImageFactor.createQRImage(qrCode, screenWidth, screenWidth);

        logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.gelink_logo2);
        // The logo is decoded again on every response and combined onto the QR image before
        // display.
        qr_bitMap = QRImageFactor.addLogo(qr_img, logoBitmap);
        imageQrCode.setImageBitmap(qr_bitMap);
        tvNotOpen.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(int errNo) {
        imageQrCode.setImageResource(R.drawable.icon2_not_open);
        tvNotOpen.setVisibility(View.VISIBLE);
    }

}
