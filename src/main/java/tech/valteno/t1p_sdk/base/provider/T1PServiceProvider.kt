package tech.valteno.t1p_sdk.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.t1p_sdk.base.service.T1PService

/**
 * The use cases' way to the identity service.
 */
@Singleton
class T1PServiceProvider @Inject constructor(
    service: T1PService
) : T1PService by service
