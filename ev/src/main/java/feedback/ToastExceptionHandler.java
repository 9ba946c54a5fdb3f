/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that shows an
 * uncaught coroutine exception to the user as a short toast in the fragment's context.
 */
package feedback;

import android.content.Context;
import android.widget.Toast;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ToastExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FeedbackFragment fragment;

    public ToastExceptionHandler(FeedbackFragment feedbackFragment) {
        super(CoroutineExceptionHandler.Key);
        this.fragment = feedbackFragment;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext keyedContext, Throwable throwable) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // exception arrives.
        Context requireContext = this.fragment.requireContext();
        String localizedMessage = throwable.getLocalizedMessage();
        if (localizedMessage == null) {
            // A throwable without a message still produces a visible toast.
            localizedMessage = "Error";
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext, localizedMessage, 0).show();
    }
}
