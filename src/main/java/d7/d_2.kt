/*
 * Holds one element x and a left part n, forming a chain of d_2 nodes that ends in a left part
 * that is not a d_2. u searches from this node leftwards and returns the first non-null hit. n
 * removes a key and rebuilds only the nodes whose left part changed. x folds the operation over
 * the left part first and then applies it to this node's element, and equals compares chain sizes
 * before checking each element by key.
 */
package d7

import j7.p_2
import java.io.Serializable

class d_2(element: g_2, left: i_2) : i_2,
                                     Serializable {
    @JvmField
    val n: i_2 = left

    @JvmField
    val x: g_2 = element

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is d_2) {
            return false
        }
        // both chains must hold the same number of elements
        var otherSize = 2
        var cur = other.n as? d_2
        while (cur != null) {
            otherSize++
            cur = cur.n as? d_2
        }
        var size = 2
        cur = n as? d_2
        while (cur != null) {
            size++
            cur = cur.n as? d_2
        }
        if (otherSize != size) {
            return false
        }
        // every element of this chain must be found in the other one
        var node = this
        while (true) {
            val element = node.x
            if (other.u(element.key) != element) {
                return false
            }
            val next = node.n
            if (next !is d_2) {
                val last = next as g_2
                return other.u(last.key) == last
            }
            node = next
        }
    }

    override fun hashCode(): Int = n.hashCode() + x.hashCode()

    override fun x(initial: Any?, operation: p_2): Any? = operation.invoke(n.x(initial, operation), x)

    override fun u(key: h_2): g_2? {
        var cur = this

        while (true) {
            val result = cur.x.u(key)

            if (result != null) {
                return result
            }

            val next = cur.n

            if (next is d_2) {
                cur = next
            } else {
                return next.u(key)
            }
        }
    }

    override fun n(key: h_2): i_2 {
        if (x.u(key) != null) {
            return n
        }

        val newLeft = n.n(key)
        // When the identity check shows that nothing below was removed, this node is reused
        // unchanged.
        if (newLeft === n) {
            return this
        } else if (newLeft === j_2.n) {
            return x
        }

        return d_2(
            x, newLeft
        )
    }

    override fun p(context: i_2): i_2 = if (context === j_2.n) this else context.x(
        this, c_2.y
    ) as i_2

    override fun toString(): String = "[" + (x(
        "", c_2.x
    ) as String) + "]"
}
