package app.search.nearby;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the "nearby" row of the search screen's history list. Implementations are kotlin
 * Lambdas, as the nearby row's holder keeps them.
 */
public interface NearbySearchAction extends Function0<Unit> {
}
