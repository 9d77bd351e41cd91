/*
 * Deprecated alias of VideoShowListener that declares no members of its own, so implementers
 * supply onResponse, onVideoSkip and onVideoShow.
 */
package ads.nativeview;

@Deprecated
public interface LegacyVideoShowListener extends VideoShowListener {
}
