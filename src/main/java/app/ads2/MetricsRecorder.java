package app.ads2;

/**
 * MetricsRecorder - Telemetry sink.
 */
public final class MetricsRecorder {
    
    /**
     * Record metric; does nothing.
     */
    public static void record(double code) {
    }
}
