/*
 * Declares a final class extending ThreadFacadeBase whose private constructor blocks instantiation
 * from any other class.
 */
package app.threads.facade;

import app.metadata3.KotlinMetadata;

@KotlinMetadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"\u1796/\u0f5c", "\u1796/\u0909"},
   d2 = {}
)
public final class ThreadFacade extends ThreadFacadeBase {
   private ThreadFacade() {
   }
}
