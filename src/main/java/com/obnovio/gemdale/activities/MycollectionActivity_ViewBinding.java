/*
 * Connects MycollectionActivity to its layout. The constructor looks up the two lists, the edit
 * and select-all toggles, the two layouts and the search text, and stores them on the activity. It
 * also gives the search, back and delete views debounced click listeners that call goSearching,
 * goFinish and deleteCollection. unbind reverses all of it, field by field and listener by
 * listener. The one-argument form searches the activity's decor view, so the content view must be
 * set before binding, and every id must exist or binding fails.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class MycollectionActivity_ViewBinding implements Unbinder {
    private MycollectionActivity target;

    /**
     * These hold the three clicked views so unbind can detach their listeners without searching
     * the layout again.
     */
    private View view292;
    private View view9e2;
    private View view385;

    public MycollectionActivity_ViewBinding(MycollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MycollectionActivity_ViewBinding(final MycollectionActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler2_collection_type, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler2_collection_list, "field 'recyclerView2'", RecyclerView.class);
        target.tgButtonEdit = Utils.findRequiredViewAsType(source, R.id.tgbutton2_collection_edit, "field 'tgButtonEdit'", ToggleButton.class);
        target.laCollectionEdit = Utils.findRequiredViewAsType(source, R.id.la2_collection_edit, "field 'laCollectionEdit'", RelativeLayout.class);
        target.tgButtonAll = Utils.findRequiredViewAsType(source, R.id.tgButton2_collection_all, "field 'tgButtonAll'", ToggleButton.class);
        // The search view is both a field and a click target. It is found once as a plain View,
        // then cast to TextView for the field, and the same instance gets the listener. castView
        // fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv2_collection_search, "field 'tvSearch' and method 'goSearching'");
        target.tvSearch = Utils.castView(view, R.id.tv2_collection_search, "field 'tvSearch'", TextView.class);
        view292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSearching();
            }
        });
        target.laCollection = Utils.findRequiredViewAsType(source, R.id.la2_collection, "field 'laCollection'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_collection, "method 'goFinish'");
        view9e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFinish();
            }
        });
        // The delete button has no field of its own; it is used only as a click target.
        view = Utils.findRequiredView(source, R.id.button2_collection_delete, "method 'deleteCollection'");
        view385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteCollection();
            }
        });
    }

    @Override
    public void unbind() {
        MycollectionActivity target = this.target;
        // unbind is allowed once; afterwards target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.tgButtonEdit = null;
        target.laCollectionEdit = null;
        target.tgButtonAll = null;
        target.tvSearch = null;
        target.laCollection = null;

        // Listeners are cleared before the references are dropped, so the views stop calling into
        // the activity.
        view292.setOnClickListener(null);
        view292 = null;
        view9e2.setOnClickListener(null);
        view9e2 = null;
        view385.setOnClickListener(null);
        view385 = null;
    }
}
