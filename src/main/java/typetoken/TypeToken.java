/*
 * Represents a possibly generic Java type as a value. The type is canonicalized with Gson's
 * $Gson$Types, its raw class and hash code are computed once, and equality compares the canonical
 * types structurally. An instance is built either from an explicit Type or from an anonymous
 * direct subclass whose type argument is read by reflection.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> extends Object {
    public final int cachedHashCode;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken(Type type) {
        super();
        // A null type throws NullPointerException here, before any field is set.
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }

    public TypeToken() {
        super();
        // Example: new TypeToken<List<String>>() {} has the generic superclass
        // TypeToken<List<String>>, which gives type List<String> and rawType List.
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType superclassType = (ParameterizedType) superclass;
            if (superclassType.getRawType() == TypeToken.class) {
                this.type = $Gson$Types.canonicalize(superclassType.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
                this.cachedHashCode = this.type.hashCode();
                return;
            }
        } else {
            // A subclass written without a type argument sees the raw TypeToken class here. Any
            // other superclass, such as that of a deeper subclass, falls through to the second
            // exception.
            if (superclass == TypeToken.class) {
                throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
            }
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    @Override
    public final boolean equals(Object object) {
        boolean type = false;
        if (object instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) object).type)) {
            type = true;
        }

        return type;
    }

    @Override
    public final int hashCode() {
        // Returns the hash cached by the constructor instead of rehashing the type on each call.
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
