/*
 * Edits an existing release pass. It reads the pass from the intent extra, fills the phone, car
 * number, remark and photo fields from it, and fetches the pass's goods lines from the server into
 * the goods adapter. On submit it writes the edited fields back into the same object and sends the
 * pass and its goods together as one JSON payload. Only after the server accepts the update are
 * the photos not already on the pass queued for upload; the upload service is then started and the
 * screen returns RESULT_OK.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.adapter.TakePhotoHelper;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.adapter.ReleaseGoodsAddtAdapter;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.model.api.Table2;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.gelink.model.db.UploadPhoto;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 修改新建状态的放行条：电话、车牌、备注、物品和照片，提交成功后以 RESULT_OK 返回详情页。
 */
public class ReleasepassUpdateActivity extends Activity {
    /**
     * The pass being edited, taken from the "releasepass" extra. submitData changes this object in
     * place before sending it.
     */
    private Releasepass releasepass;
    private EditText tx_phone;
    private EditText tx_car_number;
    private EditText tx_remark;
    private TakePhotoHelper takePhotoHelper;
    private ReleaseGoodsAddtAdapter goodsAdapter;

    /**
     * Opened for a result so the caller learns through RESULT_OK that the pass was changed.
     */
    public static void show(Activity activity, Releasepass releasepass, int requestCode) {
        Intent intent = new Intent(activity, ReleasepassUpdateActivity.class);
        intent.putExtra("releasepass", releasepass);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_update;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        releasepass = getIntent().getParcelableExtra("releasepass");
        // With no pass there is nothing to edit, so the screen closes. initData repeats the same
        // null check because it still runs after this early return.
        if (releasepass == null) {
            finish();
            return;
        }
        tx_phone = findViewById(R.id.tx_phone);
        tx_car_number = findViewById(R.id.tx_car_number);
        tx_remark = findViewById(R.id.tx_remark);
        RecyclerView ir_goods = findViewById(R.id.ir_goods);
        // The photo grid holds at most 5 pictures.
        takePhotoHelper = new TakePhotoHelper(this, findViewById(R.id.re_photos), 5);
        goodsAdapter = new ReleaseGoodsAddtAdapter(this);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));
        ir_goods.setAdapter(goodsAdapter);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.add_goods).setOnClickListener(v -> goodsAdapter.addData());
        findViewById(R.id.submit).setOnClickListener(v -> submitData());

        ((TextView) findViewById(R.id.tx_company)).setText(releasepass.getNew_contactidname());
        ((TextView) findViewById(R.id.tx_appusername)).setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());
        // 照片是申请时本机保存的文件，按文件名找回
        takePhotoHelper.setImageListByString(releasepass.getNew_picture());
    }

    @Override
    protected void initData() {
        super.initData();
        // Skips the goods request when initWidget closed the screen for a missing pass.
        if (releasepass == null) return;
        NetMannager.new_releasepasslineList(releasepass.getNew_releasepassid(), new DataSource.Callback<ReleasepassGoods>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> data) {
                // addDefoutData loads the saved goods lines into the editor; a null reply leaves
                // the list as it is.
                if (data != null) goodsAdapter.addDefoutData(data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or picker results are ignored; otherwise requestCode tells the helper
        // where the photo came from.
        if (resultCode != RESULT_OK) return;
        // A photo that fails to load is reported by toast and sent to the crash reporter, and the
        // screen stays open.
        try {
            takePhotoHelper.addPhoto(requestCode, "", data);
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.showToast("添加图片时遇到错误");
            CrashReport.postCatchedException(e);
        }
    }

    void submitData() {
        // The phone is the only required text field; car number and remark may be left empty.
        if (TextUtils.isEmpty(tx_phone.getText().toString())) {
            MyApplication.showToast("请填联系电话");
            return;
        }
        List<ReleasepassGoods> goods = goodsAdapter.getData();
        if (goods == null || goods.isEmpty()) {
            MyApplication.showToast("请把放行物品填写完整");
            return;
        }
        List<String> oldPictures = releasepass.getNew_picture() == null ? new ArrayList<>()
                : Arrays.asList(releasepass.getNew_picture().split("#"));
        releasepass.setNew_applyphone(tx_phone.getText().toString());
        releasepass.setNew_carno(tx_car_number.getText().toString());
        releasepass.setNew_remark(tx_remark.getText().toString());
        // The pass now carries the helper's current photo list in place of the old one.
        releasepass.setNew_picture(takePhotoHelper.getImageListString());
        List<Releasepass> releasepasses = new ArrayList<>();
        releasepasses.add(releasepass);
        // The pass goes in table and its goods in table1 of the same payload.
        Table2 table2 = new Table2();
        table2.setTable(releasepasses);
        table2.setTable1(goods);
        // 只有本次新加的照片需要上传
        List<String> newPhotos = new ArrayList<>();
        // A path counts as new when its file name, the part after the last '/', is not among the
        // old names. With old names [a.jpg], ".../a.jpg" is skipped and ".../c.jpg" is queued.
        for (String path : takePhotoHelper.getImageList()) {
            if (!oldPictures.contains(path.substring(path.lastIndexOf("/") + 1))) newPhotos.add(path);
        }

        showNotDialog("正在提交数据");
        NetMannager.new_releasepassUpdate(JsonUtil.toJson(table2), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                // Upload records are written only on success, so a failed submit leaves nothing
                // queued.
                for (String path : newPhotos) {
                    new UploadPhoto(path, "new_releasepassImg", false).save();
                }
                // Started after the records are saved, so the service finds them.
                UpFileService.start(ReleasepassUpdateActivity.this);
                dismissDialog();
                MyApplication.showToast("修改成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
