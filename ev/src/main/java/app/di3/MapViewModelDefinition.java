package app.di3;

import connectors.ConnectorRepository;
import filters.FilterRepository;
import maintenance.FilterConnectorViewModel;

public final class MapViewModelDefinition extends ob.m_2 implements nb.p_2 {

    public static final MapViewModelDefinition INSTANCE = new MapViewModelDefinition(2);

    public MapViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 dependencyScope = (Bc.c_2) receiver;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f((yc.a_2) parameters, "it");
        // A new FilterConnectorViewModel is built per call from the connector and filter
        // repositories, each looked up in the scope by class.
        return new FilterConnectorViewModel(
                (ConnectorRepository) dependencyScope.a(null, ob.w_2.a(ConnectorRepository.class), null),
                (FilterRepository) dependencyScope.a(null, ob.w_2.a(FilterRepository.class), null));
    }
}
