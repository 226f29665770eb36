package tech.valteno.mmonetworking.service

/**
 * Created by MMONetworkingProvider; no caller in the tree calls a Region endpoint yet, so it declares
 * no calls.
 */
interface RegionService
