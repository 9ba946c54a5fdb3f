/*
 * No-argument callback that performs one of four fragment actions selected by caseIndex, casting
 * fragment to the type each case needs. The actions are pushing the review editor's photo list
 * into its view model, reporting a take-photo choice and closing the picker dialog, opening a
 * screen with the feedback fragment's EVSE details, and moving from car editing to car settings.
 * Any caseIndex other than 0 to 2 takes the car-settings path, so a mismatched fragment fails only
 * when invoked.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.common.ImageLoaderHelper;
import app.photo.upload.PhotoItem;
import androidx.core.os.BundleKt;
import com.component.view.photo.SelectPhotoMethodDialogFragment;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.cytalor.domain.model.EvseDetailModel;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.dalsania.presenter.review.WriteReviewFragment;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import navigation.NavigationController;
import results.FragmentResults;

public final class FragmentSwitchLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;

    public final Fragment fragment;

    public FragmentSwitchLambda(Fragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0: {
                WriteReviewFragment stationInfoFragment = (WriteReviewFragment) this.fragment;
                ArrayList<PhotoItem> photos = stationInfoFragment.getAdapter().items;
                // Passes the adapter's own items list, so the view model receives the photos the
                // adapter holds at the moment of the call.
                stationInfoFragment.getViewModel().onPhotosChanged(photos);
                return Unit.INSTANCE;
            }
            case 1: {
                Bundle bundle = BundleKt.bundleOf();
                SelectPhotoMethodDialogFragment selectPhotoMethodDialogFragment = (SelectPhotoMethodDialogFragment) this.fragment;
                // The result is set under "confirm_take_photo" with an empty Bundle before the
                // dialog is popped, so the key alone signals the choice.
                FragmentResults.setResult(bundle, selectPhotoMethodDialogFragment, "confirm_take_photo");
                ImageLoaderHelper.findNavController(selectPhotoMethodDialogFragment).popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.fragment;
                ArrayList<EvseDetailModel> evseDetails = feedbackFragment.evseDetails;
                // The array is presized to the list length, so toArray fills it in place; three
                // details give a three-element array, stored under "evses" as a Parcelable array.
                Object[] copiedArray = evseDetails.toArray(new EvseDetailModel[evseDetails.size()]);
                EvseDetailModel[] evseDetailModelArr = (EvseDetailModel[]) copiedArray;
                NavController navController = ImageLoaderHelper.findNavController(feedbackFragment);
                Bundle bundle = new Bundle();
                bundle.putParcelableArray("evses", (Parcelable[]) evseDetailModelArr);
                navController.navigate(2131296340, bundle);
                return Unit.INSTANCE;
            }
            default:
                NavController navController = ImageLoaderHelper.findNavController((EditMyCarFragment) this.fragment);
                NavigationController.navigate(R.id.action_editMyCarFragment_to_myCarSettingFragment, navController);
                return Unit.INSTANCE;
        }
    }
}
