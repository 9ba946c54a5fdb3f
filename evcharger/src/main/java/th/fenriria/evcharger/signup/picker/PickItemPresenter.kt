/*
 * Holds the picker's title and items and pushes both into the view when start is called; it also
 * registers itself on construction.
 */
package th.fenriria.evcharger.signup.picker

class PickItemPresenter(private val view:PickItemContract.View,
                        private val title:String,
                        private val items:Array<PickItem>):PickItemContract.Presenter {
    init {
        view.setPresenter(this)
    }

    override fun start() {
        view.displayTitle(title)
        view.displayItems(items)
    }

    override fun stop() {
    }
}
