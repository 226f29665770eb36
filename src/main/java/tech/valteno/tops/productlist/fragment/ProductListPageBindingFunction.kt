/*
 * Exposes FragmentNewProductListPageBinding.bind as a reusable function object that binds an
 * already inflated root View.
 */
package tech.valteno.tops.productlist.fragment

import android.view.View
import tech.valteno.tops.databinding.FragmentNewProductListPageBinding

internal object ProductListPageBindingFunction : Function1<View, FragmentNewProductListPageBinding> by FragmentNewProductListPageBinding::bind
