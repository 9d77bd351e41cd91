/*
 * Each test starts the local server, turns on the device's location and its GPS provider through
 * Robolectric's LocationManager shadow, then opens a GameScreen and calls the game's
 * getLocationAddress. DeviceGeocoder is installed by @Config, so every fix resolves to the same
 * country, province and city, and only the coordinates vary. The three tests cover a granted
 * permission with a fix, a missing permission, and location turned off.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The player's place, from the device's location (LocationHelper). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class GameLocationTest {

    private GameScreen game;
    private ShadowLocationManager device;

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Location has to be on before the screen opens; the last test switches it off again
        // afterwards.
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        game = GameScreen.open();
    }

    @After
    public void tearDown() {
        game.close();
        server.LocalServer.stop();
    }

    @Test
    public void thePlaceOfTheDevicesFirstFixIsSentToTheGameAndKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // The call comes before any fix exists, so its direct answer is empty and the place
        // arrives later as an event.
        String first = game.call("getLocationAddress");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setTime(System.currentTimeMillis());
        device.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // The names are joined by commas, then a bar, then latitude and longitude: 22.54 and
        // 114.06 come from the simulated fix, the names from DeviceGeocoder.
        String place = "中国,广东省,深圳市|22.54,114.06";
        assertEquals("", game.answer(first).getString("arg1"));
        assertEquals(place, game.event("getLocationAddress").getString("arg1"));
        // A second call is answered at once with the place kept from the first fix.
        assertEquals(place, game.answer(game.call("getLocationAddress")).getString("arg1"));
    }

    @Test
    public void withoutThePermissionTheAppAsksForIt() throws Exception {
        game.call("getLocationAddress");

        // With no permission granted, the app's permission request shows up as a started activity
        // with the permission-request action.
        Intent asked = shadowOf(game.activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
    }

    @Test
    public void withLocationOffTheAppOpensItsSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both providers are disabled as well as location itself, leaving no source of fixes.
        device.setLocationEnabled(false);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        game.call("getLocationAddress");

        assertEquals("请开启定位服务！", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(game.activity).getNextStartedActivity().getAction());
    }
}
