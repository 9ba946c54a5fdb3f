package app.navigation;

/** This package's name for {@link navigation.NavigationController}. */
public final class NavigationController extends navigation.NavigationController {
    private NavigationController() {
    }
}
