/*
 * Gathers a new release-pass request (contact phone, car number, remark, goods rows and photos)
 * and sends it as one JSON payload. submitData checks the phone and every goods name, wraps the
 * single header record and the goods list in a Table2, and posts it through NetMannager. On
 * success the photo paths are saved as pending uploads and UpFileService.start is called. The
 * screen then finishes with RESULT_OK, adding the new record's id when the server returns one.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.bean.ReleasePassInfo;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.adapter.TakePhotoHelper;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.adapter.ReleaseGoodsAddtAdapter;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.model.api.Table2;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.gelink.model.db.UploadPhoto;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReleasepassAddActivity extends Activity {
    /**
     * ReleasepassActivity compares against this in onActivityResult to recognise a return from
     * this screen.
     */
    public static final int REQUESTT_CODE = 1351;

    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.tx_appusername)
    TextView tx_appusername;
    @BindView(R.id.tx_phone)
    EditText tx_phone;
    @BindView(R.id.tx_car_number)
    EditText tx_car_number;
    @BindView(R.id.tx_remark)
    EditText tx_remark;
    @BindView(R.id.ir_goods)
    RecyclerView ir_goods;
    @BindView(R.id.re_photos)
    RecyclerView re_photos;
    private TakePhotoHelper takePhotoHelper;
    private ReleaseGoodsAddtAdapter releasepassGoodsAdapter;

    /**
     * Started for a result, so the caller receives whatever submitData's success callback sets
     * before finish.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ReleasepassAddActivity.class);
        activity.startActivityForResult(intent, REQUESTT_CODE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_add;
    }

    @OnClick(R.id.add_goods)
    void addGoods() {
        releasepassGoodsAdapter.addData();
    }

    @OnClick(R.id.submit)
    void submit() {
        submitData();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The helper owns the photo list shown in re_photos; submitData and the success callback
        // read that list back.
        takePhotoHelper = new TakePhotoHelper(this, re_photos,5);
        releasepassGoodsAdapter = new ReleaseGoodsAddtAdapter(this);
        ir_goods.setAdapter(releasepassGoodsAdapter);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));
        // Company, user name and phone are prefilled from Account; only the phone is an editable
        // field here and may be changed before submit.
        tx_company.setText(Account.getNew_contactidname());
        tx_appusername.setText(Account.getNew_username());
        tx_phone.setText(Account.getNew_mobile());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the photo helper whatever its request code; an exception is
        // caught, shown as a toast and reported through Bugly, so a failed photo pick does not end
        // the screen.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            takePhotoHelper.addPhoto(requestCode,"",data);
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.showToast("添加图片时遇到错误");
            CrashReport.postCatchedException(e);
        }
    }

    void submitData() {
        Releasepass releasepass = new Releasepass();
        // The phone is the only required header field; car number and remark may be empty strings.
        if (TextUtils.isEmpty(tx_phone.getText().toString())) {
            MyApplication.showToast("请填联系电话");
            return;
        }
        releasepass.setNew_contactid(Account.getNew_contactid());
        releasepass.setNew_appuserid(Account.getNew_appuserid());
        releasepass.setNew_applyphone(tx_phone.getText().toString());
        releasepass.setNew_carno(tx_car_number.getText().toString());
        releasepass.setNew_remark(tx_remark.getText().toString());
        releasepass.setNew_picture(takePhotoHelper.getImageListString());
        // The apply time comes from the device clock, formatted by DateUtil.
        releasepass.setNew_applytime(DateUtil.date2Str(new Date(System.currentTimeMillis())));

        List<Releasepass> releasepasses = new ArrayList<>();
        releasepasses.add(releasepass);

        List<ReleasepassGoods> releasepassGoods = releasepassGoodsAdapter.getData();
        // At least one goods row is needed and every row must have a non-empty name; the first
        // failing row stops the submit with the same toast.
        if (releasepassGoods == null || releasepassGoods.isEmpty()) {
            MyApplication.showToast("请把放行物品填写完整");
            return;
        }
        for (ReleasepassGoods releasepassGood : releasepassGoods) {
            if (releasepassGood.getNew_name().isEmpty()) {
                MyApplication.showToast("请把放行物品填写完整");
                return;
            }
        }

        Table2 table2 = new Table2();
        table2.setTable(releasepasses);
        table2.setTable1(releasepassGoods);

        // Table2 carries the header list in table and the goods list in table1, so one JSON body
        // holds both.
        String json = JsonUtil.toJson(table2);

        // The dialog stays up until one of the two callbacks dismisses it.
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassAdd(json, new DataSource.Callback<ReleasePassInfo>() {
            @Override
            public void onDataNotAvailable(String code, int strRes, String o) {
                dismissDialog();
                MyApplication.showToast(o);
            }

            @Override
            public void onDataLoaded(String message, List<ReleasePassInfo> resultInfo) {
                // Photos are queued only once the server has accepted the record, so a failed post
                // leaves nothing waiting to upload.
                for (String str : takePhotoHelper.getImageList()) {
                    //未上传的的图片加入到上传队列
                    UploadPhoto photo = new UploadPhoto(str, "new_releasepassImg", false);
                    photo.save();
                }
                UpFileService.start(ReleasepassAddActivity.this);
                dismissDialog();

                // With no result rows the caller gets RESULT_OK without data and does not open
                // details; otherwise the first row's id goes out as the "id" extra.
                if (resultInfo.isEmpty()) {
                    setResult(RESULT_OK);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", resultInfo.get(0).getNew_releasepassid());
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

    }

}
