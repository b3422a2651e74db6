package com.welvivex.gelink.employee.activities;

import android.content.Context;
import android.content.Intent;

import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.activities.home.Releasepass.ReleasepassActivity;
import com.welvivex.gelink.employee.activities.home.servicerequest.ServicerequestActivity;
import com.welvivex.gelink.employee.frgs.visitor.VisitorFragment;

/**
 * The staff main screen: the visitor list and the entries to the staff jobs. It runs the base-data
 * sync when it is created.
 */
public class MainActivityEmployee extends BaseSyncDataActivity2 {

    public static void show(Context context) {
        Intent intent = new Intent(context, MainActivityEmployee.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_employee;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        findViewById(R.id.la_releasepass).setOnClickListener(v -> ReleasepassActivity.show(this));
        findViewById(R.id.la_servicerequest).setOnClickListener(v -> ServicerequestActivity.show(this));
        findViewById(R.id.la_setting).setOnClickListener(v -> SettingActivity.show(this));
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null) {
            VisitorFragment visitorFragment = VisitorFragment.getInstance("");
            getSupportFragmentManager().beginTransaction().add(R.id.lay_container, visitorFragment).commit();
            // The page is shown at once, as a pager tells its current page.
            visitorFragment.setUserVisibleHint(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getLoginData();
    }
}
