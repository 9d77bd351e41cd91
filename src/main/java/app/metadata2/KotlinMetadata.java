/*
 * Carries only a Kotlin @Metadata annotation of kind 4, a multi-file class facade, and cannot be
 * instantiated.
 */
package app.metadata2;

import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"\u40a2/\u4030", "\u40a2/\u3cee", "\u40a2/\u189d", "\u40a2/\u375f", "\u40a2/\u405b"},
        d2 = {}
)
public final class KotlinMetadata extends KotlinMetadataPart {
    private KotlinMetadata() {
    }
}
