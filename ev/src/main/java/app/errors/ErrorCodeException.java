/*
 * Checked exception that carries an int code next to its message. Both constructors reject an
 * empty message through Preconditions.checkNotEmpty, and the constructor taking a cause always
 * sets the code to 13.
 */
package app.errors;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(String paramString, int paramInt) {
        super(paramString);
        Preconditions.checkNotEmpty(paramString, "Provided message must not be empty.");
        this.code = paramInt;
    }

    public ErrorCodeException(String paramString, Exception paramException) {
        super(paramString, paramException);
        Preconditions.checkNotEmpty(paramString, "Provided message must not be empty.");
        this.code = 13;
    }
}
