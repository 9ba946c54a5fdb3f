package th.fenriria.evcharger.profile

import androidx.recyclerview.widget.RecyclerView

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CarProfile

/**
 * A swiped car row asks the server to delete that car. The row is drawn back at once; it is
 * removed by updateCarList only when the server confirms, from the index kept in indexTmp.
 */
class UserProfileSwipeActions(private val carList: ArrayList<CarProfile>, private val fragment: UserProfileFragment) {

    fun onSwiped(position: Int) {
        fragment.indexTmp = position
        fragment.mPresenter.deleteCustomerCar(carList[position].carId,
            fragment.mPreference.userToken, fragment.mPreference.language)
        fragment.requireView().findViewById<RecyclerView>(R.id.car_recycler).adapter?.notifyItemChanged(position)
    }
}
