/*
 * Shows one repair report to a customer and lets the reporter confirm the finished service and
 * then rate it. Loading is a chain of three requests run one after another: report details, then
 * the progress track list, then the equipment and material list. A failure at any step shows a
 * toast and stops the chain. The loaded record is kept in one field. Confirming changes the status
 * shown on screen, and submitting a rating writes the two star values and the remark into that
 * record and posts the whole record back.
 */
package com.welvivex.gelink.customer.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.helper.StarHelper;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.adapter.EqutakmatAdapter;
import com.welvivex.gelink.employee.adapter.PhotoAdapter;
import com.welvivex.gelink.employee.adapter.ReportformtrackAdapter;
import com.welvivex.gelink.helper.PhotoHelper;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.card.EnginrepairCard;
import com.welvivex.gelink.model.card.Equtakmat;
import com.welvivex.gelink.model.card.ReportformDatails;
import com.welvivex.gelink.model.card.Reportformtrack;
import com.welvivex.utils.JsonUtil;
import com.welvivex.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerReportDetailsActivity extends Activity {
    private String reportFormId;//维修单id
    /**
     * Starts as the intent extra (default 0), but getReportDetails overwrites it with the server's
     * status before the switch that picks which sections to show.
     */
    private int statu;//列表进来会有statu，新建进来的statu为0

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.la_compete_people)
    View la_compete_people;
    @BindView(R.id.la_compete_phone)
    View la_compete_phone;
    @BindView(R.id.la_compete_back) //维修结果
            View la_compete_back;
    @BindView(R.id.compete_peple)
    TextView compete_peple;
    @BindView(R.id.compete_peple_phone)
    TextView compete_peple_phone;



    @BindView(R.id.new_complcond)   //维修结果
            TextView new_complcond;

    @BindView(R.id.la_statu)
    View la_statu;

    @BindView(R.id.service_statu) //状态
            TextView service_statu;
    @BindView(R.id.service_comfuse) //确认
            TextView service_comfuse;

    @BindView(R.id.signature) //签字签名
            ImageView signature;

    @BindView(R.id.task_recycler)//维修列表
            RecyclerView task_recycler;

    private List<Reportformtrack> reportformtrackList;
    private ReportformtrackAdapter reportformtrackAdapter;

    @BindView(R.id.picture) //添加的图片
            RecyclerView pictureRecyclerView;
    private List<String> pictureList;
    private PhotoAdapter photoAdapter;

    @BindView(R.id.del_picture) //处理后的图片
            RecyclerView del_picture;
    private List<String> del_pictureList;
    private PhotoAdapter del_photoAdapter;

    /**
     * Null until a details load returns at least one item; commitGrade edits this same object and
     * sends it back.
     */
    private ReportformDatails reportformDatails;

    @BindView(R.id.biglocation)
    TextView biglocation;
    @BindView(R.id.lay_pay)
    View lay_pay;
    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.more_details)
    TextView moreDetails;



    @BindView(R.id.custom_start)
    View custom_start;
    @BindView(R.id.service_start)
    View service_start;
    /**
     * The first helper holds the grade for the staff member, the second the grade for the service,
     * matching the two setters in commitGrade.
     */
    private StarHelper starHelper1, starHelper2;

    @BindView(R.id.new_remark)
    EditText new_remark;

    @BindView(R.id.new_materielsum) //材料费用
            TextView new_materielsum;
    @BindView(R.id.new_serviceamount) //服务费用
            TextView new_serviceamount;

    @BindView(R.id.user_start)
    View user_start;
    @BindView(R.id.commit_grade)
    View commit_grade;

    @BindView(R.id.scrollview2_report)
    ScrollView scrollView;

    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;
    private List<Equtakmat> equtakmatList;
    private EqutakmatAdapter equtakmatAdapter;

    @BindView(R.id.la_equtakmat)
    View la_equtakmat;

    /**
     * Filled only by getnew_enginrepairList, with the first card it returns.
     */
    private EnginrepairCard enginrepairCard;


    public static void show(Context context, String reportFormId,int statu) {
        Intent intent = new Intent(context, CustomerReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        intent.putExtra("statu",statu);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        reportFormId=getIntent().getStringExtra("reportFormId");
        // Read before initData starts loading, because getReportDetails and its callbacks use
        // reportFormId.
        statu=getIntent().getIntExtra("statu",0);
        // The backing lists must exist before any load callback runs, since those callbacks add to
        // them and notify the adapters.
        initRecycleView();
        // Star clicks stay off here; they are turned on only when the report is confirmed and not
        // yet rated.
        starHelper1 = new StarHelper(custom_start);
        starHelper2 = new StarHelper(service_start);
    }

    @Override
    protected void initData() {
        super.initData();
        getReportDetails();
    }

    void initRecycleView(){
        del_pictureList = new ArrayList<>();
        // The list is handed to the adapter, so later code changes the list in place and calls
        // notifyDataSetChanged rather than building a new adapter.
        del_photoAdapter = PhotoHelper.setPhotoAdapter(this, del_picture, del_pictureList,"new_enginrepairImg");

        pictureList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, pictureRecyclerView, pictureList,"new_reportformImg");

        equtakmatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        equtakmatList=new ArrayList<>();
        equtakmatAdapter=new EqutakmatAdapter(this,equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);

        task_recycler.setLayoutManager(new LinearLayoutManager(this));
        reportformtrackList=new ArrayList<>();
        reportformtrackAdapter=new ReportformtrackAdapter(reportformtrackList);
        reportformtrackAdapter.setType(1);
        task_recycler.setAdapter(reportformtrackAdapter);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_customer_report_details;
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }

    @OnClick(R.id.service_statu)
    void onServiceStatu(){
        // The dialog is dismissed in both callbacks, so it cannot stay open after a failed
        // request.
        showNotDialog("正在更改服务状态");
        NetMannager.new_reportformconfirm(reportFormId, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataLoaded(String tag, List<Reportformtrack> reportformDatails) {
                dismissDialog();
                // Updates the local status to 3, the confirmed value used by the switch in
                // getReportDetails, without reloading, so a later commitGrade sends the confirmed
                // status.
                CustomerReportDetailsActivity.this.reportformDatails.setNew_complaintstatus(3);
                service_statu.setText("已确认");
                service_comfuse.setVisibility(View.GONE);
                la_statu.setVisibility(View.VISIBLE);


                //可以评分
                user_start.setVisibility(View.VISIBLE);
                commit_grade.setVisibility(View.VISIBLE);
                starHelper1.setStarOnClick();
                starHelper2.setStarOnClick();

                // The 300 ms delay gives the rating section, just made visible, time to lay out
                // before scrolling to the bottom.
                new Handler().postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 300);

            }

            @Override
            public void onDataNotAvailable(String tag, int code, String errStr) {
                dismissDialog();
                MyApplication.showToast(errStr);
            }
        });
    }

    @OnClick(R.id.compete_peple_phone)
    void onClickCallPhone(){
        String phone = compete_peple_phone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; nothing happens when the field is empty.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }




    //提交评分
    @OnClick(R.id.commit_grade)
    void commitGrade(){
        // Null when the details have not loaded yet or the load returned an empty list.
        if(reportformDatails==null){
            MyApplication.showToast("数据有误");
            return;
        }
        // A star count of 0 means no star was chosen; both ratings are required and share the same
        // message.
        if(starHelper1.getStar()==0){
            MyApplication.showToast("请为人员评分");
            return;
        }
        if(starHelper2.getStar()==0){
            MyApplication.showToast("请为人员评分");
            return;
        }

        reportformDatails.setNew_appusergrade(starHelper1.getStar());
        reportformDatails.setNew_servicegrade(starHelper2.getStar());
        reportformDatails.setNew_remark(new_remark.getText().toString());

        // The server takes a Table wrapping a list, so the single record is put in a one-item list
        // and serialized to JSON.
        List<ReportformDatails> reportformDatailsList=new ArrayList<>();
        reportformDatailsList.add(reportformDatails);
        Table table = new Table();
        table.setTable(reportformDatailsList);
        String reportforms= JsonUtil.toJson(table);
        showNotDialog("正在提交评分");
        NetMannager.new_reportformUpdate(reportforms, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataLoaded(String tag, List<ReportformDatails> reportformDatails) {
                dismissDialog();
                commit_grade.setVisibility(View.GONE);

                // After a successful submit, the remark becomes read-only and the star listeners
                // are removed, so the grades on screen cannot change again.
                new_remark.setFocusable(false);
                new_remark.setFocusableInTouchMode(false);
                new_remark.setHint("");

                starHelper1.removeClickListener();
                starHelper2.removeClickListener();
            }

            @Override
            public void onDataNotAvailable(String tag, int code, String errStr) {
                dismissDialog();
                MyApplication.showToast(errStr);
            }
        });
    }






    void getReportDetails(){
        NetMannager.new_reportform(reportFormId, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataLoaded(String tag, List<ReportformDatails> reportformDatailsList) {
                // An empty result leaves the screen unfilled but still goes on to load the track
                // list.
                if(reportformDatailsList.size()>0){
                    reportformDatails=reportformDatailsList.get(0);
                    statu=reportformDatails.getNew_complaintstatus();//以最新的为准

                    // Both a null and an empty string skip the picture list.
                    if(reportformDatails.getNew_picture()!=null&&!reportformDatails.getNew_picture().isEmpty()){
                        List<String> urls=StringUtil.splitStringSharp(reportformDatails.getNew_picture());
                        pictureList.addAll(urls);
                        photoAdapter.notifyDataSetChanged();
                    }

                    // Shown for every report here; the default branch of the switch below hides it
                    // again for statuses other than 2, 3 and 100000000.
                    la_compete_back.setVisibility(View.VISIBLE);
                    new_complcond.setText(reportformDatails.getNew_complcond());

                    //处理后的图片
                    if(!TextUtils.isEmpty(reportformDatails.getNew_dealpicture())){
                        List<String> urls=StringUtil.splitStringSharp(reportformDatails.getNew_dealpicture());
                        del_pictureList.clear();
                        del_pictureList.addAll(urls);
                        del_photoAdapter.notifyDataSetChanged();

                        del_picture.setVisibility(View.VISIBLE);
                    }else {
                        del_picture.setVisibility(View.GONE);
                    }

                    //1公共区域，2自有区域
                    if(reportformDatails.getNew_repairtype()==1){
                        biglocation.setText("公共区域");
                        lay_pay.setVisibility(View.GONE);

                    }else if(reportformDatails.getNew_repairtype()==2){
                        biglocation.setText("自有区域");
                        // Appending an empty string turns the value into text; passing a bare int
                        // to setText would be read as a string resource id.
                        money.setText(reportformDatails.getNew_servicesum()+"");
                        new_materielsum.setText(reportformDatails.getNew_materielsum()+"");
                        new_serviceamount.setText(reportformDatails.getNew_serviceamount()+"");

                        lay_pay.setVisibility(View.VISIBLE);

                    }
                    type.setText(reportformDatails.getNew_reporttypename());

                    location.setText(reportformDatails.getNew_repairlocation());
                    contact.setText(reportformDatails.getNew_reporterinfo());
                    phonenumber.setText(reportformDatails.getNew_reportornum());
                    content.setText(reportformDatails.getNew_reportcontent());

                    compete_peple.setText(reportformDatails.getNew_appuseridname());
                    compete_peple_phone.setText(reportformDatails.getNew_appusermobile());

                    // Example: status 2 shows "pending confirmation" with the confirm button;
                    // status 3 with both grades 0 turns on rating; status 3 with grades 4 and 5
                    // shows those stars read-only; status 1 hides the result, rating and status
                    // rows.
                    switch (statu){
                        case 2://待确认
                            user_start.setVisibility(View.GONE);
                            service_statu.setText("待确认");
                            service_comfuse.setVisibility(View.VISIBLE);
                            la_statu.setVisibility(View.VISIBLE);
                            break;
                        case 3://已确认
                        case 100000000://已确认
                            service_statu.setText("已确认");
                            service_comfuse.setVisibility(View.GONE);
                            la_statu.setVisibility(View.VISIBLE);

                            //可以评分
                            user_start.setVisibility(View.VISIBLE);
                            // Both grades at 0 counts as not yet rated; if either one is non-zero,
                            // the saved grades and remark are shown and locked.
                            if(reportformDatails.getNew_appusergrade()==0&&reportformDatails.getNew_servicegrade()==0){
                                commit_grade.setVisibility(View.VISIBLE);
                                starHelper1.setStarOnClick();
                                starHelper2.setStarOnClick();
                            }else {
                                commit_grade.setVisibility(View.GONE);
                                starHelper1.setStar(reportformDatails.getNew_appusergrade());
                                starHelper2.setStar(reportformDatails.getNew_servicegrade());

                                new_remark.setHint("");
                                new_remark.setText(reportformDatails.getNew_remark());
                                new_remark.setFocusable(false);
                                new_remark.setFocusableInTouchMode(false);
                            }
                            break;
                        default:
                            la_compete_back.setVisibility(View.GONE);
                            user_start.setVisibility(View.GONE);
                            la_statu.setVisibility(View.GONE);
                            break;
                    }

                    // Only the user who filed the report may confirm it. This runs after the
                    // switch, so it hides the confirm button that case 2 made visible.
                    if(!Account.getUserId().equals(reportformDatails.getNew_reportappuserid())){
                        service_comfuse.setVisibility(View.GONE);
                    }

                }
                // Called outside the size check, so the chain goes on even when no details came
                // back.
                getreportformtrackData();
            }


            @Override
            public void onDataNotAvailable(String tag, int code, String errStr) {
                // On failure the chain stops here: the track and equipment lists are not
                // requested.
                MyApplication.showToast(errStr);
            }
        });
    }


    void getreportformtrackData(){
        NetMannager.new_reportformtrackList(reportFormId, null,new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataLoaded(String tag, List<Reportformtrack> reportformtracks) {
                // An empty result hides the track list; a non-empty one replaces the old contents.
                if(reportformtracks.size()>0){
                    reportformtrackList.clear();
                    reportformtrackList.addAll(reportformtracks);
                    reportformtrackAdapter.notifyDataSetChanged();

                    task_recycler.setVisibility(View.VISIBLE);
                }else {
                    task_recycler.setVisibility(View.GONE);
                }
                // The equipment request runs only after the track request succeeds.
                getEqutakmat();
            }

            @Override
            public void onDataNotAvailable(String tag, int code, String errStr) {
                MyApplication.showToast(errStr);
            }
        });
    }

    void getEqutakmat(){
        NetMannager.new_reportformequtakmatList(reportFormId, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataLoaded(String tag, List<Equtakmat> equtakmats) {
                // With no items, both the section header and its list are hidden.
                if(equtakmats.size()>0){
                    equtakmatList.addAll(equtakmats);
                    equtakmatAdapter.notifyDataSetChanged();
                    la_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    la_equtakmat.setVisibility(View.GONE);
                    equtakmatRecyclerView.setVisibility(View.GONE);

                }

            }

            @Override
            public void onDataNotAvailable(String tag, int code, String errStr) {
                MyApplication.showToast(errStr);
            }
        });
    }


    void getnew_enginrepairList(){
        // Keeps only the first returned card, when there is one; failures are ignored without a
        // toast.
        NetMannager.new_enginrepairList(1,1, Account.getServicecenterid(), reportFormId,
                null,null,null,null,null, new DataSource.Callback<EnginrepairCard>() {
                    @Override
                    public void onDataLoaded(String tag, List<EnginrepairCard> enginrepairCards) {
                        if(enginrepairCards!=null&&enginrepairCards.size()>0){
                            enginrepairCard=enginrepairCards.get(0);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(String tag, int code, String errStr) {

                    }
                });
    }








}
