/*
 * Drives live search from a SearchView. Each text change cancels the running debounce job, and for
 * new non-empty text it launches another through launchQueryDebounce in the given scope.
 * Submitting passes the text to the handler. The job and the last query sit in ObjectRef holders
 * passed in from outside, and the query holder is also handed to the debounce launcher, so all
 * holders of these references see the same latest values.
 */
package app.search.presenter;

import kotlinx.coroutines.CoroutineScope;


import androidx.appcompat.widget.SearchView;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.Job;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActionLambda handler;
    public final ObjectRef<Job> jobRef;
    public final ObjectRef<String> queryRef;
    public final CoroutineScope scope;
    public final QueryListener suggestions;

    public SearchQueryListener(SearchActionLambda actionLambda, ObjectRef objectRef, ObjectRef objectRef2, CoroutineScope coroutineScope, QueryListener queryListener) {
        this.handler = actionLambda;
        this.jobRef = objectRef;
        this.queryRef = objectRef2;
        this.scope = coroutineScope;
        this.suggestions = queryListener;
    }

    // Called on every text change: cancels the pending search and starts a new one for a changed query.
    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        ObjectRef<String> objectRef = this.queryRef;
        ObjectRef<Job> objectRef2 = this.jobRef;
        QueryListener queryListener = this.suggestions;
        // Clearing the text resets the stored query to empty and pushes an empty update at once,
        // with no debounce.
        if (str == null || str.length() == 0) {
            Job job = objectRef2.element;
            if (job != null) {
                job.cancel(null);
            }
            objectRef.element = "";
            queryListener.update("");
            return false;
        }
        Job job2 = objectRef2.element;
        if (job2 != null) {
            job2.cancel(null);
        }
        // The cancel above runs first, so repeating the stored text leaves no job running and
        // starts none.
        if (Intrinsics.areEqual(objectRef.element, str)) {
            return false;
        }
        objectRef.element = str;
        // The new job is stored so the next change can cancel it.
        objectRef2.element = QueryDebounceLaunchKt.launchQueryDebounce(this.scope, objectRef, str, queryListener);
        return false;
    }

    // Called when the query is submitted.
    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // A null submission is ignored, and returning false lets SearchView carry out its default
        // submit action.
        if (str != null) {
            this.handler.invoke(str);
        }
        return false;
    }
}
