package app.ui.search;

import ab.B_2;

import ob.m_2;

public final class InvokeTab2Action extends m_2 implements nb.a_2 {
    public final SearchAdapter.LocationViewHolder holder;

    public InvokeTab2Action(SearchAdapter.LocationViewHolder locationViewHolder) {
        super(0);
        this.holder = locationViewHolder;
    }

    @Override
    public Object invoke() {
        // Reports tab index 2. It is attached to the second count root in onBindViewHolder.
        holder.positionListener.j(2);
        return B_2.a;
    }
}
