package com.welvivex.gelink.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.dialogs.PayDialog3;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by WeChat with the pay result. It passes the result on to PayDialog3's
 * WechatResultReceiver as the in-app broadcast "checkResult" and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes with each order from the server; reading a result does not need it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent(PayDialog3.WechatResultReceiver.ACTION_CHECK_RESULT).setPackage(getPackageName())
                    .putExtra(PayDialog3.WechatResultReceiver.RESULT_IS_SUCCESS, resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
