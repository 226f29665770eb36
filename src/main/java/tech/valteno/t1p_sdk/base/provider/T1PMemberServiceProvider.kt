package tech.valteno.t1p_sdk.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.t1p_sdk.base.service.T1PMemberService

/**
 * The use cases' way to the member service.
 */
@Singleton
class T1PMemberServiceProvider @Inject constructor(
    memberService: T1PMemberService
) : T1PMemberService by memberService
