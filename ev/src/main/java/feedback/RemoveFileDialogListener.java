/*
 * Dialog button listener that removes one attachment from the feedback adapter's list and redraws
 * the list. FeedbackActionLambda creates it with the fragment and the PhotoItem that the user
 * asked to remove.
 */
package feedback;

import android.content.DialogInterface;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.photo.upload.PhotoItem;

import java.util.ArrayList;

public final class RemoveFileDialogListener implements DialogInterface.OnClickListener {
    public final FeedbackFragment fragment;
    public final PhotoItem uploadFile;

    public RemoveFileDialogListener(FeedbackFragment feedbackFragment, PhotoItem photoItem) {
        this.fragment = feedbackFragment;
        this.uploadFile = photoItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        PhotoItem photoItem = this.uploadFile;
        Intrinsics.checkNotNullParameter(photoItem, "$uploadFile");
        UploadFileAdapter adapter = feedbackFragment.getAdapter();
        adapter.getClass();
        ArrayList<PhotoItem> arrayList = adapter.items;
        // ArrayList.remove(Object) removes the first element equal to photoItem. If none matches,
        // the list is unchanged but the refresh below still runs.
        arrayList.remove(photoItem);
        // A full refresh is needed because removal shifts later positions. Rebinding gives each
        // row a new ItemClickLambda with its current position.
        adapter.notifyDataSetChanged();
    }
}
