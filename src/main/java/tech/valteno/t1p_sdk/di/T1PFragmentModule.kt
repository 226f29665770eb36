/*
 * Registers all twenty-two per-screen subcomponents with the parent graph, which lets the parent
 * inject each subcomponent's Factory. A screen creates its subcomponent through that Factory,
 * passing itself. The child then sees the parent's bindings plus its own view model module. Every
 * view model module binds SavedStateRegistryOwner and Bundle? from its own fragment, so those
 * bindings only stay unambiguous while each lives in its own subcomponent.
 */
package tech.valteno.t1p_sdk.di

import dagger.Module
import tech.valteno.t1p_sdk.consent_pdpa.di.ConsentPDPASubComponent
import tech.valteno.t1p_sdk.consent_pdpa_dialog.di.ConsentPDPADialogSubComponent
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
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.di.VerifyMemberConvertMemberCompleteSubComponent
import tech.valteno.t1p_sdk.verify_member_existing.di.VerifyExistingSubComponent
import tech.valteno.t1p_sdk.verify_member_otp.di.VerifyExistingOtpSubComponent
import tech.valteno.t1p_sdk.verify_member_password.di.VerifyExistingPasswordSubComponent
import tech.valteno.t1p_sdk.verify_member_pin.di.VerifyExistingPinSubComponent

/**
 * The per-screen subcomponents of this graph.
 */
@Module(
    subcomponents = [
        ConsentPDPASubComponent::class,
        ConsentPDPADialogSubComponent::class,
        OtpSubComponent::class,
        PasswordSubComponent::class,
        PinSubComponent::class,
        CombinationWrongSubComponent::class,
        ConfirmEmailSubComponent::class,
        CreatePinSubComponent::class,
        GetOtpSubComponent::class,
        IdentitySubComponent::class,
        UpdateMobileSubComponent::class,
        VerifyOtpSubComponent::class,
        RedemptionOtpSubComponent::class,
        RedemptionPasswordSubComponent::class,
        RedemptionPinSubComponent::class,
        BecomeTheOneSubComponent::class,
        SignUpVerifyOtpSubComponent::class,
        VerifyMemberConvertMemberCompleteSubComponent::class,
        VerifyExistingSubComponent::class,
        VerifyExistingOtpSubComponent::class,
        VerifyExistingPasswordSubComponent::class,
        VerifyExistingPinSubComponent::class
    ]
)
/**
 * A new screen's subcomponent goes into this list so the parent can supply its Factory. A
 * SavedStateRegistryOwner or Bundle? bound directly in the parent would clash with the ones each
 * child binds, and a parent binding would reach every screen.
 */
abstract class T1PFragmentModule
