/*
 * Lets the user find a place by typing. Every edit of the search box starts an asynchronous POI
 * search through the com.amap search library, and each accepted answer refills mData, which the
 * adapter displays. The query field marks the newest search: onPoiSearched ignores any answer
 * whose query differs, and emptying the box sets it to null so that every pending answer is
 * dropped. Tapping a row hands that mData entry back to the caller and closes the screen.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.entity.AddressSearchTextEntity;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.view.ui.adapter.SearchAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword POI search in the city passed as extra "city" ("" = whole country). The list follows the
 * typed text; tapping a place returns it to AddAddressActivity as extra "backEntity" with result
 * code 1002.
 */
public class SearchAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    /**
     * The adapter reads this list directly, so each change here must be followed by
     * notifyDataSetChanged. The item click reads from it by position.
     */
    private List<AddressSearchTextEntity> mData = new ArrayList<>();
    private SearchAddressAdapter searchAddressAdapter;
    /**
     * Passed as the area argument of every search; never null after onCreate.
     */
    private String city;
    /**
     * Query of the latest search, or null once the box has been emptied; each answer's query is
     * compared against it.
     */
    private PoiSearch.Query query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ButterKnife.bind(this);
        city = getIntent().getStringExtra("city");
        // Turns a missing extra into "" so that city is never null afterwards.
        if (city == null) {
            city = "";
        }
        // initView must run first, because the text watcher calls doSearchQuery, which uses
        // searchAddressAdapter.
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        searchAddressAdapter = new SearchAddressAdapter(mData, this);
        searchAddressAdapter.setItemClickListener(new SearchAddressAdapter.ItemClickListener() {
            @Override
            public void itemClicked(int position) {
                Intent intent = new Intent();
                // position indexes mData, the same list the adapter shows. The putExtra call
                // compiles only because AddressSearchTextEntity is Serializable or Parcelable.
                intent.putExtra("backEntity", mData.get(position));
                setResult(1002, intent);
                finish();
            }
        });
        rvAddress.setAdapter(searchAddressAdapter);
    }

    @Override
    public void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces counts as empty and clears the
                // list. Every edit issues its own search.
                doSearchQuery(s.toString().trim());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // A true result from AntiShake.check means the click is skipped.
        if (AntiShake.check(view.getId())) return;
        finish();
    }

    /**
     * Each search replaces query, so a late answer to an older keyword is dropped in onPoiSearched.
     */
    private void doSearchQuery(String keyword) {
        // With an empty keyword no request is sent. Nulling query also makes any answer still in
        // flight fail the equals check in onPoiSearched.
        if (keyword.isEmpty()) {
            query = null;
            mData.clear();
            searchAddressAdapter.notifyDataSetChanged();
            return;
        }
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyword, "", city);
        // Only page 0 is fetched, with up to 20 results; no further pages are ever requested.
        query.setPageSize(20);
        query.setPageNum(0);
        // A new PoiSearch is made for each keyword and each reports back to this activity, so
        // answers can arrive in any order.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Example: typing "ca" and then "caf" sends two searches. If the "ca" answer arrives last, its
     * query no longer equals query, so it is ignored and the "caf" results stay on screen.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 is the success code.
        if (rCode != 1000 || poiResult == null || poiResult.getQuery() == null || !poiResult.getQuery().equals(query)) {
            return;
        }
        // The list is replaced rather than appended to, so it holds only the latest accepted page.
        mData.clear();
        for (PoiItem item : poiResult.getPois()) {
            mData.add(new AddressSearchTextEntity(item.getTitle(), item.getSnippet(), false, item.getLatLonPoint()));
        }
        searchAddressAdapter.notifyDataSetChanged();
    }

    /**
     * No single-item lookup is ever started in this class, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
