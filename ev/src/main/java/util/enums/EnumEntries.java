/*
 * Presents a fixed array of enum constants as a read-only Kotlin list. Lookups use each constant's
 * ordinal as its index rather than scanning, so contains and indexOf run in constant time. Both
 * rely on the array holding the constants in ordinal order.
 */
package util.enums;


import kotlin.collections.AbstractList;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntries<T extends Enum<T>> extends AbstractList<T> implements kotlin.enums.EnumEntries<T>, Serializable {
    public final T[] entries;

    public EnumEntries(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        Object found;
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Object[] array = this.entries;
        Intrinsics.checkNotNullParameter(array, "<this>");
        // An ordinal past the end of the array gives null. A constant of another enum that shares
        // an ordinal fails the identity check below, so both cases return false.
        if (ordinal >= 0 && ordinal <= array.length - 1) {
            found = array[ordinal];
        } else {
            found = null;
        }
        return found == element;
    }

    @Override
    public final T get(int i) {
        int length = this.entries.length;
        if (i >= 0 && i < length) {
            return this.entries[i];
        }
        // Example: get(5) on a three-entry array throws with the message "index: 5, size: 3".
        throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
    }

    @Override
    public final int indexOf(Object obj) {
        Object found;
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Object[] array = this.entries;
        Intrinsics.checkNotNullParameter(array, "<this>");
        if (ordinal >= 0 && ordinal <= array.length - 1) {
            found = array[ordinal];
        } else {
            found = null;
        }
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Each enum constant appears at most once, so its first index is also its last.
        return indexOf(element);
    }
}
