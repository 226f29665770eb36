/*
 * Tells Dagger which classes fulfil the OTP validation mapper interfaces. Code that asks for the
 * generic mapper types then receives MapValidateOtpRequestImp or MapValidateOtpResponseImp.
 */
package tech.valteno.tops.data.otp.di

import dagger.Binds
import dagger.Reusable
import dagger.Module

import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.data.otp.mapper.MapValidateOtpRequestImp
import tech.valteno.tops.data.otp.mapper.MapValidateOtpResponseImp
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

@Module
interface OtpMapperModule {

    @Binds
    @Reusable
    fun bindsMapValidateOtpRequestImp(mapValidateOtpRequestImp: MapValidateOtpRequestImp): MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest>

    @Binds
    @Reusable
    fun bindsMapValidateOtpResponseImp(mapValidateOtpResponseImp: MapValidateOtpResponseImp): MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>
}
