package app.ads2;

/**
 * AdMarker - 标记接口
 */
public interface AdMarker {
}
