package app.review2

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import app.charger.repository.AppPreferences
import data.feedback.FeedbackRepository
import app.ui.common.ViewEvent
import com.component.view.photo.TakePhotoActivity

// The WriteReviewViewModel members WriteReviewFragment and the review coroutines call, on the
// view model's own fields and handlers.

/** The view model the review coroutine files are written against. */
typealias writeReviewVm = WriteReviewViewModel

/** The preferences holding the signed-in user and the default car. */
val WriteReviewViewModel.preferences: AppPreferences get() = reviewRepository

/** Publishes a one-shot event to the fragment. */
fun WriteReviewViewModel.sendViewEvent(event: ViewEvent) = sendEvent(event)

/** Publishes a one-shot event to the fragment. */
fun WriteReviewViewModel.dispatch(event: ViewEvent) = sendEvent(event)

/** Adds the review for the station (AddReviewContinuation). */
suspend fun WriteReviewViewModel.addReviewContinuation(stationId: String, rating: Int, comment: String, isShowMyCar: Boolean) =
    AddReviewContinuation(this, stationId, rating, comment, isShowMyCar)

/** The failure handler of adding a review. */
fun WriteReviewViewModel.addReviewFailureHandler(): Function2<Any?, Any?, Any?> = AddReviewFailureHandler(this, null)

/** The failure handler of updating a review. */
fun WriteReviewViewModel.updateReviewFailureHandler(): Function2<Any?, Any?, Any?> = UpdateReviewFailureHandler(this, null)

/** Opens TakePhotoActivity through the launcher. */
@Suppress("UNUSED_PARAMETER")
fun WriteReviewViewModel.getTakePhotoFromCam(launcher: ActivityResultLauncher<Intent>, context: Context) =
    launcher.launch(Intent(context, TakePhotoActivity::class.java))

/** Opens the gallery picker on the external images through the launcher. */
fun WriteReviewViewModel.pickFileFromGallery(launcher: ActivityResultLauncher<Intent>) =
    launcher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))


/** The source the review photos are uploaded through. */
val WriteReviewViewModel.uploadPartSource: FeedbackRepository get() = photoSource
