/*
 * Lets the user pick reservable time slots for the space named by the "id" extra, on a calendar
 * limited to now through six months ahead (GMT+8). Each visible month change requests that month's
 * slots through NetMannager. onDataLoaded groups the reply by JD_DATE into datInfoMap and marks
 * every known date on the calendar. Tapping a calendar date adds or selects a row in the date list
 * (adapter1), and that row's slots fill the slot grid (adapter2). Tapping a slot toggles it in
 * datmapBook, the shared selection keyed by JD_BOOKTIMESLOTID, which drives row flags, grid
 * styling, calendar marks and the running price. Confirm hands the selection to
 * RoomReservationConfirmActivity, and an OK result from it closes this screen too.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.DateUtil;
import com.common.util.ViewHelper;
import com.haibin.calendarview.CalendarView;
import com.obnovio.gemdale.bean.JDSPACERESERVATIONSELECT;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.mannager.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * 预定时间
 */
public class RoomReservationTimeActivity extends AppCompatActivity implements DataSource.Callback<JDSPACERESERVATIONSELECT> {
    @BindView(R.id.calendarView_room_time)
    CalendarView calendarView;//日历控件
    @BindView(R.id.tv2_room_time_month)
    TextView tvMonth;
    @BindView(R.id.progressBar_room_time)
    ProgressBar progressBar;
    @BindView(R.id.recycler2_room_time1)
    RecyclerView recyclerView1;//日期的adapter
    @BindView(R.id.recycler2_room_time2)
    RecyclerView recyclerView2;//小时的adapter
    @BindView(R.id.la2_room_time_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.tv2_room_time_discount)
    TextView tvDiscount;
    @BindView(R.id.tv2_room_time_amount)
    TextView tvAmount;
    MyAdapter1 adapter1;//选择日期
    MyAdapter2 adapter2;//选择小时

    /**
     * Space id from the "id" extra; it is sent with every slot query and passed on to the confirm
     * screen.
     */
    String guid;
    /**
     * Text from the "discount" extra; when null or empty the whole discount row is hidden instead
     * of filled.
     */
    String discount;//优惠
    /**
     * Written by the month listener, by onCreate and by date-row taps.
     */
    int yearCheck;//选择的年份
    int monthCheck;//选择的月份
    //按日期分组的时间段信息
    Map<String, DatInfo> datInfoMap = new LinkedHashMap<>();
    //日期（adapter1）的列表：map=Object-->
    // day :日期和星期            String
    // hasBooked :true/false     Boolean
    // datStr :“yyyy-MM-dd”      String
    // discount :true/false      Boolean
    List<Map<String, Object>> datListBook = new ArrayList<>();
    /**
     * Slots of the date row currently selected in adapter1; selectTime1 clears and refills it, and
     * adapter2 renders this same list instance.
     */
    List<JDSPACERESERVATIONSELECT> datList2 = new ArrayList<>();//时间段（adapter2）的列表

    //预订Map
    Map<String, JDSPACERESERVATIONSELECT> datmapBook = new LinkedHashMap<>();

    /**
     * Upper bound of the calendar range: construction time plus six months, added in onCreate.
     */
    Calendar calendar2;//获取最大的时间范围
    /**
     * Lower bound of the calendar range; onCreate moves it one day ahead when DateUtil reports the
     * last day of the month.
     */
    Calendar calendar;//可选的最小时间
    //时间在calendarView上标记的样式
    Map<String, com.haibin.calendarview.Calendar> mapCalendar = new HashMap<>();
    /**
     * All three totals are recomputed from scratch by calculateAmount after every slot toggle.
     */
    float actualAmount = 0;//实际支付款
    float totalAmount = 0;  //应付款
    float totalDiscount = 0;//优惠金额

    /**
     * Both bounds use the GMT+8 zone instead of the device default, so the range edges follow that
     * zone.
     */
    public RoomReservationTimeActivity() {
        calendar2 = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
    }

    //返回按钮
    @OnClick(R.id.iv2_room_time_back)
    void goFinish() {
        finish();
    }

    //按钮--切换到下一月
    @OnClick(R.id.imageButton2_room_time_next)
    void nextMonth() {
        calendarView.scrollToNext();
    }

    //按钮--切换到上一月
    @OnClick(R.id.imageButton2_room_time_previous)
    void previousMonth() {
        calendarView.scrollToPre();
    }

    //时间确定
    @OnClick(R.id.button2_room_time)
    void goConfirm() {
        // Returns early when ViewHelper.isFastClick() reports a rapid repeat click.
        if (ViewHelper.isFastClick()) return;
        if (datmapBook.isEmpty()) {
            MyApplication.showToast("请至少选择一个时间段");
        } else {
            Intent intent = new Intent(this, RoomReservationConfirmActivity.class);
            intent.putExtra("id", guid);
            intent.putExtra("name", getIntent().getStringExtra("name"));
            StringBuilder detail = new StringBuilder();
            StringBuilder strBookDatId = new StringBuilder();
            int booktimeCount = 0;
            // Walks the selection in insertion order, because datmapBook is a LinkedHashMap, so
            // detail lines and ids follow the order the slots were picked. Two slots give two
            // "date start-end" lines and ids like "a,b," before trimming.
            for (String key : datmapBook.keySet()) {
                JDSPACERESERVATIONSELECT datJdspacereservationselect = datmapBook.get(key);
                detail.append(datJdspacereservationselect.getJD_DATE())
                        .append(' ')
                        .append(datJdspacereservationselect.getJD_STARTDATETIME())
                        .append('-')
                        .append(datJdspacereservationselect.getJD_ENDDATETIME())
                        .append('\n');
                strBookDatId.append(datJdspacereservationselect.getJD_BOOKTIMESLOTID()).append(',');
                ++booktimeCount;
            }
            // Drops the trailing comma. The selection is non-empty in this branch, so a comma
            // always exists; "12,15," becomes "12,15".
            strBookDatId.deleteCharAt(strBookDatId.lastIndexOf(","));
            //传某项的数据
            intent.putExtra("count", booktimeCount);
            intent.putExtra("detail", detail.toString());
            intent.putExtra("actualAmount", actualAmount);
            intent.putExtra("totalAmount", totalAmount);
            intent.putExtra("totalDiscount", totalDiscount);
            intent.putExtra("book", strBookDatId.toString());
            // Request code 666; onActivityResult closes this screen when the confirm screen
            // returns RESULT_OK.
            startActivityForResult(intent, 666);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_reservation_time);
        ButterKnife.bind(this);
        guid = getIntent().getStringExtra("id");
        discount = getIntent().getStringExtra("discount");
        // Without a space id nothing can be queried, so the screen closes and none of the setup
        // below runs.
        if (guid == null || guid.isEmpty()) finish();
        else {
            if (discount == null || discount.isEmpty()) {
                layoutDiscount.setVisibility(View.GONE);
            } else tvDiscount.setText(discount);
            tvAmount.setText(String.format("￥%.2f", actualAmount));
            tvMonth.setText(String.format("%d.%02d", calendarView.getCurYear(), calendarView.getCurMonth()));
            // On the last day of a month the lower bound moves to tomorrow, which falls in the
            // next month, so the current month leaves the selectable range.
            if (DateUtil.isLastDayOfMonth()) calendar.add(Calendar.DATE, 1);
            calendar2.add(Calendar.MONTH, 6);
            // Each month change updates the title, records the month and requests its slots as
            // "yyyy-MM", for example month 3 as "-03". The reply reaches onDataLoaded or
            // onDataNotAvailable, and both hide the progress bar again.
            calendarView.setOnMonthChangeListener((year, month) -> {
                tvMonth.setText(String.format("%d.%02d", year, month));
                yearCheck = year;
                monthCheck = month;
                NetMannager.JD_SPACERESERVATIONSELECT(guid, String.format("%d-%02d", year, month), this);
                progressBar.setVisibility(View.VISIBLE);
                // Jumps the calendar to day 1 of the month now shown.
                calendarView.scrollToCalendar(year, month, 1);
            });
            //当前时间 到之后6个月
            calendarView.setRange(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar2.get(Calendar.YEAR), (calendar2.get(Calendar.MONTH) + 1));
            //点击 日期
            calendarView.setOnDateSelectedListener((com.haibin.calendarview.Calendar calendar, boolean isClick) -> {
                // Builds the same zero-padded "yyyy-MM-dd" key that datInfoMap and the rows'
                // datStr use; month 3 and day 7 become "03" and "07".
                String dataStr = String.format("%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                boolean isOk = false;
                // Reuses the row that already has this key. Otherwise a row is appended only when
                // loaded data has slots for the date, so dates without data never add a row.
                for (int k = 0; k < datListBook.size(); k++) {
                    if (datListBook.get(k).get("datStr").equals(dataStr)) {
                        selectTime1(k);
                        isOk = true;
                        break;
                    }
                }
                if (!isOk && datInfoMap.keySet().contains(dataStr)) {
                    datListBook.add(creataDatmap(dataStr));
                    selectTime1(datListBook.size() - 1);
                }
            });
            calendarView.scrollToCurrent();
            progressBar.setVisibility(View.VISIBLE);
            yearCheck = calendarView.getCurYear();
            monthCheck = calendarView.getCurMonth();
            // Date rows stack vertically, and slots lay out in a two-column grid.
            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new FullyGridLayoutManager(this, 2));
            recyclerView1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            adapter1 = new MyAdapter1(datListBook);
            // adapter2 holds the live key set of datmapBook, so every toggle in the map shows on
            // the grid's next redraw.
            adapter2 = new MyAdapter2(datList2, datmapBook.keySet());
            AdapterHelper.setAdapterEmpty(this, adapter1);
            AdapterHelper.setAdapterEmpty(this, adapter2);

            //选择日期
            adapter1.setOnItemClickListener((adapter, view, position) -> {
                // Turns the row's "yyyy-MM-dd" key back into numbers, records year and month, and
                // scrolls the calendar to that date.
                if (ViewHelper.isFastClick()) return;
                Map<String, Object> itemDataMap = adapter1.getData().get(position);
                String dataStr = (String) itemDataMap.get("datStr");
                String[] datArr = dataStr.split("-");
                int YYYY = Integer.valueOf(datArr[0]);
                int MM = Integer.valueOf(datArr[1]);
                int DD = Integer.valueOf(datArr[2]);
                yearCheck = YYYY;
                monthCheck = MM;
                calendarView.scrollToCalendar(YYYY, MM, DD);
            });

            //选择时间段
            adapter2.setOnItemClickListener((adapter, view, position) -> {
                JDSPACERESERVATIONSELECT datJdspacereservationselect = datList2.get(position);
                // Slots whose JD_BOOKNOYES is "1" cannot be picked, and taps on them change
                // nothing.
                if (datJdspacereservationselect.getJD_BOOKNOYES().equals("1")) return;
                String timeStr = datJdspacereservationselect.getJD_BOOKTIMESLOTID();
                // True means the slot is already picked, so this tap removes it.
                boolean isOk = datmapBook.keySet().contains(timeStr);
                // Day is the last two characters of JD_DATE ("...-07" gives 7). The marker takes
                // year and month from the same "yyyy-MM-dd" JD_DATE.
                int day = Integer.valueOf(datJdspacereservationselect.getJD_DATE().substring(datJdspacereservationselect.getJD_DATE().length() - 2));
                int slotYear = Integer.valueOf(datJdspacereservationselect.getJD_DATE().substring(0, 4));
                int slotMonth = Integer.valueOf(datJdspacereservationselect.getJD_DATE().substring(5, 7));
                if (isOk) {
                    datmapBook.remove(timeStr);
                    // After a removal, the date keeps its picked marker while any slot in the
                    // shown list is still picked. Only when none is left does the marker go back
                    // to 0xFFCCCCCC.
                    boolean isHave = true;
                    for (JDSPACERESERVATIONSELECT books : datList2) {
                        if (datmapBook.keySet().contains(books.getJD_BOOKTIMESLOTID())) {
                            isHave = false;
                            break;
                        }
                    }
                    // The key is the marker's toString(), the same key onDataLoaded uses, so this
                    // put replaces the date's earlier marker.
                    if (isHave) mapCalendar.put(getSchemeCalendar(slotYear, slotMonth, day,
                            0xFFCCCCCC, "有场次").toString(), getSchemeCalendar(slotYear, slotMonth, day,
                            0xFFCCCCCC, "有场次"));
                } else {
                    datmapBook.put(timeStr, datJdspacereservationselect);
                    mapCalendar.put(getSchemeCalendar(slotYear, slotMonth, day,
                            0xFFED913A, "有场次").toString(), getSchemeCalendar(slotYear, slotMonth, day,
                            0xFFED913A, "有场次"));
                }
                // Refresh order: totals first, then each row's hasBooked flag from the new
                // selection, then both lists and the calendar marks.
                calculateAmount();
                for (Map<String, Object> row : datListBook) {
                    // Each row was created from a datInfoMap key, so this lookup finds an entry.
                    row.put("hasBooked", datInfoMap.get(row.get("datStr")).hasBookedTime(datmapBook.keySet()));
                }
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                calendarView.setSchemeDate(mapCalendar);
                calendarView.update();
            });
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        }
    }

    //计算金额
    private void calculateAmount() {
        // Sums JD_AMOUNT and JD_REDUCTIONAMOUNT over every picked slot. Slots of 100 and 80 with
        // reductions 10 and 0 give totalAmount 180, totalDiscount 10 and a shown ￥170.00; an empty
        // selection shows ￥0.00.
        totalAmount = 0;
        totalDiscount = 0;
        for (String kees : datmapBook.keySet()) {
            totalAmount += datmapBook.get(kees).getJD_AMOUNT();
            totalDiscount += datmapBook.get(kees).getJD_REDUCTIONAMOUNT();
        }
        actualAmount = totalAmount - totalDiscount;
        tvAmount.setText(String.format("￥%.2f", actualAmount));
    }

    /**
     * Marks row pos as selected and replaces the grid with that date's slots; a negative pos
     * leaves the grid empty. Callers pass rows whose date exists in datInfoMap.
     */
    private void selectTime1(int pos) {
        adapter1.setSelectedPosition(pos);
        adapter1.notifyDataSetChanged();
        datList2.clear();
        if (adapter1.getSelectedPosition() >= 0) {
            String dataStr = (String) datListBook.get(pos).get("datStr");
            datList2.addAll(datInfoMap.get(dataStr).datJDSELECTs);
        }
        adapter2.notifyDataSetChanged();
    }

    //生成日历上的标记
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) finish();
    }

    /**
     * Merges the month's slots into datInfoMap, which keeps earlier months. Reloading a month only
     * adds slot ids that DatInfo.addItem has not seen.
     */
    @Override
    public void onDataLoaded(String map, List<JDSPACERESERVATIONSELECT> datList) {
        progressBar.setVisibility(View.GONE);
        if (datList != null && !datList.isEmpty()) {
            for (JDSPACERESERVATIONSELECT jdspacereservation : datList) {
                String datStr = jdspacereservation.getJD_DATE();
                if (datInfoMap.containsKey(datStr)) datInfoMap.get(datStr).addItem(jdspacereservation);
                else {
                    List<JDSPACERESERVATIONSELECT> list = new ArrayList<>();
                    list.add(jdspacereservation);
                    datInfoMap.put(datStr, new DatInfo(list));
                }
            }
            // Remarks every known date, not only this month's. Dates with a picked slot get
            // 0xFFED913A, dates with a bookable slot get 0xFFCCCCCC, and all others get
            // 0xFFF2F2F2.
            for (String key : datInfoMap.keySet()) {
                String text;
                int color;
                if (datInfoMap.get(key).hasBookedTime(datmapBook.keySet())) {
                    text = "有场次";
                    color = 0xFFED913A;
                } else if (datInfoMap.get(key).canBook()) {
                    text = "有场次";
                    color = 0xFFCCCCCC;
                } else {
                    text = "无场次";
                    color = 0xFFF2F2F2;
                }
                // Year, month and day are read from fixed positions of the "yyyy-MM-dd" key: chars
                // 0-4, chars 5-7 and the last two.
                com.haibin.calendarview.Calendar newMapCalendar = getSchemeCalendar(Integer.valueOf(key.substring(0, 4)), Integer.valueOf(key.substring(5, 7)),
                        Integer.valueOf(key.substring(key.length() - 2)), color, text);
                mapCalendar.put(newMapCalendar.toString(), newMapCalendar);
            }
            calendarView.setSchemeDate(mapCalendar);
            calendarView.update();
        } else {
            // With no data, the existing markers are applied again unchanged.
            calendarView.setSchemeDate(mapCalendar);
            calendarView.update();
        }
    }

    //创造一个datmap
    private Map<String, Object> creataDatmap(String datStr) {
        // The "day" label is the day number without its leading zero, then a line break and the
        // weekday from DateUtil; "...-07" gives "  7 日".
        Map<String, Object> map = new HashMap<>();
        map.put("day", "  " + Integer.valueOf(datStr.substring(datStr.length() - 2)) + " 日\n" +
                DateUtil.dateToWeek(datStr));
        map.put("datStr", datStr);
        // Both flags are first computed when the row is created.
        map.put("discount", datInfoMap.get(datStr).hasDiscount());
        // hasBooked is recomputed for every row after each slot toggle, while discount keeps its
        // creation value.
        map.put("hasBooked", datInfoMap.get(datStr).hasBookedTime(datmapBook.keySet()));
        return map;
    }


    @Override
    public void onDataNotAvailable(String map, int msg, String errMsg) {
        // On failure only the progress bar is hidden, and the calendar keeps its earlier markers.
        progressBar.setVisibility(View.GONE);
    }

    //时间范围
    private static class DatInfo {
        /**
         * Slots of one date. hasBookedTime holds only the latest result of hasBookedTime(Set),
         * which rescans the list on every call.
         */
        private boolean hasBookedTime;//是否有已定场次（已定时间段）
        private List<JDSPACERESERVATIONSELECT> datJDSELECTs;

        /**
         * Keeps the passed list itself, so later addItem calls grow that same list.
         */
        DatInfo(List<JDSPACERESERVATIONSELECT> list) {
            datJDSELECTs = list;
        }

        public void addItem(JDSPACERESERVATIONSELECT jdspace) {
            // Skips a slot whose JD_BOOKTIMESLOTID is already listed, so repeated loads of a month
            // add no duplicates.
            for (JDSPACERESERVATIONSELECT wate : datJDSELECTs) {
                if (wate.getJD_BOOKTIMESLOTID().equals(jdspace.getJD_BOOKTIMESLOTID())) return;
            }
            datJDSELECTs.add(jdspace);
        }

        //已有预定 Book
        public boolean hasBookedTime(Set<String> key) {
            // True when any slot of this date is among the given selection keys; an empty list
            // gives false.
            hasBookedTime = false;
            for (JDSPACERESERVATIONSELECT jdspace : datJDSELECTs) {
                if (key.contains(jdspace.getJD_BOOKTIMESLOTID())) {
                    hasBookedTime = true;
                    break;
                }
            }
            return hasBookedTime;
        }

        //是否有优惠
        public boolean hasDiscount() {
            // True when any slot has a positive JD_REDUCTIONAMOUNT; an empty list gives false.
            for (JDSPACERESERVATIONSELECT jdspace : datJDSELECTs) {
                if (jdspace.getJD_REDUCTIONAMOUNT() > 0) return true;
            }
            return false;
        }

        //能否预订
        public boolean canBook() {
            // True when at least one slot has JD_BOOKNOYES "0", the value the grid draws as
            // selectable.
            for (JDSPACERESERVATIONSELECT jdspace : datJDSELECTs) {
                if (jdspace.getJD_BOOKNOYES().equals("0")) return true;
            }
            return false;
        }
    }

    private static class MyAdapter2 extends BaseQuickAdapter<JDSPACERESERVATIONSELECT, BaseViewHolder> {
        /**
         * Live key set of the activity's selection map; the adapter only reads it.
         */
        private Set<String> bookkeyset;

        public MyAdapter2(List<JDSPACERESERVATIONSELECT> list, Set<String> keys) {
            super(R.layout.item2_room_time2, list);
            bookkeyset = keys;
        }

        @Override
        protected void convert(BaseViewHolder helper, JDSPACERESERVATIONSELECT item) {
            // The label is "start-end", a line break, then ￥ and JD_AMOUNT.
            helper.setText(R.id.tv2_item_room_time2, new StringBuilder().
                    append(item.getJD_STARTDATETIME()).
                    append('-').
                    append(item.getJD_ENDDATETIME()).
                    append("\n  ").
                    append('￥').
                    append(item.getJD_AMOUNT())
            );
            // Slots marked "0" take the highlight text color and the orange border drawable when
            // picked, and the plain border otherwise. Any other value gets a 0xFFFFFFFF background
            // and 0xFFAAAAAA text.
            if (item.getJD_BOOKNOYES().equals("0")) {
                helper.setTextColor(R.id.tv2_item_room_time2, bookkeyset.contains(item.getJD_BOOKTIMESLOTID()) ? 0xFFED913A : 0xFF31373D);
                helper.setBackgroundRes(R.id.la2_item_room_time2, bookkeyset.contains(item.getJD_BOOKTIMESLOTID()) ? R.drawable.melvin_text_border_orange : R.drawable.melvin_text_border);
            } else {
                helper.setBackgroundColor(R.id.la2_item_room_time2, 0xFFFFFFFF);
                helper.setTextColor(R.id.tv2_item_room_time2, 0xFFAAAAAA);
            }
        }
    }

    private static class MyAdapter1 extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
        /**
         * -1 means no row is selected; selectTime1 sets it, and convert reads it.
         */
        private int selectedPosition = -1;

        public MyAdapter1(List<Map<String, Object>> list) {
            super(R.layout.item2_room_time1, list);
            // Starts at row 0 only when the list already has rows. The activity builds this
            // adapter over its still-empty list, so it starts at -1.
            if (list != null && list.size() > 0) selectedPosition = 0;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, Object> item) {
            helper.setText(R.id.tv2_item_room_time1, (String) item.get("day"));
            // The selected row gets a 0xFFFFFFFF background and the others 0xFFEDEDED.
            boolean sel = helper.getAdapterPosition() == selectedPosition;
            // Orange marks a day that has a picked slot.
            int color = ((Boolean) item.get("hasBooked")).booleanValue() ? 0xFFFF7E03 : 0xFF5A5B5C;
            helper.setTextColor(R.id.tv2_item_room_time1, color);
            helper.setBackgroundColor(R.id.la2_item_room_time1, sel ? 0xFFFFFFFF : 0xFFEDEDED);
            helper.setGone(R.id.tv2_item_room_time_discount, (Boolean) item.get("discount"));
        }
    }
}
