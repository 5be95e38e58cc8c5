/*
 * Declares a no-argument callable type whose invoke returns R.
 */
package app.function

interface Function0<out R> : kotlin.Function<R> { abstract operator fun invoke(): R }
