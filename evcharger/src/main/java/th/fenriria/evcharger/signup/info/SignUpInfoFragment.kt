/*
 * Collects a first name, last name and telephone number for a sign-up step, checks each one
 * through the presenter as the user types, and enables submit only while all three pass. Each
 * field's TextWatcher sends non-empty text to the presenter, whose callback sets that field's
 * validity flag and error label. The three flags are observable delegates that recompute the
 * button state whenever any one of them is set. setPresenter must run before onActivityCreated,
 * because the lateinit presenter is used there.
 */
package th.fenriria.evcharger.signup.info

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_signup_info.*
import kotlin.properties.Delegates
import th.fenriria.evcharger.R

class SignUpInfoFragment : Fragment(), SignUpInfoContract.View {

    /**
     * Implemented by the hosting activity to receive the entered values; onAttach picks it up only
     * if the context implements this.
     */
    interface OnInteractionListener {
        fun onAssignInfoFinish(firstName: String, lastName: String, telephone: String)
    }

    /**
     * Reading this before setPresenter runs throws, since it is lateinit.
     */
    private lateinit var presenter: SignUpInfoContract.Presenter
    private var listener: OnInteractionListener? = null

    // Submit is enabled only while all three fields are valid
    private var isTelephoneOk: Boolean by Delegates.observable(false) { _, _, new ->
        button_submit.isEnabled = new && isFirstNameOk && isLastNameOk
    }
    /**
     * Each observer combines its own new value with the other two current flags, so setting last
     * name true while telephone is still false leaves the button disabled.
     */
    private var isFirstNameOk: Boolean by Delegates.observable(false) { _, _, new ->
        button_submit.isEnabled = new && isTelephoneOk && isLastNameOk
    }
    private var isLastNameOk: Boolean by Delegates.observable(false) { _, _, new ->
        button_submit.isEnabled = new && isTelephoneOk && isFirstNameOk
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_info, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .apply {
                    // Pressing Done on the telephone keyboard hides the soft keyboard; returning
                    // false still lets the default action handling run.
                    text_telephone.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            hideSoftInputFromWindow((text_telephone).windowToken, 0)
                        }
                        return@setOnEditorActionListener false
                    }
                }

        indicator.setup(size = 5, current = 3)

        // The observers fire only on assignment, so the initial false flags do not disable the
        // button on their own.
        button_submit.isEnabled = false

        // Does nothing when no listener is attached; the named arguments pass values in an order
        // different from the declaration.
        button_submit.setOnClickListener {
            listener?.apply {
                val firstName = text_first_name.text.toString()
                val lastName = text_last_name.text.toString()
                val telephone = text_telephone.text.toString()
                onAssignInfoFinish(
                        telephone = telephone,
                        firstName = firstName,
                        lastName = lastName)
            }
        }

        text_first_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // Empty text is not sent to the presenter, and the error label keeps whatever text
                // it last showed.
                if (s.isNotEmpty()) {
                    presenter.validateFirstName(s.toString()) { isValid, errorMessage ->
                        isFirstNameOk = isValid
                        with(label_error_first_name) {
                            // A null or missing message on failure leaves the label blank.
                            if (isValid) text = null else text = errorMessage
                        }
                    }
                } else {
                    isFirstNameOk = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        text_last_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Same flow as the first-name watcher, updating the last-name flag and label.
                    presenter.validateLastName(s.toString()) { isValid, errorMessage ->
                        isLastNameOk = isValid
                        with(label_error_last_name) {
                            if (isValid) text = null else text = errorMessage
                        }
                    }
                } else {
                    isLastNameOk = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        text_telephone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Same flow again for the telephone field and its flag.
                    presenter.validateTelephone(s.toString()) { isValid, errorMessage ->
                        isTelephoneOk = isValid
                        with(label_error_telephone) {
                            if (isValid) text = null else text = errorMessage
                        }
                    }
                } else {
                    isTelephoneOk = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Runs only after every listener is in place.
        presenter.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, so submit has no
        // effect.
        if (context is OnInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a click arriving after detach is ignored.
        listener = null
    }

    override fun setPresenter(presenter: SignUpInfoContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * True only while the fragment is added to its activity.
     */
    override fun isAttach() = isAdded

    override fun onDestroy() {
        // Called before the framework teardown; it needs setPresenter to have run, or it throws.
        presenter.stop()
        super.onDestroy()
    }
}
