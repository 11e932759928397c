/*
 * Stores a coroutine context as a chain: each node holds one element, everything added before it
 * sits in left, and the chain ends in a single element. get searches from the newest node toward
 * the oldest, while fold visits the oldest element first. minusKey rebuilds only the nodes in
 * front of the removed element. Equality ignores order: two chains are equal when they have the
 * same size and every element of one is found by its key in the other.
 */
package f.j

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
public val left: CoroutineContext,
public val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

public final override fun equals(other: Any?):Boolean {
// identity equality for fast path
if (this === other) {
return true
}
// true when the other chain has the same size and holds every element of this one
return other is CombinedContext && other.size() == size() && other.containsAll(this)
}
public final override operator fun <E :CoroutineContext.Element> get(key:CoroutineContext.Key<E>):E? {
var cur = this
// The chain is walked in a loop rather than by recursion, so a long chain does not deepen the
// stack.
while (true) {
cur.element[key]?.let { return it }
val next = cur.left
if (next is CombinedContext) {
cur = next
} else {
return next[key]
}
}
}

public final override fun <R> fold(
initial: R,
operation: (R, CoroutineContext.Element) -> R):R =
operation(left.fold(initial, operation), element)

public final override fun minusKey(key:CoroutineContext.Key<*>):CoroutineContext {
// When this node holds the key, left is returned as it is; for example, removing B from [A, B]
// gives A.
element[key]?.let { return left }
val newLeft = left.minusKey(key)
return when {
// Nothing was removed further left, so the same object is returned.
newLeft === left -> this
newLeft === EmptyCoroutineContext -> element
else -> CombinedContext(newLeft, element)
}
}

private fun containsAll(context: CombinedContext):Boolean {
var cur = context
while (true) {
if (!contains(cur.element)) return false
val next = cur.left
if (next is CombinedContext) {
cur = next
} else {
// The end of the chain is a single element, not another node.
return contains(next as CoroutineContext.Element)
}
}
}

private fun contains(element:CoroutineContext.Element): Boolean =
get(element.key) == element

public fun size(): Int {
var cur = this
// Starts at 2 because the last node counts both its element and a left that is a single element.
var size = 2
while (true) {
cur = cur.left as? CombinedContext ?: return size
size++
}
}

/**
 * The sum of all element hashes does not depend on order, which keeps it consistent with equals.
 */
public final override fun hashCode(): Int = left.hashCode() + element.hashCode()

public final override fun toString(): String =
"[" + fold("") { acc, element ->
if (acc.isEmpty()) element.toString() else "$acc, $element"
} + "]"

}
