/*
 * Builds the GraphQL CustomerUpdateInput from an UpdateCustomerRequest. The phone value is read
 * through the private extension findCustomAttributeValue, which searches the customer's custom
 * attributes by code. The mapper has no state.
 */
package tech.valteno.mmonetworking.model.requestmapper

import com.apollographql.apollo3.api.Optional
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.falconnetworking.adobe.type.CustomerUpdateInput
import tech.valteno.mmonetworking.interfaces.EntityRequestMapper
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest

class UpdateCustomerRequestMapper : EntityRequestMapper<UpdateCustomerRequest, CustomerUpdateInput> {
    /**
     * Names, gender slug, subscription flag and noAskToMerge are always sent as Present. Phone is
     * Absent when no "phone" attribute exists or its stringValue is null. LocalDate.MIN marks an
     * unset birth date and sends Absent. Any other date is sent in ISO form, so 12 May 1990
     * becomes "1990-05-12".
     */
    override fun mapFromNetworkEntity(requestEntity: UpdateCustomerRequest): CustomerUpdateInput {
        return CustomerUpdateInput(
            firstname = Optional.Present(requestEntity.customer.firstName),
            lastname = Optional.Present(requestEntity.customer.lastName),
            phone = Optional.presentIfNotNull(requestEntity.findCustomAttributeValue("phone")?.stringValue),
            dob = if (requestEntity.customer.dob == LocalDate.MIN) Optional.Absent
            else Optional.Present(requestEntity.customer.dob.format(DateTimeFormatter.ISO_LOCAL_DATE)),
            gender = Optional.Present(requestEntity.customer.gender.slug),
            is_subscribed = Optional.Present(requestEntity.customer.extensionAttributes.isSubscribed),
            no_ask_to_merge = Optional.Present(requestEntity.customer.noAskToMerge)
        )
    }

    override fun mapToNetworkEntity(requestModel: CustomerUpdateInput): UpdateCustomerRequest {
        TODO()
    }

    /**
     * When several attributes share a code, the first one wins. The method returns null when no
     * attribute matches.
     */
    private fun UpdateCustomerRequest.findCustomAttributeValue(attributeCode: String): MultiTypeValue? {
        return this.customer.customAttributes.firstOrNull { it.attributeCode == attributeCode }?.value
    }
}
