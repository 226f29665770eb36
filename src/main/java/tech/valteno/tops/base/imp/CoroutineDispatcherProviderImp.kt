package tech.valteno.tops.base.imp

import javax.inject.Inject
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider

/**
 * The app's dispatchers: the interface's defaults (Main, IO, Default, Unconfined).
 */
class CoroutineDispatcherProviderImp @Inject constructor() : CoroutineDispatcherProvider
