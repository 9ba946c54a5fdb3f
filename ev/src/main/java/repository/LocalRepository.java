package repository;

import androidx.navigation.NavController;

/**
 * State the screens keep for the app's lifetime (one per process): the nav controller of the
 * screen that last set it.
 */
public abstract class LocalRepository {
    public NavController navController;
}
