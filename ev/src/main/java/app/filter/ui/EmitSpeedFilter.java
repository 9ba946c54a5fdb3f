package app.filter.ui;

public final class EmitSpeedFilter extends ob.m_2 implements nb.l_2 {

    public final FilterViewModel callback;

    public EmitSpeedFilter(FilterViewModel viewModel) {
        super(1);
        this.callback = viewModel;
    }

    @Override
    public final Object j(Object value) {
        ab.k_2 pair = (ab.k_2) value;
        ob.l_2.f(pair, "<name for destructuring parameter 0>");
        // n must be a String and o a non-null Boolean, or the casts and unboxing here throw.
        FilterState.SpeedFilter filter = new FilterState.SpeedFilter((String) pair.n, ((Boolean) pair.o).booleanValue());
        this.callback.sendEvent(filter);
        return ab.B_2.a;
    }
}
