package tech.valteno.t1p_sdk

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.SignOutUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.ValidateTokenUseCase
import tech.valteno.t1p_sdk.di.T1PAppModule
import tech.valteno.t1p_sdk.di.T1PMemberNetworkModule
import tech.valteno.t1p_sdk.di.T1PNetworkModule
import tech.valteno.t1p_sdk.enter_password.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_password.usecase.VerifyPasswordUseCase
import tech.valteno.t1p_sdk.sign_in.usecase.SignInMobileUseCase

/**
 * The loyalty SDK's password sign-in and points, through its own network modules and use cases,
 * with its ENDPOINT from the base-URL setting (system property backend.url).
 */
@RunWith(RobolectricTestRunner::class)
class T1PBackendTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun mobileSignInByPasswordIsCheckedAndGivesTheMembersPoints() {
        System.setProperty("backend.url", server.baseUrl())
        val endpoint = System.getProperty("backend.url")
        val app = RuntimeEnvironment.getApplication()
        val keys = T1PAPIValueProvider("access", "secret", "api-key", "client", "client-secret")
        val moshi = T1PAppModule().provideMoshi()
        val network = T1PNetworkModule()
        val cache = network.provideCache(app)
        val logging = network.provideInterceptor()
        val retrofit = network.provideRetrofit(endpoint, moshi, network.provideHttpClient(app, keys, cache, logging))
        val service = T1PServiceProvider(network.provideT1PService(retrofit))
        val errors = T1PAPIErrorProvider(app, PreferenceProvider(), retrofit)
        val tokens = T1PTokenManagementProvider(app, ValidateTokenUseCase(service), RefreshTokenUseCase(service), errors, SignOutUseCase(service))
        val members = T1PMemberNetworkModule()
        val member = T1PMemberServiceProvider(members.provideT1PMEMBERService(
            members.provideMemberRetrofit(endpoint, moshi, members.provideMemberHttpClient(app, keys, tokens, cache, logging))
        ))
        val device = UniqueValueProvider(app)
        val signIn = VerifyPasswordUseCase(device, service)

        val ways = SignInMobileUseCase(device, service).execute("66", "812345678").blockingGet().authenticationData
        assertTrue(ways.authenticationAuthenticate.password)
        val wrong = runCatching { signIn.execute("812345678", "not-it").blockingGet() }.exceptionOrNull()!!
        assertEquals("010002", errors.convert(wrong).errorBody.code)

        assertTrue(UpdateTokenUseCase(tokens).execute(signIn.execute("812345678", "Passw0rd!").blockingGet()).blockingGet())
        val card = GetProfileUseCase(member).execute().blockingGet().data.cards!!.single()
        assertEquals("7001000010011", card.cardNo)
        assertEquals("1200", card.pointsBalance)
    }
}
