/*
 * Checks and requests location permission, reads a device location and turns it into a text
 * address that is saved to preferences and sent to the JavaScript side through EgretBridge.
 * getCurrentLocation checks permission and the system location switch, then tries the last known
 * fix; when there is none it registers a listener that geocodes a later fix and then unregisters
 * itself. getAddressFromLocation is the shared step that formats, stores and sends the address,
 * and the LiveData lets lifecycle owners observe whatever is passed to postAddress.
 */
package app.egret.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.util8.ToastUtils2;

import app.util3.SettingsLauncher;

import app.util12.PrefsStore;

/**
 * 管理定位权限 位置信息的管理类
 */
public class LocationHelper {
    /**
     * Created eagerly, so every caller shares the same listener, lock and first-request flag.
     */
    private static final LocationHelper instance = new LocationHelper();
    /**
     * Kept in memory only, so after a process restart the next request counts as the first again.
     */
    private boolean firstPermissionRequest = true;
    /**
     * Serialises the preference re-check and geocoding in the listener, so a fix arriving while
     * another is being geocoded sees the address the first one saved.
     */
    private Object lock = new Object();
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();
    private LocationListener locationListener;

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * 是否有位置权限
     */
    public boolean hasLocationPermission(Context context) {
        // Below API 23 location permissions are granted at install time, so the result is true;
        // from API 23 both fine and coarse must be granted, and a null context gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            return false;
        }
        return true;
    }

    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 是否有位置权限 获取最后一次位置信息
     */
    @SuppressLint("MissingPermission")
    public String getCurrentLocation(final Context context) {
        // The two marker strings come back before any location work; otherwise the result comes
        // from geocoding and is empty when there is no fix or the geocoder gives no country.
        if (!hasLocationPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!isLocationEnabled(context)) return "NO_GPS";
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String locationProvider = "";
        // Only enabled providers are listed; GPS is preferred over network, and the provider stays
        // empty when neither is enabled.
        List<String> providerList = locationManager.getProviders(true);
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        Location location = null;
        if (!TextUtils.isEmpty(locationProvider)) {
            //获取上次位置信息，参数是提供者选择完毕后所返回的提供者
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        String address = "";
        if (location == null) {
            // 然后再通过GPS取当前的位置信息
            ToastUtils2.showShort(context, "\u4f4d\u7f6e\u4fe1\u606f\u83b7\u53d6\u4e2d");
            // The listener is created once and reused by later calls. It keeps the application
            // context and LocationManager of the call that created it.
            if (locationListener == null) {
                final Context appContext = context.getApplicationContext();
                locationListener = new LocationListener() {
                    /**
                     * 当坐标改变时触发此函数
                     */
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // A stored address means this fix is not geocoded and the listener is
                            // just unregistered.
                            String firstAddress = PrefsStore.loadString(appContext, "first_location_address", "");
                            if (TextUtils.isEmpty(firstAddress)) {
                                synchronized (lock) {
                                    // Read again under the lock because another fix may have
                                    // stored an address between the first check and entering the
                                    // block.
                                    firstAddress = PrefsStore.loadString(appContext, "first_location_address", "");
                                    String address = TextUtils.isEmpty(firstAddress) ? getAddressFromLocation(appContext, location) : firstAddress;
                                    // Updates stop only once an address is stored or produced; an
                                    // empty result keeps the listener registered so a later fix
                                    // can try again.
                                    if (!TextUtils.isEmpty(address) && locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                                }
                            } else if (locationManager != null && locationListener != null) {
                                locationManager.removeUpdates(locationListener);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    /**
                     * provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
                     */
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    /**
                     * provider被enable时触发此函数，比如GPS被打开
                     */
                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    /**
                     * provider被disable时触发此函数，比如GPS被关闭
                     */
                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
            }
            // Asks for updates every 1000 ms with no minimum distance; callbacks arrive on the
            // calling thread's Looper, so the calling thread needs one.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener); //第二个参数为更新周期,第三个参数表示最小距离
            // Read again right after registering and may still be null on this call; the address
            // then arrives later through the listener instead of through the return value.
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location != null) {
            address = getAddressFromLocation(context, location);
            String locationInfo = "2\u7eac\u5ea6\uff1a" + location.getLatitude() + "\u7ecf\u5ea6\uff1a" + location.getLongitude();
        }
        return address;
    }

    public void removeAddressObservers(LifecycleOwner owner) {
        addressLiveData.removeObservers(owner);
    }

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        addressLiveData.observe(owner, observer);
    }

    public void postAddress(String address) {
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which delivers later on the main thread and keeps only the latest of several quick
        // posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }

    /**
     * 是否已扟开位置服务  isLocationEnabled // 系统定位开关是否开启
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing service counts as disabled; either provider being on is enough to return true.
        if (locationManager == null) return false;
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProvider || isNetworkProvider;
    }

    /**
     * 应用内跳转系统设置gps开关页面
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result so the calling activity's onActivityResult receives requestCode
        // when the user comes back from settings.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 将位置信息发送到js
     */
    public void sendAddressToJs(String address) {
        String message = "====:" + address;
        EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
    }

    private String getAddressFromLocation(final Context context, final Location location) {
        String address = "";
        try {
            if (location != null) {
                // 参数Locale.CHINA为以中文显示
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                // Asks for at most one result; the Geocoder lookup blocks and may throw, and the
                // catch turns that into an empty address.
                List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addressList != null && addressList.size() > 0) {
                    Address address_1 = addressList.get(0);
                    if (address_1 != null && !TextUtils.isEmpty(address_1.getCountryName())) {
                        // Example: country C, admin area P and locality T at 31.2, 121.5 give
                        // "C,P,T|31.2,121.5"; a null admin area or locality is written as the text
                        // null.
                        address = address_1.getCountryName() + "," + address_1.getAdminArea() + "," + address_1.getLocality();
                        address = address + "|" + location.getLatitude() + "," + location.getLongitude();
                        PrefsStore.saveString(context, "first_location_address", address);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty address reaches JS, so a failed or country-less lookup sends nothing.
        if (!TextUtils.isEmpty(address)) {
            sendAddressToJs(address);
        }
        return address;
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(Activity activity, int requestCode) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The first call in the process always shows the tip and the system dialog; later calls
        // ask again only while the system still offers a rationale, that is, when the user denied
        // without blocking further prompts.
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            LocationPermissionTipView.show(activity);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
            LocationPermissionTipView.show(activity);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // 不能再弹出系统权限框时跳转到权限设置页
            SettingsLauncher.openAppPermissionSettings(activity, requestCode);
        }
    }
}
