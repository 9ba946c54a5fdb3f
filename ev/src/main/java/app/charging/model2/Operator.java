package app.charging.model2;

import ob.l_2;

import p7.b_2;

import registry.ModuleRegistry;

/**
 * Two nullable strings, both compared in equals and hashCode.
 */
public final class Operator {

    @b_2("name")
    private final String name = null;

    @b_2("operatorLogoPath")
    private final String operatorLogoPath = null;

    public final String getName() {
        return name;
    }

    public final String getOperatorLogoPath() {
        return operatorLogoPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Operator)) {
            return false;
        }
        Operator operator = (Operator) o;
        if (!l_2.a(name, operator.name)) {
            return false;
        }
        if (!l_2.a(operatorLogoPath, operator.operatorLogoPath)) {
            return false;
        }
        return true;
    }

    /**
     * Example with name null and operatorLogoPath="a": 0*31 + 97 = 97. Swapping which field holds
     * "a" gives 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.operatorLogoPath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return ModuleRegistry.concat("Operator(name=", name, ", operatorLogoPath=", operatorLogoPath, ")");
    }
}
