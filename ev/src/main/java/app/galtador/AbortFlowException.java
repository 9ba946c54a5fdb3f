package app.galtador;

import java.util.concurrent.CancellationException;

// Cancellation exception that does not capture a stack trace
public final class AbortFlowException extends CancellationException
{
	/**
	 * Constructs an exception with the given message.
	 */
	public AbortFlowException(String str)
	{
		super(str);
	}

	@Override
	public final Throwable fillInStackTrace()
	{
		// An empty trace keeps construction cheap, since this exception signals cancellation and
		// not an error.
		setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
