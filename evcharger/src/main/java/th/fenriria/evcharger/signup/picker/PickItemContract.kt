/*
 * Contract for the item picker: the presenter supplies a title and items, and the view shows them
 * and returns the choice.
 */
package th.fenriria.evcharger.signup.picker

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface PickItemContract{
    interface View : BaseView<Presenter>{
        fun displayTitle(title:String)
        fun displayItems(items:Array<PickItem>)
        fun returnItem(item:PickItem)
    }
    interface Presenter : BasePresenter{

    }
}
