/*
 * Hosts a QR scanning screen. It first asks for the camera permission, and once that is granted it
 * gets the CameraX process provider through a CameraViewModel and hands it to ScreenActionHandler.
 * The scan view model is resolved through Koin with this activity's scope, and its init and effect
 * collection run in lifecycleScope while the activity is started. The view binding is built by
 * hand and fails fast if a required child view is missing. Permission results come back from
 * onRequestPermissionsResult through PermissionHelper into the two permission callbacks.
 */
package com.solradex.presenter

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import org.koin.androidx.scope.activityScope
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import app.common.ViewUtils
import app.consent.ScreenActionHandler
import databinding.ScanQrBinding
import app.dispatch.FragmentActionLambda
import loading.LoadingDialog
import permission.PermissionHelper
import scanqr.presenter.FlashToggleAction
import scanqr.presenter.ScanQrViewModel
import scanqr.presenter.CameraViewModel
import scanqr.presenter.ScanQrInitContinuation
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import scan.ScanResultViewModel
import biometric.BiometricSession
import org.koin.android.ext.android.getKoinScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber
import com.fenriria.ev.R

@OptIn(KoinInternalApi::class)
class ScanQrActivity : LocalizationActivity(), AndroidScopeComponent, PermissionHelper.PermissionCallbacks {

    companion object {
        const val DEFAULT_VALUE = 0
        const val initMarker = 0
    }

    /**
     * Resolved from the activity's view model store, so the same instance survives configuration
     * changes. LazyThreadSafetyMode.NONE assumes it is read only on the main thread.
     */
    val viewModel: ScanResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val koinScope = getKoinScope()
        resolveViewModel(ScanResultViewModel::class, store, null, extras, null, koinScope, null)
    }
    /** The scan view model proper: Koin builds the ScanResultViewModel above as a ScanQrViewModel. */
    val scanViewModel: ScanQrViewModel
        get() = viewModel as ScanQrViewModel
    /**
     * These start as null and are not assigned anywhere in this class.
     */
    var viewBinding: LoadingDialog? = null
    var scanLauncher: Preview? = null
    var permissionLauncher: ImageAnalysis? = null
    var viewModelFactory: Camera? = null
    var resultText: String? = null
    var torchEnabled: Boolean = false
    // activityScope() binds the scope to this activity: it is closed when the activity is destroyed.
    override val scope: Scope by activityScope()
    /**
     * Resolved from the Koin scope on first use, which is the attach call in onCreate.
     */
    private val tracker: BiometricSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(BiometricSession::class, null, null)
    }
    /** The tracker's lazy itself, for the effect collector (ScanQrInitContinuation). */
    val trackerLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { tracker }
    private val binding by lazy {
        // The layout is inflated without a parent; it is attached later by setContentView in
        // onCreate.
        val view = layoutInflater.inflate(R.layout.activity_scan_qr, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.closeButton
        val closeButton: AppCompatImageView? = ViewBindings.findChildViewById(view, id)
        if (closeButton != null) {
            id = R.id.flashButton
            val flashButton: AppCompatImageView? = ViewBindings.findChildViewById(view, id)
            if (flashButton != null) {
                id = R.id.viewFinder
                val viewFinder: PreviewView? = ViewBindings.findChildViewById(view, id)
                if (viewFinder != null) {
                    // This is reached only when all three children were found. The root must be a
                    // ConstraintLayout or the cast throws.
                    return@lazy ScanQrBinding(view as ConstraintLayout, closeButton, flashButton, viewFinder)
                }
            }
        }
        // The resource name of the first missing view goes into the message, for example
        // viewFinder if only it is absent.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /** The binding, for the camera setup in ScreenActionHandler. */
    val scanBinding: ScanQrBinding get() = binding

    /**
     * Returns the same activity-bound scope as the scope property.
     */
    fun a(): Scope {
        return scope
    }

    /**
     * Without the camera the screen cannot work, so the user is told and the activity closes.
     */
    override fun onPermissionsDenied(permissions: List<String>) {
        Toast.makeText(this, "Camera permissions are denied", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onPermissionsGranted(permissions: List<String>) {
        // This is checked again because the callback may report a subset; nothing happens unless
        // CAMERA itself is held.
        if (PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
            val newViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            // The provider returns the same CameraViewModel each time for this activity, so the
            // uiState check below stops a second provider listener from being added.
            val viewModel = ViewModelProvider(this, newViewModelFactory)[CameraViewModel::class.java]
            // The camera provider live data is created once and filled when the provider is ready
            if (viewModel.uiState == null) {
                viewModel.uiState = MutableLiveData()
                val app = viewModel.getApplication<Application>()
                val cameraProviderFuture = ProcessCameraProvider.getInstance(app)
                // The listener runs on the main executor, which is why it may set the LiveData
                // value directly.
                cameraProviderFuture.addListener(
                    { viewModel.uiState?.value = cameraProviderFuture.get() },
                    ContextCompat.getMainExecutor(app)
                )
            }
            val id = 2
            // The observer is tied to this activity and removed when the activity is destroyed.
            // Each granted callback adds one more.
            viewModel.uiState!!.observe(this, ScreenActionHandler(id, this)::invoke)
            val logger = Timber.Forest
            // A Timber tag applies only to the next log call, which is the error line below.
            logger.tag("Permission")
            logger.e("Camera permissions are granted")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here builds it, so a missing view fails at startup.
        setContentView(binding.root)
        tracker.attach(this)
        binding.apply {
            flashButton.setImageResource(R.drawable.ic_flash_off)
            val closeButtonListener = FragmentActionLambda(5, this@ScanQrActivity)
            ViewUtils.setSafeClickListener(closeButton, closeButtonListener)
            val flashListener = FlashToggleAction(this@ScanQrActivity, this@apply)
            ViewUtils.setSafeClickListener(flashButton, flashListener)
        }
        // launchWhenStarted suspends the block whenever the activity drops below STARTED.
        lifecycleScope.launchWhenStarted { viewModel.init() }
        // The scan view model's effects are shown while the activity is started.
        lifecycleScope.launchWhenStarted { ScanQrInitContinuation(this@ScanQrActivity).invokeSuspend() }
        // The outcome reaches onPermissionsGranted or onPermissionsDenied through
        // onRequestPermissionsResult.
        PermissionHelper.requestPermission(this, getString(R.string.rationale_camera), Manifest.permission.CAMERA)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This hands the result to PermissionHelper with this activity as the callbacks receiver.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
