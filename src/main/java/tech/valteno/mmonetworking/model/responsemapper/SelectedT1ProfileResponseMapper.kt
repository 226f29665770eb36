/*
 * Converts a T1 account profile between the SelectedOptionFromT1Account query type and the flat
 * SelectedT1Profile model, in both directions. The query type nests customer details under
 * mdc_customer and holds cards in a list, while SelectedT1Profile keeps them as top-level fields
 * and a T1Card list. Mapping toward SelectedT1Profile gives every field it sets a fallback of an
 * empty string, 0, 0.0, false or an empty list. Mapping back rebuilds the nested shape from those
 * flat fields.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.SelectedOptionFromT1AccountQuery
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper
import tech.valteno.mmonetworking.model.SelectedT1Profile
import tech.valteno.mmonetworking.model.T1Card

/**
 * The second type argument is nullable, so mapToNetworkEntity can take an absent query field
 * directly.
 */
class SelectedT1ProfileResponseMapper :
    EntityResponseMapper<SelectedT1Profile, SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account?> {

    /**
     * firstName and lastName are written twice, to the top-level first_name and last_name and
     * again to mdc_customer.firstname and lastname.
     */
    override fun mapFromNetworkEntity(entity: SelectedT1Profile): SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account {

        // Cards map one to one in list order, and user_errors is always set to null because the
        // profile has no field for it.
        return SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account(
            token = entity.mdcToken,
            first_name = entity.firstName,
            last_name = entity.lastName,
            member_language_preference = entity.memberLanguagePreference,
            cards = entity.t1Card.map { t1Card ->
                SelectedOptionFromT1AccountQuery.Card(
                    card_type = t1Card.cardType,
                    card_no = t1Card.cardNo,
                    parent_member_name = t1Card.parentMemberName,
                    expiry_points_this_year = t1Card.expiryPoints,
                    points_balance = t1Card.pointsBalance,
                    authority_type = t1Card.authorityType
                )
            },
            employee_id = entity.employeeId,
            image_profile = entity.imageProfile,
            user_account_id = entity.userAccountId,
            account_type = entity.accountType,
            min_allowed_points = entity.minAllowedPoints,
            max_allowed_points = entity.maxAllowedPoints,
            conversion_rate = entity.conversionRate,
            mdc_match = entity.mdcMatch,
            status = entity.status,
            message = entity.message,
            mdc_customer = SelectedOptionFromT1AccountQuery.Mdc_customer(
                t1c_phone = entity.t1cPhoneNo,
                t1c_card = entity.t1cCardNo,
                t1c_dob = entity.t1cDob,
                t1c_firstname = entity.t1cFirstName,
                t1c_lastname = entity.t1cLastName,
                t1c_is_staff = entity.t1cIsStaff,
                t1c_employee_id = entity.t1cEmployeeId,
                t1c_employee_bu_code = entity.t1cEmployeeBUCode,
                t1c_email = entity.t1cEmail,
                t1c_gender = entity.t1cGender,
                t1c_points_balance = entity.t1cPointsBalance,
                t1_api_version = entity.t1cApiVersion,
                email = entity.email,
                allow_remote_shopping_assistance = entity.allowRemoteShoppingAssistance,
                created_at = entity.createdAt,
                date_of_birth = entity.dateOfBirth,
                firstname = entity.firstName,
                gender = entity.gender,
                language = entity.language,
                lastname = entity.lastName,
                middlename = entity.middleName
            ),
            user_errors = null
        )

    }

    /**
     * A null domainModel is accepted and gives a profile of all fallbacks: empty strings, zero
     * points and rate, false flags and no cards. firstName and lastName come only from the
     * top-level first_name and last_name, so mdc_customer.firstname and lastname are never read
     * and do not survive a round trip when they differ.
     */
    override fun mapToNetworkEntity(domainModel: SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account?): SelectedT1Profile {
        // Null entries in cards are kept, not dropped. Each becomes a T1Card of empty strings and
        // zeros, so cards [null, c] gives two T1Cards, the first blank, while a null cards list
        // gives an empty list. pointsBalance falls back to 0.0 but expiryPoints to 0. t1cIsStaff,
        // t1cPointsBalance and allowRemoteShoppingAssistance fall back to empty strings.
        return SelectedT1Profile(
            mdcToken = domainModel?.token ?: "",
            firstName = domainModel?.first_name ?: "",
            lastName = domainModel?.last_name ?: "",
            memberLanguagePreference = domainModel?.member_language_preference ?: "",
            t1Card = domainModel?.cards?.map { card ->
                T1Card(
                    cardNo = card?.card_no ?: "",
                    cardType = card?.card_type ?: "",
                    parentMemberName = card?.parent_member_name ?: "",
                    expiryPoints = card?.expiry_points_this_year ?: 0,
                    pointsBalance = card?.points_balance ?: 0.0,
                    authorityType = card?.authority_type ?: ""
                )
            } ?: emptyList(),
            employeeId = domainModel?.employee_id ?: "",
            imageProfile = domainModel?.image_profile ?: "",
            userAccountId = domainModel?.user_account_id ?: "",
            accountType = domainModel?.account_type ?: "",
            minAllowedPoints = domainModel?.min_allowed_points ?: 0,
            maxAllowedPoints = domainModel?.max_allowed_points ?: 0,
            conversionRate = domainModel?.conversion_rate ?: 0,
            mdcMatch = domainModel?.mdc_match ?: false,
            status = domainModel?.status ?: false,
            message = domainModel?.message ?: "",
            t1cPhoneNo = domainModel?.mdc_customer?.t1c_phone ?: "",
            t1cCardNo = domainModel?.mdc_customer?.t1c_card ?: "",
            t1cDob = domainModel?.mdc_customer?.t1c_dob ?: "",
            t1cFirstName = domainModel?.mdc_customer?.t1c_firstname ?: "",
            t1cLastName = domainModel?.mdc_customer?.t1c_lastname ?: "",
            t1cIsStaff = domainModel?.mdc_customer?.t1c_is_staff ?: "",
            t1cEmployeeId = domainModel?.mdc_customer?.t1c_employee_id ?: "",
            t1cEmployeeBUCode = domainModel?.mdc_customer?.t1c_employee_bu_code ?: "",
            t1cEmail = domainModel?.mdc_customer?.t1c_email ?: "",
            t1cGender = domainModel?.mdc_customer?.t1c_gender ?: "",
            t1cPointsBalance = domainModel?.mdc_customer?.t1c_points_balance ?: "",
            t1cApiVersion = domainModel?.mdc_customer?.t1_api_version ?: "",
            email = domainModel?.mdc_customer?.email ?: "",
            allowRemoteShoppingAssistance = domainModel?.mdc_customer?.allow_remote_shopping_assistance ?: "",
            createdAt = domainModel?.mdc_customer?.created_at ?: "",
            dateOfBirth = domainModel?.mdc_customer?.date_of_birth ?: "",
            middleName = domainModel?.mdc_customer?.middlename ?: "",
            gender = domainModel?.mdc_customer?.gender ?: "",
            language = domainModel?.mdc_customer?.language ?: ""

        )
    }


}
