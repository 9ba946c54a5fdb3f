/*
 * Chain of variable scopes used with an ExploreUiState evaluator. Each scope keeps a map from
 * names to q_2 values and a link to its parent, and reads walk outward to the root. createChild
 * adds a nested scope sharing the same evaluator, while evaluate and evaluateAll hand expressions
 * to that evaluator together with the current scope.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

import explore.ExploreUiState;

import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.q_2;

import java.util.HashMap;
import java.util.Iterator;

public final class Scope2 {
    public final Object variables;
    public final Object readOnlyNames;
    public final Object parent;
    public final Object evaluator;

    /**
     * The methods below cast the fields to HashMap, Scope2 and ExploreUiState, so they need a
     * scope built by this constructor.
     */
    public Scope2(Scope2 parent, ExploreUiState evaluator) {
        this.variables = new HashMap<>();
        this.readOnlyNames = new HashMap<>();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public Scope2(String first, String second, StackTraceElement[] elements, Scope2 linked) {
        this.parent = first;
        this.evaluator = second;
        this.variables = elements;
        this.readOnlyNames = linked;
    }

    public Scope2 createChild() {
        return new Scope2(this, (ExploreUiState) evaluator);
    }

    public q_2 evaluateAll(g_2 args) {
        q_2 lastValue = q_2.e;
        // With no entries the loop never runs and q_2.e is returned. Otherwise entries are
        // evaluated in order, and the first k_2 result stops the loop and is returned.
        Iterator<Integer> it = args.s();
        while (it.hasNext()) {
            lastValue = args.f(it.next().intValue());
            lastValue = ((ExploreUiState) evaluator).apply(this, lastValue);
            if ((lastValue instanceof k_2)) break;
        }
        return lastValue;
    }

    public q_2 evaluate(q_2 expr) {
        return ((ExploreUiState) evaluator).apply(this, expr);
    }

    /**
     * Returns the value from the nearest scope holding the name, so a child without x gets its
     * parent's x. It throws "x is not defined" when no scope in the chain has it.
     */
    public q_2 lookup(String name) {
        Scope2 current = this;

        do {
            if (((HashMap) current.variables).containsKey(name)) {
                return (q_2) ((HashMap) current.variables).get(name);
            }
            current = (Scope2) current.parent;
        } while (current != null);

        throw new IllegalArgumentException(Intrinsics.stringPlus(name, " is not defined"));
    }

    /**
     * Writes only to this scope, shadowing any outer value. A null value removes the name, and
     * names listed in this scope's readOnlyNames are left unchanged.
     */
    public void define(String name, q_2 value) {
        if (!((HashMap) this.readOnlyNames).containsKey(name)) {
            if (value == null) {
                ((HashMap) this.variables).remove(name);
            } else {
                ((HashMap) this.variables).put(name, value);
            }
        }
    }

    public boolean isDefined(String name) {
        Scope2 current = this;
        do {
            if (((HashMap) current.variables).containsKey(name)) return true;
            current = (Scope2) current.parent;
        } while (current != null);

        return false;
    }

    /**
     * Writes into the nearest scope holding the name, or into this scope when no ancestor has it.
     * If only the grandparent has x, the loop steps to the parent and then to the grandparent, and
     * updates the grandparent.
     */
    public void assign(String name, q_2 value) {
        Scope2 current = this;
        do {
            if (((HashMap) current.variables).containsKey(name)) break;
            Scope2 parent = (Scope2) current.parent;
            if (parent == null || !parent.isDefined(name)) break;
            current = parent;
        } while (true);

        if (!((HashMap) current.readOnlyNames).containsKey(name)) {
            if (value == null) {
                ((HashMap) current.variables).remove(name);
            } else {
                ((HashMap) current.variables).put(name, value);
            }
        }
    }

}
