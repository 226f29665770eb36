package tech.valteno.mmonetworking.service

/**
 * Created by MMONetworkingProvider; no caller in the tree calls a Brand endpoint yet, so it declares
 * no calls.
 */
interface BrandService
