package tech.valteno.mmonetworking.service

/**
 * Created by MMONetworkingProvider; no caller in the tree calls a ProductRating endpoint yet, so it declares
 * no calls.
 */
interface ProductRatingService
