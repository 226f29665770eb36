@file:JvmName("EpoxyViewBindingModelWithHolderKt")

package tech.valteno.tops.base.epoxy

import android.view.View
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
