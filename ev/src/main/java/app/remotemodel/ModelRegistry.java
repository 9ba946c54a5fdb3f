/*
 * Collects the models from a set of registrations into a map keyed by class.
 */
package app.remotemodel;

import model.Model;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap<Class<?>, Model> modelsByClass = new HashMap<>();

    public ModelRegistry(Set<ModelRegistration> set) {
        for (ModelRegistration registration : set) {
            // Every registration uses the DefaultRemoteModel.class key, so each put replaces the
            // previous one and the map ends with at most one entry; an empty set leaves the map
            // empty.
            this.modelsByClass.put(DefaultRemoteModel.class, registration.model);
        }
    }

    public static final class ModelRegistration {
        public final Model model;

        public ModelRegistration(Model model) {
            this.model = model;
        }
    }
}
