/*
 * Coroutine exception handler for review-editor work that reports an uncaught failure as a short
 * Toast on the fragment's context. WriteReviewResultListener adds it to its launch context.
 */
package app.review2;

import android.content.Context;
import android.widget.Toast;

import com.dalsania.presenter.review.WriteReviewFragment;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class WriteReviewExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final WriteReviewFragment fragment;

    public WriteReviewExceptionHandler(WriteReviewFragment writeReviewFragment) {
        super(CoroutineExceptionHandler.Key);
        this.fragment = writeReviewFragment;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Context appContext = this.fragment.requireContext();
        String localizedMessage = exception.getLocalizedMessage();
        // A Throwable with no localized message shows the literal "Error"; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(appContext, localizedMessage == null ? "Error" : localizedMessage, 0).show();
    }
}
