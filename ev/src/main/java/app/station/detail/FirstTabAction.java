package app.station.detail;

import lang.NoValue;

import functions.Invokable0;

import runtime.LambdaBase;

/**
 * Selects tab index 0 through the holder's callback. The callback is read at invocation, and when
 * it is null nothing happens.
 */
public final class FirstTabAction extends LambdaBase implements Invokable0<NoValue> {
    public final FilterCheckerViewModel.TabHolder holder;

    public FirstTabAction(FilterCheckerViewModel.TabHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final NoValue invoke() {
        TabSelectCallback onTabSelect = this.holder.onTabSelect;
        if (onTabSelect != null) {
            onTabSelect.select(0);
        }
        return NoValue.INSTANCE;
    }
}
