package tech.valteno.tops.domain.user.entity.response

import org.threeten.bp.LocalDate
import tech.valteno.tops.domain.user.entity.CustomerAddressEntity
import tech.valteno.tops.domain.user.entity.TopsPrimeEntity

/**
 * Represents the customer details response object
 *
 * @param id Customer id
 * @param firstname Required parameter
 * @param lastname Required parameter
 * @param email Registered email address
 * @param phone Registered phone number
 * @param dateOfBirth Date of birth
 * @param gender Gender code
 * @param suffix Example: "DR"
 * @param addresses Address
 * @param topsPrime TopsPrimeEntity
 * @param noAskToMerge Example: false
 *
 */
data class CustomerDetailsResponseEntity(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val email: String,
    val phone: String,
    val dateOfBirth: LocalDate,
    val gender: Int,
    val suffix: String,
    val addresses: List<CustomerAddressEntity>,
    val topsPrime: TopsPrimeEntity,
    val noAskToMerge: Boolean,
)
