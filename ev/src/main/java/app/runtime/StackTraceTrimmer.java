/*
 * Serves two roles through the same two fields. Built from filters, it shortens stack traces
 * longer than 1024 frames. Built from a registry and a listener, it removes that listener when a
 * task completes. Each method casts the fields to the types its own constructor stores.
 */
package app.runtime;

import app.common.MiscHelper;
import registry.ListenerRegistry;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskListener;

public final class StackTraceTrimmer implements StackTraceFilter, OnCompleteListener {
    private static final int MAX_DEPTH = 1024;
    public final Object fallback;
    public final Object filters;

    public StackTraceTrimmer(ListenerRegistry registry, TaskListener listener) {
        this.filters = listener;
        this.fallback = registry;
    }

    public StackTraceTrimmer(StackTraceFilter... filters) {
        this.filters = filters;
        this.fallback = new MiscHelper(1);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces of up to 1024 frames come back unchanged.
        if (elements.length <= MAX_DEPTH) return elements;

        StackTraceFilter[] trimmers = (StackTraceFilter[]) filters;
        StackTraceElement[] trimmed = elements;
        // Each filter works on what the one before it left.
        for (int i = 0; i < trimmers.length; i++) {
            StackTraceFilter trimmer = trimmers[i];
            if (trimmed.length <= MAX_DEPTH) break;
            trimmed = trimmer.trim(trimmed);
        }
        // If the filters still leave more than 1024 frames, the MiscHelper fallback trims the
        // rest. For example, 3000 frames that the first filter cuts to 900 skip both the remaining
        // filters and the fallback.
        if (trimmed.length > MAX_DEPTH) trimmed = ((MiscHelper) fallback).trim(trimmed);
        return trimmed;
    }

    @Override
    public void onComplete(Task task) {
        ListenerRegistry registry = (ListenerRegistry) fallback;
        registry.listeners.remove((TaskListener) filters);
    }
}
