/*
 * Lets the user enter one or two licence plate values and submit them to the server. onCreate
 * pre-fills both fields from the comma-separated "platenumber" extra. It then hides the system
 * keyboard and the selection menu, and opens a custom KeyboardUtil keyboard on touch: the Chinese
 * layout for the first field and the number layout for the second. goSubmit copies both fields
 * into license1 and license2 and sends a JD_CARLICENSE request through Aspx, with this activity as
 * listener. onAspxResponse later reads those same fields to build the "car" result, so they must
 * be set before the request is sent.
 */
package com.obnovio.gemdale.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.KeyboardUtil;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.lang.reflect.Method;

/*
* 车牌认证信息填写
* */
public class LicensePlateCertificate extends AppCompatActivity implements OnAspxResponseListener {

    @BindView(R.id.progressBar_license)
    ProgressBar progressBar;
    @BindView(R.id.tv2_edit_license)
    EditText etlicense1;
    @BindView(R.id.tv2_edit_license_b)
    EditText etlicense2;

    /**
     * Values captured at submit time. The response handler reuses them, so the returned result
     * matches what was sent even if the fields are edited while the request runs.
     */
    String license1;
    String license2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_license_plate);
        ButterKnife.bind(this);
        String s = getIntent().getStringExtra("platenumber");
        /*
         * 此处进行车牌展示的数据传递
         * **/
        if (s!=null){
            // Example: "A123,B456" fills both fields. "A123," splits to a single element because
            // split drops trailing empty strings, and the length check then leaves the second
            // field empty. A value with no comma fills only the first field.
            if (s.contains(",")) {
                String pn[] = s.split(",");
                etlicense1.setText(pn[0]);
                if ( pn.length > 1){
                    etlicense2.setText(pn[1]);
                }
            } else {
                etlicense1.setText(s);
            }
        }

        /*
        * 车牌输入的弹出软键盘
        * *********************************/
        if (Build.VERSION.SDK_INT <= 10) {
            etlicense1.setInputType(InputType.TYPE_NULL);
            etlicense2.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etlicense1, false);
                setShowSoftInputOnFocus.invoke(etlicense2,false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false from onCreateActionMode cancels the selection action mode, so neither
        // field shows a copy or paste menu.
        etlicense1.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
        etlicense2.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
        // Each touch builds a new KeyboardUtil tied to this field. Returning false lets the
        // EditText still handle the touch itself, for focus and cursor placement.
        etlicense1.setOnTouchListener((v, event) ->{
            KeyboardUtil keyboardUtil = new KeyboardUtil(LicensePlateCertificate.this,LicensePlateCertificate.this,etlicense1);
            keyboardUtil.showChinese();
            return false;
        });
        etlicense2.setOnTouchListener((v, event) ->{
            KeyboardUtil keyboardUtil = new KeyboardUtil(LicensePlateCertificate.this,LicensePlateCertificate.this,etlicense2);
            keyboardUtil.showNumber();
            return false;
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        Aspx.cancel();
    }

    @OnClick(R.id.iv_license_back_edit)
    void goFinish(){
        finish();
    }

    @OnClick(R.id.button2_license_edit)
    void goSubmit(){
        // Repeated taps in quick succession return early, so duplicate requests are not sent.
        if (ViewHelper.isFastClick()) {
            return;
        }
        license1 = etlicense1.getText().toString();
        license2 = etlicense2.getText().toString();
        // Parameter names and values pair up by position: the token, then the first plate, then
        // the second. Empty fields are sent as empty strings.
        Aspx.subscribe(this)
                .params("Token", "JD_CARNUM1", "JD_CARNUM2")
                .values(Account.getToken(), license1, license2)
                .type("JD_CARLICENSE").go();

    }

    @Override
    public void onAspxResponse(JsonBean jsonBean) {
        // 如果 JsonBean 为空，则回调失败
        if(jsonBean == null){
            // A null response is treated as a failure with code -1111. onFailure ignores the code
            // and shows the generic network toast.
            onFailure(-1111);
            return;
        }
        // 如果 aspx 请求成功
        if(jsonBean.getResult().getCode() == 1){
            // Result code 1 means success. Example: plates "A123" and "" give the result "A123,",
            // which onCreate's split handling reads back as one plate.
            MyApplication.showToast(R.string.text_submit_successfully);
            Intent intent = new Intent();
            intent.putExtra("car",license1+","+license2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else{
            // 如果 aspx 请求失败
            MyApplication.showToast(jsonBean.getResult().getMesseges());
        }
    }

    @Override
    public void onProcessing(boolean running) {
        // Aspx reports start and end of a request here, and the progress bar shows only while
        // running is true.
        progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int errorCode) {
        MyApplication.showToast("网络请求失败");
    }

}
