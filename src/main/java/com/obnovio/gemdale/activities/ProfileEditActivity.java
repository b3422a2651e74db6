/*
 * Lets the user edit the profile record. onCreate loads it through NetMannager.JD_VIEWUSERCENTER
 * into the form and the jduser field, then enables the submit button. The address, plate and
 * delivery rows open other screens with request codes, and onActivityResult copies their replies
 * back into the form; the portrait row opens PhotoHelper's dialog, whose chosen path ends up in
 * imagePath. goSubmit copies the form into jduser, checks name and phone, and sends
 * JD_EDITUSERCENTER through Aspx, first uploading the new image on a background thread when
 * imagePath is set. response2 handles the save reply and response3 refreshes the delivery address.
 */
package com.obnovio.gemdale.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.PhotoHelper;
import com.common.util.ViewHelper;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.bean.JDUSER;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;

import java.io.File;
import java.util.List;

public class ProfileEditActivity extends AppCompatActivity {

    @BindView(R.id.tv2_edit_profile_name)
    EditText tvName;
    @BindView(R.id.tv2_edit_profile_address)
    TextView tvAddress;
    @BindView(R.id.tv2_edit_profile_phone)
    TextView tvPhone;
    @BindView(R.id.tv2_edit_profile_mail)
    EditText tvMail;
    @BindView(R.id.tv2_edit_profile_weixin)
    EditText tvWeixin;

    @BindView(R.id.tv2_edit_profile_remark)
    EditText tvRemark;
    @BindView(R.id.tv2_edit_profile_car)
    TextView tvCar;
    @BindView(R.id.tv2_edit_profile_deliver)
    TextView tvDeliver;
    @BindView(R.id.iv_profile_edit)
    ImageView imageView;

    @BindView(R.id.button2_profile_edit)
    Button buttonSubmit;

    /**
     * Record from the first load; null until onDataLoaded runs, which goSubmit checks. Both submit
     * paths send this same object after goSubmit has copied the form into it.
     */
    JDUSER jduser;
    //图片

    PhotoHelper photoHelper;
    /**
     * Local path of a newly chosen portrait, set by PhotoHelper's callback in onActivityResult;
     * null or empty means the current picture URL is sent unchanged.
     */
    String imagePath;

    @OnClick(R.id.iv_back_edit)
    void goFinish()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_profile_edit);
        ButterKnife.bind(this);
        // Created after bind because it needs the bound imageView.
        photoHelper = new PhotoHelper(this, imageView);


        // Unlike ProfileActivity this load runs once in onCreate, so form edits are not
        // overwritten when the activity stops and starts again.
        NetMannager.JD_VIEWUSERCENTER(new DataSource.Callback<JDUSER>() {
            @Override
            public void onDataNotAvailable(String str,int code, String strRes) {
                MyApplication.showToast("网络请求失败");
                finish();
            }

            @Override
            public void onDataLoaded(String str,List<JDUSER> jdusers) {
                // Glide refuses a destroyed activity, as after back before the reply arrives.
                if (isDestroyed()) return;
                if (jdusers.isEmpty()) {
                    MyApplication.showToast("未能获取数据");
                    finish();
                    return;
                }

                // Kept in the field rather than a local because goSubmit and response3 later
                // update this same object.
                jduser = jdusers.get(0);
                tvAddress.setText(jduser.getJD_DETAILADDRESS());
                tvCar.setText(jduser.getJD_CARNUMBER());
                tvRemark.setText(jduser.getJD_NOTES());

                tvName.setText(jduser.getJD_USERNAME());
                tvWeixin.setText(jduser.getJD_WXCHAT());
                tvMail.setText(jduser.getJD_EMAIL());

                tvDeliver.setText(jduser.getJD_RECEIPTADDRESS());
                tvPhone.setText(jduser.getJD_PHONE());

                if(jduser.getJD_USERPICTURE().isEmpty())
                {
                    Glide.with(ProfileEditActivity.this).load(R.mipmap.default_portrait).into(imageView);
                }
                else
                {
                    Glide.with(ProfileEditActivity.this).load(jduser.getJD_USERPICTURE()).into(imageView);
                }
                // Submit is recoloured and enabled only once a record exists, pairing with the
                // null check in goSubmit.
                buttonSubmit.setBackgroundColor(0xffff7e02);
                buttonSubmit.setEnabled(true);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, which includes the moments this screen opens AreaActivity,
        // LicensePlateCertificate or MyWebViewActivity for a result.
        Aspx.cancel();
    }

    @OnClick(R.id.la2_profile_address)
    void goAreaEdit()
    {
        startActivityForResult(new Intent(this, AreaActivity.class), REQUEST_CODE_AREA);
    }

    @OnClick(R.id.la2_profile_car)
    void goLicense()
    {
        Intent intent = new Intent(this, LicensePlateCertificate.class);
        // Passes the current plate text under "platenumber"; the reply comes back in
        // onActivityResult under "car".
        intent.putExtra("platenumber",tvCar.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_LICENSE);
    }
    @OnClick(R.id.la2_profile_icon)
    void goIcon()
    {
        // Returns early when ViewHelper.isFastClick reports a quick repeated tap.
        if(ViewHelper.isFastClick())return;

        photoHelper.showPhotoDialog();
    }
    @OnClick(R.id.la2_profile_deliver)
    void goDeliver()
    {
        if(ViewHelper.isFastClick())return;

        Intent intent = new Intent(this, MyWebViewActivity.class);
        // Extra "type" is 6; for this request code onActivityResult ignores the returned data and
        // refetches the record to read the delivery address.
        intent.putExtra("type",6);
        startActivityForResult(intent, REQUEST_CODE_DELIVER);
    }
    @OnClick(R.id.button2_profile_edit)
    void goSubmit()
    {
        if(ViewHelper.isFastClick())return;


        // Covers a tap before the first load has filled jduser.
        if(jduser == null)return;

        // Form values go into jduser before validation, so a rejected submit still leaves them in
        // the object.
        jduser.setJD_USERNAME(tvName.getText().toString());
        jduser.setJD_DETAILADDRESS(tvAddress.getText().toString());
        jduser.setJD_EMAIL(tvMail.getText().toString());
        jduser.setJD_WXCHAT(tvWeixin.getText().toString());
        jduser.setJD_NOTES(tvRemark.getText().toString());

        jduser.setJD_CARNUMBER(tvCar.getText().toString());
        jduser.setJD_RECEIPTADDRESS(tvDeliver.getText().toString());
        jduser.setJD_PHONE(tvPhone.getText().toString());

        // Only name and phone are required; the other fields may be sent empty.
        if(jduser.getJD_USERNAME().isEmpty())
        {
            MyApplication.showToast("请输入名称");return;
        }
        if(jduser.getJD_PHONE().isEmpty())
        {
            MyApplication.showToast("请输入手机");return;
        }

        // With no new image the stored JD_USERPICTURE is resent unchanged. params and values are
        // paired by position, so both lists must keep the same order.
        if(imagePath == null || imagePath.isEmpty())
        {
            Aspx.subscribe(response2)
            .params("Token", "JD_USERPICTURE", "JD_USERNAME", "JD_DETAILADDRESS","JD_PHONE","JD_EMAIL","JD_WXCHAT","JD_CARNUMBER","JD_NOTES" )
            .values(Account.getToken(), jduser.getJD_USERPICTURE(),jduser.getJD_USERNAME(),jduser.getJD_DETAILADDRESS(),jduser.getJD_PHONE(),jduser.getJD_EMAIL(),jduser.getJD_WXCHAT(),jduser.getJD_CARNUMBER(),jduser.getJD_NOTES() )
            .type("JD_EDITUSERCENTER").go();
        }
        else
        {
            File file = new File(imagePath);
            // UpFileToInter returns the stored file name directly, so the work runs on a new
            // thread, and the save request is sent only after that name comes back.
            Thread th = new Thread() {
                @Override
                public void run() {

                    if(file.exists())
                    {
                        String filesname = UpLoadFileUtil.UpFileToInter(imagePath, "SystemUserImg", file.getName(), false);

                        if(filesname == null)
                        {
                            MyApplication.showToast("上传照片失败:" + "请求失败");
                        }
                        else
                        {
                            // The returned file name is appended to the server's image folder URL,
                            // and the result replaces jduser's picture before the save request is
                            // built.
                            String imageurl = "http://203.0.113.10:8089/UploadFile/SystemUser/images/" + filesname;
                            jduser.setJD_USERPICTURE(imageurl);

                            Aspx.subscribe(response2)
                                    .params("Token", "JD_USERPICTURE", "JD_USERNAME", "JD_DETAILADDRESS","JD_PHONE","JD_EMAIL","JD_WXCHAT","JD_CARNUMBER","JD_NOTES" )
                                    .values(Account.getToken(), jduser.getJD_USERPICTURE(),jduser.getJD_USERNAME(),jduser.getJD_DETAILADDRESS(),jduser.getJD_PHONE(),jduser.getJD_EMAIL(),jduser.getJD_WXCHAT(),jduser.getJD_CARNUMBER(),jduser.getJD_NOTES() )
                                    .type("JD_EDITUSERCENTER").go();
                        }

                    }
                    else
                    {
                        MyApplication.showToast("上传照片失败:" + "文件不存在");
                    }
                }
            };
            th.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Area and plate replies return early; the delivery and default cases break out and
        // continue to PhotoHelper below.
        switch (requestCode)
        {
            case REQUEST_CODE_AREA:
                if(resultCode == Activity.RESULT_OK)
                {
                    // Only a RESULT_OK reply updates the form; cancelling keeps the old text.
                    tvAddress.setText(data.getStringExtra("area"));
                }
                return;
            case REQUEST_CODE_LICENSE:
                if(resultCode == Activity.RESULT_OK)
                {
                    tvCar.setText(data.getStringExtra("car"));
                }
                return;

            case REQUEST_CODE_DELIVER:
                // Refetches the whole record, but response3 copies only the delivery address, so
                // other unsaved edits in the form stay as they are.
                Aspx.subscribe(response3)
                    .params("Token")
                    .values(Account.getToken())
                    .type("JD_VIEWUSERCENTER")
                    .go(new TypeToken<JsonBean<JDUSER>>() {}.getType());
                break;

            default:
                break;

        }
        try
        {
            // Reached for the delivery code and every unlisted code; the lambda stores the chosen
            // image path for goSubmit. Exceptions are printed and reported through CrashReport
            // instead of ending the screen.
            photoHelper.addPhoto(requestCode,data,s -> imagePath = s);
        } catch (Exception e)
        {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }

    }

    /**
     * Request codes for the three child screens; they must differ from each other because one
     * switch in onActivityResult tells the replies apart.
     */
    public static final int REQUEST_CODE_AREA = 666;
    public static final int REQUEST_CODE_LICENSE = 667;
    public static final int REQUEST_CODE_DELIVER = 668;


    /**
     * Save reply. A null bean or a result code other than 1 goes to onFailure with a local code,
     * -1111 or -1112, which only shows a toast. Code 1 shows success and finishes, so
     * ProfileActivity reloads in onStart.
     */
    OnAspxResponseListener response2 =  new OnAspxResponseListener() {

        @Override
        public void onAspxResponse(JsonBean jsonBean) {
            if (jsonBean == null) {
                onFailure(-1111);
                return;
            }

            if (jsonBean.getResult().getCode() != 1) {
                onFailure(-1112);
            }
            else
                {
                MyApplication.showToast("提交成功");
                finish();
            }
        }

        @Override
        public void onProcessing(boolean yes) {
            // A toast is shown only when processing starts; the end notice is ignored.
            if(yes)
            {
                MyApplication.showToast("提交中...");
            }

        }

        @Override
        public void onFailure(int code) {
            MyApplication.showToast("网络请求失败");
        }

    };

    /**
     * Delivery refresh reply: on code 1 the first table row's receipt address goes into jduser, if
     * loaded, and into tvDeliver. Any other code is silently ignored, while onFailure closes the
     * screen.
     */
    OnAspxResponseListener<JDUSER> response3 = new OnAspxResponseListener<JDUSER>() {

        @Override
        public void onAspxResponse(JsonBean<JDUSER> jduserJsonBean) {
            if (jduserJsonBean == null) {
                onFailure(-1111);
                return;
            }
            if (jduserJsonBean.getResult().getCode() == 1) {
                JDUSER jduser2 = jduserJsonBean.getTable().get(0);
                // jduser can still be null if the first load has not finished, hence the check;
                // the text view is updated either way.
                if (jduser != null) jduser.setJD_RECEIPTADDRESS(jduser2.getJD_RECEIPTADDRESS());
                tvDeliver.setText(jduser2.getJD_RECEIPTADDRESS());
            }

        }

        @Override
        public void onFailure(int code) {
            MyApplication.showToast("网络请求失败");
            finish();
        }

        @Override
        public void onProcessing(boolean yes) {
        }
    };

}
