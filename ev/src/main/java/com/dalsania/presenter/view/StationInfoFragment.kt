/*
 * Shows one charging station's detail screen: a photo pager header, a single RecyclerView that
 * stacks info, fee or tariff, facility, EVSE and review sections through a ConcatAdapter, a footer
 * with a favourite heart, and a reserve button. onViewCreated wires the adapters and click
 * handlers once, then asks the view model to load the station named by navArgs.stationId. The view
 * model answers through handleEvent, which fills the adapters, picks the header layout, and sets
 * the favourite icon and reserve button state, or navigates elsewhere. The handler objects are
 * built with the fragment itself, and getArgs, viewModelProvider, binding and the two @JvmField
 * flags are public.
 */
package com.dalsania.presenter.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.ChargersClickCallback
import com.google.android.material.snackbar.Snackbar
import com.dalsania.R
import com.dalsania.databinding.FragmentStationInfoBinding
import app.common.StringUtils
import common.debouncedClick
import common.hideKeyboard
import common.viewBindingFragment
import app.station.detail.FeeInfoAdapter
import app.station.detail.PhotoAdapter
import app.station.detail.StationDetailAdapter
import app.station.detail.StationInfoAdapter
import app.station.detail.TariffInfoAdapter
import app.dispatch.MultiTaskLambda
import station.review.event.StationReviewAction
import app.station.facilities.StationDetailAdapter as EvseAdapter
import app.filter.checker.FilterActionLambda
import app.station.info.ActionCallback
import info.ActionReviewAll
import app.station.info.ActionStationInfoToWriteReview
import app.station.info.FeeChangeListener
import info.ImageClickListener
import info.MenuClickListener
import app.station.info.PhoneCallCallback
import app.station.info.StationInfoCallback
import app.station.info.StationInfoFragmentArgs
import app.station.info.StationInfoListener
import app.station.info.StationSelectCallback
import app.station.info.ThumbPageChangeListener
import language.LanguageRepository
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import results.FragmentResults
import app.review2.ReviewDetailDialogHandler
import app.review2.ReviewRefreshOrImageViewerLambda
import app.review.ui.ReviewSummaryAdapter
import app.alronia.ItemClickHandler
import biometric.BiometricSession
import payment.summary.SwitchAction
import ui.BaseContent
import app.ui.common.UnitEvent
import app.station.viewmodel.StationInfoViewModel

/**
 * Typed on StationInfoViewModel and StationReviewAction. Implementing AndroidScopeComponent gives
 * the fragment its own Koin scope.
 */
class StationInfoFragment : BaseFragment<StationInfoViewModel, StationReviewAction>(R.layout.fragment_station_info),
    AndroidScopeComponent {

    /**
     * Created by fragmentScope, so the scope is bound to this fragment's lifecycle.
     */
    override val scope: Scope by fragmentScope()
    /**
     * Launched only from onViewCreated, and only when navArgs.isOpenService is true.
     */
    private val reviewLauncher: BiometricSession by inject()
    /**
     * Its only use here is the EvseAdapter constructor.
     */
    private val analytics: LanguageRepository by inject()
    /**
     * Supplies stationId and isOpenService. Other classes read it through getArgs.
     */
    private val navArgs: StationInfoFragmentArgs by navArgs()

    override val viewModel: StationInfoViewModel by viewModel()
    val binding: FragmentStationInfoBinding by viewBindingFragment(FragmentStationInfoBinding::bind)

    /**
     * Each adapter is lazy and is first created when onViewCreated builds the ConcatAdapter.
     * Because that setup runs once per fragment instance, the same adapter objects live as long as
     * the fragment.
     */
    private val photoAdapter by lazy { PhotoAdapter() }
    private val servicesAdapter by lazy { FeeInfoAdapter() }
    private val tariffAdapter by lazy { TariffInfoAdapter() }
    private val evseAdapter by lazy { EvseAdapter(analytics) }
    private val infoAdapter by lazy { StationInfoAdapter() }
    private val reviewAdapter by lazy { ReviewSummaryAdapter() }
    private val facilityAdapter by lazy { StationDetailAdapter() }
    /**
     * Recomputed on every SetStationInfo event. It enables the reserve button and is passed to the
     * connector page under the key "isReserveEnable".
     */
    @JvmField var isReserveEnabled: Boolean = false
    /**
     * Written only by updateFavouriteIcon, so it always matches the heart drawn in the footer.
     */
    @JvmField var isFavourite: Boolean = false
    /**
     * Created only when a station has more than one thumbnail, and unregistered in onDestroy.
     */
    private var thumbnailPageListener: ThumbPageChangeListener? = null
    /**
     * Holds the pager captured in onViewCreated, so onDestroy can reach it without going through
     * binding.
     */
    private var thumbPager: ViewPager2? = null
    private var initialized: Boolean = false
    fun getArgs() = navArgs

    /**
     * Dispatches each view model event by type. Any event type not matched below falls to the
     * empty else branch and is ignored.
     */
    override fun handleEvent(event: BaseContent) {
        with(binding) {
            when (event) {
                is UnitEvent -> {
                    // A UnitEvent only closes the soft keyboard.
                    root.hideKeyboard()
                }
                is StationReviewAction.SetStationInfo -> {
                    // it is the loaded station model, and every section on the screen is refreshed
                    // from it.
                    event.stationInfoModel.let {
                        updateFavouriteIcon(it.isFavourite)
                        // With photos, the pager and subtitle replace the static header. With no
                        // photos, the static header shows and the pager and subtitle are hidden.
                        if (it.thumbList.isNotEmpty()) {
                            viewPager.visibility = View.VISIBLE
                            subtitleText.visibility = View.VISIBLE
                            headerBinding.root.visibility = View.GONE
                            val size = it.thumbList.size
                            if (size > 1) {
                                subtitleText.visibility = View.VISIBLE
                                thumbnailPageListener = ThumbPageChangeListener(this, it)
                                thumbnailPageListener?.let { listener ->
                                    viewPager.registerOnPageChangeCallback(listener)
                                }
                            } else {
                                subtitleText.visibility = View.GONE
                            }
                            // The pager gets its adapter before the photo list is handed to that
                            // adapter.
                            viewPager.adapter = photoAdapter
                            photoAdapter.photos = it.thumbList
                        } else {
                            viewPager.visibility = View.GONE
                            subtitleText.visibility = View.GONE
                            headerBinding.root.visibility = View.VISIBLE
                        }
                        // notifyDataSetChanged rebinds the whole section, because each adapter
                        // receives a complete station model instead of item-level changes.
                        infoAdapter.stationDetail = it
                        infoAdapter.notifyDataSetChanged()
                        // When services is null, neither the fee adapter nor the tariff adapter is
                        // updated.
                        it.services?.let { services ->
                            val tariffAltTexts = services.tariffAltTexts
                            // Only a non-null, empty tariffAltTexts list sends the model to the
                            // fee adapter. For example, emptyList() goes to servicesAdapter, while
                            // null or a one-item list goes to tariffAdapter.
                            if (tariffAltTexts != null && tariffAltTexts.isEmpty()) {
                                servicesAdapter.stationDetail = it
                                servicesAdapter.notifyDataSetChanged()
                            } else {
                                tariffAdapter.stationDetail = it
                                tariffAdapter.notifyDataSetChanged()
                            }
                        }
                        evseAdapter.stationDetail = it
                        evseAdapter.notifyDataSetChanged()
                        facilityAdapter.stationDetail = it
                        facilityAdapter.notifyDataSetChanged()
                        // For example, with 2 EVSEs, the session check idle and the station open,
                        // the result is true. No EVSEs, a running session check, or a closed
                        // station gives false.
                        isReserveEnabled = it.evses.isNotEmpty() && !viewModel.isSessionCheckRunning && it.isOpen
                        with(binding) {
                        linearLayout.isEnabled = isReserveEnabled
                            // The enabled state uses a filled background with white title tint.
                            // The disabled state uses a bordered background and greys the icon,
                            // title and menu button alike.
                            if (isReserveEnabled) {
                                linearLayout.setBackgroundResource(R.drawable.reserve_background)
                                val titleColor = ContextCompat.getColor(requireContext(), R.color.white)
                                val bodyColor = ContextCompat.getColor(requireContext(), R.color.snackbarTextColor)
                                imageView.setColorFilter(titleColor)
                                titleText.setTextColor(titleColor)
                                menuButton.setColorFilter(bodyColor)
                            } else {
                                linearLayout.setBackgroundResource(R.drawable.btn_thin_blue_border_opacity_bg)
                                val disabledTextColor = ContextCompat.getColor(requireContext(), R.color.grey_7D8698)
                                imageView.setColorFilter(disabledTextColor)
                                titleText.setTextColor(disabledTextColor)
                                menuButton.setColorFilter(disabledTextColor)
                            }
                        }
                    }
                }

                is StationReviewAction.SetReviews -> {
                    // Replaces the review summary model and redraws the review section.
                    reviewAdapter.reviewModel = event.reviewModel
                    reviewAdapter.notifyDataSetChanged()
                }

                is StationReviewAction.OpenWriteReviewFragment -> {
                    // Passes the station id, the station name and a literal false to the
                    // write-review destination.
                    findNavController().navigate(
                        ActionStationInfoToWriteReview(
                            event.stationInfoModel.id, event.stationInfoModel.name, false
                        )
                    )
                }

                is StationReviewAction.OpenStationReviewFragment -> {
                    findNavController().navigate(
                        ActionReviewAll(
                            event.stationInfoModel
                        )
                    )
                }

                is StationReviewAction.OpenConnectorPage -> {
                    // The receiving screen reads the keys "id" and "isReserveEnable". The id comes
                    // from the navigation args, not from the loaded model.
                    findNavController().navigate(
                        R.id.chargerPagerFragment, bundleOf(
                            "id" to getArgs().stationId, "isReserveEnable" to isReserveEnabled
                        )
                    )
                }

                is StationReviewAction.ChangeFavoriteButtonState -> {
                    // Keeps the heart in step when the view model reports a favourite change.
                    updateFavouriteIcon(event.isFavorite)
                }

                is StationReviewAction.ShowSnackBarFavorite -> {
                    // Adding a favourite shows a long snackbar built from HTML, with the second
                    // string in bold. Removing one shows a short plain-text snackbar. Both use the
                    // same text colour.
                    if (event.isFavorite) {
                        val mySnackbar = Snackbar.make(
                            root, StringUtils.fromHtml2(
                                "${resources.getString(R.string.rpl_9419)} <b>${resources.getString(R.string.rpl_305)}</b>"
                            ), Snackbar.LENGTH_LONG
                        )
                        (mySnackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).apply {
                            isAllCaps = false; visibility = View.VISIBLE
                        }
                        mySnackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.snackbarTextColor))
                        mySnackbar.show()
                    } else {
                        val mySnackbar = Snackbar.make(
                            root, resources.getString(R.string.rpl_9420), Snackbar.LENGTH_SHORT
                        )
                        mySnackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.snackbarTextColor))
                        mySnackbar.show()
                    }
                }

                else -> {
                }
            }
        }
    }

    // The first view is kept and given back when the screen returns from the back stack (BaseFragment.retainView), so
    // the one-time setup in onViewCreated stays wired to the view on screen.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainView = true
    }

    /**
     * Removes the thumbnail page listener from the pager kept in thumbPager.
     */
    override fun onDestroy() {
        super.onDestroy()

            thumbnailPageListener?.let { listener ->
                thumbPager?.unregisterOnPageChangeCallback(listener)
            }

    }

    /**
     * The calls below hook every handler to this fragment and then start the first station load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup below runs only once per fragment instance
        if (initialized) return
        initialized = true

        with(binding) {

            // Saved so the page listener can be removed in onDestroy.
            thumbPager = viewPager

            // The adapter order here sets the scroll order of the sections. The fee and tariff
            // adapters are both present, and each SetStationInfo fills only one of them.
            val concatAdapter = ConcatAdapter(
                infoAdapter,
                servicesAdapter,
                tariffAdapter,
                facilityAdapter,
                evseAdapter,
                reviewAdapter
            )
            recyclerView.adapter = concatAdapter

            // Listens for the "add_review_success" fragment result, which is handled by
            // ReviewDetailDialogHandler.
            FragmentResults.setResultListener(
                this@StationInfoFragment,
                "add_review_success",
                ReviewDetailDialogHandler(this@StationInfoFragment)
            )

            // debouncedClick wraps each click handler, for the menu button and for the two footer
            // images.
            menuButton.debouncedClick(MenuClickListener(this, this@StationInfoFragment))
            footerBinding.firstImage.debouncedClick(ImageClickListener(this@StationInfoFragment))
            footerBinding.secondImage.debouncedClick(MultiTaskLambda(this@StationInfoFragment))
            // Station info callbacks cover the phone call, the navigate action and station
            // selection. ItemClickHandler is given the integer 1 unchanged.
            infoAdapter.onPhoneCall = PhoneCallCallback(this@StationInfoFragment)
            infoAdapter.onNavigate = StationSelectCallback(this@StationInfoFragment)
            infoAdapter.onStationSelect = ItemClickHandler(this@StationInfoFragment, 1)
            // The facility, EVSE, fee and review adapters each get a callback object that holds
            // this fragment.
            facilityAdapter.onChargersClick = ChargersClickCallback(this@StationInfoFragment)
            evseAdapter.clickListener = StationInfoListener(this@StationInfoFragment)
            servicesAdapter.listener = FeeChangeListener(this@StationInfoFragment)
            reviewAdapter.imageLoader = FilterActionLambda(this@StationInfoFragment, 1)
            reviewAdapter.translator = ReviewRefreshOrImageViewerLambda(this@StationInfoFragment)
            reviewAdapter.expandHandler = StationInfoCallback(this@StationInfoFragment)
            reviewAdapter.clickHandler = ActionCallback(this@StationInfoFragment)

            // Sets the reserve button's click handler. Whether the button responds follows the
            // enabled state set in handleEvent.
            linearLayout.debouncedClick(SwitchAction(this@StationInfoFragment))

            // Starts the load for the station id. The result comes back as SetStationInfo in
            // handleEvent.
            viewModel.getStationInfo(requireContext(), navArgs.stationId)

            // When the args ask for the service view, reviewLauncher is launched right away with
            // isLaunchingFromSummary set to true.
            if (navArgs.isOpenService) {
                reviewLauncher.launch(isLaunchingFromSummary = true)
            }
        }
    }

    /**
     * Gives public access to the view model, which is otherwise declared through the base class.
     */
    val viewModelProvider get() = viewModel

    /**
     * Called from SetStationInfo and ChangeFavoriteButtonState. It stores the flag, then swaps the
     * heart drawable and tints it.
     */
    fun updateFavouriteIcon(isFavourite: Boolean) {
        with(binding.footerBinding) {
            this@StationInfoFragment.isFavourite = isFavourite
            if (isFavourite) {
                secondImage.setImageResource(R.drawable.red_heart)

                // SRC_IN swaps the drawable's colours for the tint and keeps its transparency, so
                // the heart shape stays intact.
                secondImage.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.red),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                secondImage.setImageResource(R.drawable.grey_heart)
                secondImage.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
