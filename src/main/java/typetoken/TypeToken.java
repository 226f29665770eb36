/*
 * Wraps a Type in canonical form along with its raw class and a hash computed once, so tokens can
 * serve as map keys. Equality compares the canonical types through TypeUtils rather than by
 * identity, and hashCode returns the cached hash.
 */
package typetoken;

import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

public final class TypeToken {
    public final Type type;
    public final Class _clazz;
    public final int hash;

    public TypeToken(Type type) {
        // requireNonNull rejects null with NullPointerException before canonicalizing, so type is
        // never null after construction.
        this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
        this._clazz = TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeToken)) {
            return false;
        }
        // A non-TypeToken argument, including null, fails the instanceof test and returns false.
        return TypeUtils.typeEquals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
