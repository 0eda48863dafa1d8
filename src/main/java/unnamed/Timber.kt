/*
 * Keeps the global list of planted trees and a volatile array snapshot of it, rebuilt under the
 * list's lock on every plant.
 */
package unnamed

import java.util.ArrayList
import timber.log.Timber.Tree

object Timber {
    val rootTree: Tree = timber.log.Timber.Forest

    init {
        ThreadLocal<Any>()
    }

    val trees: MutableList<Tree> = ArrayList()

    @Volatile
    var forest: Array<Tree> = emptyArray()

    fun plant(vararg newTrees: Tree) {
        // All arguments are checked first, so one rejected tree means none are added.
        for (tree in newTrees) {
            if (tree == null) {
                throw IllegalArgumentException("trees contained null")
                return
            }
            if (tree === rootTree) {
                throw IllegalArgumentException("Cannot plant Timber into itself.")
                return
            }
        }
        synchronized(trees) {
            trees.addAll(newTrees)
            forest = trees.toTypedArray()
        }
    }

}
