/*
 * Shows the signed-in user's saved items in eight categories: a grid of category tabs
 * (TypeAdapter) on top and a paged list of rows (CollectionListAdapter) below. A tab click or
 * onStart resets paging and asks NetMannager for that category's first page, and load-more asks
 * for the next one. Every category's callback turns its beans into generic row maps and appends
 * them either to collectionlist or to searchlist. The shared isSearching flag picks the target
 * list, and the tab index held by adapter1 lets late responses for another category be dropped. In
 * edit mode rows can be ticked and removed with one Aspx batch request, whose result comes back
 * through the OnAspxResponseListener methods and triggers a reload.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.DesignUiUtils;
import com.common.util.MyTextUtils;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.bean.BoutiqueInfo;
import com.obnovio.gemdale.bean.EnterpriseInfo;
import com.obnovio.gemdale.bean.EstateListInfo;
import com.obnovio.gemdale.bean.JDACTIVITY2;
import com.obnovio.gemdale.bean.MerchandiseCollection;
import com.obnovio.gemdale.bean.MyFood;
import com.obnovio.gemdale.bean.SpaceReservation;
import com.obnovio.gemdale.bean.StoreCollection;
import com.obnovio.gemdale.dialogs.SearchDialog2;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to Aspx as the listener so the batch-delete result lands in onAspxResponse or
 * onFailure below.
 */
public class MycollectionActivity extends AppCompatActivity implements OnAspxResponseListener {
    /**
     * Rows asked for per request. A returned page shorter than this is taken as the last one by
     * endPage.
     */
    private static final int pageSize = 10;

    @BindView(R.id.recycler2_collection_type)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler2_collection_list)
    RecyclerView recyclerView2;
    /**
     * Category tabs. Its mPosition is the selected index into typelist, -1 until onStart picks tab
     * 0, and every request and callback reads it.
     */
    TypeAdapter adapter1;
    /**
     * Main list adapter. It shows collectionlist directly, so callbacks add to that list and then
     * notify this adapter.
     */
    CollectionListAdapter adapter2;
    @BindView(R.id.la2_collection_edit)
    RelativeLayout laCollectionEdit;
    @BindView(R.id.tgbutton2_collection_edit)
    ToggleButton tgButtonEdit;
    @BindView(R.id.tgButton2_collection_all)
    ToggleButton tgButtonAll;
    @BindView(R.id.la2_collection)
    RelativeLayout laCollection;

    /**
     * Second list adapter over searchlist, handed to the search dialog builder. getData gives it
     * the same item click listener as adapter2.
     */
    CollectionListAdapter searchAdapter;

    @BindView(R.id.tv2_collection_search)
    TextView tvSearch;
    /**
     * Built on the first search tap and reused afterwards, so listeners and layout setup run once.
     */
    private SearchDialog2 dialog2;

    @OnClick(R.id.tv2_collection_search)
    void goSearching() {
        // ViewHelper.isFastClick filters rapid repeated taps so a burst of taps does not act more
        // than once.
        if (ViewHelper.isFastClick()) return;
        if (dialog2 == null) {
            // On each submitted query, earlier results are cleared and redrawn before the new
            // request. The search runs in whichever category tab is selected at that moment, and
            // the second callback argument is not used.
            SearchDialog2.Builder builder = new SearchDialog2.Builder(MycollectionActivity.this, (string, param) -> {
                searchlist.clear();
                searchAdapter.notifyDataSetChanged();
                getSearchData(adapter1.getmPosition(), string);
            }, searchAdapter);
            builder.setLpy(laCollection.getHeight());
            dialog2 = builder.build();
            // Both cancel and dismiss clear isSearching. A search response that arrives after the
            // dialog closes is then dropped, and only normal responses reach the main list.
            dialog2.setOnCancelListener(dialog -> isSearching = false);
            dialog2.setOnDismissListener(dialog -> isSearching = false);
        }
        dialog2.show();
    }

    @OnClick(R.id.ImageView_back)
    void goFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_mycollection);
        ButterKnife.bind(this);

        DesignUiUtils.printDpDimenResources(new int[]{140, 160, 180, 50, 20});
        // The order of these labels is the category index used everywhere: the switch cases in
        // getData and getSearchData, the index guards in callback0 to callback7, and the category
        // code sent on delete, (index + 1) * 10, so 店铺 at index 1 sends "20".
        typelist.add("商品");
        typelist.add("店铺");
        typelist.add("商务服务");
        typelist.add("空间");
        typelist.add("活动");
        typelist.add("美食");
        typelist.add("房源");
        typelist.add("精品服务");
        adapter1 = new TypeAdapter(typelist);
        adapter2 = new CollectionListAdapter(collectionlist);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(adapter1);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        AdapterHelper.setAdapterEmpty(this, adapter2);

        // The tab index must be stored before refreshData, because refreshData and getData read it
        // to choose the request and callback.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ((TypeAdapter) adapter).setmPosition(position);
            refreshData();
        });

        // Load-more reuses getData, which sends the current pageNo. The previous successful
        // callback has already advanced it, so after page 1 loads this asks for page 2.
        adapter2.setOnLoadMoreListener(() -> {
            getData(adapter1.getmPosition());
        }, recyclerView2);
        searchAdapter = new CollectionListAdapter(searchlist);
        AdapterHelper.setAdapterEmpty(this, searchAdapter);

        // Entering edit mode reveals the per-row toggles and the delete bar. The search entry
        // becomes INVISIBLE rather than GONE, so it keeps its space and the header does not shift.
        tgButtonEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (adapter2 != null) {
                adapter2.setEditable(isChecked);
            }
            laCollectionEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            tvSearch.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
        });
        // Select-all writes the same "check" key that CollectionListAdapter.KEY_CHECKED names, and
        // only into the main list; searchlist rows are left untouched.
        tgButtonAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < collectionlist.size(); i++) {
                Map<String, Object> stringObjectMap = collectionlist.get(i);
                stringObjectMap.put("check", isChecked);
                collectionlist.set(i, stringObjectMap);
            }
            adapter2.notifyDataSetChanged();
        });

    }

    // 撤藏
    @OnClick(R.id.iv2_collection_delete)
    void deleteCollection() {
        // Collects the ids of ticked rows in the main list into one comma-separated string. For
        // example, rows with ids a, b and c where a and c are ticked give "a,c".
        if (ViewHelper.isFastClick()) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < collectionlist.size(); i++) {
            Map<String, Object> stringObjectMap = collectionlist.get(i);
            // Every row built by the callbacks stores KEY_CHECKED as false up front, so this value
            // is present whenever the map came from a callback.
            Boolean object = (Boolean) stringObjectMap.get(CollectionListAdapter.KEY_CHECKED);
            if (object) {
                // A comma goes in only before the second and later ids, so the string never starts
                // with a comma.
                if (!builder.toString().isEmpty()) builder.append(',');
                builder.append(stringObjectMap.get(CollectionListAdapter.KEY_ID));
            }
        }
        // Nothing is sent when no row is ticked or no category has been chosen yet.
        if (builder.toString().isEmpty() || adapter1.getmPosition() == -1) {
            MyApplication.showToast("请选择删除项目");
            return;
        }
        // The category code is the tab index plus one, times ten. Tab 0 sends "10" and tab 7 sends
        // "80".
        Aspx.subscribe(this).type("JD_BATCHDELETEMYCOLLECTION")
                .params("Token", "JD_RELATIONID", "JD_COLLECTIONCATEGORY")
                .values(Account.getToken(), builder.toString(), String.valueOf((adapter1.getmPosition() + 1) * 10))
                .go();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the first start selects tab 0. Later starts keep the user's tab and reload it from
        // page 1, so changes made on a detail screen show on return.
        if (adapter1.getmPosition() == -1) {
            adapter1.setmPosition(0);
        }
        refreshData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the reload in onStart. Aspx work is cancelled whenever the screen stops.
        Aspx.cancel();
    }

    /**
     * Restarts the selected category from page 1. The list is cleared before the request so the
     * first callback appends into an empty list. Unchecking the edit toggle runs its listener when
     * it was on, which hides the row toggles and the delete bar. Old search results are wiped as
     * well.
     */
    private void refreshData() {
        pageNo = 1;
        collectionlist.clear();
        adapter2.setNewData(collectionlist);
        getData(adapter1.getmPosition());
        tgButtonEdit.setChecked(false);

        searchlist.clear();
        searchAdapter.notifyDataSetChanged();
    }

    // The clicked item may belong to the main list or to the search list
    private static String itemId(BaseQuickAdapter adapter, int position) {
        // Reads the id from whichever adapter raised the click. One listener can then serve both
        // the main list and the search results, each with its own positions.
        return (String) ((Map<?, ?>) adapter.getData().get(position)).get(CollectionListAdapter.KEY_ID);
    }

    /**
     * Listeners 0 to 7 match the category indexes. Those that open MyWebViewActivity pass it a
     * fixed number per category together with the row id.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener0 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 9, itemId(adapter, position));
    };
    BaseQuickAdapter.OnItemClickListener onItemClickListener1 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 10, itemId(adapter, position));
    };
    BaseQuickAdapter.OnItemClickListener onItemClickListener2 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 15, itemId(adapter, position));
    };
    /**
     * Space rows open a native detail screen, with the row id put in the "id" extra.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener3 = (adapter, view, position) -> {
        Intent intent = new Intent(MycollectionActivity.this, RoomShowDetailActivity.class);
        intent.putExtra("id", itemId(adapter, position));
        startActivity(intent);
    };
    /**
     * Activity rows open ExerciseDetailActivity with the row id in the "id" extra.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener4 = (adapter, view, position) -> {
        Intent intent = new Intent(MycollectionActivity.this, ExerciseDetailActivity.class);
        intent.putExtra("id", itemId(adapter, position));
        startActivity(intent);
    };
    BaseQuickAdapter.OnItemClickListener onItemClickListener5 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 14, itemId(adapter, position));
    };
    BaseQuickAdapter.OnItemClickListener onItemClickListener6 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 18, itemId(adapter, position));
    };
    BaseQuickAdapter.OnItemClickListener onItemClickListener7 = (adapter, view, position) -> {
        if (ViewHelper.isFastClick()) return;
        MyWebViewActivity.show(MycollectionActivity.this, 16, itemId(adapter, position));
    };

    /**
     * Shared between the search path and all eight callbacks. It is set just before a search
     * request, and cleared by every callback outcome except a response dropped by the tab-index
     * guard, and by closing the dialog.
     */
    private boolean isSearching = false;

    /**
     * Searches always ask for page 1 with pageSize rows and do not touch pageNo. Setting
     * isSearching makes the callback fill searchlist instead of the collection list.
     */
    private void getSearchData(int pos, String str) {
        // No category selected means nothing to search in.
        if (pos == -1) return;
        isSearching = true;
        // Each case sends the category's search request with the same callback that getData uses,
        // wrapped by searchCallback, so the result is mapped exactly like the main list.
        switch (pos) {
            case 0://商品
                NetMannager.JD_SEARCHMYCOLLECTION(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback0));

                break;
            case 1://店铺
                NetMannager.JD_SEARCHMYCOLLECTIONSHOP(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback1));
                break;
            case 2://商务服务
                NetMannager.JD_MYCOLLECTIONCORPSESLIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback2));
                break;
            case 3://空间
                NetMannager.JD_MYCOLLECTIONPACERELIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback3));
                break;
            case 4://活动
                NetMannager.JD_MYCOLLECTIONACTIVITYLIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback4));
                break;
            case 5://美食
                NetMannager.JD_MYCOLLECTIONFOODLIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback5));
                break;
            case 6://房源
                NetMannager.JD_MYCOLLECTIONFLATSLIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback6));
                break;
            case 7://精品服务
                NetMannager.JD_MYCOLLECTIONBOUTIQUELIST(String.valueOf(1), String.valueOf(pageSize), str, searchCallback(callback7));
                break;
            default:
                MyApplication.showToast(typelist.get(pos));
        }

    }

    // Passes a search response on only while the search dialog is still open.
    private <T> DataSource.Callback<T> searchCallback(final DataSource.Callback<T> target) {
        // isSearching is checked when the response is delivered, not when the request is made.
        // Results for a dialog that has since closed are therefore dropped.
        return new DataSource.Callback<T>() {
            @Override
            public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
                if (isSearching) target.onDataNotAvailable(requestTag, errorCode, errorMessage);
            }

            @Override
            public void onDataLoaded(String tag, List<T> beans) {
                if (isSearching) target.onDataLoaded(tag, beans);
            }
        };
    }

    /**
     * Ends a normal page load; a search leaves the main list's paging alone. After a short page,
     * true makes the adapter mark loading as finished with no further pages and hide the end
     * footer. A full page only completes this load.
     */
    private void endPage(int size) {
        if (isSearching) return;
        if (size < pageSize) adapter2.loadMoreEnd(true);
        else adapter2.loadMoreComplete();
    }

    /**
     * Sends the current pageNo with an empty search string. It also rebinds the row click listener
     * on both adapters to the selected category, so main rows and search results open the same
     * kind of detail.
     */
    private void getData(int pos) {
        if (pos == -1) return;
        // Clearing first leaves no click listener on the main list if pos matches none of the
        // cases.
        adapter2.setOnItemClickListener(null);
        switch (pos) {
            case 0://商品
                NetMannager.JD_SEARCHMYCOLLECTION(String.valueOf(pageNo), String.valueOf(pageSize), "", callback0);
                adapter2.setOnItemClickListener(onItemClickListener0);
                searchAdapter.setOnItemClickListener(onItemClickListener0);
                break;
            case 1://店铺
                NetMannager.JD_SEARCHMYCOLLECTIONSHOP(String.valueOf(pageNo), String.valueOf(pageSize), "", callback1);
                adapter2.setOnItemClickListener(onItemClickListener1);
                searchAdapter.setOnItemClickListener(onItemClickListener1);
                break;
            case 2://商务服务
                NetMannager.JD_MYCOLLECTIONCORPSESLIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback2);
                adapter2.setOnItemClickListener(onItemClickListener2);
                searchAdapter.setOnItemClickListener(onItemClickListener2);
                break;
            case 3://空间
                NetMannager.JD_MYCOLLECTIONPACERELIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback3);
                adapter2.setOnItemClickListener(onItemClickListener3);
                searchAdapter.setOnItemClickListener(onItemClickListener3);
                break;
            case 4://活动
                NetMannager.JD_MYCOLLECTIONACTIVITYLIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback4);
                adapter2.setOnItemClickListener(onItemClickListener4);
                searchAdapter.setOnItemClickListener(onItemClickListener4);
                break;
            case 5://美食
                NetMannager.JD_MYCOLLECTIONFOODLIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback5);
                adapter2.setOnItemClickListener(onItemClickListener5);
                searchAdapter.setOnItemClickListener(onItemClickListener5);
                break;
            case 6://房源
                NetMannager.JD_MYCOLLECTIONFLATSLIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback6);
                adapter2.setOnItemClickListener(onItemClickListener6);
                searchAdapter.setOnItemClickListener(onItemClickListener6);
                break;
            case 7://精品服务
                NetMannager.JD_MYCOLLECTIONBOUTIQUELIST(String.valueOf(pageNo), String.valueOf(pageSize), "", callback7);
                adapter2.setOnItemClickListener(onItemClickListener7);
                searchAdapter.setOnItemClickListener(onItemClickListener7);
                break;
            default:
                MyApplication.showToast(typelist.get(pos));
                break;
        }
    }

    @Override
    public void onAspxResponse(JsonBean jsonBean) {
        // Only result code 1 counts as success. It then reloads from page 1, which also removes
        // the deleted rows and leaves edit mode.
        if (jsonBean.getResult().getCode() == 1) {
            MyApplication.showToast("操作成功");
            refreshData();
        } else {
            MyApplication.showToast("操作失败");
        }
    }

    @Override
    public void onFailure(int code) {
        // A failed request shows the same toast as a non-success result code.
        MyApplication.showToast("操作失败");
    }

    @Override
    public void onProcessing(boolean isProcessing) {

    }

    /**
     * Category labels. The index of each label is the category index, see onCreate.
     */
    List<String> typelist = new ArrayList<>();
    /**
     * Rows of the main list. Each map holds the CollectionListAdapter keys, and ticking a row
     * writes into its map.
     */
    List<Map<String, Object>> collectionlist = new ArrayList<>();
    /**
     * Rows of the search results. They are rebuilt on each query and cleared by refreshData.
     */
    List<Map<String, Object>> searchlist = new ArrayList<>();
    /**
     * Next page to request for the main list. refreshData resets it to 1, and only normal,
     * non-search responses advance it.
     */
    private int pageNo = 1;
    /**
     * Goods category, index 0. All eight callbacks follow the same steps; they differ only in bean
     * type, index guard, and how the picture, id, title and subtitle are taken from each bean.
     */
    DataSource.Callback<MerchandiseCollection> callback0 = new DataSource.Callback<MerchandiseCollection>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            // On a failed request the load-more footer shows failure and the search flag is
            // cleared, so the next response goes to the main list.
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<MerchandiseCollection> beans) {
            // Drops a response that arrives after the user switched to another tab, so rows of one
            // category never enter another's list.
            if (adapter1.getmPosition() != 0) return;
            // A null list is treated like a failed request.
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            // Only an empty search gets the no-record toast. An empty normal page just ends paging
            // through endPage.
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (MerchandiseCollection bean : beans) {//商品
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_ACTIVITYLOGO());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_RELATIONID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_PRODUCTNAME());
                // Price with two decimals after a yuan sign, so 12.5 becomes "￥12.50".
                // String.format uses the default locale, which sets the decimal separator.
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f", bean.getJD_PRODUCTPRICE()));
                // Every row starts unticked, which also guarantees the Boolean that
                // deleteCollection and convert unbox.
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            // pageNo advances after every non-null response to a normal request, even an empty one.
            // Load-more then asks for the next page.
            if (!isSearching) pageNo++;
            // Both adapters are notified because the flag alone decided which list got the rows.
            // endPage runs before the flag is cleared so that it can skip search responses.
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            // Cleared last, after endPage has read it, so later load-more responses go to the main
            // list.
            isSearching = false;
        }
    };
    /**
     * Store category, index 1. Same steps as callback0.
     */
    DataSource.Callback<StoreCollection> callback1 = new DataSource.Callback<StoreCollection>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<StoreCollection> beans) {
            if (adapter1.getmPosition() != 1) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (StoreCollection bean : beans) {//店铺
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_ACTIVITYLOGO());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_RELATIONID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_SHOPNAME());
                // The subtitle is the time the store was saved, shown after the 收藏时间 label.
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("收藏时间:%s", bean.getJD_COLLECTIONTIME()));
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Business-service category, index 2. Same steps as callback0.
     */
    DataSource.Callback<EnterpriseInfo> callback2 = new DataSource.Callback<EnterpriseInfo>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<EnterpriseInfo> beans) {
            if (adapter1.getmPosition() != 2) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (EnterpriseInfo bean : beans) {//商务服务
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_PICTURE());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_SERVICEITEMID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_SERVICEITEMNAME());
                // A price that MyTextUtils.isNumeric accepts gets a yuan prefix, so "200" becomes
                // "￥200". Any other price text is shown as it is.
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, MyTextUtils.isNumeric(bean.getJD_PRICE()) ? String.format("￥%s", bean.getJD_PRICE()) : bean.getJD_PRICE());
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Space category, index 3. Same steps as callback0; clicks on these rows open
     * RoomShowDetailActivity.
     */
    DataSource.Callback<SpaceReservation> callback3 = new DataSource.Callback<SpaceReservation>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<SpaceReservation> beans) {
            if (adapter1.getmPosition() != 3) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (SpaceReservation bean : beans) {//空间
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_PICTURE());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_SPACERESERVATIONID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_SPACERESERVATIONNAME());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f", bean.getJD_PRICE()));
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Activity category, index 4. Same steps as callback0, with the start date as subtitle.
     */
    DataSource.Callback<JDACTIVITY2> callback4 = new DataSource.Callback<JDACTIVITY2>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<JDACTIVITY2> beans) {
            if (adapter1.getmPosition() != 4) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (JDACTIVITY2 bean : beans) {//活动
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_ACTIVITYLOGO());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_ACTIVITYID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_ACTIVITYTHEME());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("开始日期：%s", bean.getJD_STARTDATE()));
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Food category, index 5. Same steps as callback0, with the average price as subtitle.
     */
    DataSource.Callback<MyFood> callback5 = new DataSource.Callback<MyFood>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<MyFood> beans) {
            if (adapter1.getmPosition() != 5) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (MyFood bean : beans) {//美食
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_PICTURE());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_RESTAURANTID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_RESTAURANTNAME());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f", bean.getJD_AVERAGEPRICE()));
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Listings category, index 6. Same steps as callback0 except for the price subtitle.
     */
    DataSource.Callback<EstateListInfo> callback6 = new DataSource.Callback<EstateListInfo>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<EstateListInfo> beans) {
            if (adapter1.getmPosition() != 6) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (EstateListInfo bean : beans) {//房源
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_PICTURE());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_APARTMENTLEASEID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_LISTINGSTITLE());
                // A total amount of zero switches to the lease amount per square metre. The HTML
                // superscript is rendered by Html.fromHtml in convert, so 35 shows as ￥35.00/m
                // with a raised 2; a total of 1200 shows as ￥1200.00.
                if (bean.getJD_TOTALAMOUNT() == 0) {
                    stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f/m<sup><small>2</small></sup>", bean.getJD_LEASEAMOUNT()));
                } else {
                    stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f", bean.getJD_TOTALAMOUNT()));
                }
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };
    /**
     * Boutique-service category, index 7. Same steps as callback0.
     */
    DataSource.Callback<BoutiqueInfo> callback7 = new DataSource.Callback<BoutiqueInfo>() {
        @Override
        public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
            MyApplication.showToast(R.string.toast_data_fail);
            adapter2.loadMoreFail();
            isSearching = false;
        }

        @Override
        public void onDataLoaded(String tag, List<BoutiqueInfo> beans) {
            if (adapter1.getmPosition() != 7) return;
            if (beans == null) {
                MyApplication.showToast(R.string.toast_data_fail);
                adapter2.loadMoreFail();
                isSearching = false;
                return;
            }
            if (isSearching && beans.isEmpty()) {
                MyApplication.showToast(R.string.text_none_record);
            }
            for (BoutiqueInfo bean : beans) {//精品服务
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(CollectionListAdapter.KEY_PIC, bean.getJD_PICTURE());
                stringObjectMap.put(CollectionListAdapter.KEY_ID, bean.getJD_SERVICEITEMID());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE, bean.getJD_SERVICEITEMNAME());
                stringObjectMap.put(CollectionListAdapter.KEY_TITLE2, String.format("￥%.2f", bean.getJD_PRICE()));
                stringObjectMap.put(CollectionListAdapter.KEY_CHECKED, false);
                (isSearching ? searchlist : collectionlist).add(stringObjectMap);
            }
            if (!isSearching) pageNo++;
            adapter2.notifyDataSetChanged();
            endPage(beans.size());
            searchAdapter.notifyDataSetChanged();
            isSearching = false;
        }
    };

    /**
     * Shows row maps built by the callbacks. The KEY_ constants are the only map keys it reads,
     * and isEditable decides whether each row shows its tick toggle.
     */
    static class CollectionListAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
        public static final String KEY_PIC = "pic";
        public static final String KEY_TITLE = "title";
        public static final String KEY_ID = "id";
        public static final String KEY_TITLE2 = "title2";
        public static final String KEY_CHECKED = "check";

        private boolean isEditable = false;

        /**
         * Redraws every visible row so the toggles appear or disappear at once.
         */
        public void setEditable(boolean editable) {
            isEditable = editable;
            notifyDataSetChanged();
        }

        public CollectionListAdapter(List<Map<String, Object>> list) {
            super(R.layout.item2_collection, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, Object> item) {
            // With the BaseViewHolder helper, true makes the toggle VISIBLE and false makes it
            // GONE, so toggles show only in edit mode.
            helper.setGone(R.id.tgButton2_item_collection, isEditable);
            // The listener is replaced before setChecked below. On a recycled row the old listener
            // would otherwise write this row's state into the previous item's map. Ticking writes
            // straight into the row map that deleteCollection reads.
            helper.setOnCheckedChangeListener(R.id.tgButton2_item_collection, (buttonView, isChecked) -> {
                item.put(KEY_CHECKED, isChecked);
            });
            // Requires KEY_CHECKED in every map, or the unboxing cast fails.
            helper.setChecked(R.id.tgButton2_item_collection, (boolean) item.get(KEY_CHECKED));
            helper.setText(R.id.tv2_item_collection_title, (String) item.get(KEY_TITLE));
            // The subtitle goes through Html.fromHtml so markup such as the square-metre
            // superscript renders.
            helper.setText(R.id.tv2_item_collection_subtitle, Html.fromHtml(String.valueOf(item.get(KEY_TITLE2))));
            // Glide is given the application context, so image loads are tied to the application
            // rather than to this activity's lifecycle.
            Glide.with(MyApplication.getInstance())
                    .load(item.get(KEY_PIC))
                    .into((ImageView) helper.getView(R.id.iv2_item_collection));
        }
    }

    /**
     * Category tab grid. mPosition is the selected tab, and -1 means none selected.
     */
    static class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mPosition = -1;

        public int getmPosition() {
            return mPosition;
        }

        /**
         * Redraws all cells so the highlight moves to the new tab.
         */
        public void setmPosition(int mPosition) {
            this.mPosition = mPosition;
            notifyDataSetChanged();
        }

        public TypeAdapter(List<String> list) {
            super(R.layout.item2_tv_collection, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv2_item_collection, item);
            // The selected cell gets the orange button background and white text, and every other
            // cell gets a grey border with grey text.
            helper.setBackgroundRes(R.id.tv2_item_collection,
                    mPosition == helper.getAdapterPosition() ? R.drawable.melvin_button_orange : R.drawable.melvin_text_border_grey
            );
            helper.setTextColor(R.id.tv2_item_collection, mPosition == helper.getAdapterPosition() ? 0xffffffff : 0xff999999);
        }
    }
}
