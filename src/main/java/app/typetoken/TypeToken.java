/*
 * Captures a generic Java Type at runtime, either from the type argument of an anonymous subclass
 * or from an explicit Type. It keeps the type's canonical form, raw class and hash. Canonicalizing
 * through Gson's $Gson$Types lets equals compare tokens built in different ways.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 封装 {@link java.lang.reflect.Type} 的类型标记
 * @param <T> 返回的具体类型
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int cachedHash;

    // 获取指定类型中的泛型实际类型
    public static Type resolveSuperclassType(Class<?> paramClass) {
        // For new TypeToken<List<String>>(){} the generic superclass is TypeToken<List<String>>,
        // so argument 0 is List<String>. A subclass that names no type argument yields a plain
        // Class and fails with "Missing type parameter."
        Type localType = paramClass.getGenericSuperclass();
        if ((localType instanceof Class)) {
            throw new RuntimeException("Missing type parameter.");
        }
        return $Gson$Types.canonicalize(((ParameterizedType) localType).getActualTypeArguments()[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by $Gson$Types.equals on the type, so two tokens built separately for the
        // same type are equal.
        return (obj instanceof TypeToken) && ($Gson$Types.equals(this.type, ((TypeToken) obj).type));
    }

    /**
     * Must run from a subclass that fills in T. A bare new TypeToken() sees Object as its
     * superclass, a plain Class, and throws.
     */
    public TypeToken() {
        this.type = resolveSuperclassType(getClass());
        this.rawType = ((Class<? super T>) $Gson$Types.getRawType(this.type));
        // The type is final, so its hash is computed once and returned by hashCode.
        cachedHash = type.hashCode();
    }

    public TypeToken(Type localType) {
        // A null type fails in checkNotNull before canonicalizing.
        type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(localType));
        rawType = ((Class<? super T>) $Gson$Types.getRawType(type));
        cachedHash = type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> paramClass) {
        // For of(String.class), type and rawType are both String.class.
        return new TypeToken(paramClass);
    }

    public static TypeToken<?> ofType(Type localType) {
        return new TypeToken(localType);
    }

    public static TypeToken<?> ofParameterized(Type paramType, Type... paramVarArgs) {
        // Builds a parameterized type with no owner: ofParameterized(Map.class, String.class,
        // Integer.class) describes Map<String, Integer>.
        return new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, paramType, paramVarArgs));
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
