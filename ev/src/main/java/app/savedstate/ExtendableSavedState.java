/*
 * Parcelable saved state that writes a count, a string array of keys and a typed array of bundles
 * after its superclass's data. When read back, it rebuilds a key-to-bundle map from them. The
 * constructor and writeToParcel must keep this order, because each reads exactly what the other
 * writes.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import c0.g_2;

/**
 * Saved state that keeps additional named bundles next to the state of its superclass.
 */
public final class ExtendableSavedState extends G0.a_2 {
    /**
     * The ClassLoaderCreator overload passes the loader to the superclass, and the plain overload
     * passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final g_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // The count comes first so that both arrays can be sized before readStringArray and
        // readTypedArray fill them.
        int parcelStatesLength = parcel.readInt();
        String[] keys = new String[parcelStatesLength];
        parcel.readStringArray(keys);
        Bundle[] statesArray = new Bundle[parcelStatesLength];
        parcel.readTypedArray(statesArray, Bundle.CREATOR);
        this.states = new g_2<>(parcelStatesLength);
        // Keys and bundles are paired by index: the key at position i gets the bundle at position
        // i.
        for (int i = 0; i < parcelStatesLength; i++) {
            this.states.put(keys[i], statesArray[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int statesLength = this.states.p;
        out.writeInt(statesLength);
        String[] keys = new String[statesLength];
        Bundle[] values = new Bundle[statesLength];
        // Filling both arrays with the same index keeps each key aligned with its bundle for the
        // constructor.
        for (int i = 0; i < statesLength; i++) {
            keys[i] = this.states.j(i);
            values[i] = this.states.n(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }
}
