/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, passing the
 * task's result straight through and ignoring the function's return value.
 */
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function.
 */
public final class FunctionTaskListener implements OnSuccessListener<Object> {
    public final Function1<Object, ?> function;

    public FunctionTaskListener(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
