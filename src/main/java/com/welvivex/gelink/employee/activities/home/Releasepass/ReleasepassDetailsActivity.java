/*
 * Shows one release pass in detail: applicant, vehicle, remark, confirmation data, photos and
 * goods lines. It offers the approve, allow and refuse actions that fit the pass's status and the
 * signed-in account. The pass arrives either as a Parcelable in the intent or as an id, and in the
 * id case getRelease fetches it. initViewData fills the views from releasepass, and
 * getReleaseGoods loads the goods by releasepassid; initData runs both only once releasepass is
 * set. After an approval or confirmation succeeds, getRelease reloads the pass and calls initData
 * again, so the screen shows the new status.
 */
package com.welvivex.gelink.employee.activities.home.Releasepass;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.adapter.PhotoAdapter;
import com.welvivex.gelink.employee.adapter.ReleasepassGoodsAdapter;
import com.welvivex.gelink.employee.dialog.ReleaseconfirmAdalog;
import com.welvivex.gelink.employee.widget.InnerRecycleView;
import com.welvivex.gelink.helper.PhotoHelper;
import com.welvivex.gelink.mannager.FullyLinearLayoutManager;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.api.baseData.ReleasepassConfirm;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.utils.JsonUtil;
import com.welvivex.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassDetailsActivity extends Activity {
    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.tx_appusername)
    TextView tx_appusername;
    @BindView(R.id.tx_phone)
    TextView tx_phone;
    @BindView(R.id.tx_car_number)
    TextView tx_car_number;
    @BindView(R.id.tx_remark)
    TextView tx_remark;
    @BindView(R.id.excute_man)
    TextView excute_man;
    @BindView(R.id.tx_excute_time)
    TextView tx_excute_time;
    @BindView(R.id.result_content)
    TextView result_content;
    @BindView(R.id.ir_goods)
    InnerRecycleView innerRecycleView;
    @BindView(R.id.ig_pass_status)
    ImageView ig_pass_status;
    @BindView(R.id.re_photos)
    RecyclerView re_photos;
    @BindView(R.id.re_photos_result)
    RecyclerView re_photos_result;
    @BindView(R.id.la_is_compete)
    View la_is_compete;
    @BindView(R.id.compete_excute)
    View la_compete_excute;
    @BindView(R.id.agree)
    View agree;
    @BindView(R.id.new_billstatusname)
    TextView new_billstatusname;
    /**
     * These lists are shared with their adapters; they are cleared and refilled in place and the
     * adapter is then notified, so the list objects must never be replaced.
     */
    private List<ReleasepassGoods> releasepassGoodsList;
    private ReleasepassGoodsAdapter releasepassGoodsAdapter;
    /**
     * This is the key for every network call here; it is set from the parcelled pass or from the
     * intent extra.
     */
    private String releasepassid;//放行条ID
    private Releasepass releasepass;//放行条信息
    private ReleaseconfirmAdalog releaseconfirmAdalog;//放行确认弹窗
    private List<String> photoList;
    private List<String> photoResultList;
    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapterResult;

    /**
     * There are two entry points: pass the full object to render at once, or pass only the id so
     * the screen loads the pass itself.
     */
    public static void show(Context context, Releasepass releasepass) {
        Intent intent = new Intent(context, ReleasepassDetailsActivity.class);
        intent.putExtra("releasepass", releasepass);
        context.startActivity(intent);
    }

    public static void show(Context context, String releasepassid) {
        Intent intent = new Intent(context, ReleasepassDetailsActivity.class);
        intent.putExtra("releasepassid", releasepassid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        releasepassGoodsList = new ArrayList<>();
        photoList = new ArrayList<>();
        photoResultList = new ArrayList<>();
        // The dialog hands the filled-in confirmation back to sendComfit.
        releaseconfirmAdalog = new ReleaseconfirmAdalog(this, this::sendComfit);
        releasepassGoodsAdapter = new ReleasepassGoodsAdapter(this, releasepassGoodsList);
        // Both photo grids use the same key string, but each one shows its own list.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_photos, photoList, "new_releasepassImg");
        photoAdapterResult = PhotoHelper.setPhotoAdapter(this, re_photos_result, photoResultList, "new_releasepassImg");
        innerRecycleView.setLayoutManager(new FullyLinearLayoutManager(this));
        innerRecycleView.setAdapter(releasepassGoodsAdapter);
        // This chooses the load path. With a parcelled pass, the id comes from it and initData
        // renders straight away. Otherwise releasepass stays null, initData renders nothing, and
        // getRelease fills it in later.
        releasepass = (Releasepass) getIntent().getParcelableExtra("releasepass");
        if (releasepass != null) {
            releasepassid = releasepass.getNew_releasepassid();
        } else {
            releasepassid = getIntent().getStringExtra("releasepassid");
            getRelease();
        }


    }

    @Override
    protected void initData() {
        super.initData();
        // Skipped while releasepass is null, so an id-only launch shows empty views until
        // getRelease answers.
        if (releasepass != null) {
            initViewData();
            getReleaseGoods();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the confirm dialog along with its requestCode.
        releaseconfirmAdalog.getPhoto(requestCode, data);

    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.tx_allow)
    void onAllow() {
        // The flag is true here and false in onRefuse; the dialog receives it together with the
        // loaded pass's id.
        releaseconfirmAdalog.show(releasepass.getNew_releasepassid(), true);
    }

    @OnClick(R.id.tx_refuse)
    void onRefuse() {
        releaseconfirmAdalog.show(releasepass.getNew_releasepassid(), false);
    }

    @OnClick(R.id.agree)
    void agree() {
        showNotDialog("正在提交数据");
        // On success the pass is fetched again, so the status and the buttons reflect the
        // approval.
        NetMannager.new_releasepassappuserApprove(releasepassid, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dismissDialog();
                MyApplication.showToast("审批通过");
                getRelease();
            }
        });
    }


    void initViewData() {
        String status = releasepass.getNew_billstatus();
        // The status string is mapped to an index first. An unlisted status leaves i at -1, so no
        // case of the second switch runs and la_is_compete keeps whatever visibility it had.
        int i = -1;
        // Both action views are hidden at the start of every call, so a reload after a status
        // change removes buttons that no longer apply.
        agree.setVisibility(View.GONE);
        la_compete_excute.setVisibility(View.GONE);
        switch (status) {
            case "100000000":
                i = 0;
                break;
            case "100000001":
                i = 1;
                break;
            case "100000002"://待审批
                i = 2;
                break;
            case "100000003"://待放行
                i = 3;
                break;
            case "100000004"://已放行
                i = 4;
                break;
            case "100000005"://未放行
                i = 5;
                break;
        }
        switch (i) {
            case 0:
                la_is_compete.setVisibility(View.GONE);

                break;
            case 1:
                la_is_compete.setVisibility(View.GONE);
                break;
            case 2:
                // The approve button appears only when the signed-in user's id equals the pass's
                // new_appuser2id.
                if (Account.getNew_appuserid().equals(releasepass.getNew_appuser2id()))
                    agree.setVisibility(View.VISIBLE);
                la_is_compete.setVisibility(View.GONE);
                break;
            case 3:
                la_is_compete.setVisibility(View.GONE);
                String rolecode = Account.getRolecode();
                // la_compete_excute is shown only when the role code is one of the two listed
                // values and the business value matches; for any other account it stays hidden.
                if (("2000".equals(rolecode) || "2001".equals(rolecode)) && "100000000".equals(Account.getNew_business()))
                    la_compete_excute.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Statuses 4 and 5 show the result block, and the image tells the two apart.
                la_is_compete.setVisibility(View.VISIBLE);
                ig_pass_status.setImageResource(R.mipmap.releaseepass_pass);
                break;
            case 5:
                la_is_compete.setVisibility(View.VISIBLE);
                ig_pass_status.setImageResource(R.mipmap.releaseepass_un_pass);
                break;
        }
        new_billstatusname.setText(releasepass.getNew_billstatusname());
        tx_company.setText(releasepass.getNew_contactidname());
        tx_appusername.setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());//备注
        excute_man.setText(releasepass.getNew_appuser1idname());//放行确认人
        tx_excute_time.setText(releasepass.getNew_lettime());//放行时间
        result_content.setText(releasepass.getNew_feedbackcontent());//放行结果
        // The picture field is split with StringUtil.splitStringSharp. A null or empty result
        // hides the grid instead of showing an empty one.
        List<String> list = StringUtil.splitStringSharp(releasepass.getNew_picture());
        if (list != null && list.size() > 0) {
            photoList.clear();
            photoList.addAll(list);
            photoAdapter.notifyDataSetChanged();
            re_photos.setVisibility(View.VISIBLE);
        } else {
            re_photos.setVisibility(View.GONE);
        }
        List<String> list2 = StringUtil.splitStringSharp(releasepass.getNew_feedbackpicture());
        if (list2 != null && list2.size() > 0) {
            photoResultList.clear();
            photoResultList.addAll(list2);
            photoAdapterResult.notifyDataSetChanged();
            re_photos_result.setVisibility(View.VISIBLE);
        } else {
            re_photos_result.setVisibility(View.GONE);
        }
    }

    void getReleaseGoods() {
        NetMannager.new_releasepasslineList(releasepassid, new DataSource.Callback<ReleasepassGoods>() {

            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> list) {
                // A null or empty goods list only hides the view; any earlier contents stay in the
                // list, unseen.
                if (list != null && list.size() > 0) {
                    releasepassGoodsList.clear();
                    releasepassGoodsList.addAll(list);
                    releasepassGoodsAdapter.notifyDataSetChanged();
                    innerRecycleView.setVisibility(View.VISIBLE);
                } else {
                    innerRecycleView.setVisibility(View.GONE);
                }
            }

        });

    }

    void sendComfit(ReleasepassConfirm releasepassConfirm) {
        // The single confirmation is wrapped in a one-element list inside a Table and serialised
        // with JsonUtil; that JSON string is what new_releasepassConfirm receives.
        List<ReleasepassConfirm> releasepassConfirms = new ArrayList<>();
        releasepassConfirms.add(releasepassConfirm);
        Table<ReleasepassConfirm> tables = new Table<>();
        tables.setTable(releasepassConfirms);
        String params = JsonUtil.toJson(tables);
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassConfirm(params, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                // The dialog closes only on success, so after a failed submit it stays open with
                // the user's input.
                releaseconfirmAdalog.dismiss();
                dismissDialog();
                MyApplication.showToast("提交成功");
                getRelease();
            }
        });

    }

    void getRelease() {
        // This is the same query as the scan lookup in ReleasepassActivity, here keyed by
        // releasepassid; the first result replaces releasepass.
        NetMannager.new_releasepassList(1, 1, releasepassid, null, null, null, null, new DataSource.Callback<Releasepass>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                // On failure two toasts appear: the server message, then a generic refresh-failed
                // note. The previously shown data stays on screen.
                MyApplication.showToast(msg);
                MyApplication.showToast("刷新界面失败");
            }

            @Override
            public void onDataLoaded(String tag, List<Releasepass> list) {
                if (list != null && list.size() > 0) {
                    releasepass = list.get(0);
                    // initData re-runs initViewData and getReleaseGoods for the new object.
                    initData();
                } else {
                    MyApplication.showToast("未查找到该放行条");
                }
            }
        });
    }

}
