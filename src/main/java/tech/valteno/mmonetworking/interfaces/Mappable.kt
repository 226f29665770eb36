/*
 * One-way conversion contract that produces a U from an origin of type S.
 */
package tech.valteno.mmonetworking.interfaces

interface Mappable<S, U> {
    fun createFrom(origin: S): U
}
