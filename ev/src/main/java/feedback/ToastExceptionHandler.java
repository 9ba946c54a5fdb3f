package feedback;

import android.content.Context;
import android.widget.Toast;

import com.cytalor.presenter.feedback.FeedbackFragment;
import app.context2.AbstractKeyedElement;
import app.context2.KeyedContext;
import dispatcher.ExceptionHandler;

/**
 * Coroutine exception handler, registered under the ExceptionHandler key, that shows the error as
 * a toast.
 */
public final class ToastExceptionHandler extends AbstractKeyedElement implements ExceptionHandler {
    public final FeedbackFragment fragment;

    public ToastExceptionHandler(FeedbackFragment feedbackFragment) {
        super(ExceptionHandler.Key.KEY);
        this.fragment = feedbackFragment;
    }

    @Override // dispatcher.ExceptionHandler
    public final void handleException(KeyedContext keyedContext, Throwable throwable) {
        Context requireContext = this.fragment.requireContext();
        String localizedMessage = throwable.getLocalizedMessage();
        // Throwables without a message fall back to "Error".
        if (localizedMessage == null) {
            localizedMessage = "Error";
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext, localizedMessage, 0).show();
    }
}
