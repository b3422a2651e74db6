/*
 * Main customer screen: a four-page ViewPager of fragments driven by a bottom navigation bar, with
 * bar and pager kept in step both ways. In initData it tags crash reports with the user name, logs
 * in again and resyncs base data through the parent's syncBaseData(false), and registers a
 * push-broadcast receiver that jumps to the manager tab and refreshes the pages. It also scans a
 * QR code to submit the account's contact, project and service-center ids with that code. The user
 * can pick a service center, which forces a full logout, and an unread-message badge is shown on
 * the third bottom item.
 */
package com.welvivex.gelink.customer.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.common.util.JPushAliasUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.dialogs.ServiceCenterDialog2;
import com.obnovio.gemdale.fragments.ExerciseFragment;
import com.obnovio.gemdale.interfaces.FragmentRefreshInterface;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.frgs.main.CusTaskMannagerFragment;
import com.welvivex.gelink.customer.frgs.main.SettingFragment;
import com.welvivex.gelink.customer.frgs.main.homeFragment;
import com.welvivex.gelink.employee.activities.login.LoginActivity;
import com.welvivex.gelink.helper.BaseDataHelper;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.card.appuserUpdate;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivityCustomer extends CusSysDateActivity implements BottomNavigationView.OnNavigationItemSelectedListener, CusTaskMannagerFragment.MeassageCountInteraction {
    @BindView(R.id.bottom_navigation_c)
    BottomNavigationView mBottomNavigationView;

    @BindView(R.id.lay_container)
    ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;

    private ServiceCenterDialog2 serviceCenterDialog2;

    public MainActivityCustomer() {
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, MainActivityCustomer.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_customer;
    }

    /**
     * Opens the QR scanner; its reply comes back to onActivityResult under request code 10001.
     */
    public void getCode() {
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent call must come first because it handles request code 98 for the update check.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // The scanned text is read from the code extra and sent to the server by getData.
            String qrCode = data.getStringExtra("code");

            getData(qrCode);
        }
        // Result code 888 from any started screen, whatever the request code, returns to login and
        // closes this screen.
        if (resultCode == 888){
            LoginActivity.show(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this screen and its
        // pages stay alive.
        moveTaskToBack(false);
    }

    void getData(String code) {
        showNotDialog("");
        // The request body is a Table wrapping a one-item list with the current account's contact,
        // project and service-center ids, serialized to JSON and sent together with the scanned
        // code.
        appuserUpdate card = new appuserUpdate();
        card.setNew_contactid(Account.getNew_contactid());
        card.setNew_projectid(Account.getNew_projectid());
        card.setNew_servicecenterid(Account.getServicecenterid());

        List<appuserUpdate> list = new ArrayList<>();
        Table<appuserUpdate> table = new Table<>();
        list.add(card);
        table.setTable(list);
        String json = JsonUtil.toJson(table);
        NetMannager.new_appuserUpdate(0, code, json,new DataSource.Callback(){


            @Override
            public void onDataLoaded(String key, List val) {
                // Both outcomes close the progress dialog before showing their toast.
                dismissDialog();
                MyApplication.showToast("认证成功，请对方重新登陆APP");
            }

            @Override
            public void onDataNotAvailable(String key, int resId, String errorStr) {
                dismissDialog();
                MyApplication.showToast(errorStr);
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Menu ids map to pages as home 0, exercise 1, manager 2, mine 3. onPageSelected uses the
        // same table in reverse, so the two must be changed together.
        switch (item.getItemId()) {
            case R.id.action_exercise:
                viewPager.setCurrentItem(1, true);

                break;
            case R.id.action_home:
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.action_mine:
                viewPager.setCurrentItem(3, true);

                break;
            case R.id.action_mannager:
                viewPager.setCurrentItem(2, true);

        }


        // Returning true lets the bar show the tapped item as selected.
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The order of this list fixes the page indexes used by both navigation handlers.
        List<Fragment> fgLists = new ArrayList<>(4);
        fgLists.add(new homeFragment());
        fgLists.add(new ExerciseFragment());
        fgLists.add(new CusTaskMannagerFragment());
        fgLists.add(new SettingFragment());
        // All four fragments are created up front and returned by position from this fixed list.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }

            @Override
            public int getCount() {
                return fgLists.size();
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every page alive from any position, so switching tabs
        // doesn't recreate a fragment.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Swiping updates the bar to match the page. That selection also fires
                // onNavigationItemSelected, which asks for the page already shown.
                switch (position) {
                    case 0:
                        mBottomNavigationView.setSelectedItemId(R.id.action_home);
                        break;
                    case 1:
                        mBottomNavigationView.setSelectedItemId(R.id.action_exercise);
                        break;

                    case 2:
                        mBottomNavigationView.setSelectedItemId(R.id.action_mannager);
                        break;
                    case 3:
                        mBottomNavigationView.setSelectedItemId(R.id.action_mine);
                        break;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Menu menu = mBottomNavigationView.getMenu();
        // These calls run before the listener is attached below, so they don't move the pager.
        menu.performIdentifierAction(R.id.action_mannager, 2);

        menu.performIdentifierAction(R.id.action_home, 0);

        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

    }

    @Override
    protected void initData() {
        super.initData();

        // Both overloads set the crash-report user id to the account's user name.
        CrashReport.setUserId(Account.getUserName());
        CrashReport.setUserId(this,Account.getUserName());

        // Passing false takes the re-login path in CusSysDateActivity before the version and
        // service-center requests are sent.
        syncBaseData(false);

        initJPush();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, every attached fragment that implements
        // FragmentRefreshInterface is asked to reload.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof FragmentRefreshInterface) {
                FragmentRefreshInterface fragmentRefreshInterface = ((FragmentRefreshInterface) fragmentList.get(i));
                fragmentRefreshInterface.notifyRefresh();
            }
        }


    }

    public void choeseSericeCenter() {

        // Without a project id no dialog is shown; a toast is shown instead.
        if (TextUtils.isEmpty(Account.getProjectId())) {
            MyApplication.showToast("您还未进行身份验证");
            return;
        }


        // The chosen center's id and name are written to Account, then logout2 forces a fresh
        // login.
        serviceCenterDialog2 = new ServiceCenterDialog2(this, new_appuserservicecenter -> {
            Account.setNew_servicecenterid(new_appuserservicecenter.getNew_servicecenterid());
            Account.setNew_servicecenteridname(new_appuserservicecenter.getNew_servicecenteridname());
            logout2();
            MyApplication.showToast("已设置服务中心，请重新登录");
        });

        serviceCenterDialog2.show();


    }

    void logout2() {
        // Local tables and the account session are cleared before the login screen opens, then
        // this screen finishes.
        BaseDataHelper.deleteAllTables();
        Account.loginOut();
        LoginActivity.show(this, false);
        finish();
    }


    @Override
    public void setMessageCount(int count) {
        // The bar's first child is its menu view, and child 2 is the third item. A new badge
        // layout is inflated without attaching, so it is added exactly once below.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.menu_badge, bottomNavigationMenuView, false);

        TextView msg = badge.findViewById(R.id.tv_msg_count);
        msg.setText(String.valueOf(count));
        // A count of zero or less hides the badge; it replaces the badge of the last count.
        msg.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        View old = itemView.findViewById(R.id.tv_msg_count);
        // The found TextView's parent is the root of the previous badge layout, so removing that
        // parent takes the whole old badge off.
        if (old != null) itemView.removeView((View) old.getParent());
        itemView.addView(badge);
    }


    /**
     * Sets the push alias and listens for the MyJPushAction broadcast; the receiver stays
     * registered until onDestroy.
     */
    private void initJPush() {
        JPushAliasUtils.setNewAlias(this);

        //jpush广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("MyJPushAction");
        registerReceiver(jpushReceiver, filter);
    }

    private BroadcastReceiver jpushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("MyJPushAction")) {
                MyApplication.showToast("你有一条新消息");
                // Selecting the manager item also moves the pager to page 2 through the navigation
                // listener; every attached refreshable fragment then reloads.
                if (mBottomNavigationView != null)
                    mBottomNavigationView.setSelectedItemId(R.id.action_mannager);
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i) instanceof FragmentRefreshInterface) {
                        FragmentRefreshInterface fragmentRefreshInterface = ((FragmentRefreshInterface) fragmentList.get(i));
                        fragmentRefreshInterface.notifyRefresh();
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initJPush, which runs from initData.
        unregisterReceiver(jpushReceiver);
    }
}
