package base;

import androidx.fragment.app.Fragment;

/**
 * Base of the plain screens: a fragment that inflates the layout it is given.
 */
public abstract class AddressFragmentRef extends Fragment {
    public AddressFragmentRef(int contentLayoutId) {
        super(contentLayoutId);
    }
}
