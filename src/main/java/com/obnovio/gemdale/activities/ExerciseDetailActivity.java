/*
 * Shows one activity record chosen by the "id" intent extra. onStart requests the detail through
 * NetMannager, and onDataLoaded fills the banner, text views, enroll button and WebView from the
 * first returned JDACTIVITY. The favorite toggle sends a JD_ADDCOLLECTION request through Aspx;
 * its reply arrives in onAspxResponse, which sets the toggle from the server's JD_NOYESCOLLECTION
 * value. Enroll opens ExerciseConfirmActivity for a result, and share opens a ShareDialog2 built
 * from the loaded theme and URL. jdactivity stays null until the first load, so the enroll and
 * share handlers check it before use.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.bean.JDACTIVITY;
import com.obnovio.gemdale.dialogs.ShareDialog2;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ExerciseDetailActivity extends AppCompatActivity implements DataSource.Callback<JDACTIVITY>, OnAspxResponseListener {

    /**
     * Stays -1 until onDataLoaded copies JD_NOYESCOLLECTION into it; the favorite click only sends
     * a request when it is 0 or 1, so taps before the data arrives do nothing.
     */
    private int favoriteStatus = -1;//用来存储收藏状态标识，-1默认值
    @BindView(R.id.tgbutton2_exercise_favorite)
    ToggleButton tgbuttonFavorite;
    @BindView(R.id.tv2_exercise_time1)
    TextView tvTime1;

    @BindView(R.id.tv2_exercise_name)
    TextView tvName;


    @BindView(R.id.tv2_exercise_time2)
    TextView tvTime2;
    @BindView(R.id.tv2_exercise_people)
    TextView tvPeople;
    @BindView(R.id.tv2_exercise_loc)
    TextView tvLocation;
    @BindView(R.id.tv2_exercise_status)
    TextView tvStatus;
    @BindView(R.id.webview2_exercise_detail)
    WebView webView;
    @BindView(R.id.progressBar_exercise)
    ProgressBar progressBar;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    private String id;
    JDACTIVITY jdactivity;
    @BindView(R.id.button2_exercise_enroll)
    Button button;

    /**
     * Cleared and refilled on each load, so the reload on every onStart does not append duplicate
     * banner pages.
     */
    private List<String> imageurls = new ArrayList<>();

    @OnClick(R.id.tgbutton2_exercise_favorite)
    void tgbuttonOnClick() {
        if (id == null) return;
        if (favoriteStatus == 0 || favoriteStatus == 1) {//状态有效
            // Sends the token, category "50" and this record's id; the reply is handled in
            // onAspxResponse, with progress shown through onProcessing.
            Aspx.subscribe(this)
                    .params("Token", "JD_COLLECTIONCATEGORY", "JD_RELATIONID")
                    .values(Account.getToken(), "50", id)
                    .type("JD_ADDCOLLECTION")
                    .go();
        }
    }

    @OnClick(R.id.iv2_back_detail_exercise)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.button2_exercise_enroll)
    void goEnroll() {
        if (ViewHelper.isFastClick()) return;//防暴击
        if (jdactivity == null) return;
        if (jdactivity.getJD_NOYESREGISTRATION() == 0) return;//已经报过名了
        Intent intent = new Intent(this, ExerciseConfirmActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", jdactivity.getJD_ACTIVITYTHEME());
        intent.putExtra("time", jdactivity.getJD_STARTDATE());
        intent.putExtra("location", jdactivity.getJD_ACTIVITYADDRESS());
        // The request code is not checked in onActivityResult: any RESULT_OK return shows the
        // submit-success toast.
        startActivityForResult(intent, 666);
    }

    @OnClick(R.id.button2_exercise_share)
    void goShare() {
        if (jdactivity == null) return;//数据未加载
        // Both a theme and a non-empty URL are required; otherwise the tap does nothing.
        if (jdactivity.getJD_ACTIVITYTHEME() != null &&
                jdactivity.getJD_URL() != null &&
                !jdactivity.getJD_URL().isEmpty()) {
            new ShareDialog2.Builder(this).addTitle("活动分享:" + jdactivity.getJD_ACTIVITYTHEME())
                    .addText(jdactivity.getJD_ACTIVITYTHEME())
                    .addUrl(jdactivity.getJD_URL())
                    .build()
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_exercise_detail);
        ButterKnife.bind(this);
        //初始化id
        id = getIntent().getStringExtra("id");
        // Calling finish() inside onCreate makes the system skip onStart, so the detail request
        // never runs without an id; the return also skips initView.
        if (id == null || id.isEmpty()) {
            finish();
            return;
        }
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the record; the progress bar
        // is hidden again in onDataLoaded or onDataNotAvailable.
        NetMannager.JD_ACTIVITYDETAIL(id, this);//网络请求
        progressBar.setVisibility(View.VISIBLE);
    }

    void initView() {
        //开启JavaScript支持
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.loadUrl(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Aspx.cancel();
    }

    @Override
    protected void onDestroy() {
        // The field can already be null after unbinding; the view is stopped, emptied and
        // destroyed before super.onDestroy, and clearing the field makes the null check in
        // onDataLoaded skip any late load.
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    //网络请求结果处理
    @Override
    public void onDataLoaded(String key, List<JDACTIVITY> jdactivities) {
        progressBar.setVisibility(View.GONE);
        if (jdactivities == null || jdactivities.isEmpty()) {//数据为null或者空，说明失败了
            MyApplication.showToast(R.string.toast_data_fail);
            finish();
            return;
        }
        // Only the first record is shown; any further entries are ignored.
        jdactivity = jdactivities.get(0);
        imageurls.clear();
        // The logo getter yields an array, and each element becomes one banner page.
        imageurls.addAll(Arrays.asList(jdactivity.getJD_ACTIVITYLOGO()));
        // Each page inflates R.layout.item2_image and is wrapped in a LocalImageHolderView, which
        // loads its URL with Glide.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item2_image;
            }
        }, imageurls);
        // Example: with 3 URLs the dots are added, moved to the bottom-right corner and the banner
        // starts turning; with 1 URL it stays a still image without dots.
        if (imageurls.size() > 1) {//一张的时候，不显示
            convenientBanner.setPageIndicator(new int[]{R.drawable.melvin_point_normal, R.drawable.melvin_point_check});
            // The indicator container is looked up by id from the root view and given new
            // RelativeLayout params; the margins are pixels, 100 from the right and 80 from the
            // bottom.
            ViewGroup rootGroup = (ViewGroup) convenientBanner.getRootView().findViewById(R.id.loPageTurningPoint);
            RelativeLayout.LayoutParams rInd = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rInd.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rInd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rInd.setMargins(0, 0, 100, 80);
            rootGroup.setLayoutParams(rInd);
            convenientBanner.startTurning();
        }
        // The toggle is checked only for value 1, and the same value is stored so later favorite
        // clicks are allowed.
        tgbuttonFavorite.setChecked(jdactivity.getJD_NOYESCOLLECTION() == 1);
        favoriteStatus = jdactivity.getJD_NOYESCOLLECTION();
        tvName.setText(jdactivity.getJD_ACTIVITYTHEME());
        tvTime1.setText(jdactivity.getJD_STARTDATE());
        tvLocation.setText(jdactivity.getJD_ACTIVITYADDRESS());
        tvPeople.setText(jdactivity.getJD_SIGNUPQTY());
        // Value 1 shows the status as it is; any other value appends the enrolled suffix, so a
        // status S becomes "S(已报名)".
        String status = jdactivity.getJD_ACTIVITYSTATUS() +
                (jdactivity.getJD_NOYESREGISTRATION() == 1 ? "" : "(已报名)");
        tvStatus.setText(status);
        // Only value 1 gets the primary colour and the 我要报名 label; every other value gets grey and
        // 已报名.
        button.setBackgroundColor(getResources().getColor(
                jdactivity.getJD_NOYESREGISTRATION() == 1 ? com.welvivex.common.R.color.colorPrimaryCustomer : com.welvivex.common.R.color.textGrey1));
        button.setText((jdactivity.getJD_NOYESREGISTRATION() == 1 ? "我要报名" : "已报名"));

        if (webView != null) {
            if(!jdactivity.getJD_ACTIVITYINFO().contains("http://") && !jdactivity.getJD_ACTIVITYINFO().startsWith("https://")){
                webView.loadDataWithBaseURL(null, jdactivity.getJD_ACTIVITYINFO(), "text/html", "utf-8", null);

            }else {
                webView.loadUrl(jdactivity.getJD_ACTIVITYINFO());

            }
        }
    }

    @Override
    public void onDataNotAvailable(String key, int errorCode, String msg) {
        // A failed load closes the screen after the toast, as an empty result does.
        progressBar.setVisibility(View.GONE);
        MyApplication.showToast(R.string.toast_data_fail);
        finish();
    }

    //以下是网络请求回调监听
    @Override
    public void onAspxResponse(JsonBean responseBean) {
        if (responseBean == null) {
            // A null reply only shows the generic load-failed toast through onFailure; -1111 is
            // passed as the code.
            onFailure(-1111);//响应体为空
            return;
        }
        // Replies whose result code is not 1 are ignored without any message.
        if (responseBean.getResult().getCode() == 1) {//执行成功
            ArrayList table = responseBean.getTable();
            //当 JD_NOYESCOLLECTION ==1时，说明收藏成功
            boolean collectionIsSuccess = ((Double) ((Map) table.get(0)).get("JD_NOYESCOLLECTION")).doubleValue() == 1.0;
            if (collectionIsSuccess) {
                MyApplication.showToast(R.string.text_collect_success);
            } else MyApplication.showToast(R.string.text_collect_cancel);
            tgbuttonFavorite.setChecked(collectionIsSuccess);
        }
    }

    @Override
    public void onProcessing(boolean isDoing) {
        // Shares the progress bar with the detail load, so a favorite request can show or hide it
        // independently.
        progressBar.setVisibility(isDoing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int errorCode) {
        MyApplication.showToast(com.chad.library.R.string.load_failed);
    }

    //报名成功后提示提交成功
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            MyApplication.showToast(R.string.text_submit_successfully);
    }

    /**
     * A banner page: initView stores the ImageView from the item layout, and updateUI loads each
     * URL into it, so initView must run first.
     */
    static class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv2_item_banner);
        }

        @Override
        public void updateUI(String data) {
            Glide.with(itemView.getContext()).load(data).into(imageView);
        }
    }
}
