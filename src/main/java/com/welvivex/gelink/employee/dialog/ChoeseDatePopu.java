/*
 * A right-aligned popup that picks a start and end date, dims the activity while it is open, and
 * hands the range to the subclass. Both fields start at today. Tapping either row records in type
 * which field is being edited, then opens a DatePickerDialog. The listener writes the chosen date
 * back into that field. On commit the displayed "yyyy年MM月dd日" text is converted to "yyyy/MM/dd"
 * and passed to the abstract getDate(String, String). Choosing a new start date clears the end
 * date, so the end must be picked again with the start as its lower bound.
 */
package com.welvivex.gelink.employee.dialog;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.UiTool;

import java.util.Calendar;
import java.util.Date;

public abstract class ChoeseDatePopu {

    private PopupWindow popupWindow;
    private View rootView;
    private Activity context;

    private TextView cancel;
    private TextView commit;
    private TextView start_date;
    private TextView end_date;
    private View la_startDate;
    private View la_endDate;
    //1-开始时间，2结束时间
    private int type;

    /**
     * Today's date, captured once in getDate(); every picker opens on this day. month is
     * zero-based, as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private Calendar cal;



    public ChoeseDatePopu(Activity context,View rootView){
        this.context = context;
        this.rootView = rootView;
        initPopu();
    }

    private void initPopu(){
        View view = LayoutInflater.from(context).inflate(R.layout.popu_choesetime,null);
        cancel = view.findViewById(R.id.cancel);
        commit = view.findViewById(R.id.commit);
        start_date = view.findViewById(R.id.start_date);
        end_date = view.findViewById(R.id.end_date);
        la_startDate = view.findViewById(R.id.la_startDate);
        la_endDate = view.findViewById(R.id.la_endDate);
        ClickListenner clickListenner = new ClickListenner();
        cancel.setOnClickListener(clickListenner);
        commit.setOnClickListener(clickListenner);
        la_startDate.setOnClickListener(clickListenner);
        la_endDate.setOnClickListener(clickListenner);
        // The popup is 80% of the screen width and the full height, and show() anchors it to the
        // right edge.
        popupWindow = new PopupWindow(view, (int)(UiTool.getScreenWidth(context)*0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dismissing by any route, whether cancel, commit or back, restores the dimmed activity
        // window.
        popupWindow.setOnDismissListener(()->backBackGround());
        getDate();
    }


    /**
     * Only the two button colours change; the caller picks the colour scheme with this flag.
     */
    public void setCustomerType(boolean isCus){
        if (isCus){
            commit.setTextColor(Color.parseColor("#ed913a"));
            cancel.setTextColor(Color.parseColor("#ed913a"));
        }else {
            commit.setTextColor(Color.parseColor("#46a9eb"));
            cancel.setTextColor(Color.parseColor("#46a9eb"));
        }
    }

    /**
     * The window is dimmed before the popup appears; the dismiss listener undoes this.
     */
    public void show(){
        setBackGroundP();
        popupWindow.showAtLocation(rootView, Gravity.RIGHT,0,0);
    }
    private class ClickListenner implements View.OnClickListener {



        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.cancel:
                    popupWindow.dismiss();
                break;
                case R.id.commit:
                    String start_date1 = start_date.getText().toString();
                    String end_date2 = end_date.getText().toString();
                    // A start date is required. Without one, a toast is shown and no range is
                    // delivered.
                    if(!TextUtils.isEmpty(start_date1)){
                        start_date1 = DateUtil.str2Str(start_date1,"yyyy年MM月dd日","yyyy/MM/dd");
                        // The end field is empty after a new start date was picked, and in that
                        // case today is used as the end.
                        if(TextUtils.isEmpty(end_date2)){
                            end_date2 = DateUtil.date2Str(new Date(System.currentTimeMillis()),"yyyy/MM/dd");
                        }else {
                            end_date2 =   DateUtil.str2Str(end_date2,"yyyy年MM月dd日","yyyy/MM/dd");
                        }

                        getDate(start_date1,end_date2);
                    }else {
                        MyApplication.showToast("请选择开始日期");
                    }
                    // The popup closes after commit whether or not a range was delivered.
                    popupWindow.dismiss();
                break;
                case R.id.la_startDate:
                    // type must be set before showDialog, because both showDialog and the date
                    // listener branch on it.
                    type = 1;
                    showDialog();
                break;
                case R.id.la_endDate:
                    type = 2;
                    // The end picker needs a start date, since its minimum date is parsed from the
                    // start field.
                    if(TextUtils.isEmpty(start_date.getText().toString())){
                        MyApplication.showToast("请选择开始日期");
                        return;
                    }
                    showDialog();
                break;
            }
        }
    }


    private void setBackGroundP(){
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Alpha 0.4 together with FLAG_DIM_BEHIND darkens the activity behind the popup. update()
        // refreshes the already shown popup after the window change.
        params.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
        popupWindow.update();
    }

    private void backBackGround(){
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }


    private void getDate(){
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so month 0 is shown as "1月". Day and month are not
        // zero-padded.
        start_date.setText(year+"年"+(month + 1)+"月"+day+"日");
        end_date.setText(year+"年"+(month + 1)+"月"+day+"日");
    }
    DatePickerDialog.OnDateSetListener listener=new DatePickerDialog.OnDateSetListener() {
        // 点击确定按钮时调用
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            if(type ==1){
                // The picker also reports zero-based months, hence ++m. Clearing the end date
                // keeps the end from being earlier than a newly chosen start.
                start_date.setText(y+"年"+(++m)+"月"+d+"日");
                end_date.setText("");
            }else
            if(type ==2){
                end_date.setText(y+"年"+(++m)+"月"+d+"日");
            }



        }
    };
    void showDialog(){
        // The dialog opens on the stored initial day, not on the date currently shown in the
        // field.
        DatePickerDialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, year, month, day);
       DatePicker datePicker =  dialog.getDatePicker();
        if(type == 1){
            // Neither date may be later than the current moment.
            datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
        }else
        if(type == 2){
            datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
            // The end picker's minimum is the start date, read back from the start field's display
            // text.
            datePicker.setMinDate(DateUtil.str2Date(start_date.getText().toString(),"yyyy年MM月dd日").getTime());
        }
        dialog.show();
    }



    /**
     * Implemented by the caller; it receives both dates as "yyyy/MM/dd" strings after a successful
     * commit.
     */
    public abstract void getDate(String startDate,String endDate);

}
