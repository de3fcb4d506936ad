/*
 * Shows a list of payment methods as card, Google Pay or QR rows, plus an empty row for any view
 * type it does not recognise. Each row's view type is the hash of its method type's value.
 * onCreateViewHolder maps that hash back to a layout, and onBindViewHolder casts the holder and
 * item by the same type. `paymentMetHodType` is the chosen method category. `preferredMethod`
 * holds the hashCode of the preferred item, which only card rows use. Taps go to `clickCallback`,
 * and card rows also send delete taps to `deleteCallback`.
 */
package cz.fenvinia.app.user.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.loadImageCrossfade
import cz.fenvinia.app.databinding.FragmentPaymentMethodListCardItemBinding
import cz.fenvinia.app.databinding.FragmentPaymentMethodListEmptyItemBinding
import cz.fenvinia.app.databinding.FragmentPaymentMethodListGooglePayItemBinding
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.payment_presentation.model.GooglePayMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import cz.fenvinia.payment_presentation.model.QrMethod

class PaymentMethodListAdapter(
    private val itemList: List<BasePaymentMethod>,
    private var preferredMethod: Int?,
    private val paymentMetHodType: PaymentMethod,
    private val clickCallback: (BasePaymentMethod) -> Unit,
    private val deleteCallback: (BasePaymentMethod) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Finds the first item whose hashCode equals the given value, for example index 1 when the
     * hash belongs to the second card. It returns null when nothing matches, which includes a null
     * argument, because an Int hash never equals null.
     */
    private fun indexOfHash(itemHashCode: Int?) = itemList.indexOfFirst { it.hashCode() == itemHashCode }.takeIf { it != -1 }

    /**
     * Both indices are looked up before `preferredMethod` is overwritten, because the old row can
     * only be found through the old hash. For example, old hash at index 0 and new at index 2
     * rebinds rows 0 and 2. A hash with no matching item is still stored but triggers no rebind.
     */
    fun setPreferredMethodHash(newPreferredMethod: Int) {
        val oldIndex = indexOfHash(this.preferredMethod)
        val newIndex = indexOfHash(newPreferredMethod)
        preferredMethod = newPreferredMethod

        if (oldIndex != null) {
            notifyItemChanged(oldIndex)
        }

        if (newIndex != null) {
            notifyItemChanged(newIndex)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The view type is the hash of the type's value, for example `CARD.value.hashCode()`.
     * onCreateViewHolder must compare against exactly the same expression, otherwise it falls
     * through to the empty row.
     */
    override fun getItemViewType(position: Int) = itemList[position].type.value.hashCode()

    /**
     * The casts hold only while getItemViewType and onCreateViewHolder map each type to the same
     * holder class. Each row is marked selected by testing whether the adapter's chosen category
     * matches that row's type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemList[position].type) {
            PaymentMethodType.CARD -> {
                (holder as PaymentCardItemViewHolder).bind(
                    itemList[position] as CardPaymentMethod,
                    paymentMetHodType == PaymentMethod.CARD,
                    clickCallback,
                    deleteCallback,
                )
            }

            PaymentMethodType.GOOGLE_PAY -> {
                (holder as PaymentGooglePayItemViewHolder).bind(
                    itemList[position] as GooglePayMethod,
                    paymentMetHodType == PaymentMethod.GOOGLE_PAY,
                    clickCallback,
                )
            }

            PaymentMethodType.QR -> {
                (holder as PaymentQrItemViewHolder).bind(
                    itemList[position] as QrMethod,
                    paymentMetHodType == PaymentMethod.QR,
                    clickCallback,
                )
            }
        }
    }

    /**
     * Compares `viewType` with the same hash expressions used in getItemViewType. Any unmatched
     * value creates an EmptyItemHolder, which onBindViewHolder never casts or binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PaymentMethodType.CARD.value.hashCode() -> {
                val binding = FragmentPaymentMethodListCardItemBinding.inflate(inflater, parent, false)
                PaymentCardItemViewHolder(binding)
            }
            PaymentMethodType.GOOGLE_PAY.value.hashCode() -> {
                val binding = FragmentPaymentMethodListGooglePayItemBinding.inflate(inflater, parent, false)
                PaymentGooglePayItemViewHolder(binding)
            }
            PaymentMethodType.QR.value.hashCode() -> {
                val binding = FragmentPaymentMethodListGooglePayItemBinding.inflate(inflater, parent, false)
                PaymentQrItemViewHolder(binding)
            }
            else -> {
                val binding = FragmentPaymentMethodListEmptyItemBinding.inflate(inflater, parent, false)
                EmptyItemHolder(binding)
            }
        }
    }

    /**
     * Holder with no bind method; it shows only the inflated empty layout.
     */
    inner class EmptyItemHolder(binding: FragmentPaymentMethodListEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PaymentCardItemViewHolder(private val binding: FragmentPaymentMethodListCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the title, brand subtitle and brand image. Row taps select the card, and taps on
         * `logo` delete it, passing the same item to each callback.
         */
        fun bind(
            paymentMethod: CardPaymentMethod,
            isCardPaymentMethodSelected: Boolean,
            selectListener: (BasePaymentMethod) -> Unit,
            deleteListener: (BasePaymentMethod) -> Unit,
        ) {
            val context = binding.root.context
            binding.title.text = paymentMethod.label.asString(context)
            binding.subtitle.text = context.getString(
                R.string.payment_method_list_card_subtitle,
                paymentMethod.cardBrandDisplayName,
            )
            binding.fragmentPaymentCardsListItemIcon.loadImageCrossfade(paymentMethod.cardBrandImageUrl)
            binding.root.setOnClickListener { selectListener(paymentMethod) }

            // Reads `preferredMethod` once into a local. The row is marked selected only if there
            // is a preferred hash, it equals this card's hashCode, and the chosen category is
            // CARD. A null preference gives false.
            val currentPreferredMethod = preferredMethod
            binding.setVisible(
                currentPreferredMethod?.let { paymentMethod.hashCode() == currentPreferredMethod && isCardPaymentMethodSelected } ?: false,
            )

            binding.logo.setOnClickListener { deleteListener(paymentMethod) }
        }
    }

    inner class PaymentGooglePayItemViewHolder(private val binding: FragmentPaymentMethodListGooglePayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            paymentMethod: GooglePayMethod,
            isGooglePayMethodSelected: Boolean,
            listener: (BasePaymentMethod) -> Unit,
        ) {
            binding.root.setOnClickListener {
                listener(paymentMethod)
            }
            // Unlike card rows, Google Pay selection depends only on the chosen category, not on
            // `preferredMethod`.
            binding.setVisible(isGooglePayMethodSelected)
        }
    }

    inner class PaymentQrItemViewHolder(private val binding: FragmentPaymentMethodListGooglePayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            paymentMethod: QrMethod,
            isSelected: Boolean,
            listener: (BasePaymentMethod) -> Unit,
        ) {
            // Icon and label come from the QR item itself, and selection depends only on the
            // chosen category.
            val context = binding.root.context
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, paymentMethod.iconRes))
            binding.label.text = paymentMethod.label.asString(context)
            binding.root.setOnClickListener {
                listener(paymentMethod)
            }
            binding.setVisible(isSelected)
        }
    }
}
