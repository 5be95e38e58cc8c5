/*
 * Declares a three-argument callable type, called through operator invoke.
 */
package app.function

interface Function3<in P1, in P2, in P3, out R>: kotlin.Function<R> { abstract operator fun invoke(p1: P1, p2: P2, p3: P3): R}
