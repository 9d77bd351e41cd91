package vch.qqf.common;

/**
 * Told by QfqBaseInitializer when the user has agreed to the privacy terms.
 */
public interface QfqCommonCallback {

    default void onPrivacyConfirm() {
    }
}
