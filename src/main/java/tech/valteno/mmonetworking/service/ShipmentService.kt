package tech.valteno.mmonetworking.service

/**
 * Created by MMONetworkingProvider; no caller in the tree calls a Shipment endpoint yet, so it declares
 * no calls.
 */
interface ShipmentService
