@file:JvmName("EpoxyViewBindingModelWithHolderKt")

package tech.valteno.tops.base.epoxy

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.preload.Preloadable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches the reflected bind method for each model class, so the superclass walk and method lookup
 * run once per class.
 */
private val bindMethodCache: ConcurrentHashMap<Class<*>, Method> = ConcurrentHashMap()

@Synchronized
private fun getBindMethod(javaClass: Class<*>): Method {
    return bindMethodCache[javaClass]
        ?: run {
            // The first type argument of the nearest parameterized superclass is taken as the
            // binding class whose bind(View) is used.
            val vbClass =
                getParameterizedSuperclass(javaClass).actualTypeArguments[0] as Class<*>
            val method = vbClass.getDeclaredMethod("bind", View::class.java)
                ?: throw IllegalStateException("The binder class ${javaClass.canonicalName} should have a method bind(View)")

            // Keeps the first cached Method for this class.
            bindMethodCache.putIfAbsent(javaClass, method) ?: method
        }
}

/**
 * Recurses up the superclass chain; a class with no parameterized ancestor reaches Object and
 * fails on the cast.
 */
private fun getParameterizedSuperclass(klass: Class<*>) : ParameterizedType {
    val supertype = klass.genericSuperclass

    return  if (supertype is ParameterizedType) {
        supertype
    } else {
        getParameterizedSuperclass(supertype as Class<*>)
    }
}

/**
 * Base of the app's Epoxy models: each has a holder and may name images to preload (none unless it
 * says so).
 */
abstract class EpoxyBaseModel : EpoxyModelWithHolder<EpoxyViewBindingHolder>(), tech.valteno.tops.base.interfaces.PreloaderImage {

    /** What a bind subscribes to (clicks, text changes); disposed when the row is unbound. */
    protected val subscriptions = CompositeDisposable()

    override fun unbind(holder: EpoxyViewBindingHolder) {
        subscriptions.clear()
        super.unbind(holder)
    }

    override fun preloaderImages(): List<String> = emptyList()

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder = EpoxyViewBindingHolder(null)
}

/**
 * Holds the view binding of one row, made by the binding class's static bind(View) that the
 * model's type argument names. [viewsToPreloadOf] picks the image views that preloading targets;
 * by default the row's root.
 */
class EpoxyViewBindingHolder(
    private val epoxyModelClass: Class<*>?,
    private val viewsToPreloadOf: (ViewBinding) -> List<View> = { listOf(it.root) }
) : EpoxyHolder(), Preloadable {

    lateinit var itemView: View
        private set

    lateinit var viewBinding: ViewBinding
        private set

    override fun bindView(itemView: View) {
        this.itemView = itemView
        epoxyModelClass?.let { viewBinding = getBindMethod(it).invoke(null, itemView) as ViewBinding }
    }

    override val viewsToPreload: List<View> by lazy {
        if (::viewBinding.isInitialized) viewsToPreloadOf(viewBinding) else listOf(itemView)
    }
}

/**
 * An Epoxy model bound through the view binding [T] of its layout.
 */
abstract class EpoxyViewBindingModelWithHolder<T : ViewBinding> : EpoxyBaseModel() {

    abstract fun T.bind(context: Context)

    open fun T.unbind(context: Context) {}

    open fun T.onViewAttachedToWindow(context: Context) {}

    @Suppress("UNCHECKED_CAST")
    protected fun bindingOf(holder: EpoxyViewBindingHolder): T = holder.viewBinding as T

    override fun bind(holder: EpoxyViewBindingHolder) {
        bindingOf(holder).bind(holder.itemView.context)
    }

    override fun unbind(holder: EpoxyViewBindingHolder) {
        super.unbind(holder)
        bindingOf(holder).unbind(holder.itemView.context)
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewBindingHolder) {
        super.onViewAttachedToWindow(holder)
        bindingOf(holder).onViewAttachedToWindow(holder.itemView.context)
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder = EpoxyViewBindingHolder(javaClass)
}
