/*
 * Shows one venue, named by the "id" intent extra: its detail and, for a seven-day strip starting
 * today, the time slots of the selected day. Detail comes back through this class's own
 * DataSource.Callback methods. Each slot request gets a wrapper from selectCallbackFor, which
 * passes a reply on to selectCallback only if that day is still selected. onStart asks for both
 * again, so the screen reloads whenever it comes back into view. Favorite changes go out through
 * Aspx and are answered in onAspxResponse. Tapping a free slot opens the confirm screen with its
 * amounts, and the reserve button opens the time-selection screen.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.bean.JDSPACERESERVATIONSELECT;
import com.obnovio.gemdale.bean.SpaceReservationDetail;
import com.obnovio.gemdale.dialogs.ShareDialog2;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RoomShowDetailActivity extends AppCompatActivity implements DataSource.Callback<SpaceReservationDetail>, OnAspxResponseListener {

    @BindView(R.id.convenientBanner2)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv2_room_show_name)
    TextView tvName;
    @BindView(R.id.tv2_room_show_price)
    TextView tvPrice;
    @BindView(R.id.tv2_room_show_detail)
    TextView tvDetail;
    @BindView(R.id.tgButton2_room_show_collaps)
    ToggleButton tgButtonCollaps;
    @BindView(R.id.tgbutton2_room_show_favorite)
    ToggleButton tgbuttonFavorite;
    @BindView(R.id.tv2_room_show_discount)
    TextView tvDiscount;
    @BindView(R.id.la2_room_show_discount)
    LinearLayout laDiscount;
    @BindView(R.id.progressBar_room_show)
    ProgressBar progressBar;

    @BindView(R.id.recycler2_room_show_weekbar)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.recycler2_room_show_detail_reserve)
    RecyclerView recyclerViewReserve;


    /**
     * Stays -1 until the detail arrives and then holds its collection flag; the favorite click
     * sends a request only for 0 or 1, so nothing is sent before the detail loads.
     */
    private int favoriteStatus = -1;
    /**
     * Starts with one empty entry added in onCreate; onDataLoaded replaces it with the venue's
     * pictures.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Shared with ReservationAdapter, so it is changed in place and followed by
     * notifyDataSetChanged and never swapped for a new list.
     */
    private List<JDSPACERESERVATIONSELECT> datalist = new ArrayList<>();
    /**
     * One map per day, holding a Boolean under "isOnSale" and a Calendar under "calendar";
     * WeekAdapter and both date-format sites read these keys.
     */
    private List<Map<String, Object>> calMaplist = new ArrayList<>();
    /**
     * Null until the detail loads; share, reserve and slot clicks all return early while it is
     * null.
     */
    SpaceReservationDetail srd;
    ReservationAdapter adapter;
    WeekAdapter adapterWeek;
    String guid;

    @OnClick(R.id.tgbutton2_room_show_favorite)
    void tgbuttonOnClick() {
        if (guid == null)
            return;
        // The toggle changes its own checked state when tapped; onAspxResponse later sets it to
        // the state the server returns.
        if (favoriteStatus == 0 || favoriteStatus == 1) {
            Aspx.subscribe(this)
                    .params("Token", "JD_COLLECTIONCATEGORY", "JD_RELATIONID")
                    .values(Account.getToken(), "40", guid)
                    .type("JD_ADDCOLLECTION").go();
        }
    }


    @OnClick(R.id.iv2_back_room_show)
    void goFinish() {
        finish();
    }


    /**
     * 分享
     */
    @OnClick(R.id.iv2_fx_room_show)
    void goShare() {
        if (srd == null)
            return;
        new ShareDialog2.Builder(this)
                .addTitle(srd.getJD_SPACERESERVATIONNAME())
                .addText(srd.getJD_SOURCEINFO())
                .addUrl("http://www.share.example/")
                .build().show();
    }

    /**
     * 预定
     */
    @OnClick(R.id.btn2_room_show_reserve)
    void goReserve() {
        // 防止重复启动
        if (ViewHelper.isFastClick())
            return;

        // The time screen needs the venue id plus the name and discount text from the loaded
        // detail.
        if (guid == null || srd == null)
            return;
        Intent intent = new Intent(this, RoomReservationTimeActivity.class);
        intent.putExtra("id", guid);
        intent.putExtra("discount", srd.getJD_REDUCTIONINFO());
        intent.putExtra("name", srd.getJD_SPACERESERVATIONNAME());
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_room_show_detail);
        ButterKnife.bind(this);

        guid = getIntent().getStringExtra("id");

        // Finishing inside onCreate skips onStart, so the requests there never run with a null
        // guid.
        if (guid == null) {
            finish();
            return;
        }

        picUrls.add("");
        // Builds seven days: day i is the current time in the fixed GMT+8 zone moved forward i
        // days, so index 0 is today. Every day starts with no discount mark.
        for (int i = 0; i < 7; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("isOnSale", false);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
            calendar.add(Calendar.DATE, i);
            map.put("calendar", calendar);
            calMaplist.add(map);
        }
        recyclerViewWeek.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterWeek = new WeekAdapter(calMaplist);
        adapterWeek.setOnItemClickListener((adapter, view, position) -> {
            Calendar calendar = (Calendar) calMaplist.get(position).get("calendar");
            // Calendar.MONTH counts from 0, hence the +1; %02d pads month and day to two digits,
            // so month index 0 prints as 01.
            String time = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            // The request is tied to this position, so a slower reply for a day that is no longer
            // selected is dropped.
            NetMannager.JD_SPACERESERVATIONSELECT(guid, time, selectCallbackFor(position));
            // The selection moves before the reply arrives; a reply is shown only if its day is
            // still selected when it returns.
            adapterWeek.mSelectedPosition = position;
            adapterWeek.notifyDataSetChanged();
        });
        recyclerViewWeek.setAdapter(adapterWeek);


        recyclerViewReserve.setNestedScrollingEnabled(false);
        recyclerViewReserve.setHasFixedSize(true);
        recyclerViewReserve.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewReserve.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ReservationAdapter(datalist);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // srd is needed for the venue name. The position check drops clicks that fall outside
            // the current slot list.
            if (position >= datalist.size() || srd == null)
                return;
            JDSPACERESERVATIONSELECT srrmp = datalist.get(position);
            // Slots flagged "1" in JD_BOOKNOYES cannot be booked and ignore taps.
            if (srrmp.getJD_BOOKNOYES().equals("1"))
                return;

            Intent intent = new Intent(this, RoomReservationConfirmActivity.class);
            intent.putExtra("id", guid);
            intent.putExtra("name", srd.getJD_SPACERESERVATIONNAME());
            intent.putExtra("detail", srrmp.getJD_DATE() + " " + srrmp.getJD_STARTDATETIME() + "-" + srrmp.getJD_ENDDATETIME() + "\n");
            // The amount charged is the full amount less the reduction: 100 with a reduction of 20
            // sends 80, together with 100 and 20 in the two extras below.
            intent.putExtra("actualAmount", srrmp.getJD_AMOUNT() - srrmp.getJD_REDUCTIONAMOUNT());
            intent.putExtra("totalAmount", srrmp.getJD_AMOUNT());
            intent.putExtra("totalDiscount", srrmp.getJD_REDUCTIONAMOUNT());
            intent.putExtra("book", srrmp.getJD_BOOKTIMESLOTID());
            startActivityForResult(intent, 666);
        });
        AdapterHelper.setAdapterEmpty(this, adapter);
        recyclerViewReserve.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取场地详情
        NetMannager.JD_SPACERESERVATIONDETAIL(guid, this);

        progressBar.setVisibility(View.VISIBLE);
        //获取可预定列表
        Calendar calendar = (Calendar) calMaplist.get(adapterWeek.mSelectedPosition).get("calendar");
        String time = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        NetMannager.JD_SPACERESERVATIONSELECT(guid, time, selectCallbackFor(adapterWeek.mSelectedPosition));
    }

    /**
     * Captures the day index at request time and compares it with the selection when the reply
     * arrives. Only a matching reply reaches selectCallback, which writes into whatever day is
     * selected at that moment.
     */
    private DataSource.Callback<JDSPACERESERVATIONSELECT> selectCallbackFor(int position) {
        return new DataSource.Callback<JDSPACERESERVATIONSELECT>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String message) {
                if (position == adapterWeek.mSelectedPosition)
                    selectCallback.onDataNotAvailable(tag, errorCode, message);
            }

            @Override
            public void onDataLoaded(String tag, List<JDSPACERESERVATIONSELECT> list) {
                if (position == adapterWeek.mSelectedPosition)
                    selectCallback.onDataLoaded(tag, list);
            }
        };
    }


    DataSource.Callback selectCallback = new DataSource.Callback<JDSPACERESERVATIONSELECT>() {
        @Override
        public void onDataNotAvailable(String tag, int errorCode, String message) {
            MyApplication.showToast("获取数据失败");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onDataLoaded(String tag, List<JDSPACERESERVATIONSELECT> list) {
            progressBar.setVisibility(View.GONE);

            if (list == null)
                return;

            //设置标志
            calMaplist.get(adapterWeek.mSelectedPosition).put("isOnSale", false);
            for (JDSPACERESERVATIONSELECT srrmp : list) {
                if (srrmp.getJD_REDUCTIONAMOUNT() > 0) {
                    calMaplist.get(adapterWeek.mSelectedPosition).put("isOnSale", true);
                    break;
                }
            }
            adapterWeek.notifyDataSetChanged();

            // The list the adapter holds is cleared and refilled, so it keeps seeing the same
            // list.
            datalist.clear();
            datalist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    };


    @Override
    public void onDataLoaded(String tag, List<SpaceReservationDetail> list) {
        // An empty result closes the screen with a toast, because there is no venue to show.
        if (list.isEmpty()) {
            finish();
            MyApplication.showToast("获取信息失败");
            return;
        }
        srd = list.get(0);

        tvName.setText(srd.getJD_SPACERESERVATIONNAME());
        tvPrice.setText(String.format("￥%.2f", srd.getJD_PRICE()));
        tvDetail.setText(srd.getJD_SOURCEINFO());


        // Descriptions of three lines or fewer hide the expand toggle.
        tgButtonCollaps.setVisibility(tvDetail.getLineCount() <= 3 ? View.GONE : View.VISIBLE);//过短的字数隐藏缩放键
        tgButtonCollaps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows up to 100 lines of the description; unchecked goes back to three.
            tvDetail.setMaxLines(isChecked ? 100 : 3);
        });


        // A flag of 1 means the venue is already a favorite. Storing the flag also turns on the
        // favorite click, which checks for 0 or 1.
        tgbuttonFavorite.setChecked(srd.getJD_NOYESCOLLECTION() == 1);
        favoriteStatus = srd.getJD_NOYESCOLLECTION();

        tvDiscount.setText(srd.getJD_REDUCTIONINFO());
        // The discount row shows only when the reduction text is non-empty.
        laDiscount.setVisibility(!srd.getJD_REDUCTIONINFO().isEmpty() ? View.VISIBLE : View.GONE);


        picUrls.clear();
        // The placeholder is replaced by the real picture list before the banner gets its pages.
        picUrls.addAll(srd.getJD_PICTURE());
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public ExerciseDetailActivity.LocalImageHolderView createHolder(View itemView) {
                return new ExerciseDetailActivity.LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item2_image;
            }
        }, picUrls);
        // A page indicator is added only when there are several pictures. Its container is moved
        // to the banner's bottom-right corner with margins given in pixels.
        if (picUrls.size() > 1) {
            convenientBanner.setPageIndicator(new int[]{R.drawable.melvin_point_normal, R.drawable.melvin_point_check});
            ViewGroup pvRoot = convenientBanner.getRootView().findViewById(R.id.loPageTurningPoint);
            RelativeLayout.LayoutParams paramsPoint = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsPoint.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            paramsPoint.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            paramsPoint.setMargins(0, 0, 100, 80);
            pvRoot.setLayoutParams(paramsPoint);
        }

    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String message) {
        // Any failure to load the detail closes the screen.
        finish();
    }

    @Override
    public void onAspxResponse(JsonBean bean) {
        if (bean == null) {
            onFailure(-1111);
            return;
        }
        if (bean.getResult().getCode() == 1) {

            // The first table row holds the new collection state. Numbers in the reply come back
            // as Double, so the flag is compared with 1.0.
            boolean collect = ((Map<String, Double>) bean.getTable().get(0)).get("JD_NOYESCOLLECTION") == 1.0;

            if (collect)
                MyApplication.showToast(R.string.text_collect_success);
            else
                MyApplication.showToast(R.string.text_collect_cancel);

            // Sets the toggle to the server's state, which corrects a tap that the server did not
            // accept.
            tgbuttonFavorite.setChecked(collect);
        }
    }

    @Override
    public void onProcessing(boolean doing) {
        progressBar.setVisibility(doing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int resId) {
        // Unlike a detail failure, a failed favorite request only shows a toast and keeps the
        // screen open.
        MyApplication.showToast(com.chad.library.R.string.load_failed);
    }

    private static class WeekAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
        /**
         * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is never used
         * and holds an empty string.
         */
        String[] weekdays = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六",};

        /**
         * Read and written directly by the outer activity; it decides which day is highlighted and
         * which day slot replies are accepted for.
         */
        private int mSelectedPosition = 0;

        WeekAdapter(List<Map<String, Object>> data) {
            super(R.layout.item2_room_show_week, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, Object> item) {
            // The day's "isOnSale" flag decides whether the discount icon is shown.
            helper.setGone(R.id.iv2_item_room_show_week, (boolean) item.get("isOnSale"));

            Calendar calendar = (Calendar) item.get("calendar");
            helper.setText(R.id.tv2_item_room_show_week1, String.format("%d/%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            // The first day, which is always today, shows a fixed label instead of its weekday
            // name.
            if (helper.getAdapterPosition() == 0)
                helper.setText(R.id.tv2_item_room_show_week2, "今天");
            else
                helper.setText(R.id.tv2_item_room_show_week2, weekdays[calendar.get(Calendar.DAY_OF_WEEK)]);

            // The selected day uses a different background and text color from the other days.
            // This is why each selection change notifies the whole adapter.
            if (mSelectedPosition == helper.getAdapterPosition()) {
                helper.setBackgroundColor(R.id.la2_item_room_show_week, 0xffffffff);
                helper.setTextColor(R.id.tv2_item_room_show_week1, 0xff31373d);
                helper.setTextColor(R.id.tv2_item_room_show_week2, 0xff31373d);
            } else {
                helper.setBackgroundColor(R.id.la2_item_room_show_week, 0xffff7e03);
                helper.setTextColor(R.id.tv2_item_room_show_week1, 0xffffffff);
                helper.setTextColor(R.id.tv2_item_room_show_week2, 0xffffffff);
            }
        }

    }

    private static class ReservationAdapter extends BaseQuickAdapter<JDSPACERESERVATIONSELECT, BaseViewHolder> {

        public ReservationAdapter(List<JDSPACERESERVATIONSELECT> data) {
            super(R.layout.item2_room_show_reserve, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, JDSPACERESERVATIONSELECT item) {

            // The currency sign is wrapped in a small tag so it renders smaller than the amount.
            holder.setText(R.id.tv2_item_room_show_reserve_amount, Html.fromHtml("<small>￥</small>" + item.getJD_AMOUNT()));
            holder.setText(R.id.tv2_item_room_show_reserve_time1, item.getJD_STARTDATETIME());
            holder.setText(R.id.tv2_item_room_show_reserve_time2, item.getJD_ENDDATETIME());


            // A value of "0" shows one of the two status views and hides the other; any other
            // value reverses them.
            if (item.getJD_BOOKNOYES().equals("0")) {
                holder.setGone(R.id.tv2_item_room_show_reserve_full, false);
                holder.setGone(R.id.tv2_item_room_show_reserve_book, true);
            } else {
                holder.setGone(R.id.tv2_item_room_show_reserve_full, true);
                holder.setGone(R.id.tv2_item_room_show_reserve_book, false);
            }

        }
    }
}
