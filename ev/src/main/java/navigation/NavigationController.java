package navigation;

import androidx.navigation.NavController;

/** Written from its callers: the screens' helper that opens a destination or action by id. */
public class NavigationController {
    protected NavigationController() {
    }

    public static void navigate(int resId, NavController navController) {
        navController.navigate(resId);
    }
}
