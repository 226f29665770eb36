/*
 * Declares the SDK's application-level dependency graph. The listed modules supply its bindings,
 * the inject methods fill the fields of activities, fragments and the SDK entry point, and the
 * factory accessors hand out child graphs for each flow screen. The graph is built through
 * Factory.create, which binds the application and six named configuration strings. Modules then
 * read those strings by their qualifier names.
 */
package tech.valteno.t1p_sdk.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import tech.valteno.t1p_sdk.T1PActivity
import tech.valteno.t1p_sdk.base.BaseActivity
import tech.valteno.t1p_sdk.base.BaseBottomSheetDialogFragment
import tech.valteno.t1p_sdk.base.BaseDialogFragment
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.BaseT1PSDK
import tech.valteno.t1p_sdk.completed_page.RecoveryCompletePageFragment
import tech.valteno.t1p_sdk.consent_pdpa.di.ConsentPDPASubComponent
import tech.valteno.t1p_sdk.consent_pdpa_dialog.di.ConsentPDPADialogSubComponent
import tech.valteno.t1p_sdk.email_not_found.EmailNotFoundFragment
import tech.valteno.t1p_sdk.enter_otp.di.OtpSubComponent
import tech.valteno.t1p_sdk.enter_password.di.PasswordSubComponent
import tech.valteno.t1p_sdk.enter_pin.di.PinSubComponent
import tech.valteno.t1p_sdk.recovery_combination_wrong.di.CombinationWrongSubComponent
import tech.valteno.t1p_sdk.recovery_confirm_email.di.ConfirmEmailSubComponent
import tech.valteno.t1p_sdk.recovery_create_pin.di.CreatePinSubComponent
import tech.valteno.t1p_sdk.recovery_getotp.di.GetOtpSubComponent
import tech.valteno.t1p_sdk.recovery_identity.di.IdentitySubComponent
import tech.valteno.t1p_sdk.recovery_update_mobile.di.UpdateMobileSubComponent
import tech.valteno.t1p_sdk.recovery_verify_otp.di.VerifyOtpSubComponent
import tech.valteno.t1p_sdk.redemption_otp.di.RedemptionOtpSubComponent
import tech.valteno.t1p_sdk.redemption_password.di.RedemptionPasswordSubComponent
import tech.valteno.t1p_sdk.redemption_pin.di.RedemptionPinSubComponent
import tech.valteno.t1p_sdk.sign_up_become_the_one.di.BecomeTheOneSubComponent
import tech.valteno.t1p_sdk.sign_up_verify_otp.di.SignUpVerifyOtpSubComponent
import tech.valteno.t1p_sdk.verify_member.VerifyMemberFragment
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.di.VerifyMemberConvertMemberCompleteSubComponent
import tech.valteno.t1p_sdk.verify_member_existing.di.VerifyExistingSubComponent
import tech.valteno.t1p_sdk.verify_member_otp.di.VerifyExistingOtpSubComponent
import tech.valteno.t1p_sdk.verify_member_password.di.VerifyExistingPasswordSubComponent
import tech.valteno.t1p_sdk.verify_member_pin.di.VerifyExistingPinSubComponent

/**
 * Singleton-scoped bindings from these modules are created once per component instance and shared
 * by every injection and every child graph built from that instance.
 */
@Singleton
@Component(
    modules = [
        T1PAppModule::class,
        T1PAssistedModule::class,
        T1PViewModelFactoryModule::class,
        T1PFragmentModule::class,
        T1PNetworkModule::class,
        T1PMemberNetworkModule::class,
        T1PFileUtilsModule::class
    ]
)
interface T1PComponent {

    fun inject(t1PActivity: T1PActivity)

    fun inject(baseActivity: BaseActivity)

    fun inject(baseFragment: BaseFragment)

    fun inject(baseDialogFragment: BaseDialogFragment)

    fun inject(baseBottomSheetDialogFragment: BaseBottomSheetDialogFragment)

    fun inject(baseT1PSDK: BaseT1PSDK)

    /**
     * These fragments have no child graph of their own and are injected straight from this
     * component.
     */
    fun inject(fragment: VerifyMemberFragment)

    fun inject(fragment: EmailNotFoundFragment)

    fun inject(fragment: RecoveryCompletePageFragment)

    /**
     * Each factory builds a child graph that can use every binding of this component as well as
     * the subcomponent's own modules.
     */
    fun consentPDPADialogSubComponentFactory(): ConsentPDPADialogSubComponent.Factory

    fun consentPDPASubComponentFactory(): ConsentPDPASubComponent.Factory

    fun combinationWrongSubComponentFactory(): CombinationWrongSubComponent.Factory

    fun confirmEmailSubComponentFactory(): ConfirmEmailSubComponent.Factory

    fun createPinSubComponentFactory(): CreatePinSubComponent.Factory

    fun getOtpSubComponentFactory(): GetOtpSubComponent.Factory

    fun identitySubComponentFactory(): IdentitySubComponent.Factory

    fun verifyOtpSubComponentFactory(): VerifyOtpSubComponent.Factory

    fun signUpVerifyOtpSubComponentFactory(): SignUpVerifyOtpSubComponent.Factory

    fun becomeTheOneSubComponentFactory(): BecomeTheOneSubComponent.Factory

    fun pinSubComponentFactory(): PinSubComponent.Factory

    fun passwordSubComponentFactory(): PasswordSubComponent.Factory

    fun otpSubComponentFactory(): OtpSubComponent.Factory

    fun redemptionPinSubComponentFactory(): RedemptionPinSubComponent.Factory

    fun redemptionPasswordSubComponentFactory(): RedemptionPasswordSubComponent.Factory

    fun redemptionOtpSubComponentFactory(): RedemptionOtpSubComponent.Factory

    fun verifyExistingPinSubComponentFactory(): VerifyExistingPinSubComponent.Factory

    fun verifyExistingPasswordSubComponentFactory(): VerifyExistingPasswordSubComponent.Factory

    fun verifyExistingOtpSubComponentFactory(): VerifyExistingOtpSubComponent.Factory

    fun verifyExistingSubComponentFactory(): VerifyExistingSubComponent.Factory

    fun updateMobileSubComponentFactory(): UpdateMobileSubComponent.Factory

    fun verifyMemberConvertMemberCompleteSubComponentFactory(): VerifyMemberConvertMemberCompleteSubComponent.Factory

    @Component.Factory
    interface Factory {

        /**
         * All seven values are bound as instances. The six strings share one type, so the Named
         * qualifier is the only thing that tells them apart, and a qualifier with no matching
         * binding fails at compile time.
         */
        fun create(

            @BindsInstance application: Application,

            @BindsInstance @Named(ENDPOINT) endpoint: String,

            @BindsInstance @Named(ACCESS_KEY) accessKey: String,

            @BindsInstance @Named(SECRET_KEY) secretKey: String,

            @BindsInstance @Named(X_API_KEY) xApiKey: String,

            @BindsInstance @Named(CLIENT_ID) clientId: String,

            @BindsInstance @Named(CLIENT_SECRET) clientSecret: String

        ): T1PComponent
    }

    /**
     * Qualifier names for the bound strings. A module that writes the literal instead, as the
     * member network module does with "ENDPOINT", must keep exactly the same text or the binding
     * is not found.
     */
    companion object {

        const val ENDPOINT = "ENDPOINT"

        const val ACCESS_KEY = "ACCESS_KEY"

        const val SECRET_KEY = "SECRET_KEY"

        const val X_API_KEY = "X_API_KEY"

        const val CLIENT_ID = "CLIENT_ID"

        const val CLIENT_SECRET = "CLIENT_SECRET"
    }
}
