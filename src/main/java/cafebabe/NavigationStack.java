/*
 * Holds a stack of pages of type p; callers push and pop it directly.
 */
package cafebabe;

import com.alipay.sdk.widget.p;

import java.util.Stack;

public final class NavigationStack {
    public Stack<p> pageStack = new Stack<>();
}
