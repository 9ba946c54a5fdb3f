/*
 * Contract for shortening a stack trace: it takes a frame array and returns one.
 */
package app.runtime;

public interface StackTraceFilter {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
