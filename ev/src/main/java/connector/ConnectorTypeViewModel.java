package connector;

import app.ui.common.BaseViewModel;

/** View model of the connector type selector (ConnectorTypeFragment). */
public final class ConnectorTypeViewModel extends BaseViewModel {
}
