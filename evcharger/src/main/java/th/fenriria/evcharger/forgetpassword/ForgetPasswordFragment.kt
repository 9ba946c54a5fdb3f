/*
 * Shows the email form for a password reset and acts as the view for the presenter. After each
 * edit the text is checked: an empty field or an address that fails Validator.isEmailMatch keeps
 * the reset button disabled and grey, and a valid address enables it. A tap builds a
 * ForgetPasswordBody, hands it to the presenter and shows a blocking progress dialog. The
 * presenter later calls alertResult, which dismisses that dialog, picks a dialog from the result
 * string and clears the field. setPresenter has to run before onStart or a tap, because both read
 * mPresenter.
 */
package th.fenriria.evcharger.forgetpassword

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Validator
import th.fenriria.evcharger.model.remote.ForgetPasswordBody
import th.fenriria.evcharger.util.UtilDialog

class ForgetPasswordFragment : Fragment() , ForgetPasswordContract.ViewListener{

    /**
     * Set only through setPresenter. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter : ForgetPasswordContract.PresenterListener
    /**
     * Assigned on each button tap. alertResult dismisses it, so it relies on a tap having assigned
     * it first.
     */
    private lateinit var loadDialog : ProgressDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }
    /**
     * Runs after onCreateView has returned the layout, so requireView() succeeds. The button
     * starts disabled and grey until a valid address is typed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //for text field
        requireView().findViewById<Button>(R.id.reset_password_button).isEnabled = false
        requireView().findViewById<Button>(R.id.reset_password_button).background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
        val emailTxtField : EditText =  requireView().findViewById(R.id.email_edit_text)
        //set function
        emailTxtField.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // There are three outcomes. Empty text disables and greys the button and leaves
                // any error as it is. Text like "abc" that fails the match also shows the
                // invalid-email error and disables the button. A matching address enables the
                // button, removes the grey filter and sets the error text to empty.
                if(s.toString().length == 0){
                    requireView().findViewById<Button>(R.id.reset_password_button).isEnabled = false
                    requireView().findViewById<Button>(R.id.reset_password_button).background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)

                }else{
                    if(!Validator.isEmailMatch(s.toString())){
                        val txtInputLayout : TextInputLayout = requireView().findViewById(R.id.textInputLayout)
                        txtInputLayout.error = resources.getString(R.string.email_invalid)
                        requireView().findViewById<Button>(R.id.reset_password_button).isEnabled = false
                        requireView().findViewById<Button>(R.id.reset_password_button).background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                    }else{
                        requireView().findViewById<Button>(R.id.reset_password_button).isEnabled = true
                        requireView().findViewById<Button>(R.id.reset_password_button).background.setColorFilter(null)
                        val txtInputLayout : TextInputLayout = requireView().findViewById(R.id.textInputLayout)
                        txtInputLayout.error = ""
                    }
                }
            }

            // Here s is the text before the edit. If it was empty, the button is greyed and
            // disabled again, and afterTextChanged then sets the final state.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if(s.toString().length == 0){
                    requireView().findViewById<Button>(R.id.reset_password_button).background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<Button>(R.id.reset_password_button).isEnabled = false
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        requireView().findViewById<Button>(R.id.reset_password_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val email : String = requireView().findViewById<EditText>(R.id.email_edit_text).text.toString()
                val forgetPasswordBody = ForgetPasswordBody(email)
                // The result comes back through the main thread scheduler, so it runs after this
                // handler returns, by which time loadDialog has been assigned below.
                mPresenter.requestCheckEmail(forgetPasswordBody)

                // The button stays disabled after the request. The field is cleared later in
                // setDefaultInput, which fires afterTextChanged with empty text and keeps it off.
                v.isEnabled = false
                // The dialog is indeterminate and not cancelable, so it stays up until alertResult
                // dismisses it. The presenter's timeout bounds that wait at one minute.
                loadDialog = ProgressDialog.show(
                        requireContext(),
                        null,
                        "Loading...",
                        true,
                        false
                )
            }
        })

        (requireActivity() as AppCompatActivity).run {
            // The fragment's toolbar becomes the action bar with no title and an up arrow. The up
            // click reaches onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(requireView().findViewById(R.id.forget_password_toolbar))
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                title = null
            }

            requireView().findViewById<Toolbar>(R.id.forget_password_toolbar).apply {
                setNavigationIcon(R.drawable.header_arrow_black)
            }
        }

        // Without this call, onOptionsItemSelected would not receive the up click.
        setHasOptionsMenu(true)
    }

    override fun alertResult(result: String) {
        loadDialog.dismiss()
        val utilDialog : UtilDialog = UtilDialog.newInstance(requireActivity())
        // "success" shows the typed address and "notfound" gets its own dialog. "fail" and any
        // other string get the generic failure dialog; that includes the error message or empty
        // string sent by the presenter's error path.
        when(result) {
            "success" -> {
                val txtInputEm : EditText = requireView().findViewById(R.id.email_edit_text)
                // The address is read before setDefaultInput clears the field at the end of this
                // method.
                showSuccessDialog(txtInputEm.text.toString())
            }
            "notfound" -> {
                showNotFoundEmailDialog()
            }
            "fail" -> {
                utilDialog.showForgetPasswordEmailHasFailDialog()
            }
            else ->{
                utilDialog.showForgetPasswordEmailHasFailDialog()
            }
        }
        // Clearing the field fires the text watcher with empty text, which leaves the button
        // disabled.
        setDefaultInput()

    }

    private fun showNotFoundEmailDialog(){
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(resources.getString(R.string.not_found_email))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.close),null).create()

        alertDialog.show()
    }

    private fun showSuccessDialog(email : String){
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(resources.getString(R.string.send_email_to)+"\n" +email +"\n" + resources.getString(R.string.please_verify))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.close),object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface?, i: Int) {
                    // Closing the success dialog finishes the activity and returns to the previous
                    // screen.
                    gotoSignIn()
                }
            }).create()

        alertDialog.show()

        // The message view exists only after show(), so it is looked up afterwards. It is
        // nullable, and the centering is skipped if it is missing.
        val message: TextView? = alertDialog.findViewById(android.R.id.message)
        message?.gravity = Gravity.CENTER
    }

    override fun setDefaultInput() {
        val txtInputEm : EditText = requireView().findViewById(R.id.email_edit_text)
        txtInputEm.setText("")
    }

    override fun gotoSignIn() {
        requireActivity().finish()
    }

    override fun setPresenter(presenter: ForgetPasswordContract.PresenterListener) {
        mPresenter = presenter
    }

    /**
     * The presenter checks this before delivering results, so nothing reaches the fragment once it
     * is no longer added.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }
    /**
     * Home triggers the activity's back handling. Every item, home or not, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }

        return true
    }

    /**
     * mPresenter's start and stop are paired with the fragment's started lifetime.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.start()
    }

    override fun onStop() {
        mPresenter.stop()
        super.onStop()
    }


}
