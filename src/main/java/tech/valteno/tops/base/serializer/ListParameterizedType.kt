/*
 * Describes the generic type List<T> at run time for a given element type, so APIs that take a
 * java.lang.reflect.Type can be asked for a typed list.
 */
package tech.valteno.tops.base.serializer

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

data class ListParameterizedType(private val type: Type) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(type)
    }

    override fun getRawType(): Type {
        return List::class.java
    }

    /**
     * List is a top-level type, so it has no owner type.
     */
    override fun getOwnerType(): Type? {
        return null
    }
}
