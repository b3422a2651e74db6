/*
 * Shows a tabbed list of release passes, with one ReleasepassFragment per status filter. The user
 * can narrow the visible tab by a date range, or open a single pass by scanning a QR code.
 * initviewPage builds the fragments and their titles in matching order and wires them to the
 * ViewPager and TabLayout. The page-change listener keeps pageSelected in step, so the date
 * popup's callback reaches the fragment now on screen. A scan result comes back through
 * onActivityResult, which looks the code up over the network and opens ReleasepassDetailsActivity
 * on the first match.
 */
package com.welvivex.gelink.employee.activities.home.Releasepass;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;
import com.welvivex.gelink.employee.frgs.releasepass.ReleasepassFragment;
import com.welvivex.gelink.model.card.Releasepass;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassActivity extends Activity {


    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    /**
     * Fragments in tab order; index i must line up with titles index i and with pageSelected.
     */
    private List<ReleasepassFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index of the tab on screen, starting at the first tab; only onPageSelected changes it, so it
     * stays 0 until the user switches tabs.
     */
    private int pageSelected=0;

    public static void show(Context context){
        context.startActivity(new Intent(context,ReleasepassActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must run before the popup is built, because the popup's callback indexes fragments,
        // which initviewPage fills.
        initviewPage();
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String starttime, String endtime) {
                // Only the fragment on the visible tab reloads; for example, with the third tab
                // selected, pageSelected is 2 and fragments.get(2) receives the range.
                fragments.get(pageSelected).getDataBydate(starttime,endtime);
            }
        };

    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }

    @OnClick(R.id.qr_code)
    void callQRCode(){
        // Request code 10001 is matched in onActivityResult, and the scanner is expected to return
        // the decoded text under the "code" extra.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class),10001);
    }

    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    void initviewPage(){
        fragments=new ArrayList<>();
        // An empty status argument pairs with the first title; each of the other four passes one
        // status code, in the same order as the titles added below.
        fragments.add(ReleasepassFragment.getInstance(""));
        fragments.add(ReleasepassFragment.getInstance("100000002"));
        fragments.add(ReleasepassFragment.getInstance("100000003"));
        fragments.add(ReleasepassFragment.getInstance("100000004"));
        fragments.add(ReleasepassFragment.getInstance("100000005"));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("待放行");
        titles.add("已放行");
        titles.add("未放行");


        mPagerAdapter = new FixedPagerAdapter<ReleasepassFragment>(getSupportFragmentManager(), fragments,titles);
        // A limit equal to the fragment count keeps all five pages alive, so each fragment's
        // loaded data and date filter survive tab switches.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is handled; a cancelled scan or any other
        // request code does nothing.
        if (requestCode == 10001&&resultCode==RESULT_OK) {
            String text = data.getStringExtra("code");
            getRelease(text);
        }
    }

    void getRelease(String code){
        showNotDialog("");
        // Passes 1, 1 and the scanned code with the other four filters null, the same call the
        // details screen uses to reload one pass; only the first returned pass is opened.
        NetMannager.new_releasepassList(1, 1, code,null,null,null,null, new DataSource.Callback<Releasepass>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                // The loading dialog opened by showNotDialog is closed on both the failure and the
                // success path.
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List<Releasepass> list) {
                dismissDialog();
                if(list!=null&&list.size()>0){
                    Releasepass releasepass=list.get(0);
                    ReleasepassDetailsActivity.show(ReleasepassActivity.this,releasepass);
                }else {
                    MyApplication.showToast("未查找到该放行条");
                }
            }
        });


    }

}
