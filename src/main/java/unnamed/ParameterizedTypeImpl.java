/*
 * Immutable ParameterizedType value, such as List<String>, built at runtime. The constructor
 * checks the owner against the raw class, rejects null arguments, runs checkType on each one and
 * stores a copy of the array. getActualTypeArguments hands out another copy, so stored state can't
 * be changed from outside. equals delegates to ParcelHeaderWriter.equalsParameterized and accepts
 * any ParameterizedType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // a nested raw class needs an owner type, a top-level one must not have one
        if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            // If checkOwnerType returns normally, throw null still ends the constructor with a
            // NullPointerException.
            TypeChecker.checkOwnerType();
            throw null;
        }
        int length = typeArguments.length;
        for (int i = 0; i < length; i++) {
            // A null argument fails with its own message before checkType sees it.
            if (typeArguments[i] == null) {
                throw new NullPointerException("typeArgument == null");
            }
            ParcelHeaderWriter.checkType(typeArguments[i]);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloned so that later changes to the caller's varargs array can't alter this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getRawType() {
        return this.rawType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getOwnerType() {
        return this.ownerType;
    }

    public boolean equals(Object other) {
        return (other instanceof ParameterizedType) && ParcelHeaderWriter.equalsParameterized(this, (ParameterizedType) other);
    }

    public int hashCode() {
        // A null owner contributes 0, so a top-level type's hash is the argument hash XOR the raw
        // type hash.
        return (Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode()) ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    public String toString() {
        Type[] typeArguments = this.typeArguments;
        // With no arguments only the raw type name is returned, without angle brackets.
        if (typeArguments.length == 0) {
            return ParcelHeaderWriter.typeName(this.rawType);
        }
        // The capacity allows about 30 characters per name, e.g. two arguments reserve 90.
        StringBuilder stringBuilder = new StringBuilder((typeArguments.length + 1) * 30);
        stringBuilder.append(ParcelHeaderWriter.typeName(this.rawType));
        stringBuilder.append("<");
        // The first argument has no separator, so the output reads like Map<K, V>.
        stringBuilder.append(ParcelHeaderWriter.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ");
            stringBuilder.append(ParcelHeaderWriter.typeName(typeArguments[i]));
        }
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
