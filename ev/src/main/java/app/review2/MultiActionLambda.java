/*
 * One-argument callback whose caseIndex picks among four unrelated actions. They are opening the
 * edit-review dialog, navigating from keyword search with
 * ActionSearchByKeywordFragmentToSavedFragment, registering a Context in a Koin module, and
 * opening a station's location in maps. Cases 0, 1 and the default navigate or hand off through
 * the owning fragment, while case 2 mutates the Module passed as the argument. The class is also
 * typed as a TabClickAction.
 */
package app.review2;

import android.app.Application;
import android.content.Context;

import androidx.navigation.NavController;

import app.common.ImageLoaderHelper;
import app.search.presenter.ActionSearchByKeywordFragmentToSavedFragment;
import app.search.tabs.TabClickAction;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.search.view.SearchByKeywordFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationMyReviewFragment;
import java.util.Collection;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import share.data.domain.station.model.StationInfoModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * caseIndex picks the action, and owner and argument must match that case's casts. 0 needs
 * StationMyReviewFragment and ignores the argument. 1 needs SearchByKeywordFragment with a Number.
 * 2 needs a Context with a Module. Any other value needs ExploreFragment with a StationInfoModel.
 */
public final class MultiActionLambda extends Lambda<Unit> implements Function1<Object, Unit>, TabClickAction {
    public final int caseIndex;
    public final Object owner;

    public MultiActionLambda(int caseIndex, Object owner) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                StationMyReviewFragment fragment = (StationMyReviewFragment) this.owner;
                NavController navController = ImageLoaderHelper.findNavController(fragment);
                KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
                // The review comes from the fragment's own nav args, not the callback argument, so
                // the dialog edits the review the screen was opened with.
                ReviewCommentModel reviewCommentModel = fragment.getNavArgs().reviewCommentModel;
                navController.navigate(new ActionStationMyReviewFragmentToEditReviewDialogFragment(reviewCommentModel));
                return Unit.INSTANCE;
            }
            case 1: {
                int position = ((Number) obj).intValue();
                // The argument's int value becomes the position and the flag is always false; an
                // argument of 2 navigates with (2, false).
                ImageLoaderHelper.findNavController((SearchByKeywordFragment) this.owner).navigate(new ActionSearchByKeywordFragmentToSavedFragment(position, false));
            }
            return Unit.INSTANCE;
            case 2: {
                Module moduleDeclaration = (Module) obj;
                // The owner is cast to Context only when Koin runs this definition, so a wrong
                // owner type surfaces at resolution rather than here.
                Function2<Scope, ParametersHolder, Object> definition = (scope, parameters) -> (Context) this.owner;
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                // Builds one singleton definition in the root scope whose primary type is
                // Application, then indexes it under that type in the module.
                SingleInstanceFactory factory = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Application.class), null, definition, kind, CollectionsKt.emptyList())); moduleDeclaration.indexPrimaryType(factory);
                // When the module is marked created-at-start, the same factory is also queued as
                // an eager instance.
                if (moduleDeclaration.get_createdAtStart()) {
                    ((HashSet) moduleDeclaration.getEagerInstances()).add(factory);
                }
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                BeanDefinition beanDefinition = factory.getBeanDefinition();
                // Adding Context as a secondary type and mapping its index key to the same factory
                // lets lookups by Application or by Context return the one owner.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), contextClass));
                String mapping = BeanDefinitionKt.indexKey(contextClass, beanDefinition.getQualifier(), beanDefinition.getScopeQualifier());
                moduleDeclaration.getMappings().put(mapping, factory);
            }
            return Unit.INSTANCE;
            default: {
                StationInfoModel it2 = (StationInfoModel) obj;
                ExploreFragment.openInMaps((ExploreFragment) this.owner, it2.getLocation(), it2.getName());
                return Unit.INSTANCE;
            }
        }
    }
}
