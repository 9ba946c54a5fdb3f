package app.payment;

import java.io.Serializable;

public interface PaymentExecutor {
    /**
     * Takes the caller's continuation and returns a Serializable result.
     */
    Serializable execute(gb.c_2 callback);
}
