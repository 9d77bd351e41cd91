/*
 * Declares a final class extending FacadeBase whose private constructor blocks instantiation from
 * any other class.
 */
package app.metadata;

import app.metadata3.KotlinMetadata;

@KotlinMetadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"\u176e/\u1119", "\u176e/\u0811"},
   d2 = {}
)
public final class MetadataFacade extends FacadeBase {
   private MetadataFacade() {
   }
}
