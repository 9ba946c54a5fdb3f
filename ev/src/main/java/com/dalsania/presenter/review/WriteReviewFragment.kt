/*
 * Drives a screen for writing a new review of a station or editing an existing one, with a rating
 * bar, a comment field, a switch for showing the user's car and a list of photos. onViewCreated
 * fills the header and attaches listeners, and those listeners pass CarInfoAction events to
 * viewModel.sendViewEvent. handleEffect reacts to those same action types. It sets the confirm
 * button state, fills the user and car details, submits the review, and on success returns a
 * result through FragmentResults and navigates up. navArgs.isEditMode chooses between the add path
 * and the update path, and also decides whether the form is prefilled from
 * navArgs.reviewCommentModel.
 */
package com.dalsania.presenter.review

import station.review.event.CarInfoAction
import app.review.ui.ImageAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.navigation.FragmentCallbacks
import com.dalsania.R
import com.dalsania.databinding.FragmentWriteReviewBinding
import common.findNavController
import common.hideKeyboard
import common.loadImage
import common.onSingleClick
import common.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.common.UnitEvent
import app.ui.common.ViewEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import logging.LoggerUtils
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import app.photo.upload.PhotoItem
import results.FragmentResults
import app.review2.WriteReviewFragmentArgs
import app.review2.WriteReviewResultListener
import app.review2.WriteReviewActionLambda
import app.review2.WriteReviewViewModel
import app.ui.common.launchSafely
import app.review2.addReviewContinuation
import app.review2.addReviewFailureHandler
import app.review2.updateReviewCoroutine
import app.review2.updateReviewFailureHandler
import app.review2.getTakePhotoFromCam
import app.review2.pickFileFromGallery
import app.review2.sendViewEvent
import app.review2.preferences
import app.user.avatar
import app.photo.upload.named.PhotoItem
import common.setBackgroundDependColor
import common.onCheckedChangeListener
import common.isChecked
import app.address.resizeImage

/**
 * The generic arguments tie this screen to WriteReviewViewModel and the CarInfoAction event family
 * that handleEffect branches on.
 */
class WriteReviewFragment : BaseFragment<WriteReviewViewModel, CarInfoAction>(
    R.layout.fragment_write_review
), AndroidScopeComponent {
    /**
     * Koin scope bound to this fragment's lifecycle, required by AndroidScopeComponent.
     */
    override val scope: Scope by fragmentScope()
    /**
     * The binding is read through the view, so it is only usable between onViewCreated and the
     * view's destruction.
     */
    private val binding by viewBinding(FragmentWriteReviewBinding::bind)
    override val viewModel: WriteReviewViewModel by viewModel()
    private val navArgs: WriteReviewFragmentArgs by navArgs()
    /**
     * Created on first access and kept for the fragment's lifetime, so the edit-mode prefill and
     * the click listener share one instance.
     */
    val adapter: ImageAdapter by lazy { ImageAdapter() }

    /**
     * Branches on the concrete event type, and types not listed here are ignored.
     */
    override fun handleEffect(event: ViewEvent) {
        when (event) {
            is UnitEvent -> {
                binding.root.hideKeyboard()
            }

            is CarInfoAction.Refresh -> {
                // This is the only branch that sets state "2", and it also shows the review
                // message.
                binding.ldWriteReview.contentConfirm.buttonState = "2"
                binding.tvReviewMsg.setVisibility(View.VISIBLE)
            }

            is CarInfoAction.Clear -> {
                // The confirm state follows the rating alone. Any rating above zero, for example
                // 0.5, gives "1", and an unrated bar gives "0". Both the rating listener and the
                // switch listener land here, so the state is recomputed on either change.
                if (binding.ratingBar.rating > 0) {
                    binding.ldWriteReview.contentConfirm.buttonState = "1"

                } else {
                    binding.ldWriteReview.contentConfirm.buttonState = "0"
                }
                binding.tvReviewMsg.setVisibility(View.GONE)
            }

            is CarInfoAction.SetUserInfo -> {
                val user = event.user
                // A null user leaves the header as it was.
                if (user != null) {
                    binding.apply {
                        infSelectedCar.avatar.apply {
                            visibility = View.VISIBLE
                            infSelectedCar.avatarNoImg.visibility = View.GONE

                            // After the avatar loads, the callback colours its surrounding layout
                            // from the loaded result.
                            loadImage(
                                path = user.avatar,
                                onSuccess = {
                                    infSelectedCar.lnAvatar.setBackgroundDependColor(it)
                                }
                            )
                        }

                        infSelectedCar.name.text = user.displayName
                        infSelectedCar.description.apply {
                            val currentDate = Calendar.getInstance()
                            // Formats the current date with the device locale, so the month
                            // abbreviation follows the user's language.
                            val dateFormat = SimpleDateFormat("dd MMM yyy", Locale.getDefault())
                            text = dateFormat.format(currentDate.time)
                        }
                    }
                }
            }

            is CarInfoAction.SetDefaultCarInfo -> {
                val strVehicle = resources.getString(R.string.review_your_current_vehicle)
                val strNoVehicle = resources.getString(R.string.review_i_dont_have_a_vehicle_yet)
                // Requires a non-empty model value. A car whose model is null or empty falls to
                // the unknown branch even if its band is set.
                if (event.car != null && !event.car?.model?.value.isNullOrEmpty()) {
                    // With band "X" and model "Y", the header shows "X Y" and the description
                    // becomes the vehicle string, " X Y ", then the no-vehicle string.
                    val car = "${event.car?.band?.value} ${event.car?.model?.value}"
                    binding.infSelectedCar.model.text = car
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(strVehicle).append(" ").append(car)
                    binding.description.text =
                        stringBuilder.append(" ").append(strNoVehicle).toString()
                } else {
                    val car = resources.getString(R.string.common_unknown)
                    binding.infSelectedCar.model.text = car
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(strVehicle).append(" ").append(car)
                    binding.description.text =
                        stringBuilder.append(" ").append(strNoVehicle).toString()
                }

            }

            is CarInfoAction.Dismiss -> {
                // Dismiss is the submit step, sent by the confirm button. Edit mode updates the
                // existing review by its id, and otherwise a new review is added to
                // navArgs.stationId.
                if (navArgs.isEditMode) {
                    val reviewId = navArgs.reviewCommentModel?.reviewId ?: ""
                    // toInt truncates, so a rating of 3.5 is sent as 3.
                    val rating = binding.ratingBar.rating.toInt()
                    val comment = binding.etComment.text.toString()
                    val isShowMyCar = binding.switchShowvhicle.isChecked
                    // The first lambda runs the request and the second handles its failure through
                    // the matching view model handler.
                    viewModel.launchSafely({
                        viewModel.updateReviewCoroutine(
                            reviewId, rating, comment, isShowMyCar
                        )
                    }, {
                        viewModel.updateReviewFailureHandler()
                    })
                } else {
                    val stationId = navArgs.stationId
                    val rating = binding.ratingBar.rating.toInt()
                    val comment = binding.etComment.text.toString()
                    val isShowMyCar = binding.switchShowvhicle.isChecked
                    viewModel.launchSafely({
                        viewModel.addReviewContinuation(
                            stationId, rating, comment, isShowMyCar
                        )
                    }, {
                        viewModel.addReviewFailureHandler()
                    })
                }
            }

            is CarInfoAction.UploadImageSuccess -> {
                LoggerUtils.tag("MEA_LOG")
                // Only logs the resized image of the upload response, and nothing on screen
                // changes.
                LoggerUtils.log("UploadImageSuccess = %s", event.response.resizeImage)
            }

            is CarInfoAction.Reset -> {
                Toast.makeText(requireContext(), "AddReviewSuccess", Toast.LENGTH_LONG).show()
                // The bundle carries no data, so listeners on "add_review_success" receive only
                // the signal. The result is sent before navigateUp so it is posted while this
                // fragment is still current.
                FragmentResults.sendResult(
                    bundleOf(), this, "add_review_success"
                )
                findNavController().navigateUp()
            }

            is CarInfoAction.UpdateReviewSuccess -> {
                Toast.makeText(requireContext(), "UpdateReviewSuccess", Toast.LENGTH_LONG).show()
                // Rebuilds the edited review from the original arguments with the new values, so
                // the Int rating 4 becomes 4.0. When no reviewCommentModel was passed, returnValue
                // is null and "edit_data" holds null.
                val returnValue = navArgs.reviewCommentModel?.copy(
                    rating = event.rating.toDouble(),
                    comment = event.comment,
                    isShowMyVehicle = event.isShowMyCar,
                    reviewFilesPath = event.photos
                )
                FragmentResults.sendResult(
                    bundleOf("edit_data" to returnValue),
                    this,
                    "edit_review_success"
                )
                findNavController().navigateUp()
            }

            is CarInfoAction.ShowErrorPopup -> {
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setMessage(event.error)
                // The close button has an empty handler, so tapping it only dismisses the dialog.
                builder.setNegativeButton(getString(R.string.common_close)) { _, _ -> }
                builder.show()
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ldWriteReview.tvStationName.text = navArgs.stationName

            infSelectedCar.lnVehicleInfo.visibility = View.GONE
            infSelectedCar.avatarLayout.visibility = View.GONE
            rcvImage.layoutManager = LinearLayoutManager(requireContext())
            rcvImage.adapter = adapter

            // Launchers are registered on each view creation, which happens before the fragment
            // reaches STARTED as the Activity Result API requires. The camera launcher and the
            // gallery launcher each get their own result callback.
            val takePhotoLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                FragmentCallbacks(this@WriteReviewFragment)
            )
            // The camera is opened only after a "confirm_take_photo" result arrives, not directly
            // from a click here.
            FragmentResults.listenResult(this@WriteReviewFragment, "confirm_take_photo") { _, _ ->
                viewModel.getTakePhotoFromCam(takePhotoLauncher, requireContext())
            }

            val pickImageLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), WriteReviewResultListener(
                    this@WriteReviewFragment
                )
            )
            // The gallery equivalent of the camera flow, triggered by the "confirm_gallery_photo"
            // result.
            FragmentResults.listenResult(this@WriteReviewFragment, "confirm_gallery_photo") { _, _ ->
                viewModel.pickFileFromGallery(pickImageLauncher)
            }

            ldWriteReview.imgCancel.onSingleClick {
                // Leaves without submitting, and no fragment result is sent on this path.
                findNavController().popBackStack()
            }

            ldWriteReview.contentConfirm.clickItemListener = { _ ->
                viewModel.sendViewEvent(CarInfoAction.Dismiss.instance)
            }

            // Tapping the content area dismisses the keyboard.
            contentContents.onSingleClick {
                binding.root.hideKeyboard()
            }

            switchShowvhicle.onCheckedChangeListener = { _ ->
                viewModel.sendViewEvent(CarInfoAction.Clear.instance)
            }

            ratingBar.setOnRatingBarChangeListener { _, _, _ ->
                viewModel.sendViewEvent(CarInfoAction.Clear.instance)
            }
            // Connects adapter item actions back to this fragment.
            adapter.listener = WriteReviewActionLambda(0, this@WriteReviewFragment)
            val preferences = viewModel.preferences
            val user = preferences.getUserKey()
            // User and default car are read from preferences and sent as events, so the header is
            // filled through handleEffect rather than set directly here.
            viewModel.sendViewEvent(CarInfoAction.SetUserInfo(user))

            val defaultCar = preferences.getDefaultMyCar()
            viewModel.sendViewEvent(CarInfoAction.SetDefaultCarInfo(defaultCar))
        }
        // The prefill runs after the listeners are attached. Setting ratingBar.rating fires the
        // rating listener, which sends Clear, so the confirm state matches the loaded rating.
        if (navArgs.isEditMode) {
            binding.apply {
                val data = navArgs.reviewCommentModel
                ratingBar.rating = data?.rating?.toFloat() ?: 0f
                switchShowvhicle.isChecked = data?.isShowMyVehicle ?: false
                etComment.setText(data?.comment)
                // Each stored file path becomes a PhotoItem in the adapter, and if no paths are
                // stored the list stays empty.
                data?.reviewFilesPath?.forEach {
                    adapter.items.add(PhotoItem(photoPath = it))
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
