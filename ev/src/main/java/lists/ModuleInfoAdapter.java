package lists;

/**
 * The toString step app/config/ModuleInfoAdapter carries (that class is a Firebase component
 * adapter and stays out of the build), under its name for the classes that import it.
 */
public final class ModuleInfoAdapter extends ListToString {
    private ModuleInfoAdapter() {
    }
}
