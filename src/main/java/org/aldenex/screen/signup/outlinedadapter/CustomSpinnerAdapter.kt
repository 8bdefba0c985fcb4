/*
 * Spinner or autocomplete adapter over SpinnerItem values that filters by display name. The
 * superclass gets a mutable copy of the items, so clearing and refilling it during filtering never
 * changes `items`, which stays the full source list for each query. Filtering runs in
 * performFiltering and its results are applied in publishResults. Rows and selected text both come
 * from getSpinnerName.
 */
package org.aldenex.screen.signup.outlinedadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import org.aldenex.legacy.util.Utils

open class CustomSpinnerAdapter(
    context: Context,
    private val resourceId: Int,
    private val items: List<SpinnerItem>
) : ArrayAdapter<SpinnerItem>(context, resourceId, items.toMutableList()) {

    override fun getFilter(): Filter {
        return filter
    }

    private val filter: Filter = object : Filter() {
        // Supplies the text shown for a chosen suggestion.
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as SpinnerItem).getSpinnerName(context)
        }

        // A null constraint leaves the results empty, and publishResults then restores the full
        // list.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            constraint?.let { query ->
                val filteredItems = items.filter {
                    val name = it.getSpinnerName(context) ?: ""
                    val nameWithoutAccent = Utils.removeAccent(name)
                    // Names that are blank without accents never match
                    !nameWithoutAccent.isNullOrBlank() &&
                        (nameWithoutAccent.contains(query.toString(), true) || name.contains(
                            query.toString(),
                            true
                        ))
                }
                results.values = filteredItems
                results.count = filteredItems.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            this@CustomSpinnerAdapter.clear()
            // Zero matches also fall through to the full list, so a query that matches nothing
            // shows every item instead of an empty dropdown.
            if (results != null && results.count > 0) {
                val values = results.values
                if (values is Collection<*>) {
                    val list = ArrayList<SpinnerItem>()
                    for (obj in values) list.add(obj as SpinnerItem)
                    this@CustomSpinnerAdapter.addAll(list)
                }
            } else {
                this@CustomSpinnerAdapter.addAll(items)
            }
            this@CustomSpinnerAdapter.notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val context = parent.context
        // A recycled row is reused. Otherwise resourceId is inflated without attaching it to the
        // parent.
        val view = convertView ?: LayoutInflater.from(context).inflate(resourceId, parent, false)
        val item = getItem(position) as SpinnerItem
        // Text is set only when the row view is itself a TextView, so other layouts show no name.
        if (view is TextView) {
            val text = item.getSpinnerName(context)
            view.text = text
        }
        return view
    }

    override fun getItemId(position: Int): Long {
        // Falls back to 0 when the item or its id is null.
        return getItem(position)?.getSpinnerId()?.toLong() ?: 0L
    }
}
