/*
 * Packs two unrelated callbacks into one Function1, chosen by caseIndex: case 0 treats the
 * argument as a PhotoItem and owner as a WriteReviewFragment and shows a confirmation dialog,
 * while every other index ignores the argument, treats owner as a ProfileEditFragment and
 * refreshes its save button. Whoever constructs it must pair caseIndex with a matching owner type,
 * or the cast in invoke throws ClassCastException.
 */
package app.review2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.photo.upload.PhotoItem;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.dalsania.presenter.review.WriteReviewFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.ui.adapters.DialogDismissListener;

/**
 * Returns Object; every case yields Unit.
 */
public final class WriteReviewActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;

    /**
     * Held as Object because its type depends on caseIndex; it is cast only inside invoke, so a
     * wrong type surfaces at call time rather than at construction.
     */
    public final Object owner;

    public WriteReviewActionLambda(int caseIndex, Object owner) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            // Asks for confirmation on the tapped photo. The positive button only dismisses. The
            // negative button passes the fragment and the photo to ReviewDialogActionListener.
            case 0: {
                PhotoItem it = (PhotoItem) obj;
                WriteReviewFragment stationInfoFragment = (WriteReviewFragment) this.owner;
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(stationInfoFragment.requireContext());
                String title = stationInfoFragment.getResources().getString(2131952355);
                roundedDialogBuilder.setTitle(title);
                roundedDialogBuilder.setMessage(stationInfoFragment.getResources().getString(2131952198));
                // DialogDismissListener gets the integer 1, and ReviewDialogActionListener gets 0
                // along with the fragment and photo; those listener classes decide what each
                // integer selects.
                roundedDialogBuilder.setPositiveButton(stationInfoFragment.getResources().getString(2131951675), new DialogDismissListener(1));
                roundedDialogBuilder.setNegativeButton(stationInfoFragment.getResources().getString(2131951730), new ReviewDialogActionListener(stationInfoFragment, it, 0));
                roundedDialogBuilder.show();
                return Unit.INSTANCE;
            }
            default: {
                KProperty<Object>[] delegatedProperties = ProfileEditFragment.DELEGATED_PROPERTIES;
                // In this branch obj is never read, so the caller may pass any value, including
                // null.
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.owner;
                // Re-evaluated on every call, so the save button follows isFormValid as of the
                // last call.
                profileEditFragment.getBinding().saveButton.setEnabled(profileEditFragment.isFormComplete());
                return Unit.INSTANCE;
            }
        }
    }
}
