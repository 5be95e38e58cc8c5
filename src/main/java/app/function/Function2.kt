/*
 * Declares a two-argument callable type, called through operator invoke.
 */
package app.function

interface Function2<in P1, in P2, out R> : kotlin.Function<R>{ abstract operator fun invoke(p1: P1, p2: P2): R }
