package app.security;

import app.checkin2.CheckinConfig;

/**
 * Receives the check-in settings once they are loaded; null when there are none.
 */
public interface DeviceListener {
    void onEvent(CheckinConfig config);
}
