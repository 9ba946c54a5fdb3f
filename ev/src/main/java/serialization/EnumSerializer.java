/*
 * Describes an enum as a serial descriptor of kind Kb.k_2.b_2.a. The descriptors for its entries
 * are built lazily, the first time any of them is requested. Equality checks kind, serial name and
 * type parameters. The hash combines the serial name with the element names.
 */
package serialization;

import ui.util.ViewBindings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnumSerializer extends PluginGeneratedSerialDescriptor {
    /**
     * Returned by c() and compared against in equals.
     */
    public final Kb.k_2.b_2 kind = Kb.k_2.b_2.a;
    // One object descriptor per entry, named "<serial name>.<entry name>".
    public final Lazy elementDescriptors;

    @Override
    public final Kb.k_2 c() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Kb.e_2)) {
            return false;
        }
        Kb.e_2 serialDescriptor = (Kb.e_2) obj;
        // Any descriptor of this kind with the same serial name and equal type parameters counts
        // as equal, whatever its class. Element names are not compared.
        if (serialDescriptor.c() != Kb.k_2.b_2.a || !serialName.equals(serialDescriptor.b()) || !Intrinsics.areEqual(PluginHelpers.typeParameters(this), PluginHelpers.typeParameters(serialDescriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each element name into a running value as i * 31 + hash, starting from 1, with a
        // null name adding 0. For names "A" and "B" this gives (31 + hash("A")) * 31 + hash("B").
        int iHashCode = serialName.hashCode();
        Kb.g_2 descriptorIterator = new Kb.g_2(this);
        int i = 1;
        while (descriptorIterator.hasNext()) {
            String str = (String) descriptorIterator.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (iHashCode * 31) + i;
    }

    @Override
    public final Kb.e_2 k(int i) {
        // The first call builds every entry descriptor at once. The index must lie between 0 and
        // the element count minus one, or the array access throws.
        return ((Kb.e_2[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public final String toString() {
        return bb.q_2.E(new Kb.h_2(this), ", ", serialName + "(", ")", null, 56);
    }

    /**
     * str is the serial name and i the element count, both passed to the superclass.
     */
    public EnumSerializer(String str, int i) {
        super(str, null, i);
        // Built lazily, so elementNames is read only at the first k() call and must be filled in
        // by then.
        this.elementDescriptors = ViewBindings.lazy(new Function0<Kb.e_2[]>() {
            @Override
            public final Kb.e_2[] invoke() {
                Kb.e_2[] serialDescriptorArr = new Kb.e_2[i];
                for (int i2 = 0; i2 < i; i2++) {
                    serialDescriptorArr[i2] = Kb.j_2.b(str + "." + EnumSerializer.this.elementNames[i2], Kb.l_2.d_2.a, new Kb.e_2[0], Kb.i_2.n);
                }
                return serialDescriptorArr;
            }
        });
    }
}
