package app.ui.search;

import ab.B_2;

import ob.m_2;

public final class InvokeTab0Action extends m_2 implements nb.a_2 {
    public final SearchAdapter.LocationViewHolder holder;

    public InvokeTab0Action(SearchAdapter.LocationViewHolder locationViewHolder) {
        super(0);
        this.holder = locationViewHolder;
    }

    @Override
    public Object invoke() {
        // Reports tab index 0. It is attached to the third count root in onBindViewHolder.
        holder.positionListener.j(0);
        return B_2.a;
    }
}
