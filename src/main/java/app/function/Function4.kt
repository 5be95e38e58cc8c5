/*
 * Declares a four-argument function type whose only method is named invoke2.
 */
package app.function

interface Function4<in P1, in P2, in P3, in P4, out R> : kotlin.Function<R>{ abstract fun invoke2(p1: P1, p2: P2, p3: P3, p4: P4): R}
