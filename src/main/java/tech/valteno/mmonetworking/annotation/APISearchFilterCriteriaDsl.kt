package tech.valteno.mmonetworking.annotation

/**
 * Marks the search-criteria builders so that an inner block cannot call an outer builder by mistake.
 */
@DslMarker
annotation class APISearchFilterCriteriaDsl
