package app.video.facade;

/**
 * Part class of the compiled Kotlin multi-file facade VideoCallbackHolder, which extends it. It holds no members of
 * its own.
 */
abstract class VideoCallbackFacadePart {
}
