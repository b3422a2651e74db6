/*
 * Shows one release pass in detail on the customer side and lets a reviewer approve or reject it.
 * The record comes either as a parcelable in the launch intent or as an id. With only an id,
 * initWidget calls getRelease, whose callback stores the first returned record and runs initData
 * again. initData renders only once releasepass is non-null: initViewData fills the text, status
 * views, QR code and two photo grids, then getReleaseGoods loads the goods list by releasepassid.
 * The agree and reject buttons both submit through releasepassApprove, and a RESULT_OK from the
 * edit screen reloads the record through getRelease.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.common.QRImage.QRImageFactor;
import com.obnovio.gemdale.dialogs.AlertDialogUtil;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.adapter.PhotoAdapter;
import com.welvivex.gelink.employee.adapter.ReleasepassGoodsAdapter;
import com.welvivex.gelink.employee.dialog.QRCodeDialog;
import com.welvivex.gelink.employee.dialog.VisitorAgreeDialog;
import com.welvivex.gelink.employee.widget.InnerRecycleView;
import com.welvivex.gelink.helper.PhotoHelper;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.utils.StringUtil;
import com.welvivex.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 放行条
 */

public class ReleasepassDetailsCusActivity extends Activity {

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
    @BindView(R.id.la_opretion)
    View la_opretion;
    @BindView(R.id.updata)
    View updata;
    @BindView(R.id.iv2_releasepass_qrcode)
    ImageView ivQrcode;

    /**
     * Null until the intent carries a parcelable or getRelease loads one; initData renders nothing
     * while it is null.
     */
    private Releasepass releasepass;
    /**
     * The three lists are handed to their adapters in initWidget, so they are cleared and refilled
     * in place rather than replaced, which keeps each adapter pointing at the same list.
     */
    private List<ReleasepassGoods> releasepassGoodsList;
    private ReleasepassGoodsAdapter releasepassGoodsAdapter;
    private List<String> photoList;
    private PhotoAdapter photoAdapter;
    private List<String> photoResultList;
    private PhotoAdapter photoAdapterResult;
    /**
     * Key for every network call here and the content of both QR codes; taken from the parcelable
     * when present, otherwise from the "releasepassid" extra.
     */
    private String releasepassid;//放行条id

    /**
     * Built in initWidget with releasepassApprove as its callback, so a confirmed agree submits
     * through the same path as a reject.
     */
    private VisitorAgreeDialog realseDialog;

    /**
     * Launches with the full record, so the screen renders without a list request; the goods are
     * still fetched by id.
     */
    public static void show(Context context, Releasepass releasepass) {
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepass", releasepass);
        context.startActivity(intent);
    }

    /**
     * Launches with only an id; getRelease then fetches the record.
     */
    public static void show(Context context, String releasepassid) {
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepassid", releasepassid);
        context.startActivity(intent);
    }

    /**
     * Like the id-only launcher, but showDialog true also pops the pending-review tip before the
     * fetch.
     */
    public static void show(Context context, String releasepassid,boolean showDialog) {
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepassid", releasepassid);
        intent.putExtra("showdialog",showDialog);
        context.startActivity(intent);
    }

    /**
     * Puts the same extra as show(Context, String).
     */
    public static void showFromReceiver(Context context, String id) {
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepassid", id);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        releasepassGoodsList = new ArrayList<>();
        photoList = new ArrayList<>();
        photoResultList = new ArrayList<>();
        releasepassGoodsAdapter = new ReleasepassGoodsAdapter(this, releasepassGoodsList);
        // Both photo grids are set up through PhotoHelper with the same tag; each keeps its own
        // backing list.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_photos, photoList, "new_releasepass");
        photoAdapterResult = PhotoHelper.setPhotoAdapter(this, re_photos_result, photoResultList, "new_releasepass");
        innerRecycleView.setLayoutManager(new LinearLayoutManager(this));
        innerRecycleView.setAdapter(releasepassGoodsAdapter);
        // The parcelable wins over the id extra: when both are set, the id extra is ignored.
        releasepass = getIntent().getParcelableExtra("releasepass");
        if (releasepass != null) {
            releasepassid = releasepass.getNew_releasepassid();
        } else {
            //只传入id时从网络拉取详情
            releasepassid = getIntent().getStringExtra("releasepassid");
            boolean showDialog=getIntent().getBooleanExtra("showdialog",false);
            if (showDialog){
                AlertDialogUtil.tipDialogShow1(this, "物业审核中，待状态变为待放行后凭详情中的二维码到门岗处扫码通行");
            }

            // Asynchronous: any initData call before the reply sees releasepass as null and does
            // nothing, so rendering waits for the callback.
            getRelease();
        }
        realseDialog = new VisitorAgreeDialog(this, this::releasepassApprove);
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard lets this run both from the base class and from getRelease's callback; each
        // run re-renders and requests the goods again.
        if (releasepass != null) {
            initViewData();
            getReleaseGoods();
        }
    }

    /**
     * Needs a non-null status string, since a switch on a null String throws NullPointerException.
     * updata and the QR image are hidden first so only the matching case shows them; a status
     * outside the six codes keeps them hidden and leaves la_is_compete and la_opretion as they
     * were.
     */
    void initViewData() {
        String billstatus = releasepass.getNew_billstatus();
        updata.setVisibility(View.GONE);
        ivQrcode.setVisibility(View.GONE);
        switch (billstatus) {
            case "100000000"://新建
                la_is_compete.setVisibility(View.GONE);
                // Only the applicant sees the edit entry; Account.getUserId() must be non-null
                // here.
                if (Account.getUserId().equals(releasepass.getNew_appuserid())) {
                    updata.setVisibility(View.VISIBLE);
                }
                break;
            case "100000001"://审核中
                la_is_compete.setVisibility(View.GONE);
                // The approve/reject panel is shown only for account type "100000002"; no branch
                // here hides it, so other cases keep the layout's own visibility.
                if (Account.getNew_type().equals("100000002")) {
                    la_opretion.setVisibility(View.VISIBLE);
                }
                break;
            case "100000002"://已拒绝
                la_is_compete.setVisibility(View.GONE);
                break;
            case "100000003"://待放行
                la_is_compete.setVisibility(View.GONE);
                // A false flag draws the id as an inline QR code; otherwise the QR stays hidden
                // from the reset above.
                if (!releasepass.getNew_flag()) {
                    showQrcode(releasepassid);
                } else {
                    //若new_flag 字段为 true ，展示new_msg 字段内容。
                    AlertDialogUtil.tipDialogShow1(this, releasepass.getNew_msg());
                }
                break;
            case "100000004"://放行
                // Finished states show the completion block with a pass or no-pass stamp image.
                la_is_compete.setVisibility(View.VISIBLE);
                ig_pass_status.setImageResource(R.mipmap.releaseepass_pass);
                break;
            case "100000005"://未放行
                la_is_compete.setVisibility(View.VISIBLE);
                ig_pass_status.setImageResource(R.mipmap.releaseepass_un_pass);
                break;
        }
        //展示基本信息
        tx_company.setText(releasepass.getNew_contactidname());
        tx_appusername.setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());
        //完成信息展示
        excute_man.setText(releasepass.getNew_appuser1idname());
        tx_excute_time.setText(releasepass.getNew_lettime());
        result_content.setText(releasepass.getNew_feedbackcontent());
        //展示图片
        List<String> list = StringUtil.splitStringSharp(releasepass.getNew_picture());
        if (list != null && list.size() > 0) {
            photoList.clear();
            photoList.addAll(list);
            photoAdapter.notifyDataSetChanged();
            re_photos.setVisibility(View.VISIBLE);
        } else {
            re_photos.setVisibility(View.GONE);
        }
        // Feedback photos follow the same rule with their own list and adapter.
        List<String> listResult = StringUtil.splitStringSharp(releasepass.getNew_feedbackpicture());
        if (listResult != null && listResult.size() > 0) {
            photoResultList.clear();
            photoResultList.addAll(listResult);
            photoAdapterResult.notifyDataSetChanged();
            re_photos_result.setVisibility(View.VISIBLE);
        } else {
            re_photos_result.setVisibility(View.GONE);
        }
    }

    /**
     * 拉取物品
     */
    void getReleaseGoods() {
        // On success with rows, the shared list is refilled in place and the adapter notified; a
        // null or empty reply hides the list without clearing it. A failure only shows the
        // message.
        NetMannager.new_releasepasslineList(releasepassid, new DataSource.Callback<ReleasepassGoods>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> data) {
                if (data != null && data.size() > 0) {
                    releasepassGoodsList.clear();
                    releasepassGoodsList.addAll(data);
                    releasepassGoodsAdapter.notifyDataSetChanged();
                    innerRecycleView.setVisibility(View.VISIBLE);
                } else {
                    innerRecycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 拉取放行条
     */
    void getRelease() {
        // Asks for one record: the value 1 fills both of the first two arguments, the id is the
        // filter, and the other filters are null.
        Integer page = 1;
        NetMannager.new_releasepassList(page,page, releasepassid, null, null
                , null, null, new DataSource.Callback<Releasepass>() {
                    @Override
                    public void onDataNotAvailable(String tag, int strRes, String message) {
                        // A failure shows the server message and then a fixed refresh-failed
                        // toast; releasepass keeps its previous value.
                        MyApplication.showToast(message);
                        MyApplication.showToast("刷新界面失败");
                    }

                    @Override
                    public void onDataLoaded(String tag, List<Releasepass> data) {
                        // Only the first row is used; an empty reply changes nothing and shows no
                        // message.
                        if (data != null && data.size() > 0) {
                            releasepass = data.get(0);
                            initData();
                        }
                    }
                });
    }

    /**
     * 物业审批
     *
     * @param approve 0 拒绝 1 通过
     */
    void releasepassApprove(String reson, int approve) {
        // A progress dialog covers the request; both callbacks dismiss it.
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassApprove(reson, releasepassid, approve, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                // On failure the screen stays open, so the user can submit again.
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                // realseDialog is dismissed on the reject path too, where it was never shown; the
                // activity then finishes, so every successful decision leaves this screen.
                realseDialog.dismiss();
                MyApplication.showToast(approve == 0 ? "拒绝" : "同意");
                ReleasepassDetailsCusActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.disagree_realse)
    void disagreeRealse() {
        // Reject submits at once with an empty reason and approve 0, without the dialog.
        releasepassApprove("", 0);
    }

    @OnClick(R.id.agree_realse)
    void agreeRealse() {
        // Agree goes through realseDialog; the decision reaches the server only through the
        // dialog's callback.
        realseDialog.show(1);
    }

    @OnClick(R.id.updata)
    void updata() {
        //判断状态和 申请人
        String billstatus = releasepass.getNew_billstatus();
        // Checks again the same new-status and applicant rule that shows the button, so a click
        // after the status has changed does nothing; releasepass must already be loaded.
        if ("100000000".equals(billstatus) && Account.getUserId().equals(releasepass.getNew_appuserid())) {
            // 1001 equals updateRequestCode (0x3e9), which onActivityResult checks.
            ReleasepassUpdateActivity.show(this, releasepass, 1001);
        }
    }

    /**
     * 显示二维码
     */
    @OnClick(R.id.release_qrcode)
    void release_qrcode(){
        // Opens the dialog form of the code from the id alone, separate from the inline ivQrcode.
        QRCodeDialog.show(this,releasepassid);
    }

    void showQrcode(String id) {
        ivQrcode.setVisibility(View.VISIBLE);
        // The square side is 40% of the screen width, truncated: a 1080 px wide screen gives 432
        // px.
        int qrWidth= (int) (UiTool.getScreenWidth(this)*0.4);
        Bitmap code= QRImageFactor.createQRImage(id,qrWidth,qrWidth);
        Bitmap logo= BitmapFactory.decodeResource(getResources(),R.mipmap.gelink_logo);
        // The app logo is laid over the generated code before it is shown.
        Bitmap qrcodeLogo= QRImageFactor.addLogo(code,logo);
        ivQrcode.setImageBitmap(qrcodeLogo);
    }

    /**
     * 0x3e9 is 1001, the value updata() passes when it opens the edit screen.
     */
    private final int updateRequestCode = 0x3e9;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen reloads; the reload replaces releasepass
        // and re-renders through initData.
        if (requestCode == updateRequestCode && resultCode == RESULT_OK) {
            getRelease();
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_details_cus;
    }
}
