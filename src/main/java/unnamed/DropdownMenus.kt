/*
 * Turns a view (a map filter tab) into a dropdown: a tap lists the given labels in a popup menu,
 * with the current selection checked, and hands the picked position to onPick.
 */
package unnamed

import android.view.View
import android.widget.PopupMenu

object DropdownMenus {
    @JvmStatic
    fun bind(anchor: View, labels: List<String>, selected: Int, onPick: (Int) -> Unit) {
        anchor.setOnClickListener {
            val popup = PopupMenu(anchor.context, anchor)
            // Item ids are the positions, so the picked id maps straight back to labels.
            labels.forEachIndexed { index, label -> popup.menu.add(0, index, index, label) }
            popup.menu.setGroupCheckable(0, true, true)
            if (selected in labels.indices) popup.menu.findItem(selected)?.isChecked = true
            popup.setOnMenuItemClickListener { item ->
                onPick(item.itemId)
                true
            }
            popup.show()
        }
    }
}
