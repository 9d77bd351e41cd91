package qlib.core.system.battery;

/**
 * One reading of the battery, as the web pages get it through their battery callback.
 */
public class QfqBatteryInfo {
    /** BatteryManager.BATTERY_HEALTH_* */
    private final int health;
    /** Tenths of a degree Celsius. */
    private final int temperature;
    /** Millivolts. */
    private final int voltage;
    /** Charge level, 0 to 100. */
    private final float percent;
    /** BatteryManager.BATTERY_STATUS_* */
    private final int status;
    private final String technology;
    /** Remaining charge in mAh, 0 when the device does not report it. */
    private final int capacity;
    /** Current in mA (negative while discharging), 0 when the device does not report it. */
    private final float electric;

    public QfqBatteryInfo(int health, int temperature, int voltage, float percent, int status,
                          String technology, int capacity, float electric) {
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.percent = percent;
        this.status = status;
        this.technology = technology;
        this.capacity = capacity;
        this.electric = electric;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public float getElectric() {
        return electric;
    }
}
