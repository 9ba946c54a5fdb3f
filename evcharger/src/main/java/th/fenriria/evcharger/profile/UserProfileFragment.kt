/*
 * Shows the signed-in user's profile: name, email, phone, picture and a list of saved cars. The
 * user can edit the name and photo, add, edit or swipe away cars, switch car-based nearby search
 * on or off, and sign out. onActivityCreated loads the cached UserProfile from
 * MeaPreferenceManager, hides the layout and asks the presenter for the server copy. The presenter
 * answers through setCustomerProfileDetail, which fills the views, builds the car adapter and
 * swipe handling, and writes a refreshed UserProfile back to preferences. Edits go out through the
 * presenter, which reports back through saveUpdateUserProfile, updateCarList or the alert methods.
 * Camera, gallery and CarProfileActivity results return through onActivityResult, matched by
 * request codes 10022 to 10025.
 */
package th.fenriria.evcharger.profile

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CarProfile
import th.fenriria.evcharger.model.CustomerProfileResult
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.UserProfileBody
import th.fenriria.evcharger.profile.carprofile.CarProfileActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.ImageUtil
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * This is the profile screen view. setPresenter must run before onActivityCreated, which uses
 * mPresenter straight away.
 */
class UserProfileFragment : Fragment(), UserProfileContract.View {

    /**
     * Local copy of the profile. onActivityCreated fills it from the preference JSON,
     * setCustomerProfileDetail replaces it with the server values, and saveUpdateUserProfile
     * updates its names and logo before saving it back.
     */
    private lateinit var mUserProfile: UserProfile
    /**
     * Adapter position that updateCarList removes. That method reads it with !!, so it must hold a
     * valid position before updateCarList is called; it is reset to 0 once the list becomes empty.
     */
    var indexTmp: Int? = null
    lateinit var mPreference: MeaPreferenceManager
    /**
     * Created on first use and then reused, so repeated showProgressDialog calls never stack
     * spinners.
     */
    private var progressDialog: ProgressDialog? = null

    lateinit var mPresenter: UserProfileContract.Presenter
    /**
     * Picture picked or captured but not yet saved. While it is non-null, the next save sends it
     * as base64; saveUpdateUserProfile clears it after a successful update.
     */
    private var photoTemp: Bitmap? = null
    private var isCheck: Boolean? = null
    private var signOutDialog: AlertDialog? = null
    private var mBackDialog: AlertDialog? = null
    private var mSuccessDialog: AlertDialog? = null
    private var mFailDialog: AlertDialog? = null
    private var mFailIsBack = false

    /**
     * List index of the car opened for editing, or -1 until a car is tapped. The 10024 result
     * writes the edited fields back into this index.
     */
    private var positionItemEditClick = -1

    /**
     * Stays null until setCustomerProfileDetail builds it, so the ?. calls on it do nothing before
     * the first server answer.
     */
    private var carAdaptor: CarProfileAdapter? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Replaced by the server's car list when one is sent. The same list object is handed to
     * getAdapter and UserProfileSwipeActions.
     */
    private var listCarProFile: ArrayList<CarProfile> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        mPreference = MeaPreferenceManager.newInstance(requireContext())
        // An empty preference string would not parse to a profile, so a blank UserProfile is used
        // instead.
        mUserProfile = if (mPreference.userProfile.isNotEmpty()) {
            Gson().fromJson(mPreference.userProfile, UserProfile::class.java)
        } else {
            UserProfile()
        }

        // The layout stays invisible until setCustomerProfileDetail makes it visible, so the
        // half-filled screen is never shown.
        requireView().findViewById<ConstraintLayout>(R.id.user_profile_layout).visibility = View.INVISIBLE
        val language = mPreference.language
        // The answer arrives later through setCustomerProfileDetail. The spinner is shown after
        // the request goes out.
        mPresenter.getCustomerProfile(language, mPreference.userToken)
        showProgressDialog()

        // Enters edit mode: it hides the name texts, shows the edit fields prefilled with the
        // current names, and shows the save button. Other methods, the back button,
        // isUserProfileChange, treat a visible save button as the sign that unsaved edits exist.
        requireView().findViewById<ImageButton>(R.id.edit_user_name_button).setOnClickListener {
            it.visibility = View.GONE
            requireView().findViewById<Button>(R.id.save_user_name_button).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.edit_layout).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.name_text_layout).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.first_name_edit_text)
                .setText(requireView().findViewById<TextView>(R.id.first_name_text).text)
            requireView().findViewById<EditText>(R.id.last_name_edit_text)
                .setText(requireView().findViewById<TextView>(R.id.last_name_text).text)
        }

        requireView().findViewById<Button>(R.id.save_user_name_button).setOnClickListener {
            showProgressDialog()

            // Closes the keyboard for both name fields before the request, so it does not cover
            // the progress dialog.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.first_name_edit_text).windowToken, 0)
            imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.last_name_edit_text).windowToken, 0)

            // A background on the picture card means an old image is present, and the fixed name
            // is then sent in the old-image slot; without one, null is sent.
            val userProfileImgOld: String? = if (requireView().findViewById<CardView>(R.id.user_profile_img_layout).background == null) {
                null
            } else {
                "PROFILE_IMG.jpg"
            }

            // A new image is sent only if one was picked or captured since the last successful
            // save; otherwise null is sent.
            val userProfileImg: String? = if (photoTemp != null) {
                ImageUtil.getInstance().bitmapToBase64(photoTemp!!)
            } else {
                null
            }

            val profile = UserProfileBody(
                userProfileImg,
                requireView().findViewById<EditText>(R.id.first_name_edit_text).text.toString(),
                userProfileImgOld,
                requireView().findViewById<EditText>(R.id.last_name_edit_text).text.toString()
            )
            mPresenter.updateCustomerProfile(profile, mPreference.userToken, mPreference.language)

            val bundle = Bundle()
            bundle.putString("Action", getString(R.string.Update))
            mFirebaseAnalytics?.logEvent("User_Profile", bundle)
        }

        // Each watcher passes its own new text plus the other field's current text.
        // validateSaveButton only checks that both are non-empty, so the order of the arguments
        // does not matter. For example, first "Ann" with last "" disables the save button.
        requireView().findViewById<EditText>(R.id.first_name_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSaveButton(
                    s.toString(),
                    requireView().findViewById<EditText>(R.id.last_name_edit_text).text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        requireView().findViewById<EditText>(R.id.last_name_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateSaveButton(
                    s.toString(),
                    requireView().findViewById<EditText>(R.id.first_name_edit_text).text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // The profile picture's edit button gets a ProfileEditClickListener built with this
        // fragment.
        requireView().findViewById<ImageView>(R.id.profile_edit_button).setOnClickListener(ProfileEditClickListener(this))

        // If unsaved name edits are pending, the user must confirm before leaving; otherwise the
        // host activity closes at once.
        requireView().findViewById<ImageButton>(R.id.back_button).setOnClickListener {
            if (requireView().findViewById<Button>(R.id.save_user_name_button).visibility == View.VISIBLE) {
                alertBack()
            } else {
                requireActivity().finish()
            }
        }
        // There are two sign-out buttons, and only one is visible at a time, depending on whether
        // any cars are listed. Both open the same dialog.
        requireView().findViewById<Button>(R.id.sign_out).setOnClickListener { showSignOutDialog() }
        requireView().findViewById<Button>(R.id.sign_out_bottom).setOnClickListener { showSignOutDialog() }

        // Opens CarProfileActivity in add mode. The new car comes back to onActivityResult under
        // code 10025.
        requireView().findViewById<ImageButton>(R.id.add_button).setOnClickListener {
            val intent = Intent(requireActivity(), CarProfileActivity::class.java)
            intent.putExtra("FACE", "FACE_ADD")
            startActivityForResult(intent, 10025)

            val bundle = Bundle()
            bundle.putString("Action", getString(R.string.Add_Car))
            mFirebaseAnalytics?.logEvent("User_Profile", bundle)
        }
    }

    /**
     * Built once and reused. OK sets RESULT_OK on the host activity before finishing it, so the
     * activity that started it receives that result.
     */
    private fun showSignOutDialog() {
        if (signOutDialog == null) {
            signOutDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(R.string.sign_out_check)
                .setPositiveButton(R.string.sign_out_ok) { _, _ ->
                    requireActivity().setResult(AppCompatActivity.RESULT_OK)
                    requireActivity().finish()
                }
                .setNegativeButton(R.string.sign_out_cancel, null).create()
        }
        signOutDialog?.show()
    }

    /**
     * Each block runs only when its request code matches and the result is RESULT_OK, so cancelled
     * pickers and editors change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectedImage: Uri? = data?.data

        // gallery pick
        if (requestCode == 10022 && resultCode == Activity.RESULT_OK) {
            // Glide shows the picked image right away. getBitmap then reads the full bitmap
            // synchronously so that a later save can encode it.
            Glide.with(this).load(selectedImage)
                .into(requireView().findViewById<ImageView>(R.id.user_profile_img))
            photoTemp = MediaStore.Images.Media.getBitmap(
                requireContext().contentResolver,
                selectedImage
            )
        }

        // camera capture
        if (requestCode == 10023 && resultCode == Activity.RESULT_OK) {
            // When no output URI is given, the camera intent returns a small Bitmap under the
            // "data" extra; that bitmap is both shown and kept for the next save.
            val loadURL: Any? = data?.extras?.get("data")
            Glide.with(this).load(loadURL)
                .into(requireView().findViewById<ImageView>(R.id.user_profile_img))
            photoTemp = loadURL as Bitmap
        }

        // edited car
        if (requestCode == 10024 && resultCode == Activity.RESULT_OK) {
            // Copies each edited field into the existing list entry at positionItemEditClick
            // instead of replacing the object, then refreshes the whole list.
            val carProfile: CarProfile? = data?.getParcelableExtra("CAR_ITEM")
            if (carProfile != null) {
                listCarProFile[positionItemEditClick].carName = carProfile.carName
                listCarProFile[positionItemEditClick].carNumber = carProfile.carNumber
                listCarProFile[positionItemEditClick].carId = carProfile.carId
                listCarProFile[positionItemEditClick].carConnectorTypeId = carProfile.carConnectorTypeId
                listCarProFile[positionItemEditClick].carBrandId = carProfile.carBrandId
                listCarProFile[positionItemEditClick].carProvince = carProfile.carProvince
                listCarProFile[positionItemEditClick].carModelId = carProfile.carModelId
            }
            requireView().findViewById<RecyclerView>(R.id.car_recycler).adapter?.notifyDataSetChanged()
        }

        // added car
        if (requestCode == 10025 && resultCode == Activity.RESULT_OK) {
            // After the new car is added, the list and search toggle are shown and the empty state
            // is hidden. itemCount > 4 means the fifth car was just added, so the add button is
            // hidden; for example, going from 4 to 5 cars hides it.
            val carProfile: CarProfile? = data?.getParcelableExtra("CAR_ITEM")
            if (carProfile != null) {
                carAdaptor?.addCar(carProfile)

                requireView().findViewById<RecyclerView>(R.id.car_recycler).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.no_car_layout).visibility = View.GONE
                carAdaptor?.let {
                    if (it.itemCount > 4) requireView().findViewById<ImageButton>(R.id.add_button).visibility = View.GONE

                    // With at least one car, the upper sign-out button is used; with none, the
                    // bottom one is used. The same rule appears in updateCarList and
                    // setCustomerProfileDetail.
                    if (it.itemCount > 0) {
                        requireView().findViewById<Button>(R.id.sign_out).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.GONE
                    } else {
                        requireView().findViewById<Button>(R.id.sign_out).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.VISIBLE
                    }
                }
                requireView().findViewById<ConstraintLayout>(R.id.car_for_search_layout).visibility = View.VISIBLE
            }
            carAdaptor?.notifyDataSetChanged()
        }
    }

    /**
     * Removes the car at indexTmp and notifies the adapter. For example, with 3 cars and indexTmp
     * 1, it calls notifyItemRemoved(1), then notifyItemRangeChanged(1, 2) so the rows after it
     * rebind with their new positions.
     */
    override fun updateCarList() {
        carAdaptor?.removeCarListAt(indexTmp!!)
        carAdaptor?.notifyItemRemoved(indexTmp!!)
        carAdaptor?.notifyItemRangeChanged(indexTmp!!, carAdaptor?.itemCount!!)

        carAdaptor?.let {
            // When the last car is gone, it shows the empty state, unchecks car search and hides
            // the search toggle, since the toggle has no car to use.
            if (it.itemCount == 0) {
                requireView().findViewById<RecyclerView>(R.id.car_recycler).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.no_car_layout).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(R.id.car_search_check).isChecked = false
                requireView().findViewById<ConstraintLayout>(R.id.car_for_search_layout).visibility = View.GONE
                indexTmp = 0
            }
        }
        carAdaptor?.let {
            // Dropping below five cars brings the add button back; this matches the limit checked
            // when cars are added.
            if (it.itemCount < 5) requireView().findViewById<ImageButton>(R.id.add_button).visibility = View.VISIBLE
            if (it.itemCount > 0) {
                requireView().findViewById<Button>(R.id.sign_out).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.GONE
            } else {
                requireView().findViewById<Button>(R.id.sign_out).visibility = View.GONE
                requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tapping a car opens CarProfileActivity in edit mode with that car under code 10024. Null
     * connector type and model ids are set to "" on the list entry itself before it is put in the
     * intent. The tapped position is stored so the result can be written back.
     */
    private fun getAdapter(listData: ArrayList<CarProfile>): CarProfileAdapter {
        return CarProfileAdapter(requireContext(), listData, object : CarProfileAdapter.OnClickCarProfile {
            override fun onClick(position: Int) {
                val intent = Intent(requireActivity(), CarProfileActivity::class.java)
                intent.putExtra("FACE", "FACE_EDIT")
                val data = listData[position]
                if (data.carConnectorTypeId != null && data.carModelId != null) {
                    intent.putExtra("CAR_ITEM", data)
                } else {
                    if (data.carConnectorTypeId == null) data.carConnectorTypeId = ""
                    if (data.carModelId == null) data.carModelId = ""
                    intent.putExtra("CAR_ITEM", data)
                }
                startActivityForResult(intent, 10024)
                positionItemEditClick = position

                val bundle = Bundle()
                bundle.putString("Action", getString(R.string.Edit_Car))
                mFirebaseAnalytics?.logEvent("User_Profile", bundle)
            }
        })
    }

    /**
     * Called after a successful name or photo update. It leaves edit mode and copies the edited
     * names into the text views and mUserProfile. A pending photo is encoded as the new logo and
     * cleared so it is not sent again. The result is then saved to preferences.
     */
    override fun saveUpdateUserProfile() {
        requireView().findViewById<Button>(R.id.save_user_name_button).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.edit_user_name_button).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.edit_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.name_text_layout).visibility = View.VISIBLE

        if (photoTemp != null) {
            mUserProfile.logo = ImageUtil.getInstance().bitmapToBase64(photoTemp!!)
            photoTemp = null
        }

        requireView().findViewById<TextView>(R.id.first_name_text).text =
            requireView().findViewById<EditText>(R.id.first_name_edit_text).text
        requireView().findViewById<TextView>(R.id.last_name_text).text =
            requireView().findViewById<EditText>(R.id.last_name_edit_text).text
        mUserProfile.firstname = requireView().findViewById<EditText>(R.id.first_name_edit_text).text.toString()
        mUserProfile.lastname = requireView().findViewById<EditText>(R.id.last_name_edit_text).text.toString()
        mPreference.saveUserProfile(mUserProfile)
    }

    private fun validateSaveButton(firstName: String, lastName: String) {
        // Save is enabled only when both names are non-empty. Whitespace counts as text, so "  "
        // still enables it.
        requireView().findViewById<Button>(R.id.save_user_name_button).isEnabled = firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    override fun setPresenter(presenter: UserProfileContract.Presenter) {
        this.mPresenter = presenter
    }

    override fun isAttach(): Boolean {
        // Reports whether the fragment is currently added to an activity.
        return this.isAdded
    }

    override fun gotoMap() {
        // Finishes the host activity; the fail dialog calls it when alertFail was given isBack =
        // true.
        requireActivity().finish()
    }

    /**
     * Fills the screen from the server result. A null result keeps the current car list, leaves
     * the name, email and phone texts empty, and leaves car search off. The car adapter, swipe
     * handling and layout manager are attached here on each call.
     */
    override fun setCustomerProfileDetail(customerProfileResult: CustomerProfileResult?) {
        if (customerProfileResult?.car != null) {
            listCarProFile = customerProfileResult.car as ArrayList<CarProfile>
        }

        isCheck = customerProfileResult?.usecarfornearby ?: false

        // The click runs after the box has toggled. isValid becomes true if any car has a
        // non-empty connector type id. Each car without one shows the alert and unchecks the box.
        // The presenter is called only when isValid is true and the server sent a usecarfornearby
        // value, and it receives the box's state at that moment.
        requireView().findViewById<CheckBox>(R.id.car_search_check).setOnClickListener {
            var isValid = false
            for (carProfile in listCarProFile) {
                if (carProfile.carConnectorTypeId != null && carProfile.carConnectorTypeId != "") {
                    isValid = true
                } else {
                    val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                        .setMessage(getString(R.string.alert_use_car_search))
                        .setNegativeButton(R.string.ok, null)
                        .create()
                    dialog.show()
                    requireView().findViewById<CheckBox>(R.id.car_search_check).isChecked = false
                }
            }
            if (customerProfileResult?.usecarfornearby != null) {
                if (isValid) {
                    mPresenter.updateCarForNearby(
                        requireView().findViewById<CheckBox>(R.id.car_search_check).isChecked,
                        mPreference.userToken,
                        mPreference.language
                    )
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.user_profile_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.first_name_text).text = customerProfileResult?.firstname
        requireView().findViewById<TextView>(R.id.last_name_text).text = customerProfileResult?.lastname
        requireView().findViewById<TextView>(R.id.email_text).text = customerProfileResult?.email
        requireView().findViewById<TextView>(R.id.phone_text).text = customerProfileResult?.telephone

        // Exactly five cars from the server hides the add button; any other count, or no list,
        // shows it.
        if (customerProfileResult?.car != null && customerProfileResult.car!!.size == 5) {
            requireView().findViewById<ImageButton>(R.id.add_button).visibility = View.GONE
        } else {
            requireView().findViewById<ImageButton>(R.id.add_button).visibility = View.VISIBLE
        }

        // The search toggle is hidden only for an empty server list. A null list falls through to
        // the branch that shows it.
        if (customerProfileResult?.car != null && customerProfileResult.car!!.size == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.car_for_search_layout).visibility = View.GONE
        } else if (customerProfileResult != null && customerProfileResult.car != null && customerProfileResult.car!!.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.car_for_search_layout).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.car_for_search_layout).visibility = View.VISIBLE
        }

        // The default profile picture is shown while the image loads and again if loading fails.
        if (customerProfileResult != null && customerProfileResult.image != null) {
            val defaultOption = RequestOptions()
            defaultOption.error(R.drawable.user_header_profile_default)
            defaultOption.placeholder(R.drawable.user_header_profile_default)
            Glide.with(requireContext())
                .setDefaultRequestOptions(defaultOption)
                .load(customerProfileResult.image)
                .into(requireView().findViewById<ImageView>(R.id.user_profile_img))
        }

        // The checkbox shows the server's setting only when one is sent; otherwise it keeps its
        // current state.
        if (customerProfileResult?.usecarfornearby != null) {
            requireView().findViewById<CheckBox>(R.id.car_search_check).isChecked = customerProfileResult.usecarfornearby!!
        }

        // The adapter and the swipe actions receive the same listCarProFile object.
        carAdaptor = getAdapter(listCarProFile)
        requireView().findViewById<RecyclerView>(R.id.car_recycler).adapter = carAdaptor

        // SwipeController is given the swipe actions, then attached to the list through an
        // ItemTouchHelper. The same controller instance is passed to CarItemDecoration.
        val swipeActions: UserProfileSwipeActions = UserProfileSwipeActions(listCarProFile, this)
        val swipeController: SwipeController = SwipeController().apply { this.swipeController(swipeActions) }
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.car_recycler))
        requireView().findViewById<RecyclerView>(R.id.car_recycler).addItemDecoration(CarItemDecoration(swipeController))

        // The empty-state layout replaces the list only when the server sent an empty car list; a
        // null list still shows the recycler.
        if (customerProfileResult != null && customerProfileResult.car != null && customerProfileResult.car!!.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.no_car_layout).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.car_recycler).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.no_car_layout).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.car_recycler).visibility = View.VISIBLE
        }

        requireView().findViewById<RecyclerView>(R.id.car_recycler).layoutManager = LinearLayoutManager(requireContext())

        if (listCarProFile.isNotEmpty()) {
            requireView().findViewById<Button>(R.id.sign_out).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.sign_out).visibility = View.GONE
            requireView().findViewById<Button>(R.id.sign_out_bottom).visibility = View.VISIBLE
        }

        // Gson returns null for an empty string, so an empty preference falls back to a new
        // UserProfile. Logo, names and email are overwritten with the server values, using "" for
        // missing ones. Other stored fields are kept as they were.
        val profileLocal = Gson().fromJson(mPreference.userProfile, UserProfile::class.java) ?: UserProfile()
        profileLocal.logo = customerProfileResult?.image ?: ""
        profileLocal.firstname = customerProfileResult?.firstname ?: ""
        profileLocal.lastname = customerProfileResult?.lastname ?: ""
        profileLocal.email = customerProfileResult?.email ?: ""
        mPreference.saveUserProfile(profileLocal)
        mUserProfile = profileLocal
    }

    override fun isUserProfileChange(): Boolean {
        // True while the name editor is open, the same test the back button uses.
        return requireView().findViewById<Button>(R.id.save_user_name_button).visibility == View.VISIBLE
    }

    /**
     * Built once and not cancelable, so the user must choose. OK closes the host activity and
     * drops the unsaved edits; cancel stays on the screen.
     */
    override fun alertBack() {
        if (mBackDialog == null) {
            mBackDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.back_from_user_profile))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    requireActivity().finish()
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create()
        }
        mBackDialog?.show()
    }

    override fun alertSuccess() {
        if (mSuccessDialog == null) {
            // Not cancelable; OK is handled by AlertSuccessClickListener.
            mSuccessDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.update_success))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, AlertSuccessClickListener)
                .create()
        }
        mSuccessDialog?.show()
    }

    override fun alertFail(isBack: Boolean) {
        mFailIsBack = isBack
        if (mFailDialog == null) {
            // The dialog is built once. Its OK button reads the isBack value stored by the
            // latest call.
            mFailDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (mFailIsBack) {
                        gotoMap()
                    }
                }.create()
        }
        // The positive button is looked up after show(), so it exists and its LinearLayout params
        // can be changed to center it.
        mFailDialog?.show()
        val buttonOK = mFailDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        val positiveButtonLL = buttonOK?.layoutParams as LinearLayout.LayoutParams
        positiveButtonLL.gravity = Gravity.CENTER
        buttonOK.layoutParams = positiveButtonLL
    }

    override fun showProgressDialog() {
        if (progressDialog == null) {
            // ProgressDialog.show already displays the dialog; here it is indeterminate and not
            // cancelable. Later calls only show the same instance again, and hideProgressDialog
            // only dismisses it.
            progressDialog = ProgressDialog.show(requireContext(), getString(R.string.please_wait), "", true, false)
        }
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun goToMaintain(textError: String) {
        // Opens MaintainActivity with the error text under TEXT_MAINTAIN_SERVICE, then finishes
        // the host. activity?. lets this run even if the fragment is no longer attached.
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE", textError)
        startActivity(intent)
        activity?.finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 3 leads to the camera (result 10023), and 4 leads to the gallery (result
        // 10022). The permission is checked again here, so a denial starts nothing.
        when (requestCode) {
            3 -> {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(intent, 10023)
                }
            }
            4 -> {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 10022)
                }
            }
        }
    }
}
