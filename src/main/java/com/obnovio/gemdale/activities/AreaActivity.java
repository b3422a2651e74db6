/*
 * Builds an address string from three parts and returns it to the calling screen: a park picked
 * from a server list, a building picked from a second list fetched for that park, and free text
 * typed by the user. Choosing a park stores its id in projectId. That id gates and parameterises
 * the building request, and it clears a stale building choice when the park changes. Submitting
 * joins the three trimmed texts and returns them under the extra "area" with RESULT_OK.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;
import com.obnovio.gemdale.dialogs.GeneralDialog2;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaActivity extends AppCompatActivity {

    /**
     * Id of the chosen park. It is null until the first pick in the park dialog, and goGetArea2
     * reads it both as a guard and as the query argument.
     */
    String projectId;

    @BindView(R.id.tv2_edit_area1)
    TextView tvArea1;
    @BindView(R.id.tv2_edit_area2)
    TextView tvArea2;
    @BindView(R.id.et2_area3)
    EditText etArea3;

    @OnClick(R.id.iv_back_edit)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.la2_area1)
    void goGetArea1() {
        NetMannager.JD_SELECTPARK(new DataSource.Callback<LinkedTreeMap<String, String>>() {
            @Override
            public void onDataNotAvailable(String msg, int status, String strRes) {
                // A failed request only shows a toast; projectId and both text views keep their
                // previous values.
                MyApplication.showToast("网络请求失败");
            }

            @Override
            public void onDataLoaded(String msg, List<LinkedTreeMap<String, String>> list) {
                // A null or empty reply shows a toast and opens no dialog, so nothing on screen
                // changes.
                if (list == null || list.isEmpty()) {
                    MyApplication.showToast("没有找到记录");
                    return;
                }
                GeneralDialog2.DialogInterface<String> dialogInterface = new GeneralDialog2.DialogInterface<String>() {
                    // nameList and projectIdList are parallel: getData appends to both from the
                    // same map, so position i in one matches position i in the other. onClick
                    // relies on getData having filled them first.
                    List<String> nameList = new ArrayList<>();
                    List<String> projectIdList = new ArrayList<>();
                    @Override
                    public void onClick(String name) {
                        tvArea1.setText(name);
                        // indexOf returns the first match, so if two parks share a name, the first
                        // one's id is taken.
                        int i = nameList.indexOf(name);
                        String newProjectId = projectIdList.get(i);
                        // Clears the building only when the park actually changes. Going from no
                        // park, or from park id A, to B empties tvArea2, because that building
                        // list was fetched for the old id; picking A again keeps it.
                        if (projectId == null || !projectId.equals(newProjectId)) {
                            tvArea2.setText("");
                        }
                        projectId = newProjectId;
                    }
                    @Override
                    public List<String> getData() {
                        for (Map<String, String> map : list) {
                            projectIdList.add(map.get("JD_PROJECTID"));
                            nameList.add(map.get("JD_PROJECTNAME"));
                        }
                        return nameList;
                    }
                };
                GeneralDialog2<String> dialog2 = new GeneralDialog2<>(AreaActivity.this, dialogInterface, "选择园区");
                dialog2.show();
            }
        });
    }

    @OnClick(R.id.la2_area2)
    void goGetArea2() {
        // A null or empty projectId means no park has been chosen yet, so there would be no park
        // to query.
        if (projectId == null || projectId.isEmpty()) {
            MyApplication.showToast("请先选择园区");
            return;
        }
        // Passes the stored park id, so the building list is fetched for the most recently picked
        // park.
        NetMannager.JD_SELECTFLOOR(projectId, new DataSource.Callback<LinkedTreeMap<String, String>>() {
            @Override
            public void onDataNotAvailable(String msg, int status, String strRes) {
                MyApplication.showToast("网络请求失败");
            }

            @Override
            public void onDataLoaded(String msg, List<LinkedTreeMap<String, String>> list) {
                if (list == null || list.isEmpty()) {
                    MyApplication.showToast("没有找到记录");
                    return;
                }
                GeneralDialog2.DialogInterface<String> dialogInterface = new GeneralDialog2.DialogInterface<String>() {
                    @Override
                    public void onClick(String name) {
                        // Only the name is kept; no building id is stored, so the submitted text
                        // is all that identifies the choice.
                        tvArea2.setText(name);
                    }
                    @Override
                    public List<String> getData() {
                        List<String> nameList = new ArrayList<>();
                        for (Map<String, String> map : list) {
                            nameList.add(map.get("JD_FLOORNAME"));
                        }
                        return nameList;
                    }
                };
                GeneralDialog2<String> dialog2 = new GeneralDialog2<>(AreaActivity.this, dialogInterface, "选择楼栋");
                dialog2.show();
            }
        });
    }

    @OnClick(R.id.button2_area)
    void goSubmit() {
        String area1 = tvArea1.getText().toString().trim(),
                area2 = tvArea2.getText().toString().trim(),
                area3 = etArea3.getText().toString().trim();
        Intent data = new Intent();
        // Parts are joined with no separator, so "Park" + "B3" + "Room 201" gives "ParkB3Room
        // 201". An empty part adds nothing, and an all-empty form still returns RESULT_OK with an
        // empty string.
        data.putExtra("area", area1 + area2 + area3);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
    }
}
