/*
 * Shows the contact screen. It asks for the phone-call permission once the hosting activity is
 * created, and wires two controls: one closes the hosting activity with a slide-down exit, and the
 * other places a call to a fixed number once the permission is held.
 */
package th.fenriria.evcharger.map.contactus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import th.fenriria.evcharger.R

class ContactUsFragment : Fragment(){
    companion object {
        fun newInstance(): ContactUsFragment = ContactUsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 0)
        }

        (requireView().findViewById(R.id.img_contact) as ImageView).setOnClickListener {
            // overridePendingTransition comes right after finish so the exit uses the slide-down
            // animation instead of the default one; both calls do nothing if the fragment is
            // detached.
            activity?.finish()
            activity?.overridePendingTransition(R.anim.none, R.anim.slide_down)
        }

        (requireView().findViewById(R.id.btn_contact_call) as Button).setOnClickListener{
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:1130")
            }
            // ACTION_CALL places the call with no dialer step, so the permission is checked again
            // at tap time, because the user may have denied or revoked it after the first request.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent)
            } else {
                // Request permisson again
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 0)
            }

        }


    }



}
