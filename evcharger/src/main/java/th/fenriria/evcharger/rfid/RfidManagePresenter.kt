/*
 * Runs the screen for adding or editing one RFID card. loadRfid stores the card under edit (null
 * means adding) and fetches the operator list with a placeholder at index 0. updateRfid validates
 * the form. When editing, it deletes the old card before creating the new one and re-adds the old
 * card if the create fails. Every request runs on the io scheduler, reports to the view on the
 * main thread and is held in one CompositeDisposable that destroyed() disposes.
 */
package th.fenriria.evcharger.rfid

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.remote.rfid.RfidRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class RfidManagePresenter(
  private val view: RfidManageContract.ViewListener,
  private val preferences: MeaPreferenceContact,
  private val remoteRfid: RfidRepo
) : RfidManageContract.PresenterListener {

  init {
    view.setPresenter(this)
  }

  /**
   * This is the card being edited, set by loadRfid. Whether it is null is all that isOnEdit reads,
   * so it decides between the update and add failure messages.
   */
  private var rfid: Rfid? = null

  /**
   * This holds the operators in the order the view shows them, placeholder first, so a selected
   * position from the view indexes it directly in updateRfid.
   */
  private val operators = mutableListOf<Operator>()

  private val compositeDisposable by lazy { CompositeDisposable() }

  /**
   * The profile is parsed from the stored JSON on first use and is null when that JSON is empty;
   * requests then send an empty user id.
   */
  private val user by lazy {
    if (preferences.userProfile.isNotEmpty()) Gson().fromJson(
      preferences.userProfile,
      UserProfile::class.java
    ) else null
  }

  private val isOnEdit get() :Boolean = rfid != null

  override fun created() {

  }

  override fun start() {
  }

  override fun stop() {
  }

  override fun destroyed() {
    compositeDisposable.dispose()
  }

  override fun loadRfid(rfid: Rfid?) {
    this.rfid = rfid
    // This must follow the assignment above, because isOnEdit reads the field just set.
    if(isOnEdit) view.displayRfid(rfid!!) else view.displayDefaultUser(user)
    loadOperatorList(rfid)
  }

  override fun loadOperatorList(rfid: Rfid?) {
    // The placeholder is prepended so index 0 means nothing chosen. indexOf becomes the position
    // of the first entry whose operatorId equals the card's, so a match at result[2] gives 3; with
    // no match or no card, it stays -1. Errors are ignored and nothing is displayed.
    compositeDisposable.add(
      remoteRfid.getOperatorList(
        preferences.userToken,
        preferences.language
      )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { result ->
                var indexOf = -1
                (listOf(Operator(-1, "-1", "กรุณาเลือก")) + result).forEachIndexed { index, operator ->
                  // keep the first matching operator
                  if(indexOf == -1 && operator.operatorId == rfid?.operatorId){
                    indexOf = index
                  }
                }
                // addAll appends to whatever the list already holds.
                operators.addAll(listOf(Operator(-1, "-1", "กรุณาเลือก")) + result)
                view.displayOperatorList(listOf(Operator(-1, "-1", "กรุณาเลือก")) + result, indexOf)
              },
              { e -> }
          )
    )

  }

  /**
   * All five checks must pass. operatorSelected must be above 0 because position 0 is the
   * placeholder.
   */
  override  fun validateInput(firstName: String, lastName: String, rfidNo: String, expiredDate: String, operatorSelected: Int): Boolean{
    return arrayOf(
        firstName.isNotBlank(),
        lastName.isNotBlank(),
        rfidNo.isNotBlank(),
        expiredDate.isNotBlank(),
        operatorSelected > 0
    ).all { r -> r }
  }

  override fun updateRfid(firstName: String, lastName: String, rfidNo: String, expiredDate: String, operatorSelected: Int) {

    if(!validateInput(firstName, lastName, rfidNo, expiredDate, operatorSelected)) return

    // The date is read as day/month/year and rewritten with a literal Z suffix; since only the day
    // is parsed, the time part is always 00:00:00.
    val mDateString = SimpleDateFormat("dd/MM/yyyy").parse(expiredDate)
    val token = preferences.userToken
    val language = preferences.language
    val userId = user?.id ?: ""
    val userEmail = user?.email
    // A position outside the list falls back to an empty operatorId.
    val operatorId = operators.getOrNull(operatorSelected)?.operatorId ?: ""
    // This builds the create call without subscribing, so it runs only inside the chain below.
    val createRfidRequest = remoteRfid.addCustomerRFID(RfidBody(
        userRfid = rfidNo,
        userId = userId,
        userEmail = userEmail,
        expiredDate = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'").format(mDateString),
        operatorId = operatorId,
        firstName = firstName,
        lastName = lastName
    ), token, language)

    // This is set only after the delete completes, so the failure paths re-add the old card only
    // when it was actually removed.
    var deletedRfid: Rfid? = null
    // When editing, the delete runs first and the create only after it completes; when adding, the
    // create runs alone.
    compositeDisposable
      .add((rfid?.let {
        remoteRfid.deleteCustomerRFID(
          RfidBody(
              userRfid = it.rfid,
              userId = userId,
              userEmail = userEmail
          )
          , token
          , language
        ).doOnComplete { deletedRfid = it }.andThen(createRfidRequest)
      } ?: createRfidRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { result ->
            if(result.status == "success") {
              // case create success
              view.actionRfidSuccess()
              return@subscribe
            }
            else if(result.status == "not valid") {
              // For "not valid", this re-adds the card under edit and shows invalid input once
              // that succeeds; when adding, it shows invalid input at once.
              restorePreviousRFID(rfid)
              return@subscribe
            }
            // case error handle
            deletedRfid?.let { restorePreviousRFID(it) { onActionFail() } } ?: onActionFail()
          },
          { e ->
            deletedRfid?.let { restorePreviousRFID(it) { onActionFail() } } ?: onActionFail()

          }
        )
      )
  }

  /**
   * This removes the card under edit, sending its rfid, and reuses the success callback that
   * create and update use.
   */
  override fun deleteRfid() {
    compositeDisposable.add(
      remoteRfid.deleteCustomerRFID(
        RfidBody(
            userRfid = rfid?.rfid,
            userId = user?.id ?: "",
            userEmail = user?.email
        ),
        preferences.userToken,
        preferences.language
      )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              view.actionRfidSuccess()
            },
            { e ->
              view.deleteRfidFail()
            }
          )
    )
  }

  /**
   * This re-adds previousRfid using the same date conversion as updateRfid. restored runs only on
   * a "success" status, and any other status or error reports failure. A null card reports invalid
   * input without a request.
   */
  private fun restorePreviousRFID(previousRfid: Rfid?, restored: () -> Unit = { view.actionRfidInvalid() }) {
    if(previousRfid != null) {
      val token = preferences.userToken
      val language = preferences.language
      val userId = user?.id ?: ""
      val userEmail = user?.email
      val mDateString = SimpleDateFormat("dd/MM/yyyy").parse(previousRfid.expiredDate)

      compositeDisposable.add(
        remoteRfid.addCustomerRFID(RfidBody(
            userRfid = previousRfid.rfid,
            userId = userId,
            userEmail = userEmail,
            expiredDate = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'").format(mDateString),
            operatorId = previousRfid.operatorId,
            firstName = previousRfid.firstName,
            lastName = previousRfid.lastName)
          , token
          , language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { result ->
                if (result.status != "success") {
                  // case error handle
                  onActionFail()
                }
                else{
                  restored()
                }
              },
              { e ->
                // case error handle
                onActionFail()
              }
            )
      )
    }else{
      view.actionRfidInvalid()
    }
  }

  /**
   * isOnEdit picks the failure message, so this reads the card last set by loadRfid.
   */
  private fun onActionFail() {
    if(isOnEdit) {
      view.updateRfidFail()
    }
    else {
      view.addRfidFail()
    }
  }
}
