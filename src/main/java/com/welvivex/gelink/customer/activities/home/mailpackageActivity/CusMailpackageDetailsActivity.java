/*
 * Shows one mail or parcel record passed in by Intent and lets the customer sign for it. initData
 * reads the Parcelable record and fills the views through setView. When both a courier number and
 * a courier company are present, it also asks for tracking data through getData2, whose reply
 * fills three text lines via setView2. Signing starts at the commit button and runs through
 * SignDialog, which saves the image and reports its path. updataSignture then posts that path with
 * the current time as pickup time, and on success getData reloads the record and setView redraws
 * it. setView stores the record's type in the type field, which getData reads, so setView must run
 * before any reload.
 */
package com.welvivex.gelink.customer.activities.home.mailpackageActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.activities.NewMailLogActivity;
import com.obnovio.gemdale.bean.NewMailpackage;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.dialog.SignDialog;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.card.Mailpackage;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CusMailpackageDetailsActivity extends Activity {

    /**
     * Starts this screen with the record under the key "mailpackage", which initData reads back
     * with getParcelableExtra, so both places must use the same key.
     */
    public static void show2(Context context, Mailpackage mailpackage) {
        // 显示界面
        Intent intent = new Intent(context, CusMailpackageDetailsActivity.class);
        intent.putExtra("mailpackage", mailpackage);
        context.startActivity(intent);
    }
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.la_signature)
    View la_signature;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv2_mail_espressno)
    TextView tvEspressno;
    @BindView(R.id.new_delivercompany)
    TextView tvdelivercom;
    @BindView(R.id.tv2_newmail1)
    TextView tv2newmail1;
    @BindView(R.id.tv2_newmail2)
    TextView tv2newmail2;
    @BindView(R.id.tv2_newmail3)
    TextView tv2newmail3;

    @BindView(R.id.iv2_mail_get0)
    ImageView ivGet0;
    @BindView(R.id.iv2_mail_get1)
    ImageView ivGet1;
    @BindView(R.id.iv2_mail_get2)
    ImageView ivGet2;

    @BindView(R.id.la2_mail_customer_service_get_time)
    FrameLayout laCsGetTime;
    @BindView(R.id.receivetime)
    TextView receivetime;

    @BindView(R.id.la2_mail_express_get_time)
    FrameLayout laExpGetTime;
    @BindView(R.id.tv2_mail_express_get_time)
    TextView tvExpGetTime;

    @BindView(R.id.la2_deliverycodeRelated)
    LinearLayout laDeliverycodeRelated;

    @BindView(R.id.la2_mailpackagelogistic)
    LinearLayout laMailLog;
    // 物流查询
    @OnClick(R.id.la2_mailpackagelogistic)
    void goMailpackagelogisticListActivity() {
        // A second tap in quick succession is ignored, so only one tracking screen opens.
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(this, NewMailLogActivity.class);
        // The record id is always sent, while company and number are added only if the record from
        // the Intent was read.
        intent.putExtra("newMailId", mailpackageid);
        if (mailpackage != null) {
            intent.putExtra("delivercompany", mailpackage.getNew_deliverycompany());
            intent.putExtra("expressno", mailpackage.getNew_espressno());
        }
        startActivity(intent);
    }


    @BindView(R.id.tv2_mail_i1)
    TextView tvI1;
    @BindView(R.id.tv2_mail_i2)
    TextView tvI2;
    @BindView(R.id.tv2_mail_i3)
    TextView tvI3;
    @BindView(R.id.tv2_mail_i4)
    TextView tvI4;
    @BindView(R.id.tv2_mail_s1)
    TextView tvS1;
    @BindView(R.id.tv2_mail_s2)
    TextView tvS2;
    @BindView(R.id.tv2_mail_s3)
    TextView tvS3;
    @BindView(R.id.tv2_mail_s4)
    TextView tvS4;
    @BindView(R.id.tv2_mail_signtime)
    TextView tvSignTime;

    @OnClick(R.id.commit)
    void commit() {
        // Opens the signature pad; the rest of the signing flow runs in the listener set up in
        // initData.
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    private SignDialog signDialog;
    /**
     * Id of the record, taken from the Intent record and used by every request here and by the
     * tracking screen.
     */
    private String mailpackageid;
    /**
     * Record type last shown by setView; getData reads it to pick the request code, so it stays
     * null until setView has run.
     */
    private String type;
    /**
     * Record read from the Intent; reloads from the server redraw the views but do not replace
     * this field, because callback1 passes its own local record to setView.
     */
    Mailpackage mailpackage;

    /**
     * Handles the reload after signing: only the first record of the reply is drawn, and a null or
     * empty list leaves the screen as it was.
     */
    DataSource.Callback<Mailpackage> callback1  = new DataSource.Callback<Mailpackage>() {
        @Override
        public void onDataLoaded(String tag, List<Mailpackage> mailpackageList) {
            // After back the views are unbound, so a late reply is dropped.
            if (isDestroyed()) return;
            if (mailpackageList != null && mailpackageList.size() > 0) {
                Mailpackage mailpackage = mailpackageList.get(0);
                setView(mailpackage);
            }
        }

        @Override
        public void onDataNotAvailable(String tag, int code, final String fragmessage) {
            // Errors only show a toast, so the screen keeps the data it already had.
            MyApplication.showToast(fragmessage);
        }
    }; // 邮件包裹 数据结果回调

    DataSource.Callback<NewMailpackage> callback2 = new DataSource.Callback<NewMailpackage>() {
        @Override
        public void onDataLoaded(String tag, List<NewMailpackage> newMailpackageList) {
            if (isDestroyed()) return;
            // Only the first tracking record is used, and it fills the three text lines in
            // setView2.
            if (newMailpackageList != null && newMailpackageList.size() > 0) {
                NewMailpackage mailpackage = newMailpackageList.get(0);
                setView2(mailpackage);
            }
        }

        @Override
        public void onDataNotAvailable(String tag, int code, final String fragmessage) {
            MyApplication.showToast(fragmessage);
            // On failure the tracking row is hidden, unless the screen is already gone and its
            // views unbound.
            if (!isDestroyed()) laMailLog.setVisibility(View.GONE);
        }
    }; // 邮件物流信息 数据结果回调


    /**
     *  界面数据请求
     */
    void getData() {
        // Maps the type to the request code: "快件代发" gives "2" and any other type gives "1". For
        // example, a record of type "快件代收" is queried with "1".
        String newType = type.equals("快件代发") ? "2" : "1";
        NetMannager.new_mailpackageList(1, 10, mailpackageid, null, null, null, null, null, newType, callback1);
    }

    /**
     * mailpackage 物流信息请求
     */
    void getData2() {
        // Requests tracking data for the current id; initData calls this only when both courier
        // number and company are non-empty.
        NetMannager.new_mailpackagelogisticList(mailpackageid, callback2);
    }
    private void setView2(NewMailpackage mailpackage) {
        tv2newmail1.setText(mailpackage.getNew_acceptinformation());
        tv2newmail2.setText(mailpackage.getNew_remarks());
        tv2newmail3.setText(mailpackage.getNew_accepttime());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    void updataSignture(String path) {
        // Builds a record that sets only the id, the uploaded signature path and the current time
        // as pickup time.
        Mailpackage mailpackage = new Mailpackage();
        mailpackage.setNew_mailpackageid(mailpackageid);
        mailpackage.setNew_picture(path);
        String dateStr = DateUtil.date2Str(new Date(System.currentTimeMillis()));
        mailpackage.setNew_pickuptime(dateStr);

        // The update takes a JSON object whose table list holds the records to change; here the
        // list holds one record.
        Table table = new Table();
        List<Mailpackage> mailpackages = new ArrayList<>();
        mailpackages.add(mailpackage);
        table.setTable(mailpackages);
        String jsonStr = JsonUtil.toJson(table);
        DataSource.Callback<Mailpackage> callback = new DataSource.Callback<Mailpackage>() {
            @Override
            public void onDataLoaded(String tag, List<Mailpackage> mailpackageList) {
                // On success both the progress dialog and the signature pad close, and getData
                // reloads the record so setView shows the signed state.
                dismissDialog();
                signDialog.dismiss();
                getData();
            }

            @Override
            public void onDataNotAvailable(String tag, int code, String fragmessage) {
                // On failure only the progress dialog closes and the signature pad stays open.
                dismissDialog();
                MyApplication.showToast(fragmessage);

            }
        };
        NetMannager.new_mailpackageUpdate(jsonStr, callback);
    }

    @Override
    protected void initData() {
        super.initData();

        // The same "new_mailpackageImg" key is passed by setView to UpLoadFileUtil.getImageUrl
        // when it builds image URLs.
        signDialog = new SignDialog(this, "new_mailpackageImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog shown here is closed again either in onUploadResult on an
                // empty path or in the update callback.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String path) {
                // A null or empty path is treated as a failed save, and no update is sent.
                if (!TextUtils.isEmpty(path)) {
                    updataSignture(path);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }

        });
        signDialog.setCustomerColor();

        mailpackage = getIntent().getParcelableExtra("mailpackage");
        if (mailpackage != null) {
            setView(mailpackage);
            mailpackageid = mailpackage.getNew_mailpackageid();
            // Tracking is requested and its row shown only when both courier number and company
            // are non-empty. If either one is empty, the row is hidden.
            boolean noData =  mailpackage.getNew_espressno().isEmpty() || mailpackage.getNew_deliverycompany().isEmpty();
            if (!noData) // 如果有物流信息，则请求接口 显示
            {
                getData2();
            }
            laMailLog.setVisibility(noData ? View.GONE : View.VISIBLE);
        } else {
            // Without a record there is nothing to show, so the screen closes with a toast.
            finish();
            MyApplication.showToast("没有任何数据");
        }
    }

    /**
     * Fills every field from one record; it runs at start and again after each reload, so it also
     * refreshes type.
     */
    void setView(Mailpackage mailpackage) {
        type = mailpackage.getNew_type();
        // Any type other than "快件代发", including "快件代收", gets the recipient labels and the express
        // pickup time.
        switch (type) {
            case "快件代收":
            default:
                tvI1.setText("收件人");
                tvS1.setText(mailpackage.getNew_takor());
                tvI2.setText("收件人公司");
                tvS2.setText(mailpackage.getNew_recipientcompanyname());
                tvI3.setText("收件地址");
                tvS3.setText(mailpackage.getNew_receiveraddress());
                tvI4.setText("联系电话");
                tvS4.setText(mailpackage.getNew_telephone());
                tvExpGetTime.setText(mailpackage.getNew_expuptime());
                break;
            case "快件代发":
                tvI1.setText("发件人");
                tvS1.setText(mailpackage.getNew_sendername());
                tvI2.setText("发件人公司");
                tvS2.setText(mailpackage.getNew_sendor());
                tvI3.setText("联系电话");
                tvS3.setText(mailpackage.getNew_senderphone());
                tvI4.setText("发放经办人");
                tvS4.setText(mailpackage.getNew_sendappuseridname());
                tvExpGetTime.setText(mailpackage.getNew_pickuptime1());
                break;
        }

        // Both time rows are shown only for "快件代发" records.
        laCsGetTime.setVisibility(type.equals("快件代发") ? View.VISIBLE : View.GONE); // 客服收取时间
        laExpGetTime.setVisibility(type.equals("快件代发") ? View.VISIBLE : View.GONE); // 快件收取时间
        receivetime.setText(mailpackage.getNew_receivetime());

        // This hides the courier block only when both number and company are empty, unlike the
        // check in initData; with just one of them set, the block stays visible.
        boolean noData = mailpackage.getNew_espressno().isEmpty() && mailpackage.getNew_deliverycompany().isEmpty();
        // 无数据则 隐藏相关快递单号信息
        laDeliverycodeRelated.setVisibility(noData ? View.GONE : View.VISIBLE);
        tvdelivercom.setText(mailpackage.getNew_deliverycompany());

        tvEspressno.setText(mailpackage.getNew_espressno());

        tvSignTime.setText(mailpackage.getNew_pickuptime());

        // Unsigned records show the sign button and hide the signature. Signed records hide the
        // button and load the stored signature image, or hide the signature area when no picture
        // path is set.
        if (!mailpackage.isNew_status()) {
            la_signature.setVisibility(View.GONE);
            commit.setVisibility(View.VISIBLE);
        } else {
            la_signature.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);

            if (TextUtils.isEmpty(mailpackage.getNew_picture())) {
                la_signature.setVisibility(View.GONE);
            } else {
                String url = UpLoadFileUtil.getImageUrl("new_mailpackageImg", mailpackage.getNew_picture());
                Glide.with(this).load(url).into(signature);
            }
        }

        // 邮件包裹图片
        String url = "";
        String new1 = "";
        String new2 = "";
        // New_picture1 holds image paths joined by "#", and only the first three fill the three
        // image slots. An entry containing "http" is used as it is, and any other entry is turned
        // into a URL by getImageUrl. For example, "a.jpg#b.jpg" fills slots 0 and 1 and leaves
        // slot 2 as "".
        String[] pictures = mailpackage.getNew_picture1().split("#");
        for (int i = 0; i < pictures.length; i++) {
            if (i >= 3) {
               break;
            }
            String str = pictures[i];
            if (!str.contains("http")) {  // 图片路径，方式pc/组合
                str = UpLoadFileUtil.getImageUrl("new_mailpackageImg", pictures[i]);
                pictures[i] = str;
            }
            switch (i) {
                case 0: // 第一张图片
                    url = pictures[0];
                    break;
                case 1: // 第二张
                    new1 = pictures[1];
                    break;
                case 2: // 第三张
                    new2 = pictures[2];
                    break;
            }
        }

        Glide.with(this).load(url).into(ivGet0);
        Glide.with(this).load(new1).into(ivGet1);
        Glide.with(this).load(new2).into(ivGet2);
        // A slot that is still "" after the loop hides its image view; in the example above,
        // ivGet2 is hidden.
        ivGet0.setVisibility(url.isEmpty() ? View.GONE : View.VISIBLE);
        ivGet1.setVisibility(new1.isEmpty() ? View.GONE : View.VISIBLE);
        ivGet2.setVisibility(new2.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_mailpackage_details;
    }
}
