/*
 * Binds the detail screen's views to its fields and three clickable views to its methods, and
 * later undoes that binding. The constructor looks up each view under the given root and assigns
 * it to the matching field, failing if a view is missing or has the wrong type. The commit,
 * tracking row and back views also get click listeners that call commit,
 * goMailpackagelogisticListActivity and back. unbind clears every field and listener and may run
 * only once.
 */
package com.welvivex.gelink.customer.activities.home.mailpackageActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CusMailpackageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind to mark the bindings as
     * cleared.
     */
    private CusMailpackageDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view7f090098;
    private View view7f0901e2;
    private View view7f09003f;

    public CusMailpackageDetailsActivity_ViewBinding(CusMailpackageDetailsActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    public CusMailpackageDetailsActivity_ViewBinding(final CusMailpackageDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.la_signature = Utils.findRequiredView(source, R.id.la_signature, "field 'la_signature'");
        // The commit view is needed both as a field and as a click source, so it is found once,
        // cast for the field, and kept in view7f090098 for unbind.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view7f090098 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a rapid double tap calls commit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.tvEspressno = Utils.findRequiredViewAsType(source, R.id.tv2_mail_espressno, "field 'tvEspressno'", TextView.class);
        target.tvdelivercom = Utils.findRequiredViewAsType(source, R.id.new_delivercompany, "field 'tvdelivercom'", TextView.class);
        target.tv2newmail1 = Utils.findRequiredViewAsType(source, R.id.tv2_newmail1, "field 'tv2newmail1'", TextView.class);
        target.tv2newmail2 = Utils.findRequiredViewAsType(source, R.id.tv2_newmail2, "field 'tv2newmail2'", TextView.class);
        target.tv2newmail3 = Utils.findRequiredViewAsType(source, R.id.tv2_newmail3, "field 'tv2newmail3'", TextView.class);
        target.ivGet0 = Utils.findRequiredViewAsType(source, R.id.iv2_mail_get0, "field 'ivGet0'", ImageView.class);
        target.ivGet1 = Utils.findRequiredViewAsType(source, R.id.iv2_mail_get1, "field 'ivGet1'", ImageView.class);
        target.ivGet2 = Utils.findRequiredViewAsType(source, R.id.iv2_mail_get2, "field 'ivGet2'", ImageView.class);
        target.laCsGetTime = Utils.findRequiredViewAsType(source, R.id.la2_mail_customer_service_get_time, "field 'laCsGetTime'", FrameLayout.class);
        target.receivetime = Utils.findRequiredViewAsType(source, R.id.receivetime, "field 'receivetime'", TextView.class);
        target.laExpGetTime = Utils.findRequiredViewAsType(source, R.id.la2_mail_express_get_time, "field 'laExpGetTime'", FrameLayout.class);
        target.tvExpGetTime = Utils.findRequiredViewAsType(source, R.id.tv2_mail_express_get_time, "field 'tvExpGetTime'", TextView.class);
        target.laDeliverycodeRelated = Utils.findRequiredViewAsType(source, R.id.la2_deliverycodeRelated, "field 'laDeliverycodeRelated'", LinearLayout.class);
        // The tracking row likewise serves as the field laMailLog and as the click source for
        // goMailpackagelogisticListActivity.
        view = Utils.findRequiredView(source, R.id.la2_mailpackagelogistic, "field 'laMailLog' and method 'goMailpackagelogisticListActivity'");
        target.laMailLog = Utils.castView(view, R.id.la2_mailpackagelogistic, "field 'laMailLog'", LinearLayout.class);
        view7f0901e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMailpackagelogisticListActivity();
            }
        });
        target.tvI1 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_i1, "field 'tvI1'", TextView.class);
        target.tvI2 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_i2, "field 'tvI2'", TextView.class);
        target.tvI3 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_i3, "field 'tvI3'", TextView.class);
        target.tvI4 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_i4, "field 'tvI4'", TextView.class);
        target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_s1, "field 'tvS1'", TextView.class);
        target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_s2, "field 'tvS2'", TextView.class);
        target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_s3, "field 'tvS3'", TextView.class);
        target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv2_mail_s4, "field 'tvS4'", TextView.class);
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv2_mail_signtime, "field 'tvSignTime'", TextView.class);
        // The back view has no field; it is kept in view7f09003f only so that its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CusMailpackageDetailsActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every view field of the activity is null, so any later code touching
        // those fields would fail.
        target.signature = null;
        target.la_signature = null;
        target.commit = null;
        target.tvEspressno = null;
        target.tvdelivercom = null;
        target.tv2newmail1 = null;
        target.tv2newmail2 = null;
        target.tv2newmail3 = null;
        target.ivGet0 = null;
        target.ivGet1 = null;
        target.ivGet2 = null;
        target.laCsGetTime = null;
        target.receivetime = null;
        target.laExpGetTime = null;
        target.tvExpGetTime = null;
        target.laDeliverycodeRelated = null;
        target.laMailLog = null;
        target.tvI1 = null;
        target.tvI2 = null;
        target.tvI3 = null;
        target.tvI4 = null;
        target.tvS1 = null;
        target.tvS2 = null;
        target.tvS3 = null;
        target.tvS4 = null;
        target.tvSignTime = null;

        // Listeners are removed from the kept views so that they no longer call into the activity,
        // and the references are dropped.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
    }
}
