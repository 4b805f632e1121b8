/*
 * Lets the user pick a location on a Baidu map and hands it back to the hosting activity. Location
 * fixes, map taps, reverse geocoding and POI keyword searches all feed the view model's two
 * LiveData values, the device's current location and the selected place. Each change to the
 * selection moves the map through the observer. Reverse geocoding both replaces the selection and
 * refills the POI list, a keyword search only refills the list, and tapping a list item makes that
 * item the selection. The confirm button finishes the WrapperActivity, which can read the
 * selection through the registered Bundle delegate.
 */
package com.calbedor.mediacloud.map;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MapFragmentLocationBinding;
import com.calbedor.mediacloud.map.util.BottomSheetHelper;
import com.calbedor.mediacloud.map.util.GeoCoderHelper;
import com.calbedor.mediacloud.map.util.LocationHelper;
import com.calbedor.mediacloud.map.util.MapHelper;
import com.calbedor.mediacloud.map.util.PoiHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends DataBindingFragment<LocationViewModel, MapFragmentLocationBinding> {

    @Override
    protected Class<LocationViewModel> getViewModelClass() {
        return LocationViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Every new selection, whatever its source, recentres the map. The lambda uses mapHelper,
        // so initBaiduComponent must have run before the first value arrives.
        viewModel.getCurrentSelected().observe(this, entity -> mapHelper.navigateToLatLng(entity.getValue().lat, entity.getValue().lng));
    }

    private GeoCoderHelper geoCoderHelper;
    private LocationHelper locationHelper;
    private MapHelper mapHelper;
    private PoiHelper poiHelper;
    private PoiAdapter poiAdapter;

    /**
     * Makes sure the permission dialog is shown at most once for each fragment instance, even
     * though location callbacks keep arriving.
     */
    private boolean permissionGrantIsShowed = false;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);

        initBaiduComponent();

        initView();

        initResultDelegate();
    }

    /**
     * Each helper takes one of the inner listener classes, so location, map-tap, search and
     * geocode results all come back to this fragment.
     */
    private void initBaiduComponent() {
        mapHelper = new MapHelper(this, binding.mv, new OnMapClick());
        locationHelper = new LocationHelper(this, 10000, new OnLocation());
        poiHelper = new PoiHelper(this, new OnPoiSearch());
        geoCoderHelper = new GeoCoderHelper(this, new OnGeoCoder());
    }

    private void initView() {
        // 设置 top bar
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("位置详情");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if(getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            // This only finishes the activity. The result itself is collected through the delegate
            // set in initResultDelegate.
            if(getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });

        // bottom sheet 初始化
        BottomSheetHelper bottomSheetHelper = new BottomSheetHelper();
        bottomSheetHelper.initBehavior(getBinding().llBottomSheet, getBinding().mv);

        // poi list 初始化
        getBinding().rvPoi.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvPoi.setAdapter(poiAdapter = new PoiAdapter());
        // Moves the single-selection flag to the tapped item. For example, if item 2 is selected
        // and item 5 is tapped, 5 is marked selected and 2 is cleared. Tapping the already
        // selected item only sets its flag again.
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiAdapter adapter1 = (PoiAdapter) adapter;

            LocationEntity entity = adapter1.getItem(position);
            if(entity != null) {
                entity.setSelected(true);
            }

            if(adapter1.getCurrentSelected() != -1 && adapter1.getCurrentSelected() != position) {
                LocationEntity oldEntity = adapter1.getItem(adapter1.getCurrentSelected());
                if(oldEntity != null) {
                    oldEntity.setSelected(false);
                }
            }

            if(entity != null) {
                // Setting the selection also pans the map through the observer in observeLiveData.
                viewModel.setCurrentSelected(entity);
            }
            adapter1.setCurrentSelected(position);
            // A full refresh is used because two rows may have changed, the new selection and the
            // old one.
            adapter1.notifyDataSetChanged();
        });

        // 输入框搜索
        getBinding().etPoi.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. Returning false for other actions leaves them to
            // the default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(getActivity() != null) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }

                if(getBinding().etPoi.getText() != null) {
                    String q = getBinding().etPoi.getText().toString();
                    LocationEntity entity = viewModel.getCurrentSelected().getValue();
                    // An empty query, or no selection to use as the centre, consumes the action
                    // without searching.
                    if(TextUtils.isEmpty(q) || entity == null) {
                        return true;
                    }
                    // The search is centred on the selected point rather than the device location,
                    // so the results follow whatever the user last picked.
                    poiHelper.searchInCircle(q, new LatLng(entity.getValue().lat, entity.getValue().lng));
                }
                return true;
            }
            return false;
        });
    }

    private void initResultDelegate() {
        // Outside a WrapperActivity no delegate is registered, and the selection is not returned.
        if(getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // The key is LocationEntity's simple class name. The value is null if nothing has been
        // selected yet.
        bundle.putSerializable(LocationEntity.class.getSimpleName(), viewModel.getCurrentSelected().getValue());
        return bundle;
    }

    /**
     * Takes a View so it matches a click-handler signature. It does nothing until a first location
     * fix has set the current location.
     */
    public void onBackToCurrentLocation(View view) {
        LocationEntity location = viewModel.getCurrentLocation().getValue();
        if(location != null) {
            mapHelper.navigateToLatLng(location.getValue().lat, location.getValue().lng);
            // Reverse geocoding here also replaces the selection and the POI list with the results
            // for the current location.
            geoCoderHelper.reverse(location.getValue().lat, location.getValue().lng);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.map_fragment_location;
    }

    private class OnLocation extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 若地图不在时则直接返回
            if(bdLocation == null || binding.mv == null) {
                return;
            }

            // 未获得定位权限
            if (bdLocation.getLongitude() == Double.MIN_VALUE
                    || bdLocation.getLatitude() == Double.MIN_VALUE) {
                // 未授权, 申请授权
                if (!permissionGrantIsShowed) {
                    AlertDialog.Builder normalDialog = new AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setTitle(getActivity().getString(R.string.permission_application))
                            .setMessage("需要您开启定位权限，以便进行定位操作")
                            .setPositiveButton(getActivity().getString(R.string.resume), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 授权页面
                                    AndPermission.with(getActivity())
                                            .runtime()
                                            .setting()
                                            .start(0);
                                }
                            })
                            .setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TRSToastUtil.showLong("定位权限被禁止，程序无法正常执行，请到设置中手动开启");
                                }
                            });
                    normalDialog.create().show();

                    permissionGrantIsShowed = true;
                }
                // Returns even after the dialog was shown once, so fixes without permission are
                // always ignored.
                return;
            }

            // On the first fix, the entity becomes both the current location and the selection.
            // The reverse geocode result that follows then overwrites the selection and fills the
            // list.
            if(viewModel.getCurrentLocation().getValue() == null) {
                // 若地图已加载, 当前位置为空 -> 初始应用
                LocationEntity location = new LocationEntity();
                if(bdLocation.getPoiRegion() != null) {
                    location.setName(bdLocation.getPoiRegion().getName());
                } else {
                    location.setName("");
                }
                location.setAddress(bdLocation.getLocationDescribe());
                location.setValue(new LaLn(bdLocation.getLatitude(), bdLocation.getLongitude()));
                viewModel.setCurrentLocation(location);
                viewModel.setCurrentSelected(location);
                geoCoderHelper.reverse(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            } else {
                // 若地图已加载, 当前位置已存在 -> 用户位置发生移动
                LatLng newPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                LocationEntity oldLocation = viewModel.getCurrentLocation().getValue();
                LatLng oldPoint = new LatLng(oldLocation.getValue().lat, oldLocation.getValue().lng);
                // Later fixes only replace the current location, and only after a move of more
                // than about a kilometre. The selection is never touched here, so a point the user
                // picked is not overwritten.
                if(MapHelper.isOverOneKM(newPoint, oldPoint)) {
                    // 当定位点距离旧点超过一公里时重新设置当前位置
                    LocationEntity location = new LocationEntity();
                    location.setName(bdLocation.getPoiRegion() != null ? bdLocation.getPoiRegion().getName() : "");
                    location.setAddress(bdLocation.getLocationDescribe());
                    location.setValue(new LaLn(bdLocation.getLatitude(), bdLocation.getLongitude()));
                    viewModel.setCurrentLocation(location);
                }
            }
        }
    }

    /**
     * A tap on empty map space and a tap on a map POI are handled the same way: the marker moves,
     * and the reverse geocode result then sets the selection and the list.
     */
    private class OnMapClick implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            // 移动标志位置
            mapHelper.drawLocationIcon(latLng);
            // 更新 poi 列表
            geoCoderHelper.reverse(latLng);
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
            // 移动标志位置
            mapHelper.drawLocationIcon(mapPoi.getPosition());
            // 更新 poi 列表
            geoCoderHelper.reverse(mapPoi.getPosition());
        }
    }

    private class OnPoiSearch implements OnGetPoiSearchResultListener{
        @Override
        public void onGetPoiResult(PoiResult result) {
            List<PoiInfo> pois = result.getAllPoi();
            // An empty or null result list leaves the current list in place and only shows a
            // toast.
            if(pois != null && pois.size() > 0) {
                List<LocationEntity> list = PoiHelper.convertPoiInfo(pois);
                poiAdapter.setNewData(list);
            } else {
                TRSToastUtil.showLong("抱歉，没有搜索到相关内容");
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {}

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {}

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {}
    }

    /**
     * Only reverse geocoding is used. Forward geocode results are ignored.
     */
    private class OnGeoCoder implements OnGetGeoCoderResultListener {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {}

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A failed or null result changes nothing, so the previous selection and list stay in
            // place.
            if(reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // 反查成功
                viewModel.setCurrentSelected(reverseGeoCodeResult);
                List<LocationEntity> list = new ArrayList<>();

                // 显示检索到的 POI
                List<PoiInfo> pois = reverseGeoCodeResult.getPoiList();
                if(pois != null && pois.size() > 0) {
                    list.addAll(PoiHelper.convertPoiInfo(pois));
                }

                // The list is always replaced, so a success with no POIs clears it.
                poiAdapter.setNewData(list);
            }
        }
    }
}
