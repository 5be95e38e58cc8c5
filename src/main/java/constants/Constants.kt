/*
 * Holds one shared compile-time integer constant, which const inlines wherever it is read.
 */
package constants

object Constants {
    const val ZERO = 0
}
