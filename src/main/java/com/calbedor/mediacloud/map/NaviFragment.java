/*
 * Shows a destination on a Baidu map, follows the device's position, and hands both positions to
 * an external navigation app. onViewCreated copies the LocationEntity from the arguments into the
 * view model's destination, then builds MapHelper and LocationHelper, which bind themselves to
 * this fragment's lifecycle. Location fixes arrive in OnLocation, which writes the view model's
 * current location. observeLiveData turns each change of destination or current location into map
 * updates. onNavigation needs both values before it offers the three apps in a bottom menu.
 */
package com.calbedor.mediacloud.map;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.kongzue.dialog.v3.BottomMenu;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MapFragmentNaviBinding;
import com.calbedor.mediacloud.map.util.LocationHelper;
import com.calbedor.mediacloud.map.util.MapHelper;
import com.calbedor.mediacloud.map.util.NaviHelper;

public class NaviFragment extends DataBindingFragment<NaviViewModel, MapFragmentNaviBinding> {
    private MapHelper mapHelper;
    private LocationHelper locationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.map_fragment_navi;
    }

    @Override
    protected Class<NaviViewModel> getViewModelClass() {
        return NaviViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each new destination recentres the map, zooms in and redraws the single marker.
        // getValue() is dereferenced directly, so every posted destination must carry coordinates.
        viewModel.getDestination().observe(this, entity->{
            mapHelper.navigateToLatLng(entity.getValue().lat, entity.getValue().lng);
        });
        // The current location drives the map's own my-location layer, not the marker, so the
        // destination marker stays in place while the device moves.
        viewModel.getCurrentLocation().observe(this, entity->{
            mapHelper.setMyLocationData(entity.getValue().lat, entity.getValue().lng);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle key is LocationEntity's simple class name. Without arguments the destination
        // stays empty, and onNavigation then shows a toast instead of the menu.
        if (getArguments() != null) {
            LocationEntity entity = (LocationEntity) getArguments().
                    getSerializable(LocationEntity.class.getSimpleName());
            // mapHelper does not exist yet at this point. The observers use this fragment as
            // lifecycle owner, so they only receive the value once the fragment is started, after
            // initBaiduComponent below has run.
            viewModel.getDestination().setValue(entity);
        }
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        initBaiduComponent();
        initView();
    }

    private void initView(){
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvEnd.setText("");
        binding.rlTop.tvCenter.setText("位置详情");
        binding.rlTop.tvStart.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initBaiduComponent() {
        mapHelper = new MapHelper(this, binding.mv, null);
        // 10 * 1000 is a 10000 ms scan interval. Because the fragment is passed, location starts
        // on resume and stops on destroy without further calls here.
        locationHelper = new LocationHelper(this, 10 * 1000, new OnLocation());
    }

    /**
     * Turns raw Baidu fixes into the view model's current location: it creates a LocationEntity on
     * the first valid fix and afterwards only moves it for large jumps.
     */
    private class OnLocation extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes can still arrive while the map view is gone; these, and null fixes, are
            // dropped.
            if (location == null || binding.mv == null) {
                return;
            }
            // 4.9E-324 is Double.MIN_VALUE. A fix carrying it in either coordinate is treated as
            // having no position and is ignored.
            if (location.getLongitude() == 4.9E-324 || location.getLatitude() == 4.9E-324) {
                return;
            }

            // First valid fix: the name falls back to an empty string when there is no POI region,
            // and the address comes from the location description.
            if (viewModel.getCurrentLocation().getValue() == null) {
                LocationEntity entity = new LocationEntity();
                if (location.getPoiRegion() != null) {
                    entity.setName(location.getPoiRegion().getName());
                } else {
                    entity.setName("");
                }
                entity.setAddress(location.getLocationDescribe());
                entity.setValue(new LaLn(location.getLatitude(), location.getLongitude()));
                viewModel.setCurrentLocation(entity);
            } else {
                LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Later fixes reuse the same entity and re-set it to notify observers, changing
                // only its coordinates while keeping the name and address. For example, a 300 m
                // move changes nothing, while a 1.2 km move updates the point and the my-location
                // layer.
                LocationEntity entity = viewModel.getCurrentLocation().getValue();
                LatLng oldLatLng = new LatLng(entity.getValue().lat, entity.getValue().lng);
                // 距离超过1000m才更新当前位置
                if (MapHelper.isOverOneKM(newLatLng, oldLatLng)) {
                    entity.setValue(new LaLn(location.getLatitude(), location.getLongitude()));
                    viewModel.setCurrentLocation(entity);
                }
            }
        }
    }

    /**
     * 点击回到目的地
     */
    public void onBackToDestination(View view) {
        // Called from the layout binding. It does nothing until a destination exists.
        LocationEntity entity = viewModel.getDestination().getValue();
        if (entity != null) {
            mapHelper.navigateToLatLng(entity.getValue().lat, entity.getValue().lng);
        }
    }

    public void onNavigation(View view) {
        LocationEntity startLocation = viewModel.getCurrentLocation().getValue();
        LocationEntity endLocation = viewModel.getDestination().getValue();
        // Both checks come before the menu, so the lambda below can dereference both entities
        // without further null checks.
        if (startLocation == null) {
            TRSToastUtil.showLong("未定位到当前位置");
            return;
        }

        if (endLocation == null) {
            TRSToastUtil.showLong("目的地未知");
            return;
        }

        // The menu index follows the array order: 0, 1 and 2 map to the Baidu, AMap and Tencent
        // helpers. Each case first checks that the target package is installed, because the
        // helpers start the activity without any fallback. Coordinates are passed exactly as
        // stored, with "我的位置" as the start name.
        BottomMenu.show((AppCompatActivity) getActivity(), new String[] {"百度导航","高德导航","腾讯导航"},
                (text, index) -> {
                    switch (index) {
                        case 0:
                            if (NaviHelper.isBaiduMapInstalled()) {
                                NaviHelper.openBaiDuNavi(getActivity(), startLocation.getValue().lat, startLocation.getValue().lng, "我的位置",
                                        endLocation.getValue().lat, endLocation.getValue().lng, endLocation.getName());
                            } else {
                                TRSToastUtil.showLong("百度地图APP尚未安装");
                            }
                            break;
                        case 1:
                            if (NaviHelper.isGdMapInstalled()) {
                                NaviHelper.openGaoDeNavi(getActivity(), startLocation.getValue().lat, startLocation.getValue().lng, "我的位置",
                                        endLocation.getValue().lat, endLocation.getValue().lng, endLocation.getName());
                            } else {
                                TRSToastUtil.showLong("高德地图APP尚未安装");
                            }
                            break;
                        case 2:
                            if (NaviHelper.isTencentMapInstalled()) {
                                NaviHelper.openTencentMap(getActivity(), startLocation.getValue().lat, startLocation.getValue().lng, "我的位置",
                                        endLocation.getValue().lat, endLocation.getValue().lng, endLocation.getName());
                            } else {
                                TRSToastUtil.showLong("腾讯地图APP尚未安装");
                            }
                            break;
                    }
                });
    }
}
