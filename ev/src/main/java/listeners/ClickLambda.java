package listeners;

import androidx.navigation.Navigation;

import com.component.view.HeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (LanguageFragment): a HeaderView's close button pops the back stack of
 * the header's NavController, as the other screens' header lambdas do (case 1; the only case used).
 */
public final class ClickLambda implements Function0<Unit> {
    public final int variant;
    public final HeaderView header;

    public ClickLambda(int variant, HeaderView header) {
        this.variant = variant;
        this.header = header;
    }

    @Override
    public Unit invoke() {
        Navigation.findNavController(header).popBackStack();
        return Unit.INSTANCE;
    }
}
