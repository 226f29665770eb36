/*
 * Epoxy model that renders one failed cart item as a row with its image, its name and an error
 * message. bind picks the message from the error's throwable: HTTP failures use the server's API
 * error text, and other failures map known message keys to string resources. The holder is handed
 * the row's image view alongside the URL that preloaderImages reports.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller.model

import android.content.Context
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.net.HttpURLConnection
import retrofit2.HttpException
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.databinding.ListNewItemCartErrorBinding

@EpoxyModelClass(layout = R.layout.list_new_item_cart_error)
abstract class CartErrorModel : EpoxyViewBindingModelWithHolder<ListNewItemCartErrorBinding>() {

    @EpoxyAttribute
    lateinit var topsUpdateCartItemResult: TopsUpdateCartItemResult.Error

    override fun preloaderImages(): List<String> {
        // Always returns exactly one entry: the first Cloudinary URL, or an empty string when that
        // list is empty.
        return listOf(topsUpdateCartItemResult
            .topsUpdateCartItem.cloudinaryUrlList.firstOrNull().orEmpty())
    }

    override fun ListNewItemCartErrorBinding.bind(context: Context) {
        topsUpdateCartItemResult.let { item ->
            imageView
                .loadUrlWithFallback(
                    context = context,
                    imageUrl = item.topsUpdateCartItem.cloudinaryUrlList
                        .firstOrNull().orEmpty(),
                    fallbackUrl = item.topsUpdateCartItem.imageUrlList
                        .firstOrNull().orEmpty()
                )

            textViewTitle.text = topsUpdateCartItemResult
                .topsUpdateCartItem.name

            textViewError.text = when(val throwable = item.throwable) {
                is HttpException -> {
                    val apiError = topsUpdateCartItemResult.apiError

                    when(throwable.code()) {
                        // No error text is shown for unauthorized responses
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            ""
                        }
                        else -> {
                            // Example: a 400 response whose parameter has no available error
                            // yields an empty string here, so the top-level apiError.error text is
                            // shown instead.
                            apiError.parameter.firstAvailableError.takeIf {
                                it.isNotEmpty()
                            } ?: apiError.error
                        }
                    }
                }
                else -> {
                    // Message keys not listed below are shown as raw text, and a null message
                    // leaves the error view blank.
                    when(throwable.message) {
                        "error_cart_item_limit_exceeded" -> {
                            context.getString(R.string.error_cart_item_limit_exceeded)
                        }
                        "already_have_tops_prime" -> {
                            context.getString(R.string.error_already_have_tops_prime)
                        }
                        else -> {
                            throwable.message ?: ""
                        }
                    }
                }
            }
        }
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        // The lambda receives the binding and returns its image view as the only view in the list.
        return EpoxyViewBindingHolder(
            epoxyModelClass = javaClass
        ) { itemView ->
            listOf((itemView as ListNewItemCartErrorBinding).imageView)
        }
    }
}
