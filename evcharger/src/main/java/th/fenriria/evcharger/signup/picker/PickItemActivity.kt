/*
 * Hosts the picker screen. It reads a title and the item list from the intent extras, reuses or
 * adds the PickItemFragment, then builds a PickItemPresenter that attaches itself to that
 * fragment. The fragment hands the chosen item back as this activity's result.
 */
package th.fenriria.evcharger.signup.picker

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class PickItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_item)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            // The toolbar title is cleared because the fragment shows the title in its own view.
            it.title = null
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.header_arrow_black)
        }

        intent?.let {
            it.extras?.let {
                val title = it.getString("TITLE","")
                // "PICK_ITEMS" is required: a missing list throws here. A missing "TITLE" falls
                // back to an empty string.
                val pickItems = it.getParcelableArrayList<PickItem>("PICK_ITEMS")!!.toTypedArray()
                val v = findOrCreatePickItemFragment()
                // The presenter is created again on every onCreate and links itself through
                // setPresenter. The fragment commit runs asynchronously, so the presenter is set
                // before the fragment's onActivityCreated calls start.
                PickItemPresenter(v,title,pickItems)
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like back and finishes without setResult, so the caller gets no
        // picked item.
        onBackPressed()
        return true
    }

    private fun findOrCreatePickItemFragment():PickItemFragment{
        // The fragment is looked up by its class name first, so after recreation the existing
        // instance is reused and no duplicate is added.
        var result:PickItemFragment? = supportFragmentManager.findFragmentByTag(PickItemFragment::class.java.name) as PickItemFragment?
        if(result == null){
            result = PickItemFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.frame,result,PickItemFragment::class.java.name)
                .commit()
        }
        return result
    }
}
