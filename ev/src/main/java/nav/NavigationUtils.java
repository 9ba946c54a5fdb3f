package nav;

/** navigation.NavigationController (navigate(id, navController)) under app.ui.ActionLambda's name. */
public final class NavigationUtils extends navigation.NavigationController {
    private NavigationUtils() {
    }
}
