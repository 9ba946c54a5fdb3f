/*
 * Runs one of two dialog click actions, picked by the kind given at construction. Kind 0 treats
 * the owner as a write-review fragment, removes the captured photo from its image adapter and
 * redraws the list. Any other kind treats the owner as a maintenance fragment and submits the
 * captured request to its view model. owner and payload must match the kind, or the casts throw
 * ClassCastException.
 */
package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.WriteReviewFragment;

import base.AddressFragmentRef;
import app.photo.upload.PhotoItem;
import app.review.ui.ImageAdapter;
import app.request.MaintenanceRequest;
import maintenance.MaintenanceFragment;
import maintenance.MaintenanceViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReviewDialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddressFragmentRef owner;
    public final Object payload;

    public ReviewDialogActionListener(AddressFragmentRef owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object payload = this.payload;
        AddressFragmentRef owner = this.owner;
        switch (kind) {
            case 0:
                WriteReviewFragment fragment = (WriteReviewFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PhotoItem photo = (PhotoItem) payload;
                Intrinsics.checkNotNullParameter(photo, "$uploadImageFile");
                ImageAdapter adapter = fragment.getAdapter();
                adapter.getClass();
                // The adapter is redrawn in full because no position for the removed photo is
                // reported.
                adapter.items.remove(photo);
                adapter.notifyDataSetChanged();
                break;
            default:
                MaintenanceFragment fragment2 = (MaintenanceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                MaintenanceRequest request = (MaintenanceRequest) payload;
                ((MaintenanceViewModel) ((Lazy) fragment2.viewModelLazy).getValue()).submit(request);
                break;
        }
    }
}
