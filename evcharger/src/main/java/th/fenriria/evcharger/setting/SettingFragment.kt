/*
 * Shows the language and search distance settings and saves changes to preferences. On start it
 * highlights the stored language and sets the seek bar from the stored distance through
 * SettingPresenter. Picking a language saves it, switches the resource locale, then swaps in a
 * fresh fragment and marks the activity result OK. Moving the bar updates the label live, but the
 * distance is saved only when the touch ends.
 */
package th.fenriria.evcharger.setting

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.util.Locale

import th.fenriria.evcharger.R
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SettingFragment : Fragment(), SettingContact.View {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = requireContext()
        val mMeaPreferences = MeaPreferenceManager.newInstance(context)

        val mPresenter = SettingPresenter()
        // Any stored language other than "th" is shown as English.
        if (mMeaPreferences.language != "th") {
            setViewEN()
        } else {
            setViewTH()
        }

        view?.findViewById<TextView>(R.id.tv_en_setting)?.setOnClickListener {
            setViewEN()
            // Saved first so that changeLanguage reads the new value back from preferences.
            mMeaPreferences.saveLanguage("en")
            changeLanguage(mMeaPreferences.language)
            // Runs after the locale change so the replacement fragment is built in the new
            // language.
            refresh()
        }
        view?.findViewById<TextView>(R.id.tv_th_setting)?.setOnClickListener {
            setViewTH()
            mMeaPreferences.saveLanguage("th")
            changeLanguage(mMeaPreferences.language)
            refresh()
        }

        // The bar counts steps of five, so a stored 20 gives progress 3, while the label shows the
        // stored value directly.
        view?.findViewById<SeekBar>(R.id.bar_distance_setting)?.progress =
            mPresenter.calculateProgress(mMeaPreferences.settingDistance)
        view?.findViewById<TextView>(R.id.tv_distance_setting)?.text = mMeaPreferences.settingDistance.toString()
        view?.findViewById<SeekBar>(R.id.bar_distance_setting)?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seek: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seek: SeekBar?) {
                // Only the released position is saved; a null SeekBar leaves the preference
                // unchanged.
                val value = seek?.progress ?: return
                val result = mPresenter.calculateDistance(value)
                mMeaPreferences.saveSettingDistance(result)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val value = progress
                // Here view is the fragment's root view. The label follows the bar without saving;
                // for example, progress 3 shows 20.
                val result = mPresenter.calculateDistance(value)
                view?.findViewById<TextView>(R.id.tv_distance_setting)?.text = result.toString()
            }

        })

    }

    /**
     * Sets the locale on this context's resource configuration and applies it with the current
     * display metrics, so later resource lookups use the chosen language.
     */
    private fun changeLanguage(lang: String) {
        val resources: Resources = requireContext().resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, metrics)
    }

    private fun refresh() {
        // Replaces this fragment with a new instance, which reloads its views and listeners, and
        // sets RESULT_OK on the hosting activity.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_setting, newInstance())?.commit()
        activity?.setResult(Activity.RESULT_OK)
    }

    /**
     * Highlights the English card and dims the Thai one; setViewTH applies the same colours with
     * the roles swapped.
     */
    override fun setViewEN() {
        view?.findViewById<CardView>(R.id.cv_en)
            ?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.simple_button_enabled))
        view?.findViewById<TextView>(R.id.tv_en_setting)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.browser_actions_bg_grey))

        view?.findViewById<CardView>(R.id.cv_th)
            ?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.browser_actions_bg_grey))
        view?.findViewById<TextView>(R.id.tv_th_setting)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color))
    }

    override fun setViewTH() {
        view?.findViewById<CardView>(R.id.cv_th)
            ?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.simple_button_enabled))
        view?.findViewById<TextView>(R.id.tv_th_setting)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.browser_actions_bg_grey))

        view?.findViewById<CardView>(R.id.cv_en)
            ?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.browser_actions_bg_grey))
        view?.findViewById<TextView>(R.id.tv_en_setting)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color))
    }

    companion object {
        fun newInstance() = SettingFragment()
    }
}
