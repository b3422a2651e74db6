/*
 * Drives the decoration introduction screen. Two tabs switch between two layouts, and two buttons
 * open DecorationActivity and DecorationRecordActivity. On create it asks
 * NetMannager.renovApplList for the current project's records. callback1 fills the file list from
 * the first record and, when that record has a non-empty id, chains doAspx2, which fetches
 * numbered prompts for that id and writes them into tvIntro. filesNameList and filesList are
 * parallel lists filled in the same order, so a list position picks both the shown name and the
 * download URL.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.FileUtil;
import com.common.util.ViewHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.obnovio.gemdale.bean.JDDECORPROMPT;
import com.obnovio.gemdale.bean.JDRENOVAPPLINFO;
import com.obnovio.gemdale.model.DownFileHelper2;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.utils.OpenFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecorationIntroActivity extends AppCompatActivity {
    @BindView(R.id.la2_decoration_intro)
    LinearLayout layoutIntro1;
    @BindView(R.id.la2_decoration_intro2)
    LinearLayout layoutIntro2;
    @BindView(R.id.la2_tab_decoration)
    TabLayout tabLayout;
    @BindView(R.id.tv2_decoration_intro)
    TextView tvIntro;
    @BindView(R.id.lv2_decor_files)
    ListView listViewFiles;
    @BindView(R.id.progressBar_decor_intro)
    ProgressBar progressBar;

    /**
     * Adapter over filesNameList itself, so changing that list and calling notifyDataSetChanged
     * refreshes the ListView.
     */
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Id of the first record returned by renovApplList. Either request failure resets it to an
     * empty string, and an empty value keeps doAspx2 from running.
     */
    private String renovaApplInfoId = "";
    private ArrayList<String> filesNameList = new ArrayList<>();
    /**
     * One Gson map per file from the first record's JD_FILES. Entry i supplies the "url" for the
     * name at filesNameList index i.
     */
    private List<LinkedTreeMap<String, String>> filesList = new ArrayList<>();

    @OnClick(R.id.button2_decoration_intro)
    void showDecorIntroActivity() {
        // Returns early when ViewHelper.isFastClick() is true. This is a second guard on top of
        // the debouncing listener the binding installs.
        if (ViewHelper.isFastClick())
            return;

        Intent intent = new Intent(this, DecorationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv2_record_decoration)
    void showDecorRecordActivity() {
        if (ViewHelper.isFastClick())
            return;

        Intent intent = new Intent(this, DecorationRecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv2_back_intro_decoration)
    void goFinish() {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_decoration_intro);
        ButterKnife.bind(this);

        // Uses the application context and the item2_decor_files row layout. ArrayAdapter with
        // this constructor needs that layout to be a TextView.
        arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.item2_decor_files, filesNameList);
        listViewFiles.setAdapter(arrayAdapter);
        listViewFiles.setOnItemClickListener((adapterView, view, i, l) -> {
            // The cache file is named after the shown file name. Two entries with the same name
            // therefore share one cached file, and the later tap opens it without downloading.
            String path = FileUtil.getCachePath(DecorationIntroActivity.this) + File.separator + filesNameList.get(i);
            File cache = new File(path);
            if (cache.exists()) {
                MyApplication.showToast("文件已存在");
                OpenFileUtils.openFile(DecorationIntroActivity.this, path);
                return;
            }

            // This callback opens the file only when the download succeeded and does nothing on
            // failure.
            DownFileHelper2 downFileHelper2 = new DownFileHelper2(DecorationIntroActivity.this, (success, file) -> {
                if (success) {
                    OpenFileUtils.openFile(DecorationIntroActivity.this, file.getPath());
                }
            });
            // Downloads from the url at the tapped index into the cache directory under the same
            // name, so the next tap finds it through the exists() check.
            downFileHelper2.retrofitDownload(filesList.get(i).get("url"), FileUtil.getCachePath(DecorationIntroActivity.this), filesNameList.get(i));
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 are handled, each showing its own layout and hiding the
                // other. Any other position leaves both layouts as they are.
                if (tab.getPosition() == 0) {
                    layoutIntro1.setVisibility(View.VISIBLE);
                    layoutIntro2.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    layoutIntro2.setVisibility(View.VISIBLE);
                    layoutIntro1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Passes the literal arguments "1" and "100" and the account's project id as they are; the
        // response arrives in callback1.
        NetMannager.renovApplList("1", "100", Account.getNew_projectid(), callback1);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Kept as a field so it can be handed to renovApplList. It writes the shared file lists and
     * renovaApplInfoId.
     */
    DataSource.Callback<JDRENOVAPPLINFO> callback1 = new DataSource.Callback<JDRENOVAPPLINFO>() {
        @Override
        public void onDataNotAvailable(String callbackRequestId, int code, String strRes) {
            renovaApplInfoId = "";
            MyApplication.showToast("网络请求失败");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onDataLoaded(String callbackRequestId, List<JDRENOVAPPLINFO> tList) {
            progressBar.setVisibility(View.GONE);
            // Both lists are cleared together so their indices stay aligned.
            filesNameList.clear();
            filesList.clear();

            if (tList == null || tList.isEmpty()) {
                MyApplication.showToast("没有任何记录");
                return;
            }

            // Only the first record's JD_FILES is used. Both lists receive its entries in the same
            // order, which keeps positions matched.
            filesList.addAll(tList.get(0).getJD_FILES());
            // Each entry's "name" value is cast to String for display.
            for (Map map : tList.get(0).getJD_FILES())
                filesNameList.add((String) map.get("name"));

            arrayAdapter.notifyDataSetChanged();

            renovaApplInfoId = tList.get(0).getJD_RENOVAPPLINFOID();
            // An empty id skips the prompt request and leaves tvIntro unchanged.
            if (!renovaApplInfoId.isEmpty())
                doAspx2();
        }
    };

    /**
     * Requests prompts for renovaApplInfoId, which callback1 has set to a non-empty value before
     * calling this.
     */
    private void doAspx2() {
        progressBar.setVisibility(View.VISIBLE);
        NetMannager.decorPromptSelect(renovaApplInfoId, new DataSource.Callback<JDDECORPROMPT>() {
            @Override
            public void onDataNotAvailable(String callbackRequestId, int code, String strRes) {
                renovaApplInfoId = "";
                MyApplication.showToast("网络请求失败");
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String callbackRequestId, List<JDDECORPROMPT> tList) {
                progressBar.setVisibility(View.GONE);
                if (tList == null || tList.isEmpty()) {
                    MyApplication.showToast("没有任何记录");
                    return;
                }

                // Each prompt becomes one line made of NUM, a dot and INFO, followed by a newline,
                // in list order. For example, prompts (1, "a") and (2, "b") give "1.a\n2.b\n".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tList.size(); i++) {
                    builder.append(tList.get(i).getJD_NUM());
                    builder.append('.');
                    builder.append(tList.get(i).getJD_INFO());
                    builder.append('\n');
                }
                tvIntro.setText(builder.toString());
            }
        });
    }
}
