// Stand-in for the ZXing Android module's camera scanner: the user types the code the scanner would have read; returns RESULT_OK with extra "code".
package com.google.zxing.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class WeChatCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        EditText input = new EditText(this);
        input.setHint("输入二维码/条形码内容");
        input.setSingleLine(true);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                input.setError("请输入内容");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("code", code));
            finish();
        });
        root.addView(input);
        root.addView(done);
        setContentView(root);
    }
}
