/*
 * Holds a suspended SettingsStore.fetchLookupConfig call across its suspension, with the resumed
 * result, the label and a saved SettingsStore in scope. invokeSuspend records the result and
 * re-enters fetchLookupConfig with this object as its only argument.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.LookupServiceImpl",
        f = "LookupService.kt",
        l = {37},
        m = "getLookupConfig"
)
public final class LookupConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SettingsStore scope;
    public final SettingsStore outer;

    public LookupConfigContinuation(SettingsStore outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchLookupConfig(this);
    }
}
