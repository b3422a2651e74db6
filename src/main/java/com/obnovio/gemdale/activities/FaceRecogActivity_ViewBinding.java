/*
 * Binds FaceRecogActivity's annotated fields to the views of its layout and wires the redo and
 * submit buttons to setRedo and submit. ButterKnife.bind(this) in the activity builds this class
 * with the activity and its root view. unbind reverses the work by clearing every field and
 * detaching both listeners, and may run only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class FaceRecogActivity_ViewBinding implements Unbinder {
    private FaceRecogActivity target;

    /**
     * Kept so unbind can detach the click listeners set on them.
     */
    private View redoClickView;
    private View submitClickView;

    @UiThread
    public FaceRecogActivity_ViewBinding(FaceRecogActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceRecogActivity_ViewBinding(final FaceRecogActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout change fails at bind time rather than
        // later.
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv2_face_portrait,"field 'ivPortrait'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv2_face_result,"field 'tvResult'", TextView.class);
        target.tvFaceTitle = Utils.findRequiredViewAsType(source, R.id.tv2_face_title,"field 'tvFaceTitle'", TextView.class);
        target.buttonGoCam = Utils.findRequiredViewAsType(source, R.id.button2_face1, "field 'buttonGoCam'",Button.class);
        target.buttonOpenAlbum = Utils.findRequiredViewAsType(source, R.id.button2_face2,"field 'buttonOpenAlbum'", Button.class);
        // Redo and submit are looked up once, serving both the field and the click listener.
        View v1=Utils.findRequiredView(source, R.id.button2_face3,"field 'buttonRedo' and method 'setRedo'");
        target.buttonRedo = Utils.castView(v1,R.id.button2_face3, "field 'buttonRedo'", Button.class);
        redoClickView=v1;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls setRedo once.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setRedo();
            }
        });
        View v2=Utils.findRequiredView(source, R.id.button2_face4,"field 'buttonSubmit' and method 'submit'");
        target.buttonSubmit = Utils.castView(v2,R.id.button2_face4,"field 'buttonSubmit'",Button.class);
        submitClickView=v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.laFace1 = Utils.findRequiredViewAsType(source, R.id.la2_face_show1,"field 'laFace1'",LinearLayout.class);
        target.laFace2 = Utils.findRequiredViewAsType(source, R.id.la2_face_show2,"field 'laFace2'",LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2_face, "field 'progressBar'",ProgressBar.class);
        target.etFaceName = Utils.findRequiredViewAsType(source,R.id.et2_face_name,"field 'etFaceName'", EditText.class);
        target.etFaceGender = Utils.findRequiredViewAsType(source, R.id.et2_face_gender,"field 'etFaceGender'",EditText.class);
        target.laInfo = Utils.findRequiredViewAsType(source, R.id.la2_face_info,"field 'laInfo'", ConstraintLayout.class);
        target.laTip = Utils.findRequiredViewAsType(source,R.id.la2_face_tip,"field 'laTip'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        FaceRecogActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPortrait = null;
        target.tvResult = null;
        target.tvFaceTitle = null;
        target.buttonGoCam = null;
        target.buttonOpenAlbum = null;
        target.buttonRedo = null;
        target.buttonSubmit = null;
        target.laFace1 = null;
        target.laFace2 = null;
        target.progressBar = null;
        target.etFaceName = null;
        target.etFaceGender = null;
        target.laInfo = null;
        target.laTip = null;
        // Detaching the listeners drops the anonymous classes' reference to the activity.
        redoClickView.setOnClickListener(null);
        redoClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
