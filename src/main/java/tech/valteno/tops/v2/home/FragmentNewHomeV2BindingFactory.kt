/*
 * Singleton function reference that turns a root View into a FragmentNewHomeV2Binding by calling
 * the binding's static bind.
 */
package tech.valteno.tops.v2.home

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tech.valteno.tops.databinding.FragmentNewHomeV2Binding

internal object FragmentNewHomeV2BindingFactory : FunctionReferenceImpl(
    /* arity = */ 1,
    /* owner = */
    FragmentNewHomeV2Binding::class.java,
    /* name = */
    "bind",
    /* signature = */
    "bind(Landroid/view/View;)Ltech/valteno/tops/databinding/FragmentNewHomeV2Binding;",
    /* flags = */
    0
) , Function1<View, Any?> {
    override fun invoke(view: View): FragmentNewHomeV2Binding {
        // bind throws NullPointerException if the view lacks a required child with the expected
        // ID.
        return FragmentNewHomeV2Binding.bind(view)
    }
}
