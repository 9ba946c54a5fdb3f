package app.common;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

/** Bottom navigation listener holding the saved tab states and the fragment manager. */
public final class SavedStateHolder implements S5.g_2.a_2 {
    /**
     * The holder keeps both references exactly as passed to the constructor.
     */
    public final SparseArray views;
    public final FragmentManager fragmentManager;

    public SavedStateHolder(SparseArray views, FragmentManager fragmentManager) {
        this.views = views;
        this.fragmentManager = fragmentManager;
    }
}
