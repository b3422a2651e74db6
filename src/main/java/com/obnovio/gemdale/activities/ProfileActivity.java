/*
 * Shows the user profile read-only. onCreate inflates the layout and binds the views; each onStart
 * requests the user record through NetMannager.JD_VIEWUSERCENTER and fills the text views and
 * portrait from the first returned JDUSER. Because the request runs in onStart, coming back from
 * the edit screen reloads the record and shows the saved values. A failed request or an empty list
 * shows a toast and closes the screen. The edit label opens ProfileActivity's companion
 * ProfileEditActivity, and the back icon finishes.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnovio.gemdale.bean.JDUSER;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.List;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Display-only views that ButterKnife assigns in bind; they stay null until onCreate has
     * called ButterKnife.bind, and only onDataLoaded writes to them.
     */
    @BindView(R.id.tv2_profile_name)
    TextView tvName;
    @BindView(R.id.tv2_profile_address)
    TextView tvAddress;
    @BindView(R.id.tv2_profile_phone)
    TextView tvPhone;
    @BindView(R.id.tv2_profile_mail)
    TextView tvMail;
    @BindView(R.id.tv2_profile_weixin)
    TextView tvWeixin;

    @BindView(R.id.tv2_profile_remark)
    TextView tvRemark;
    @BindView(R.id.tv2_profile_car)
    TextView tvCar;
    @BindView(R.id.tv2_profile_deliver)
    TextView tvDeliver;
    @BindView(R.id.iv_profile)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_profile);
        // Must come after setContentView, because binding looks up these ids in the inflated
        // layout and attaches the two click handlers.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv2_profile_edit)
    void showProfileEditActivity() {
        // Nothing is passed in the Intent; ProfileEditActivity loads its own copy of the record.
        startActivity(new Intent(getApplicationContext(), ProfileEditActivity.class));
    }
    @OnClick(R.id.iv2_back)
    void goFinish() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart instead of once in onCreate, so returning from ProfileEditActivity
        // after a save shows the new values.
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
                // Only the first record is used; with an empty list get(0) would throw, so the
                // screen closes first.
                if (jdusers.isEmpty()) {
                    MyApplication.showToast("未能获取数据");
                    finish();
                    return;
                }

                JDUSER jduser = jdusers.get(0);
                tvAddress.setText(jduser.getJD_DETAILADDRESS());
                tvCar.setText(jduser.getJD_CARNUMBER());
                tvRemark.setText(jduser.getJD_NOTES());

                tvName.setText(jduser.getJD_USERNAME());
                tvWeixin.setText(jduser.getJD_WXCHAT());
                tvMail.setText(jduser.getJD_EMAIL());

                tvDeliver.setText(jduser.getJD_RECEIPTADDRESS());
                tvPhone.setText(jduser.getJD_PHONE());

                // An empty picture string falls back to the bundled default portrait; any other
                // value is handed to Glide as the image source.
                if(jduser.getJD_USERPICTURE().isEmpty())
                {
                    Glide.with(ProfileActivity.this).load(R.mipmap.default_portrait).into(imageView);
                }
                else
                {
                    Glide.with(ProfileActivity.this).load(jduser.getJD_USERPICTURE()).into(imageView);
                }
            }
        });
    }
}
