/*
 * Shows report tracking entries as list rows, with the entry's date and time split into two fields
 * and dialable phone numbers in its text. convert runs once per bound row. It reformats the
 * timestamp, swaps the marker image when type is 1, and rebuilds the content text as spans so that
 * matched numbers open the dialer. type is read on every bind, so a setType call only changes rows
 * bound after it.
 */
package com.welvivex.gelink.employee.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.Reportformtrack;
import com.welvivex.utils.DateUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportformtrackAdapter extends BaseQuickAdapter<Reportformtrack, BaseViewHolder> {
    private int type;

    public ReportformtrackAdapter(List<Reportformtrack> data) {
        super(R.layout.cell_report_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reportformtrack item) {
        // The same "yyyy-MM-dd HH:mm:ss" timestamp is parsed twice: once for the dotted day and
        // once for the hour and minute.
        String date = DateUtil.str2Str(item.getNew_worktime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String time = DateUtil.str2Str(item.getNew_worktime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        helper.setText(R.id.tv2_item_mail_date,date);
        helper.setText(R.id.time,time);
        // Only type 1 sets an image here; for any other value the row keeps whatever the layout or
        // an earlier bind left in the view.
        if (type == 1){
            helper.setImageResource(R.id.point,R.mipmap.report_details_cus);
        }

        // Turn phone numbers in the content into clickable dial links
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String phoneStr = item.getNew_content();
        // The first alternative is anchored at both ends, so it matches a landline-style number
        // only when the whole content is that number. The second matches an 11-digit run starting
        // with 1 anywhere in the text.
        Pattern p = Pattern.compile("(^(\\d{3,4}-)?\\d{7,8})$|(1[3|5|7|8]\\d{9})");
        Matcher m = p.matcher(phoneStr);
        while (m.find()) {
            String phone = m.group(0);
            // Each match is looked up in the unconsumed remainder of phoneStr, not in the original
            // text. For "call 13812345678 now", "call " is appended plain, the number gets the
            // span, and " now" is left for the final append.
            int index = phoneStr.indexOf(phone);
            spannableStringBuilder.append(phoneStr.substring(0, index));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spannableStringBuilder.append(phone, new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        // FLAG_ACTIVITY_NEW_TASK lets the dial intent start from the adapter's
                        // context even when that context is not an Activity.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }


                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                    }
                }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Everything up to and including the number is dropped so the next indexOf searches
            // only the text after it.
            phoneStr = phoneStr.substring(index + phone.length());
        }
        spannableStringBuilder.append(phoneStr);

        TextView textView2 = helper.getView(R.id.content);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(spannableStringBuilder);

    }


    public void setType(int type){
        this.type = type;
    }



}
