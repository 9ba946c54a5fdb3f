package app.topup;

import Kb.k_2;
import Nb.t_2;
import Ob.p_2;
import kotlin.Unit;
import app.databinding.FragmentTopUpBinding;
import app.fragment.FragmentNavigation;
import app.navigation.NavigationExtensions;
import com.wallet.presenter.topup.TopUpFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// Merged lambda: variant 0 handles the top-up button, any other variant builds a name-to-index map.
public final class TopUpMultiLambda extends Lambda implements Function0 {
   public final int variant;
   public final Object first;
   public final Object second;

   public TopUpMultiLambda(int variant, Object first, Object second) {
      super(0);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Navigates only while amountText is enabled; otherwise the press does nothing.
            if (((FragmentTopUpBinding)this.first).amountText.isEnabled()) {
               NavigationExtensions.navigate(2131296405, FragmentNavigation.findNavController((TopUpFragment)this.second));
            }

            return Unit.INSTANCE;
         default:
            // LinkedHashMap keeps keys in the order they were added: alias names first, then the
            // element name, for each index.
            LinkedHashMap result = new LinkedHashMap();

            Map names = result;
            Nb.b_2 descriptor = (Nb.b_2)this.second;
            boolean useCamelCase = descriptor.a.m;
            Kb.e_2 element = (Kb.e_2)this.first;
            // Lowercasing applies only when descriptor.a.m is set and element.c() equals
            // k_2.b_2.a.
            boolean useCaseInsensitiveStrategy = useCamelCase && Intrinsics.areEqual(element.c(), k_2.b_2.a);
            p_2.d(element, descriptor);
            int elCount = element.e();

            for(int i = 0; i < elCount; ++i) {
               Iterable<Annotation> annotations = (Iterable)element.j(i);
               ArrayList aliases = new ArrayList();

               for(Object annotation : annotations) {
                  if (annotation instanceof t_2) {
                     aliases.add(annotation);
                  }
               }

               // Alias names are used only when exactly one t_2 annotation is present. Zero or
               // several are skipped.
               t_2 alias = (t_2)(aliases.size() == 1 ? aliases.get(0) : null);
               if (alias != null) {
                  String[] aliasNames = alias.names();
                  if (aliasNames != null) {
                     for(String name : aliasNames) {
                        // Locale.ROOT keeps lowercasing the same whatever the device locale is.
                        String key = useCaseInsensitiveStrategy ? name.toLowerCase(Locale.ROOT) : name;
                        p_2.a(result, element, key, i);
                     }
                  }
               }

               String elementName = null;
               // The element's own name is added only under the lowercase strategy.
               if (useCaseInsensitiveStrategy) {
                  elementName = element.f(i).toLowerCase(Locale.ROOT);
               }

               if (elementName != null) {
                  p_2.a(result, element, elementName, i);
               }
            }

            // An empty map is replaced by bb.t_2.n instead of being returned.
            return names.isEmpty() ? bb.t_2.n : names;
      }
   }
}
