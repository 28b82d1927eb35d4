/*
 * Lets the user pick an address on a map and returns it to the calling screen. A one-shot location
 * fix sets the city and starts a POI search around the marker, which stays pinned at the map
 * view's centre. Each finished camera move records the new target and, depending on the flags,
 * reverse-geocodes it and searches again. The async POI and reverse-geocode callbacks rebuild the
 * shared mData list, optionally headed by a remembered entry, and the adapter shows that list.
 * Picking a row, returning from the search screen or dragging the map all run through
 * onCameraChangeFinish, so the flags must be set before the camera moves.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.entity.AddressSearchTextEntity;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.ChooseAddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity
        implements PoiSearch.OnPoiSearchListener, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.mp_map)
    MapView mvMap;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_show_address)
    TextView tvShowAddress;

    private ChooseAddressAdapter chooseAddressAdapter;
    private AMap aMap;
    private AMapLocationClient mLocationClient = null;// 声明mLocationClient对象
    public AMapLocationClientOption mLocationOption = null;// 声明mLocationOption对象
    /**
     * Shared list the adapter displays. It is cleared and refilled on each accepted POI result,
     * and a row click marks exactly one entry as chosen.
     */
    private ArrayList<AddressSearchTextEntity> mData = new ArrayList<>();
    private boolean tvShowAddressFlag = true;//true显示当前位置false不显示当前位置
    private LatLonPoint mCurrentPoint;
    /**
     * Entry kept at the top of each rebuilt list. It is set from a clicked row, from the search
     * screen's result or from the first reverse-geocoded address, and it is cleared whenever
     * onCameraChangeFinish treats a move as a drag.
     */
    private AddressSearchTextEntity mAddressEntityFirst = null;

    private Double mLatitude;
    private Double mLongitude;
    //最终选定的定位点,每次拖动地图后更新
    private LatLng mFinalChoosePosition;
    private String city = "";
    GeocodeSearch mGeocodeSearch;
    Marker locationMarker;
    MarkerOptions mMarkerOptions;

    /**
     * False only for the one camera move started in code by a row click or a search result;
     * onCameraChangeFinish sets it back to true after every move, and onPoiSearched preselects the
     * top row only while it is true.
     */
    private boolean isHandDrag = true;
    /**
     * Stays true until a reverse-geocode answer for the current marker point arrives; while it is
     * true, every camera move is handled like a drag.
     */
    private boolean isFirstLoadList = true;
    /**
     * Set when the search screen returns a place, so the next finished camera move searches around
     * that place while keeping it at the top.
     */
    private boolean isBackFromSearchChoose= false;
    private String addressName;
    /**
     * Latest POI query; onPoiSearched ignores results whose query does not equal it, so an answer
     * to an older search cannot overwrite the list.
     */
    PoiSearch.Query query;
    PoiResult poiResult; // poi返回的结果
    private List<PoiItem> poiItems;// poi数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
        getIntent();
        // Runs after ButterKnife.bind has filled mvMap, and passes the saved state on to the
        // MapView.
        initMap(savedInstanceState);
        initListener();
    }


    @OnClick({R.id.iv_back, R.id.tv_add_address, R.id.rl_search, R.id.tv_show_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address://完成
                AddressSearchTextEntity chosen = null;
                // If several entries are marked, the last one in list order wins; with an empty
                // list or none marked, nothing is returned and a toast is shown instead.
                for (AddressSearchTextEntity data : mData) {
                    if (data.isChoose()){
                        chosen = data;
                    }
                }
                if (chosen != null){
                    // setResult only stores the entry and the show-location flag under result code
                    // 10001; finish then delivers them.
                    setAddressResult(chosen);
                    finish();
                }else {
                    MToast.showToast(this, "未定位到地址");
                }
                break;
            case R.id.tv_show_address://是否显示当前位置按钮
                // Only flips the flag and its label; the flag is read when Done sends the result
                // back as isShowAddress.
                if (tvShowAddressFlag){
                    tvShowAddress.setText("显示位置");
                    tvShowAddressFlag = false;
                }else {
                    tvShowAddress.setText("不显示位置");
                    tvShowAddressFlag = true;
                }
                break;
            case R.id.rl_search:
                startSearchAddressActivity();
                break;
        }
    }




    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        chooseAddressAdapter = new ChooseAddressAdapter(mData,this);
        rvAddress.setAdapter(chooseAddressAdapter);
        chooseAddressAdapter.setItemClickListener(new ChooseAddressAdapter.ItemClickListener() {
            @Override
            public void itemClicked(int position) {
                // Clears every choose flag before marking the clicked row, so exactly one entry is
                // chosen, and the row's point becomes the chosen position.
                mFinalChoosePosition = convertToLatLng(mData.get(position).getLatLonPoint());
                for (int i=0;i< mData.size();i++){
                    mData.get(i).setChoose(false);
                }
                mData.get(position).setChoose(true);
                // With isHandDrag false, the camera move below only redraws the list in
                // onCameraChangeFinish and runs no new search, unless the first load is still
                // pending.
                isHandDrag = false;
                // Kept as the remembered entry until the map is dragged to another place.
                mAddressEntityFirst = mData.get(position);
                // Zoom 17 matches the level set in initMap, so jumping to a row does not change
                // the scale.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mFinalChoosePosition.latitude, mFinalChoosePosition.longitude), 17));

            }
        });
    }

    /**
     * The city comes from the location fix and is an empty string until that fix arrives. Request
     * code 1002 is matched in onActivityResult.
     */
    private void startSearchAddressActivity(){
        Intent intent = new Intent(this, SearchAddressActivity.class);
        intent.putExtra("city",city);
        startActivityForResult(intent, 1002);
    }

    private void setAddressResult(AddressSearchTextEntity addressSearchTextEntity){
        Intent intent = new Intent();
        intent.putExtra("address",addressSearchTextEntity);
        intent.putExtra("isShowAddress",tvShowAddressFlag);
        setResult(10001, intent);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view needs its lifecycle forwarded; the location client is destroyed only if
        // initMap created it.
        mvMap.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map view resumes and pauses with the activity.
        mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMap.onPause();
    }


    private void initMap(Bundle savedInstanceState){
        // MapView.onCreate must run before getMap is used.
        mvMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mvMap.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        // 设置可触发定位并且可移动
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，为false表示隐藏定位蓝点并不进行定位，默认是false。


        mLocationClient = new AMapLocationClient(getApplicationContext());

        // 设置定位监听
        mLocationClient.setLocationListener(this);

        // 设置地图监听
        aMap.setOnCameraChangeListener(this);

        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setOnceLocationLatest(true);
        //设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        // 启动定位签到模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选择定位模式：可选的定位模式有高精度、仅设备、仅网络。默认为高精度模式

        mLocationClient.startLocation();

        // Applies the single-fix, sign-in, high-accuracy options, then stops and restarts the
        // client so the fix is requested with them.
        if (null != mLocationOption) {
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 停止定位
            mLocationClient.stopLocation();
            // 开始定位
            mLocationClient.startLocation();
        }

        // The marker cannot be dragged; it stays at the map's centre while the map moves under it,
        // so the camera target is the chosen point.
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.draggable(false);
        // 设置红点的图标
        mMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_mark));
        locationMarker = aMap.addMarker(mMarkerOptions);
        //显示的时候调整加载地图显示信号位置
        mvMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the marker is placed only on the first layout pass.
                mvMap.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = mvMap.getWidth();
                int height = mvMap.getHeight();
                // Shifting right by one halves each size; for example, a 1080 by 1500 pixel map
                // puts the marker at 540, 750, the view's centre.
                locationMarker.setPositionByPixels(width >> 1, height >> 1);  // 你的可视区域中心点坐标
                locationMarker.showInfoWindow(); // 显示图窗,调整位置后显示图窗
            }
        });


        // Reverse-geocode answers come back through onRegeocodeSearched.
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mvMap.onSaveInstanceState(outState);
    }

    //定位 获取当前位置详细信息
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a usable fix; anything else, or a null location, only shows a toast
        // with the code, and no search is run.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // 获取刚开始的定位点纬度
            mLatitude = aMapLocation.getLatitude();
            // 获取刚开始的定位点经度
            mLongitude = aMapLocation.getLongitude();
            //获取最初定位的经纬度
            mCurrentPoint = new LatLonPoint(mLatitude,mLongitude);

            // Uses the marker's position, the centre of the map, rather than the fix itself, so
            // the first search covers what lies under the marker.
            mFinalChoosePosition = locationMarker.getPosition();
            //获取城市关键字
            city = aMapLocation.getCity();
            // city is set first, because doSearchQuery limits the search to it.
            doSearchQuery();
        }else {
            MToast.showToast(this, "定位失败," + (aMapLocation != null ? aMapLocation.getErrorCode() : ""));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every finished move, including ones started in code, updates the point that
        // doSearchQuery searches around and that onRegeocodeSearched compares against.
        mFinalChoosePosition = cameraPosition.target;
        //判读用户是否重定位了地点后的搜索
        if (isHandDrag || isFirstLoadList){
            // A drag leaves the remembered entry behind, so the places around the new point come
            // first.
            mAddressEntityFirst = null;
            // During the first load, each move reverse-geocodes the new centre, so
            // onRegeocodeSearched can build the top entry.
            getAddress(cameraPosition.target);
            doSearchQuery();
        }else {
            //如果从搜索页面过来
            if (isBackFromSearchChoose){
                doSearchQuery();
            }else {
                // A move from a row click only redraws, keeping the list and its chosen row.
                chooseAddressAdapter.notifyDataSetChanged();
            }
        }
        // The flags are reset, so any later camera move counts as a hand drag. The first load
        // ends when its geocoded address arrives.
        isHandDrag = true;
        isBackFromSearchChoose = false;

    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query("", "", city);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        // 设置查第一页
        query.setPageNum(0);

        // The 2000-metre bound is centred on the last camera target. query is replaced before the
        // async call, so onPoiSearched drops results for any older query.
        LatLonPoint lp = convertToLatLonPoint(mFinalChoosePosition);
        if (lp != null) {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以lp点为圆心，其周围2000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 2000));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    // 将地图LatLng转化为LatLonPoint
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // Copies latitude and longitude from the map's point type to the search service's type.
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    // POI搜索返回信息
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only rCode 1000 is handled; any other code leaves the list unchanged and shows no
        // message.
        if(rCode == 1000){
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始

                    // Rebuild order is the remembered entry, if any, then up to ten POIs from page
                    // 0, all unchosen; for example, a clicked row plus ten results gives eleven
                    // rows.
                    mData.clear();
                    if (mAddressEntityFirst != null){
                        mData.add(mAddressEntityFirst);
                    }
                    for (PoiItem item: poiItems) {
                        AddressSearchTextEntity addressEntity = new AddressSearchTextEntity(item.getTitle(),
                                item.getSnippet(), false,item.getLatLonPoint());
                        mData.add(addressEntity);
                    }

                    // After a drag the first row is preselected; a remembered entry keeps whatever
                    // choose flag it already had.
                    if (isHandDrag && !mData.isEmpty()){
                        mData.get(0).setChoose(true);
                    }
                    chooseAddressAdapter.notifyDataSetChanged();
                }
            } else {
                MToast.showToast(this, "对不起，没有搜索到相关数据！");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    //逆地址编码解析出地点
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only 1000 counts as success; any other code, or an answer without a formatted address,
        // shows the failure toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                // The geocoded address becomes the preselected top entry only during the first
                // load, from the answer for the point now under the marker: an answer for an
                // earlier camera position (the map's start, before the location fix) may still
                // arrive.
                LatLonPoint asked = result.getRegeocodeQuery().getPoint();
                // Exact equality can hold because getAddress builds the query point from the same
                // camera target stored in mFinalChoosePosition, until a later move replaces it.
                if (isFirstLoadList && asked.getLatitude() == mFinalChoosePosition.latitude
                        && asked.getLongitude() == mFinalChoosePosition.longitude){
                    // The address serves as both title and detail, and the entry starts marked as
                    // chosen.
                    mAddressEntityFirst = new AddressSearchTextEntity(addressName, addressName, true, convertToLatLonPoint(mFinalChoosePosition));
                    isFirstLoadList = false;
                }

            } else {
                MToast.showToast(this, "定位失败");
            }
        } else {
            MToast.showToast(this, "定位失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    //逆地理编码获取地址
    public void getAddress(final LatLng latlonPoint) {
        // 位置，范围和GPS类型
        RegeocodeQuery query = new RegeocodeQuery(
                convertToLatLonPoint(latlonPoint), 2000, GeocodeSearch.AMAP);
        // The query covers a 2000 radius around the point, in AMap coordinates.
        mGeocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * LatLonPoint转换为地图LatLng
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 together with result 1002 is handled; any other result, such as
        // leaving the search screen without choosing, leaves the map unchanged.
        switch (requestCode){
            case 1002:
                switch (resultCode){
                    case 1002:
                        // The returned entry becomes the chosen top row. Once the first load is
                        // done, the flags make the following camera move rerun the POI search
                        // around it instead of reverse-geocoding.
                        AddressSearchTextEntity addressSearchTextEntity = data.getParcelableExtra("backEntity");
                        mAddressEntityFirst = addressSearchTextEntity;
                        mAddressEntityFirst.setChoose(true);
                        isBackFromSearchChoose = true;
                        isHandDrag = false;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(addressSearchTextEntity.getLatLonPoint().getLatitude(), addressSearchTextEntity.getLatLonPoint().getLongitude()), 17));
                        break;
                }
                break;
        }
    }
}
