/*
 * Validates a mobile one-time password. execute maps the domain request with requestMapper,
 * suspends on the user service's validateMobileOtp, and maps the CoreValidateMobileOtp reply
 * through responseMapper into a ValidateOtpResponseEntity. The request carries the mobile number,
 * the code and its reference code. It also carries one browser-data entry holding the device
 * model, the request time and the location fields. Both mappers are private, built once per
 * instance and keep no state.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.domain.model.ValidateOtpRequestEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateOtpResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.ValidateOtpUseCase
import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

data class ValidateOtpUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    ValidateOtpUseCase {
    /**
     * Eight fields are passed by position, so this order must follow the ValidateOtpResponseEntity
     * constructor. If those parameters are reordered, values of matching types could be swapped
     * without a compile error.
     */
    private val responseMapper: MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity> =
        MapperDataToDomain { entity ->
            ValidateOtpResponseEntity(
                entity.message,
                entity.messageCode,
                entity.token,
                entity.mobileNumber,
                entity.retryCount,
                entity.timer,
                entity.listEmails,
                entity.secretToken,
            )
        }
    // Device and location details are attached as browser data
    private val requestMapper: MapperDomainToData<com.valteno.department.authentication.sdk.domain.model.ValidateOtpRequestEntity, CoreValidateMobileOtpRequest> =
        MapperDomainToData { entity ->
            CoreValidateMobileOtpRequest(
                entity.mobileNumber,
                entity.otp,
                entity.otpReferenceCode,
                listOf(
                    CoreBrowserData(
                        Build.MODEL!!,
                        "Android",
                        "Acme App",
                        entity.dateTime,
                        latitude = entity.latitude,
                        longitude = entity.longitude,
                        region = entity.region,
                    )
                )
            )
        }

    @Throws(ValidateMobileOtpException::class)
    override suspend fun execute(request: com.valteno.department.authentication.sdk.domain.model.ValidateOtpRequestEntity): ValidateOtpResponseEntity {
        return responseMapper.invoke(
            mmoNetworkingProvider.userService.validateMobileOtp(
                requestMapper.invoke(
                    request
                )
            )
        )
    }

}
