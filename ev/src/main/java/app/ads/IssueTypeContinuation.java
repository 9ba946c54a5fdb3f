/*
 * Keeps the state of a suspended SettingsStore.fetchIssueTypes call: the resumed result, the
 * label, and a SettingsStore saved in scope. Resuming stores the result and calls fetchIssueTypes
 * again with this object, whose return, possibly the suspension marker, goes straight back.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.LookupServiceImpl",
        f = "LookupService.kt",
        l = {49},
        m = "getIssueType"
)
public final class IssueTypeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SettingsStore scope;
    public final SettingsStore outer;

    public IssueTypeContinuation(SettingsStore outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchIssueTypes(this);
    }
}
