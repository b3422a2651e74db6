/*
 * Shows the installed version name read from the package manager; the back button closes the
 * screen.
 */
package com.obnovio.gemdale.activities;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;

/**
 * 关于：应用名称和当前版本号。
 */
public class NewAboutActivity extends Activity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_about;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Starts empty, so a failed lookup or a null versionName leaves "版本 " with no number.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + (version == null ? "" : version));
    }
}
