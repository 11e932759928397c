/*
 * Shows a list of kirtan rows, each a map from column name to text, in a RecyclerView and narrows
 * it by typed search text. The adapter keeps the full list in kirtans and the shown rows in
 * filteredKirtans. Binding and item count read only filteredKirtans, so every position refers to
 * the narrowed list. MivazoFilter builds a new list from kirtans on Filter's worker thread, and
 * publishResults swaps it into filteredKirtans, so filtering never changes the full list.
 */
package app.mivazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.MivazoItemBinding
import com.mivazo.R
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MivazoAdapter(
        private val kirtans: ArrayList<HashMap<String, String>>
):
    RecyclerView.Adapter<MivazoAdapter.ViewHolder>(), Filterable
{

    // Starts as the same list object as kirtans, so every row is shown until a filter runs; an
    // empty search puts that same object back.
    @JvmField
    var filteredKirtans = kirtans
    // Set from the parent view each time a holder is created and null until the first one is.
    @JvmField
    var context: Context? = null

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int)
    {
        // A new listener is made on each bind with this position, because a holder is reused for
        // other rows as the list scrolls or is filtered.
        holder.binding.root.setOnClickListener(MivazoClickListener(this, position))
        holder.bind(position)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): ViewHolder
    {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.adapter_krtan_list_item, parent, false) as MivazoItemBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredKirtans.size

    override fun getFilter(): Filter {
        return MivazoFilter(this)
    }

    inner class ViewHolder(
            val binding: MivazoItemBinding):
        RecyclerView.ViewHolder(binding.root)
    {
        fun bind(
                position: Int)
        {
            // The Gujarati title is what gets bound, while the filter matches on Title_Eng.
            binding.setTitle(filteredKirtans[position]["Title_Guj"])
            // Applies the new title at once rather than on the next frame, so a reused holder does
            // not briefly keep the previous row's title.
            binding.executePendingBindings()
        }
    }

    class MivazoFilter: Filter
    {
        private val adapter: MivazoAdapter

        constructor(adapter: MivazoAdapter) : super()
        {
            this.adapter = adapter
        }

        override fun performFiltering(charSequence:CharSequence?): FilterResults
        {
            // A null constraint becomes the text null here, so only an empty constraint restores
            // the full list.
            val constraint = charSequence.toString()
            val filtered: ArrayList<HashMap<String, String>>
            if (constraint.isEmpty())
            {
                // The full list is handed back as the same object, not a copy.
                filtered = adapter.kirtans
            }
            else
            {
                val filteredList = ArrayList<HashMap<String, String>>()
                for (row in adapter.kirtans)
                {
                    // Case-insensitive substring test: both sides are lowercased with Locale.ROOT,
                    // so "ram" matches a Title_Eng of "Shri Ram Stuti". A row with no Title_Eng
                    // key is tested as the text null.
                    if (row["Title_Eng"].toString().lowercase(Locale.ROOT).indexOf(constraint.lowercase(Locale.ROOT),0) >= 0)
                    {
                        filteredList.add(row)
                    }
                }
                filtered = filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint:CharSequence?, results: FilterResults?) {
            // The filtered list replaces the shown rows here, on the main thread, and the whole list
            // is redrawn.
            adapter.filteredKirtans = results?.values as ArrayList<HashMap<String, String>>
            adapter.notifyDataSetChanged()
        }

    }
}
