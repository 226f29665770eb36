package tech.valteno.tops.prime.fragment.cancel.controller.decoration

import android.content.Context
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration

/**
 * Even spacing between the answers of the membership cancellation quiz.
 */
class PrimeSubscriptionCancelQuizItemDecoration(context: Context) :
    SpacesItemDecoration(context, R.dimen.spaces_faq)
