/*
 * Handles an activity result for the review editor. Only successful results are processed, by
 * launching HandleImageRequestBlock with the returned Intent as a coroutine in the editor view
 * model's scope.
 */
package app.review2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.dalsania.presenter.review.WriteReviewFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class WriteReviewResultListener implements ActivityResultCallback<ActivityResult> {
    public final WriteReviewFragment fragment;

    public WriteReviewResultListener(WriteReviewFragment writeReviewFragment) {
        this.fragment = writeReviewFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        WriteReviewFragment fragment = this.fragment;
        // -1 is Activity.RESULT_OK; cancelled and other results are dropped without any work.
        if (result.getResultCode() == -1) {
            WriteReviewExceptionHandler exceptionHandler = new WriteReviewExceptionHandler(fragment);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(fragment.getViewModel());
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            Intent data = result.getData();
            // Runs on the main dispatcher with WriteReviewExceptionHandler in the context, so a
            // failure in the block shows as a Toast. The scope ties the work to the view model's
            // lifetime, and the Intent, which may be null, is passed through unchanged.
            BuildersKt.launch(viewModelScope, CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, exceptionHandler), CoroutineStart.DEFAULT, new HandleImageRequestBlock(data, fragment, null));
        }
    }
}
