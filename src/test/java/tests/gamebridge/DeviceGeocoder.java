package tests.gamebridge;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder for the location tests: every place is in Shenzhen (Robolectric's own names no place). */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("广东省");
        address.setLocality("深圳市");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
