package action

import app.common.ImageLoaderHelper
import com.zalvabex.presenter.selector.connectortype.ConnectorTypeFragment

/**
 * Written from its caller (the connector type selector's close button, kind 1): leaves the
 * selector without saving, as the other car selectors' close buttons do.
 */
class PinSettingCloseLambda(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        ImageLoaderHelper.findNavController(target as ConnectorTypeFragment).popBackStack()
    }
}
