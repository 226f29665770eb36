/*
 * Maps each customer use-case interface to its implementation class, so Dagger can inject the
 * interface wherever it is requested. Each binding uses @Binds, so Dagger builds the
 * implementation itself, which means each implementation type must also be injectable. @Reusable
 * lets Dagger cache and share an instance without promising a single one.
 */
package tech.valteno.tops.domain.user.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase
import tech.valteno.tops.domain.user.usecase.GetCustomerActiveSessionUseCase
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase
import tech.valteno.tops.domain.user.usecase.UpdateCustomerUseCase
import tech.valteno.tops.domain.user.usecase.ValidateUpdateEmailUseCase
import tech.valteno.tops.domain.user.usecase.imp.DeleteCustomerSessionUseCaseImp
import tech.valteno.tops.domain.user.usecase.imp.GetCustomerActiveSessionUseCaseImp
import tech.valteno.tops.domain.user.usecase.imp.GetCustomerDetailsUseCaseImp
import tech.valteno.tops.domain.user.usecase.imp.UpdateCustomerUseCaseImp
import tech.valteno.tops.domain.user.usecase.imp.ValidateUpdateEmailUseCaseImp

/**
 * Dagger module for binding different dependencies.
 */
@Module
interface UserUseCaseModule {

    /**
     * Session deletion resolves to DeleteCustomerSessionUseCaseImp.
     */
    @Binds
    @Reusable
    fun bindsDeleteCustomerSessionUseCaseImp(deleteCustomerSessionUseCaseImp: DeleteCustomerSessionUseCaseImp): DeleteCustomerSessionUseCase

    /**
     * Active-session lookup resolves to GetCustomerActiveSessionUseCaseImp.
     */
    @Binds
    @Reusable
    fun bindsGetCustomerActiveSessionUseCaseImp(getCustomerActiveSessionUseCaseImp: GetCustomerActiveSessionUseCaseImp): GetCustomerActiveSessionUseCase

    /**
     * The function name says Detail, but the bound interface is GetCustomerDetailsUseCase.
     */
    @Binds
    @Reusable
    fun bindsGetCustomerDetailUseCase(getCustomerDetailsUseCaseImp: GetCustomerDetailsUseCaseImp): GetCustomerDetailsUseCase

    @Binds
    @Reusable
    fun bindsUpdateCustomerUseCase(updateCustomerUseCaseImp: UpdateCustomerUseCaseImp): UpdateCustomerUseCase


    /**
     * A second binding for any of these interfaces would make Dagger report a duplicate binding.
     */
    @Binds
    @Reusable
    fun bindsValidateUpdateEmailUseCase(validateUpdateEmailUseCaseImp: ValidateUpdateEmailUseCaseImp): ValidateUpdateEmailUseCase

}
