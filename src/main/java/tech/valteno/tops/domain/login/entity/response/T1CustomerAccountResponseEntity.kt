/*
 * Immutable customer-account response where every field has a default, so it can be built from
 * partial data.
 */
package tech.valteno.tops.domain.login.entity.response

data class T1CustomerAccountResponseEntity(
    val token:String = "",
    val firstName: String = "",
    val lastName: String = "",
    val memberLanguagePreference: String = "",
    val employeeId: String = "",
    val imageProfile: String = "",
    val userAccountId: String = "",
    val accountType: String = "",
    val minAllowedPoints: Int = -1,
    val maxAllowedPoints: Int = -1,
    val conversionRate: Int = -1,
    val mdcMatch : Boolean = false,
    val message : String = "",
    val status : Boolean = false,
    val email : String = "",
    val mobileNumber : String = "")
