/*
 * Converts the CreateCustomerAccountUsingT1 result of CreateCustomerAccountUsingT1Mutation into a
 * CoreT1CustomerAccount. It first turns the card list into CoreT1Card objects, then wraps them
 * with the token, names and language preference. Nullable fields fall back to empty strings or
 * zero.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingT1Mutation
import tech.valteno.falconnetworking.model.CoreT1Card
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class T1CustomerAccountResponseMapper :
    EntityResponseMapper<CoreT1CustomerAccount, CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1> {
    override fun mapFromNetworkEntity(entity: CoreT1CustomerAccount): CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1 {
        TODO("Not yet implemented")
    }


    override fun mapToNetworkEntity(domainModel: CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1): CoreT1CustomerAccount {
        // Null entries are dropped before mapping, and a null list yields an empty list, so a list
        // of two cards and one null gives two CoreT1Card objects. points_balance goes through
        // toInt() before the zero default applies.
        val cards = domainModel.cards?.filterNotNull()?.map { card ->
            CoreT1Card(
                cardNo = card.card_no ?: "",
                pointsBalance = card.points_balance?.toInt() ?: 0,
                pointsExpiryThisYear = card.expiry_points_this_year ?: 0,
                cardType = card.card_type ?: "",
                parentMemberName = card.parent_member_name ?: "",
                authorityType = card.authority_type ?: ""
            )
        } ?: emptyList()

        return CoreT1CustomerAccount(
            token = domainModel.token ?: "",
            firstName = domainModel.first_name ?: "",
            lastName = domainModel.last_name ?: "",
            memberLanguagePreference = domainModel.member_language_preference ?: "",
            cards = cards
        )
    }

}
