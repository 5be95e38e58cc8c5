/*
 * Declares a one-argument callable type, called through operator invoke.
 */
package app.function

interface Function1<in P1, out R> : kotlin.Function<R>{ abstract operator fun invoke(p1: P1): R }
