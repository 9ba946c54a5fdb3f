package app.common;

import android.util.SparseArray;

import androidx.fragment.app.I_2;

/** Bottom navigation listener holding the saved tab states and the fragment manager. */
public final class SavedStateHolder implements S5.g_2.a_2 {
    /**
     * The holder keeps both references exactly as passed to the constructor.
     */
    public final SparseArray views;
    public final I_2 fragmentManager;

    public SavedStateHolder(SparseArray views, I_2 fragmentManager) {
        this.views = views;
        this.fragmentManager = fragmentManager;
    }
}
