/*
 * Non-instantiable final subclass of VideoCallbackFacadePart, with a private constructor and no
 * members of its own.
 */
package app.video.facade;

import app.metadata3.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u1a44/\u0f5c", "\u1a44/\u0909", "\u1a44/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
final public class VideoCallbackHolder extends VideoCallbackFacadePart {

    private VideoCallbackHolder() {

    }
}
