package app.search.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the "nearby" row above the search results. Implementations are kotlin Lambdas, as the
 * nearby row's holder keeps them.
 */
public interface NearbyClickAction extends Function0<Unit> {
}
