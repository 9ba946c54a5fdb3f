/*
 * Defines the search events the explore screen sends as ViewEvent values. ResetSearch is a shared
 * singleton compared by identity, and the two data events use value equality.
 * OpenSearchByKeywordFragment requires a non-null search type, while SetSearchView accepts a null
 * keyword and handles it in equals, hashCode and toString.
 */
package explore.presenter.main;

import com.ixnelio.domain.state.SearchType;

import app.ui.common.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchAction implements ViewEvent {

    public static final class ResetSearch extends SearchAction {
        /**
         * equals is inherited from Object, so only this shared object equals itself.
         */
        public static final SearchAction.ResetSearch instance = new SearchAction.ResetSearch();

    }

    public static final class OpenSearchByKeywordFragment extends SearchAction {

        public final SearchType searchType;

        public OpenSearchByKeywordFragment(SearchType searchStateType) {
            super();
            // The check names the parameter searchStateType, and toString uses the same label,
            // although the field is searchType.
            Intrinsics.checkNotNullParameter(searchStateType, "searchStateType");
            this.searchType = searchStateType;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof OpenSearchByKeywordFragment)) {
                return false;
            }
            OpenSearchByKeywordFragment that = (OpenSearchByKeywordFragment) other;
            // Search types are compared by reference with !=, so equality holds only for the same
            // constant.
            if (this.searchType != that.searchType)
                return false;

            return true;
        }


        @Override
        public final int hashCode() {
            // Safe to call without a null test, because the constructor rejected null.
            return this.searchType.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenSearchByKeywordFragment(searchStateType=" + this.searchType + ")";

        }
    }

    public static final class SetSearchView extends SearchAction {
        public final String keyWord;

        public SetSearchView(String keyWord){
            super();
            this.keyWord = keyWord;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSearchView)) {
                return false;
            }
            SetSearchView that = (SetSearchView) other;
            if (!Intrinsics.areEqual(this.keyWord, that.keyWord))
                return false;
            return true;
        }


        @Override
        public final int hashCode() {
            // A null keyword hashes to 0, consistent with equals treating two null keywords as
            // equal.
            return (this.keyWord == null ? 0 : this.keyWord.hashCode());
        }


        @Override
        public final String toString() {

            // A null keyword is appended as the text null, giving SetSearchView(keyWord=null).
            StringBuilder builder = new StringBuilder("SetSearchView(keyWord=");
            // The string is built by appending the keyword and
            // the closing ")".
            return builder.append(this.keyWord).append(")").toString();
        }
    }
}
