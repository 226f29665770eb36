/*
 * Builds a Province to District to SubDistrict tree from the province collection query, replacing
 * every missing string with an empty one. Nested lists are mapped with map rather than mapNotNull,
 * so a null entry at any level still yields an object with empty fields.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetDeliveryProvinceCollectionQuery
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict

class ProvinceCollectionResponseMapper: EntityResponseMapper<List<Province>, GetDeliveryProvinceCollectionQuery.Data> {

    override fun mapFromNetworkEntity(entity: List<Province>): GetDeliveryProvinceCollectionQuery.Data {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: GetDeliveryProvinceCollectionQuery.Data): List<Province> {
        val getProvinceCollectionData = domainModel.getProvinceCollection

        // A null province collection gives an empty list.
        return getProvinceCollectionData?.map { provinceData ->
            val districtCollections = provinceData?.district

            // Checking provinceData for null here lets provinceData.region_id below be read
            // without a safe call; a null province or district list becomes an empty list.
            val district = if (provinceData != null && districtCollections != null) {
                districtCollections.map { districtData ->
                    val subDistrictCollections = districtData?.subdistrict

                    val subDistricts = if (districtData != null && subDistrictCollections != null) {
                        subDistrictCollections.map { subDistrictData ->
                            SubDistrict(
                                subDistrictData?.subdistrict_id.orEmpty(),
                                subDistrictData?.default_name.orEmpty(),
                                name = subDistrictData?.name.orEmpty(),
                                zipCode = subDistrictData?.zip_code.orEmpty()
                            )
                        }
                    } else {
                        listOf()
                    }

                    District(
                        districtData?.default_name.orEmpty(),
                        regionId = provinceData.region_id?.toString().orEmpty(),
                        districtId = districtData?.district_id.orEmpty(),
                        name = districtData?.name.orEmpty(),
                        subDistricts = subDistricts
                    )
                }
            } else {
                listOf()
            }

            // The first three positional arguments are default_name, code and the region_id text,
            // in that order.
            Province(
                provinceData?.default_name.orEmpty(),
                provinceData?.code.orEmpty(),
                provinceData?.region_id?.toString().orEmpty(),
                name = provinceData?.name.orEmpty(),
                districts = district
            )
        }.orEmpty()
    }
}
