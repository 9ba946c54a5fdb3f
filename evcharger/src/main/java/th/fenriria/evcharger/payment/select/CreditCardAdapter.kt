/*
 * Shows saved credit cards as rows with a masked number and a logo, and reports a tapped card
 * through Listener. The fragment owns the list. A tap writes the card id into defaultCardId before
 * the listener runs. setDefaultSelect lets the fragment put back a stored id later.
 */
package th.fenriria.evcharger.payment.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CreditCard

class CreditCardAdapter(internal val creditCardList: ArrayList<CreditCard>, internal var defaultCardId: String,
                        internal var listener: Listener? = null) : RecyclerView.Adapter<CreditCardAdapter.CreditCardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardAdapter.CreditCardHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.credit_card_item,parent,false)
        return CreditCardHolder(view)
    }

    override fun getItemCount(): Int = creditCardList.size

    override fun onBindViewHolder(holder: CreditCardHolder, position: Int) {
        creditCardList[position].let {
            holder.bindView(it)
        }
    }

    /**
     * Inner so each holder can read and write the adapter's defaultCardId, creditCardList and
     * listener.
     */
    inner class CreditCardHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        fun bindView(creditCard: CreditCard) {

            itemView.setOnClickListener {

                defaultCardId = creditCard.cardid!!
                // The card is looked up again by adapterPosition when the tap happens, not taken
                // from the one that was bound.
                listener?.cardClick(creditCardList[adapterPosition])

            }

            // Keeps the last four characters, so cardnumber 4111111111111111 gives 1111 and the
            // row reads •••• •••• •••• 1111.
            val cardNumberLastFour = creditCard.cardnumber?.let { it.substring(it.length - 4, it.length) }
            itemView.findViewById<TextView>(R.id.credit_card_number).text = String.format("%s %s", "•••• •••• ••••", cardNumberLastFour)

            Glide.with(itemView.context).load(creditCard.cardlogo).into(itemView.findViewById<ImageView>(R.id.credit_card_logo))
        }
    }

    interface Listener {

        fun cardClick(creditCard: CreditCard)

    }

    fun setDefaultSelect(cardId: String) {
        defaultCardId = cardId
    }

}
